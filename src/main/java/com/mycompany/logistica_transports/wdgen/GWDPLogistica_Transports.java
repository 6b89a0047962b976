/*
 * Builds and configures the project object of an Android application on the fr.pcsoft.wdjava
 * runtime. The constructor registers eight procedure collections, twenty windows, two internal
 * windows by name, three queries and an internal component, and stores the instance where the
 * static getInstance returns it. trtInitProjet replaces each static global, which starts as the
 * WDVarNonAllouee.ref placeholder, with a typed value registered under its name, and ends with a
 * call into GWDCPCOL_GlobalProcedures; trtTerminaisonProjet sets gbSortir to true. The window
 * getters hand out the objects built with the instance, while the internal-window getters first
 * look the name up in the current context. The remaining methods return fixed settings, a
 * name-to-resource table and the texts of eight two-button dialogs, and initCollections and
 * terminaisonCollections start and stop the collections in mirrored order.
 */
package com.mycompany.logistica_transports.wdgen;

import com.mycompany.logistica_transports.R;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/**
 * Extends WDProjet and overrides its start, end and settings hooks, and WDLanceur at the bottom
 * returns this class as the project class. The window objects and the internal component are
 * instance fields. The project globals are static fields.
 */
public  class  GWDPLogistica_Transports extends WDProjet
{
	/**
	 * Assigned only in the constructor, so it is null until the first instance is built. If more
	 * than one instance is ever constructed, it points at the newest.
	 */
	private static GWDPLogistica_Transports ms_instance = null;
	
	/**
	 * Field initialisers fill these window fields, and they run before the constructor body, so
	 * every object already exists when ajouterFenetre receives it. The two IW_ objects are never
	 * passed to a registration call; they serve only as fallbacks in getIW_entregaConfig and
	 * getIW_internaImatge.
	 */
	public GWDFIIW_entregaConfig mWD_IW_entregaConfig = new GWDFIIW_entregaConfig();
	public GWDFIIW_internaImatge mWD_IW_internaImatge = new GWDFIIW_internaImatge();
	public GWDFWIN_Ajustos mWD_WIN_Ajustos = new GWDFWIN_Ajustos();
	public GWDFWIN_Principal mWD_WIN_Principal = new GWDFWIN_Principal();
	public GWDFWIN_mapa mWD_WIN_mapa = new GWDFWIN_mapa();
	public GWDFWIN_Missatges mWD_WIN_Missatges = new GWDFWIN_Missatges();
	public GWDFWIN_Llista_Fotos mWD_WIN_Llista_Fotos = new GWDFWIN_Llista_Fotos();
	public GWDFWIN_Llista_Fotos_totes mWD_WIN_Llista_Fotos_totes = new GWDFWIN_Llista_Fotos_totes();
	public GWDFWIN_AjustosPass mWD_WIN_AjustosPass = new GWDFWIN_AjustosPass();
	public GWDFWIN_Mensajes_Predefinidos mWD_WIN_Mensajes_Predefinidos = new GWDFWIN_Mensajes_Predefinidos();
	public GWDFWIN_Torns mWD_WIN_Torns = new GWDFWIN_Torns();
	public GWDFWIN_Ampliacio2 mWD_WIN_Ampliacio2 = new GWDFWIN_Ampliacio2();
	public GWDFWIN_Documents mWD_WIN_Documents = new GWDFWIN_Documents();
	public GWDFWIN_CMR mWD_WIN_CMR = new GWDFWIN_CMR();
	public GWDFWIN_Ubicacions mWD_WIN_Ubicacions = new GWDFWIN_Ubicacions();
	public GWDFWIN_Checklist_equipacio mWD_WIN_Checklist_equipacio = new GWDFWIN_Checklist_equipacio();
	public GWDFWIN_Imatges mWD_WIN_Imatges = new GWDFWIN_Imatges();
	public GWDFWIN_Inventari mWD_WIN_Inventari = new GWDFWIN_Inventari();
	public GWDFWIN_Firma mWD_WIN_Firma = new GWDFWIN_Firma();
	public GWDFWIN_Imprimir mWD_WIN_Imprimir = new GWDFWIN_Imprimir();
	public GWDFWIN_politiques_ubicacio mWD_WIN_politiques_ubicacio = new GWDFWIN_politiques_ubicacio();
	public GWDFWIN_Id mWD_WIN_Id = new GWDFWIN_Id();

	/**
	 * Returns the instance stored by the constructor; callers reached before any construction get
	 * null.
	 */
	public static GWDPLogistica_Transports getInstance()
	{
		return ms_instance;
	}
	/**
	 * Sets ms_instance before any registration, so getInstance already returns this object while
	 * the calls below run. The fields it registers were built by the field initialisers just
	 * before this body.
	 */
	public  GWDPLogistica_Transports()
	{
		ms_instance = this;
		
		setLangueProjet(new int[]{8}, new int[]{0}, 8, false);
		
		// Ajout des collections de procédures du projet
		ajouterCollectionProcedures(GWDCPCOL_GlobalProcedures.getInstance());
		// Each collection added in this block is also started in initCollections in the same order
		// and stopped in reverse in terminaisonCollections, so a new collection needs an entry in
		// all three places.
		ajouterCollectionProcedures(GWDCPCOL_Presencia.getInstance());
		ajouterCollectionProcedures(GWDCPinicialitzar.getInstance());
		ajouterCollectionProcedures(GWDCPidentificacio_fitxer.getInstance());
		ajouterCollectionProcedures(GWDCPidentificacio.getInstance());
		ajouterCollectionProcedures(GWDCPconnexions.getInstance());
		ajouterCollectionProcedures(GWDCPutilitats.getInstance());
		ajouterCollectionProcedures(GWDCPmetodesGet.getInstance());
		
		
		// The palette is passed as one array of eleven integer colour values.
		setPaletteCouleurGabarit(new int[]{3754721, 2531578, 7191649, 8759296, 13806676, 13206059, 11099384, 12084626, 12012126, 6639172, 10855829});
		
		// Ajout des fenêtres du projet
		ajouterFenetre("WIN_Ajustos", mWD_WIN_Ajustos);
		// Each call pairs a name string with the object already built in its field, and the
		// matching getter returns that same field. A window's string, field and getter therefore
		// have to be renamed together.
		ajouterFenetre("WIN_Principal", mWD_WIN_Principal);
		ajouterFenetre("WIN_mapa", mWD_WIN_mapa);
		ajouterFenetre("WIN_Missatges", mWD_WIN_Missatges);
		ajouterFenetre("WIN_Llista_Fotos", mWD_WIN_Llista_Fotos);
		ajouterFenetre("WIN_Llista_Fotos_totes", mWD_WIN_Llista_Fotos_totes);
		ajouterFenetre("WIN_AjustosPass", mWD_WIN_AjustosPass);
		ajouterFenetre("WIN_Mensajes_Predefinidos", mWD_WIN_Mensajes_Predefinidos);
		ajouterFenetre("WIN_Torns", mWD_WIN_Torns);
		ajouterFenetre("WIN_Ampliacio2", mWD_WIN_Ampliacio2);
		ajouterFenetre("WIN_Documents", mWD_WIN_Documents);
		ajouterFenetre("WIN_CMR", mWD_WIN_CMR);
		ajouterFenetre("WIN_Ubicacions", mWD_WIN_Ubicacions);
		ajouterFenetre("WIN_Checklist_equipacio", mWD_WIN_Checklist_equipacio);
		ajouterFenetre("WIN_Imatges", mWD_WIN_Imatges);
		ajouterFenetre("WIN_Inventari", mWD_WIN_Inventari);
		ajouterFenetre("WIN_Firma", mWD_WIN_Firma);
		ajouterFenetre("WIN_Imprimir", mWD_WIN_Imprimir);
		ajouterFenetre("WIN_politiques_ubicacio", mWD_WIN_politiques_ubicacio);
		ajouterFenetre("WIN_Id", mWD_WIN_Id);
		
		// Ajout des fenêtres internes au projet
		ajouterFenetreInterne("IW_entregaConfig");
		// Internal windows are registered by name only, with no object. These strings are the same
		// ones the two getIW_ getters look up, so both places change together.
		ajouterFenetreInterne("IW_internaImatge");
		
		// Ajout des requêtes du projet
		ajouterRequeteWDR(new GWDRQRY_Fotografies_feina());
		// The query objects are created inline rather than held in fields, so this class keeps no
		// reference to them after the call.
		ajouterRequeteWDR(new GWDRQRY_Esborrar_Associacio());
		ajouterRequeteWDR(new GWDRQRY_Fotografies_totes());
		
		// Ajout des composants internes au projet
		ajouterComposantInterne(mWD_ComponentIntern);
	}
	
	// Retourne une instance de la fenêtre 'WIN_Ajustos'.
	public GWDFWIN_Ajustos getWIN_Ajustos()
	{
		// Runs checkOuverture on the window built with the project and then returns that same
		// object. The getter never builds a new window, so each call yields one shared instance.
		// Every other WIN_ getter below follows the same two steps with its own field.
		mWD_WIN_Ajustos.checkOuverture();
		return mWD_WIN_Ajustos;
	}
	
	// Retourne une instance de la fenêtre 'WIN_Principal'.
	public GWDFWIN_Principal getWIN_Principal()
	{
		mWD_WIN_Principal.checkOuverture();
		return mWD_WIN_Principal;
	}
	
	// Retourne une instance de la fenêtre 'WIN_mapa'.
	public GWDFWIN_mapa getWIN_mapa()
	{
		mWD_WIN_mapa.checkOuverture();
		return mWD_WIN_mapa;
	}
	
	// Retourne une instance de la fenêtre 'WIN_Missatges'.
	public GWDFWIN_Missatges getWIN_Missatges()
	{
		mWD_WIN_Missatges.checkOuverture();
		return mWD_WIN_Missatges;
	}
	
	// Retourne une instance de la fenêtre 'WIN_Llista_Fotos'.
	public GWDFWIN_Llista_Fotos getWIN_Llista_Fotos()
	{
		mWD_WIN_Llista_Fotos.checkOuverture();
		return mWD_WIN_Llista_Fotos;
	}
	
	// Retourne une instance de la fenêtre 'WIN_Llista_Fotos_totes'.
	public GWDFWIN_Llista_Fotos_totes getWIN_Llista_Fotos_totes()
	{
		mWD_WIN_Llista_Fotos_totes.checkOuverture();
		return mWD_WIN_Llista_Fotos_totes;
	}
	
	// Retourne une instance de la fenêtre 'WIN_AjustosPass'.
	public GWDFWIN_AjustosPass getWIN_AjustosPass()
	{
		mWD_WIN_AjustosPass.checkOuverture();
		return mWD_WIN_AjustosPass;
	}
	
	// Retourne une instance de la fenêtre 'WIN_Mensajes_Predefinidos'.
	public GWDFWIN_Mensajes_Predefinidos getWIN_Mensajes_Predefinidos()
	{
		mWD_WIN_Mensajes_Predefinidos.checkOuverture();
		return mWD_WIN_Mensajes_Predefinidos;
	}
	
	// Retourne une instance de la fenêtre 'WIN_Torns'.
	public GWDFWIN_Torns getWIN_Torns()
	{
		mWD_WIN_Torns.checkOuverture();
		return mWD_WIN_Torns;
	}
	
	// Retourne une instance de la fenêtre 'WIN_Ampliacio2'.
	public GWDFWIN_Ampliacio2 getWIN_Ampliacio2()
	{
		mWD_WIN_Ampliacio2.checkOuverture();
		return mWD_WIN_Ampliacio2;
	}
	
	// Retourne une instance de la fenêtre 'WIN_Documents'.
	public GWDFWIN_Documents getWIN_Documents()
	{
		mWD_WIN_Documents.checkOuverture();
		return mWD_WIN_Documents;
	}
	
	// Retourne une instance de la fenêtre 'WIN_CMR'.
	public GWDFWIN_CMR getWIN_CMR()
	{
		mWD_WIN_CMR.checkOuverture();
		return mWD_WIN_CMR;
	}
	
	// Retourne une instance de la fenêtre 'WIN_Ubicacions'.
	public GWDFWIN_Ubicacions getWIN_Ubicacions()
	{
		mWD_WIN_Ubicacions.checkOuverture();
		return mWD_WIN_Ubicacions;
	}
	
	// Retourne une instance de la fenêtre 'WIN_Checklist_equipacio'.
	public GWDFWIN_Checklist_equipacio getWIN_Checklist_equipacio()
	{
		mWD_WIN_Checklist_equipacio.checkOuverture();
		return mWD_WIN_Checklist_equipacio;
	}
	
	// Retourne une instance de la fenêtre 'WIN_Imatges'.
	public GWDFWIN_Imatges getWIN_Imatges()
	{
		mWD_WIN_Imatges.checkOuverture();
		return mWD_WIN_Imatges;
	}
	
	// Retourne une instance de la fenêtre 'WIN_Inventari'.
	public GWDFWIN_Inventari getWIN_Inventari()
	{
		mWD_WIN_Inventari.checkOuverture();
		return mWD_WIN_Inventari;
	}
	
	// Retourne une instance de la fenêtre 'WIN_Firma'.
	public GWDFWIN_Firma getWIN_Firma()
	{
		mWD_WIN_Firma.checkOuverture();
		return mWD_WIN_Firma;
	}
	
	// Retourne une instance de la fenêtre 'WIN_Imprimir'.
	public GWDFWIN_Imprimir getWIN_Imprimir()
	{
		mWD_WIN_Imprimir.checkOuverture();
		return mWD_WIN_Imprimir;
	}
	
	// Retourne une instance de la fenêtre "WIN_politiques_ubicacio".
	public GWDFWIN_politiques_ubicacio getWIN_politiques_ubicacio()
	{
		mWD_WIN_politiques_ubicacio.checkOuverture();
		return mWD_WIN_politiques_ubicacio;
	}
	
	// Retourne une instance de la fenêtre 'WIN_Id'.
	public GWDFWIN_Id getWIN_Id()
	{
		mWD_WIN_Id.checkOuverture();
		return mWD_WIN_Id;
	}
	
	// Retourne une instance de la fenêtre 'IW_entregaConfig'.
	public GWDFIIW_entregaConfig getIW_entregaConfig()
	{
		// The context call's return value is dropped; the lookup itself goes through the static
		// WDContexte.getFenetreInterne, keyed by the name registered in the constructor.
		WDAppelContexte.getContexte();
		// The cast assumes the object found under this name is a GWDFIIW_entregaConfig. Any other
		// type throws ClassCastException here, while a null result passes the cast unchanged.
		GWDFIIW_entregaConfig fenetreInterne = (GWDFIIW_entregaConfig) WDContexte.getFenetreInterne("IW_entregaConfig");
		// When nothing is found under the name, the field built with the project is returned
		// instead, so the result is null only if that public field has itself been set to null.
		if (fenetreInterne == null)
			fenetreInterne = mWD_IW_entregaConfig;
		
		return fenetreInterne;
	}
	
	// Retourne une instance de la fenêtre 'IW_internaImatge'.
	public GWDFIIW_internaImatge getIW_internaImatge()
	{
		WDAppelContexte.getContexte();
		// Same lookup-then-fallback as getIW_entregaConfig, keyed by the IW_internaImatge name and
		// falling back to mWD_IW_internaImatge.
		GWDFIIW_internaImatge fenetreInterne = (GWDFIIW_internaImatge) WDContexte.getFenetreInterne("IW_internaImatge");
		if (fenetreInterne == null)
			fenetreInterne = mWD_IW_internaImatge;
		
		return fenetreInterne;
	}
	
	//Déclaration des variables globales du projet
	public static WDObjet vWD_gsNom_Wifi_Interna = WDVarNonAllouee.ref;
	/**
	 * Every global starts as the same WDVarNonAllouee.ref object and is replaced with a typed
	 * value in trtInitProjet. Because these fields are static, all instances share them, and
	 * running trtInitProjet again replaces the objects registered earlier.
	 */
	public static WDObjet vWD_gsNom_Wifi_Interna1 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNom_Wifi_Interna2 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNom_Wifi_Interna3 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNom_Wifi_Interna4 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNom_Wifi_Interna5 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnEntorn = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbSortir = WDVarNonAllouee.ref;
	public static WDObjet vWD_garrRegistres = WDVarNonAllouee.ref;
	public static WDObjet vWD_garrllocs = WDVarNonAllouee.ref;
	public static WDObjet vWD_garrnomsllocs = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsOperari = WDVarNonAllouee.ref;
	public static WDObjet vWD_gNumtreballs = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbFinestra_Principal = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbFinestra_Missatges = WDVarNonAllouee.ref;
	public static WDObjet vWD_garrMis_Actius = WDVarNonAllouee.ref;
	public static WDObjet vWD_garrMis_Antics = WDVarNonAllouee.ref;
	public static WDObjet vWD_garrMis_Enviats = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnMissatges_Nous = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnMissatges_No_Llegits = WDVarNonAllouee.ref;
	public static WDObjet vWD_garrMissatges_Nous = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbCarregant_Missatges = WDVarNonAllouee.ref;
	public static WDObjet vWD_garrDocuments = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnPosicio_looper = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbDemanarHora = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbDemanarFinal = WDVarNonAllouee.ref;
	public static WDObjet vWD_gdDarrera_Data = WDVarNonAllouee.ref;
	public static WDObjet vWD_gtDarrera_Hora = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbTractar_Comprovacions = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnKms_Ant = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnKms_ini = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnKms_fi = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbkms_gps = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnGrupatge_Actiu = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbNoValKms = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbObviar_kms_anteriors = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbDocs = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsTempData = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbIniciat_GPS = WDVarNonAllouee.ref;
	public static WDObjet vWD_gdtDarrer_GPS = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsPassConfig = WDVarNonAllouee.ref;
	public static WDObjet vWD_garrTextes_MisPred = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsMissatge_escollit = WDVarNonAllouee.ref;
	/**
	 * trtInitProjet gives this field a WDBooleen, not a WDChaineU.
	 */
	public static WDObjet vWD_gsControl_Presencia = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbMarcada_Entrada = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsHora_entrada = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsTexteSMSRecollida = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsTexteSMSEntrega = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbTe_Ubicacions = WDVarNonAllouee.ref;
	public static WDObjet vWD_garrUbicacions = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsUbicacio_Escollida = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbBloquejar_Refresc = WDVarNonAllouee.ref;
	/**
	 * gclGestFotos and gclTicket are the only globals that hold WDInstance wrappers. trtInitProjet
	 * creates them after GWDCPinicialitzar.fWD_inicialitzarComponent_comp.
	 */
	public static WDObjet vWD_gclGestFotos = WDVarNonAllouee.ref;
	public static WDObjet vWD_gclTicket = WDVarNonAllouee.ref;

	/**
	 * Although declared after the getters, this field is initialised with the other instance
	 * fields before the constructor body runs. So ajouterComposantInterne in the constructor
	 * receives a built object rather than null.
	 */
	public GWDCIComponentIntern mWD_ComponentIntern = new GWDCIComponentIntern();
	/**
	 * Each global is created, given a start value where it has one, and registered with
	 * ajouterVariableGlobale under its field name minus the vWD_ prefix. That name string is
	 * written out by hand next to the field, so renaming either one means editing both.
	 */
	@Override
	public void trtInitProjet()
	{
		// If any step throws, control jumps straight to catch_GEN and the rest of the block is
		// skipped. Globals after the failing step keep WDVarNonAllouee.ref, and the closing
		// procedure call does not run.
		try
		{
			//Initialisation des variables globales du projet
			vWD_gsNom_Wifi_Interna = new WDChaineU();
			// Each of the six gsNom_Wifi_Interna globals gets its own WDChaineU, so setting one
			// never changes another.
			vWD_gsNom_Wifi_Interna.setValeur("");
			ajouterVariableGlobale("gsNom_Wifi_Interna", vWD_gsNom_Wifi_Interna);
			vWD_gsNom_Wifi_Interna1 = new WDChaineU();
			vWD_gsNom_Wifi_Interna1.setValeur("");
			ajouterVariableGlobale("gsNom_Wifi_Interna1", vWD_gsNom_Wifi_Interna1);
			vWD_gsNom_Wifi_Interna2 = new WDChaineU();
			vWD_gsNom_Wifi_Interna2.setValeur("");
			ajouterVariableGlobale("gsNom_Wifi_Interna2", vWD_gsNom_Wifi_Interna2);
			vWD_gsNom_Wifi_Interna3 = new WDChaineU();
			vWD_gsNom_Wifi_Interna3.setValeur("");
			ajouterVariableGlobale("gsNom_Wifi_Interna3", vWD_gsNom_Wifi_Interna3);
			vWD_gsNom_Wifi_Interna4 = new WDChaineU();
			vWD_gsNom_Wifi_Interna4.setValeur("");
			ajouterVariableGlobale("gsNom_Wifi_Interna4", vWD_gsNom_Wifi_Interna4);
			vWD_gsNom_Wifi_Interna5 = new WDChaineU();
			vWD_gsNom_Wifi_Interna5.setValeur("");
			ajouterVariableGlobale("gsNom_Wifi_Interna5", vWD_gsNom_Wifi_Interna5);
			// No setValeur here. This global keeps whatever start value its type's constructor
			// gives, as do gNumtreballs, gnKms_Ant, gnKms_ini, gbkms_gps, gnGrupatge_Actiu,
			// gbTe_Ubicacions, gsUbicacio_Escollida and gbBloquejar_Refresc.
			vWD_gnEntorn = new WDEntier4();
			ajouterVariableGlobale("gnEntorn", vWD_gnEntorn);
			vWD_gbSortir = new WDBooleen();
			// Starts false here; trtTerminaisonProjet is where this class sets it to true.
			vWD_gbSortir.setValeur(false);
			ajouterVariableGlobale("gbSortir", vWD_gbSortir);
			// The anonymous allocator is how the array builds its elements. creerInstance returns
			// a new GWDCactuacio on each call and getClasseWD reports the same class, so the two
			// have to change together. getTypeWL returns 37, the same fixed value as the other
			// allocators whose elements are project classes, and isDynamique returns false.
			vWD_garrRegistres = new WDTableauSimple(1,new int[]{0},0,
			new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCactuacio();
				}
				@Override
				public Class getClasseWD()
				{
					return GWDCactuacio.class;
				}
				@Override
				public int getTypeWL()
				{
					return 37;
				}
				@Override
				public boolean isDynamique()
				{
						return false;
				}
			},0);
			ajouterVariableGlobale("garrRegistres", vWD_garrRegistres);
			// Same allocator shape, but its elements are WDGeoPosition objects from the runtime's
			// geo package, and getTypeWL returns 111 instead of 37.
			vWD_garrllocs = new WDTableauSimple(1,new int[]{0},0,
			new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new WDGeoPosition();
				}
				@Override
				public Class getClasseWD()
				{
					return WDGeoPosition.class;
				}
				@Override
				public int getTypeWL()
				{
					return 111;
				}
				@Override
				public boolean isDynamique()
				{
						return false;
				}
			},0);
			ajouterVariableGlobale("garrllocs", vWD_garrllocs);
			// Uses the constructor form that takes an int type code where the others pass an
			// allocator. garrUbicacions passes the same 16, while garrMissatges_Nous passes 8.
			vWD_garrnomsllocs = new WDTableauSimple(1,new int[]{0},0,16,0);
			ajouterVariableGlobale("garrnomsllocs", vWD_garrnomsllocs);
			vWD_gsOperari = new WDChaineU();
			vWD_gsOperari.setValeur("");
			ajouterVariableGlobale("gsOperari", vWD_gsOperari);
			vWD_gNumtreballs = new WDEntier4();
			ajouterVariableGlobale("gNumtreballs", vWD_gNumtreballs);
			vWD_gbFinestra_Principal = new WDBooleen();
			// Of the two window flags, only gbFinestra_Principal starts true; gbFinestra_Missatges
			// below starts false.
			vWD_gbFinestra_Principal.setValeur(true);
			ajouterVariableGlobale("gbFinestra_Principal", vWD_gbFinestra_Principal);
			vWD_gbFinestra_Missatges = new WDBooleen();
			vWD_gbFinestra_Missatges.setValeur(false);
			ajouterVariableGlobale("gbFinestra_Missatges", vWD_gbFinestra_Missatges);
			// garrMis_Actius, garrMis_Antics and garrMis_Enviats each get their own allocator
			// object, although all three build GWDCmissatge elements with the same getTypeWL
			// value. Changing the message element class therefore means editing all three
			// allocators.
			vWD_garrMis_Actius = new WDTableauSimple(1,new int[]{0},0,
			new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCmissatge();
				}
				@Override
				public Class getClasseWD()
				{
					return GWDCmissatge.class;
				}
				@Override
				public int getTypeWL()
				{
					return 37;
				}
				@Override
				public boolean isDynamique()
				{
						return false;
				}
			},0);
			ajouterVariableGlobale("garrMis_Actius", vWD_garrMis_Actius);
			vWD_garrMis_Antics = new WDTableauSimple(1,new int[]{0},0,
			new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCmissatge();
				}
				@Override
				public Class getClasseWD()
				{
					return GWDCmissatge.class;
				}
				@Override
				public int getTypeWL()
				{
					return 37;
				}
				@Override
				public boolean isDynamique()
				{
						return false;
				}
			},0);
			ajouterVariableGlobale("garrMis_Antics", vWD_garrMis_Antics);
			vWD_garrMis_Enviats = new WDTableauSimple(1,new int[]{0},0,
			new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCmissatge();
				}
				@Override
				public Class getClasseWD()
				{
					return GWDCmissatge.class;
				}
				@Override
				public int getTypeWL()
				{
					return 37;
				}
				@Override
				public boolean isDynamique()
				{
						return false;
				}
			},0);
			ajouterVariableGlobale("garrMis_Enviats", vWD_garrMis_Enviats);
			vWD_gnMissatges_Nous = new WDEntier4();
			// Both message counters get an explicit 0, unlike gnEntorn and gNumtreballs above,
			// which get no setValeur.
			vWD_gnMissatges_Nous.setValeur(0);
			ajouterVariableGlobale("gnMissatges_Nous", vWD_gnMissatges_Nous);
			vWD_gnMissatges_No_Llegits = new WDEntier4();
			vWD_gnMissatges_No_Llegits.setValeur(0);
			ajouterVariableGlobale("gnMissatges_No_Llegits", vWD_gnMissatges_No_Llegits);
			vWD_garrMissatges_Nous = new WDTableauSimple(1,new int[]{0},0,8,0);
			ajouterVariableGlobale("garrMissatges_Nous", vWD_garrMissatges_Nous);
			vWD_gbCarregant_Missatges = new WDBooleen();
			vWD_gbCarregant_Missatges.setValeur(false);
			ajouterVariableGlobale("gbCarregant_Missatges", vWD_gbCarregant_Missatges);
			// Elements are GWDCdocument objects, built by the same allocator pattern and type
			// value as garrRegistres.
			vWD_garrDocuments = new WDTableauSimple(1,new int[]{0},0,
			new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCdocument();
				}
				@Override
				public Class getClasseWD()
				{
					return GWDCdocument.class;
				}
				@Override
				public int getTypeWL()
				{
					return 37;
				}
				@Override
				public boolean isDynamique()
				{
						return false;
				}
			},0);
			ajouterVariableGlobale("garrDocuments", vWD_garrDocuments);
			vWD_gnPosicio_looper = new WDEntier4();
			vWD_gnPosicio_looper.setValeur(0);
			ajouterVariableGlobale("gnPosicio_looper", vWD_gnPosicio_looper);
			vWD_gbDemanarHora = new WDBooleen();
			vWD_gbDemanarHora.setValeur(false);
			ajouterVariableGlobale("gbDemanarHora", vWD_gbDemanarHora);
			vWD_gbDemanarFinal = new WDBooleen();
			vWD_gbDemanarFinal.setValeur(false);
			ajouterVariableGlobale("gbDemanarFinal", vWD_gbDemanarFinal);
			vWD_gdDarrera_Data = new WDDate();
			vWD_gdDarrera_Data.setValeur("");
			ajouterVariableGlobale("gdDarrera_Data", vWD_gdDarrera_Data);
			vWD_gtDarrera_Hora = new WDHeure();
			vWD_gtDarrera_Hora.setValeur("");
			ajouterVariableGlobale("gtDarrera_Hora", vWD_gtDarrera_Hora);
			vWD_gbTractar_Comprovacions = new WDBooleen();
			vWD_gbTractar_Comprovacions.setValeur(false);
			ajouterVariableGlobale("gbTractar_Comprovacions", vWD_gbTractar_Comprovacions);
			vWD_gnKms_Ant = new WDEntier4();
			ajouterVariableGlobale("gnKms_Ant", vWD_gnKms_Ant);
			vWD_gnKms_ini = new WDEntier4();
			ajouterVariableGlobale("gnKms_ini", vWD_gnKms_ini);
			vWD_gnKms_fi = new WDEntier4();
			// Of gnKms_Ant, gnKms_ini and gnKms_fi, only this one gets an explicit setValeur(0).
			vWD_gnKms_fi.setValeur(0);
			ajouterVariableGlobale("gnKms_fi", vWD_gnKms_fi);
			vWD_gbkms_gps = new WDBooleen();
			ajouterVariableGlobale("gbkms_gps", vWD_gbkms_gps);
			vWD_gnGrupatge_Actiu = new WDEntier4();
			ajouterVariableGlobale("gnGrupatge_Actiu", vWD_gnGrupatge_Actiu);
			vWD_gbNoValKms = new WDBooleen();
			vWD_gbNoValKms.setValeur(false);
			ajouterVariableGlobale("gbNoValKms", vWD_gbNoValKms);
			vWD_gbObviar_kms_anteriors = new WDBooleen();
			vWD_gbObviar_kms_anteriors.setValeur(false);
			ajouterVariableGlobale("gbObviar_kms_anteriors", vWD_gbObviar_kms_anteriors);
			vWD_gbDocs = new WDBooleen();
			vWD_gbDocs.setValeur(false);
			ajouterVariableGlobale("gbDocs", vWD_gbDocs);
			vWD_gsTempData = new WDChaineU();
			// Computed once at start-up from fRepEnCours() with "/" appended, so a file name can
			// be concatenated directly: a current directory of /data/app gives /data/app/. A later
			// change of current directory does not update this value.
			vWD_gsTempData.setValeur(WDAPIFichier.fRepEnCours().opPlus("/"));
			ajouterVariableGlobale("gsTempData", vWD_gsTempData);
			vWD_gbIniciat_GPS = new WDBooleen();
			vWD_gbIniciat_GPS.setValeur(false);
			ajouterVariableGlobale("gbIniciat_GPS", vWD_gbIniciat_GPS);
			vWD_gdtDarrer_GPS = new WDDateHeure();
			// Starts as the moment of this init run. The value is built by adding heureSys() to
			// dateSys() with opPlus and stored in a WDDateHeure.
			vWD_gdtDarrer_GPS.setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
			ajouterVariableGlobale("gdtDarrer_GPS", vWD_gdtDarrer_GPS);
			vWD_gsPassConfig = new WDChaineU();
			vWD_gsPassConfig.setValeur("1973");
			ajouterVariableGlobale("gsPassConfig", vWD_gsPassConfig);
			// Elements are GWDCtexte_mispred objects, with the same allocator pattern and type
			// value as the message arrays.
			vWD_garrTextes_MisPred = new WDTableauSimple(1,new int[]{0},0,
			new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCtexte_mispred();
				}
				@Override
				public Class getClasseWD()
				{
					return GWDCtexte_mispred.class;
				}
				@Override
				public int getTypeWL()
				{
					return 37;
				}
				@Override
				public boolean isDynamique()
				{
						return false;
				}
			},0);
			ajouterVariableGlobale("garrTextes_MisPred", vWD_garrTextes_MisPred);
			vWD_gsMissatge_escollit = new WDChaineU();
			vWD_gsMissatge_escollit.setValeur("");
			ajouterVariableGlobale("gsMissatge_escollit", vWD_gsMissatge_escollit);
			// Set false here, the same start value as gbMarcada_Entrada below.
			vWD_gsControl_Presencia = new WDBooleen();
			vWD_gsControl_Presencia.setValeur(false);
			ajouterVariableGlobale("gsControl_Presencia", vWD_gsControl_Presencia);
			vWD_gbMarcada_Entrada = new WDBooleen();
			vWD_gbMarcada_Entrada.setValeur(false);
			ajouterVariableGlobale("gbMarcada_Entrada", vWD_gbMarcada_Entrada);
			vWD_gsHora_entrada = new WDChaineU();
			vWD_gsHora_entrada.setValeur("");
			ajouterVariableGlobale("gsHora_entrada", vWD_gsHora_entrada);
			vWD_gsTexteSMSRecollida = new WDChaineU();
			vWD_gsTexteSMSRecollida.setValeur("");
			ajouterVariableGlobale("gsTexteSMSRecollida", vWD_gsTexteSMSRecollida);
			vWD_gsTexteSMSEntrega = new WDChaineU();
			vWD_gsTexteSMSEntrega.setValeur("");
			ajouterVariableGlobale("gsTexteSMSEntrega", vWD_gsTexteSMSEntrega);
			vWD_gbTe_Ubicacions = new WDBooleen();
			ajouterVariableGlobale("gbTe_Ubicacions", vWD_gbTe_Ubicacions);
			vWD_garrUbicacions = new WDTableauSimple(1,new int[]{0},0,16,0);
			ajouterVariableGlobale("garrUbicacions", vWD_garrUbicacions);
			vWD_gsUbicacio_Escollida = new WDChaineU();
			ajouterVariableGlobale("gsUbicacio_Escollida", vWD_gsUbicacio_Escollida);
			vWD_gbBloquejar_Refresc = new WDBooleen();
			ajouterVariableGlobale("gbBloquejar_Refresc", vWD_gbBloquejar_Refresc);
			// The component's directories are set before the two object globals are built: the
			// ticket's constructor already builds paths from the app directory.
			GWDCPinicialitzar.fWD_inicialitzarComponent_comp();
			// WDInstance wraps the newly built GWDCgestioFotos, so the global registered below
			// holds the wrapper rather than the bare object; gclTicket is built the same way.
			vWD_gclGestFotos = new WDInstance(new GWDCgestioFotos());
			ajouterVariableGlobale("gclGestFotos", vWD_gclGestFotos);
			vWD_gclTicket = new WDInstance(new GWDCticket());
			ajouterVariableGlobale("gclTicket", vWD_gclTicket);
			// This procedure call comes last because it runs after every global above has
			// been created and registered under its name. Moving it earlier would let it reach
			// globals that still hold WDVarNonAllouee.ref.
			GWDCPCOL_GlobalProcedures.fWD_carregar_configuracio();

		}
		catch(WDErreurNonFatale | WDException e)
		{
			// Both exception types share this one handler. The method itself adds no rethrow and
			// does not undo globals created before the failure.
			e.catch_GEN();
		}
	}
	/**
	 * Only sets gbSortir to true and releases nothing. If trtInitProjet failed before creating
	 * gbSortir, the field still holds WDVarNonAllouee.ref when this runs.
	 */
	@Override
	public void trtTerminaisonProjet()
	{
		try
		{
			vWD_gbSortir.setValeur(true);

		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}
	/**
	 * Returns constants rather than reading the device: a 320 by 533 screen at 240 DPI, 25 for
	 * both the system and title bars, and 48 for the action bar. Any other EWDInfoPlateforme value
	 * falls out of the switch and gets 0.
	 */
	public  int getInfoPlateforme(EWDInfoPlateforme ewdInfoPlateforme)
	{
	  switch(ewdInfoPlateforme)
	  {
		case DPI_ECRAN:
			return 240;
		case HAUTEUR_BARRE_SYSTEME:
			return 25;
		case HAUTEUR_BARRE_TITRE:
			return 25;
		case HAUTEUR_ECRAN:
			return 533;
		case LARGEUR_ECRAN:
			return 320;
		case HAUTEUR_ACTION_BAR:
			return 48;		
	}
	  return 0;}
	
	public  String getAdresseEmail()
	{
		return "";
	}
	public  int getIdIconeApplication()
	{
		// The icon and the application name are given as resource ids from the imported R, not as
		// files registered in declarerRessources.
		return R.drawable.i_c_o_n_e________2;
	}
	public  int getIdNomApplication()
	{
		return R.string.app_name;
	}
	public  String getMotDePasseAnalyse()
	{
		return "";
	}
	public  String getNomAnalyse()
	{
		// The analysis name is the lower-case literal while getNomProjet returns the mixed-case
		// one. They are separate strings, and neither is derived from the other.
		return "logistica_transports";
	}
	public  String getNomProjet()
	{
		return "Logistica_Transports";
	}
	public  String getNomSociete()
	{
		return "";
	}
	public  String getVersionApplication()
	{
		return "1.1.928.0";
	}
	public  String getPackageRacine()
	{
		// Has to match the package declared at the top of this file, which is also the package R
		// is imported from.
		return "com.mycompany.logistica_transports";
	}
	/**
	 * Each call pairs a name string with a compiled Android resource id. Images map to R.drawable,
	 * while the fotografies .ndx and .fic files and conf.txt map to R.raw. Suffixes after '?' in
	 * some keys also show up in the resource names and are kept exactly as written. The third
	 * argument is empty for every entry but conf.txt.
	 */
	protected  void declarerRessources()
	{
		ajouterFichierAssocie("MESSAGE.png", R.drawable.message_39, "");
		// The same drawable is registered again under a full-path key, so both this key and the
		// bare MESSAGE.png name map to R.drawable.message_39.
		ajouterFichierAssocie("Y:\\Logistica_Transports_V28\\MESSAGE.png", R.drawable.message_39, "");
		ajouterFichierAssocie("car_alb_front_base.jpg", R.drawable.car_alb_front_base_38, "");
		ajouterFichierAssocie("moto_alb_front_base.jpg", R.drawable.moto_alb_front_base_37, "");
		ajouterFichierAssocie("car_alb_left_base.jpg", R.drawable.car_alb_left_base_36, "");
		ajouterFichierAssocie("car_alb_rear_base.jpg", R.drawable.car_alb_rear_base_35, "");
		ajouterFichierAssocie("bus_top_base.jpg", R.drawable.bus_top_base_34, "");
		// Unlike the image entries around it, this entry and fotografies.fic further down map to
		// R.raw.
		ajouterFichierAssocie("fotografies.ndx", R.raw.fotografies_33, "");
		ajouterFichierAssocie("camio_front_base.jpg", R.drawable.camio_front_base_32, "");
		ajouterFichierAssocie("car_alb_top_base.jpg", R.drawable.car_alb_top_base_31, "");
		ajouterFichierAssocie("fotografies.fic", R.raw.fotografies_30, "");
		ajouterFichierAssocie("transport_72.png", R.drawable.transport_72_29, "");
		ajouterFichierAssocie("bus_rear_base.jpg", R.drawable.bus_rear_base_28, "");
		ajouterFichierAssocie("bus_right_base.jpg", R.drawable.bus_right_base_27, "");
		ajouterFichierAssocie("moto_alb_left_base.jpg", R.drawable.moto_alb_left_base_26, "");
		ajouterFichierAssocie("bus_left_base.jpg", R.drawable.bus_left_base_25, "");
		ajouterFichierAssocie("furgo_top_base.jpg", R.drawable.furgo_top_base_24, "");
		ajouterFichierAssocie("caravan_left_base.jpg", R.drawable.caravan_left_base_23, "");
		ajouterFichierAssocie("caravan_rear_base.jpg", R.drawable.caravan_rear_base_22, "");
		ajouterFichierAssocie("camio_left_base.jpg", R.drawable.camio_left_base_21, "");
		ajouterFichierAssocie("moto_alb_rear_base.jpg", R.drawable.moto_alb_rear_base_20, "");
		ajouterFichierAssocie("camio_right_base.jpg", R.drawable.camio_right_base_19, "");
		ajouterFichierAssocie("caravan_top_base.jpg", R.drawable.caravan_top_base_18, "");
		// The only entry with a non-empty third argument, a path that starts with the ##FILES##
		// token.
		ajouterFichierAssocie("conf.txt", R.raw.conf_17, "##FILES##/conf.txt");
		ajouterFichierAssocie("caravan_right_base.jpg", R.drawable.caravan_right_base_16, "");
		ajouterFichierAssocie("camio_rear_base.jpg", R.drawable.camio_rear_base_15, "");
		ajouterFichierAssocie("bus_front_base.jpg", R.drawable.bus_front_base_14, "");
		ajouterFichierAssocie("car_alb_right_base.jpg", R.drawable.car_alb_right_base_13, "");
		ajouterFichierAssocie("furgo_left_base.jpg", R.drawable.furgo_left_base_12, "");
		ajouterFichierAssocie("furgo_right_base.jpg", R.drawable.furgo_right_base_11, "");
		ajouterFichierAssocie("camio_top_base.jpg", R.drawable.camio_top_base_10, "");
		ajouterFichierAssocie("furgo_rear_base.jpg", R.drawable.furgo_rear_base_9, "");
		ajouterFichierAssocie("map_36.png", R.drawable.map_36_8, "");
		ajouterFichierAssocie("car_alb_sota_base.jpg", R.drawable.car_alb_sota_base_7, "");
		ajouterFichierAssocie("moto_alb_right_base.jpg", R.drawable.moto_alb_right_base_6, "");
		ajouterFichierAssocie("furgo_front_base.jpg", R.drawable.furgo_front_base_5, "");
		ajouterFichierAssocie("moto_alb_top_base.jpg", R.drawable.moto_alb_top_base_4, "");
		ajouterFichierAssocie("caravan_front_base.jpg", R.drawable.caravan_front_base_3, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\AB_BOTTOM_BG.PNG?_3NP_10_3_5_2", R.drawable.ab_bottom_bg_44_np3_10_3_5_2, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\ERROR.PNG", R.drawable.error_45, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\HOUSE.PNG", R.drawable.house_46, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\OK.PNG", R.drawable.ok_47, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\TEMPLATES\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_BTN_STD.PNG?E5_3NP_8_8_10_10", R.drawable.activphone_5_btn_std_48_np3_8_8_10_10_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\ALBUM.PNG?E5", R.drawable.album_49_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\AQUAG21.PNG", R.drawable.aquag21_50, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\DESTI.PNG?E3", R.drawable.desti_51_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\PHOTO.GIF?E5", R.drawable.photo_52_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\TELEPHONE.GIF?E5", R.drawable.telephone_53_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\WNH18260.PNG?E5", R.drawable.wnh18260_54_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\TEMPLATES\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_BTN_OK.PNG?E5_3NP_8_8_10_10", R.drawable.activphone_5_btn_ok_55_np3_8_8_10_10_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\COMPONENTINTERN\\CLOSE.PNG?E5", R.drawable.close_58_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\COMPONENTINTERN\\OK.PNG?E5", R.drawable.ok_59_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\TEMPLATES\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_CBOX.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.activphone_5_cbox_60_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\TEMPLATES\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_SELECT.PNG?E5_3NP_4_4_4_4", R.drawable.activphone_5_select_61_np3_4_4_4_4_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BREAK.PNG", R.drawable.material_design_blue_grey_break_62, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BREAK_PICT.PNG?E2_4O", R.drawable.material_design_blue_grey_break_pict_63_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_ROLLOVER.PNG", R.drawable.material_design_blue_grey_rollover_64, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\VST01620_40_5.PNG?E5", R.drawable.vst01620_40_5_65_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\VST12120_40_5.PNG?E5", R.drawable.vst12120_40_5_66_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\ACCEPTAR.PNG?E5", R.drawable.acceptar_68_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\REMOVE_PRINT.PNG?E5", R.drawable.remove_print_69_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\TEMPLATES\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_TAB_BOTTOM.PNG", R.drawable.activphone_5_tab_bottom_70, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\TEMPLATES\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_TAB_LEFT.PNG", R.drawable.activphone_5_tab_left_71, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\TEMPLATES\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_TAB_RIGHT.PNG", R.drawable.activphone_5_tab_right_72, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\TEMPLATES\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_TAB_TOP.PNG?E2_3O_1NP", R.drawable.activphone_5_tab_top_73_np1_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\TOOLS.PNG?E5", R.drawable.tools_74_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\WON_FOLDERS-DOWNLOAD-FOLDER_32_5.PNG?E5", R.drawable.won_folders_download_folder_32_5_75_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\TEMPLATES\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_BREAK.PNG", R.drawable.activphone_5_break_78, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\TEMPLATES\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_BREAK_PICT.PNG?E2_4O", R.drawable.activphone_5_break_pict_79_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\TEMPLATES\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_ROLLOVER.PNG", R.drawable.activphone_5_rollover_80, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\TEMPLATES\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_TABLE_COLPICT.PNG", R.drawable.activphone_5_table_colpict_81, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\IMAGE28.PNG?E5", R.drawable.image28_82_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\REMOVE.PNG?E5", R.drawable.remove_83_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\SEND.PNG?E5", R.drawable.send_84_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\PHOTO.PNG?E3", R.drawable.photo_85_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\VST01610B.PNG?E5", R.drawable.vst01610b_86_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\ANH18131B.PNG", R.drawable.anh18131b_87, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\TEMPLATES\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_TAB_TOP_BG.GIF?_3NP_8_8_8_8", R.drawable.activphone_5_tab_top_bg_88_np3_8_8_8_8, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\TEXT.PNG?E3", R.drawable.text_89_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\ANH01051J.PNG", R.drawable.anh01051j_90, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\ANH016601.PNG", R.drawable.anh016601_91, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\CLOCK.PNG", R.drawable.clock_92, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\DOCUMENT.PNG?E5", R.drawable.document_93_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\ERROR1.PNG?E5", R.drawable.error1_94_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\ERROR2.PNG", R.drawable.error2_95, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\FLS13131_24_5.PNG?E5", R.drawable.fls13131_24_5_96_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\LIST.PNG?E5", R.drawable.list_97_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\OK1.PNG?E5", R.drawable.ok1_98_selector, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\OK3.PNG", R.drawable.ok3_99, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\POSITION.PNG", R.drawable.position_100, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\WNH18023.PNG", R.drawable.wnh18023_101, "");
		ajouterFichierAssocie("Y:\\LOGISTICA_TRANSPORTS_V28\\IMATGES\\POL_UBICA.JPG", R.drawable.pol_ubica_102, "");
	}
	/**
	 * Picks one of eight fixed dialogs by id 0 to 7. Each case passes its message, two buttons
	 * with return values 1 and 2, a raw question resource, and the caller's callback and titre
	 * varargs. Any other id goes to WDProjet's afficherDialogue.
	 */
	public  WDObjet afficherDialogue(int idDialogue,WDCallback callback,String... titre)
	{
		switch(idDialogue)
		{
			
			case 0:
				return WDAPIDialogue.dialogue("ATENCIÓN: Existe una nueva versión de la aplicación.\r\n¿Desea descargar la nueva versión?", new String[]{"Sí", "NO"}, new int[]{1, 2}, 0, 1, 1, "", 1, R.raw.question_2198965209165182688_8_40, callback, titre);
			case 1:
				return WDAPIDialogue.dialogue("¿Desea enviar el ticket por email?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, R.raw.question_2248359219512793973_8_41, callback, titre);
			case 2:
				// Cases 2, 6 and 7 pass 0 in the argument after the empty string, where the other
				// cases pass 1; afficherSaisie repeats the same pattern.
				return WDAPIDialogue.dialogue("¿Desea borrar las modificaciones?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 0, R.raw.question_1495443033925772346_8_43, callback, titre);
			case 3:
				// The message holds a %1 marker. This switch does not fill it: the text goes to
				// WDAPIDialogue.dialogue as written, with titre passed alongside.
				return WDAPIDialogue.dialogue("El valor para %1 no és válido.\r\n¿Desea salir sin guardar los cambios?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, R.raw.question_1165645628844929270_8_56, callback, titre);
			case 4:
				return WDAPIDialogue.dialogue("¿Está seguro que desea salir sin guardar los cambios?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, R.raw.question_2279615735945819407_8_57, callback, titre);
			case 5:
				return WDAPIDialogue.dialogue("¿Está seguro que desea eliminar la foto?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, R.raw.question_1405291858914129904_8_67, callback, titre);
			case 6:
				return WDAPIDialogue.dialogue("¿Desea eliminar todas la imágenes?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 0, R.raw.question_1495142703695257446_8_76, callback, titre);
			case 7:
				return WDAPIDialogue.dialogue("Al cambiar el tipo de vehículo se eliminarán las imagenes anteriormente guardadas.\r\n¿Desea continuar?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 0, R.raw.question_1495111522016500140_8_77, callback, titre);
		}
		return super.afficherDialogue(idDialogue, callback, titre);
	}
	/**
	 * Uses the same ids, texts, buttons and resources as afficherDialogue, but calls
	 * WDAPIDialogue.saisie and passes a result object in place of a callback. An id added to or
	 * changed in one switch needs the same entry in the other, or the two paths show different
	 * dialogs for one id.
	 */
	public  WDObjet afficherSaisie(int idDialogue,WDObjet resultat,String... titre)
	{
		switch(idDialogue)
		{
			
			case 0:
				return WDAPIDialogue.saisie("ATENCIÓN: Existe una nueva versión de la aplicación.\r\n¿Desea descargar la nueva versión?", new String[]{"Sí", "NO"}, new int[]{1, 2}, 0, 1, 1, "", 1, R.raw.question_2198965209165182688_8_40, resultat, titre);
			case 1:
				return WDAPIDialogue.saisie("¿Desea enviar el ticket por email?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, R.raw.question_2248359219512793973_8_41, resultat, titre);
			case 2:
				return WDAPIDialogue.saisie("¿Desea borrar las modificaciones?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 0, R.raw.question_1495443033925772346_8_43, resultat, titre);
			case 3:
				return WDAPIDialogue.saisie("El valor para %1 no és válido.\r\n¿Desea salir sin guardar los cambios?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, R.raw.question_1165645628844929270_8_56, resultat, titre);
			case 4:
				return WDAPIDialogue.saisie("¿Está seguro que desea salir sin guardar los cambios?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, R.raw.question_2279615735945819407_8_57, resultat, titre);
			case 5:
				return WDAPIDialogue.saisie("¿Está seguro que desea eliminar la foto?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, R.raw.question_1405291858914129904_8_67, resultat, titre);
			case 6:
				return WDAPIDialogue.saisie("¿Desea eliminar todas la imágenes?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 0, R.raw.question_1495142703695257446_8_76, resultat, titre);
			case 7:
				return WDAPIDialogue.saisie("Al cambiar el tipo de vehículo se eliminarán las imagenes anteriormente guardadas.\r\n¿Desea continuar?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 0, R.raw.question_1495111522016500140_8_77, resultat, titre);
		}
		return super.afficherSaisie(idDialogue, resultat, titre);
	}
	/**
	 * Runs the static init of eight project classes in a fixed order. Unlike the collections, this
	 * class has no matching term calls for them.
	 */
	public  void initClasses()
	{
		GWDCactuacio.init();
		GWDCmissatge.init();
		GWDCtexte_mispred.init();
		GWDCdocument.init();
		GWDCchecklist.init();
		GWDCticket.init();
		GWDCgestioFotos.init();
		GWDCpantallaID.init();
	}
	/**
	 * Starts the collections in the order the constructor adds them, and terminaisonCollections
	 * must stay its exact reverse.
	 */
	public  void initCollections()
	{
		GWDCPCOL_GlobalProcedures.init();
		GWDCPCOL_Presencia.init();
		GWDCPinicialitzar.init();
		GWDCPidentificacio_fitxer.init();
		GWDCPidentificacio.init();
		GWDCPconnexions.init();
		GWDCPutilitats.init();
		GWDCPmetodesGet.init();
	}
	/**
	 * Stops the collections in exactly the reverse order of initCollections, so
	 * GWDCPCOL_GlobalProcedures, started first, stops last. A new collection goes at mirrored
	 * positions in both lists.
	 */
	public  void terminaisonCollections()
	{
		GWDCPmetodesGet.term();
		GWDCPutilitats.term();
		GWDCPconnexions.term();
		GWDCPidentificacio.term();
		GWDCPidentificacio_fitxer.term();
		GWDCPinicialitzar.term();
		GWDCPCOL_Presencia.term();
		GWDCPCOL_GlobalProcedures.term();
	}
	public  String getFichierWDM()
	{
		return null;
	}
	public  boolean isActiveThemeMaterialDesign()
	{
		return true;
	}
	public  boolean isCreationAutoFichierDonnees()
	{
		return true;
	}
	public  String getNomConfiguration()
	{
		return "Android application";
	}
	public  boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}
	public  String getNomAPK()
	{
		return "Logistica de transportes";
	}
	public  boolean isUniteAffichageLogique()
	{
		return false;
	}
	public  boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}
	public  boolean isModeAnsi()
	{
		return false;
	}
	/**
	 * Only id 1 has a properties file name; every other id, including 0 and negative values, gets
	 * an empty string.
	 */
	public  String getNomFichierProperties(int idFichier)
	{
		switch(idFichier)
		{
			
			case 1:
				return "options_compilation_6d530c5140724169bc97693f7d8358e1.properties";
		}
		return "";
	}
	public  boolean isAssistanceAutoHFActive()
	{
		return true;
	}
	/**
	 * Launcher for the project. Its one override returns this project class, which is the only tie
	 * in this file between the launcher and GWDPLogistica_Transports.
	 */
	public static  class WDLanceur extends WDAbstractLanceur
	{
		@Override
		public Class< ? extends WDProjet> getClasseProjet()
		{
			return GWDPLogistica_Transports.class;
		}
	}

}
