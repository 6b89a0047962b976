/*
 * Describes one checklist item as a class with five members: a string subkey, type and name, a
 * boolean answer, and a string content value. DESC names the class "checklist" and ties it to the
 * project, and init declares it. GWDCactuacio builds the elements of its m_arrChecklist as
 * instances of this class. Members are found by lowercase name or by index 0 to 4, and all are
 * reported as serialisable.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * One equipment checklist item. Type "1" is a yes/no item, any other type a free text value.
 */
public class GWDCchecklist extends WDClasse
{
	/**
	 * One description, shared by all instances through getDescription.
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
			return "checklist";
		}
	};

	/**
	 * A string subkey, the same type as m_sSubclau in GWDCactuacio.
	 */
	public WDObjet mWD_m_sSubclau = new WDChaineU();
	public WDObjet mWD_m_sTipus = new WDChaineU();
	public WDObjet mWD_m_sNom = new WDChaineU();
	/**
	 * Two value members sit side by side, a boolean and a string, and both exist on every item
	 * whatever m_sTipus holds.
	 */
	public WDObjet mWD_m_bValor_Sino = new WDBooleen();
	public WDObjet mWD_m_sValor_Contingut = new WDChaineU();

	public GWDCchecklist()
	{
		// The field initializers have already created all five members when this runs.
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
			case "m_ssubclau": return mWD_m_sSubclau;
			case "m_stipus": return mWD_m_sTipus;
			case "m_snom": return mWD_m_sNom;
			// "m_bValor_Sino" is matched as "m_bvalor_sino", with the underscore kept.
			case "m_bvalor_sino": return mWD_m_bValor_Sino;
			case "m_svalor_contingut": return mWD_m_sValor_Contingut;
		}
		return super.getMembreByName(psNomWL);
	}

	@Override
	protected boolean getMembreByIndex(int pnIndice, Membre pRes)
	{
		// Index 5 is past the last member and reaches the parent as 0.
		switch (pnIndice)
		{
			case 0: return membre(pRes, mWD_m_sSubclau, "m_sSubclau");
			case 1: return membre(pRes, mWD_m_sTipus, "m_sTipus");
			case 2: return membre(pRes, mWD_m_sNom, "m_sNom");
			case 3: return membre(pRes, mWD_m_bValor_Sino, "m_bValor_Sino");
			case 4: return membre(pRes, mWD_m_sValor_Contingut, "m_sValor_Contingut");
		}
		// Indexes 0 to 4 are this class's members; higher ones go to the parent, shifted by 5.
		return super.getMembreByIndex(pnIndice - 5, pRes);
	}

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
		// Paired with finDeclarationClasse in this order, as in GWDCactuacio.init.
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}
}
