/*
 * Groups a path string, an integer job number and a numeric subkey into one serialisable
 * structure, reached by lowercase name or by index 0 to 2.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;

/**
 * Structure: one row of a photo query (path, job, photo key).
 */
public class GWDCSTImatges extends WDClasse
{
	public WDObjet mWD_sPath = new WDChaineU();
	public WDObjet mWD_nTreball = new WDEntier4();
	/**
	 * Numeric, the same type as subclau in GWDCSTErrFotos, and unlike the string m_sSubclau of
	 * GWDCactuacio.
	 */
	public WDObjet mWD_xSubclau = new WDNumerique();

	public GWDCSTImatges()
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
			// The prefixes stay in the keys, so the key is "spath", not "path".
			case "spath": return mWD_sPath;
			case "ntreball": return mWD_nTreball;
			case "xsubclau": return mWD_xSubclau;
		}
		return super.getMembreByName(psNomWL);
	}

	@Override
	protected boolean getMembreByIndex(int pnIndice, Membre pRes)
	{
		// Index 3 is past the last member and reaches the parent as 0.
		switch (pnIndice)
		{
			case 0: return membre(pRes, mWD_sPath, "sPath");
			case 1: return membre(pRes, mWD_nTreball, "nTreball");
			case 2: return membre(pRes, mWD_xSubclau, "xSubclau");
		}
		// Indexes 0 to 2 are this class's members; higher ones go to the parent, shifted by 3.
		return super.getMembreByIndex(pnIndice - 3, pRes);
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
