/*
 * Groups the app's shared utility procedures and a set of global values on one singleton
 * collection. init must run first: it gives each global real storage as a string or boolean and
 * registers it by name, and term closes the collection. The globals are shared state: the
 * wait-window and message procedures use two flags so they do not overlap, the sign-in procedures
 * fill the employee identity values from server XML, and the version check reads the two app
 * identifiers. Server calls go through GWDCPconnexions, and its last response is read back and
 * wrapped by posarCapXML_comp before tags are extracted. Each procedure brackets its body with
 * initExecProcGlobale and finExecProcGlobale, and turns a caught error into the value from
 * getValeurRetour.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.ui.dessin.WDImage;
import fr.pcsoft.wdjava.zip.WDZipArchive;

public class GWDCPutilitats extends WDCollProcAndroid
{
	/**
	 * Single instance built when the class loads; every static procedure goes through it to open
	 * and close its execution frame.
	 */
	private final static GWDCPutilitats ms_instance = new GWDCPutilitats();

	/**
	 * All globals point at WDVarNonAllouee.ref until init assigns them fresh typed values, so
	 * procedures that read them rely on init having run.
	 */
	public static WDObjet vWD_gsUsuariTera = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNifEmpleat = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNumEmpleat = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsParamMissatges = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsParamGPS = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsMetodeValidar = WDVarNonAllouee.ref;
	/**
	 * Raised by hg_propi while its wait window is open, so a second show request does not open
	 * another.
	 */
	public static WDObjet vWD_gbMostrant_HG = WDVarNonAllouee.ref;
	/**
	 * Raised by info_propi while a message is on screen; hg_propi ignores every request while it
	 * is set.
	 */
	public static WDObjet vWD_gbMostrantInfo = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsApkWeb = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsApkPS = WDVarNonAllouee.ref;
	/**
	 * Set to true only by tancar_comp, just before the program ends; init starts it at false.
	 */
	public static WDObjet vWD_gbTancarComp = WDVarNonAllouee.ref;

	/**
	 * Returns the project singleton that owns this collection.
	 */
	public WDProjet getProjet()
	{
		return GWDPLogistica_Transports.getInstance();		
	}
	/**
	 * Returns the internal component set held by the same project singleton.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPLogistica_Transports.getInstance().mWD_ComponentIntern;		
	}
	public static final GWDCPutilitats getInstance()
	{
		return ms_instance;
	}
	/**
	 * Declares and registers every global by name; a failure on one declaration is caught, and the
	 * declarations after it are skipped.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		try
		{
			ms_instance.declarerVariableGlobale("gsUsuariTera",vWD_gsUsuariTera = new WDChaineU());
			ms_instance.declarerVariableGlobale("gsNifEmpleat",vWD_gsNifEmpleat = new WDChaineU());
			ms_instance.declarerVariableGlobale("gsNumEmpleat",vWD_gsNumEmpleat = new WDChaineU());
			ms_instance.declarerVariableGlobale("gsParamMissatges",vWD_gsParamMissatges = new WDChaineU());
			ms_instance.declarerVariableGlobale("gsParamGPS",vWD_gsParamGPS = new WDChaineU());
			ms_instance.declarerVariableGlobale("gsMetodeValidar",vWD_gsMetodeValidar = new WDChaineU());
			ms_instance.declarerVariableGlobale("gbMostrant_HG",vWD_gbMostrant_HG = new WDBooleen());
			ms_instance.declarerVariableGlobale("gbMostrantInfo",vWD_gbMostrantInfo = new WDBooleen());
			ms_instance.declarerVariableGlobale("gsApkWeb",vWD_gsApkWeb = new WDChaineU());
			ms_instance.declarerVariableGlobale("gsApkPS",vWD_gsApkPS = new WDChaineU());
			// gbTancarComp is the only global given an explicit starting value, and that value is
			// stored before the object is registered.
			vWD_gbTancarComp = new WDBooleen();
			vWD_gbTancarComp.setValeur(false);
			ms_instance.declarerVariableGlobale("gbTancarComp",vWD_gbTancarComp);
		}
		catch(WDErreurNonFatale __WD_e)
		{
			__WD_e.catch_GEN();
		}
		catch(WDException __WD_e)
		{
			__WD_e.catch_GEN();
		}
		finally
		{
			// Runs in finally, so the declaration phase is closed even when a declaration throws.
			finDeclarationCollection();
		}
	}
	/**
	 * Opens and at once closes the termination phase; nothing is released here.
	 */
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	 * Plain information message: bError defaults to false.
	 */
	public static void fWD_info_propi(WDObjet param_sMissatge)
	{
		fWD_info_propi(param_sMissatge,new WDBooleen(false));
	}


	/**
	 * Shows a message as a dialog in the foreground, or as a toast when the app runs in the
	 * background, and the error flag is ignored in that case.
	 */
	public static void fWD_info_propi(WDObjet param_sMissatge, WDObjet param_bError)
	{
ms_instance.initExecProcGlobale("info_propi");
try
{
	// The open wait window is closed before gbMostrantInfo is raised; in the reverse order
	// hg_propi would see the flag and skip the close.
	if (vWD_gbMostrant_HG.getBoolean())
	{
		fWD_hg_propi(new WDBooleen(false));
	}
	vWD_gbMostrantInfo.setValeur(true);
	
	
	
	// In the background no dialog can be shown, so the text goes to a toast instead.
	if (WDAPIVM.enModeArrierePlan().getBoolean())
	{
		WDAPIToast.toastAffiche(param_sMissatge.getString(), 1, 2, 1);
	}
	else
	{
		if (param_bError.getBoolean())
		{
			WDAPIDialogue.erreur(param_sMissatge.getString());
		}
		else
		{
			WDAPIDialogue.info(param_sMissatge.getString());
		}
	}

	// Cleared only after the dialog call returns, so wait-window requests made meanwhile are
	// dropped, not queued.
	vWD_gbMostrantInfo.setValeur(false);

}
catch(WDErreurNonFatale __WD_e)
{
	__WD_e.catch_GEN();
}
catch(WDException __WD_e)
{
	__WD_e.catch_GEN();
}
finally
{
finExecProcGlobale();
}

	}


	/**
	 * Callers that only show or hide pass no text; the empty default selects the built-in
	 * "Comunicando..." text.
	 */
	public static void fWD_hg_propi(WDObjet param_bMostrar)
	{
		fWD_hg_propi(param_bMostrar,new WDChaineU(""));
	}


	/**
	 * Opens or closes the shared wait window and keeps gbMostrant_HG in step with it.
	 */
	public static void fWD_hg_propi(WDObjet param_bMostrar, WDObjet param_sMissatge)
	{
ms_instance.initExecProcGlobale("hg_propi");
try
{
	// While info_propi has a message up, both show and hide requests return without effect.
	if (vWD_gbMostrantInfo.getBoolean())
	{
		return;
	}
	if (!param_bMostrar.getBoolean())
	{
		vWD_gbMostrant_HG.setValeur(false);
		// closing @HG window
		WDAPIDivers.fenAttenteFin();
	}
	else
	{
		// Opens only in the foreground and only when no window is open already; a show request
		// during an open window keeps the old text.
		if (! (WDAPIVM.enModeArrierePlan().getBoolean()||vWD_gbMostrant_HG.getBoolean()))
		{
			vWD_gbMostrant_HG.setValeur(true);
			if (param_sMissatge.opEgal("", 0))
			{
				WDAPIDivers.fenAttenteDebut("Comunicando...");
			}
			else
			{
					WDAPIDivers.fenAttenteDebut(param_sMissatge.getString());
			}
		}
	}

}
catch(WDErreurNonFatale __WD_e)
{
	__WD_e.catch_GEN();
}
catch(WDException __WD_e)
{
	__WD_e.catch_GEN();
}
finally
{
finExecProcGlobale();
}

	}


	/**
	 * Returns true when the installed version is at least the published one or the user declines
	 * the update, and false when configuration, the request or the response is missing.
	 */
	public static WDObjet fWD_validarVersio_comp()
	{
ms_instance.initExecProcGlobale("validarVersio_comp");
WDObjet wd_retour;
try
{
	wd_retour = new WDBooleen();
	WDObjet vsXML = new WDChaineA();
	WDObjet vsVersioRemota = new WDChaineU();
	WDObjet vsVersioLocal = new WDChaineU();
	WDObjet vnVersioRemota = new WDEntier4();
	WDObjet vnVersioLocal = new WDEntier4();

	try
	{

		// Both app identifiers are needed: gsApkWeb for the query and gsApkPS for the store link.
		if (vWD_gsApkPS.opEgal("", 0)||vWD_gsApkWeb.opEgal("", 0))
		{
			fWD_info_propi(new WDChaineU("No se puede validar la versión. Faltan parámetros de configuración"), new WDBooleen(true));
			wd_retour = new WDBooleen(false);
			return wd_retour;
		}

		// The GET result is stored as the return value, so a failed call falls to the toast branch
		// below.
		wd_retour.setValeur(GWDCPconnexions.fWD_cridaGet_comp(new WDChaineU("http://www.info-server.example/ObtenerInfo.php?aplicaciones=").opPlus(vWD_gsApkWeb), new WDBooleen(false)));
		if (wd_retour.getBoolean())
		{
			vsXML.setValeur(GWDCPconnexions.fWD_httpResultat_comp());

			// A successful call with an empty body returns false with no message.
			if (vsXML.opEgal("", 0))
			{
				wd_retour.setValeur(false);
				return wd_retour;
			}

			// Both version strings are trimmed and lowercased before they are split on dots.
			vsVersioRemota.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.minuscule(WDAPIXmlClassic.xmlExtraitChaine(vsXML.getString(), "VERSION"))));
			vsVersioLocal.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.minuscule(WDAPIExe.exeInfo("VERSION"))));
			// Compared as numbers, part by part over the four parts of a version ("1.1.928.0"): the first part
			// that differs decides, so 9 is below 10. A missing part counts as 0.
			WDObjet i = new WDEntier4(1);
			do
			{
				vnVersioRemota.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vsVersioRemota, i.getInt(), new WDChaineU("."))));
				vnVersioLocal.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vsVersioLocal, i.getInt(), new WDChaineU("."))));
				i.opInc();
			}
			while (vnVersioLocal.opEgal(vnVersioRemota, 0) && i.opInfEgal(4));

			// Only a strictly older local version prompts; equal or newer leaves the return value
			// true.
			if (vnVersioLocal.opInf(vnVersioRemota))
			{
				// Answer 1 to dialogue 0 opens the store page built from gsApkPS and ends the
				// program.
				if (WDAPIDialogue.dialogue(0).opEgal(1, 0))
				{
					WDAPIDiversSTD.lanceAppliAssociee(new WDChaineU("https://play.google.com/store/apps/details?id=").opPlus(vWD_gsApkPS).getString());
					WDAPIVM.finProgramme();

				}
			}

		}
		else
		{
			WDAPIToast.toastAffiche(new WDChaineU("ERROR: No se ha podido recuperar la versión de la aplicación"));
			wd_retour.setValeur(false);
			return wd_retour;
		}


	}
	catch(WDErreurNonFatale __WD_e)
	{
		__WD_e.catch_GEN();
		return __WD_e.getValeurRetour();
	}
	catch(WDException __WD_e)
	{
		__WD_e.catch_GEN();
		return __WD_e.getValeurRetour();
	}
}
finally
{
finExecProcGlobale();
}

return wd_retour;
	}


	/**
	 * Signs in against the info page, saves the company connection settings from its XML answer
	 * and returns true on success; the connection is refreshed on every path that is not cut short
	 * by an exception.
	 */
	public static WDObjet fWD_autenticacio_comp(WDObjet param_sUsuari, WDObjet param_sPassword)
	{
ms_instance.initExecProcGlobale("autenticacio_comp");
WDObjet wd_retour;
try
{
	wd_retour = new WDBooleen();
	WDObjet vsServidor = new WDChaineU();
	WDObjet vsIP = new WDChaineU();
	WDObjet vsExterna = new WDChaineU();
	WDObjet vsXarxes = new WDChaineU();
	WDObjet vsPrefixXarxa = new WDChaineU();
	WDObjet vsGPS = new WDChaineU();
	WDObjet vsParamMissatges = new WDChaineU();
	WDObjet vsTelefon = new WDChaineU();
	WDObjet vsEnllaçAlt = new WDChaineU();
	WDObjet vsNomMagatzem = new WDChaineU();
	WDObjet vsXarxa = new WDChaineU();
	WDObjet xXML = new WDChaineA();
	WDObjet wdvarDistMax = new WDNumerique(32, 6);

	WDObjet param_sUsuari_local = WDParametre.traiterParametre(param_sUsuari, 1, false, 16);
	WDObjet param_sPassword_local = WDParametre.traiterParametre(param_sPassword, 2, false, 16);





	try
	{

		// Starts as true, and every failing branch below sets it to false.
		wd_retour.setValeur(true);
		vsServidor.setValeur("");
		vsIP.setValeur("");
		vsExterna.setValeur("");
		vsXarxes.setValeur("");
		vsGPS.setValeur("");
		vsParamMissatges.setValeur("");
		vsTelefon.setValeur("");

		// Validación
		if (!GWDCPconnexions.fWD_internetConnected_comp().getBoolean())
		{
			// With no internet the procedure fails silently; no toast is shown on this path.
			wd_retour.setValeur(false);
		}
		else
		{
			// User and password are URL-encoded, so a "&", "#" or "%" in them reaches the page as typed.
			vsServidor.setValeur(new WDChaineU("http://www.info-server.example/ObtenerInfo.php?usuario=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.sansEspace(param_sUsuari_local))).opPlus("&password=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.sansEspace(param_sPassword_local))));
			wd_retour.setValeur(GWDCPconnexions.fWD_cridaGet_comp(vsServidor, new WDBooleen(false)));

			if (!wd_retour.getBoolean())
			{
				WDAPIToast.toastAffiche(new WDChaineU("Problemas con la conexión al servidor"));
				wd_retour.setValeur(false);
			}
			else
			{
				// Obtinc la resposta basada en l'XML per afegir el Cap ; Fi i totes les dades de l'empresa
				xXML.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				// Secció Cap
				xXML.setValeur(fWD_posarCapXML_comp(xXML));
				// Secció Dades
				xXML.setValeur(fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(xXML.getString(), "DADES")));
				// Secció Empresa
				xXML.setValeur(fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(xXML.getString(), "EMPRESA")));

				// Obtenim la informació de configuració --------------------------------------------------------
				vsExterna.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xXML.getString(), "IP_EXTERNA"));
				// An empty IP_EXTERNA is read as a failed sign-in, which includes an empty or
				// malformed response.
				if (vsExterna.opDiff(""))
				{
					vsExterna.setValeur(vsExterna.opPlus(":").opPlus(WDAPIXmlClassic.xmlExtraitChaine(xXML.getString(), "PUERTO_IP_EXTERNA")));
					vsIP.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xXML.getString(), "IP_INTERNA").opPlus(":").opPlus(WDAPIXmlClassic.xmlExtraitChaine(xXML.getString(), "PUERTO_IP_INTERNA")));
					// The GPS and message settings come from tags whose names are held in
					// gsParamGPS and gsParamMissatges, not from fixed tags.
					vsGPS.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xXML.getString(), vWD_gsParamGPS.getString()));
					vsParamMissatges.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xXML.getString(), vWD_gsParamMissatges.getString()));
					vsTelefon.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xXML.getString(), "TELEFONO"));
					vsEnllaçAlt.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xXML.getString(), "ENLACE_ALTERNATIVO"));
					// he de quitar el caracter ENTER que me pongan en los nombres de magatzem
					vsNomMagatzem.setValeur(WDAPIChaine.remplace(WDAPIXmlClassic.xmlExtraitChaine(xXML.getString(), "MAGATZEM"), WDAPIChaine.caract(13).opPlus(WDAPIChaine.caract(10)), new WDChaineU("")));
					// DIST_MAX gets the same line-break removal before it is stored as a number.
					wdvarDistMax.setValeur(WDAPIChaine.remplace(WDAPIXmlClassic.xmlExtraitChaine(xXML.getString(), "DIST_MAX"), WDAPIChaine.caract(13).opPlus(WDAPIChaine.caract(10)), new WDChaineU("")));

					vsXarxes.setValeur("");
					vsPrefixXarxa.setValeur("NOMBRE_WIFI_");
					WDObjet i = new WDEntier4(1);
					// Collects up to five network names from NOMBRE_WIFI_1 to NOMBRE_WIFI_5,
					// trimmed and joined by ";", skipping empty tags: "A", "" and " B " give
					// "A;B".
					while (i.opInfEgal(5))
					{
						vsXarxa.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xXML.getString(), vsPrefixXarxa.opPlus(i).getString()));
						if (vsXarxa.opDiff(""))
						{
							vsXarxes.setValeur(vsXarxes.opPlus(vsXarxes.opEgal("", 0)?new WDChaineU(""):new WDChaineU(";")).opPlus(WDAPIChaine.sansEspace(vsXarxa)));
						}
						i.opInc();

					} // FIN ITERACIÓ

					// Guardem la configuració
					GWDCPconnexions.fWD_guardarConfig_comp(vsExterna, vsIP, vsXarxes, vsGPS, vsParamMissatges, vsTelefon, vsEnllaçAlt, vsNomMagatzem, wdvarDistMax);

				}
				else
				{
					WDAPIToast.toastAffiche(new WDChaineU("Usuario o password incorrectos"));
					wd_retour.setValeur(false);
				}
			}
		}
		// Actualitzo la connexió en tots els casos
		GWDCPconnexions.fWD_actualitzarConnexio_comp();
	}
	catch(WDErreurNonFatale __WD_e)
	{
		__WD_e.catch_GEN();
		return __WD_e.getValeurRetour();
	}
	catch(WDException __WD_e)
	{
		__WD_e.catch_GEN();
		return __WD_e.getValeurRetour();
	}
}
finally
{
finExecProcGlobale();
}

return wd_retour;
	}


	/**
	 * Wraps a fragment in an XML declaration and a DADES root element; empty input returns an
	 * empty string, not an empty document.
	 */
	public static WDObjet fWD_posarCapXML_comp(WDObjet param_sDades)
	{
ms_instance.initExecProcGlobale("posarCapXML_comp");
WDObjet wd_retour;
try
{
	wd_retour = new WDChaineU();

	try
	{

		wd_retour.setValeur("");
		if (param_sDades.opDiff(""))
		{
			wd_retour.setValeur(new WDChaineU("<?xml version='1.0' encoding='UTF-8' standalone='yes'?>\r\n<DADES>").opPlus(param_sDades).opPlus("</DADES>"));
		}
		// Posa els encapçalaments de l'XML i el final per fer el parse.

	}
	catch(WDErreurNonFatale __WD_e)
	{
		__WD_e.catch_GEN();
		return __WD_e.getValeurRetour();
	}
	catch(WDException __WD_e)
	{
		__WD_e.catch_GEN();
		return __WD_e.getValeurRetour();
	}
}
finally
{
finExecProcGlobale();
}

return wd_retour;
	}


	/**
	 * Joins a new condition to an existing one with " AND ": "A=1" plus "B=2" gives "A=1 AND B=2";
	 * an empty new condition leaves the text as it was, and an empty existing one takes the new
	 * one alone.
	 */
	public static void fWD_afegirCondicio_comp(WDObjet param_sCondicio, WDObjet param_sNovaCondicio)
	{
ms_instance.initExecProcGlobale("afegirCondicio_comp");
try
{
	WDObjet param_sCondicio_local = WDParametre.traiterParametre(param_sCondicio, 1, false, 16);
	WDObjet param_sNovaCondicio_local = WDParametre.traiterParametre(param_sNovaCondicio, 2, false, 16);

	try
	{

		if (param_sNovaCondicio_local.opDiff(""))
		{
			if (param_sCondicio_local.opEgal("", 0))
			{
				param_sCondicio_local.setValeur(param_sNovaCondicio_local);
				
			}
			else
			{
				param_sCondicio_local.opPlusEgal(new WDChaineU(" AND ").opPlus(param_sNovaCondicio_local));
				
			}
		}

	}
	catch(WDErreurNonFatale __WD_e)
	{
		__WD_e.catch_GEN();
	}
	catch(WDException __WD_e)
	{
		__WD_e.catch_GEN();
	}
}
finally
{
finExecProcGlobale();
}

	}


	/**
	 * Uppercase output unless the caller asks otherwise.
	 */
	public static WDObjet fWD_formatString_comp(WDObjet param_sText)
	{
		return fWD_formatString_comp(param_sText,new WDBooleen(true));
	}


	/**
	 * Normalises text in a fixed order: trim, strip accents, spaces to underscores, apostrophes to
	 * spaces, CRLF to spaces, then optional uppercase.
	 */
	public static WDObjet fWD_formatString_comp(WDObjet param_sText, WDObjet param_bMajuscules)
	{
ms_instance.initExecProcGlobale("formatString_comp");
WDObjet wd_retour;
try
{
	wd_retour = new WDChaineU();

	WDObjet param_sText_local = WDParametre.traiterParametre(param_sText, 1, false, 16);


	try
	{

		wd_retour.setValeur(param_sText_local);
		if (wd_retour.opDiff(""))
		{
			wd_retour.setValeur(WDAPIChaine.sansEspace(wd_retour));
			wd_retour.setValeur(WDAPIChaine.sansAccent(wd_retour));
			// The order matters: spaces become underscores before apostrophes and line breaks
			// become spaces, so "l'àrea nova" gives "L AREA_NOVA".
			wd_retour.setValeur(WDAPIChaine.remplace(wd_retour, new WDChaineU(" "), new WDChaineU("_")));
			wd_retour.setValeur(WDAPIChaine.remplace(wd_retour, new WDChaineU("'"), new WDChaineU(" ")));
			wd_retour.setValeur(WDAPIChaine.remplace(wd_retour, new WDChaineU("\r\n"), new WDChaineU(" ")));
			if (param_bMajuscules.getBoolean())
			{
				wd_retour.setValeur(WDAPIChaine.majuscule(wd_retour));
			}
		}

	}
	catch(WDErreurNonFatale __WD_e)
	{
		__WD_e.catch_GEN();
		return __WD_e.getValeurRetour();
	}
	catch(WDException __WD_e)
	{
		__WD_e.catch_GEN();
		return __WD_e.getValeurRetour();
	}
}
finally
{
finExecProcGlobale();
}

return wd_retour;
	}


	/**
	 * Blocks the calling thread for the given number of seconds by polling the system time, with
	 * no pause between polls.
	 */
	public static void fWD_wait_comp(WDObjet param_nSegons)
	{
ms_instance.initExecProcGlobale("wait_comp");
try
{
	WDObjet wd_bEspera = new WDBooleen();
	WDObjet wd_hHoraInicial = new WDHeure();
	WDObjet wd_hHoraAcabada = new WDHeure();

	WDObjet param_nSegons_local = WDParametre.traiterParametre(param_nSegons, 1, false, 8);



	try
	{

		wd_hHoraInicial.setValeur(WDAPIDate.heureSys());
		wd_hHoraAcabada.setValeur(wd_hHoraInicial);
		// The end time is the start time plus the seconds; zero or a negative value ends after one
		// pass of the loop.
		wd_hHoraAcabada.opIncProp(EWDPropriete.PROP_SECONDE, param_nSegons_local);
		do
		{
			wd_bEspera.setValeur(false);
		}
		while(WDAPIDate.heureSys().opInf(wd_hHoraAcabada));

	}
	catch(WDErreurNonFatale __WD_e)
	{
		__WD_e.catch_GEN();
	}
	catch(WDException __WD_e)
	{
		__WD_e.catch_GEN();
	}
}
finally
{
finExecProcGlobale();
}

	}


	/**
	 * The shorter overloads pass empty strings for the optional new name, subfolder and target
	 * folder, which turns those steps off.
	 */
	public static WDObjet fWD_extreureZIP_comp(WDObjet param_sFitxerZIP, WDObjet param_sDirectori, WDObjet param_sMissatge)
	{
		return fWD_extreureZIP_comp(param_sFitxerZIP,param_sDirectori,param_sMissatge,new WDChaineU(""),new WDChaineU(""),new WDChaineU(""));
	}


	public static WDObjet fWD_extreureZIP_comp(WDObjet param_sFitxerZIP, WDObjet param_sDirectori, WDObjet param_sMissatge, WDObjet param_sNomDirNou)
	{
		return fWD_extreureZIP_comp(param_sFitxerZIP,param_sDirectori,param_sMissatge,param_sNomDirNou,new WDChaineU(""),new WDChaineU(""));
	}


	public static WDObjet fWD_extreureZIP_comp(WDObjet param_sFitxerZIP, WDObjet param_sDirectori, WDObjet param_sMissatge, WDObjet param_sNomDirNou, WDObjet param_sSUBDIR)
	{
		return fWD_extreureZIP_comp(param_sFitxerZIP,param_sDirectori,param_sMissatge,param_sNomDirNou,param_sSUBDIR,new WDChaineU(""));
	}


	/**
	 * Extracts a ZIP into a folder, optionally clearing a subfolder first, renaming the result and
	 * moving it to another folder; returns true only if every requested step succeeds.
	 */
	public static WDObjet fWD_extreureZIP_comp(WDObjet param_sFitxerZIP, WDObjet param_sDirectori, WDObjet param_sMissatge, WDObjet param_sNomDirNou, WDObjet param_sSUBDIR, WDObjet param_sNomDir)
	{
ms_instance.initExecProcGlobale("extreureZIP_comp");
WDObjet wd_bCorrecte;
try
{
	wd_bCorrecte = new WDBooleen();
	WDObjet wd_sDir = new WDChaineU();

	WDObjet param_sFitxerZIP_local = WDParametre.traiterParametre(param_sFitxerZIP, 1, false, 16);
	WDObjet param_sDirectori_local = WDParametre.traiterParametre(param_sDirectori, 2, false, 16);
	WDObjet param_sMissatge_local = WDParametre.traiterParametre(param_sMissatge, 3, false, 16);



	try
	{
		// The archive object is only opened if the earlier checks pass.
		WDInstance wd_ZIPdestí = new WDInstance(new WDZipArchive());

		wd_bCorrecte.setValeur(true);
		// Si la subcarpeta ja existeix dins el directori destí, l'esborro amb tot el seu contingut.
		if (param_sSUBDIR.opDiff(""))
		{
			// An existing subfolder is deleted with its contents before extraction, so the new
			// files do not mix with old ones.
			if (WDAPIFichier.fRepertoireExiste(WDAPIChaine.completeRep(param_sDirectori_local.getString()).opPlus(param_sSUBDIR).getString()).getBoolean())
			{
				if (!WDAPIFichier.fRepSupprime(WDAPIChaine.completeRep(param_sDirectori_local.getString()).opPlus(param_sSUBDIR).getString(), 1).getBoolean())
				{
					wd_bCorrecte.setValeur(false);
					// Failures in the delete, missing-file, create and move steps replace the
					// message text, while open, extract and rename failures append to it.
					param_sMissatge_local.setValeur(new WDChaineU("No se ha podido borrar la carpeta ").opPlus(param_sDirectori_local).opPlus("\r\n").opPlus(WDAPIVM.erreurInfo(1)));
				}
			}
		}

		// Pot ser es va caure en la fase prèvia
		if (wd_bCorrecte.getBoolean() && !WDAPIFichier.fFichierExiste(param_sFitxerZIP_local.getString()).getBoolean())
		{
			wd_bCorrecte.setValeur(false);
			param_sMissatge_local.setValeur("El fichero no existe");
		}
		else if (wd_bCorrecte.getBoolean())
		{
			// A non-zero result from opening means failure, and extraction is not tried.
			if (WDAPIZip.zipOuvre(wd_ZIPdestí, param_sFitxerZIP_local.getString()).opDiff(0))
			{
				wd_bCorrecte.setValeur(false);
				param_sMissatge_local.opPlusEgal(new WDChaineU("No se ha podido abrir el archivo: ").opPlus(param_sFitxerZIP_local).opPlus("\r\n").opPlus(WDAPIVM.erreurInfo()));
			}
			else
			{
				// Extraction always goes to the root of the given folder; SUBDIR only takes part
				// in the delete, rename and move steps.
				if (WDAPIZip.zipExtraitTout(wd_ZIPdestí, param_sDirectori_local).opDiff(0))
				{
					wd_bCorrecte.setValeur(false);
					param_sMissatge_local.opPlusEgal(new WDChaineU("No se ha podido descomprimir el archivo.").opPlus("\r\n").opPlus(WDAPIVM.erreurInfo()));
				}
				if (wd_bCorrecte.getBoolean())
				{
					// With a new name given, the folder, or its SUBDIR when one is given, is
					// renamed to that name.
					if (param_sNomDirNou.opDiff(""))
					{
						wd_sDir.setValeur(param_sDirectori_local);
						if (param_sSUBDIR.opDiff(""))
						{
							wd_sDir.setValeur(WDAPIChaine.completeRep(wd_sDir.getString()).opPlus(param_sSUBDIR));
						}
						if (WDAPIFichier.fRenomme(wd_sDir.getString(), param_sNomDirNou.getString()).getBoolean()==false)
						{
							wd_bCorrecte.setValeur(false);
							param_sMissatge_local.opPlusEgal(new WDChaineU("No se ha podido renombrar el directorio.").opPlus("\r\n").opPlus(WDAPIVM.erreurInfo()));
						}
					}
				}
				if (wd_bCorrecte.getBoolean())
				{
					wd_sDir.setValeur(param_sDirectori_local);
					if (param_sSUBDIR.opDiff(""))
					{
						wd_sDir.setValeur(WDAPIChaine.completeRep(wd_sDir.getString()).opPlus(param_sSUBDIR));
					}
					// Vull moure tots els fitxers de Public/..... (o el que sigui) a una altre carpeta i abans crear-la.
					if (param_sNomDir.opDiff(""))
					{
						// The target folder is created only when it does not exist; because of the
						// short-circuit, a folder that already exists is never created again.
						if (WDAPIFichier.fRepertoireExiste(param_sNomDir.getString()).getBoolean()==false && WDAPIFichier.fRepCree(param_sNomDir.getString()).getBoolean() == false)
						{
							// ERROR Creant el directori
							wd_bCorrecte.setValeur(false);
							param_sMissatge_local.setValeur(new WDChaineU("No se ha podido crear el directorio ").opPlus(param_sNomDir).opPlus("\r\n").opPlus(WDAPIVM.erreurInfo(1)));
						}
						if (wd_bCorrecte.getBoolean())
						{
							// Moves the extracted folder, or its SUBDIR, into the target folder.
							if (WDAPIFichier.fDeplaceFichier(wd_sDir.getString(), param_sNomDir.getString()).getBoolean()==false)
							{
								wd_bCorrecte.setValeur(false);
								param_sMissatge_local.setValeur(new WDChaineU("ERROR: No se han podido copiar los archivos a ").opPlus(param_sNomDir).opPlus("\r\n").opPlus(WDAPIVM.erreurInfo(1)));
							}
						}
					}
				}
				// Closing happens whenever the open call succeeded, whatever the later steps
				// returned.
				WDAPIZip.zipFerme(wd_ZIPdestí);
			}
		}

	}
	catch(WDErreurNonFatale __WD_e)
	{
		__WD_e.catch_GEN();
		return __WD_e.getValeurRetour();
	}
	catch(WDException __WD_e)
	{
		__WD_e.catch_GEN();
		return __WD_e.getValeurRetour();
	}
}
finally
{
finExecProcGlobale();
}

return wd_bCorrecte;
	}


	/**
	 * Polls up to 100 times for a file to exist or to grow past a minimum size, and returns true
	 * as soon as that holds or false once the checks run out.
	 */
	public static WDObjet fWD_esperarTamanyFitxer_comp(WDObjet param_sFitxer, WDObjet param_nTamanyMinim)
	{
ms_instance.initExecProcGlobale("esperarTamanyFitxer_comp");
WDObjet wd_bEspera;
try
{
	WDObjet wd_nCont = new WDEntier4();
	wd_bEspera = new WDBooleen();
	WDObjet wdvarFitxerLog = new WDChaineU();

	WDObjet param_sFitxer_local = WDParametre.traiterParametre(param_sFitxer, 1, false, 16);
	WDObjet param_nTamanyMinim_local = WDParametre.traiterParametre(param_nTamanyMinim, 2, false, 8);



	try
	{

		// Each pass writes its iteration number to this log under the public folder.
		wdvarFitxerLog.setValeur(GWDCPinicialitzar.vWD_gsDirPublic.opPlus("log_descarregaLog.txt"));
		wd_bEspera.setValeur(false);
		wd_nCont.setValeur(1);
		while (wd_bEspera.getBoolean()==false && wd_nCont.opInfEgal(100))
		{
			WDAPIFichier.fSauveTexte(wdvarFitxerLog.getString(), new WDChaineU("esperant que la descarrega del fitxer. Iteracio: ").opPlus(wd_nCont));
			wd_nCont.opInc();
			// A minimum above zero needs a size strictly greater than it; zero or less only needs
			// the file to exist.
			if (param_nTamanyMinim_local.opSup(0))
			{
				wd_bEspera.setValeur(WDAPIFichier.fTaille(param_sFitxer_local).opSup(param_nTamanyMinim_local));
				
			}
			else
			{
				wd_bEspera.setValeur(WDAPIFichier.fFichierExiste(param_sFitxer_local.getString()));
				
			}
			// A twentieth of a second between checks: the hundred checks wait up to five seconds.
			if (wd_bEspera.getBoolean()==false)
			{
				WDAPIThread.threadPause(new WDEntier4(5));
			}
		}

	}
	catch(WDErreurNonFatale __WD_e)
	{
		__WD_e.catch_GEN();
		return __WD_e.getValeurRetour();
	}
	catch(WDException __WD_e)
	{
		__WD_e.catch_GEN();
		return __WD_e.getValeurRetour();
	}
}
finally
{
finExecProcGlobale();
}

return wd_bEspera;
	}


	/**
	 * Marks the program as closing, removes the sentinel through GWDCPidentificacio, then ends the
	 * program.
	 */
	public static void fWD_tancar_comp()
	{
ms_instance.initExecProcGlobale("tancar_comp");
try
{

	try
	{

		// The flag is raised first, so code that still runs during shutdown can see that the close
		// was requested.
		vWD_gbTancarComp.setValeur(true);
		GWDCPidentificacio.fWD_borrarCentinella_comp();
		WDAPIVM.finProgramme();

	}
	catch(WDErreurNonFatale __WD_e)
	{
		__WD_e.catch_GEN();
	}
	catch(WDException __WD_e)
	{
		__WD_e.catch_GEN();
	}
}
finally
{
finExecProcGlobale();
}

	}


	/**
	 * Logging of each compression pass is on by default.
	 */
	public static WDObjet fWD_redimensionarImatge_comp(WDObjet param_sFitxerOrigin, WDObjet param_sFitxerDesti, WDObjet param_nMidaKb)
	{
		return fWD_redimensionarImatge_comp(param_sFitxerOrigin,param_sFitxerDesti,param_nMidaKb,new WDBooleen(true));
	}


	/**
	 * Re-encodes a JPEG with falling quality until its file size is no more than the target in KB;
	 * returns false only for a missing source or a failed save.
	 */
	public static WDObjet fWD_redimensionarImatge_comp(WDObjet param_sFitxerOrigin, WDObjet param_sFitxerDesti, WDObjet param_nMidaKb, WDObjet param_bLog)
	{
ms_instance.initExecProcGlobale("redimensionarImatge_comp");
WDObjet wd_nResultat;
try
{
	WDObjet wdvarDif = new WDEntier4();
	WDObjet wdvarKB = new WDEntier4();
	WDObjet wdvarMida = new WDEntier4();
	WDObjet wdvarQualitat = new WDEntier4();
	WDObjet wdvarMidaActual = new WDEntier4();
	WDObjet wdvarFitxerLog = new WDChaineU();
	WDObjet wdvarIteracionsLog = new WDChaineU();

	WDObjet param_sFitxerOrigin_local = WDParametre.traiterParametre(param_sFitxerOrigin, 1, false, 16);
	WDObjet param_sFitxerDesti_local = WDParametre.traiterParametre(param_sFitxerDesti, 2, false, 16);
	WDObjet param_nMidaKb_local = WDParametre.traiterParametre(param_nMidaKb, 3, false, 8);



	try
	{
		WDInstance wd_Imatge = new WDInstance(new WDImage());

		// A target of zero or less means no limit, and the result is true without touching any
		// file.
		if (param_nMidaKb_local.opInfEgal(0))
		{
			wd_nResultat = new WDBooleen(true);
		}

		else
		{
			if (!WDAPIFichier.fFichierExiste(param_sFitxerOrigin_local.getString()).getBoolean())
			{
				wd_nResultat = new WDBooleen(false);
			}
			else
			{
				// Sense destí, es sobreescriu l'origen
				if (param_sFitxerDesti_local.opEgal("", 0))
				{
					// With no destination, the source file is overwritten.
					param_sFitxerDesti_local.setValeur(param_sFitxerOrigin_local);
				}
				// An existing, different destination is deleted first so its size cannot affect
				// the checks below.
				if (param_sFitxerOrigin_local.opDiff(param_sFitxerDesti_local) && WDAPIFichier.fFichierExiste(param_sFitxerDesti_local.getString()).getBoolean())
				{
					WDAPIFichier.fSupprime(param_sFitxerDesti_local.getString(), 8);
				}

				wdvarFitxerLog.setValeur(GWDCPinicialitzar.vWD_gsDirPublic.opPlus("log_fotoLog.txt"));
				wdvarIteracionsLog.setValeur("");
				// Kb
				wdvarKB.setValeur(1024);
				// Target in bytes: 50 KB gives 51200.
				wdvarMida.setValeur(param_nMidaKb_local.opMult(wdvarKB));

				wdvarMidaActual.setValeur(WDAPIFichier.fTaille(param_sFitxerOrigin_local));
				wdvarDif.setValeur(wdvarMidaActual.opMoins(wdvarMida));

				// A source already below the target returns true without writing the destination.
				if (wdvarMidaActual.opInf(wdvarMida))
				{
					// No es modifica la mida real de la imatge
					wd_nResultat = new WDBooleen(true);
				}
				else
				{
					// A target of 10 KB or more always starts at quality 100; smaller targets
					// start lower the further the file is above them.
					if (wdvarMida.opSupEgal(new WDEntier4(10).opMult(wdvarKB)))
					{
						wdvarQualitat.setValeur(100);
						
					}
					else
					{
						if (wdvarDif.opSup(new WDEntier4(25).opMult(wdvarKB)))
						{
							if (wdvarMida.opInfEgal(new WDEntier4(4).opMult(wdvarKB)))
							{
								// Example: a 3 KB target (3072 bytes) with a file more than 25 KB
								// over it starts at 3072 / 100 * 0.75, about quality 23.
								wdvarQualitat.setValeur(wdvarMida.opDiv(100).opMult(0.75d));
								
							}
						}
						else
						{
							if (wdvarDif.opSup(new WDEntier4(20).opMult(wdvarKB)))
							{
								wdvarQualitat.setValeur(80);
								
							}
							else
							{
								if (wdvarDif.opSup(new WDEntier4(10).opMult(wdvarKB)))
								{
									wdvarQualitat.setValeur(90);
									
								}
								else
								{
									wdvarQualitat.setValeur(100);
									
								}
							}
						}
					}


					// A starting quality of 0 skips re-encoding entirely.
					if (wdvarQualitat.opSup(0))
					{
						// The source is loaded once, and every pass saves that same image, not the
						// previous output, at the new quality.
						wd_Imatge.setValeur(WDAPIDessin.dChargeImage(param_sFitxerOrigin_local));
						do
						{
							if (WDAPIDessin.dSauveImageJPEG(wd_Imatge, param_sFitxerDesti_local.getString(), wdvarQualitat.getInt()).getBoolean()==false)
							{
								return new WDBooleen(false);
							}
							wdvarMidaActual.setValeur(WDAPIFichier.fTaille(param_sFitxerDesti_local));
							wdvarDif.setValeur(wdvarMidaActual.opMoins(wdvarMida));
							if (param_bLog.getBoolean())
							{
								wdvarIteracionsLog.opPlusEgal(new WDChaineU("\r\nFoto: ").opPlus(param_sFitxerOrigin_local).opPlus("\r\n").opPlus("Tamaño: ").opPlus(wdvarMidaActual).opPlus("\r\n").opPlus("Dif.: ").opPlus(wdvarDif).opPlus("\r\n").opPlus("Calidad: ").opPlus(wdvarQualitat));
							}
							// wdvarDif=(Mida Foto - MidaDesitjada)
							// wdvarQualitat=(Originalmente es 100, pero se va modificando, se debe ir estrechando rango)
							// wdvarMidaActual=Mida Foto
							// wdvarMida=MidaDesitjada
							if (wdvarDif.opInf(wdvarKB))
							{
								// Stops once the file is less than 1 KB above the target, or at
								// any size below it.
								break;
							}
							// Example: a 8192-byte target and a 30000-byte file give dif 21808, so
							// the passes run at 80, 75, 70 and so on until the size fits or
							// quality reaches 0.
							wdvarQualitat.opMoinsEgal(5);
							
						}
						while(! (wdvarMidaActual.opSup(wdvarMida)==false || wdvarQualitat.opSup(0) == false));
					}

				}

				// The log is written once, after all passes, and only if at least one pass was
				// recorded.
				if (param_bLog.getBoolean() && wdvarIteracionsLog.opDiff(""))
				{
					WDAPIFichier.fSauveTexte(wdvarFitxerLog.getString(), wdvarIteracionsLog);
				}

				wd_nResultat = new WDBooleen(true);
			}
		}

	}
	catch(WDErreurNonFatale __WD_e)
	{
		__WD_e.catch_GEN();
		return __WD_e.getValeurRetour();
	}
	catch(WDException __WD_e)
	{
		__WD_e.catch_GEN();
		return __WD_e.getValeurRetour();
	}
}
finally
{
finExecProcGlobale();
}

return wd_nResultat;
	}


	/**
	 * Validates the user and device against the server in gsMetodeValidar, fills the employee
	 * globals and shows the outcome as a toast; returns true only for RESULTAT "0" with any
	 * required user type met.
	 */
	public static WDObjet fWD_validarUsuariTera_comp(WDObjet param_sUsuari)
	{
ms_instance.initExecProcGlobale("validarUsuariTera_comp");
WDObjet wd_retour;
try
{
	WDObjet xXML = new WDChaineA();
	wd_retour = new WDBooleen();
	WDObjet vsParametres = new WDChaineA();
	WDObjet wdvarIdDisp = new WDChaineU();
	WDObjet wdvarURL = new WDChaineU();
	WDObjet wdvarResultat = new WDChaineU();
	WDObjet wdvarCodi = new WDChaineU();
	WDObjet wdvarEmpleat = new WDChaineU();

	WDObjet param_sUsuari_local = WDParametre.traiterParametre(param_sUsuari, 1, false, 16);



	try
	{

		if (GWDCPconnexions.fWD_internetConnected_comp().getBoolean())
		{
			// Without a device ID there is nothing to validate, so an error dialog is shown and
			// false returned.
			wdvarIdDisp.setValeur(GWDCPidentificacio.fWD_obtenirID_comp(param_sUsuari_local));

			if (wdvarIdDisp.opEgal("", 0))
			{
				fWD_info_propi(new WDChaineU("No se ha podido recuperar el ID del dispositivo"), new WDBooleen(true));
				wd_retour = new WDBooleen(false);
				return wd_retour;
			}

			// Spaces in the device model and app version become underscores, and user, model and
			// version are trimmed.
			vsParametres.setValeur(new WDChaineU("&dispositiu=").opPlus(wdvarIdDisp).opPlus("&usuari=").opPlus(WDAPIChaine.sansEspace(param_sUsuari_local)).opPlus("&model=").opPlus(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPISys.sysInfoAppareil(1), new WDChaineU(" "), new WDChaineU("_")))).opPlus("&versio=").opPlus(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIExe.exeInfo("VERSION"), new WDChaineU(" "), new WDChaineU("_")))));
			// When an alternative link exists it goes between the base address and the parameters,
			// wrapped in ALT tags.
			wdvarURL.setValeur(vWD_gsMetodeValidar.opPlus(GWDCPmetodesGet.fWD_obtenirEnllacAlt_comp().opEgal("", 0)?new WDChaineU(""):new WDChaineU("<ALT>").opPlus(GWDCPmetodesGet.fWD_obtenirEnllacAlt_comp()).opPlus("</ALT>")).opPlus(vsParametres));
			wd_retour.setValeur(GWDCPconnexions.fWD_cridaGet_comp(wdvarURL));

			// The response is read even when the call failed; it is only used on the success
			// branch.
			xXML.setValeur(GWDCPconnexions.fWD_httpResultat_comp());

			if (wd_retour.getBoolean()==false)
			{
				WDAPIToast.toastAffiche(new WDChaineU("ERROR: No se ha podido realizar la conexión con el servidor"));
				wd_retour.setValeur(false);
			}
			else
			{
				xXML.setValeur(fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(xXML.getString(), "DADES")));
				wdvarResultat.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xXML.getString(), "RESULTAT"));
				wdvarEmpleat.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xXML.getString(), "EMPLEAT"));
				// The NIF, number and key globals are overwritten from the response before
				// RESULTAT is checked, so a rejected user still changes them.
				vWD_gsNifEmpleat.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xXML.getString(), "NIFEMP"));
				vWD_gsNumEmpleat.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xXML.getString(), "NUMEMP"));
				vWD_gsUsuariTera.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xXML.getString(), "CLAU"));

				// "0" is success, "1" means the user is not registered, and any other value gives
				// a generic retry message.
				if (wdvarResultat.opDiff("0"))
				{
					wd_retour.setValeur(false);
					if (wdvarResultat.opEgal("1", 0))
					{
						wdvarCodi.setValeur("ERROR: Usuario no informado en TERAGEST");
					}
					else
					{
						wdvarCodi.setValeur("ERROR NO ESPECIFICADO. VOLVER A INTENTAR");
					}
				}
				else
				{
					// When gsTipusUsuObl names a tag, that tag must hold "S"; otherwise validation
					// fails with the gsSMSUsuObl text.
					if (GWDCPinicialitzar.vWD_gsTipusUsuObl.opDiff("") && WDAPIXmlClassic.xmlExtraitChaine(xXML.getString(), GWDCPinicialitzar.vWD_gsTipusUsuObl.getString()).opDiff("S"))
					{
						wd_retour.setValeur(false);
						// És obligatori verificar TIPUSUSUARI i és diferent de S
						wdvarCodi.setValeur(GWDCPinicialitzar.vWD_gsSMSUsuObl);
					}
					else
					{
						wdvarCodi.setValeur(wdvarEmpleat);
					}
				}

				// On success the toast shows the employee value from EMPLEAT.
				WDAPIToast.toastAffiche(wdvarCodi);
			}
		}
		else
		{
			WDAPIToast.toastAffiche(new WDChaineU("Problemas con la conexión"));
			wd_retour = new WDBooleen(false);
		}

	}
	catch(WDErreurNonFatale __WD_e)
	{
		__WD_e.catch_GEN();
		return __WD_e.getValeurRetour();
	}
	catch(WDException __WD_e)
	{
		__WD_e.catch_GEN();
		return __WD_e.getValeurRetour();
	}
}
finally
{
finExecProcGlobale();
}

return wd_retour;
	}


	/**
	 * Rewrites JSON text by swapping characters: quotes become spaces, braces become parentheses
	 * and "&" becomes " AND ", so {"a":1} gives ( a :1).
	 */
	public static WDObjet fWD_jSONparser_comp(WDObjet param_sJSON)
	{
ms_instance.initExecProcGlobale("JSONparser_comp");
WDObjet wd_sResultat;
try
{
	wd_sResultat = new WDChaineU();

	WDObjet param_sJSON_local = WDParametre.traiterParametre(param_sJSON, 1, false, 19);


	try
	{

		wd_sResultat.setValeur(WDAPIChaine.remplace(param_sJSON_local, new WDChaineU("\""), new WDChaineU(" ")));
		wd_sResultat.setValeur(WDAPIChaine.remplace(wd_sResultat, new WDChaineU("}"), new WDChaineU(")")));
		wd_sResultat.setValeur(WDAPIChaine.remplace(wd_sResultat, new WDChaineU("{"), new WDChaineU("(")));
		wd_sResultat.setValeur(WDAPIChaine.remplace(wd_sResultat, new WDChaineU("&"), new WDChaineU(" AND ")));

	}
	catch(WDErreurNonFatale __WD_e)
	{
		__WD_e.catch_GEN();
		return __WD_e.getValeurRetour();
	}
	catch(WDException __WD_e)
	{
		__WD_e.catch_GEN();
		return __WD_e.getValeurRetour();
	}
}
finally
{
finExecProcGlobale();
}

return wd_sResultat;
	}



	/**
	 * Returns "utilitats", the name this collection reports for itself.
	 */
	@Override
	protected String getNomCollection()
	{
		return "utilitats";
	}

}
