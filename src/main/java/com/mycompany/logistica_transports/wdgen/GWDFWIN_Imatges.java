package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Image window of one job, opened by gclGestFotos.crearFoto instead of capturing there when
 * gnFotosWindev is not 0.
 */
public class GWDFWIN_Imatges extends WDFenetre
{
	public WDObjet vWD_gnTreball = WDVarNonAllouee.ref;

	/**
	 * The window's one parameter is the job number (an integer), kept in gnTreball.
	 */
	@Override
	public void declarerGlobale(WDObjet[] __WD_parametres)
	{
		super.declarerGlobale(__WD_parametres, 1, 1);
		vWD_gnTreball = __WD_parametres != null && __WD_parametres.length > 0 ? __WD_parametres[0] : null;
		super.ajouterVariableGlobale("gnTreball", vWD_gnTreball = WDParametre.traiterParametre(vWD_gnTreball, 1, false, 8));
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("WIN_Imatges");
		super.setType(1);
		super.setTitre("Fotos");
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
