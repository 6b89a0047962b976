package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIReseau;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIWiFi;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Connection state and HTTP helpers shared through one static instance. All state lives in static
 * globals that the procedures read and write, and gbComunicant and gbEnviant_Fotos coordinate
 * concurrent requests through espera_comp.
 */
public class GWDCPconnexions
		extends
		WDCollProcAndroid {

	private static final GWDCPconnexions ms_instance = new GWDCPconnexions();

	/**
	* <p>La variable globale <code>gsResPeticio</code> est une variable de type chaîne.
	*/
	public static WDObjet vWD_gsResPeticio = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gbComunicant</code> est une variable de type booléen.
	*/
	public static WDObjet vWD_gbComunicant = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gnSegons_Timeout</code> est une variable de type entier 4 octets.
	*/
	public static WDObjet vWD_gnSegons_Timeout = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gsAdreça</code> est une variable de type chaîne unicode.
	*/
	public static WDObjet vWD_gsAdreca = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gsAdreça_Ext</code> est une variable de type chaîne unicode.
	*/
	public static WDObjet vWD_gsAdreca_Ext = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gsAdreça_Int</code> est une variable de type chaîne unicode.
	*/
	public static WDObjet vWD_gsAdreca_Int = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gsEnllaç_alternatiu</code> est une variable de type chaîne.
	*/
	public static WDObjet vWD_gsEnllac_alternatiu = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gsWIFI_Nom</code> est une variable de type chaîne unicode.
	*/
	public static WDObjet vWD_gsWIFI_Nom = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gbConnectat_WIFI</code> est une variable de type booléen.
	*/
	public static WDObjet vWD_gbConnectat_WIFI = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gbFotos_Wifi</code> est une variable de type booléen.
	*/
	public static WDObjet vWD_gbFotos_Wifi = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gbInternet_OK</code> est une variable de type booléen.
	*/
	public static WDObjet vWD_gbInternet_OK = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gsTitol_Xarxa</code> est une variable de type chaîne unicode.
	*/
	public static WDObjet vWD_gsTitol_Xarxa = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gnTipus_Internet</code> est une variable de type entier 4 octets.
	*/
	public static WDObjet vWD_gnTipus_Internet = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gnTipus_Internet_Mobil</code> est une variable de type entier 4 octets.
	*/
	public static WDObjet vWD_gnTipus_Internet_Mobil = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gsMetodeCanvi</code> est une variable de type chaîne unicode.
	*/
	public static WDObjet vWD_gsMetodeCanvi = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gsTelefon_Central</code> est une variable de type chaîne unicode.
	*/
	public static WDObjet vWD_gsTelefon_Central = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gsMagatzem_Actual</code> est une variable de type chaîne unicode.
	*/
	public static WDObjet vWD_gsMagatzem_Actual = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gxDistFitxar</code> est une variable de type numérique.
	*/
	public static WDObjet vWD_gxDistFitxar = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gnSegonsGPS</code> est une variable de type entier 4 octets.
	*/
	public static WDObjet vWD_gnSegonsGPS = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gnSegonsMissatges</code> est une variable de type entier 4 octets.
	*/
	public static WDObjet vWD_gnSegonsMissatges = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gbEnviant_Fotos</code> est une variable de type booléen.
	*/
	public static WDObjet vWD_gbEnviant_Fotos = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gbFotos_Immediates</code> est une variable de type booléen.
	*/
	public static WDObjet vWD_gbFotos_Immediates = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gsPass4g</code> est une variable de type chaîne unicode.
	*/
	public static WDObjet vWD_gsPass4g = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gsASP</code> est une variable de type chaîne unicode.
	*/
	public static WDObjet vWD_gsASP = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gsASPPost</code> est une variable de type chaîne unicode.
	*/
	public static WDObjet vWD_gsASPPost = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gsASPFoto</code> est une variable de type chaîne unicode.
	*/
	public static WDObjet vWD_gsASPFoto = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gsUltimaCrida</code> est une variable de type chaîne unicode.
	*/
	public static WDObjet vWD_gsUltimaCrida = WDVarNonAllouee.ref;

	/**
	* <p>La variable globale <code>gbCridesWindev</code> est une variable de type booléen.
	*/
	public static WDObjet vWD_gbCridesWindev = WDVarNonAllouee.ref;

	@Override
	public WDProjet getProjet() {
		return GWDPLogistica_Transports.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPLogistica_Transports.getInstance().mWD_ComponentIntern;
	}

	/**
	 * Retourne l'instance unique de la classe.<br>
	 * 
	 * @return the instance
	 */
	public final static GWDCPconnexions getInstance() {
		return ms_instance;
	}

	/**
	 * Initialisation des variables de la classe.
	 */
	public static void init() {

		ms_instance.initDeclarationCollection();

		try {
			ms_instance.declarerVariableGlobale("gsResPeticio",
					vWD_gsResPeticio = new WDChaineA());
			vWD_gbComunicant = new WDBooleen();
			vWD_gbComunicant.setValeur(false);
			ms_instance.declarerVariableGlobale("gbComunicant",
					vWD_gbComunicant);
			ms_instance.declarerVariableGlobale("gnSegons_Timeout",
					vWD_gnSegons_Timeout = new WDEntier4());
			vWD_gsAdreca = new WDChaineU();
			vWD_gsAdreca.setValeur("");
			ms_instance.declarerVariableGlobale("gsAdreça", vWD_gsAdreca);
			vWD_gsAdreca_Ext = new WDChaineU();
			vWD_gsAdreca_Ext.setValeur("");
			ms_instance
					.declarerVariableGlobale("gsAdreça_Ext", vWD_gsAdreca_Ext);
			vWD_gsAdreca_Int = new WDChaineU();
			vWD_gsAdreca_Int.setValeur("");
			ms_instance
					.declarerVariableGlobale("gsAdreça_Int", vWD_gsAdreca_Int);
			vWD_gsEnllac_alternatiu = new WDChaineA();
			vWD_gsEnllac_alternatiu.setValeur("");
			ms_instance.declarerVariableGlobale("gsEnllaç_alternatiu",
					vWD_gsEnllac_alternatiu);
			vWD_gsWIFI_Nom = new WDChaineU();
			vWD_gsWIFI_Nom.setValeur("");
			ms_instance.declarerVariableGlobale("gsWIFI_Nom", vWD_gsWIFI_Nom);
			vWD_gbConnectat_WIFI = new WDBooleen();
			vWD_gbConnectat_WIFI.setValeur(false);
			ms_instance
					.declarerVariableGlobale("gbConnectat_WIFI", vWD_gbConnectat_WIFI);
			ms_instance.declarerVariableGlobale("gbFotos_Wifi",
					vWD_gbFotos_Wifi = new WDBooleen());
			vWD_gbInternet_OK = new WDBooleen();
			// gbInternet_OK starts from the system connectivity state at the moment of
			// declaration.
			vWD_gbInternet_OK.setValeur(WDAPINet.internetConnecte());
			ms_instance
					.declarerVariableGlobale("gbInternet_OK", vWD_gbInternet_OK);
			vWD_gsTitol_Xarxa = new WDChaineU();
			vWD_gsTitol_Xarxa.setValeur("");
			ms_instance.declarerVariableGlobale("gsTitol_Xarxa",
					vWD_gsTitol_Xarxa);
			vWD_gnTipus_Internet = new WDEntier4();
			// 3 is the same type that canviConnexio uses for a null argument, where it clears all
			// connection state.
			vWD_gnTipus_Internet.setValeur(3);
			ms_instance.declarerVariableGlobale("gnTipus_Internet",
					vWD_gnTipus_Internet);
			vWD_gnTipus_Internet_Mobil = new WDEntier4();
			vWD_gnTipus_Internet_Mobil.setValeur(0);
			ms_instance
					.declarerVariableGlobale("gnTipus_Internet_Mobil",
							vWD_gnTipus_Internet_Mobil);
			ms_instance.declarerVariableGlobale("gsMetodeCanvi",
					vWD_gsMetodeCanvi = new WDChaineU());
			ms_instance
					.declarerVariableGlobale("gsTelefon_Central", vWD_gsTelefon_Central = new WDChaineU());
			ms_instance
					.declarerVariableGlobale("gsMagatzem_Actual", vWD_gsMagatzem_Actual = new WDChaineU());
			ms_instance.declarerVariableGlobale("gxDistFitxar",
					vWD_gxDistFitxar = new WDNumerique(32, 6));
			ms_instance.declarerVariableGlobale("gnSegonsGPS",
					vWD_gnSegonsGPS = new WDEntier4());
			ms_instance.declarerVariableGlobale("gnSegonsMissatges",
					vWD_gnSegonsMissatges = new WDEntier4());
			ms_instance.declarerVariableGlobale("gbEnviant_Fotos",
					vWD_gbEnviant_Fotos = new WDBooleen());
			ms_instance.declarerVariableGlobale("gbFotos_Immediates",
					vWD_gbFotos_Immediates = new WDBooleen());
			ms_instance.declarerVariableGlobale("gsPass4g",
					vWD_gsPass4g = new WDChaineU());
			ms_instance.declarerVariableGlobale("gsASP",
					vWD_gsASP = new WDChaineU());
			ms_instance.declarerVariableGlobale("gsASPPost",
					vWD_gsASPPost = new WDChaineU());
			ms_instance.declarerVariableGlobale("gsASPFoto",
					vWD_gsASPFoto = new WDChaineU());
			ms_instance.declarerVariableGlobale("gsUltimaCrida",
					vWD_gsUltimaCrida = new WDChaineU());
			ms_instance.declarerVariableGlobale("gbCridesWindev",
					vWD_gbCridesWindev = new WDBooleen());

		} catch (WDErreurNonFatale error) {
			error.catch_GEN();
		} catch (WDException error) {
			error.catch_GEN();
		}

		finally {
			// Closing the declaration in finally ends it even when one declaration fails.
			ms_instance.finDeclarationCollection();
		}
	}

	/**
	 * Fermeture de la collection de procédures.
	 */
	public static void term() {

		ms_instance.initTerminaisonCollection();

		ms_instance.finTerminaisonCollection();
	}

	/**
	 * <p>Modèle de procédure <code>cridaGet_comp</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_cridaGet_comp(WDObjet peticio,
			WDObjet activar_Asp, WDObjet foto) {

		ms_instance.initExecProcGlobale("cridaGet_comp");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		WDAppelContexte.getContexte().activerGestionAutoException(0, null);

		// Déclaration des variables locales.
		WDObjet local_vWD_rbValor = new WDBooleen();
		WDObjet local_vWD_gsAdreça_Web = new WDChaineU();
		WDObjet local_vWD_gsPeticio_butlleta = new WDChaineU();
		WDObjet local_vWD_nSegons = new WDEntier4();

		try {
			// Définition de la valeur des paramètres.
			WDObjet local_peticio = WDParametre.traiterParametre(peticio, 1, false, 16);
			WDObjet local_activar_Asp = activar_Asp;
			WDObjet local_foto = foto;
			try {

				// Instructions.
				local_vWD_rbValor.setValeur(false);
				local_vWD_gsAdreça_Web.setValeur("");
				vWD_gsResPeticio.setValeur("");
				local_vWD_nSegons.setValeur(vWD_gnSegons_Timeout);
				// Nothing is sent, and false is kept, when internet is unavailable or espera_comp
				// times out.
				if (ms_instance.fWD_internetDisponible_comp()
						.getBoolean()) // Alors...
				{
					if (ms_instance.fWD_espera_comp()
							.getBoolean()) // Alors...
					{
						// gbComunicant is raised only after espera_comp returns true. The early
						// returns and the handled errors below lower it again, so espera_comp in
						// other calls does not wait out the full timeout.
						vWD_gbComunicant.setValeur(true);
						if (local_activar_Asp
								.getBoolean()) // Alors...
						{
							// Fails only when neither gsASP nor a foto override is set. A
							// non-empty foto replaces gsASP in the URL.
							if (vWD_gsASP.opEgal("", 0)
									&& local_foto.opEgal("",
											0)) // Alors...
							{
								GWDCPutilitats.fWD_info_propi(new WDChaineU(
										"ASP no definida"),
										new WDBooleen(true));
								vWD_gbComunicant.setValeur(false);
								return new WDBooleen(
										false);
							} // fin si
							// An empty gsAdreca aborts the call, and the message lists the request
							// with the internal and external IPs.
							if (vWD_gsAdreca.opEgal("", 0)) // Alors...
							{
								GWDCPutilitats.fWD_info_propi(new WDChaineU(
										"IP no definida ").opPlus(local_peticio).opPlus("\r\n")
										.opPlus("Int: ")
										.opPlus(GWDCPmetodesGet.fWD_obtenirIPInt_comp())
										.opPlus("\r\n")
										.opPlus("Ext: ")
										.opPlus(GWDCPmetodesGet.fWD_obtenirIPExt_comp()),
										new WDBooleen(true));
								vWD_gbComunicant.setValeur(false);
								return new WDBooleen(
										false);
							} // fin si
							// The URL is built from the base address, then either the foto
							// override or gsASP, then "?metode=", an optional <ALT> block, and
							// finally the request. Example: gsASP "srv.asp", gsEnllac_alternatiu
							// "B", peticio "X" and foto "" give completeRep(gsAdreca) +
							// "srv.asp?metode=<ALT>B</ALT>X".
							local_vWD_gsAdreça_Web.setValeur(WDAPIChaine
									.completeRep(vWD_gsAdreca.getString()).opPlus(local_foto
									.opDiff(
											"") ? local_foto
											: vWD_gsASP));
							local_vWD_gsPeticio_butlleta.setValeur("?metode=");
							if (vWD_gsEnllac_alternatiu.opDiff("")) // Alors...
							{
								local_vWD_gsPeticio_butlleta.opPlusEgal(new WDChaineU("<ALT>").opPlus(
										vWD_gsEnllac_alternatiu).opPlus(
												"</ALT>"));
							} // fin si
							local_peticio.setValeur(local_vWD_gsPeticio_butlleta.opPlus(local_peticio));
						} // fin si
						local_vWD_gsAdreça_Web.opPlusEgal(local_peticio);
						if (!WDAPIChaine.contient(local_vWD_gsAdreça_Web, new WDChaineU("http://"))
								.getBoolean()
								&& !WDAPIChaine.contient(local_vWD_gsAdreça_Web, new WDChaineU("https://"))
										.getBoolean()) // Alors...
						{
							local_vWD_gsAdreça_Web.setValeur(new WDChaineU("http://")
									.opPlus(local_vWD_gsAdreça_Web));
						} // fin si
						// In the simulator, or when gbCridesWindev is set, the request goes
						// through cridaHTTPRequest_global. Otherwise it goes through
						// executarPeticioJava with gnSegons_Timeout seconds.
						if (WDAPIVM.enModeSimulateur()
								.getBoolean()) // Alors...
						{
							local_vWD_rbValor
									.setValeur(ms_instance.fWD_cridaHTTPRequest_global(local_vWD_gsAdreça_Web));
						} else {
							if (vWD_gbCridesWindev
									.getBoolean()) // Alors...
							{
								local_vWD_rbValor
										.setValeur(ms_instance.fWD_cridaHTTPRequest_global(local_vWD_gsAdreça_Web));
							} else {
								vWD_gsResPeticio.setValeur(ms_instance.executarPeticioJava(local_vWD_gsAdreça_Web.getString(),
										"",
										local_vWD_nSegons.getInt()));
								if (vWD_gsResPeticio.isNull()) {
									vWD_gsResPeticio.setValeur("");
								} // fin si
								// On this path success means a non-empty response that is not
								// executarPeticioJava's "Error = " text and whose upper-cased text has no
								// "FAILED". After that test, every "  -  " (two spaces, dash, two spaces)
								// becomes a CRLF line break.
								local_vWD_rbValor
										.setValeur(vWD_gsResPeticio.opDiff("")
												&& WDAPIChaine.position(vWD_gsResPeticio, new WDChaineU("Error = "), 1).opDiff(1)
												&& !WDAPIChaine.contient(
														WDAPIChaine.majuscule(vWD_gsResPeticio),
														new WDChaineU("FAILED"))
														.getBoolean());
								vWD_gbComunicant.setValeur(false);
								vWD_gsResPeticio.setValeur(WDAPIChaine.remplace(
										vWD_gsResPeticio, new WDChaineU("  -  "), new WDChaineU("\r\n")));
							} // fin si
						} // fin si
						vWD_gbComunicant.setValeur(false);
						// Records the final URL, scheme and query included.
						vWD_gsUltimaCrida.setValeur(local_vWD_gsAdreça_Web);
					} // fin si
				} // fin si
			} // fin essai
			catch (WDException e) {
				// When catch_GEN reports the error as handled, gbComunicant is lowered,
				// hg_propi(false) is called and false is returned. Otherwise the framework's
				// return value is passed on.
				if (e.catch_GEN()) {
					vWD_gbComunicant.setValeur(false);
					GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
					return new WDBooleen(false);
				}

				return e.getValeurRetour();
			} catch (WDErreurNonFatale e) {
				if (e.catch_GEN()) {
					vWD_gbComunicant.setValeur(false);
					GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
					return new WDBooleen(false);
				}

				return e.getValeurRetour();
			}
		}

		finally {
			ms_instance.finExecProcGlobale();
		}

		return local_vWD_rbValor;
	}

	/**
	 * <p>Modèle de procédure <code>cridaGet_comp</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_cridaGet_comp(WDObjet peticio) {

		// Defaults: ASP addressing on, no foto override.
		return fWD_cridaGet_comp(peticio, new WDBooleen(true), new WDChaineU(""));
	}

	/**
	 * <p>Modèle de procédure <code>cridaGet_comp</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_cridaGet_comp(WDObjet peticio,
			WDObjet activar_Asp) {

		return fWD_cridaGet_comp(peticio, activar_Asp, new WDChaineU(""));
	}

	/**
	 * <p>Modèle de procédure <code>internetDisponible_comp</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_internetDisponible_comp(WDObjet ShowInfo) {

		ms_instance.initExecProcGlobale("internetDisponible_comp");

		// Déclaration des variables locales.
		WDObjet local_vWD_rbOK = new WDBooleen();
		WDObjet local_vWD_gsIDApk = new WDChaineU();

		try {
			// Définition de la valeur des paramètres.
			WDObjet local_ShowInfo = WDParametre.traiterParametre(ShowInfo, 1, false, 1);
			try {

				// Instructions.
				local_vWD_gsIDApk.setValeur(GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU(
						"")));
				if (local_ShowInfo
						.getBoolean()
						&& local_vWD_gsIDApk.opEgal("",
								0)) // Alors...
				{
					GWDCPutilitats.fWD_info_propi(new WDChaineU(
							"No se ha podido recuperar el ID del dispositivo"),
							new WDBooleen(true));
				} // fin si
				// The non-short-circuit | evaluates both sides. An empty device ID or a cleared
				// gbInternet_OK always reports unavailable, even in the simulator.
				if (local_vWD_gsIDApk.opEgal("", 0)
						| !vWD_gbInternet_OK.getBoolean()) // Alors...
				{
					local_vWD_rbOK.setValeur(false);
				} else if (WDAPIVM.enModeSimulateur()
						.getBoolean()) // Alors...
				{
					// Si en modo simulación deja pasar
					local_vWD_rbOK.setValeur(true);
				} else if (vWD_gnTipus_Internet.opEgal(
						1,
						0)
						&& (WDAPIWiFi.wifiEtat().opEgal(3,
								0)
								|| WDAPIWiFi.wifiEtat().opEgal(2,
										0) || WDAPIWiFi.wifiEtat().opEgal(-1,
												0))) // Alors...
				{
					// With gnTipus_Internet 1, a wifiEtat of 3, 2 or -1 reports unavailable.
					local_vWD_rbOK.setValeur(false);
				} else {
					// In every other case the result is gbInternet_OK, read through
					// internetConnected_comp.
					local_vWD_rbOK.setValeur(ms_instance.fWD_internetConnected_comp());
				} // fin si
			} // fin essai
			catch (WDException e) {
				e.catch_GEN();
				return e.getValeurRetour();
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
				return e.getValeurRetour();
			}
		}

		finally {
			ms_instance.finExecProcGlobale();
		}

		return local_vWD_rbOK;
	}

	/**
	 * <p>Modèle de procédure <code>internetDisponible_comp</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_internetDisponible_comp() {

		return fWD_internetDisponible_comp(new WDBooleen(true));
	}

	/**
	 * <p>Modèle de procédure <code>InternetConnected_comp</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_internetConnected_comp() {

		ms_instance.initExecProcGlobale("InternetConnected_comp");
		// Returns the global gbInternet_OK object itself rather than a new value.
		try {

			// Instructions.
			return vWD_gbInternet_OK;
		} // fin essai
		catch (WDException e) {
			e.catch_GEN();
			return e.getValeurRetour();
		} catch (WDErreurNonFatale e) {
			e.catch_GEN();
			return e.getValeurRetour();
		}

		finally {
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * <p>Modèle de procédure <code>espera_comp</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_espera_comp() {

		ms_instance.initExecProcGlobale("espera_comp");

		// Déclaration des variables locales.
		WDObjet local_mlv_actual = new WDDateHeure();
		WDObjet local_mlv_inicio = new WDDateHeure();
		WDObjet local_mlv_tiempo_pasado = new WDDuree();
		WDObjet local_vWD_rbReturn = new WDBooleen();

		try {

			// Instructions.
			local_mlv_inicio.setValeur(WDAPIDate.dateSys()
					.opPlus(WDAPIDate.heureSys()));
			local_mlv_tiempo_pasado.setValeur(local_mlv_actual
					.opMoins(local_mlv_inicio));
			local_vWD_rbReturn.setValeur(true);
			// Attente active tant qu'une communication est en cours, dans la limite du timeout
			while (((vWD_gbComunicant
					.getBoolean()
					|| vWD_gbEnviant_Fotos
							.getBoolean() && !vWD_gbFotos_Immediates.getBoolean())
					&& local_mlv_tiempo_pasado
							.getProp(EWDPropriete.PROP_ENSECONDES).opInf(
							vWD_gnSegons_Timeout))) {
				local_mlv_actual.setValeur(WDAPIDate.dateSys()
						.opPlus(WDAPIDate.heureSys()));
				local_mlv_tiempo_pasado.setValeur(local_mlv_actual
						.opMoins(local_mlv_inicio));
			}
			// Result after the wait: still communicating gives false. Otherwise gbFotos_Immediates
			// gives true even while photos are being sent. Photos still being sent gives false.
			// Anything else keeps true.
			if (vWD_gbComunicant.getBoolean()) // Si
			{
				local_vWD_rbReturn.setValeur(false);
			} else if (vWD_gbFotos_Immediates.getBoolean()) // Si
			{
				local_vWD_rbReturn.setValeur(true);
			} else if (vWD_gbEnviant_Fotos.getBoolean()) // Si
			{
				local_vWD_rbReturn.setValeur(false);
			} // fin si
			return local_vWD_rbReturn;
		} // fin essai
		catch (WDException e) {
			e.catch_GEN();
			return e.getValeurRetour();
		} catch (WDErreurNonFatale e) {
			e.catch_GEN();
			return e.getValeurRetour();
		}

		finally {
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Plain HttpURLConnection request. An empty postParameters sends a GET; anything else sends a
	 * POST with that text as the body. Failures are never thrown: the returned text is "Error = "
	 * followed by the exception text, which cridaGet and cridaPost take as a failure.
	 */
	public static String executarPeticioJava(String sURL,
			String postParameters, int timeOut) {
		StringBuilder sRetorn = new StringBuilder();
		HttpURLConnection urlConnection = null;
		try {
			URL url = new URL(sURL);
			urlConnection = (HttpURLConnection) url.openConnection();
			// timeOut is in seconds and applies only to connecting. With HttpURLConnection, 0
			// means no connect limit.
			urlConnection.setConnectTimeout(1000 * timeOut);
			if (postParameters.isEmpty()) {
				urlConnection.setRequestMethod("GET");
			} else {
				urlConnection.setRequestMethod("POST");
				// Send post request
				urlConnection.setDoOutput(true);
				DataOutputStream wr = new DataOutputStream(
						urlConnection.getOutputStream());
				// writeBytes keeps only the low byte of each char, so the body must be single-byte
				// text.
				wr.writeBytes(postParameters);
				wr.flush();
				wr.close();
			}

			InputStream in = urlConnection.getInputStream();
			if (null != in) {
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(in, "ISO-8859-1"));
				String line = null;
				while ((line = reader.readLine()) != null) {
					sRetorn.append(line);
				}
				reader.close();
			}

		} catch (Exception e) {
			sRetorn.append("Error = " + e.toString());
		} finally {
			if (null != urlConnection) {
				// Disconnect runs on every path, including after an exception.
				urlConnection.disconnect();
			}
		}
		return sRetorn.toString();
	}

	@SuppressWarnings("all")
	public static WDObjet fWD_httpResultat_comp() {

		ms_instance.initExecProcGlobale("httpResultat_comp");
		try {

			// Instructions.
			vWD_gsResPeticio.setValeur(WDAPIChaine.sansEspace(vWD_gsResPeticio));
			return vWD_gsResPeticio;
		} // fin essai
		catch (WDException e) {
			e.catch_GEN();
			return e.getValeurRetour();
		} catch (WDErreurNonFatale e) {
			e.catch_GEN();
			return e.getValeurRetour();
		}

		finally {
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * <p>Modèle de procédure <code>connexioXarxaInterna_comp</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_connexioXarxaInterna_comp() {

		ms_instance.initExecProcGlobale("connexioXarxaInterna_comp");

		// Déclaration des variables locales.
		WDObjet local_vWD_rbConnectada = new WDBooleen();
		WDObjet local_vWD_gsAdreça_local = new WDChaineU();

		try {

			// Instructions.
			local_vWD_rbConnectada.setValeur(false);
			local_vWD_gsAdreça_local.setValeur(vWD_gsAdreca_Int);
			// With no internal address configured, returns false and leaves every global
			// untouched.
			if (local_vWD_gsAdreça_local
					.opDiff("")) // Alors...
			{
				// hg_propi is called with true and a message before the probe, and with false
				// after it, on the path without errors.
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(
						true),
						new WDChaineU("Validando conexión"));
				if (ms_instance
						.fWD_comprovarIPInterna_comp(local_vWD_gsAdreça_local)
						.getBoolean()) // Alors...
				{
					// On s'assure d'avoir les bonnes infos sur la
					// connexion
					local_vWD_rbConnectada.setValeur(true);
					// A successful probe forces gbInternet_OK and gbConnectat_WIFI on. The label
					// says EXTERNA when the internal and external addresses are equal.
					vWD_gbInternet_OK.setValeur(true);
					vWD_gbConnectat_WIFI.setValeur(true);
					if (vWD_gsAdreca_Int
							.opDiff(vWD_gsAdreca_Ext)) // Alors...
					{
						vWD_gsWIFI_Nom.setValeur("WIFI INTERNA");
						vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (INTERNA)");
					} else
					{
						vWD_gsWIFI_Nom.setValeur("WIFI EXTERNA");
						vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (EXTERNA)");
					} // fin si
				} // fin si
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(
						false));
			} // fin si
		} // fin essai
		catch (WDException e) {
			e.catch_GEN();
			return e.getValeurRetour();
		} catch (WDErreurNonFatale e) {
			e.catch_GEN();
			return e.getValeurRetour();
		}

		finally {
			ms_instance.finExecProcGlobale();
		}

		return local_vWD_rbConnectada;
	}

	/**
	 * <p>Modèle de procédure <code>comprovarIPInterna_comp</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_comprovarIPInterna_comp(WDObjet Adreça_IP) {

		ms_instance.initExecProcGlobale("comprovarIPInterna_comp");

		// Déclaration des variables locales.
		WDObjet local_vWD_gsResConexio = new WDChaineA();
		WDObjet local_vWD_rbOK = new WDBooleen();
		WDObjet local_vWD_rbExcepcio = new WDBooleen();
		WDObjet local_vWD_gsPath = WDVarNonAllouee.ref;
		WDObjet local_vWD_nComptador = new WDEntier4();
		WDObjet local_vWD_nExcepcions = new WDEntier4();
		WDObjet local_vWD_nCoincidencia = new WDEntier4();
		WDObjet local_vWD_gsAdreça = new WDChaineU();

		try {
			// Définition de la valeur des paramètres.
			WDObjet local_Adreça_IP = WDParametre.traiterParametre(Adreça_IP, 1, false, 16);
			try {

				// Instructions.
				WDObjet local_vWD_tabExcepcions = new WDTableauSimple(1, new int[]
				{ 0 }, 0, 16, 0);
				local_vWD_rbOK.setValeur(false);
				local_vWD_rbExcepcio.setValeur(false);
				local_vWD_gsAdreça.setValeur(local_Adreça_IP);
				if (!WDAPIChaine
						.contient(local_vWD_gsAdreça,
								new WDChaineU("http://")).getBoolean()
						&& !WDAPIChaine
								.contient(local_vWD_gsAdreça,
										new WDChaineU("https://")).getBoolean()) // Alors...
				{
					local_vWD_gsAdreça.setValeur(new WDChaineU("http://").opPlus(local_vWD_gsAdreça));
				} // fin si
				// Probes a fixed page with a one-second connect timeout. Any non-empty body that
				// is not an "Error = " text and names none of the listed exceptions counts as reachable.
				local_vWD_gsAdreça.opPlusEgal("/exemple.html");
				local_vWD_gsResConexio.setValeur(ms_instance.conexioCentral(local_vWD_gsAdreça.getString(),
						1));
				if (local_vWD_gsResConexio.isNull()) {
					local_vWD_gsResConexio.setValeur("");
				} // fin si
				local_vWD_rbOK.setValeur(local_vWD_gsResConexio.opDiff("")
						&& WDAPIChaine.position(local_vWD_gsResConexio, new WDChaineU("Error = "), 1).opDiff(1));

				if (local_vWD_rbOK.getBoolean()) {
					local_vWD_tabExcepcions.setValeur(new WDSerie(new WDObjet[]
					{ new WDChaineU("SOCKETTIMEOUT"),
							new WDChaineU("IO.FILENOTFOUND"),
							new WDChaineU("JAVA.NET.CONNECT"),
							new WDChaineU("NETWORKONMAINTHREAD") }));

					// The table is 1-based, so the loop runs from 1 to the element count inclusive
					// and stops at the first match.
					local_vWD_nExcepcions
							.setValeur(WDAPITableau.tableauOccurrence(local_vWD_tabExcepcions));
					local_vWD_nComptador.setValeur(1);
					// La réponse est refusée si elle contient le nom d'une de ces exceptions
					while (local_vWD_rbOK.getBoolean() && local_vWD_nComptador
							.opInfEgal(local_vWD_nExcepcions)) {
						local_vWD_rbOK.setValeur(!WDAPIChaine.contient(
								WDAPIChaine.majuscule(local_vWD_gsResConexio),
								local_vWD_tabExcepcions.get(local_vWD_nComptador)
										.opPlus("EXCEPTION")).getBoolean());
						local_vWD_nComptador.opInc();
					}
				} // fin si
			} // fin essai
			catch (WDException e) {
				e.catch_GEN();
				return e.getValeurRetour();
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
				return e.getValeurRetour();
			}
		}

		finally {
			ms_instance.finExecProcGlobale();
		}

		return local_vWD_rbOK;
	}

	/**
	 * <p>Modèle de procédure <code>conexioCentral</code>.
	 */
	@SuppressWarnings("all")
	public static String conexioCentral(String sURL,
			int timeOut) {

		StringBuilder sRetorn = new StringBuilder();

		HttpURLConnection urlConnection = null;

		try {

			// Instructions.

			URL url = new URL(sURL);
			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setConnectTimeout(1000 * timeOut);
			urlConnection.setRequestMethod("GET");

			InputStream in = urlConnection.getInputStream();
			if (null != in) {
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(in, "ISO-8859-1"));
				String line = null;
				while ((line = reader.readLine()) != null) {
					sRetorn.append(line);
				}
				reader.close();
			}

		} catch (Exception e) {
			sRetorn.append("Error = " + e.toString());
		} finally {
			if (null != urlConnection) {
				urlConnection.disconnect();
			}
		}
		return sRetorn.toString();
	}

	/**
	 * <p>Modèle de procédure <code>conexioCentral_comp</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_conexioCentral_comp(WDObjet gsAdreça_actual,
			WDObjet nSegonsTimeout) {

		ms_instance.initExecProcGlobale("conexioCentral_comp");

		// Déclaration des variables locales.
		WDObjet local_vWD_gsResConexio = new WDChaineA();

		try {
			// Définition de la valeur des paramètres.
			WDObjet local_vWD_gsAdreça_actual = WDParametre.traiterParametre(gsAdreça_actual, 1, false, 16);
			WDObjet local_vWD_nSegonsTimeout = WDParametre.traiterParametre(nSegonsTimeout, 2, false, 8);
			try {

				// Instructions.
				local_vWD_gsResConexio.setValeur(ms_instance.conexioCentral(local_vWD_gsAdreça_actual
						.getString(),
						local_vWD_nSegonsTimeout.getInt()));
			} // fin essai
			catch (WDException e) {
				e.catch_GEN();
				return e.getValeurRetour();
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
				return e.getValeurRetour();
			}
		}

		finally {
			ms_instance.finExecProcGlobale();
		}

		return local_vWD_gsResConexio;
	}

	/**
	 * <p>Modèle de procédure <code>canviConnexio_comp</code>.
	 */
	@SuppressWarnings("all")
	public static void fWD_canviConnexio_comp(WDObjet tipus_connexio) {

		ms_instance.initExecProcGlobale("canviConnexio_comp");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		WDAppelContexte.getContexte().activerGestionAutoException(0, null);

		// Déclaration des variables locales.
		WDObjet local_vWD_gsAdreça_wifi = new WDChaineU();

		// Définition de la valeur des paramètres.
		WDObjet local_tipus_connexio = tipus_connexio;

		try {

			// Instructions.
			if (local_tipus_connexio
					.isNull()) // Alors...
			{
				local_tipus_connexio.setValeur(3);
			} // fin si
			// Any type other than 1, 2 or 3 is stored but leaves addresses and flags unchanged;
			// only the title is rebuilt below.
			vWD_gnTipus_Internet.setValeur(local_tipus_connexio);

			vWD_gsTitol_Xarxa.setValeur("");

			// Type 3 clears the address, gbInternet_OK, the mobile type, the WiFi flag and the
			// WiFi name.
			if (local_tipus_connexio
					.opEgal(3, 0)) // Alors...
			{
				vWD_gsAdreca.setValeur("");
				vWD_gbInternet_OK.setValeur(false);
				vWD_gnTipus_Internet_Mobil.setValeur(0);
				vWD_gbConnectat_WIFI.setValeur(false);
				vWD_gsWIFI_Nom.setValeur("");

			} else if (local_tipus_connexio
					.opEgal(2, 0)) // AutrementSi
			{
				// Type 2 uses the external address, clears WiFi, and sets gbInternet_OK to true
				// whatever reseauMobileInfoConnexion(1) returns. That value only picks the title:
				// null, 1, 3, 4 or any other.
				vWD_gsAdreca.setValeur(vWD_gsAdreca_Ext);
				vWD_gbConnectat_WIFI.setValeur(false);
				vWD_gsWIFI_Nom.setValeur("");
				vWD_gnTipus_Internet_Mobil.setValeur(WDAPIReseau
						.reseauMobileInfoConnexion(1));
				vWD_gbInternet_OK.setValeur(true);
				if (vWD_gnTipus_Internet_Mobil.isNull()) // Si
				{
					vWD_gsTitol_Xarxa.setValeur("CONECTADO POR DATOS MÓVILES");
				} else {
					// Forcem que detecti els datos mobils si estan
					// disponibles
					vWD_gbInternet_OK.setValeur(true);
					if (vWD_gnTipus_Internet_Mobil
							.opEgal(1, 0)) // Si
					{
						vWD_gsTitol_Xarxa.setValeur("CONECTADO POR 2G");
					} else if (vWD_gnTipus_Internet_Mobil
							.opEgal(3, 0)) // AutrementSi
					{
						vWD_gsTitol_Xarxa.setValeur("CONECTADO POR 3G");
					} else if (vWD_gnTipus_Internet_Mobil
							.opEgal(4, 0)) // AutrementSi
					{
						vWD_gsTitol_Xarxa.setValeur("CONECTADO POR 4G");
					} else {
						vWD_gsTitol_Xarxa.setValeur("CONEXIÓN POR DATOS MÓVILES");
					} // fin si
				} // fin si

			} else if (local_tipus_connexio
					.opEgal(1, 0)) // AutrementSi
			{
				// Forza activat
				vWD_gbConnectat_WIFI.setValeur(true);
				// Type 1 forces the WiFi flag and gbInternet_OK on before probing. If gsAdreca_Int
				// is empty or its probe fails, gsAdreca falls back to gsAdreca_Ext.
				vWD_gbInternet_OK.setValeur(true);
				local_vWD_gsAdreça_wifi.setValeur("");
				if (vWD_gsAdreca_Int
						.opDiff("")) // Alors...
				{
					GWDCPutilitats.fWD_hg_propi(new WDBooleen(
							true),
							new WDChaineU("Validando conexión"));
					if (!ms_instance
							.fWD_comprovarIPInterna_comp(vWD_gsAdreca_Int).getBoolean()) // Alors...
					{
						local_vWD_gsAdreça_wifi.setValeur(vWD_gsAdreca_Ext);
						vWD_gsWIFI_Nom.setValeur("WIFI EXTERNA");
						vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (EXTERNA)");
					} else
					{
						local_vWD_gsAdreça_wifi.setValeur(vWD_gsAdreca_Int);
						if (vWD_gsAdreca_Int
								.opDiff(vWD_gsAdreca_Ext)) // Alors...
						{
							vWD_gsWIFI_Nom.setValeur("WIFI INTERNA");
							vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (INTERNA)");
						} else
						{
							vWD_gsWIFI_Nom.setValeur("WIFI EXTERNA");
							vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (EXTERNA)");
						} // fin si
					} // fin si
					GWDCPutilitats.fWD_hg_propi(new WDBooleen(
							false));
				} // fin si
				vWD_gsAdreca.setValeur(local_vWD_gsAdreça_wifi);
				if (vWD_gsAdreca.opEgal("", 0)) // Alors...
				{
					vWD_gsAdreca.setValeur(vWD_gsAdreca_Ext);
					vWD_gsWIFI_Nom.setValeur("WIFI EXTERNA");
					vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (EXTERNA)");
				} // fin si
			} // fin si
			// The title becomes the trimmed title + " - " + the trimmed address. Example: type 3
			// leaves both empty, so the title is " - ".
			vWD_gsTitol_Xarxa.setValeur(WDAPIChaine.sansEspace(vWD_gsTitol_Xarxa)
					.opPlus(" - ").opPlus(
							WDAPIChaine.sansEspace(vWD_gsAdreca)));

			// gsMetodeCanvi names a procedure that runs on the main thread after the state is
			// updated. Its exceptions are ignored, so the new state stands.
			if (vWD_gsMetodeCanvi
					.opDiff("")) // Alors...
			{
				WDException.local();

				try {
					WDAPIVM.executeThreadPrincipal(vWD_gsMetodeCanvi);
				} // fin essai
				catch (WDException exception) { // je ne fais rien
				} finally {
					WDException.reset();
				}
			} // fin si
		} // fin essai
		catch (WDErreurNonFatale e) {
			// On a handled error the title becomes "ERROR", gbInternet_OK is cleared and the error
			// text is shown.
			if (e.catch_GEN()) {
				vWD_gsTitol_Xarxa.setValeur("ERROR");
				vWD_gbInternet_OK.setValeur(false);
				GWDCPutilitats.fWD_info_propi(
						WDAPIVM.erreurInfo(), new WDBooleen(true));
			}
			return;
		} catch (WDException e) {
			if (e.catch_GEN()) {
				vWD_gsTitol_Xarxa.setValeur("ERROR");
				vWD_gbInternet_OK.setValeur(false);
				GWDCPutilitats.fWD_info_propi(
						WDAPIVM.exceptionInfo(), new WDBooleen(true));
			}
			return;
		}

		finally {
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * <p>Modèle de procédure <code>cridaPost_comp</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_cridaPost_comp(WDObjet text_post,
			WDObjet activar_Asp, WDObjet atra, WDObjet foto) {

		ms_instance.initExecProcGlobale("cridaPost_comp");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		WDAppelContexte.getContexte().activerGestionAutoException(0, null);

		// Déclaration des variables locales.
		WDObjet local_vWD_rbValor = new WDBooleen();
		WDObjet local_vWD_gsAdreça_post = new WDChaineU();
		WDObjet local_vWD_nSegons = new WDEntier4();

		// Définition de la valeur des paramètres.
		WDObjet local_text_post = text_post;
		WDObjet local_activar_Asp = activar_Asp;
		WDObjet local_atra = atra;
		WDObjet local_foto = foto;

		try {

			// Instructions.
			local_vWD_rbValor.setValeur(true);
			vWD_gsResPeticio.setValeur("");
			local_vWD_nSegons.setValeur(vWD_gnSegons_Timeout);
			// Returns false before gbComunicant is raised and without waiting in espera_comp.
			if (!ms_instance.fWD_internetDisponible_comp()
					.getBoolean()) // Alors...
			{
				return new WDBooleen(false);
			} // fin si
			if (local_activar_Asp
					.getBoolean()) // Alors...
			{
				// Here foto is a boolean, whereas in cridaGet it is a text override. An explicit
				// atra satisfies either case. Otherwise a photo post needs gsASPFoto and any other
				// post needs gsASPPost.
				if ((local_foto.getBoolean()
						&& vWD_gsASPFoto.opEgal("",
								0) && local_atra.opEgal("",
								0))
						|| (!local_foto.getBoolean()
								&& vWD_gsASPPost.opEgal("",
										0) && local_atra
										.opEgal("", 0))) // Alors...
				{
					GWDCPutilitats.fWD_info_propi(new WDChaineU(
							"ASP no definida"),
							new WDBooleen(true));
					return new WDBooleen(
							false);
				} // fin si
				local_vWD_gsAdreça_post.setValeur(vWD_gsAdreca);
				// Order of precedence for the suffix after gsAdreca: atra, then gsASPFoto for a
				// photo, then gsASPPost. gsAdreca is appended as stored, without completeRep.
				if (local_atra.opDiff("")) // Alors...
				{
					local_vWD_gsAdreça_post.opPlusEgal(local_atra);
				} else if (local_foto
						.getBoolean()) // AutrementSi
				{
					local_vWD_gsAdreça_post.opPlusEgal(vWD_gsASPFoto);
				} else
				{
					local_vWD_gsAdreça_post.opPlusEgal(vWD_gsASPPost);
				} // fin si
			} // fin si
			if (!WDAPIChaine
					.contient(local_vWD_gsAdreça_post,
							new WDChaineU("http://")).getBoolean()
					&& !WDAPIChaine
							.contient(local_vWD_gsAdreça_post,
									new WDChaineU("https://")).getBoolean()) // Alors...
			{
				local_vWD_gsAdreça_post.setValeur(new WDChaineU("http://")
						.opPlus(local_vWD_gsAdreça_post));
			} // fin si
			vWD_gbComunicant.setValeur(true);
			// Photo posts go through cridaHTTPRequest_global in photo mode as text/xml. Other
			// posts use executarPeticioJava.
			if (local_foto.getBoolean()) // Si
			{
				local_vWD_rbValor
						.setValeur(ms_instance.fWD_cridaHTTPRequest_global(local_vWD_gsAdreça_post,
								local_text_post,
								new WDBooleen(true)));
			} else
			{
				vWD_gsResPeticio.setValeur(ms_instance.executarPeticioJava(local_vWD_gsAdreça_post.getString(),
						local_text_post.getString(),
						local_vWD_nSegons.getInt()));
				if (vWD_gsResPeticio.isNull()) {
					vWD_gsResPeticio.setValeur("");
				} // fin si
				// Unlike cridaGet, any non-empty reply but the "Error = " text counts as success
				// here, with no "FAILED" check and no "  -  " replacement.
				local_vWD_rbValor.setValeur(vWD_gsResPeticio.opDiff("")
						&& WDAPIChaine.position(vWD_gsResPeticio, new WDChaineU("Error = "), 1).opDiff(1));
			} // fin si
			vWD_gsUltimaCrida.setValeur(local_vWD_gsAdreça_post);
			vWD_gbComunicant.setValeur(false);
		} // fin essai
		catch (WDException e) {
			if (e.catch_GEN()) {
				vWD_gbComunicant.setValeur(false);
				return new WDBooleen(false);
			}
			return e.getValeurRetour();

		} catch (WDErreurNonFatale e) {
			if (e.catch_GEN()) {
				vWD_gbComunicant.setValeur(false);
				return new WDBooleen(false);
			}

			return e.getValeurRetour();
		}

		finally {
			ms_instance.finExecProcGlobale();
		}

		return local_vWD_rbValor;
	}

	/**
	 * <p>Modèle de procédure <code>cridaPost_comp</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_cridaPost_comp(WDObjet text_post) {

		// Defaults: ASP addressing on, no atra, not a photo.
		return fWD_cridaPost_comp(text_post, new WDBooleen(true),
				new WDChaineU(""), new WDBooleen(false));
	}

	/**
	 * <p>Modèle de procédure <code>cridaPost_comp</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_cridaPost_comp(WDObjet text_post,
			WDObjet activar_Asp) {

		return fWD_cridaPost_comp(text_post, activar_Asp, new WDChaineU(""),
				new WDBooleen(false));
	}

	/**
	 * <p>Modèle de procédure <code>cridaPost_comp</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_cridaPost_comp(WDObjet text_post,
			WDObjet activar_Asp, WDObjet atra) {

		return fWD_cridaPost_comp(text_post, activar_Asp, atra,
				new WDBooleen(false));
	}

	/**
	 * <p>Modèle de procédure <code>descarregarFitxer_comp</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_descarregarFitxer_comp(WDObjet gsPath_Fitxer_origen,
			WDObjet gsPath_Fitxer_desti, WDObjet nTempsEspera, WDObjet gsAdreça_ip) {

		ms_instance.initExecProcGlobale("descarregarFitxer_comp");

		// Déclaration des variables locales.
		WDObjet local_vWD_rbOK = new WDBooleen();
		WDObjet local_vWD_rbDescarrega = new WDBooleen();
		WDObjet local_vWD_gsPath_Fitxer_PROVA = new WDChaineU();
		WDObjet local_vWD_gsAdreça_ip_Def = new WDChaineU();

		try {
			// Définition de la valeur des paramètres.
			WDObjet local_vWD_gsPath_Fitxer_origen = WDParametre.traiterParametre(gsPath_Fitxer_origen, 1, false, 16);
			WDObjet local_vWD_gsPath_Fitxer_desti = WDParametre.traiterParametre(gsPath_Fitxer_desti, 2, false, 16);
			WDObjet local_vWD_nTempsEspera = nTempsEspera;
			WDObjet local_vWD_gsAdreça_ip = gsAdreça_ip;
			try {

				// Instructions.
				local_vWD_rbOK.setValeur(true);
				local_vWD_rbDescarrega.setValeur(false);
				local_vWD_gsPath_Fitxer_PROVA.setValeur(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus(
						"prova.txt"));
				vWD_gsResPeticio.setValeur("");

				// Any existing destination file is deleted first, so the destination holds only
				// the new download.
				if (WDAPIFichier
						.fFichierExiste(local_vWD_gsPath_Fitxer_desti.getString()).getBoolean()) // Si
				{
					WDAPIFichier.fSupprime(local_vWD_gsPath_Fitxer_desti.getString(), 8);
				} // fin si

				// An empty ip argument falls back to gsAdreca. If both are empty, the call fails
				// with "IP no válida" in gsResPeticio and no request is made.
				local_vWD_gsAdreça_ip_Def.setValeur(local_vWD_gsAdreça_ip.opEgal(
						"", 0) ? vWD_gsAdreca
								: local_vWD_gsAdreça_ip);
				if (local_vWD_gsAdreça_ip_Def.opEgal("", 0)) // Si
				{
					local_vWD_rbOK.setValeur(false);
					vWD_gsResPeticio.setValeur("IP no válida");
				} else
				{
					// URL = completeRep(ip) + the origin path.
					local_vWD_gsAdreça_ip_Def.setValeur(WDAPIChaine
							.completeRep(local_vWD_gsAdreça_ip_Def.getString())
							.opPlus(local_vWD_gsPath_Fitxer_origen));
					WDException.local();

					try {
						// HTTPDestination must succeed before HTTPRequete so the response is
						// written to the destination file. Its failure is reported with
						// erreurInfo(19).
						if (WDAPIHttp
								.HTTPDestination(local_vWD_gsPath_Fitxer_desti.getString())
								.getBoolean()) // Si
						{
							local_vWD_rbOK.setValeur(WDAPIHttp
									.HTTPRequete(local_vWD_gsAdreça_ip_Def.getString()));
						} else
						{
							local_vWD_rbOK.setValeur(false);
							GWDCPutilitats.fWD_info_propi(new WDChaineU(
									"No se ha podido descargar el fichero\r\n")
									.opPlus(WDAPIVM.erreurInfo(19)),
									new WDBooleen(true));

						} // fin si
					} // fin essai
					catch (WDException exception) {
						exception.catch_GEN();
						local_vWD_rbOK.setValeur(false);
						GWDCPutilitats.fWD_info_propi(new WDChaineU(
								"Error al descargar fichero\r\n")
								.opPlus(WDAPIVM.exceptionInfo(19)),
								new WDBooleen(true));
					}

					finally {
						WDException.reset();
					}

					if (local_vWD_rbOK.getBoolean()) // Alors...
					{
						// After a successful request, success also requires esperarTamanyFitxer to
						// find the file.
						local_vWD_rbOK.setValeur(GWDCPutilitats.fWD_esperarTamanyFitxer_comp(local_vWD_gsPath_Fitxer_desti,
								new WDEntier4(0)));
						vWD_gsResPeticio.setValeur(WDAPIHttp.HTTPDonneResultat());
					} // fin si
				} // fin si
			} // fin essai
			catch (WDException e) {
				e.catch_GEN();
				return e.getValeurRetour();
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
				return e.getValeurRetour();
			}
		}

		finally {
			ms_instance.finExecProcGlobale();
		}

		return local_vWD_rbOK;
	}

	/**
	 * <p>Modèle de procédure <code>descarregarFitxer_comp</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_descarregarFitxer_comp(WDObjet gsPath_Fitxer_origen,
			WDObjet gsPath_Fitxer_desti) {

		return fWD_descarregarFitxer_comp(gsPath_Fitxer_origen, gsPath_Fitxer_desti,
				new WDEntier4(1000), new WDChaineU(""));
	}

	/**
	 * <p>Modèle de procédure <code>descarregarFitxer_comp</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_descarregarFitxer_comp(WDObjet gsPath_Fitxer_origen,
			WDObjet gsPath_Fitxer_desti, WDObjet nTempsEspera) {

		return fWD_descarregarFitxer_comp(gsPath_Fitxer_origen, gsPath_Fitxer_desti, nTempsEspera,
				new WDChaineU(""));
	}

	/**
	 * <p>Modèle de procédure <code>actualitzarXarxa_comp</code>.
	 */
	@SuppressWarnings("all")
	public static void fWD_actualitzarXarxa_comp() {

		ms_instance.initExecProcGlobale("actualitzarXarxa_comp");
		// Re-resolves the address when internet is unavailable or no address is set (||). A
		// reachable internal address is preferred; otherwise the external one is used with the
		// EXTERNA title.
		try {

			// Instructions.
			if (!ms_instance.fWD_internetDisponible_comp().getBoolean()
					|| vWD_gsAdreca.opEgal("", 0)) // Alors...
			{
				if (vWD_gsAdreca_Int
						.opDiff("") && ms_instance.fWD_connexioXarxaInterna_comp().getBoolean()) // Alors...
				{
					vWD_gsAdreca.setValeur(vWD_gsAdreca_Int);
					if (vWD_gsAdreca_Int
							.opDiff(vWD_gsAdreca_Ext)) // Alors...
					{
						vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (INTERNA)");
					} else
					{
						vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (EXTERNA)");
					} // fin si
				} else
				{
					vWD_gsAdreca.setValeur(vWD_gsAdreca_Ext);
					vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (EXTERNA)");
				} // fin si
			} // fin si
		} // fin essai
		catch (WDException e) {
			e.catch_GEN();
		} catch (WDErreurNonFatale e) {
			e.catch_GEN();
		}

		finally {
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * <p>Modèle de procédure <code>actXarxa_comp</code>.
	 */
	@SuppressWarnings("all")
	public static void fWD_actXarxa_comp() {

		ms_instance.initExecProcGlobale("actXarxa_comp");
		// Same as actualitzarXarxa, except both conditions must hold (&&): no internet and no
		// address.
		try {

			// Instructions.
			if (!ms_instance.fWD_internetDisponible_comp().getBoolean()
					&& vWD_gsAdreca.opEgal("", 0)) // Alors...
			{
				if (vWD_gsAdreca_Int
						.opDiff("") && ms_instance.fWD_connexioXarxaInterna_comp().getBoolean()) // Alors...
				{
					vWD_gsAdreca.setValeur(vWD_gsAdreca_Int);
					if (vWD_gsAdreca_Int
							.opDiff(vWD_gsAdreca_Ext)) // Alors...
					{
						vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (INTERNA)");
					} else
					{
						vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (EXTERNA)");
					} // fin si
				} else
				{
					vWD_gsAdreca.setValeur(vWD_gsAdreca_Ext);
					vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (EXTERNA)");
				} // fin si
			} // fin si
		} // fin essai
		catch (WDException e) {
			e.catch_GEN();
		} catch (WDErreurNonFatale e) {
			e.catch_GEN();
		}

		finally {
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * <p>Modèle de procédure <code>actualitzarConnexio_comp</code>.
	 */
	@SuppressWarnings("all")
	public static void fWD_actualitzarConnexio_comp() {

		ms_instance.initExecProcGlobale("actualitzarConnexio_comp");
		try {

			// Instructions.
			if (vWD_gbConnectat_WIFI.getBoolean()) // Alors...
			{
				// With WiFi on, a reachable internal address wins, otherwise the external one.
				// Without WiFi the external address is always used.
				if (vWD_gsAdreca_Int
						.opDiff("") && ms_instance.fWD_connexioXarxaInterna_comp().getBoolean()) // Alors...
				{
					GWDCPconnexions.vWD_gsAdreca.setValeur(vWD_gsAdreca_Int);
					if (vWD_gsAdreca_Int
							.opDiff(vWD_gsAdreca_Ext)) // Alors...
					{
						vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (INTERNA)");
					} else
					{
						vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (EXTERNA)");
					} // fin si
				} else
				{
					GWDCPconnexions.vWD_gsAdreca.setValeur(vWD_gsAdreca_Ext);
					vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (EXTERNA)");
				} // fin si
			} else
			{
				GWDCPconnexions.vWD_gsAdreca.setValeur(vWD_gsAdreca_Ext);
			} // fin si
			// completeRep is applied only to a non-empty address, so an empty one stays empty for
			// the checks in cridaGet and descarregarFitxer.
			if (GWDCPconnexions.vWD_gsAdreca.opDiff("")) // Alors...
			{
				GWDCPconnexions.vWD_gsAdreca.setValeur(WDAPIChaine
						.completeRep(GWDCPconnexions.vWD_gsAdreca
								.getString()));
			} // fin si
		} // fin essai
		catch (WDException e) {
			e.catch_GEN();
		} catch (WDErreurNonFatale e) {
			e.catch_GEN();
		}

		finally {
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * <p>Modèle de procédure <code>cridaHTTPRequest_global</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_cridaHTTPRequest_global(WDObjet peticio,
			WDObjet post, WDObjet enviar_fotos) {

		ms_instance.initExecProcGlobale("cridaHTTPRequest_global");

		// Déclaration des variables locales.
		WDObjet local_retorn_bool = new WDBooleen();

		try {
			// Définition de la valeur des paramètres.
			WDObjet local_peticio = WDParametre.traiterParametre(peticio, 1, false, 16);
			WDObjet local_post = post;
			WDObjet local_enviar_fotos = enviar_fotos;
			try {

				// Instructions.
				if (local_enviar_fotos
						.getBoolean()) // Si
				{
					// Photo mode raises gbEnviant_Fotos, which makes espera_comp hold other
					// requests unless gbFotos_Immediates is set. It also sets HTTPTimeout to
					// 20000 ms. Both are restored at the end, the timeout to gnSegons_Timeout seconds.
					vWD_gbEnviant_Fotos.setValeur(true);
					WDAPIHttp.HTTPTimeout(new WDEntier4(20000));
				} // fin si
				WDException.local();

				try {
					// A non-empty post is sent as the request body with content type "text/xml";
					// otherwise a plain request is sent.
					if (local_post.opDiff("")) // Si
					{
						local_retorn_bool.setValeur(WDAPIHttp.HTTPRequete(local_peticio
								.getString(), "", new WDChaineU(""),
								local_post, "text/xml"));
					} else
					{
						local_retorn_bool.setValeur(WDAPIHttp.HTTPRequete(local_peticio
								.getString()));
					} // fin si
				} // fin essai
				catch (WDException exception) {
					// A failed request leaves the error text in gsResPeticio.
					exception.catch_GEN();
					local_retorn_bool.setValeur(false);
					vWD_gsResPeticio.setValeur(WDAPIVM.erreurInfo());
				}

				finally {
					WDException.reset();
				}

				if (local_retorn_bool.isNull()) // Si
				{
					local_retorn_bool.setValeur(false);
				} else
				{
					vWD_gsResPeticio.setValeur(WDAPIHttp.HTTPDonneResultat(2));
					if (WDAPIChaine.contient(vWD_gsResPeticio,
							new WDChaineU("ERROR")).getBoolean()) // Si
					{
						local_retorn_bool.setValeur(false);
					} // fin si
				} // fin si
				if (vWD_gsResPeticio.isNull()) {
					vWD_gsResPeticio.setValeur("");
				} // fin si
				// A failed request or a reply with "ERROR" stays false; otherwise an empty reply fails.
				local_retorn_bool
						.setValeur(local_retorn_bool.getBoolean() && vWD_gsResPeticio.opDiff(""));
				// Same "  -  " to CRLF replacement as in cridaGet.
				vWD_gsResPeticio.setValeur(WDAPIChaine.remplace(
						vWD_gsResPeticio, new WDChaineU("  -  "), new WDChaineU("\r\n")));

				if (local_enviar_fotos
						.getBoolean()) // Si
				{
					vWD_gbEnviant_Fotos.setValeur(false);
					WDAPIHttp.HTTPTimeout(vWD_gnSegons_Timeout.opMult(1000));
				} // fin si
			} // fin essai
			catch (WDException e) {
				e.catch_GEN();
				return e.getValeurRetour();
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
				return e.getValeurRetour();
			}
		}

		finally {
			ms_instance.finExecProcGlobale();
		}

		return local_retorn_bool;
	}

	/**
	 * <p>Modèle de procédure <code>cridaHTTPRequest_global</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_cridaHTTPRequest_global(WDObjet peticio) {

		return fWD_cridaHTTPRequest_global(peticio, new WDChaineU(""),
				new WDBooleen(false));
	}

	/**
	 * <p>Modèle de procédure <code>cridaHTTPRequest_global</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_cridaHTTPRequest_global(WDObjet peticio,
			WDObjet post) {

		return fWD_cridaHTTPRequest_global(peticio, post,
				new WDBooleen(false));
	}

	/**
	 * <p>Modèle de procédure <code>permetEnviarTotes_comp</code>.
	 */
	@SuppressWarnings("all")
	public static WDObjet fWD_permetEnviarTotes_comp() {

		ms_instance.initExecProcGlobale("permetEnviarTotes_comp");

		// Déclaration des variables locales.
		WDObjet local_enviar_tot = new WDBooleen();

		// True when WiFi is connected, when gbFotos_Wifi is off, or when off WiFi with a non-empty
		// gsPass4g. It evaluates as (a | !b) || (!a && c). Example: WiFi off, gbFotos_Wifi on and
		// gsPass4g "" give false.
		try {

			// Instructions.
			local_enviar_tot
					.setValeur(vWD_gbConnectat_WIFI
							.getBoolean()
							| !vWD_gbFotos_Wifi
									.getBoolean()
							|| (!vWD_gbConnectat_WIFI.getBoolean() && vWD_gsPass4g
									.opDiff("")));
		} // fin essai
		catch (WDException e) {
			e.catch_GEN();
			return e.getValeurRetour();
		} catch (WDErreurNonFatale e) {
			e.catch_GEN();
			return e.getValeurRetour();
		}

		finally {
			ms_instance.finExecProcGlobale();
		}

		return local_enviar_tot;
	}

	/**
	 * <p>Modèle de procédure <code>canviInternet_comp</code>.
	 */
	@SuppressWarnings("all")
	public static void fWD_canviInternet_comp() {

		ms_instance.initExecProcGlobale("canviInternet_comp");

		try {

			// Instructions.
			WDAPINet.internetConnecte(new WDChaineU("canviConnexio_comp"));
		} // fin essai
		catch (WDException e) {
			e.catch_GEN();
		} catch (WDErreurNonFatale e) {
			e.catch_GEN();
		}

		finally {
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * <p>Modèle de procédure <code>guardarConfig_comp</code>.
	 */
	@SuppressWarnings("all")
	public static void fWD_guardarConfig_comp(WDObjet gsAdreça_ext,
			WDObjet gsAdreça_int, WDObjet gsWIFI_nom, WDObjet gnSegonsGPS,
			WDObjet nSegonsMissatges, WDObjet gsTelefon_Central, WDObjet gsEnllac_alternatiu,
			WDObjet gsMagatzem, WDObjet gxDistFitxar) {

		ms_instance.initExecProcGlobale("guardarConfig_comp");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		WDAppelContexte.getContexte().activerGestionAutoException(0, null);

		// Déclaration des variables locales.
		WDObjet local_vWD_gsIDApk = new WDChaineA();

		// Définition de la valeur des paramètres.
		WDObjet local_vWD_gsAdreça_ext = gsAdreça_ext;
		WDObjet local_vWD_gsAdreça_int = gsAdreça_int;
		WDObjet local_vWD_gsWIFI_nom = gsWIFI_nom;
		WDObjet local_vWD_gnSegonsGPS = gnSegonsGPS;
		WDObjet local_vWD_nSegonsMissatges = nSegonsMissatges;
		WDObjet local_vWD_gsTelefon_Central = gsTelefon_Central;
		WDObjet local_vWD_gsEnllac_alternatiu = gsEnllac_alternatiu;
		WDObjet local_vWD_gsMagatzem = gsMagatzem;
		WDObjet local_vWD_gxDistFitxar = gxDistFitxar;

		try {

			// Instructions.
			local_vWD_gsIDApk.setValeur(GWDCPidentificacio.fWD_obtenirID_comp(GWDCPidentificacio.vWD_gsUsuariApk));
			// A missing device ID only shows a message; the configuration is still stored.
			if (local_vWD_gsIDApk.opEgal("", 0)) // Alors...
			{
				GWDCPutilitats.fWD_info_propi(new WDChaineU(
						"Guardar configuración - No se ha podido recuperar el ID del dispositivo"),
						new WDBooleen(true));
			} // fin si

			// Both addresses are stored after completeRep.
			vWD_gsAdreca_Ext.setValeur(WDAPIChaine
					.completeRep(local_vWD_gsAdreça_ext.getString()));
			vWD_gsAdreca_Int.setValeur(WDAPIChaine
					.completeRep(local_vWD_gsAdreça_int.getString()));
			vWD_gsWIFI_Nom.setValeur(local_vWD_gsWIFI_nom);
			vWD_gnSegonsGPS.setValeur(local_vWD_gnSegonsGPS);
			vWD_gnSegonsMissatges.setValeur(local_vWD_nSegonsMissatges);
			vWD_gsTelefon_Central.setValeur(local_vWD_gsTelefon_Central);
			vWD_gsEnllac_alternatiu.setValeur(local_vWD_gsEnllac_alternatiu);
			vWD_gsMagatzem_Actual.setValeur(local_vWD_gsMagatzem);
			vWD_gxDistFitxar.setValeur(local_vWD_gxDistFitxar);
		} // fin essai
		catch (WDErreurNonFatale e) {
			if (e.catch_GEN()) {
				GWDCPutilitats.fWD_info_propi(new WDChaineU(
						"guardar_configuración\r\n")
						.opPlus(WDAPIVM.erreurInfo()),
						new WDBooleen(true));
			}
			return;
		} catch (WDException e) {
			if (e.catch_GEN()) {
				GWDCPutilitats.fWD_info_propi(new WDChaineU(
						"guardar_configuración\r\n")
						.opPlus(WDAPIVM.exceptionInfo()),
						new WDBooleen(true));

			}
			return;
		}

		finally {
			ms_instance.finExecProcGlobale();
		}
	}

	@Override
	protected String getNomCollection() {

		return "connexions";
	}
}
