/*
 * Reuses the job photo list under the name WIN_Imatges and the title Fotos. Its init first runs
 * gclGestFotos.capturarFotos for the job, then fills the list through the parent's init, so photos
 * taken in this window already appear in the list.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * Image window of one job, opened by gclGestFotos.crearFoto instead of capturing there when
 * gnFotosWindev is not 0: it takes the job's photos with the camera, then shows the job's photo list
 * of WIN_Llista_Fotos under its own name.
 */
public class GWDFWIN_Imatges extends GWDFWIN_Llista_Fotos
{
	public GWDFWIN_Imatges()
	{
		super("WIN_Imatges", "Fotos");
	}

	/**
	 * The camera's photos are stored, stamped and counted as crearFoto's own capture does
	 * (gclGestFotos.capturarFotos), then the list is loaded with them.
	 */
	@Override
	public void init()
	{
		try
		{
			// Capture runs before super.init so the list query sees the new photos. An error here
			// is reported through catch_GEN, and the list is still loaded afterwards.
			GWDPLogistica_Transports.vWD_gclGestFotos.checkType(GWDCgestioFotos.class).fWD_capturarFotos(new WDBooleen(false), vWD_gnTreball, new WDBooleen(true));
		}
		catch (WDErreurNonFatale | WDException __WD_exception)
		{
			__WD_exception.catch_GEN();
		}
		super.init();
	}
}
