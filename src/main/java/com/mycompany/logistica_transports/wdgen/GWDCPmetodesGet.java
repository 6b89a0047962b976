/*
 * Hands out the current values of globals held by two other procedure collections: directories
 * from GWDCPinicialitzar, and connection and timing values from GWDCPconnexions. One static
 * instance registers the collection under the name "metodesGet" and ties it to the project's
 * internal component. init and term open and close the collection's lifetime. Every getter works
 * the same way: it opens a global-procedure frame under its own name, reads the global at the
 * moment of the call, and wraps the value in a new WDChaineU, WDEntier4 or WDBooleen. It then
 * closes the frame in finally, so the frame is closed on every path.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Procedure collection "metodesGet" of the internal component: each getter returns a copy of the
 * component global that holds the value.
 */
public class GWDCPmetodesGet extends WDCollProcAndroid
{
	@Override
	protected String getNomCollection()
	{
		return "metodesGet";
	}

	/**
	 * Created when the class loads, so getInstance never returns null, and every static getter
	 * uses this one instance for its frame bookkeeping.
	 */
	private static final GWDCPmetodesGet ms_instance = new GWDCPmetodesGet();

	public static final GWDCPmetodesGet getInstance()
	{
		return ms_instance;
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPLogistica_Transports.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// Unlike project classes such as GWDCactuacio, whose getEnsemble returns the project
		// itself, this collection answers with the component held in mWD_ComponentIntern.
		return GWDPLogistica_Transports.getInstance().mWD_ComponentIntern;
	}

	public static void init()
	{
		// The declaration phase is opened on the instance and closed by the static call, so the
		// two lines belong together in this order.
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term()
	{
		// Termination is paired the same way: the instance opens it and the static
		// finTerminaisonCollection closes it.
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	// App directory with its trailing separator, so file names are appended directly.
	public static WDObjet fWD_obtenirDirApk_comp()
	{
		ms_instance.initExecProcGlobale("obtenirDirApk_comp");
		try
		{
			// The string is built from getString at call time, so the caller gets the value as it
			// is now, and changing the returned object leaves the global unchanged.
			return new WDChaineU(GWDCPinicialitzar.vWD_gsDirApp.getString());
		}
		catch (WDErreurNonFatale | WDException e)
		{
			// On a platform error this getter returns what getValeurRetour yields after catch_GEN,
			// not the global's value.
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			// Runs on success and on error alike, so every initExecProcGlobale above is matched by
			// one finExecProcGlobale.
			finExecProcGlobale();
		}
	}

	// Public directory with its trailing separator.
	public static WDObjet fWD_obtenirDirPublic_comp()
	{
		ms_instance.initExecProcGlobale("obtenirDirPublic_comp");
		try
		{
			return new WDChaineU(GWDCPinicialitzar.vWD_gsDirPublic.getString());
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	// Seconds between GPS sends; 0 means no GPS sending.
	public static WDObjet fWD_obtenirSegsGPS_comp()
	{
		ms_instance.initExecProcGlobale("obtenirSegsGPS_comp");
		try
		{
			// getInt copies the number, so a later change to the interval is seen only on the next
			// call.
			return new WDEntier4(GWDCPconnexions.vWD_gnSegonsGPS.getInt());
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	// Seconds between message checks.
	public static WDObjet fWD_obtenirSegsMissatges_comp()
	{
		ms_instance.initExecProcGlobale("obtenirSegsMissatges_comp");
		try
		{
			return new WDEntier4(GWDCPconnexions.vWD_gnSegonsMissatges.getInt());
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	// Internal server address.
	public static WDObjet fWD_obtenirIPInt_comp()
	{
		ms_instance.initExecProcGlobale("obtenirIPInt_comp");
		try
		{
			return new WDChaineU(GWDCPconnexions.vWD_gsAdreca_Int.getString());
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	// External server address.
	public static WDObjet fWD_obtenirIPExt_comp()
	{
		ms_instance.initExecProcGlobale("obtenirIPExt_comp");
		try
		{
			return new WDChaineU(GWDCPconnexions.vWD_gsAdreca_Ext.getString());
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	// Alternative link; empty when there is none.
	public static WDObjet fWD_obtenirEnllacAlt_comp()
	{
		ms_instance.initExecProcGlobale("obtenirEnllacAlt_comp");
		try
		{
			return new WDChaineU(GWDCPconnexions.vWD_gsEnllac_alternatiu.getString());
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	// Title of the current network.
	public static WDObjet fWD_obtenirXarxa_comp()
	{
		ms_instance.initExecProcGlobale("obtenirXarxa_comp");
		try
		{
			return new WDChaineU(GWDCPconnexions.vWD_gsTitol_Xarxa.getString());
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	// True while the connection is by WIFI.
	public static WDObjet fWD_conectatPerWIFI_comp()
	{
		ms_instance.initExecProcGlobale("conectatPerWIFI_comp");
		try
		{
			// Returns a new WDBooleen holding the flag's value at this moment, so a caller
			// watching the state has to call again to see a change.
			return new WDBooleen(GWDCPconnexions.vWD_gbConnectat_WIFI.getBoolean());
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
