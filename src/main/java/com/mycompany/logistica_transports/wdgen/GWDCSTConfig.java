/*
 * Holds one activity's settings as four members: a key and an activity number as strings, a check
 * array, and an array of GWDCSTFirma signatures whose elements are made by its allocator. Members
 * are reached by lowercase name or by index 0 to 3, and every one is reported as serialisable.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Structure: the ticket configuration of one activity. An empty one has no activity number.
 */
public class GWDCSTConfig extends WDClasse
{
	public WDObjet mWD_clau = new WDChaineU();
	public WDObjet mWD_numAct = new WDChaineU();
	/**
	 * Each anonymous subclass makes this particular array answer true to isInstanceLocale.
	 */
	public WDObjet mWD_check = new WDTableauSimple(1, new int[]{0}, 0, 16, 0)
	{
		@Override
		public boolean isInstanceLocale()
		{
			return true;
		}
	};
	public WDObjet mWD_firmes = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
	{
		@Override
		public WDObjet creerInstance()
		{
			// Every new element of mWD_firmes is a fresh GWDCSTFirma, so growing the array creates
			// separate objects.
			return new GWDCSTFirma();
		}
		@Override
		public Class getClasseWD()
		{
			return GWDCSTFirma.class;
		}
		@Override
		public int getTypeWL()
		{
			return 36;
		}
		@Override
		public boolean isDynamique()
		{
			return false;
		}
	}, 0)
	{
		@Override
		public boolean isInstanceLocale()
		{
			return true;
		}
	};

	public GWDCSTConfig()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	@Override
	protected WDObjet getMembreByName(String psNomWL)
	{
		// Keys are the lowercase member names.
		switch (psNomWL)
		{
			case "clau": return mWD_clau;
			case "numact": return mWD_numAct;
			case "check": return mWD_check;
			case "firmes": return mWD_firmes;
		}
		return super.getMembreByName(psNomWL);
	}

	@Override
	protected boolean getMembreByIndex(int pnIndice, Membre pRes)
	{
		// The order of the cases is the member order. For example, index 5 is not found here and
		// reaches the parent as index 1.
		switch (pnIndice)
		{
			case 0: return membre(pRes, mWD_clau, "clau");
			case 1: return membre(pRes, mWD_numAct, "numAct");
			case 2: return membre(pRes, mWD_check, "check");
			case 3: return membre(pRes, mWD_firmes, "firmes");
		}
		// Indexes 0 to 3 are this class's members; higher ones go to the parent, shifted by 4.
		return super.getMembreByIndex(pnIndice - 4, pRes);
	}

	private static boolean membre(Membre pRes, WDObjet ref, String nomWL)
	{
		pRes.m_refMembre = ref;
		// Rebuilds the Java field name from the mixed-case name, for example "numAct" gives
		// "mWD_numAct", so the field and the name passed here have to stay in step.
		pRes.m_strNomMembre = "mWD_" + nomWL;
		pRes.m_strNomMembreWL = nomWL;
		pRes.m_bSerialisable = true;
		return true;
	}
}
