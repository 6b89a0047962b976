/*
 * Carries eight values in one serialisable structure: six strings, an integer detF and a boolean
 * start. Members are found by lowercase name or by index 0 to 7, in the order they are declared.
 * The index switch and the name switch have to list the same members.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Structure: what GWDCticket.fWD_netejar needs to clear one image pane (control name, files, fields).
 */
public class GWDCSTNetejar extends WDClasse
{
	public WDObjet mWD_control = new WDChaineU();
	public WDObjet mWD_imgMod = new WDChaineU();
	public WDObjet mWD_campDanys = new WDChaineU();
	/**
	 * The only integer member; every other member except start is a string.
	 */
	public WDObjet mWD_detF = new WDEntier4();
	public WDObjet mWD_campRef = new WDChaineU();
	public WDObjet mWD_camp = new WDChaineU();
	public WDObjet mWD_imgBase = new WDChaineU();
	/**
	 * The only boolean member of the structure.
	 */
	public WDObjet mWD_start = new WDBooleen();

	public GWDCSTNetejar()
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
			case "control": return mWD_control;
			case "imgmod": return mWD_imgMod;
			// "campDanys" is matched as "campdanys"; a caller that passes the mixed-case name
			// reaches super.getMembreByName instead.
			case "campdanys": return mWD_campDanys;
			case "detf": return mWD_detF;
			case "campref": return mWD_campRef;
			case "camp": return mWD_camp;
			case "imgbase": return mWD_imgBase;
			case "start": return mWD_start;
		}
		return super.getMembreByName(psNomWL);
	}

	@Override
	protected boolean getMembreByIndex(int pnIndice, Membre pRes)
	{
		// For example, index 3 gives detF, and index 10 reaches the parent as 2.
		switch (pnIndice)
		{
			case 0: return membre(pRes, mWD_control, "control");
			case 1: return membre(pRes, mWD_imgMod, "imgMod");
			case 2: return membre(pRes, mWD_campDanys, "campDanys");
			case 3: return membre(pRes, mWD_detF, "detF");
			case 4: return membre(pRes, mWD_campRef, "campRef");
			case 5: return membre(pRes, mWD_camp, "camp");
			case 6: return membre(pRes, mWD_imgBase, "imgBase");
			case 7: return membre(pRes, mWD_start, "start");
		}
		// Indexes 0 to 7 are this class's members; higher ones go to the parent, shifted by 8.
		return super.getMembreByIndex(pnIndice - 8, pRes);
	}

	private static boolean membre(Membre pRes, WDObjet ref, String nomWL)
	{
		pRes.m_refMembre = ref;
		// Every entry reports m_bSerialisable as true, so all eight members count as serialisable.
		pRes.m_strNomMembre = "mWD_" + nomWL;
		pRes.m_strNomMembreWL = nomWL;
		pRes.m_bSerialisable = true;
		return true;
	}
}
