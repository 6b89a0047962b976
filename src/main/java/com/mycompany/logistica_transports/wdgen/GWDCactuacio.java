/*
 * Describes one job as a class with fifty-two members. Most are strings; the rest are boolean
 * flags, two real coordinates, a numeric check state, integers, and an array of GWDCchecklist
 * items made by its allocator. DESC names the class "actuacio" and binds it and every instance to
 * the project singleton, and init declares that description with the runtime. Members are found
 * either by lowercase name or by index 0 to 51, and every one is reported as serialisable. The two
 * switches and the shift in getMembreByIndex have to agree on the same members and the same count.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * One job ("treball") of the driver's grouping, as read from the server, with its ticket data.
 */
public class GWDCactuacio extends WDClasse
{
	/**
	 * Shared by every instance through getDescription. getNomClasse gives the name "actuacio"
	 * under which init declares the class.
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
			// The project is also the element set here, unlike GWDCPmetodesGet, which answers with
			// the internal component.
			return GWDPLogistica_Transports.getInstance();
		}
		@Override
		public String getNomClasse()
		{
			return "actuacio";
		}
	};

	/**
	 * The seven m_CMR_ members are all strings, including the number held in m_CMR_sNumero.
	 */
	public WDObjet mWD_m_CMR_sMatricula_grua = new WDChaineU();
	public WDObjet mWD_m_CMR_snom_operari = new WDChaineU();
	public WDObjet mWD_m_CMR_sDni_operari = new WDChaineU();
	public WDObjet mWD_m_CMR_sMatricula_vehicle = new WDChaineU();
	public WDObjet mWD_m_CMR_sOrigen = new WDChaineU();
	public WDObjet mWD_m_CMR_sDesti = new WDChaineU();
	public WDObjet mWD_m_CMR_sNumero = new WDChaineU();
	public WDObjet mWD_m_sPoblacio = new WDChaineU();
	public WDObjet mWD_m_sOperacio = new WDChaineU();
	public WDObjet mWD_m_bDisponible = new WDBooleen();
	public WDObjet mWD_m_sVehicle = new WDChaineU();
	public WDObjet mWD_m_sAdFinal = new WDChaineU();
	public WDObjet mWD_m_sRemitent = new WDChaineU();
	/**
	 * Dates are held as strings, not as date types, both here and in m_sdata_confirmada.
	 */
	public WDObjet mWD_m_sData_entrega = new WDChaineU();
	public WDObjet mWD_m_sObservacions = new WDChaineU();
	public WDObjet mWD_m_sdata_confirmada = new WDChaineU();
	/**
	 * A string here, while the subkeys of GWDCSTErrFotos and GWDCSTImatges are numeric and the one
	 * of GWDCchecklist is also a string.
	 */
	public WDObjet mWD_m_sSubclau = new WDChaineU();
	// Coordinates are kept as reals so the decimals of the server values survive.
	public WDObjet mWD_m_nlongitut = new WDReel();
	public WDObjet mWD_m_nLatitut = new WDReel();
	public WDObjet mWD_m_sID = new WDChaineU();
	public WDObjet mWD_m_bDemanar_Foto = new WDBooleen();
	/**
	 * The only WDNumerique member of the class; the other numbers are WDReel or WDEntier4.
	 */
	public WDObjet mWD_m_xEstat_Comprovacio = new WDNumerique();
	/**
	 * The amount is held as a string, not as a number.
	 */
	public WDObjet mWD_m_sImport_Cobro = new WDChaineU();
	public WDObjet mWD_m_bCobrat = new WDBooleen();
	public WDObjet mWD_m_slink_acta = new WDChaineU();
	public WDObjet mWD_m_sUbicacio = new WDChaineU();
	// Checklist items of the job; each job holds its own array.
	public WDObjet mWD_m_arrChecklist = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
	{
		@Override
		public WDObjet creerInstance()
		{
			// Every new element of m_arrChecklist is a fresh GWDCchecklist, so growing the array
			// creates separate items.
			return new GWDCchecklist();
		}
		@Override
		public Class getClasseWD()
		{
			return GWDCchecklist.class;
		}
		@Override
		public int getTypeWL()
		{
			return 37;
		}
		@Override
		public boolean isDynamique()
		{
			return false;
		}
	}, 0)
	{
		// An anonymous subclass, so this array answers true to isInstanceLocale.
		@Override
		public boolean isInstanceLocale()
		{
			return true;
		}
	};
	public WDObjet mWD_m_sActivitat = new WDChaineU();
	// Vehicle type of the ticket, 1 to 6 (index into GWDCticket.arrVehicles); 0 when not given.
	public WDObjet mWD_m_nVehicleTicket = new WDEntier4();
	/**
	 * m_sMail and m_sEntMail are separate strings, and setting one does not fill the other.
	 */
	public WDObjet mWD_m_sMail = new WDChaineU();
	/**
	 * m_sRecDni, m_sRecNom and m_sRecDom form one group of three strings; m_sEntDni, m_sEntNom and
	 * m_sEntMail form another.
	 */
	public WDObjet mWD_m_sRecDni = new WDChaineU();
	public WDObjet mWD_m_sRecNom = new WDChaineU();
	public WDObjet mWD_m_sRecDom = new WDChaineU();
	public WDObjet mWD_m_sEntDni = new WDChaineU();
	public WDObjet mWD_m_sEntNom = new WDChaineU();
	public WDObjet mWD_m_sEntMail = new WDChaineU();
	public WDObjet mWD_m_sDomicili = new WDChaineU();
	public WDObjet mWD_m_sComTik = new WDChaineU();
	public WDObjet mWD_m_sColor = new WDChaineU();
	/**
	 * An integer, unlike most other ticket values, which are strings.
	 */
	public WDObjet mWD_m_nFuel = new WDEntier4();
	public WDObjet mWD_m_sTelTiket = new WDChaineU();
	public WDObjet mWD_m_sInventari = new WDChaineU();
	/**
	 * A single string, while GWDCSTConfig holds its signature settings as an array of GWDCSTFirma.
	 */
	public WDObjet mWD_m_sFirmesOpc = new WDChaineU();
	public WDObjet mWD_m_sIdioma = new WDChaineU();
	/**
	 * Six independent boolean flags, suffixed F, R, E, D, S and T, each with its own name key and
	 * an index from 44 to 49.
	 */
	public WDObjet mWD_m_bDanysF = new WDBooleen();
	public WDObjet mWD_m_bDanysR = new WDBooleen();
	public WDObjet mWD_m_bDanysE = new WDBooleen();
	public WDObjet mWD_m_bDanysD = new WDBooleen();
	public WDObjet mWD_m_bDanysS = new WDBooleen();
	public WDObjet mWD_m_bDanysT = new WDBooleen();
	/**
	 * m_sTelefon is kept apart from m_sTelTiket, and both are strings.
	 */
	public WDObjet mWD_m_sTelefon = new WDChaineU();
	/**
	 * The last member, at index 51. A new member would go after it at index 52, with the shift
	 * raised to 53.
	 */
	public WDObjet mWD_m_bGestBloc = new WDBooleen();

	public GWDCactuacio()
	{
		// The field initializers have already run at this point, so every member already holds its
		// own new object.
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the same project singleton.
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
		// Returns the shared DESC, not a description per instance.
		return DESC;
	}
	/**
	 * Empty, so no extra cleanup runs when an instance is destroyed.
	 */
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
			// The keys keep the m_ prefix and the underscores, as in "m_cmr_smatricula_grua"; only
			// the letter case is dropped.
			case "m_cmr_smatricula_grua": return mWD_m_CMR_sMatricula_grua;
			case "m_cmr_snom_operari": return mWD_m_CMR_snom_operari;
			case "m_cmr_sdni_operari": return mWD_m_CMR_sDni_operari;
			case "m_cmr_smatricula_vehicle": return mWD_m_CMR_sMatricula_vehicle;
			case "m_cmr_sorigen": return mWD_m_CMR_sOrigen;
			case "m_cmr_sdesti": return mWD_m_CMR_sDesti;
			case "m_cmr_snumero": return mWD_m_CMR_sNumero;
			case "m_spoblacio": return mWD_m_sPoblacio;
			case "m_soperacio": return mWD_m_sOperacio;
			case "m_bdisponible": return mWD_m_bDisponible;
			case "m_svehicle": return mWD_m_sVehicle;
			case "m_sadfinal": return mWD_m_sAdFinal;
			case "m_sremitent": return mWD_m_sRemitent;
			case "m_sdata_entrega": return mWD_m_sData_entrega;
			case "m_sobservacions": return mWD_m_sObservacions;
			case "m_sdata_confirmada": return mWD_m_sdata_confirmada;
			case "m_ssubclau": return mWD_m_sSubclau;
			case "m_nlongitut": return mWD_m_nlongitut;
			case "m_nlatitut": return mWD_m_nLatitut;
			case "m_sid": return mWD_m_sID;
			case "m_bdemanar_foto": return mWD_m_bDemanar_Foto;
			case "m_xestat_comprovacio": return mWD_m_xEstat_Comprovacio;
			case "m_simport_cobro": return mWD_m_sImport_Cobro;
			case "m_bcobrat": return mWD_m_bCobrat;
			case "m_slink_acta": return mWD_m_slink_acta;
			case "m_subicacio": return mWD_m_sUbicacio;
			case "m_arrchecklist": return mWD_m_arrChecklist;
			case "m_sactivitat": return mWD_m_sActivitat;
			case "m_nvehicleticket": return mWD_m_nVehicleTicket;
			case "m_smail": return mWD_m_sMail;
			case "m_srecdni": return mWD_m_sRecDni;
			case "m_srecnom": return mWD_m_sRecNom;
			case "m_srecdom": return mWD_m_sRecDom;
			case "m_sentdni": return mWD_m_sEntDni;
			case "m_sentnom": return mWD_m_sEntNom;
			case "m_sentmail": return mWD_m_sEntMail;
			case "m_sdomicili": return mWD_m_sDomicili;
			case "m_scomtik": return mWD_m_sComTik;
			case "m_scolor": return mWD_m_sColor;
			case "m_nfuel": return mWD_m_nFuel;
			case "m_steltiket": return mWD_m_sTelTiket;
			case "m_sinventari": return mWD_m_sInventari;
			case "m_sfirmesopc": return mWD_m_sFirmesOpc;
			case "m_sidioma": return mWD_m_sIdioma;
			case "m_bdanysf": return mWD_m_bDanysF;
			case "m_bdanysr": return mWD_m_bDanysR;
			case "m_bdanyse": return mWD_m_bDanysE;
			case "m_bdanysd": return mWD_m_bDanysD;
			case "m_bdanyss": return mWD_m_bDanysS;
			case "m_bdanyst": return mWD_m_bDanysT;
			case "m_stelefon": return mWD_m_sTelefon;
			case "m_bgestbloc": return mWD_m_bGestBloc;
		}
		// Names that are not in the list, or not lowercased, go to the parent class lookup.
		return super.getMembreByName(psNomWL);
	}

	@Override
	protected boolean getMembreByIndex(int pnIndice, Membre pRes)
	{
		// The cases follow the order of declaration, so index 17 is m_nlongitut and 18 is
		// m_nLatitut, while index 53 reaches the parent as 1.
		switch (pnIndice)
		{
			case 0: return membre(pRes, mWD_m_CMR_sMatricula_grua, "m_CMR_sMatricula_grua");
			case 1: return membre(pRes, mWD_m_CMR_snom_operari, "m_CMR_snom_operari");
			case 2: return membre(pRes, mWD_m_CMR_sDni_operari, "m_CMR_sDni_operari");
			case 3: return membre(pRes, mWD_m_CMR_sMatricula_vehicle, "m_CMR_sMatricula_vehicle");
			case 4: return membre(pRes, mWD_m_CMR_sOrigen, "m_CMR_sOrigen");
			case 5: return membre(pRes, mWD_m_CMR_sDesti, "m_CMR_sDesti");
			case 6: return membre(pRes, mWD_m_CMR_sNumero, "m_CMR_sNumero");
			case 7: return membre(pRes, mWD_m_sPoblacio, "m_sPoblacio");
			case 8: return membre(pRes, mWD_m_sOperacio, "m_sOperacio");
			case 9: return membre(pRes, mWD_m_bDisponible, "m_bDisponible");
			case 10: return membre(pRes, mWD_m_sVehicle, "m_sVehicle");
			case 11: return membre(pRes, mWD_m_sAdFinal, "m_sAdFinal");
			case 12: return membre(pRes, mWD_m_sRemitent, "m_sRemitent");
			case 13: return membre(pRes, mWD_m_sData_entrega, "m_sData_entrega");
			case 14: return membre(pRes, mWD_m_sObservacions, "m_sObservacions");
			case 15: return membre(pRes, mWD_m_sdata_confirmada, "m_sdata_confirmada");
			case 16: return membre(pRes, mWD_m_sSubclau, "m_sSubclau");
			case 17: return membre(pRes, mWD_m_nlongitut, "m_nlongitut");
			case 18: return membre(pRes, mWD_m_nLatitut, "m_nLatitut");
			case 19: return membre(pRes, mWD_m_sID, "m_sID");
			case 20: return membre(pRes, mWD_m_bDemanar_Foto, "m_bDemanar_Foto");
			case 21: return membre(pRes, mWD_m_xEstat_Comprovacio, "m_xEstat_Comprovacio");
			case 22: return membre(pRes, mWD_m_sImport_Cobro, "m_sImport_Cobro");
			case 23: return membre(pRes, mWD_m_bCobrat, "m_bCobrat");
			case 24: return membre(pRes, mWD_m_slink_acta, "m_slink_acta");
			case 25: return membre(pRes, mWD_m_sUbicacio, "m_sUbicacio");
			case 26: return membre(pRes, mWD_m_arrChecklist, "m_arrChecklist");
			case 27: return membre(pRes, mWD_m_sActivitat, "m_sActivitat");
			case 28: return membre(pRes, mWD_m_nVehicleTicket, "m_nVehicleTicket");
			case 29: return membre(pRes, mWD_m_sMail, "m_sMail");
			case 30: return membre(pRes, mWD_m_sRecDni, "m_sRecDni");
			case 31: return membre(pRes, mWD_m_sRecNom, "m_sRecNom");
			case 32: return membre(pRes, mWD_m_sRecDom, "m_sRecDom");
			case 33: return membre(pRes, mWD_m_sEntDni, "m_sEntDni");
			case 34: return membre(pRes, mWD_m_sEntNom, "m_sEntNom");
			case 35: return membre(pRes, mWD_m_sEntMail, "m_sEntMail");
			case 36: return membre(pRes, mWD_m_sDomicili, "m_sDomicili");
			case 37: return membre(pRes, mWD_m_sComTik, "m_sComTik");
			case 38: return membre(pRes, mWD_m_sColor, "m_sColor");
			case 39: return membre(pRes, mWD_m_nFuel, "m_nFuel");
			case 40: return membre(pRes, mWD_m_sTelTiket, "m_sTelTiket");
			case 41: return membre(pRes, mWD_m_sInventari, "m_sInventari");
			case 42: return membre(pRes, mWD_m_sFirmesOpc, "m_sFirmesOpc");
			case 43: return membre(pRes, mWD_m_sIdioma, "m_sIdioma");
			case 44: return membre(pRes, mWD_m_bDanysF, "m_bDanysF");
			case 45: return membre(pRes, mWD_m_bDanysR, "m_bDanysR");
			case 46: return membre(pRes, mWD_m_bDanysE, "m_bDanysE");
			case 47: return membre(pRes, mWD_m_bDanysD, "m_bDanysD");
			case 48: return membre(pRes, mWD_m_bDanysS, "m_bDanysS");
			case 49: return membre(pRes, mWD_m_bDanysT, "m_bDanysT");
			case 50: return membre(pRes, mWD_m_sTelefon, "m_sTelefon");
			case 51: return membre(pRes, mWD_m_bGestBloc, "m_bGestBloc");
		}
		// Indexes 0 to 51 are this class's members; higher ones go to the parent, shifted by 52.
		return super.getMembreByIndex(pnIndice - 52, pRes);
	}

	private static boolean membre(Membre pRes, WDObjet ref, String nomWL)
	{
		pRes.m_refMembre = ref;
		// Prefixes the WL name with "mWD_", so "m_sID" yields "mWD_m_sID", the Java field name.
		pRes.m_strNomMembre = "mWD_" + nomWL;
		pRes.m_strNomMembreWL = nomWL;
		pRes.m_bSerialisable = true;
		return true;
	}

	public static void init()
	{
		// The declaration is opened with DESC and closed by the static finDeclarationClasse, and
		// the two calls go together in this order.
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}
}
