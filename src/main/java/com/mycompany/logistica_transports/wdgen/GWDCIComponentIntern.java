/*
 * Supplies the settings of the internal component: it belongs to the GWDPLogistica_Transports
 * project singleton, uses context mode 1, has no analysis name or password, and has one properties
 * file.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDComposantInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class GWDCIComponentIntern extends WDComposantInterne
{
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

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public String getMotDePasseAnalyse()
	{
		return "";
	}

	@Override
	public String getNomAnalyse()
	{
		return "";
	}

	@Override
	public String getNomComposant()
	{
		return "ComponentIntern";
	}
	@Override
	public String getNomFichierProperties(int indice)
	{
		// Only index 1 maps to a properties file name, and any other index, including 0, yields an
		// empty name.
		switch(indice)
		{
			case 1:
				return "options_compilation_f9540f738fc84e61b30d14ab1d0bd2ef.properties";
		}
		return "";
	}
}
