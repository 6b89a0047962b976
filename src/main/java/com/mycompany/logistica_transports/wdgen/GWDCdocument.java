/*
 * Holds one document's two text members and lets the runtime reach them by lowercase name or by
 * position, passing any other name or index to WDClasse. DESC names the class "document" and binds
 * it to the project singleton, and init() registers that description.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * One service document: its name and its path on the server.
 */
public class GWDCdocument extends WDClasse
{
	/**
	 * One description shared by every instance; getDescription returns this same object, so all
	 * documents report one class name and one project.
	 */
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
			return "document";
		}
	};

	public WDObjet mWD_m_sNom = new WDChaineU();
	public WDObjet mWD_m_sPath = new WDChaineU();

	/**
	 * The field initializers have already created both strings when initExecConstructeurClasse
	 * runs; the begin/end pair brackets the construction.
	 */
	public GWDCdocument()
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
	@Override
	protected void destructeur()
	{
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	protected WDObjet getMembreByName(String psNomWL)
	{
		// Keys are the lowercase member names.
		switch (psNomWL)
		{
			case "m_snom": return mWD_m_sNom;
			case "m_spath": return mWD_m_sPath;
		}
		// Java's switch is case-sensitive, so "m_sNom" as written in the class misses here and
		// reaches the parent; callers must pass the name lowercased.
		return super.getMembreByName(psNomWL);
	}

	@Override
	protected boolean getMembreByIndex(int pnIndice, Membre pRes)
	{
		// Example: index 1 gives m_sPath, and index 3 is passed to the parent as its index 1.
		switch (pnIndice)
		{
			case 0: return membre(pRes, mWD_m_sNom, "m_sNom");
			case 1: return membre(pRes, mWD_m_sPath, "m_sPath");
		}
		// Indexes 0 to 1 are this class's members; higher ones go to the parent, shifted by 2.
		return super.getMembreByIndex(pnIndice - 2, pRes);
	}

	/**
	 * Fills the out record and always returns true: the Java name is the WL name prefixed with
	 * "mWD_" (m_sPath gives mWD_m_sPath), and every member is marked serialisable.
	 */
	private static boolean membre(Membre pRes, WDObjet ref, String nomWL)
	{
		pRes.m_refMembre = ref;
		pRes.m_strNomMembre = "mWD_" + nomWL;
		pRes.m_strNomMembreWL = nomWL;
		pRes.m_bSerialisable = true;
		return true;
	}

	public static void init()
	{
		// DESC is registered between the begin and end declaration calls, which always come as a
		// pair.
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}
}
