/*
 * Declares a runtime class named "pantallaID" bound to the project singleton; with no
 * getMembreByName or getMembreByIndex override, every member lookup is left to WDClasse.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;

/**
 * Class of the ID screen (WIN_Id). It has no member.
 */
public class GWDCpantallaID extends WDClasse
{
	public static final WDDescriptionClasse DESC = new WDDescriptionClasse()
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
		public String getNomClasse()
		{
			return "pantallaID";
		}
	};

	/**
	 * Only the begin/end construction pair runs; there is no state to set.
	 */
	public GWDCpantallaID()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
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
	@Override
	public WDDescriptionClasse getDescription()
	{
		return DESC;
	}
	/**
	 * Nothing to release, since the class holds no member.
	 */
	@Override
	protected void destructeur()
	{
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	public static void init()
	{
		// DESC is registered between the begin and end declaration calls.
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}
}
