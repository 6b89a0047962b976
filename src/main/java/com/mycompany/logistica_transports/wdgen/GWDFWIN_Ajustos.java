package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window WIN_Ajustos: nothing in the code needs more than its registration.
 */
public class GWDFWIN_Ajustos extends WDFenetre
{
	@Override
	public void initialiserObjet()
	{
		super.setNom("WIN_Ajustos");
		super.setType(1);
		super.terminerInitialisation();
	}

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
}
