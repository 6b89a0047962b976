package com.mycompany.logistica_transports.wdgen;

/**
 * Image window of one job (its photos), opened by gclGestFotos.crearFoto instead of capturing there when
 * gnFotosWindev is not 0: the job's photo list of WIN_Llista_Fotos under its own name.
 */
public class GWDFWIN_Imatges extends GWDFWIN_Llista_Fotos
{
	public GWDFWIN_Imatges()
	{
		super("WIN_Imatges", "Fotos");
	}
}
