/*
 * Describes one signature entry of GWDCSTConfig: an integer key and group, a title, three flags, a
 * date value string, and an array of GWDCSTTraduc texts made by its allocator. Its eight members
 * are reachable by lowercase name or by index 0 to 7, and all are reported as serialisable. The
 * index switch follows the order of declaration.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Structure: one signature of the ticket configuration. clau is searched by name.
 */
public class GWDCSTFirma extends WDClasse
{
	/**
	 * An integer key here, while GWDCSTTraduc keeps its clau as a string.
	 */
	public WDObjet mWD_clau = new WDEntier4();
	public WDObjet mWD_titol = new WDChaineU();
	public WDObjet mWD_mostrarData = new WDBooleen();
	public WDObjet mWD_obligatoria = new WDBooleen();
	public WDObjet mWD_nif = new WDBooleen();
	/**
	 * An integer, the same type as the grup member of GWDCSTGrup.
	 */
	public WDObjet mWD_grup = new WDEntier4();
	public WDObjet mWD_traduc = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
	{
		@Override
		public WDObjet creerInstance()
		{
			// Every new element of mWD_traduc is a fresh GWDCSTTraduc, so growing the array
			// creates separate translation objects.
			return new GWDCSTTraduc();
		}
		@Override
		public Class getClasseWD()
		{
			return GWDCSTTraduc.class;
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
	public WDObjet mWD_valorData = new WDChaineU();

	public GWDCSTFirma()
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
			case "titol": return mWD_titol;
			// A mixed-case name such as "mostrarData" matches only after it is lowercased to
			// "mostrardata".
			case "mostrardata": return mWD_mostrarData;
			case "obligatoria": return mWD_obligatoria;
			case "nif": return mWD_nif;
			case "grup": return mWD_grup;
			case "traduc": return mWD_traduc;
			case "valordata": return mWD_valorData;
		}
		return super.getMembreByName(psNomWL);
	}

	@Override
	protected boolean getMembreByIndex(int pnIndice, Membre pRes)
	{
		// For example, index 9 is past the last member and reaches the parent as 1.
		switch (pnIndice)
		{
			case 0: return membre(pRes, mWD_clau, "clau");
			case 1: return membre(pRes, mWD_titol, "titol");
			case 2: return membre(pRes, mWD_mostrarData, "mostrarData");
			case 3: return membre(pRes, mWD_obligatoria, "obligatoria");
			case 4: return membre(pRes, mWD_nif, "nif");
			case 5: return membre(pRes, mWD_grup, "grup");
			case 6: return membre(pRes, mWD_traduc, "traduc");
			case 7: return membre(pRes, mWD_valorData, "valorData");
		}
		// Indexes 0 to 7 are this class's members; higher ones go to the parent, shifted by 8.
		return super.getMembreByIndex(pnIndice - 8, pRes);
	}

	private static boolean membre(Membre pRes, WDObjet ref, String nomWL)
	{
		pRes.m_refMembre = ref;
		// "valorData" becomes "mWD_valorData", which matches the field declared above.
		pRes.m_strNomMembre = "mWD_" + nomWL;
		pRes.m_strNomMembreWL = nomWL;
		pRes.m_bSerialisable = true;
		return true;
	}
}
