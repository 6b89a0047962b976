package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.notification.WDNotification;

// -- Section COLLECTION_ANDROID :
// COL_GlobalProcedures
// =====================================
public class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid
{
	/**
	 * Instance unique de la classe.
	 */
	private static final GWDCPCOL_GlobalProcedures ms_instance = new GWDCPCOL_GlobalProcedures();

	@Override
	public WDProjet getProjet()
	{
		return GWDPLogistica_Transports.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPLogistica_Transports.getInstance();
	}

	public static final GWDCPCOL_GlobalProcedures getInstance()
	{
		return ms_instance;
	}

	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	 * Procédure globale <b>fWD_carregar_configuracio</b>.<br>
	 * Procedure.
	 */
	public static void fWD_carregar_configuracio() {
		ms_instance.initExecProcGlobale("carregar_configuracio");
		try
		{
			WDObjet wd_contingut = new WDChaineA();
			WDObjet wd_fitxer_config = new WDChaineU();
			WDObjet wd_ruta_logo = new WDChaineU();
			WDObjet wd_entorn = new WDChaineU();
			WDObjet wd_IP_int = new WDChaineU();
			WDObjet wd_IP_ext = new WDChaineU();
			WDObjet wd_segs_gps = new WDEntier4();
			WDObjet wd_segs_missatges = new WDEntier4();
			try
			{
				WDObjet wd_arrRecursos = new WDTableauSimple(1, new int[] { 0 }, 0, 16, 0);
				WDTableauSimple wd_arrFitxers = new WDTableauSimple(1, new int[] { 0 }, 0, 16, 0);
				// init variables del nivell de projecte:
				// nom del fitxer de configuració:
				GWDCPidentificacio.fWD_iniRutaID_com(new WDChaineU("confusulog.cfg"));
				// nom web, paquet, pàgines ASP i mètodes:
				GWDCPinicialitzar.fWD_iniNomWeb_comp(new WDChaineU("logistica_transportes"));
				GWDCPinicialitzar.fWD_iniNomPS_comp(new WDChaineU("com.mycompany.logistica_transports"));
				GWDCPinicialitzar.fWD_iniASP_comp(new WDChaineU("executara44.asp"));
				GWDCPinicialitzar.fWD_iniASPPost_comp(new WDChaineU("executara44_post.asp"));
				GWDCPinicialitzar.fWD_iniASPFoto_comp(new WDChaineU("executara44foto.asp"));
				GWDCPinicialitzar.fWD_iniMetodeCanviConnexio_comp(new WDChaineU("actConnexio_global"));
				GWDCPinicialitzar.fWD_iniMetodeValidar_comp(new WDChaineU("validar_usuari_pda"));
				GWDCPinicialitzar.fWD_actTimeoutHTTP_comp(new WDEntier4(20));
				GWDCPinicialitzar.fWD_iniParametreGPS_comp(new WDChaineU("TIEMPO_ENVIO_GPS_LOGISTICA"));
				GWDCPinicialitzar.fWD_iniParametreMissatges_comp(new WDChaineU("TIEMPO_COMPROBACION_MENSAJES_LOGISTICA"));
				wd_ruta_logo.setValeur(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus("transport_72.png"));
				if (!WDAPIFichier.fFichierExiste(wd_ruta_logo.getString()).getBoolean()) WDAPIFichier.fExtraitRessource("transport_72.png", wd_ruta_logo.getString());
				GWDCPinicialitzar.fWD_iniLogo_comp(wd_ruta_logo);
				// carregar entorn:
				wd_fitxer_config.setValeur(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus("conflt.cfg"));
				wd_contingut.setValeur("");
				if (WDAPIFichier.fFichierExiste(wd_fitxer_config.getString()).opEgal(false, 0)) {
					WDAPIFichier.fExtraitRessource("conf.txt", wd_fitxer_config.getString());
				}
				wd_contingut.setValeur(WDAPIFichier.fChargeTexte(wd_fitxer_config.getString()));
				if (GWDCPmetodesGet.fWD_obtenirDirApk_comp().opEgal("", 0)) {
					wd_entorn.setValeur("LINK_LOCAL");
					GWDPLogistica_Transports.getInstance().vWD_gnEntorn.setValeur(1);
				} else {
					wd_entorn.setValeur("LINK");
					GWDPLogistica_Transports.getInstance().vWD_gnEntorn.setValeur(2);
				}
				wd_IP_ext.setValeur(WDAPIChaine.remplace(WDAPIXmlClassic.xmlExtraitChaine(wd_contingut.getString(), wd_entorn.getString()), WDAPIChaine.caract(13).opPlus(WDAPIChaine.caract(10)), new WDChaineU("")));
				GWDCPinicialitzar.fWD_iniIPExt_comp(wd_IP_ext);
				wd_IP_int.setValeur(WDAPIChaine.remplace(WDAPIXmlClassic.xmlExtraitChaine(wd_contingut.getString(), "LINKINT"), WDAPIChaine.caract(13).opPlus(WDAPIChaine.caract(10)), new WDChaineU("")));
				GWDCPinicialitzar.fWD_iniIPInt_comp(wd_IP_int);
				GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna.setValeur(WDAPIChaine.remplace(WDAPIXmlClassic.xmlExtraitChaine(wd_contingut.getString(), "WIFI"), WDAPIChaine.caract(13).opPlus(WDAPIChaine.caract(10)), new WDChaineU("")));
				fWD_carregar_wifis();
				wd_segs_gps.setValeur(WDAPIChaine.remplace(WDAPIXmlClassic.xmlExtraitChaine(wd_contingut.getString(), "SEG_GPS"), WDAPIChaine.caract(13).opPlus(WDAPIChaine.caract(10)), new WDChaineU("")));
				GWDCPinicialitzar.fWD_iniSegsGPS_comp(wd_segs_gps);
				wd_segs_missatges.setValeur(WDAPINum.max(new WDObjet[] { new WDEntier4(15), WDAPIChaine.val(WDAPIChaine.remplace(WDAPIXmlClassic.xmlExtraitChaine(wd_contingut.getString(), "SEG_MISSATGES"), WDAPIChaine.caract(13).opPlus(WDAPIChaine.caract(10)), new WDChaineU(""))) }));
				GWDCPinicialitzar.fWD_iniSegsMissatges_comp(wd_segs_missatges);
				// cargar array fx recursos:
				wd_arrRecursos.setValeur(new WDSerie(new WDObjet[] { new WDChaineU("_front_base.jpg"), new WDChaineU("_rear_base.jpg"), new WDChaineU("_left_base.jpg"), new WDChaineU("_right_base.jpg"), new WDChaineU("_top_base.jpg") }));
				// noms de fitxers: vehicle + sufix de cada recurs
				{
					IWDParcours parcours = null;
					try {
						WDObjet wd_arrVehicles = GWDPLogistica_Transports.getInstance().vWD_gclTicket.checkType(GWDCticket.class).mWD_arrVehicles;
						parcours = WDParcoursFactory.pourTout(wd_arrVehicles, WDParcoursFactory.creerVariableParcours(wd_arrVehicles), null, null, null, 0, 2);
						while (parcours.testParcours()) {
							IWDParcours parcours2 = null;
							try {
								parcours2 = WDParcoursFactory.pourTout(wd_arrRecursos, WDParcoursFactory.creerVariableParcours(wd_arrRecursos), null, null, null, 0, 2);
								while (parcours2.testParcours()) {
									WDAPITableau.tableauAjoute(wd_arrFitxers, parcours.getVariableParcours().opPlus(parcours2.getVariableParcours()));
								}
							} finally {
								if (parcours2 != null) parcours2.finParcours();
							}
						}
					} finally {
						if (parcours != null) parcours.finParcours();
					}
				}
				WDAPITableau.tableauAjoute(wd_arrFitxers, new WDChaineU("car_alb_sota_base.jpg"));
				if (WDAPIFichier.fFichierExiste(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus("camio_top_base.jpg").getString()).getBoolean()) {
					WDAPIFichier.fSupprime(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus("camio_top_base.jpg").getString(), 8);
				}
				// copiar recursos directori local:
				{
					IWDParcours parcours = null;
					try {
						parcours = WDParcoursFactory.pourTout(wd_arrFitxers, WDParcoursFactory.creerVariableParcours(wd_arrFitxers), null, null, null, 0, 2);
						while (parcours.testParcours()) {
							if (!WDAPIFichier.fFichierExiste(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus(parcours.getVariableParcours()).getString()).getBoolean()
									&& !WDAPIFichier.fExtraitRessource(parcours.getVariableParcours().getString(), GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus(parcours.getVariableParcours()).getString()).getBoolean()) {
								GWDCPutilitats.fWD_info_propi(new WDChaineU("No se ha podido extraer el archivo ").opPlus(parcours.getVariableParcours()).opPlus("\r\n").opPlus(WDAPIVM.erreurInfo()), new WDBooleen(true));
							}
						}
					} finally {
						if (parcours != null) parcours.finParcours();
					}
				}
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5"), 0);
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("firma"), 0);
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale <b>fWD_guardar_configuracio</b>.<br>
	 * Procedure.
	 */
	public static void fWD_guardar_configuracio(WDObjet p_wd_ip_ext, WDObjet p_wd_ip_int, WDObjet p_wd_wifi, WDObjet p_wd_segs_gps, WDObjet p_wd_segs_missatges) {
		ms_instance.initExecProcGlobale("guardar_configuracio");
		try
		{
			WDObjet wd_contingut = new WDChaineU();
			WDObjet wd_fitxer_config = new WDChaineU();
			WDObjet wd_entorn = new WDChaineU();
			WDObjet wd_contingut_guardat = new WDChaineU();
			WDObjet wd_IP_int = new WDChaineU();
			WDObjet wd_IP_ext = new WDChaineU();
			WDObjet wd_wifi = new WDChaineU();
			WDObjet wd_segs_missatges = new WDEntier4();
			WDObjet wd_segs_gps = new WDEntier4();
			try
			{
				wd_IP_int.setValeur(p_wd_ip_int);
				wd_IP_ext.setValeur(p_wd_ip_ext);
				wd_wifi.setValeur(p_wd_wifi);
				wd_segs_gps.setValeur(p_wd_segs_gps);
				wd_segs_missatges.setValeur(p_wd_segs_missatges);
				wd_segs_missatges.setValeur(WDAPINum.max(new WDObjet[] { new WDEntier4(15), wd_segs_missatges }));
				GWDCPinicialitzar.fWD_iniIPInt_comp(wd_IP_int);
				GWDCPinicialitzar.fWD_iniIPExt_comp(wd_IP_ext);
				GWDCPinicialitzar.fWD_iniNomWifi_comp(wd_wifi);
				GWDCPinicialitzar.fWD_iniSegsGPS_comp(wd_segs_gps);
				GWDCPinicialitzar.fWD_iniSegsMissatges_comp(wd_segs_missatges);
				// componer contingut a guardar:
				wd_fitxer_config.setValeur(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus("conflt.cfg"));
				wd_contingut.setValeur(WDAPIFichier.fChargeTexte(wd_fitxer_config.getString()));
				wd_entorn.setValeur("LINK");
				wd_contingut.setValeur("<DADES>");
				wd_contingut.setValeur(wd_contingut.opPlus("<LINK_LOCAL>http://localhost:8083/</LINK_LOCAL>"));
				wd_contingut.setValeur(wd_contingut.opPlus("<LINK>").opPlus(p_wd_ip_ext).opPlus("</LINK>"));
				wd_contingut.setValeur(wd_contingut.opPlus("<LINKINT>").opPlus(p_wd_ip_int).opPlus("</LINKINT>"));
				wd_contingut.setValeur(wd_contingut.opPlus("<WIFI>").opPlus(p_wd_wifi).opPlus("</WIFI>"));
				wd_contingut.setValeur(wd_contingut.opPlus("<SEG_GPS>").opPlus(p_wd_segs_gps).opPlus("</SEG_GPS>"));
				wd_contingut.setValeur(wd_contingut.opPlus("<SEG_MISSATGES>").opPlus(p_wd_segs_missatges).opPlus("</SEG_MISSATGES>"));
				wd_contingut.setValeur(wd_contingut.opPlus("</DADES>"));
				GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna.setValeur(wd_wifi);
				fWD_carregar_wifis();
				if (WDAPIFichier.fSauveTexte(wd_fitxer_config.getString(), wd_contingut).opEgal(false, 0)) {
					GWDCPutilitats.fWD_info_propi(new WDChaineU("ATENCIÓN: No se ha podido guardar la configuración"));
				}
				wd_contingut_guardat.setValeur(WDAPIFichier.fChargeTexte(wd_fitxer_config.getString()));
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale <b>fWD_carregar_feines_grupatge</b>.<br>
	 * Funció.
	 * @return Booleen.
	 */
	public static WDObjet fWD_carregar_feines_grupatge() {
		ms_instance.initExecProcGlobale("carregar_feines_grupatge");
		WDObjet wd_ok;
		try
		{
			WDObjet wd_txt = new WDChaineA();
			wd_ok = new WDBooleen();
			try
			{
				// mostrar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));
				wd_ok.setValeur(GWDCPconnexions.fWD_cridaGet_comp(new WDChaineU("grupatge_actiu&dispositiu=").opPlus(GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU(""))).opPlus("&fora=S")));
				wd_txt.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				if (wd_ok.getBoolean() && !wd_txt.opEgal("", 0)) {
					wd_ok.setValeur(fWD_carregar_feines_grupatge_extreure(wd_txt));
				} else {
					wd_ok.setValeur(false);
				}
				// amagar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
				if (!wd_ok.getBoolean()) {
					GWDCPutilitats.fWD_info_propi(new WDChaineU("ERROR: No se ha realizar la conexión con el servidor, revisar configuración"));
				}
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return wd_ok;
	}

	/**
	 * Procédure globale <b>fWD_carregar_feines_grupatge_extreure</b>.<br>
	 * Funció.
	 * @param p_wd_txt resposta XML del servidor.<br>
	 * @return Booleen.
	 */
	public static WDObjet fWD_carregar_feines_grupatge_extreure(WDObjet p_wd_txt) {
		ms_instance.initExecProcGlobale("carregar_feines_grupatge_extreure");
		WDObjet wd_ok;
		try
		{
			WDObjet wd_resultat = new WDChaineU();
			WDObjet wd_matr_grua = new WDChaineU();
			WDObjet wd_DNI = new WDChaineU();
			WDObjet wd_pendent_final = new WDBooleen();
			WDObjet wd_pendent_inicial = new WDBooleen();
			WDObjet wd_strUbicacio = new WDChaineU();
			WDObjet wd_pos_ubicacions = new WDChaineU();
			WDObjet wd_ubi = new WDEntier4();
			WDObjet wd_pos_llocs = new WDChaineU();
			WDObjet wd_pos_operacions = new WDChaineU();
			WDObjet wd_treball = new WDChaineU();
			WDObjet wd_nom = new WDChaineU();
			WDObjet wd_operacio = new WDChaineU();
			WDObjet wd_subclau = new WDChaineU();
			WDObjet wd_info_ticket = new WDChaineU();
			WDObjet wd_l = new WDEntier4();
			WDObjet wd_o = new WDEntier4();
			WDObjet wd_i = new WDEntier4();
			WDObjet wd_t = new WDEntier4();
			WDObjet wd_latitut = new WDReel();
			WDObjet wd_llongitut = new WDReel();
			WDObjet wd_checklist = new WDChaineA();
			try
			{
				p_wd_txt.setValeur(WDAPIChaine.remplace(p_wd_txt, new WDChaineU(" - "), new WDChaineU("\r\n")));
				WDAPITableau.tableauSupprimeTout(GWDPLogistica_Transports.getInstance().vWD_garrRegistres);
				WDAPITableau.tableauSupprimeTout(GWDPLogistica_Transports.getInstance().vWD_garrllocs);
				WDAPITableau.tableauSupprimeTout(GWDPLogistica_Transports.getInstance().vWD_garrnomsllocs);
				wd_resultat.setValeur(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "RESULTAT"));
				GWDPLogistica_Transports.getInstance().vWD_gsOperari.setValeur(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "OPERARI"));
				wd_matr_grua.setValeur(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "MATRGRUA"));
				wd_DNI.setValeur(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "DNI"));
				GWDPLogistica_Transports.getInstance().vWD_gbDemanarHora.setValeur(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "HORA").opEgal("S", 0));
				GWDPLogistica_Transports.getInstance().vWD_gbDemanarFinal.setValeur(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "DEMFIN").opEgal("S", 0));
				GWDPLogistica_Transports.getInstance().vWD_gsControl_Presencia.setValeur(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "FICTEMPS").opEgal("S", 0));
				GWDPLogistica_Transports.getInstance().vWD_gbTractar_Comprovacions.setValeur(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "REGCOMP").opEgal("S", 0));
				GWDPLogistica_Transports.getInstance().vWD_gnGrupatge_Actiu.setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "GRUPATGE")));
				// carregram els textes de los SMS
				GWDPLogistica_Transports.getInstance().vWD_gsTexteSMSRecollida.setValeur(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "SMSREC"));
				GWDPLogistica_Transports.getInstance().vWD_gsTexteSMSEntrega.setValeur(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "SMSENT"));
				wd_pendent_inicial.setValeur(false);
				if (GWDPLogistica_Transports.getInstance().vWD_gnGrupatge_Actiu.opDiff(0)) {
					if (GWDPLogistica_Transports.getInstance().vWD_gbDemanarFinal.getBoolean()) {
						wd_pendent_inicial.setValeur(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "PENDINI").opEgal("S", 0));
						wd_pendent_final.setValeur(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "PENDFI").opEgal("S", 0));
					}
				}
				GWDPLogistica_Transports.getInstance().vWD_gnKms_Ant.setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "KMSANT")));
				GWDPLogistica_Transports.getInstance().vWD_gnKms_ini.setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "KMS")));
				GWDPLogistica_Transports.getInstance().vWD_gnKms_fi.setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "KMSFIN")));
				GWDPLogistica_Transports.getInstance().vWD_gbkms_gps.setValeur(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "KMSEXTERNS").opEgal("S", 0));
				GWDPLogistica_Transports.getInstance().vWD_gbNoValKms.setValeur(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "NOVALKMS").opEgal("S", 0));
				GWDPLogistica_Transports.getInstance().vWD_gbDocs.setValeur(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "DOCS").opEgal("S", 0));
				// obviar los kilometrajes anteriores
				GWDPLogistica_Transports.getInstance().vWD_gbObviar_kms_anteriors.setValeur(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "OBVKMSANT").opEgal("S", 0));
				wd_pos_ubicacions.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "UBICACIONS")));
				if (wd_pos_ubicacions.opDiff("")) {
					GWDPLogistica_Transports.getInstance().vWD_gbTe_Ubicacions.setValeur(true);
					WDAPITableau.tableauSupprimeTout(GWDPLogistica_Transports.getInstance().vWD_garrUbicacions);
					wd_ubi.setValeur(1);
					wd_strUbicacio.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_pos_ubicacions.getString(), "U", wd_ubi.getInt()));
					while (wd_strUbicacio.opDiff("")) {
						WDAPITableau.tableauAjoute(GWDPLogistica_Transports.getInstance().vWD_garrUbicacions, wd_strUbicacio);
						wd_ubi.opInc();
						wd_strUbicacio.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_pos_ubicacions.getString(), "U", wd_ubi.getInt()));
					}
				} else {
					GWDPLogistica_Transports.getInstance().vWD_gbTe_Ubicacions.setValeur(false);
				}
				// extraer los datos de fotos y de tickets del grupaje
				GWDPLogistica_Transports.getInstance().vWD_gclGestFotos.checkType(GWDCgestioFotos.class).fWD_extreureGrupatge(p_wd_txt);
				GWDPLogistica_Transports.getInstance().vWD_gclTicket.checkType(GWDCticket.class).fWD_extreureGrupatge(p_wd_txt);
				WDObjet wd_registre = new WDInstance(new GWDCactuacio());
				WDObjet wd_posicio = new WDInstance(new WDGeoPosition());
				// cargar llugars
				// Posicion en la primera poblacion
				wd_l.setValeur(1);
				// contador de tareas
				wd_t.setValeur(0);
				wd_pos_llocs.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "LLOC", wd_l.getInt())));
				while (wd_pos_llocs.opDiff("")) {
					wd_nom.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_pos_llocs.getString(), "NOM"));
					wd_latitut.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_pos_llocs.getString(), "LAT"));
					wd_llongitut.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_pos_llocs.getString(), "LONG"));
					wd_posicio.setProp(EWDPropriete.PROP_LATITUDE, wd_latitut);
					wd_posicio.setProp(EWDPropriete.PROP_LONGITUDE, wd_llongitut);
					WDAPICollection.ajoute(GWDPLogistica_Transports.getInstance().vWD_garrllocs, wd_posicio);
					WDAPICollection.ajoute(GWDPLogistica_Transports.getInstance().vWD_garrnomsllocs, wd_nom);
					// carregar operacions
					// Posición en la primera operación
					wd_o.setValeur(1);
					wd_pos_operacions.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_pos_llocs.getString(), "OPERACIO", wd_o.getInt())));
					while (wd_pos_operacions.opDiff("")) {
						wd_operacio.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_pos_operacions.getString(), "TIPUS"));
						// cargar tasques
						// Posición en la primera tarea
						wd_i.setValeur(1);
						wd_treball.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_pos_operacions.getString(), "TREBALL", wd_i.getInt())));
						while (wd_treball.opDiff("")) {
							wd_registre.setValeur(new GWDCactuacio());
							wd_subclau.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "SUBCLAU"));
							wd_registre.checkType(GWDCactuacio.class).mWD_m_CMR_sMatricula_grua.setValeur(wd_matr_grua);
							wd_registre.checkType(GWDCactuacio.class).mWD_m_CMR_snom_operari.setValeur(GWDPLogistica_Transports.getInstance().vWD_gsOperari);
							wd_registre.checkType(GWDCactuacio.class).mWD_m_CMR_sDni_operari.setValeur(wd_DNI);
							wd_registre.checkType(GWDCactuacio.class).mWD_m_CMR_sMatricula_vehicle.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "MATRICULA"));
							wd_registre.checkType(GWDCactuacio.class).mWD_m_CMR_sOrigen.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "ADREC"));
							wd_registre.checkType(GWDCactuacio.class).mWD_m_CMR_sDesti.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "ADENT"));
							wd_registre.checkType(GWDCactuacio.class).mWD_m_CMR_sNumero.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "ID"));
							wd_registre.checkType(GWDCactuacio.class).mWD_m_sPoblacio.setValeur(wd_nom);
							wd_registre.checkType(GWDCactuacio.class).mWD_m_sOperacio.setValeur(wd_operacio);
							// disponible: operación 1, o operación 2 con la recogida realizada (estat=1)
							wd_registre.checkType(GWDCactuacio.class).mWD_m_bDisponible.setValeur((wd_operacio.opEgal("1", 0) || (wd_operacio.opEgal("2", 0) && WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "ESTAT").opEgal("1", 0))));
							wd_registre.checkType(GWDCactuacio.class).mWD_m_sVehicle.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "MARCA").opPlus(" ").opPlus(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "MODEL")).opPlus(" ").opPlus(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "MATRICULA")).opPlus("\r\n").opPlus(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "LLOC_RECOLLIDA")).opPlus("\r\n").opPlus(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "NOM_CLIENT")).opPlus("\r\n").opPlus(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "LLOC_ENTREGA")));
							// destino final: adreça final + lloc d'entrega
							wd_registre.checkType(GWDCactuacio.class).mWD_m_sAdFinal.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "AD_FINAL").opPlus("\r\n").opPlus(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "LLOC_ENTREGA")));
							wd_registre.checkType(GWDCactuacio.class).mWD_m_sRemitent.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "ADRECA").opPlus("\r\n").opPlus("TELÉFONO CLIENTE: ").opPlus(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "TELEFON")));
							wd_registre.checkType(GWDCactuacio.class).mWD_m_sData_entrega.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "ENTREGA_PREVISTA"));
							// observaciones
							wd_registre.checkType(GWDCactuacio.class).mWD_m_sObservacions.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "COMENTARIS"));
							wd_registre.checkType(GWDCactuacio.class).mWD_m_sdata_confirmada.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "DATA_CONF"));
							wd_registre.checkType(GWDCactuacio.class).mWD_m_sSubclau.setValeur(wd_subclau);
							wd_registre.checkType(GWDCactuacio.class).mWD_m_nlongitut.setValeur(wd_llongitut);
							wd_registre.checkType(GWDCactuacio.class).mWD_m_nLatitut.setValeur(wd_latitut);
							wd_registre.checkType(GWDCactuacio.class).mWD_m_sID.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "ID"));
							wd_registre.checkType(GWDCactuacio.class).mWD_m_bDemanar_Foto.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "REQFOT").opEgal("S", 0));
							wd_registre.checkType(GWDCactuacio.class).mWD_m_xEstat_Comprovacio.setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "RESULTAT_COMP")));
							// import a cobrar i si ja s'ha cobrat
							wd_registre.checkType(GWDCactuacio.class).mWD_m_sImport_Cobro.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "IMPCOB"));
							wd_registre.checkType(GWDCactuacio.class).mWD_m_bCobrat.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "COBRAT").opEgal("S", 0));
							// link adjunt acta
							wd_registre.checkType(GWDCactuacio.class).mWD_m_slink_acta.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "LINK_ACTA"));
							// ubicació en recollides i entregues
							wd_registre.checkType(GWDCactuacio.class).mWD_m_sUbicacio.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "UBICACIO"));
							// checklist
							wd_checklist.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "CHK"));
							wd_registre.checkType(GWDCactuacio.class).mWD_m_arrChecklist.setValeur(fWD_carregar_feines_grupatge_extreure_checklist(wd_checklist));
							// codi d'activitat per recollides i entregues
							wd_registre.checkType(GWDCactuacio.class).mWD_m_sActivitat.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "ACTIVITAT"));
							// carregar info ticket
							wd_info_ticket.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_treball.getString(), "INFO_TICKET"));
							if (wd_info_ticket.opDiff("")) {
								wd_registre.checkType(GWDCactuacio.class).mWD_m_nVehicleTicket.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_info_ticket.getString(), "VEHICLETICKET"));
								wd_registre.checkType(GWDCactuacio.class).mWD_m_sMail.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_info_ticket.getString(), "MAIL"));
								wd_registre.checkType(GWDCactuacio.class).mWD_m_sRecDni.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_info_ticket.getString(), "RECDNI"));
								wd_registre.checkType(GWDCactuacio.class).mWD_m_sRecNom.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_info_ticket.getString(), "RECNOM"));
								wd_registre.checkType(GWDCactuacio.class).mWD_m_sRecDom.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_info_ticket.getString(), "RECDOM"));
								wd_registre.checkType(GWDCactuacio.class).mWD_m_sEntDni.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_info_ticket.getString(), "ENTDNI"));
								wd_registre.checkType(GWDCactuacio.class).mWD_m_sEntNom.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_info_ticket.getString(), "ENTNOM"));
								wd_registre.checkType(GWDCactuacio.class).mWD_m_sEntMail.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_info_ticket.getString(), "MAIENT"));
								wd_registre.checkType(GWDCactuacio.class).mWD_m_sDomicili.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_info_ticket.getString(), "ENTDOM"));
								wd_registre.checkType(GWDCactuacio.class).mWD_m_sComTik.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_info_ticket.getString(), "COMTIK"));
								wd_registre.checkType(GWDCactuacio.class).mWD_m_sColor.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_info_ticket.getString(), "COLOR"));
								wd_registre.checkType(GWDCactuacio.class).mWD_m_nFuel.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_info_ticket.getString(), "FUEL"));
								wd_registre.checkType(GWDCactuacio.class).mWD_m_sTelTiket.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_info_ticket.getString(), "TELTIK"));
								wd_registre.checkType(GWDCactuacio.class).mWD_m_sInventari.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_info_ticket.getString(), "INVENT"));
								wd_registre.checkType(GWDCactuacio.class).mWD_m_sFirmesOpc.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_info_ticket.getString(), "FIROPC"));
								wd_registre.checkType(GWDCactuacio.class).mWD_m_sIdioma.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_info_ticket.getString(), "NUMIDI"));
								// danys
								wd_registre.checkType(GWDCactuacio.class).mWD_m_bDanysF.setValeur(WDAPIChaine.contient(wd_info_ticket, new WDChaineU("<DANYSF/>")));
								wd_registre.checkType(GWDCactuacio.class).mWD_m_bDanysR.setValeur(WDAPIChaine.contient(wd_info_ticket, new WDChaineU("<DANYSR/>")));
								wd_registre.checkType(GWDCactuacio.class).mWD_m_bDanysE.setValeur(WDAPIChaine.contient(wd_info_ticket, new WDChaineU("<DANYSE/>")));
								wd_registre.checkType(GWDCactuacio.class).mWD_m_bDanysD.setValeur(WDAPIChaine.contient(wd_info_ticket, new WDChaineU("<DANYSD/>")));
								wd_registre.checkType(GWDCactuacio.class).mWD_m_bDanysS.setValeur(WDAPIChaine.contient(wd_info_ticket, new WDChaineU("<DANYSS/>")));
								wd_registre.checkType(GWDCactuacio.class).mWD_m_bDanysT.setValeur(WDAPIChaine.contient(wd_info_ticket, new WDChaineU("<DANYST/>")));
							}
							// afegir al Array registres
							WDAPICollection.ajoute(GWDPLogistica_Transports.getInstance().vWD_garrRegistres, wd_registre);
							wd_t.opInc();
							// Avanzar Posición de la tarea
							wd_i.opInc();
							wd_treball.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_pos_operacions.getString(), "TREBALL", wd_i.getInt())));
						}
						// Avanzar Posición en la operación
						wd_o.opInc();
						wd_pos_operacions.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_pos_llocs.getString(), "OPERACIO", wd_o.getInt())));
					}
					// Avanzar
					wd_l.opInc();
					wd_pos_llocs.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "LLOC", wd_l.getInt())));
				}
				GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_LOOP_Feines.setProp(EWDPropriete.PROP_VISIBLE, !wd_pendent_inicial.getBoolean() & !wd_pendent_final.getBoolean());
				GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_SC_Final.setProp(EWDPropriete.PROP_VISIBLE, wd_pendent_final.getBoolean() & !wd_pendent_inicial.getBoolean());
				GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_SC_Inicial.setProp(EWDPropriete.PROP_VISIBLE, wd_pendent_inicial);
				GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_SC_Inicial.mWD_EDT_Anteriors.setProp(EWDPropriete.PROP_VISIBLE, !GWDPLogistica_Transports.getInstance().vWD_gbObviar_kms_anteriors.getBoolean());
				GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_SC_Inicial.mWD_EDT_Inicials.setProp(EWDPropriete.PROP_VISIBLE, !GWDPLogistica_Transports.getInstance().vWD_gbkms_gps.getBoolean());
				GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_SC_Final.mWD_EDT_Inicials.setProp(EWDPropriete.PROP_VISIBLE, !GWDPLogistica_Transports.getInstance().vWD_gbkms_gps.getBoolean());
				GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_SC_Final.mWD_EDT_Finals.setProp(EWDPropriete.PROP_VISIBLE, !GWDPLogistica_Transports.getInstance().vWD_gbkms_gps.getBoolean());
				if (wd_pendent_inicial.getBoolean()) {
					GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_SC_Inicial.setProp(EWDPropriete.PROP_X, 8);
					GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_SC_Inicial.setProp(EWDPropriete.PROP_LARGEUR, GWDPLogistica_Transports.getInstance().mWD_WIN_Principal.getProp(EWDPropriete.PROP_LARGEUR));
					GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_SC_Inicial.setProp(EWDPropriete.PROP_Y, 2);
					GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_LOOP_Feines.setProp(EWDPropriete.PROP_X, -600);
					GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_SC_Final.setProp(EWDPropriete.PROP_X, -600);
					GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_SC_Inicial.mWD_EDT_Anteriors.setProp(EWDPropriete.PROP_VALEUR, GWDPLogistica_Transports.getInstance().vWD_gnKms_Ant);
					GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_SC_Inicial.mWD_EDT_Inicials.setProp(EWDPropriete.PROP_VALEUR, GWDPLogistica_Transports.getInstance().vWD_gnKms_ini);
				} else {
					GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_SC_Inicial.setProp(EWDPropriete.PROP_X, -600);
					if (wd_pendent_final.getBoolean()) {
						GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_SC_Final.setProp(EWDPropriete.PROP_X, 8);
						GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_SC_Final.setProp(EWDPropriete.PROP_Y, 2);
						GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_SC_Final.setProp(EWDPropriete.PROP_LARGEUR, GWDPLogistica_Transports.getInstance().mWD_WIN_Principal.getProp(EWDPropriete.PROP_LARGEUR));
						GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_LOOP_Feines.setProp(EWDPropriete.PROP_X, -600);
						GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_SC_Final.mWD_EDT_Inicials.setProp(EWDPropriete.PROP_VALEUR, GWDPLogistica_Transports.getInstance().vWD_gnKms_ini);
						GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_SC_Final.mWD_EDT_Finals.setProp(EWDPropriete.PROP_VALEUR, GWDPLogistica_Transports.getInstance().vWD_gnKms_fi);
					} else {
						GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_SC_Final.setProp(EWDPropriete.PROP_X, -600);
						GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_LOOP_Feines.setProp(EWDPropriete.PROP_X, 2);
					}
				}
				GWDPLogistica_Transports.getInstance().vWD_gNumtreballs.setValeur(wd_t);
				wd_ok = new WDBooleen(true);
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return wd_ok;
	}

	/**
	 * Procédure globale <b>fWD_tractar_poblacio</b>.<br>
	 * Funció.
	 * @param p_wd_text text a tractar (es modifica).<br>
	 * @return el text tractat.
	 */
	public static WDObjet fWD_tractar_poblacio(WDObjet p_wd_text) {
		ms_instance.initExecProcGlobale("tractar_poblacio");
		try
		{
			WDObjet wd_pos_dos_punts = new WDEntier4();
			WDObjet wd_pos_coma = new WDEntier4();
			try
			{
				// mirar si existeixen els dos punts
				wd_pos_dos_punts.setValeur(WDAPIChaine.position(p_wd_text, new WDChaineU(":"), 1));
				wd_pos_coma.setValeur(WDAPIChaine.position(p_wd_text, new WDChaineU(","), 1));
				if (wd_pos_dos_punts.opSup(0)) {
					p_wd_text.setValeur(WDAPIChaine.milieu(p_wd_text, wd_pos_dos_punts.opPlus(1).getInt(), wd_pos_coma.opMoins(wd_pos_dos_punts).opMoins(1).getInt()));
				}
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return p_wd_text;
	}

	/**
	 * Procédure globale <b>fWD_enviar_posicio_gps_servidor</b>.<br>
	 * Funció.
	 * @param p_wd_posicio posició GPS.<br>
	 * @return Booleen.
	 */
	public static WDObjet fWD_enviar_posicio_gps_servidor(WDObjet p_wd_posicio) {
		ms_instance.initExecProcGlobale("enviar_posicio_gps_servidor");
		WDObjet wd_ok;
		try
		{
			wd_ok = new WDBooleen();
			WDObjet wd_data = new WDDateHeure();
			WDObjet wd_dif = new WDDuree();
			WDObjet wd_txt = new WDChaineA();
			WDObjet wd_str = new WDChaineU();
			WDObjet wd_exec = new WDChaineU();
			WDObjet wd_posicio = WDParametre.traiterParametreClasse(p_wd_posicio, 1, false, WDGeoPosition.class, 111);
			try
			{
				wd_ok.setValeur(true);
				wd_data.setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
				wd_dif.setValeur(wd_data.opMoins(GWDPLogistica_Transports.getInstance().vWD_gdtDarrer_GPS));
				if (wd_dif.getProp(EWDPropriete.PROP_ENSECONDES).opInf(GWDCPmetodesGet.fWD_obtenirSegsGPS_comp()) & GWDPLogistica_Transports.getInstance().vWD_gbIniciat_GPS.getBoolean()) {
					wd_ok.setValeur(false);
				} else {
					GWDPLogistica_Transports.getInstance().vWD_gdtDarrer_GPS.setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
					// enviar la ubicación al servidor
					wd_str.setValeur(new WDChaineU("guardar_posicio_gps&dispositiu=").opPlus(GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU(""))).opPlus("&latitut=").opPlus(wd_posicio.getProp(EWDPropriete.PROP_LATITUDE)).opPlus("&longitut=").opPlus(wd_posicio.getProp(EWDPropriete.PROP_LONGITUDE)));
					wd_ok.setValeur(GWDCPconnexions.fWD_cridaGet_comp(wd_str));
					wd_txt.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
					if (wd_ok.getBoolean() && !wd_txt.opEgal("", 0)) {
						wd_exec.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "RESULTAT"));
						if (wd_exec.opDiff("0")) {
							wd_ok.setValeur(false);
						}
					} else {
						wd_ok.setValeur(false);
					}
				}
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return wd_ok;
	}

	/**
	 * Procédure globale <b>fWD_gps_obtenir</b>.<br>
	 * Funció.
	 * @param p_wd_latitut latitud (es buida).<br>
	 * @param p_wd_position posició GPS obtinguda.<br>
	 * @return Booleen.
	 */
	public static WDObjet fWD_gps_obtenir(WDObjet p_wd_latitut, WDObjet p_wd_position) {
		ms_instance.initExecProcGlobale("gps_obtenir");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		WDAppelContexte.getContexte().activerGestionAutoException(0, null);
		WDObjet wd_ok;
		try
		{
			wd_ok = new WDBooleen();
			try
			{
				wd_ok.setValeur(true);
				p_wd_latitut.setValeur("");
				p_wd_position.setValeur(WDAPIGPS.gpsRecuperePosition(new WDEntier4(500)));
				// posició GPS no fiable: es posa a 0
				if (WDObjet.ErreurDetectee.getBoolean() | p_wd_position.isNull()) {
					p_wd_position.setProp(EWDPropriete.PROP_LATITUDE, 0);
					p_wd_position.setProp(EWDPropriete.PROP_LONGITUDE, 0);
				}
			}
			catch (WDErreurNonFatale wd_error)
			{
				if (wd_error.catch_GEN()) {
					return new WDBooleen(false);
				}
				return wd_error.getValeurRetour();
			}
			catch (WDException wd_error)
			{
				if (wd_error.catch_GEN()) {
					return new WDBooleen(false);
				}
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return wd_ok;
	}

	/**
	 * Procédure globale <b>fWD_comunicacio_servidor</b>.<br>
	 * Procedure.
	 */
	public static void fWD_comunicacio_servidor() {
		ms_instance.initExecProcGlobale("comunicacio_servidor");
		try
		{
			WDObjet wd_primera_passada = new WDBooleen(true);
			while (!(GWDPLogistica_Transports.getInstance().vWD_gbSortir.getBoolean())) {
				if (!wd_primera_passada.getBoolean()) {
					WDObjet wd_intentar_conexio = new WDEntier4();
					wd_intentar_conexio.setValeur(0);
					while (!(GWDPLogistica_Transports.getInstance().vWD_gbSortir.getBoolean() || !(wd_intentar_conexio.opInf(GWDCPmetodesGet.fWD_obtenirSegsMissatges_comp())))) {
						WDAPIThread.threadPause(new WDEntier4(200));
						wd_intentar_conexio.setValeur(wd_intentar_conexio.opPlus(2));
					}
				}
				wd_primera_passada.setValeur(false);
				if (!(GWDPLogistica_Transports.getInstance().vWD_gbSortir.getBoolean())) {
					fWD_carregar_missatges_servidor();
				}
			}
			WDAPIThread.threadFin();
		}
		catch (WDErreurNonFatale | WDException wd_error)
		{
			wd_error.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale <b>fWD_carregar_missatges</b>.<br>
	 * Funció.
	 * @return Booleen.
	 */
	public static WDObjet fWD_carregar_missatges() {
		ms_instance.initExecProcGlobale("carregar_missatges");
		WDObjet wd_ok;
		try
		{
			WDObjet wd_txt = new WDChaineA();
			wd_ok = new WDBooleen();
			WDObjet wd_txt2 = new WDChaineU();
			WDObjet wd_txt3 = new WDChaineU();
			try
			{
				wd_ok.setValeur(true);
				wd_txt3.setValeur("");
				// mostrar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));
				wd_ok.setValeur(GWDCPconnexions.fWD_cridaGet_comp(new WDChaineU("missatges_grua&dispositiu=").opPlus(GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU("")))));
				wd_txt.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				if (wd_ok.getBoolean() && !wd_txt.opEgal("", 0)) {
					wd_txt.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "DADES")));
					wd_txt2.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "RESULTAT"));
					if (wd_txt2.opEgal("0", 0)) {
						GWDPLogistica_Transports.getInstance().vWD_gnMissatges_Nous.setValeur(0);
						GWDPLogistica_Transports.getInstance().vWD_gnMissatges_No_Llegits.setValeur(0);
						WDAPITableau.tableauSupprimeTout(GWDPLogistica_Transports.getInstance().vWD_garrMissatges_Nous);
						fWD_carregar_missatges_obtenir(wd_txt);
					} else {
						wd_ok.setValeur(false);
						if (wd_txt2.opEgal("1", 0)) {
							wd_txt3.setValeur("ERROR: Ninguna grúa ni conductor está asociado con el dispositivo");
						} else {
							wd_txt3.setValeur("ERROR NO CONTROLADO");
						}
					}
				} else {
					wd_ok.setValeur(false);
					wd_txt3.setValeur("ERROR: No se ha realizar la conexión con el servidor, revisar configuración");
				}
				// amagar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
				if (wd_txt3.opDiff("")) {
					GWDCPutilitats.fWD_info_propi(wd_txt3, new WDBooleen(true));
				}
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return wd_ok;
	}

	/**
	 * Procédure globale <b>fWD_mostrar_missatges</b>.<br>
	 * Procedure.
	 */
	public static void fWD_mostrar_missatges() {
		ms_instance.initExecProcGlobale("mostrar_missatges");
		try
		{
			WDObjet wd_l = new WDEntier4();
			try
			{
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPLogistica_Transports.getInstance().getWIN_Missatges().mWD_TAB_Missatges.mWD_LOOP_Nous);
				WDInstance wd_registre = new WDInstance(new GWDCmissatge());
				wd_l.setValeur(0);
				// mostrar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));
				// missatges no llegits:
				{
					IWDParcours parcours = null;
					try {
						parcours = WDParcoursFactory.pourTout(GWDPLogistica_Transports.getInstance().vWD_garrMis_Actius, wd_registre, null, null, null, 0, 2);
						while (parcours.testParcours()) {
							wd_l.opInc();
							WDAPIZoneRepetee.zoneRepeteeAjoute(GWDPLogistica_Transports.getInstance().getWIN_Missatges().mWD_TAB_Missatges.mWD_LOOP_Nous);
							GWDPLogistica_Transports.getInstance().getWIN_Missatges().mWD_TAB_Missatges.mWD_LOOP_Nous.get(wd_l).get("ATT_subclau").setValeur(parcours.getVariableParcours().checkType(GWDCmissatge.class).mWD_m_sSubclau);
							GWDPLogistica_Transports.getInstance().getWIN_Missatges().mWD_TAB_Missatges.mWD_LOOP_Nous.get(wd_l).get("STC_Recepcio").setProp(EWDPropriete.PROP_LIBELLE, parcours.getVariableParcours().checkType(GWDCmissatge.class).mWD_m_sHora_Enviament.opPlus(" - ").opPlus(parcours.getVariableParcours().checkType(GWDCmissatge.class).mWD_m_sUsuari));
							GWDPLogistica_Transports.getInstance().getWIN_Missatges().mWD_TAB_Missatges.mWD_LOOP_Nous.get(wd_l).get("EDT_Contingut").setProp(EWDPropriete.PROP_VALEUR, parcours.getVariableParcours().checkType(GWDCmissatge.class).mWD_m_sContingut);
						}
					} finally {
						if (parcours != null) parcours.finParcours();
					}
				}
				// missatges llegits:
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPLogistica_Transports.getInstance().getWIN_Missatges().mWD_TAB_Missatges.mWD_LOOP_Llegits);
				wd_l.setValeur(0);
				{
					IWDParcours parcours = null;
					try {
						parcours = WDParcoursFactory.pourTout(GWDPLogistica_Transports.getInstance().vWD_garrMis_Antics, wd_registre, null, null, null, 0, 2);
						while (parcours.testParcours()) {
							wd_l.opInc();
							WDAPIZoneRepetee.zoneRepeteeAjoute(GWDPLogistica_Transports.getInstance().getWIN_Missatges().mWD_TAB_Missatges.mWD_LOOP_Llegits);
							GWDPLogistica_Transports.getInstance().getWIN_Missatges().mWD_TAB_Missatges.mWD_LOOP_Llegits.get(wd_l).get("STC_Recepcio").setProp(EWDPropriete.PROP_LIBELLE, parcours.getVariableParcours().checkType(GWDCmissatge.class).mWD_m_sHora_Enviament.opPlus(" - ").opPlus(parcours.getVariableParcours().checkType(GWDCmissatge.class).mWD_m_sUsuari));
							GWDPLogistica_Transports.getInstance().getWIN_Missatges().mWD_TAB_Missatges.mWD_LOOP_Llegits.get(wd_l).get("EDT_Contingut").setProp(EWDPropriete.PROP_VALEUR, parcours.getVariableParcours().checkType(GWDCmissatge.class).mWD_m_sContingut);
						}
					} finally {
						if (parcours != null) parcours.finParcours();
					}
				}
				// missatges enviats:
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPLogistica_Transports.getInstance().getWIN_Missatges().mWD_TAB_Missatges.mWD_LOOP_Enviats);
				wd_l.setValeur(0);
				{
					IWDParcours parcours = null;
					try {
						parcours = WDParcoursFactory.pourTout(GWDPLogistica_Transports.getInstance().vWD_garrMis_Enviats, wd_registre, null, null, null, 0, 2);
						while (parcours.testParcours()) {
							wd_l.opInc();
							WDAPIZoneRepetee.zoneRepeteeAjoute(GWDPLogistica_Transports.getInstance().getWIN_Missatges().mWD_TAB_Missatges.mWD_LOOP_Enviats);
							GWDPLogistica_Transports.getInstance().getWIN_Missatges().mWD_TAB_Missatges.mWD_LOOP_Enviats.get(wd_l).get("STC_Recepcio").setProp(EWDPropriete.PROP_LIBELLE, parcours.getVariableParcours().checkType(GWDCmissatge.class).mWD_m_sHora_Enviament);
							GWDPLogistica_Transports.getInstance().getWIN_Missatges().mWD_TAB_Missatges.mWD_LOOP_Enviats.get(wd_l).get("EDT_Contingut").setProp(EWDPropriete.PROP_VALEUR, parcours.getVariableParcours().checkType(GWDCmissatge.class).mWD_m_sContingut);
						}
					} finally {
						if (parcours != null) parcours.finParcours();
					}
				}
				// amagar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale <b>fWD_enviar_missatge</b>.<br>
	 * Funció.
	 * @param p_wd_missatge text del missatge.<br>
	 * @return Booleen.
	 */
	public static WDObjet fWD_enviar_missatge(WDObjet p_wd_missatge) {
		ms_instance.initExecProcGlobale("enviar_missatge");
		WDObjet wd_ok;
		try
		{
			WDObjet wd_txt = new WDChaineA();
			WDObjet wd_strPost = new WDChaineA();
			wd_ok = new WDBooleen();
			WDObjet wd_txt2 = new WDChaineU();
			WDObjet wd_txt3 = new WDChaineU();
			try
			{
				// mostrar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));
				wd_txt2.setValeur("");
				wd_strPost.setValeur(new WDChaineU("dispositiu=").opPlus(GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU(""))).opPlus("&missatge=").opPlus(p_wd_missatge));
				wd_ok.setValeur(GWDCPconnexions.fWD_cridaPost_comp(wd_strPost, new WDBooleen(true), new WDChaineU("executara44missatge.asp"), new WDBooleen(false)));
				wd_txt.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				if (!(wd_ok.getBoolean())) {
					wd_txt2.setValeur("ERROR: No se ha realizar la conexión con el servidor, revisar configuración");
				} else {
					wd_txt.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "DADES")));
					wd_txt3.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "RESULTAT"));
					if (wd_txt3.opDiff("0")) {
						wd_ok.setValeur(false);
						if (wd_txt3.opEgal("1", 0)) {
							wd_txt2.setValeur("ERROR: Ninguna grúa está asociada con el dispositivo");
						} else {
							wd_txt2.setValeur("ERROR NO CONTROLADO");
						}
					} else {
						fWD_carregar_missatges_obtenir(wd_txt);
						wd_ok.setValeur(true);
					}
				}
				// amagar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
				if (wd_txt2.opDiff("")) {
					GWDCPutilitats.fWD_info_propi(wd_txt2, new WDBooleen(true));
				}
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return wd_ok;
	}

	/**
	 * Procédure globale <b>fWD_enviar_lectura_missatge</b>.<br>
	 * Funció.
	 * @param p_wd_subclau subclau del missatge llegit.<br>
	 * @return Booleen.
	 */
	public static WDObjet fWD_enviar_lectura_missatge(WDObjet p_wd_subclau) {
		ms_instance.initExecProcGlobale("enviar_lectura_missatge");
		WDObjet wd_ok;
		try
		{
			WDObjet wd_txt = new WDChaineA();
			wd_ok = new WDBooleen();
			WDObjet wd_cad = new WDChaineU();
			WDObjet wd_txt2 = new WDChaineU();
			WDObjet wd_txt3 = new WDChaineU();
			try
			{
				// mostrar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));
				wd_txt2.setValeur("");
				wd_cad.setValeur(new WDChaineU("lectura_missatge&dispositiu=").opPlus(GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU(""))).opPlus("&subclau=").opPlus(p_wd_subclau));
				wd_ok.setValeur(GWDCPconnexions.fWD_cridaGet_comp(wd_cad));
				wd_txt.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				if (wd_ok.getBoolean() && !wd_txt.opEgal("", 0)) {
					wd_txt.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "DADES")));
					wd_txt3.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "RESULTAT"));
					if (wd_txt3.opDiff("0")) {
						wd_ok.setValeur(false);
						if (wd_txt3.opEgal("1", 0)) {
							wd_txt2.setValeur("ERROR: No se encuentra el mensaje");
						} else {
							if (wd_txt3.opEgal("2", 0)) {
								wd_txt2.setValeur("ERROR: Ninguna grúa está asociada con el dispositivo");
							} else {
								wd_txt2.setValeur("ERROR NO CONTROLADO");
							}
						}
					} else {
						fWD_carregar_missatges_obtenir(wd_txt);
						wd_ok.setValeur(true);
					}
				} else {
					wd_ok.setValeur(false);
					wd_txt2.setValeur("ERROR: No se ha realizar la conexión con el servidor, revisar configuración");
				}
				// amagar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
				if (wd_txt2.opDiff("")) {
					GWDCPutilitats.fWD_info_propi(wd_txt2, new WDBooleen(true));
				}
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return wd_ok;
	}

	/**
	 * Procédure globale <b>fWD_carregar_missatges_obtenir</b>.<br>
	 * Procedure.
	 * @param p_wd_txt XML dels missatges.<br>
	 */
	public static void fWD_carregar_missatges_obtenir(WDObjet p_wd_txt) {
		ms_instance.initExecProcGlobale("carregar_missatges_obtenir");
		try
		{
			WDObjet wd_txt = new WDChaineU();
			WDObjet wd_ubi = new WDChaineU();
			WDObjet wd_ubi2 = new WDEntier4();
			try
			{
				WDAPITableau.tableauSupprimeTout(GWDPLogistica_Transports.getInstance().vWD_garrMis_Antics);
				WDAPITableau.tableauSupprimeTout(GWDPLogistica_Transports.getInstance().vWD_garrMis_Actius);
				WDAPITableau.tableauSupprimeTout(GWDPLogistica_Transports.getInstance().vWD_garrMis_Enviats);
				// els no llegits arribats fins ara ja són a la llista d'actius
				GWDPLogistica_Transports.getInstance().vWD_gnMissatges_No_Llegits.setValeur(0);
				WDObjet wd_registre = new WDInstance(new GWDCmissatge());
				wd_txt.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "MISSATGES")));
				wd_ubi2.setValeur(1);
				wd_ubi.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "MISSATGE", wd_ubi2.getInt())));
				while (wd_ubi.opDiff("")) {
					wd_registre.checkType(GWDCmissatge.class).mWD_m_sHora_Enviament.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_ubi.getString(), "HORA_ENVIAMENT"));
					wd_registre.checkType(GWDCmissatge.class).mWD_m_sHora_Lectura.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_ubi.getString(), "HORA_LECTURA"));
					wd_registre.checkType(GWDCmissatge.class).mWD_m_sUsuari.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_ubi.getString(), "USUARI"));
					wd_registre.checkType(GWDCmissatge.class).mWD_m_nSentit.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_ubi.getString(), "SENTIT"));
					// llegir contingut missatge
					wd_registre.checkType(GWDCmissatge.class).mWD_m_sContingut.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_ubi.getString(), "CONTINGUT"));
					wd_registre.checkType(GWDCmissatge.class).mWD_m_sSubclau.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_ubi.getString(), "SUBCLAU"));
					// sentit: 1=recepció, altre=enviament
					if (wd_registre.checkType(GWDCmissatge.class).mWD_m_nSentit.opEgal("1", 0)) {
						if (wd_registre.checkType(GWDCmissatge.class).mWD_m_sHora_Lectura.opEgal("", 0)) {
							// no llegits
							WDAPITableau.tableauAjoute(GWDPLogistica_Transports.getInstance().vWD_garrMis_Actius, wd_registre);
						} else {
							// llegits
							WDAPITableau.tableauAjoute(GWDPLogistica_Transports.getInstance().vWD_garrMis_Antics, wd_registre);
						}
					} else {
						// enviats
						WDAPITableau.tableauAjoute(GWDPLogistica_Transports.getInstance().vWD_garrMis_Enviats, wd_registre);
					}
					// següent:
					wd_ubi2.opInc();
					wd_ubi.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "MISSATGE", wd_ubi2.getInt())));
				}
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale <b>fWD_carregar_missatges_servidor</b>.<br>
	 * Funció.
	 * @return Booleen.
	 */
	public static WDObjet fWD_carregar_missatges_servidor() {
		ms_instance.initExecProcGlobale("carregar_missatges_servidor");
		try
		{
			WDObjet wd_txt = new WDChaineA();
			WDObjet wd_ok = new WDBooleen();
			WDObjet wd_txt2 = new WDChaineU();
			WDObjet wd_txt3 = new WDChaineU();
			try
			{
				// ini nous
				GWDPLogistica_Transports.getInstance().vWD_gnMissatges_Nous.setValeur(0);
				wd_ok.setValeur(GWDCPconnexions.fWD_cridaGet_comp(new WDChaineU("missatges_grua&dispositiu=").opPlus(GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU("")))));
				wd_txt.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				if (wd_ok.getBoolean() && !wd_txt.opEgal("", 0)) {
					wd_txt.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "DADES")));
					wd_txt2.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "RESULTAT"));
					if (wd_txt2.opEgal("0", 0)) {
						WDObjet wd_total = new WDEntier4();
						wd_total.setValeur(0);
						wd_total.setValeur(fWD_missatges_nous(wd_txt));
						GWDPLogistica_Transports.getInstance().vWD_gnMissatges_No_Llegits.setValeur(GWDPLogistica_Transports.getInstance().vWD_gnMissatges_No_Llegits.opPlus(wd_total));
						// mostrem notificació
						if (wd_total.opDiff(0)) {
							WDObjet wd_notif = new WDInstance(new WDNotification());
							wd_notif.setProp(EWDPropriete.PROP_TITRE, "COMUNICACIÓN DE CENTRAL");
							wd_notif.setProp(EWDPropriete.PROP_MESSAGE, "");
							if (wd_total.opSup(0)) {
								if (wd_notif.getProp(EWDPropriete.PROP_MESSAGE).opDiff("=")) {
									wd_notif.setProp(EWDPropriete.PROP_MESSAGE, wd_notif.getProp(EWDPropriete.PROP_MESSAGE).opPlus(WDAPIChaine.caract(13)).opPlus(WDAPIChaine.caract(10)));
								}
								wd_notif.setProp(EWDPropriete.PROP_MESSAGE, wd_total.opPlus(" nuevos MENSAJES"));
							}
							wd_notif.setProp(EWDPropriete.PROP_SON, "*SON_NOTIF_DEFAUT*");
							wd_notif.setProp(EWDPropriete.PROP_ICONE, "MESSAGE.PNG");
							wd_notif.setProp(EWDPropriete.PROP_VIBRATION, true);
							wd_notif.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
							wd_notif.setProp(EWDPropriete.PROP_AFFICHAGELED, true);
							WDAPINotification.notifAjoute(wd_notif);
						}
						GWDPLogistica_Transports.getInstance().vWD_gnMissatges_Nous.setValeur(wd_total);
						return wd_ok;
					}
					wd_ok.setValeur(false);
					if (wd_txt2.opEgal("1", 0)) {
						wd_txt3.setValeur("ERROR: Ningún conductor está asociado con el dispositivo");
						return wd_ok;
					}
					wd_txt3.setValeur("ERROR NO CONTROLADO");
					return wd_ok;
				}
				return new WDBooleen(false);
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale <b>fWD_missatges_nous</b>.<br>
	 * Funció.
	 * @param p_wd_txt XML dels missatges.<br>
	 * @return Entier.
	 */
	public static WDObjet fWD_missatges_nous(WDObjet p_wd_txt) {
		ms_instance.initExecProcGlobale("missatges_nous");
		WDObjet wd_total;
		try
		{
			WDObjet wd_txt = new WDChaineU();
			WDObjet wd_ubi = new WDChaineU();
			WDObjet wd_ubi2 = new WDEntier4();
			wd_total = new WDEntier4();
			WDObjet wd_bo = new WDBooleen();
			try
			{
				WDObjet wd_registre = new WDInstance(new GWDCmissatge());
				WDInstance wd_registre2 = new WDInstance(new GWDCmissatge());
				wd_txt.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "MISSATGES")));
				// nos situamos en el primer
				wd_ubi2.setValeur(1);
				wd_ubi.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "MISSATGE", wd_ubi2.getInt())));
				wd_total.setValeur(0);
				while (wd_ubi.opDiff("")) {
					wd_registre.checkType(GWDCmissatge.class).mWD_m_sHora_Lectura.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_ubi.getString(), "HORA_LECTURA"));
					wd_registre.checkType(GWDCmissatge.class).mWD_m_nSentit.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_ubi.getString(), "SENTIT"));
					wd_registre.checkType(GWDCmissatge.class).mWD_m_sSubclau.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_ubi.getString(), "SUBCLAU"));
					// sentit: 1=recepció, altre=enviament
					if (wd_registre.checkType(GWDCmissatge.class).mWD_m_nSentit.opEgal("1", 0)) {
						if (wd_registre.checkType(GWDCmissatge.class).mWD_m_sHora_Lectura.opEgal("", 0)) {
							// no llegit: mirar si ja és a la llista d'actius
							wd_bo.setValeur(false);
							{
								IWDParcours parcours = null;
								try {
									parcours = WDParcoursFactory.pourTout(GWDPLogistica_Transports.getInstance().vWD_garrMis_Actius, wd_registre2, null, null, null, 0, 2);
									while (parcours.testParcours()) {
										if (WDAPIChaine.val(parcours.getVariableParcours().checkType(GWDCmissatge.class).mWD_m_sSubclau).opEgal(WDAPIChaine.val(wd_registre.checkType(GWDCmissatge.class).mWD_m_sSubclau), 0)) {
											wd_bo.setValeur(true);
											break;
										}
									}
								} finally {
									if (parcours != null) parcours.finParcours();
								}
							}
							if (!(wd_bo.getBoolean())) {
								// comprovem si ja ha estat afegit als nous
								if (WDAPITableau.tableauCherche(GWDPLogistica_Transports.getInstance().vWD_garrMissatges_Nous, 2, new WDObjet[] { WDAPIChaine.val(wd_registre.checkType(GWDCmissatge.class).mWD_m_sSubclau) }).opEgal(-1, 0)) {
									wd_total.opInc();
									// afegir a la llista de nous
									WDAPITableau.tableauAjoute(GWDPLogistica_Transports.getInstance().vWD_garrMissatges_Nous, WDAPIChaine.val(wd_registre.checkType(GWDCmissatge.class).mWD_m_sSubclau));
								}
							}
						}
					}
					// següent:
					wd_ubi2.opInc();
					wd_ubi.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "MISSATGE", wd_ubi2.getInt())));
				}
				GWDPLogistica_Transports.getInstance().vWD_gnMissatges_Nous.setValeur(wd_total);
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return wd_total;
	}

	/**
	 * Procédure globale <b>fWD_mostrar_info_missatges</b>.<br>
	 * Procedure.
	 */
	public static void fWD_mostrar_info_missatges() {
		ms_instance.initExecProcGlobale("mostrar_info_missatges");
		try
		{
			WDObjet wd_total = new WDEntier4();
			try
			{
				wd_total.setValeur(WDAPITableau.tableauOccurrence(GWDPLogistica_Transports.getInstance().vWD_garrMis_Actius).opPlus(GWDPLogistica_Transports.getInstance().vWD_gnMissatges_No_Llegits));
				GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_IMG_Missatges.setProp(EWDPropriete.PROP_VISIBLE, wd_total.opSup(0));
				GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_STC_Missatges.setProp(EWDPropriete.PROP_VISIBLE, wd_total.opSup(0));
				GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_STC_Missatges.setProp(EWDPropriete.PROP_LIBELLE, WDAPINum.numeriqueVersChaine(wd_total));
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale <b>fWD_mostrar_notificacions</b>.<br>
	 * Procedure.
	 */
	public static void fWD_mostrar_notificacions() {
		ms_instance.initExecProcGlobale("mostrar_notificacions");
		try
		{
			fWD_mostrar_info_missatges();
			GWDPLogistica_Transports.getInstance().vWD_gclGestFotos.checkType(GWDCgestioFotos.class).fWD_mostrar_info_fotos();
		}
		catch (WDErreurNonFatale | WDException wd_error)
		{
			wd_error.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale <b>fWD_esborrarTemporal_global</b>.<br>
	 * Funció.
	 * @param p_wd_fitxer fitxer a esborrar.<br>
	 * @return Booleen.
	 */
	public static WDObjet fWD_esborrarTemporal_global(WDObjet p_wd_fitxer) {
		ms_instance.initExecProcGlobale("esborrarTemporal_global");
		WDObjet wd_ok;
		try
		{
			wd_ok = new WDBooleen();
			p_wd_fitxer = WDParametre.traiterParametre(p_wd_fitxer, 1, false, 16);
			try
			{
				wd_ok.setValeur(true);
				// només s'esborren fitxers del directori temporal
				if (WDAPIChaine.contient(p_wd_fitxer, GWDPLogistica_Transports.getInstance().vWD_gsTempData).getBoolean() && WDAPIFichier.fFichierExiste(p_wd_fitxer.getString()).getBoolean()) {
					wd_ok.setValeur(WDAPIFichier.fSupprime(p_wd_fitxer.getString(), 8));
				}
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return wd_ok;
	}

	/**
	 * Procédure globale <b>fWD_iniciar_grupatge</b>.<br>
	 * Funció.
	 * @param p_wd_kms quilòmetres inicials.<br>
	 * @return Booleen.
	 */
	public static WDObjet fWD_iniciar_grupatge(WDObjet p_wd_kms) {
		ms_instance.initExecProcGlobale("iniciar_grupatge");
		WDObjet wd_ok;
		try
		{
			WDObjet wd_txt = new WDChaineA();
			wd_ok = new WDBooleen();
			WDObjet wd_exec = new WDChaineU();
			WDObjet wd_txt3 = new WDChaineU();
			p_wd_kms = WDParametre.traiterParametre(p_wd_kms, 1, false, 8);
			try
			{
				// mostrar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));
				wd_ok.setValeur(GWDCPconnexions.fWD_cridaGet_comp(new WDChaineU("iniciar_grupatge&grupatge=").opPlus(WDAPINum.numeriqueVersChaine(GWDPLogistica_Transports.getInstance().vWD_gnGrupatge_Actiu)).opPlus("&kms=").opPlus(WDAPINum.numeriqueVersChaine(p_wd_kms))));
				wd_txt.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				if (wd_ok.getBoolean() && !wd_txt.opEgal("", 0)) {
					wd_txt.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "DADES")));
					wd_exec.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "RESULTAT"));
					if (!(wd_exec.opEgal("0", 0))) {
						wd_ok.setValeur(false);
						if (wd_exec.opEgal("1", 0)) {
							wd_txt3.setValeur("ERROR: No se encuentra el grupaje");
						} else {
							wd_txt3.setValeur("ERROR NO CONTROLADO");
						}
					}
				} else {
					wd_ok.setValeur(false);
					wd_txt3.setValeur("ERROR: No se ha realizar la conexión con el servidor, revisar configuración");
				}
				// amagar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
				if (wd_txt3.opDiff("")) {
					GWDCPutilitats.fWD_info_propi(wd_txt3, new WDBooleen(true));
				}
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return wd_ok;
	}

	/**
	 * Procédure globale <b>fWD_finalitzar_grupatge</b>.<br>
	 * Funció.
	 * @param p_wd_kms quilòmetres finals.<br>
	 * @return Booleen.
	 */
	public static WDObjet fWD_finalitzar_grupatge(WDObjet p_wd_kms) {
		ms_instance.initExecProcGlobale("finalitzar_grupatge");
		WDObjet wd_ok;
		try
		{
			WDObjet wd_txt = new WDChaineA();
			wd_ok = new WDBooleen();
			WDObjet wd_exec = new WDChaineU();
			WDObjet wd_txt3 = new WDChaineU();
			p_wd_kms = WDParametre.traiterParametre(p_wd_kms, 1, false, 8);
			try
			{
				// mostrar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));
				wd_txt3.setValeur("");
				wd_exec.setValeur("");
				wd_ok.setValeur(GWDCPconnexions.fWD_cridaGet_comp(new WDChaineU("finalitzar_grupatge&grupatge=").opPlus(WDAPINum.numeriqueVersChaine(GWDPLogistica_Transports.getInstance().vWD_gnGrupatge_Actiu)).opPlus("&kms=").opPlus(WDAPINum.numeriqueVersChaine(p_wd_kms))));
				wd_txt.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				if (wd_ok.getBoolean() && !wd_txt.opEgal("", 0)) {
					wd_txt.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "DADES")));
					wd_exec.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "RESULTAT"));
					if (!(wd_exec.opEgal("0", 0))) {
						wd_ok.setValeur(false);
						if (wd_exec.opEgal("1", 0)) {
							wd_txt3.setValeur("ERROR: No se encuentra el grupaje");
						} else {
							if (wd_exec.opEgal("2", 0)) {
								wd_txt3.setValeur("ERROR: El grupaje no ha sido iniciado");
							} else {
								if (wd_exec.opEgal("3", 0)) {
									wd_txt3.setValeur("ERROR: El grupaje no ha sido realizado");
								} else {
									if (wd_exec.opEgal("4", 0)) {
										wd_txt3.setValeur("ERROR: El grupaje ya ha sido finalizado");
									} else {
										wd_txt3.setValeur("ERROR NO CONTROLADO");
									}
								}
							}
						}
					}
				} else {
					wd_ok.setValeur(false);
				}
				// amagar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
				if (!(wd_ok.getBoolean())) {
					if (wd_txt3.opEgal("", 0)) {
						GWDCPutilitats.fWD_info_propi(new WDChaineU("ERROR: No se ha realizar la conexión con el servidor, revisar configuración"));
					} else {
						GWDCPutilitats.fWD_info_propi(wd_txt3);
					}
				}
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return wd_ok;
	}

	/**
	 * Procédure globale <b>fWD_carregar_missatges_predeterminats</b>.<br>
	 * Funció.
	 * @return Booleen.
	 */
	public static WDObjet fWD_carregar_missatges_predeterminats() {
		ms_instance.initExecProcGlobale("carregar_missatges_predeterminats");
		WDObjet wd_ok;
		try
		{
			WDObjet wd_txt = new WDChaineA();
			wd_ok = new WDBooleen();
			try
			{
				// mostrar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));
				wd_ok.setValeur(GWDCPconnexions.fWD_cridaGet_comp(new WDChaineU("missatges_pred")));
				wd_txt.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				if (wd_ok.getBoolean() && !wd_txt.opEgal("", 0)) {
					wd_txt.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "DADES")));
					fWD_carregar_missatges_predeterminats_obtenir(wd_txt);
				} else {
					wd_ok.setValeur(false);
				}
				// amagar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return wd_ok;
	}

	/**
	 * Procédure globale <b>fWD_carregar_missatges_predeterminats_obtenir</b>.<br>
	 * Procedure.
	 * @param p_wd_txt XML dels missatges predeterminats.<br>
	 */
	public static void fWD_carregar_missatges_predeterminats_obtenir(WDObjet p_wd_txt) {
		ms_instance.initExecProcGlobale("carregar_missatges_predeterminats_obtenir");
		try
		{
			WDObjet wd_txt = new WDChaineA();
			WDObjet wd_ubi = new WDChaineA();
			WDObjet wd_ubi2 = new WDEntier4();
			try
			{
				WDObjet wd_pred = new WDInstance(new GWDCtexte_mispred());
				WDAPITableau.tableauSupprimeTout(GWDPLogistica_Transports.getInstance().vWD_garrTextes_MisPred);
				wd_txt.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(p_wd_txt.getString(), "MISPRED")));
				wd_ubi2.setValeur(1);
				wd_ubi.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "ITEM", wd_ubi2.getInt())));
				while (wd_ubi.opDiff("")) {
					wd_pred.checkType(GWDCtexte_mispred.class).mWD_m_sclau.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_ubi.getString(), "CLAU"));
					wd_pred.checkType(GWDCtexte_mispred.class).mWD_m_snom.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_ubi.getString(), "NOM"));
					wd_pred.checkType(GWDCtexte_mispred.class).mWD_m_stexte.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_ubi.getString(), "TEXTE"));
					WDAPITableau.tableauAjoute(GWDPLogistica_Transports.getInstance().vWD_garrTextes_MisPred, wd_pred);
					wd_ubi2.opInc();
					wd_ubi.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "ITEM", wd_ubi2.getInt())));
				}
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale <b>fWD_carregar_wifis</b>.<br>
	 * Procedure.
	 */
	public static void fWD_carregar_wifis() {
		ms_instance.initExecProcGlobale("carregar_wifis");
		try
		{
			// separar els noms de wifi (separats per ';')
			GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna1.setValeur(WDAPIChaine.extraitChaine(GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna, 1, new WDChaineU(";")));
			if (GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna1.opEgal("\u0004", 0)) {
				GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna1.setValeur(GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna);
			} else {
				GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna2.setValeur(WDAPIChaine.extraitChaine(GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna, 2, new WDChaineU(";")));
				if (GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna2.opEgal("\u0004", 0)) {
					GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna2.setValeur("");
				} else {
					GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna3.setValeur(WDAPIChaine.extraitChaine(GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna, 3, new WDChaineU(";")));
					if (GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna3.opEgal("\u0004", 0)) {
						GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna3.setValeur("");
					} else {
						GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna4.setValeur(WDAPIChaine.extraitChaine(GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna, 4, new WDChaineU(";")));
						if (GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna4.opEgal("\u0004", 0)) {
							GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna4.setValeur("");
						} else {
							GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna5.setValeur(WDAPIChaine.extraitChaine(GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna, 5, new WDChaineU(";")));
							if (GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna5.opEgal("\u0004", 0)) {
								GWDPLogistica_Transports.getInstance().vWD_gsNom_Wifi_Interna5.setValeur("");
							}
						}
					}
				}
			}
		}
		catch (WDErreurNonFatale | WDException wd_error)
		{
			wd_error.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale <b>fWD_inicialitzar</b>.<br>
	 * Procedure.
	 */
	public static void fWD_inicialitzar() {
		ms_instance.initExecProcGlobale("inicialitzar");
		try
		{
			try
			{
				// gestio en segon pla:
				WDObjet wd_notif = new WDInstance(new WDNotification());
				wd_notif.setProp(EWDPropriete.PROP_TITRE, "Logística de transportes");
				wd_notif.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
				// Executo el comunicacions amb el servidor que es quedarà en primer pla fins que acabi l'aplicació
				WDAPIThread.threadExecute("comunicacio_servidor", 2, new WDChaineU("comunicacio_servidor"));
				// sempre persistent
				WDAPIThread.threadPersistant("comunicacio_servidor", wd_notif);
				// Envio la posició GPS al servidor si hi ha segons configurats i no s'està fent ja
				WDAPIGPS.gpsInitParametre(4, 70);
				if (GWDCPmetodesGet.fWD_obtenirSegsGPS_comp().opSup(0) & !(GWDPLogistica_Transports.getInstance().vWD_gbIniciat_GPS.getBoolean())) {
					WDAPIThread.threadExecute("enviar_posicio_gps", 2, new WDChaineU("enviar_posicio_gps"));
					WDAPIThread.threadPersistant("enviar_posicio_gps", wd_notif);
				}
				GWDPLogistica_Transports.getInstance().vWD_gclTicket.checkType(GWDCticket.class).fWD_carregarConfig();
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale <b>fWD_enviar_posicio_gps</b>.<br>
	 * Procedure.
	 */
	public static void fWD_enviar_posicio_gps() {
		ms_instance.initExecProcGlobale("enviar_posicio_gps");
		try
		{
			while (!(GWDPLogistica_Transports.getInstance().vWD_gbSortir.getBoolean())) {
				if (GWDPLogistica_Transports.getInstance().vWD_gbIniciat_GPS.getBoolean()) {
					WDObjet wd_intentar_conexio = new WDEntier4();
					wd_intentar_conexio.setValeur(0);
					while (!(GWDPLogistica_Transports.getInstance().vWD_gbSortir.getBoolean() || !(wd_intentar_conexio.opInf(GWDCPmetodesGet.fWD_obtenirSegsGPS_comp())))) {
						WDAPIThread.threadPause(new WDEntier4(200));
						wd_intentar_conexio.setValeur(wd_intentar_conexio.opPlus(2));
					}
				}
				if (!(GWDPLogistica_Transports.getInstance().vWD_gbSortir.getBoolean())) {
					// 1. obtenir gps:
					WDChaineU gps_latitut = new WDChaineU();
					WDInstance gps_position = new WDInstance(new WDGeoPosition());
					if (fWD_gps_obtenir(gps_latitut, gps_position).getBoolean()) {
						// 2. enviar-la al servidor:
						if (!(GWDPLogistica_Transports.getInstance().vWD_gbSortir.getBoolean())) {
							fWD_enviar_posicio_gps_servidor(gps_position);
						}
					}
				}
				GWDPLogistica_Transports.getInstance().vWD_gbIniciat_GPS.setValeur(true);
			}
			WDAPIThread.threadFin();
		}
		catch (WDErreurNonFatale | WDException wd_error)
		{
			wd_error.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale <b>fWD_enviar_comprovacio</b>.<br>
	 * Funció.
	 * @param p_wd_fase fase.<br>
	 * @param p_wd_operacio operació.<br>
	 * @param p_wd_estat resultat de la comprovació (1 = positiu).<br>
	 * @return Booleen.
	 */
	public static WDObjet fWD_enviar_comprovacio(WDObjet p_wd_fase, WDObjet p_wd_operacio, WDObjet p_wd_estat) {
		ms_instance.initExecProcGlobale("enviar_comprovacio");
		WDObjet wd_ok;
		try
		{
			wd_ok = new WDBooleen();
			WDObjet wd_txt = new WDChaineA();
			WDObjet wd_cad = new WDChaineU();
			WDObjet wd_txt2 = new WDChaineU();
			try
			{
				wd_ok.setValeur(true);
				// mostrar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));
				if (p_wd_estat.opEgal(1, 0)) {
					if (WDAPIDialogue.ouiNon("¿Desea enviar un resultat POSITIVO en la comprobación?").opEgal(false, 0)) {
						GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
						return new WDBooleen(false);
					}
				} else {
					if (WDAPIDialogue.ouiNon("¿Desea enviar un resultat NEGATIVO en la comprobación?").opEgal(false, 0)) {
						GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
						return new WDBooleen(false);
					}
				}
				wd_cad.setValeur(new WDChaineU("registrar_comprovacio&fase=").opPlus(p_wd_fase).opPlus("&operacio=").opPlus(WDAPINum.numeriqueVersChaine(p_wd_operacio)).opPlus("&estat=").opPlus(WDAPINum.numeriqueVersChaine(p_wd_estat)));
				wd_ok.setValeur(GWDCPconnexions.fWD_cridaGet_comp(wd_cad));
				wd_txt.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				if (wd_ok.getBoolean() && !wd_txt.opEgal("", 0)) {
					wd_txt2.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "RESULTAT"));
					if (wd_txt2.opDiff("0")) {
						wd_ok.setValeur(false);
					}
				} else {
					wd_ok.setValeur(false);
				}
				// amagar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return wd_ok;
	}

	/**
	 * Procédure globale <b>fWD_enviar_cobrament</b>.<br>
	 * Funció.
	 * @param p_wd_fase fase.<br>
	 * @return Booleen.
	 */
	public static WDObjet fWD_enviar_cobrament(WDObjet p_wd_fase) {
		ms_instance.initExecProcGlobale("enviar_cobrament");
		WDObjet wd_ok;
		try
		{
			wd_ok = new WDBooleen();
			WDObjet wd_txt = new WDChaineA();
			WDObjet wd_cad = new WDChaineU();
			WDObjet wd_txt2 = new WDChaineU();
			try
			{
				if (WDAPIDialogue.ouiNon("¿Desea registrar el cobro?").opEgal(false, 0)) {
					return new WDBooleen(false);
				}
				// mostrar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));
				wd_cad.setValeur(new WDChaineU("registrar_cobrament&dispositiu=").opPlus(GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU(""))).opPlus("&fase=").opPlus(p_wd_fase));
				wd_ok.setValeur(GWDCPconnexions.fWD_cridaGet_comp(wd_cad));
				wd_txt.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				if (wd_ok.getBoolean() && !wd_txt.opEgal("", 0)) {
					wd_txt2.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "RESULTAT"));
					if (wd_txt2.opDiff("0")) {
						wd_ok.setValeur(false);
					}
				} else {
					wd_ok.setValeur(false);
				}
				// amagar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return wd_ok;
	}

	/**
	 * Procédure globale <b>fWD_carregar_docs_servei</b>.<br>
	 * Funció.
	 * @param p_wd_subclau subclau del servei.<br>
	 * @return Booleen.
	 */
	public static WDObjet fWD_carregar_docs_servei(WDObjet p_wd_subclau) {
		ms_instance.initExecProcGlobale("carregar_docs_servei");
		WDObjet wd_ok;
		try
		{
			WDObjet wd_txt = new WDChaineA();
			wd_ok = new WDBooleen();
			WDObjet wd_txt2 = new WDChaineU();
			WDObjet wd_txt3 = new WDChaineU();
			WDObjet wd_ubi = new WDEntier4();
			p_wd_subclau = WDParametre.traiterParametre(p_wd_subclau, 1, false, 8);
			try
			{
				WDObjet wd_registre = new WDInstance(new GWDCdocument());
				wd_ubi.setValeur(1);
				// mostrar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));
				// buidam l'array de documents
				WDAPITableau.tableauSupprimeTout(GWDPLogistica_Transports.getInstance().vWD_garrDocuments);
				// executam la comanda del servidor
				wd_ok.setValeur(GWDCPconnexions.fWD_cridaGet_comp(new WDChaineU("docs&subclau=").opPlus(p_wd_subclau)));
				wd_txt.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				if (wd_ok.getBoolean() && wd_txt.opDiff("")) {
					wd_txt.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "DADES")));
					wd_txt2.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "RESULTAT"));
					wd_txt.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "DOCS"));
					if (wd_txt2.opDiff("0")) {
						wd_ok.setValeur(false);
					} else {
						wd_txt3.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "DOC", wd_ubi.getInt())));
						while (wd_txt3.opDiff("")) {
							wd_registre.checkType(GWDCdocument.class).mWD_m_sNom.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_txt3.getString(), "NOM"));
							wd_registre.checkType(GWDCdocument.class).mWD_m_sPath.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_txt3.getString(), "PATH"));
							WDAPITableau.tableauAjoute(GWDPLogistica_Transports.getInstance().vWD_garrDocuments, wd_registre);
							wd_ubi.opInc();
							wd_txt3.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "DOC", wd_ubi.getInt())));
						}
					}
				}
				// amagar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return wd_ok;
	}

	/**
	 * Procédure globale <b>fWD_carregar_docs_servei</b>.<br>
	 * Surcharge sans paramètre (subclau 0).
	 */
	public static WDObjet fWD_carregar_docs_servei() {
		return fWD_carregar_docs_servei(new WDEntier4(0));
	}

	/**
	 * Procédure globale <b>fWD_mostrar_document</b>.<br>
	 * Funció.
	 * @param p_wd_path ruta del document al servidor.<br>
	 * @param p_wd_phase fase.<br>
	 * @return Booleen.
	 */
	public static WDObjet fWD_mostrar_document(WDObjet p_wd_path, WDObjet p_wd_phase) {
		ms_instance.initExecProcGlobale("mostrar_document");
		WDObjet wd_ok;
		try
		{
			wd_ok = new WDBooleen();
			WDObjet wd_rep = new WDBooleen();
			WDObjet wd_cad = new WDChaineU();
			WDObjet wd_str = new WDChaineU();
			WDObjet wd_nom_local = new WDChaineU();
			WDObjet wd_txt = new WDChaineA();
			WDObjet wd_txt2 = new WDChaineA();
			p_wd_path = WDParametre.traiterParametre(p_wd_path, 1, false, 16);
			p_wd_phase = WDParametre.traiterParametre(p_wd_phase, 2, false, 8);
			try
			{
				wd_ok.setValeur(true);
				// mostrar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));
				wd_txt2.setValeur(new WDChaineU("metode=obtenir_doc&dades=<PATH>").opPlus(p_wd_path).opPlus("</PATH>").opPlus("<ID>").opPlus(GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU(""))).opPlus("</ID>").opPlus("<FASE>").opPlus(p_wd_phase).opPlus("</FASE>"));
				wd_ok.setValeur(GWDCPconnexions.fWD_cridaPost_comp(wd_txt2, new WDBooleen(true), new WDChaineU("executara44doc.asp"), new WDBooleen(false)));
				wd_txt.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				if (wd_ok.getBoolean()) {
					if (wd_txt.opEgal("", 0)) {
						wd_ok.setValeur(false);
					}
				} else {
					GWDCPutilitats.fWD_info_propi(new WDChaineU("ERROR: no se ha podido realizar la conexión con el servidor"), new WDBooleen(true));
					wd_ok.setValeur(false);
				}
				if (wd_ok.getBoolean()) {
					wd_txt.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "DADES")));
					wd_rep.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "RESULTAT"));
					wd_txt2.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "MISSATGE_ERROR"));
					wd_nom_local.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "NOM"));
					wd_str.setValeur(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus(wd_nom_local));
					if (wd_nom_local.opEgal("", 0)) {
						GWDCPutilitats.fWD_info_propi(new WDChaineU("Nombre de fichero no válido (en blanco)\r\n").opPlus(wd_txt), new WDBooleen(true));
						wd_ok.setValeur(false);
					} else if (!esNomFitxerSimple(wd_nom_local.getString())) {
						GWDCPutilitats.fWD_info_propi(new WDChaineU("Nombre de fichero no válido\r\n").opPlus(wd_txt), new WDBooleen(true));
						wd_ok.setValeur(false);
					} else {
						if (wd_rep.opEgal("0", 0)) {
							wd_cad.setValeur(new WDChaineU("info/").opPlus(WDAPIChaine.remplace(GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU("")), new WDChaineU(":"), new WDChaineU(""))).opPlus("/").opPlus(wd_nom_local));
							wd_ok.setValeur(GWDCPconnexions.fWD_descarregarFitxer_comp(wd_cad, wd_str, new WDEntier4(1000)));
							if (wd_ok.getBoolean()) {
								if (!(WDAPIDiversSTD.lanceAppliAssociee(wd_str.getString()).getBoolean())) {
									GWDCPutilitats.fWD_info_propi(new WDChaineU("ERROR: No se ha podido abrir el archivo"));
									wd_ok.setValeur(false);
								}
							} else {
								GWDCPutilitats.fWD_info_propi(new WDChaineU("ERROR: No se ha podido guardar el documento ").opPlus(WDAPIVM.erreurInfo()));
								wd_ok.setValeur(false);
							}
						} else {
							GWDCPutilitats.fWD_info_propi(wd_txt2);
							wd_ok.setValeur(false);
						}
					}
				}
				// amagar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return wd_ok;
	}

	/**
	 * Procédure globale <b>fWD_mostrar_document</b>.<br>
	 * Surcharge sans paramètre (ruta buida, fase 0).
	 */
	public static WDObjet fWD_mostrar_document() {
		return fWD_mostrar_document(new WDChaineU(""), new WDEntier4(0));
	}

	/**
	 * Procédure globale <b>fWD_mostrar_document</b>.<br>
	 * Surcharge avec la fase 0.
	 */
	public static WDObjet fWD_mostrar_document(WDObjet p_wd_path) {
		return fWD_mostrar_document(p_wd_path, new WDEntier4(0));
	}

	/**
	 * Procédure globale <b>actConnexio_global</b>.<br>
	 * Procedure.
	 */
	public static void fWD_actConnexio_global() {
		ms_instance.initExecProcGlobale("actConnexio_global");
		try
		{
			WDObjet wd_finestra_actual = new WDChaineU();
			try
			{
				wd_finestra_actual.setValeur(WDAPIFenetre.fenEnCours());
				if (WDAPIDivers.champExiste(wd_finestra_actual.opPlus(".STC_Internet").getString()).getBoolean()) {
					WDAPIVM.executeTraitement(wd_finestra_actual, 11);
				}
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale <b>fWD_enviar_ubicacio</b>.<br>
	 * Funció.
	 * @param p_wd_fase fase.<br>
	 * @param p_wd_ubicacio ubicació.<br>
	 * @return Booleen.
	 */
	public static WDObjet fWD_enviar_ubicacio(WDObjet p_wd_fase, WDObjet p_wd_ubicacio) {
		ms_instance.initExecProcGlobale("enviar_ubicacio");
		WDObjet wd_ok;
		try
		{
			wd_ok = new WDBooleen();
			WDObjet wd_txt = new WDChaineA();
			WDObjet wd_cad = new WDChaineU();
			WDObjet wd_txt2 = new WDChaineU();
			try
			{
				wd_ok.setValeur(true);
				// mostrar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));
				wd_cad.setValeur(new WDChaineU("registrar_ubicacio&fase=").opPlus(p_wd_fase).opPlus("&ubicacio=").opPlus(p_wd_ubicacio));
				wd_ok.setValeur(GWDCPconnexions.fWD_cridaGet_comp(wd_cad));
				wd_txt.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				if (wd_ok.getBoolean() && !wd_txt.opEgal("", 0)) {
					wd_txt2.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "RESULTAT"));
					if (wd_txt2.opDiff("0")) {
						wd_ok.setValeur(false);
						GWDCPutilitats.fWD_info_propi(new WDChaineU("ERROR COMUNICANDO LA UBICACIÓN: ").opPlus(wd_txt2), new WDBooleen(true));
					}
				} else {
					wd_ok.setValeur(false);
					GWDCPutilitats.fWD_info_propi(new WDChaineU("ERROR COMUNICANDO LA UBICACIÓN"), new WDBooleen(true));
				}
				// amagar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return wd_ok;
	}

	/**
	 * Procédure globale <b>fWD_carregar_feines_grupatge_extreure_checklist</b>.<br>
	 * Funció.
	 * @param p_wd_xml XML de la checklist.<br>
	 * @return tableau de checklist.
	 */
	public static WDObjet fWD_carregar_feines_grupatge_extreure_checklist(WDObjet p_wd_xml) {
		ms_instance.initExecProcGlobale("carregar_feines_grupatge_extreure_checklist");
		WDTableauSimple wd_checklist;
		try
		{
			WDObjet wd_ubi = new WDEntier4();
			WDObjet wd_ubi2 = new WDChaineA();
			p_wd_xml = WDParametre.traiterParametre(p_wd_xml, 1, false, 19);
			try
			{
				wd_checklist = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur() {
					@Override
					public WDObjet creerInstance() {
						return new GWDCchecklist();
					}

					@Override
					public Class getClasseWD() {
						return GWDCchecklist.class;
					}

					@Override
					public int getTypeWL() {
						return 37;
					}

					@Override
					public boolean isDynamique() {
						return false;
					}
				}, 0);
				WDObjet wd_item = new WDInstance(new GWDCchecklist());
				wd_ubi.setValeur(1);
				wd_ubi2.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(p_wd_xml.getString(), "ITEM", wd_ubi.getInt())));
				while (wd_ubi2.opDiff("")) {
					// obtenir els camps
					wd_item.checkType(GWDCchecklist.class).mWD_m_sSubclau.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_ubi2.getString(), "SUBCLAU"));
					wd_item.checkType(GWDCchecklist.class).mWD_m_sTipus.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_ubi2.getString(), "TIPUS"));
					wd_item.checkType(GWDCchecklist.class).mWD_m_sNom.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_ubi2.getString(), "NOM"));
					wd_item.checkType(GWDCchecklist.class).mWD_m_sSubclau.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_ubi2.getString(), "SUBCLAU"));
					// comprovar el tipus per saber com tractar el valor
					if (wd_item.checkType(GWDCchecklist.class).mWD_m_sTipus.opEgal("1", 0)) {
						wd_item.checkType(GWDCchecklist.class).mWD_m_bValor_Sino.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_ubi2.getString(), "VALOR").opEgal("SI", 0));
					} else {
						wd_item.checkType(GWDCchecklist.class).mWD_m_sValor_Contingut.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_ubi2.getString(), "VALOR"));
					}
					WDAPITableau.tableauAjoute(wd_checklist, wd_item);
					// següent:
					wd_ubi.opInc();
					wd_ubi2.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(p_wd_xml.getString(), "ITEM", wd_ubi.getInt())));
				}
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return wd_checklist;
	}

	/**
	 * Procédure globale <b>fWD_enviar_equipacio</b>.<br>
	 * Funció.
	 * @param p_wd_subclau subclau del servei.<br>
	 * @param p_wd_checklist checklist a enviar.<br>
	 * @return Booleen.
	 */
	public static WDObjet fWD_enviar_equipacio(WDObjet p_wd_subclau, WDObjet p_wd_checklist) {
		ms_instance.initExecProcGlobale("enviar_equipacio");
		WDObjet wd_ok;
		try
		{
			wd_ok = new WDBooleen();
			WDObjet wd_txt = new WDChaineA();
			WDObjet wd_cad = new WDChaineU();
			WDObjet wd_txt2 = new WDChaineU();
			p_wd_subclau = WDParametre.traiterParametre(p_wd_subclau, 1, false, 8);
			p_wd_checklist = WDParametre.traiterParametre(p_wd_checklist, 2, false, 19);
			try
			{
				wd_ok.setValeur(true);
				if (WDAPIDialogue.ouiNon("¿Desea enviar la equipación?").opEgal(false, 0)) return new WDBooleen(false);
				// mostrar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));
				// llamada al servidor para registrar la equipación
				wd_cad.setValeur(new WDChaineU("guardar_equipacio&subclau=").opPlus(p_wd_subclau).opPlus("&checklist=").opPlus(p_wd_checklist));
				wd_ok.setValeur(GWDCPconnexions.fWD_cridaGet_comp(wd_cad));
				wd_txt.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				if (wd_ok.getBoolean() && !wd_txt.opEgal("", 0)) {
					wd_txt2.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wd_txt.getString(), "RESULTAT"));
					if (wd_txt2.opDiff("0")) {
						GWDCPutilitats.fWD_info_propi(wd_txt2, new WDBooleen(true));
						wd_ok.setValeur(false);
					} else {
						GWDCPutilitats.fWD_info_propi(new WDChaineU("El proceso se ha efectuado satisfactoriamente"), new WDBooleen(false));
					}
				} else {
					wd_ok.setValeur(false);
				}
				// amagar HG
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
			}
			catch (WDErreurNonFatale | WDException wd_error)
			{
				wd_error.catch_GEN();
				return wd_error.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return wd_ok;
	}

	/**
	 * Indica si el nom és un nom de fitxer sense directoris.
	 */
	private static boolean esNomFitxerSimple(String nom)
	{
		return nom != null && !nom.equals(".") && !nom.equals("..")
				&& nom.indexOf('/') < 0 && nom.indexOf('\\') < 0 && nom.indexOf('\0') < 0;
	}

	@Override
	protected String getNomCollection()
	{
		return "COL_GlobalProcedures";
	}

}
