package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * @WDOC import_wl class ticket
 */
public class GWDCticket extends WDClasse
{
	/**
	 * @WDOC membre_wl m_nFase int4
	 */
	private WDObjet mWD_m_nFase = new WDEntier4();
	/**
	 * @WDOC membre_wl m_bGestBloc bool
	 */
	private WDObjet mWD_m_bGestBloc = new WDBooleen();
	/**
	 * @WDOC membre_wl m_bTraduc bool
	 */
	private WDObjet mWD_m_bTraduc = new WDBooleen();
	/**
	 * @WDOC membre_wl m_bPosEnt bool
	 */
	private WDObjet mWD_m_bPosEnt = new WDBooleen();
	/**
	 * @WDOC membre_wl m_bDanysObl bool
	 */
	private WDObjet mWD_m_bDanysObl = new WDBooleen();
	/**
	 * @WDOC membre_wl m_sActivitatDef string
	 */
	private WDObjet mWD_m_sActivitatDef = new WDChaineU();
	/**
	 * @WDOC membre_wl m_bFotosRel bool
	 */
	private WDObjet mWD_m_bFotosRel = new WDBooleen();
	/**
	 * @WDOC membre_wl m_bRutaFirmaInit bool
	 */
	private WDObjet mWD_m_bRutaFirmaInit = new WDBooleen();
	/**
	 * @WDOC membre_wl m_sRutaFirmaBase string
	 */
	private WDObjet mWD_m_sRutaFirmaBase = new WDChaineU();
	/**
	 * @WDOC membre_wl m_sRutaFirmaActE string
	 */
	private WDObjet mWD_m_sRutaFirmaActE = new WDChaineU();
	/**
	 * @WDOC membre_wl m_sIdioma string
	 */
	private WDObjet mWD_m_sIdioma = new WDChaineU();
	/**
	 * @WDOC membre_wl m_sImg string
	 */
	private WDObjet mWD_m_sImg = new WDChaineU();
	/**
	 * @WDOC membre_wl m_sImgRuta string
	 */
	private WDObjet mWD_m_sImgRuta = new WDChaineU();
	/**
	 * @WDOC membre_wl m_sImgCamp string
	 */
	private WDObjet mWD_m_sImgCamp = new WDChaineU();
	/**
	 * @WDOC membre_wl m_sImgRef string
	 */
	private WDObjet mWD_m_sImgRef = new WDChaineU();
	/**
	 * @WDOC membre_wl m_bImgMod bool
	 */
	private WDObjet mWD_m_bImgMod = new WDBooleen();
	/**
	 * @WDOC membre_wl m_bImgDown bool
	 */
	private WDObjet mWD_m_bImgDown = new WDBooleen();
	/**
	 * @WDOC membre_wl m_bImgBloc bool
	 */
	private WDObjet mWD_m_bImgBloc = new WDBooleen();
	/**
	 * @WDOC membre_wl m_nImgPosX int4
	 */
	private WDObjet mWD_m_nImgPosX = new WDEntier4();
	/**
	 * @WDOC membre_wl m_nImgPosY int4
	 */
	private WDObjet mWD_m_nImgPosY = new WDEntier4();
	/**
	 * The anonymous subclass only overrides isInstanceLocale to return true. The same construction
	 * is used for arrVehicles below.
	 */
	private WDObjet mWD_m_arrDanys = new WDTableauSimple(1, new int[] { 0 }, 0, 16, 0) {
		@Override
		public boolean isInstanceLocale() {
			return true;
		}
	};
	/**
	 * @WDOC membre_wl m_sConfig string
	 */
	public WDObjet mWD_m_sConfig = new WDChaineU();
	/**
	 * This member starts as the unallocated-variable reference rather than as a fresh object like
	 * the other members.
	 */
	public WDObjet mWD_m_stConf = WDVarNonAllouee.ref;
	public WDObjet mWD_arrVehicles = new WDTableauSimple(1, new int[] { 0 }, 0, 16, 0) {
		@Override
		public boolean isInstanceLocale() {
			return true;
		}
	};

	@Override
	protected boolean getMembreByIndex(int pIndice, WDClasse.Membre pMembre) {
		// Each index reports the member object, its Java field name and its declared name, which
		// differ only by the "mWD_" prefix. All 24 members are marked serialisable and non-static,
		// with no serialisation name or mapping override.
		switch (pIndice) {
		case 0:
			pMembre.m_refMembre = mWD_m_nFase;
			pMembre.m_strNomMembre = "mWD_m_nFase";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_nFase";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 1:
			pMembre.m_refMembre = mWD_m_bGestBloc;
			pMembre.m_strNomMembre = "mWD_m_bGestBloc";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_bGestBloc";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 2:
			pMembre.m_refMembre = mWD_m_bTraduc;
			pMembre.m_strNomMembre = "mWD_m_bTraduc";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_bTraduc";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 3:
			pMembre.m_refMembre = mWD_m_bPosEnt;
			pMembre.m_strNomMembre = "mWD_m_bPosEnt";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_bPosEnt";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 4:
			pMembre.m_refMembre = mWD_m_bDanysObl;
			pMembre.m_strNomMembre = "mWD_m_bDanysObl";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_bDanysObl";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 5:
			pMembre.m_refMembre = mWD_m_sActivitatDef;
			pMembre.m_strNomMembre = "mWD_m_sActivitatDef";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_sActivitatDef";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 6:
			pMembre.m_refMembre = mWD_m_bFotosRel;
			pMembre.m_strNomMembre = "mWD_m_bFotosRel";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_bFotosRel";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 7:
			pMembre.m_refMembre = mWD_m_bRutaFirmaInit;
			pMembre.m_strNomMembre = "mWD_m_bRutaFirmaInit";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_bRutaFirmaInit";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 8:
			pMembre.m_refMembre = mWD_m_sRutaFirmaBase;
			pMembre.m_strNomMembre = "mWD_m_sRutaFirmaBase";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_sRutaFirmaBase";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 9:
			pMembre.m_refMembre = mWD_m_sRutaFirmaActE;
			pMembre.m_strNomMembre = "mWD_m_sRutaFirmaActE";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_sRutaFirmaActE";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 10:
			pMembre.m_refMembre = mWD_m_sIdioma;
			pMembre.m_strNomMembre = "mWD_m_sIdioma";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_sIdioma";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 11:
			pMembre.m_refMembre = mWD_m_sImg;
			pMembre.m_strNomMembre = "mWD_m_sImg";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_sImg";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 12:
			pMembre.m_refMembre = mWD_m_sImgRuta;
			pMembre.m_strNomMembre = "mWD_m_sImgRuta";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_sImgRuta";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 13:
			pMembre.m_refMembre = mWD_m_sImgCamp;
			pMembre.m_strNomMembre = "mWD_m_sImgCamp";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_sImgCamp";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 14:
			pMembre.m_refMembre = mWD_m_sImgRef;
			pMembre.m_strNomMembre = "mWD_m_sImgRef";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_sImgRef";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 15:
			pMembre.m_refMembre = mWD_m_bImgMod;
			pMembre.m_strNomMembre = "mWD_m_bImgMod";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_bImgMod";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 16:
			pMembre.m_refMembre = mWD_m_bImgDown;
			pMembre.m_strNomMembre = "mWD_m_bImgDown";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_bImgDown";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 17:
			pMembre.m_refMembre = mWD_m_bImgBloc;
			pMembre.m_strNomMembre = "mWD_m_bImgBloc";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_bImgBloc";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 18:
			pMembre.m_refMembre = mWD_m_nImgPosX;
			pMembre.m_strNomMembre = "mWD_m_nImgPosX";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_nImgPosX";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 19:
			pMembre.m_refMembre = mWD_m_nImgPosY;
			pMembre.m_strNomMembre = "mWD_m_nImgPosY";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_nImgPosY";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 20:
			pMembre.m_refMembre = mWD_m_arrDanys;
			pMembre.m_strNomMembre = "mWD_m_arrDanys";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_arrDanys";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 21:
			pMembre.m_refMembre = mWD_m_sConfig;
			pMembre.m_strNomMembre = "mWD_m_sConfig";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_sConfig";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 22:
			pMembre.m_refMembre = mWD_m_stConf;
			pMembre.m_strNomMembre = "mWD_m_stConf";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "m_stConf";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		case 23:
			pMembre.m_refMembre = mWD_arrVehicles;
			pMembre.m_strNomMembre = "mWD_arrVehicles";
			pMembre.m_bStatique = false;
			// This is the only member whose declared name has no "m_" prefix, so its Java name is
			// "mWD_arrVehicles".
			pMembre.m_strNomMembreWL = "arrVehicles";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			pMembre.m_bAssocie = false;
			pMembre.m_bCleUnique = false;
			return true;
		default:
			// The cases above number this class's own members 0 to 23, so any index past them is
			// shifted down by 24 before the parent class resolves it. Adding, removing or
			// reordering a member means renumbering the cases and changing this offset together,
			// or lookups will return the wrong member.
			return super.getMembreByIndex(pIndice - 24, pMembre);
		}
	}

	public static void init() {
		// The declaration is opened with DESC and closed straight away, and nothing is registered
		// in between.
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}

	public void fWD_inicialitzar() {
		// The method body is empty, so only the enter and exit bookkeeping runs.
		initExecMethodeClasse("inicialitzar");
		finExecMethodeClasse();
	}

	public void fWD_dibuixarLinia(WDObjet pX1, WDObjet pY1, WDObjet pX2, WDObjet pY2, WDObjet pCalc) {
		initExecMethodeClasse("dibuixarLinia");
		try {
			WDObjet vWD_x = new WDEntier4();
			WDObjet vWD_y = new WDEntier4();
			// Parameter positions 1 to 5 follow the declared order. The four coordinates share one
			// conversion code, and pCalc uses another because it is read as a boolean.
			WDObjet vWD_px1 = WDParametre.traiterParametre(pX1, 1, false, 8);
			WDObjet vWD_py1 = WDParametre.traiterParametre(pY1, 2, false, 8);
			WDObjet vWD_px2 = WDParametre.traiterParametre(pX2, 3, false, 8);
			WDObjet vWD_py2 = WDParametre.traiterParametre(pY2, 4, false, 8);
			WDObjet vWD_pcalc = WDParametre.traiterParametre(pCalc, 5, false, 1);
			try {
				// A zero start coordinate falls back to the end coordinate, each axis on its own.
				// For example, a line from (0, 5) to (10, 20) is drawn from (10, 5) to (10, 20),
				// which is a vertical segment. With both start values zero, the line collapses to
				// the single point (10, 20).
				vWD_x.setValeur(vWD_px1.opDiff(0) ? vWD_px1 : vWD_px2);
				vWD_y.setValeur(vWD_py1.opDiff(0) ? vWD_py1 : vWD_py2);
				// pCalc only picks between two fixed pairs of trailing dLigne arguments. The
				// coordinates passed are the same in both branches.
				if (vWD_pcalc.getBoolean()) {
					WDAPIDessin.dLigne(vWD_x, vWD_y.getInt(), vWD_px2.getInt(), vWD_py2.getInt(), new WDEntier4(0),
							new WDEntier4(8));
				} else {
					WDAPIDessin.dLigne(vWD_x, vWD_y.getInt(), vWD_px2.getInt(), vWD_py2.getInt(), new WDEntier4(255),
							new WDEntier4(15));
				}
				// After drawing, the end point is copied into the start parameters, so a later
				// call given these same objects continues from where this segment ended.
				vWD_px1.setValeur(vWD_px2);
				vWD_py1.setValeur(vWD_py2);
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}

		} finally {
			// This runs even when an error escapes the inner handlers, so every
			// initExecMethodeClasse is paired with a finExecMethodeClasse.
			finExecMethodeClasse();
		}
	}

}
