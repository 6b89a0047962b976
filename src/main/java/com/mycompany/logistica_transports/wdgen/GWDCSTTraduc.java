/*
 * Holds one translated text entry: a string key, title, ID, language, text and entered ID value,
 * plus a numeric subkey. Its seven members, all serialisable, are reached by lowercase name or by
 * index 0 to 6. The elements of GWDCSTFirma's traduc array are built as instances of this class.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDNumerique;

/**
 * Structure: one translation of a signature text, with the value entered for its ID.
 */
public class GWDCSTTraduc extends WDClasse
{
	/**
	 * A string key, whereas the clau of GWDCSTFirma is an integer.
	 */
	public WDObjet mWD_clau = new WDChaineU();
	public WDObjet mWD_titol = new WDChaineU();
	public WDObjet mWD_ID = new WDChaineU();
	public WDObjet mWD_idioma = new WDChaineU();
	public WDObjet mWD_texte = new WDChaineU();
	/**
	 * The only numeric member; every other member is a string.
	 */
	public WDObjet mWD_subclau = new WDNumerique();
	public WDObjet mWD_valorID = new WDChaineU();

	public GWDCSTTraduc()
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
			// The member "ID" is looked up as "id", so a name in any casing has to be lowercased
			// first.
			case "id": return mWD_ID;
			case "idioma": return mWD_idioma;
			case "texte": return mWD_texte;
			case "subclau": return mWD_subclau;
			case "valorid": return mWD_valorID;
		}
		return super.getMembreByName(psNomWL);
	}

	@Override
	protected boolean getMembreByIndex(int pnIndice, Membre pRes)
	{
		// Index 7 is past the last member and reaches the parent as 0.
		switch (pnIndice)
		{
			case 0: return membre(pRes, mWD_clau, "clau");
			case 1: return membre(pRes, mWD_titol, "titol");
			case 2: return membre(pRes, mWD_ID, "ID");
			case 3: return membre(pRes, mWD_idioma, "idioma");
			case 4: return membre(pRes, mWD_texte, "texte");
			case 5: return membre(pRes, mWD_subclau, "subclau");
			case 6: return membre(pRes, mWD_valorID, "valorID");
		}
		// Indexes 0 to 6 are this class's members; higher ones go to the parent, shifted by 7.
		return super.getMembreByIndex(pnIndice - 7, pRes);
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
