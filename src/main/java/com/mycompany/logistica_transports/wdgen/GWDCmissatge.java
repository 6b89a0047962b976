/*
 * Holds one message's six members, five strings and the integer m_nSentit, and lets the runtime
 * reach them by lowercase name or by position, handing every other name or index to WDClasse. DESC
 * names the class "missatge" and binds it to the project singleton; init() registers it, and each
 * instance reports that same DESC.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * One message exchanged with the office. m_nSentit 1 is a message received, any other value one sent.
 */
public class GWDCmissatge extends WDClasse
{
	/**
	 * One description for all messages; getDescription returns this object for every instance.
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
			return "missatge";
		}
	};

	/**
	 * Send and read hours are kept as text, not as a date or time type.
	 */
	public WDObjet mWD_m_sHora_Enviament = new WDChaineU();
	public WDObjet mWD_m_sHora_Lectura = new WDChaineU();
	public WDObjet mWD_m_sUsuari = new WDChaineU();
	/**
	 * The only non-text member.
	 */
	public WDObjet mWD_m_nSentit = new WDEntier4();
	public WDObjet mWD_m_sContingut = new WDChaineU();
	public WDObjet mWD_m_sSubclau = new WDChaineU();

	/**
	 * All six members already exist from their field initializers when initExecConstructeurClasse
	 * runs.
	 */
	public GWDCmissatge()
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
			case "m_shora_enviament": return mWD_m_sHora_Enviament;
			case "m_shora_lectura": return mWD_m_sHora_Lectura;
			case "m_susuari": return mWD_m_sUsuari;
			case "m_nsentit": return mWD_m_nSentit;
			case "m_scontingut": return mWD_m_sContingut;
			case "m_ssubclau": return mWD_m_sSubclau;
		}
		// The match is exact, so a name in its written case, such as "m_sHora_Lectura", misses
		// here and reaches the parent.
		return super.getMembreByName(psNomWL);
	}

	@Override
	protected boolean getMembreByIndex(int pnIndice, Membre pRes)
	{
		// Positions follow the field order. Example: index 5 is m_sSubclau, and index 7 goes to
		// the parent as its index 1.
		switch (pnIndice)
		{
			case 0: return membre(pRes, mWD_m_sHora_Enviament, "m_sHora_Enviament");
			case 1: return membre(pRes, mWD_m_sHora_Lectura, "m_sHora_Lectura");
			case 2: return membre(pRes, mWD_m_sUsuari, "m_sUsuari");
			case 3: return membre(pRes, mWD_m_nSentit, "m_nSentit");
			case 4: return membre(pRes, mWD_m_sContingut, "m_sContingut");
			case 5: return membre(pRes, mWD_m_sSubclau, "m_sSubclau");
		}
		// Indexes 0 to 5 are this class's members; higher ones go to the parent, shifted by 6.
		return super.getMembreByIndex(pnIndice - 6, pRes);
	}

	/**
	 * Always returns true; it records the Java field name as "mWD_" plus the WL name, e.g.
	 * mWD_m_nSentit, and marks the member serialisable.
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
		// DESC is registered between the begin and end declaration calls.
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}
}
