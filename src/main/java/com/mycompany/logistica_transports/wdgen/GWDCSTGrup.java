/*
 * Holds a group number and a signature key, both integers, in a two-member serialisable structure
 * reached by lowercase name or by index 0 and 1.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Structure: a (group, signature key) pair used when checking grouped signatures.
 */
public class GWDCSTGrup extends WDClasse
{
	public WDObjet mWD_grup = new WDEntier4();
	/**
	 * An integer, matching the type of clau in GWDCSTFirma.
	 */
	public WDObjet mWD_clau = new WDEntier4();

	public GWDCSTGrup()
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
			case "grup": return mWD_grup;
			case "clau": return mWD_clau;
		}
		return super.getMembreByName(psNomWL);
	}

	@Override
	protected boolean getMembreByIndex(int pnIndice, Membre pRes)
	{
		// Index 0 is grup and index 1 is clau, in the order of declaration, and index 3 reaches
		// the parent as 1.
		switch (pnIndice)
		{
			case 0: return membre(pRes, mWD_grup, "grup");
			case 1: return membre(pRes, mWD_clau, "clau");
		}
		// Indexes 0 to 1 are this class's members; higher ones go to the parent, shifted by 2.
		return super.getMembreByIndex(pnIndice - 2, pRes);
	}

	private static boolean membre(Membre pRes, WDObjet ref, String nomWL)
	{
		pRes.m_refMembre = ref;
		pRes.m_strNomMembre = "mWD_" + nomWL;
		pRes.m_strNomMembreWL = nomWL;
		// Every member is flagged as serialisable; none is left out.
		pRes.m_bSerialisable = true;
		return true;
	}
}
