/*
 * Pairs a numeric subkey with an error name in a two-member serialisable structure, readable by
 * lowercase name or by index 0 and 1.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDNumerique;

/**
 * Structure: the pending photo-send error of one subkey. subclau is searched by name.
 */
public class GWDCSTErrFotos extends WDClasse
{
	/**
	 * Numeric here, while GWDCactuacio keeps its m_sSubclau as a string, so matching the two needs
	 * a conversion.
	 */
	public WDObjet mWD_subclau = new WDNumerique();
	public WDObjet mWD_nomError = new WDChaineA();

	public GWDCSTErrFotos()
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
			case "subclau": return mWD_subclau;
			// "nomerror" has to arrive in lowercase; "nomError" would miss this case and go to the
			// parent class.
			case "nomerror": return mWD_nomError;
		}
		return super.getMembreByName(psNomWL);
	}

	@Override
	protected boolean getMembreByIndex(int pnIndice, Membre pRes)
	{
		// Index 2 is not a member here and reaches the parent as 0.
		switch (pnIndice)
		{
			case 0: return membre(pRes, mWD_subclau, "subclau");
			case 1: return membre(pRes, mWD_nomError, "nomError");
		}
		// Indexes 0 to 1 are this class's members; higher ones go to the parent, shifted by 2.
		return super.getMembreByIndex(pnIndice - 2, pRes);
	}

	private static boolean membre(Membre pRes, WDObjet ref, String nomWL)
	{
		pRes.m_refMembre = ref;
		pRes.m_strNomMembre = "mWD_" + nomWL;
		pRes.m_strNomMembreWL = nomWL;
		pRes.m_bSerialisable = true;
		return true;
	}
}
