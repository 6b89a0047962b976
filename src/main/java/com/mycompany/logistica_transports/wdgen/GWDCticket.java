/*
 * Holds the state of one ticket being edited and does its storage and upload work. That state is a
 * phase number, signature and image paths, option flags read from a server configuration, and
 * fixed lists of vehicle codes and damage sides. The configuration arrives as XML from a POST call
 * (fWD_carregarConfig) and is parsed per activity into m_stConf (fWD_carregarActivitat); the
 * signature checks and the send payload then read that struct. Ticket rows live in the HF file
 * ticket_v5, photos in fotografies and signatures in firma, and most methods first position
 * ticket_v5 on m_nFase and then edit that current record, so the order of reads and writes
 * matters. Every method is bracketed by initExecMethodeClasse and finExecMethodeClasse, and
 * runtime errors are routed to catch_GEN.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.dessin.WDImage;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

/**
 * Ticket settings object: phase, image and signature paths, language and option flags, plus fixed
 * lists of vehicle kinds and damage sides. Each property below pairs a private field with a getter
 * and setter wrapped in the runtime's enter and leave calls.
 * @WDOC import_wl class ticket
 */
public class GWDCticket extends WDClasse
{
  /**
   * Class descriptor shared by all instances. It binds the class to the project singleton, both as
   * project and as element set, and registers the WL class name "ticket"; init() hands it to
   * initDeclarationClasse.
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
      return "ticket";
    }
  };
  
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
	 * Side names in a fixed order, filled by the constructor with front, rear, left, right, sota
	 * and top. The order carries meaning: fWD_validarDanys pairs entry i with the i-th dit_danys
	 * checkbox, and file and field names such as "<side>_<id>.jpg", "dit_<side>" and
	 * "dit_ref<side>" are built from these strings.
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
	 * Starts as the unallocated placeholder; the constructor assigns a GWDCSTConfig before
	 * anything else runs, and fWD_assignarFase and fWD_carregarActivitat replace it with a fresh
	 * struct. It carries the activity number, option list and signature definitions parsed from
	 * m_sConfig.
	 */
	public WDObjet mWD_m_stConf = WDVarNonAllouee.ref;
	/**
	 * Vehicle codes filled by the constructor. No method in this class reads the list; it is
	 * reachable as member index 23 and by the lookup name "arrvehicles".
	 */
	public WDObjet mWD_arrVehicles = new WDTableauSimple(1, new int[] { 0 }, 0, 16, 0) {
		@Override
		public boolean isInstanceLocale() {
			return true;
		}
	};

	/**
	 * Describes member pIndice for the runtime's reflection. Indices 0 to 23 map to this class's
	 * fields in declaration order, each non-static and serialisable, with no serialisation name,
	 * mapping or copy option. Any other index goes to the parent.
	 */
	@Override
	protected boolean getMembreByIndex(int pIndice, WDClasse.Membre pMembre) {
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
			// The field is read at call time, so after construction this slot points at the
			// GWDCSTConfig held in m_stConf rather than at the placeholder it was declared with.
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
			// Indices past 23 belong to the parent, so 24 is subtracted. Adding or removing a case
			// above means changing this offset to the new case count; otherwise parent members
			// shift onto the wrong slots.
			return super.getMembreByIndex(pIndice - 24, pMembre);
		}
	}

	/**
	 * Registers DESC with the runtime. initDeclarationClasse and finDeclarationClasse are called
	 * as a pair with nothing in between.
	 */
	public static void init() {
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}

	/**
	 * The body is empty. It only enters and leaves the method frame, so calling it changes no
	 * state.
	 */
	public void fWD_inicialitzar() {
		initExecMethodeClasse("inicialitzar");
		finExecMethodeClasse();
	}

	/**
	 * Draws one segment on the current drawing with dLigne. The start point is (pX1, pY1) unless a
	 * start coordinate is zero, and the end point is always (pX2, pY2).
	 */
	public void fWD_dibuixarLinia(WDObjet pX1, WDObjet pY1, WDObjet pX2, WDObjet pY2, WDObjet pCalc) {
		initExecMethodeClasse("dibuixarLinia");
		try {
			WDObjet vWD_x = new WDEntier4();
			WDObjet vWD_y = new WDEntier4();
			WDObjet vWD_px1 = WDParametre.traiterParametre(pX1, 1, false, 8);
			WDObjet vWD_py1 = WDParametre.traiterParametre(pY1, 2, false, 8);
			WDObjet vWD_px2 = WDParametre.traiterParametre(pX2, 3, false, 8);
			WDObjet vWD_py2 = WDParametre.traiterParametre(pY2, 4, false, 8);
			WDObjet vWD_pcalc = WDParametre.traiterParametre(pCalc, 5, false, 1);
			try {
				// A zero start coordinate is replaced by the end coordinate, each axis on its own.
				// For a start of (0, 10) and an end of (30, 40) the line runs from (30, 10) to
				// (30, 40); for a start of (0, 0) it collapses to the single point (30, 40).
				vWD_x.setValeur(vWD_px1.opDiff(0) ? vWD_px1 : vWD_px2);
				vWD_y.setValeur(vWD_py1.opDiff(0) ? vWD_py1 : vWD_py2);
				// pCalc only chooses between two fixed pairs for the last two dLigne arguments.
				// The coordinates are the same in both branches.
				if (vWD_pcalc.getBoolean()) {
					WDAPIDessin.dLigne(vWD_x.getInt(), vWD_y.getInt(), vWD_px2.getInt(), vWD_py2.getInt(), new WDEntier4(0),
							new WDEntier4(8));
				} else {
					WDAPIDessin.dLigne(vWD_x.getInt(), vWD_y.getInt(), vWD_px2.getInt(), vWD_py2.getInt(), new WDEntier4(255),
							new WDEntier4(15));
				}
				// After drawing, the processed start parameters are overwritten with the end
				// point.
				vWD_px1.setValeur(vWD_px2);
				vWD_py1.setValeur(vWD_py2);
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}

		} finally {
			finExecMethodeClasse();
		}
	}


	/**
	 * Builds a ticket in its default state. It allocates the configuration struct, clears the
	 * flags, resets the phase to 0 through fWD_assignarFase, then fills the two fixed lists and
	 * the base signature path.
	 */
	public GWDCticket() {

		super();
		// m_stConf is allocated before initExecConstructeurClasse, so fWD_assignarFase below finds
		// an allocated struct when it calls setValeur on it.
		mWD_m_stConf = new GWDCSTConfig();
		
		this.initExecConstructeurClasse();

		try {
			mWD_m_bPosEnt.setValeur( false );
			mWD_m_bDanysObl.setValeur( false );
			mWD_m_bFotosRel.setValeur( false );
			// Runs the same resets as a later phase change. m_bGestBloc, m_bTraduc and m_bPosEnt
			// are therefore false and m_sRutaFirmaActE empty afterwards; m_bPosEnt ends up reset
			// twice.
			this.fWD_assignarFase( new WDEntier4( 0 ) );
			// Six vehicle codes, stored in this order.
			mWD_arrVehicles.setValeur( new WDSerie( new WDObjet[] { 
					new WDChaineU( "car_alb" ), 
					new WDChaineU( "moto_alb" ), 
					new WDChaineU( "camio" ), 
					new WDChaineU( "bus" ), 
					new WDChaineU( "furgo" ), 
					new WDChaineU( "caravan" ) } ) );
			// This order has to stay aligned with the dit_danysF, R, E, D, S, T checkbox list in
			// fWD_validarDanys. Renaming an entry also changes the field and file names that the
			// photo methods build from it.
			mWD_m_arrDanys.setValeur( new WDSerie( new WDObjet[] { 
					new WDChaineU( "front" ), 
					new WDChaineU( "rear" ), 
					new WDChaineU( "left" ), 
					new WDChaineU( "right" ), 
					new WDChaineU( "sota" ), 
					new WDChaineU( "top" ) } ) );
			// The base signature file sits in the app directory. fWD_existeixFirmaXofer downloads
			// into it, fWD_actualitzarFirmaEmpleat copies from it and fWD_eliminarTicket deletes
			// it.
			mWD_m_sRutaFirmaBase.setValeur( GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus( "base_firma_empleat.jpg" ) );
			// Cleared again, although fWD_assignarFase already emptied it a few steps earlier.
			mWD_m_sRutaFirmaActE.setValeur("");
			
		}
		catch( WDErreurNonFatale | WDException erreur ) {
			// A runtime error skips the rest of the initialisation; finExecConstructeurClasse
			// still runs in the finally block.
			erreur.catch_GEN();
			return;
		} finally {
			this.finExecConstructeurClasse();
		}
	}

	/**
	 * Exposes m_sActivitatDef under the property name as spelled here. fWD_extreureGrupatge fills
	 * the field from TICKET_ACT_DEF, and no other method in this class reads it.
	 */
	public final WDObjet pWD_p_ActivitattDef = new WDPropriete( "p_ActivitattDef" ) {

		@Override
		public WDObjet recuperation() {
			GWDCticket.this.initRecuperationValeurPropriete("p_ActivitattDef");
			try {
			    return mWD_m_sActivitatDef;
			}
			catch( WDErreurNonFatale | WDException erreur ) {
			    erreur.catch_GEN();
			    // On an error the handler's return value is returned instead of the field. The
			    // same pattern is used by every getter below.
			    return erreur.getValeurRetour();
			}
			finally {
				GWDCticket.finRecuperationValeurPropriete();
			}
		}

		@Override
		public void affectation( WDObjet parametre ) {
			GWDCticket.this.initAffectationValeurPropriete("p_ActivitattDef");
			try {
			    // The processed value replaces the caller's object before the assignment, using
			    // the same type code that getTypeRetour reports for this property.
			    parametre = WDParametre.traiterParametre( parametre, 1, true, 16 );
			    try {
			    	mWD_m_sActivitatDef.setValeur( parametre );
				}
				catch( WDErreurNonFatale | WDException erreur ) {
					erreur.catch_GEN();
					return;
			    }
			}
			finally {
				GWDCticket.finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour() {
			return 16;
		}
	};

	/**
	 * Path of the current employee signature image. fWD_actualitzarFirmaEmpleat builds it,
	 * fWD_extreureGrupatge can point it at the base file, fWD_guardarFirma saves through it, and
	 * fWD_eliminarTicket deletes the file it names.
	 */
	public final WDObjet pWD_p_sRutaFirmaActE = new WDPropriete( "p_sRutaFirmaActE" ) {

		@Override
		public WDObjet recuperation() {
			GWDCticket.this.initRecuperationValeurPropriete("p_sRutaFirmaActE");
			try {
			    return mWD_m_sRutaFirmaActE;
			}
			catch( WDErreurNonFatale | WDException erreur ) {
			    erreur.catch_GEN();
			    return erreur.getValeurRetour();
			}
			finally {
				GWDCticket.finRecuperationValeurPropriete();
			}
		}

		@Override
		public void affectation( WDObjet parametre ) {
			GWDCticket.this.initAffectationValeurPropriete("p_sRutaFirmaActE");
			try {
			    parametre = WDParametre.traiterParametre( parametre, 1, true, 16 );
			    try {
			    	mWD_m_sRutaFirmaActE.setValeur( parametre );
				}
				catch( WDErreurNonFatale | WDException erreur ) {
					erreur.catch_GEN();
					return;
			    }
			}
			finally {
				GWDCticket.finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour() {
			return 16;
		}
	};

	/**
	 * Full path of the image being edited. The p_sImg setter also rewrites this field, so a value
	 * assigned here lasts only until the next p_sImg assignment. fWD_actualitzarImatge and
	 * fWD_guardarFirma read it.
	 */
	public final WDObjet pWD_p_sImgRuta = new WDPropriete( "p_sImgRuta" ) {

		@Override
		public WDObjet recuperation() {
			GWDCticket.this.initRecuperationValeurPropriete("p_sImgRuta");
			try {
			    return mWD_m_sImgRuta;
			}
			catch( WDErreurNonFatale | WDException erreur ) {
			    erreur.catch_GEN();
			    return erreur.getValeurRetour();
			}
			finally {
				GWDCticket.finRecuperationValeurPropriete();
			}
		}

		@Override
		public void affectation( WDObjet parametre ) {
			GWDCticket.this.initAffectationValeurPropriete("p_sImgRuta");
			try {
			    parametre = WDParametre.traiterParametre( parametre, 1, true, 16 );
			    try {
			    	mWD_m_sImgRuta.setValeur( parametre );
				}
				catch( WDErreurNonFatale | WDException erreur ) {
					erreur.catch_GEN();
					return;
			    }
			}
			finally {
				GWDCticket.finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour() {
			return 16;
		}
	};

	/**
	 * When true, fWD_enviarFotosTicket also uploads the ticket's other photo records and does not
	 * show its "no images" toast.
	 */
	public final WDObjet pWD_p_bFotosRel = new WDPropriete( "p_bFotosRel" ) {

		@Override
		public WDObjet recuperation() {
			GWDCticket.this.initRecuperationValeurPropriete("p_bFotosRel");
			try {
			    return mWD_m_bFotosRel;
			}
			catch( WDErreurNonFatale | WDException erreur ) {
			    erreur.catch_GEN();
			    return erreur.getValeurRetour();
			}
			finally {
				GWDCticket.finRecuperationValeurPropriete();
			}
		}

		@Override
		public void affectation( WDObjet parametre ) {
			GWDCticket.this.initAffectationValeurPropriete("p_bFotosRel");
			try {
			    parametre = WDParametre.traiterParametre( parametre, 1, true, 1 );
			    try {
			    	mWD_m_bFotosRel.setValeur( parametre );
				}
				catch( WDErreurNonFatale | WDException erreur ) {
					erreur.catch_GEN();
					return;
			    }
			}
			finally {
				GWDCticket.finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour() {
			return 1;
		}
	};

	/**
	 * Assigning here redirects the base file used by fWD_existeixFirmaXofer,
	 * fWD_actualitzarFirmaEmpleat and fWD_eliminarTicket. An empty path makes the first and the
	 * last of these return at once.
	 */
	public final WDObjet pWD_p_sRutaFirmaBase = new WDPropriete( "p_sRutaFirmaBase" ) {

		@Override
		public WDObjet recuperation() {
			GWDCticket.this.initRecuperationValeurPropriete("p_sRutaFirmaBase");
			try {
			    return mWD_m_sRutaFirmaBase;
			}
			catch( WDErreurNonFatale | WDException erreur ) {
			    erreur.catch_GEN();
			    return erreur.getValeurRetour();
			}
			finally {
				GWDCticket.finRecuperationValeurPropriete();
			}
		}

		@Override
		public void affectation( WDObjet parametre ) {
			GWDCticket.this.initAffectationValeurPropriete("p_sRutaFirmaBase");
			try {
			    parametre = WDParametre.traiterParametre( parametre, 1, true, 16 );
			    try {
			    	mWD_m_sRutaFirmaBase.setValeur( parametre );
				}
				catch( WDErreurNonFatale | WDException erreur ) {
					erreur.catch_GEN();
					return;
			    }
			}
			finally {
				GWDCticket.finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour() {
			return 16;
		}
	};

	/**
	 * Setting the phase through this property only stores the number. Unlike fWD_assignarFase it
	 * leaves the flags, the employee signature path and the parsed configuration as they were.
	 */
	public final WDObjet pWD_p_nFase = new WDPropriete( "p_nFase" ) {

		@Override
		public WDObjet recuperation() {
			GWDCticket.this.initRecuperationValeurPropriete("p_nFase");
			try {
			    return mWD_m_nFase;
			}
			catch( WDErreurNonFatale | WDException erreur ) {
			    erreur.catch_GEN();
			    return erreur.getValeurRetour();
			}
			finally {
				GWDCticket.finRecuperationValeurPropriete();
			}
		}

		
		@Override
		public void affectation( WDObjet parametre ) {
			GWDCticket.this.initAffectationValeurPropriete("p_nFase");
			
			try {
			    parametre = WDParametre.traiterParametre( parametre, 1, true, 8 );
			    try {
			    	mWD_m_nFase.setValeur( parametre );
				}
				catch( WDErreurNonFatale | WDException erreur ) {
					erreur.catch_GEN();
					return;
			    }
			}
			finally {
				GWDCticket.finAffectationValeurPropriete();
			}
		}

		
		@Override
		public int getTypeRetour() {
			return 8;
		}
	};

	/**
	 * Resolves a property by name with a case-sensitive equals against lowercase names, so callers
	 * pass the name already lowercased. Nineteen names are handled here, and any other name
	 * reaches the parent unchanged.
	 */
	@Override
	public WDPropriete getProprieteByName(String vWDName) {
		if( vWDName.equals( "p_simg" ) ) {
		    return (WDPropriete)pWD_p_sImg;
		}
		if( vWDName.equals( "p_simgcamp" ) ) {
		    return (WDPropriete)pWD_p_sImgCamp;
		}
		if( vWDName.equals( "p_bimgdown" ) ) {
		    return (WDPropriete)pWD_p_bImgDown;
		}
		if( vWDName.equals( "p_bimgmod" ) ) {
		    return (WDPropriete)pWD_p_bImgMod;
		}
		if( vWDName.equals( "p_nimgposx" ) ) {
		    return (WDPropriete)pWD_p_nImgPosX;
		}
		if( vWDName.equals( "p_nimgposy" ) ) {
		    return (WDPropriete)pWD_p_nImgPosY;
		}
		if( vWDName.equals( "p_simgref" ) ) {
		    return (WDPropriete)pWD_p_sImgRef;
		}
		if( vWDName.equals( "p_bgestbloc" ) ) {
		    return (WDPropriete)pWD_p_bGestBloc;
		}
		if( vWDName.equals( "p_bimgbloc" ) ) {
		    return (WDPropriete)pWD_p_bImgBloc;
		}
		if( vWDName.equals( "p_btraduc" ) ) {
		    return (WDPropriete)pWD_p_bTraduc;
		}
		if( vWDName.equals( "p_bposent" ) ) {
		    return (WDPropriete)pWD_p_bPosEnt;
		}
		if( vWDName.equals( "p_sidioma" ) ) {
		    return (WDPropriete)pWD_p_sIdioma;
		}
		if( vWDName.equals( "p_bdanysobl" ) ) {
		    return (WDPropriete)pWD_p_bDanysObl;
		}
		if( vWDName.equals( "p_activitattdef" ) ) {
		    return (WDPropriete)pWD_p_ActivitattDef;
		}
		if( vWDName.equals( "p_srutafirmaacte" ) ) {
		    return (WDPropriete)pWD_p_sRutaFirmaActE;
		}
		if( vWDName.equals( "p_simgruta" ) ) {
		    return (WDPropriete)pWD_p_sImgRuta;
		}
		if( vWDName.equals( "p_bfotosrel" ) ) {
		    return (WDPropriete)pWD_p_bFotosRel;
		}
		if( vWDName.equals( "p_srutafirmabase" ) ) {
		    return (WDPropriete)pWD_p_sRutaFirmaBase;
		}
		if( vWDName.equals( "p_nfase" ) ) {
		    return (WDPropriete)pWD_p_nFase;
		}
		
		return super.getProprieteByName(vWDName);
	}

	/**
	 * Uses the same order as the name lookup above: index 0 is p_sImg and index 18 is p_nFase.
	 */
	@Override
	public WDPropriete getProprieteByIndex(int index) {
		switch (index) {
			case 0: 
			    return (WDPropriete)pWD_p_sImg;

			case 1: 
			    return (WDPropriete)pWD_p_sImgCamp;

			case 2: 
			    return (WDPropriete)pWD_p_bImgDown;

			case 3: 
			    return (WDPropriete)pWD_p_bImgMod;

			case 4: 
			    return (WDPropriete)pWD_p_nImgPosX;

			case 5: 
			    return (WDPropriete)pWD_p_nImgPosY;

			case 6: 
			    return (WDPropriete)pWD_p_sImgRef;

			case 7: 
			    return (WDPropriete)pWD_p_bGestBloc;

			case 8: 
			    return (WDPropriete)pWD_p_bImgBloc;

			case 9: 
			    return (WDPropriete)pWD_p_bTraduc;

			case 10: 
			    return (WDPropriete)pWD_p_bPosEnt;

			case 11: 
			    return (WDPropriete)pWD_p_sIdioma;

			case 12: 
			    return (WDPropriete)pWD_p_bDanysObl;

			case 13: 
			    return (WDPropriete)pWD_p_ActivitattDef;

			case 14: 
			    return (WDPropriete)pWD_p_sRutaFirmaActE;

			case 15: 
			    return (WDPropriete)pWD_p_sImgRuta;

			case 16: 
			    return (WDPropriete)pWD_p_bFotosRel;

			case 17: 
			    return (WDPropriete)pWD_p_sRutaFirmaBase;

			case 18: 
			    return (WDPropriete)pWD_p_nFase;
		}
		// Indices from 19 on are forwarded with 19 subtracted. The offset has to track the number
		// of cases above.
		return super.getProprieteByIndex(index - 19);
	}

	/**
	 * The same project singleton that DESC reports, also used by getEnsemble below.
	 */
	@Override
	public WDProjet getProjet() {
		return GWDPLogistica_Transports.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPLogistica_Transports.getInstance();
	}

	@Override
	public WDDescriptionClasse getDescription() {
		return DESC;
	}

	/**
	 * Looks up the 24 fields by lowercase WL name, the same set and order as getMembreByIndex. Any
	 * other name goes to the parent.
	 */
	@Override
	protected WDObjet getMembreByName(String vWDName) {
		if( vWDName.equals( "m_nfase" ) ) {
		    return mWD_m_nFase;
		}
		if( vWDName.equals( "m_bgestbloc" ) ) {
		    return mWD_m_bGestBloc;
		}
		if( vWDName.equals( "m_btraduc" ) ) {
		    return mWD_m_bTraduc;
		}
		if( vWDName.equals( "m_bposent" ) ) {
		    return mWD_m_bPosEnt;
		}
		if( vWDName.equals( "m_bdanysobl" ) ) {
		    return mWD_m_bDanysObl;
		}
		if( vWDName.equals( "m_sactivitatdef" ) ) {
		    return mWD_m_sActivitatDef;
		}
		if( vWDName.equals( "m_bfotosrel" ) ) {
		    return mWD_m_bFotosRel;
		}
		if( vWDName.equals( "m_brutafirmainit" ) ) {
		    return mWD_m_bRutaFirmaInit;
		}
		if( vWDName.equals( "m_srutafirmabase" ) ) {
		    return mWD_m_sRutaFirmaBase;
		}
		if( vWDName.equals( "m_srutafirmaacte" ) ) {
		    return mWD_m_sRutaFirmaActE;
		}
		if( vWDName.equals( "m_sidioma" ) ) {
		    return mWD_m_sIdioma;
		}
		if( vWDName.equals( "m_simg" ) ) {
		    return mWD_m_sImg;
		}
		if( vWDName.equals( "m_simgruta" ) ) {
		    return mWD_m_sImgRuta;
		}
		if( vWDName.equals( "m_simgcamp" ) ) {
		    return mWD_m_sImgCamp;
		}
		if( vWDName.equals( "m_simgref" ) ) {
		    return mWD_m_sImgRef;
		}
		if( vWDName.equals( "m_bimgmod" ) ) {
		    return mWD_m_bImgMod;
		}
		if( vWDName.equals( "m_bimgdown" ) ) {
		    return mWD_m_bImgDown;
		}
		if( vWDName.equals( "m_bimgbloc" ) ) {
		    return mWD_m_bImgBloc;
		}
		if( vWDName.equals( "m_nimgposx" ) ) {
		    return mWD_m_nImgPosX;
		}
		if( vWDName.equals( "m_nimgposy" ) ) {
		    return mWD_m_nImgPosY;
		}
		if( vWDName.equals( "m_arrdanys" ) ) {
		    return mWD_m_arrDanys;
		}
		if( vWDName.equals( "m_sconfig" ) ) {
		    return mWD_m_sConfig;
		}
		if( vWDName.equals( "m_stconf" ) ) {
		    return mWD_m_stConf;
		}
		if( vWDName.equals( "arrvehicles" ) ) {
		    return mWD_arrVehicles;
		}		
		return super.getMembreByName(vWDName);
	}
	

  /**
   * File name of the image being edited; its setter also derives the full path in m_sImgRuta.
   */
  public final WDObjet pWD_p_sImg = new WDPropriete("p_sImg")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_sImg");
      try
      {
        return mWD_m_sImg;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_sImg");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,16);
        try
        {
          mWD_m_sImg.setValeur(p);
          // The full path is rebuilt from the app directory on each assignment. Assigning
          // "front_120.jpg" stores that name here and the app directory followed directly by
          // "front_120.jpg" in m_sImgRuta; this line adds no separator.
          mWD_m_sImgRuta.setValeur(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus(p));
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 16;
    }
  };
    /**
     * Name of the ticket_v5 field that fWD_guardarFirma passes as campImg, so
     * fWD_actualitzarFotoTicket writes the saved image path into ticket_v5.<this value>.
     */
    public final WDObjet pWD_p_sImgCamp = new WDPropriete("p_sImgCamp")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_sImgCamp");
      try
      {
        return mWD_m_sImgCamp;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_sImgCamp");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,16);
        try
        {
          mWD_m_sImgCamp.setValeur(p);
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 16;
    }
  };
    /**
     * No method in this class reads or writes m_bImgDown; it changes only through this property or
     * the member lookups.
     */
    public final WDObjet pWD_p_bImgDown = new WDPropriete("p_bImgDown")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_bImgDown");
      try
      {
        return mWD_m_bImgDown;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_bImgDown");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,1);
        try
        {
          mWD_m_bImgDown.setValeur(p);
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 1;
    }
  };
    /**
     * fWD_guardarFirma returns true without saving when this flag is false and no employee
     * signature is requested.
     */
    public final WDObjet pWD_p_bImgMod = new WDPropriete("p_bImgMod")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_bImgMod");
      try
      {
        return mWD_m_bImgMod;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_bImgMod");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,1);
        try
        {
          mWD_m_bImgMod.setValeur(p);
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 1;
    }
  };
    /**
     * No method in this class reads m_nImgPosX or m_nImgPosY; they are stored here for callers.
     */
    public final WDObjet pWD_p_nImgPosX = new WDPropriete("p_nImgPosX")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_nImgPosX");
      try
      {
        return mWD_m_nImgPosX;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_nImgPosX");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,8);
        try
        {
          mWD_m_nImgPosX.setValeur(p);
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 8;
    }
  };
    /**
     * Mirrors p_nImgPosX for m_nImgPosY.
     */
    public final WDObjet pWD_p_nImgPosY = new WDPropriete("p_nImgPosY")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_nImgPosY");
      try
      {
        return mWD_m_nImgPosY;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_nImgPosY");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,8);
        try
        {
          mWD_m_nImgPosY.setValeur(p);
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 8;
    }
  };
    /**
     * Name of the ticket_v5 field that holds the fotografies key for the edited image. It is
     * passed as campRef, so fWD_actualitzarFotoTicket reads the existing key from that field and
     * writes the new key back into it.
     */
    public final WDObjet pWD_p_sImgRef = new WDPropriete("p_sImgRef")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_sImgRef");
      try
      {
        return mWD_m_sImgRef;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_sImgRef");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,16);
        try
        {
          mWD_m_sImgRef.setValeur(p);
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 16;
    }
  };
    /**
     * Enables image locking. When true, fWD_guardarFirma and a successful send in
     * fWD_guardarTicket set m_bImgBloc, and fWD_actualitzarImatge honours that lock.
     * fWD_carregarActivitat and fWD_extreureGrupatge set it from TIKBLOCK, and fWD_assignarFase
     * clears it.
     */
    public final WDObjet pWD_p_bGestBloc = new WDPropriete("p_bGestBloc")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_bGestBloc");
      try
      {
        return mWD_m_bGestBloc;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_bGestBloc");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,1);
        try
        {
          mWD_m_bGestBloc.setValeur(p);
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 1;
    }
  };
    /**
     * Lock flag that fWD_actualitzarImatge reads only while m_bGestBloc is true. No method in this
     * class sets it back to false.
     */
    public final WDObjet pWD_p_bImgBloc = new WDPropriete("p_bImgBloc")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_bImgBloc");
      try
      {
        return mWD_m_bImgBloc;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_bImgBloc");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,1);
        try
        {
          mWD_m_bImgBloc.setValeur(p);
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 1;
    }
  };
    /**
     * When true, fWD_guardarTicket adds an empty TRADUC element to the payload.
     * fWD_carregarActivitat sets it from TIKTRADUC.
     */
    public final WDObjet pWD_p_bTraduc = new WDPropriete("p_bTraduc")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_bTraduc");
      try
      {
        return mWD_m_bTraduc;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_bTraduc");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,1);
        try
        {
          mWD_m_bTraduc.setValeur(p);
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 1;
    }
  };
    /**
     * Defines only recuperation. Inside this class the field is set by fWD_carregarActivitat from
     * POSENT and cleared by fWD_assignarFase and the constructor.
     */
    public final WDObjet pWD_p_bPosEnt = new WDPropriete("p_bPosEnt")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_bPosEnt");
      try
      {
        return mWD_m_bPosEnt;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    
    @Override
    public int getTypeRetour()
    {
      return 1;
    }
  };
    /**
     * Language key used for the NUMIDI element and for choosing translations in fWD_guardarTicket.
     * fWD_carregarActivitat sets it from its third argument.
     */
    public final WDObjet pWD_p_sIdioma = new WDPropriete("p_sIdioma")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_sIdioma");
      try
      {
        return mWD_m_sIdioma;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_sIdioma");
      try
      {
        // Unlike the other setters, the value is assigned without passing through traiterParametre
        // first.
        mWD_m_sIdioma.setValeur(p);
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return;
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 16;
    }
  };
    /**
     * Makes damage marking mandatory. It gates fWD_validarDanys, the damage checkboxes copied by
     * fWD_carregarTicket, damage photo registration in fWD_carregarTicketPost and the damage
     * elements of the send payload.
     */
    public final WDObjet pWD_p_bDanysObl = new WDPropriete("p_bDanysObl")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_bDanysObl");
      try
      {
        return mWD_m_bDanysObl;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_bDanysObl");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,1);
        try
        {
          mWD_m_bDanysObl.setValeur(p);
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 1;
    }
  };
  
  


	/**
	 * Switches a picture control between drawing and display, and can reload its image from
	 * m_sImgRuta.
	 */
	public void fWD_actualitzarImatge(WDObjet ctrl, WDObjet estat, WDObjet usarRuta, WDObjet bloqueig)
	{
		initExecMethodeClasse("actualitzarImatge"); // IMPORTANT : Bloc à laisser en première ligne
		try
		{
			WDObjet ruta = new WDChaineU();

			// ctrl and estat are processed; usarRuta and bloqueig are used as passed.
			ctrl	=	WDParametre.traiterParametre(ctrl, 1, false, 16);
			estat	=	WDParametre.traiterParametre(estat, 2, false, 8);

			try
			{
				//bloqueig es una variable d'ús intern
				if (usarRuta.getBoolean())
					{
					// With usarRuta, the lock comes from m_bImgBloc, but only while locking is
					// enabled, and the caller's bloqueig object is overwritten. Without usarRuta,
					// the caller's bloqueig value is used as given.
					bloqueig.setValeur(mWD_m_bGestBloc.getBoolean()?mWD_m_bImgBloc:new WDBooleen(false));
					ruta.setValeur(mWD_m_sImgRuta);
					}

				// Drawing starts only when estat is 1 and there is no lock; any other state, or a
				// lock, ends drawing and sets the state property to 1. For example, estat 1 with
				// both m_bGestBloc and m_bImgBloc true takes the second branch.
				if (estat.opEgal(1,0) && !bloqueig.getBoolean())
					{
					WDAPIDessin.dDebutDessin(ctrl, 1);
					WDIndirection.get(ctrl, 4).setProp(EWDPropriete.PROP_ETAT, 0);
					}
				else
					{
					WDAPIDessin.dFinDessin(ctrl);
					WDIndirection.get(ctrl, 4).setProp(EWDPropriete.PROP_ETAT, 1);
					}
				// The image is reloaded only when usarRuta is set and the control reference is not
				// empty. A missing file clears the control's value.
				if (usarRuta.getBoolean() && ctrl.opDiff(""))
					WDIndirection.get(ctrl, 4).setValeur(WDAPIFichier.fFichierExiste(ruta.getString()).getBoolean()?ruta:new WDChaineU(""));

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return;
			}	
		}
		finally
		{
			finExecMethodeClasse(); // fin IMPORTANT : Bloc à laisser en dernière ligne
		}
	}

	/**
	 * Two-argument form: no path reload and no lock.
	 */
	public void fWD_actualitzarImatge(WDObjet ctrl, WDObjet estat)
	{
		fWD_actualitzarImatge(ctrl, estat, new WDBooleen(false), new WDBooleen(false));
	}

	/**
	 * Three-argument form: bloqueig starts false and is replaced from the lock flags when usarRuta
	 * is true.
	 */
	public void fWD_actualitzarImatge(WDObjet ctrl, WDObjet estat, WDObjet usarRuta)
	{
		fWD_actualitzarImatge(ctrl, estat, usarRuta, new WDBooleen(false));
	}

	/**
	 * Resets a signature or image control. It deletes the modified image file, clears a damage
	 * mark, removes the stored photo linked from the firma record and puts the base image back,
	 * stopping at the first failing step. All inputs come from the GWDCSTNetejar struct.
	 */
	public void fWD_netejar(WDObjet netejarParam)
	{
		initExecMethodeClasse("netejar"); // IMPORTANT : Bloc à laisser en première ligne
		try
		{
			WDObjet correcte = new WDBooleen();
			WDObjet tambeFoto = new WDBooleen();
			WDChaineA erreurMessage = new WDChaineA();
			WDObjet prefixCamp = new WDChaineU();
			WDObjet netejar	=	WDParametre.traiterParametreClasse(netejarParam, 1, false, GWDCSTNetejar.class, 36);

			try
			{
				// correcte chains the steps, so each one runs only while all the earlier ones
				// succeeded. tambeFoto lets the signature lookup skip the photo deletion without
				// counting as a failure.
				correcte.setValeur(true);
				tambeFoto.setValeur(true);

				// Drawing is ended and the state property set to 1 before anything is deleted,
				// whatever happens later.
				WDAPIDessin.dFinDessin(netejar.checkType(GWDCSTNetejar.class).mWD_control);
				WDIndirection.get(netejar.checkType(GWDCSTNetejar.class).mWD_control, 4).setProp(EWDPropriete.PROP_ETAT, 1);

				//esborrem l'imatge desada
				if (correcte.getBoolean() 
					&& WDAPIFichier.fFichierExiste(netejar.checkType(GWDCSTNetejar.class).mWD_imgMod.getString()).getBoolean()
					&& !WDAPIFichier.fSupprime(netejar.checkType(GWDCSTNetejar.class).mWD_imgMod.getString(), 8).getBoolean()
					)
					{
					// Only a failed delete of an existing file stops the run; a modified image
					// that does not exist is fine.
					correcte.setValeur(false);
					WDAPIToast.toastAffiche("No se ha podido eliminar la imagen modificada", 1, 1, 1);
					}

				//posicionem les dades del tiquet
				if (correcte.getBoolean() && !fWD_posicionarDadesTicket(mWD_m_nFase, erreurMessage).getBoolean())
					{
					correcte.setValeur(false);
					// erreurMessage holds the lookup error written by fWD_posicionarDadesTicket.
					GWDCPutilitats.fWD_info_propi(erreurMessage, new WDBooleen(true));
					}

				//reset de danys
				if (correcte.getBoolean() && netejar.checkType(GWDCSTNetejar.class).mWD_campDanys.opDiff(""))
					{
					// Writes false into the damage field named by campDanys on the current
					// ticket_v5 record, which fWD_posicionarDadesTicket has just positioned, then
					// saves the record.
					WDIndirection.get(new WDChaineU("ticket_v5.").opPlus(netejar.checkType(GWDCSTNetejar.class).mWD_campDanys), 6).setValeur(false);
					if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean())
						{
						correcte.setValeur(false);
						GWDCPutilitats.fWD_info_propi(new WDChaineU("No se han podido actualizar los daños del vehículo"),WDAPIHF.hErreurInfo());
						}
					}

				//pos de detall de firma
				if (correcte.getBoolean())
					{
					// "firma" is both the prefix for the indirected field names and the file that
					// hModifie saves below.
					prefixCamp.setValeur("firma");
					// A firma record that cannot be found is not an error; it only means there is
					// no photo to delete, so tambeFoto turns false and the run goes on.
					if (!fWD_posicionarDetFirma(mWD_m_nFase, netejar.checkType(GWDCSTNetejar.class).mWD_detF, erreurMessage).getBoolean())
						{
						correcte.setValeur(true); //no signe, no passa res
						tambeFoto.setValeur(false);
						}
					}

				//esborrar foto
				if (correcte.getBoolean() && tambeFoto.getBoolean())
					{
					// The search key is read from firma.<campRef> on the record that
					// fWD_posicionarDetFirma has just found.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("fotografies"), WDAPIHF.getRubriqueSansCasseNiAccent("fot_clave"), WDIndirection.get(prefixCamp.opPlus(".").opPlus(netejar.checkType(GWDCSTNetejar.class).mWD_campRef), 6), 524288L);
					// No matching photo record means there is nothing to delete, and the run
					// continues.
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("fotografies")).getBoolean())
						{
						if (!WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("fotografies")).getBoolean())
							{
							correcte.setValeur(false);
							GWDCPutilitats.fWD_info_propi(new WDChaineU("No se ha podido borrar el registro fotografias\r\n").opPlus(WDAPIHF.hErreurInfo()), new WDBooleen(true));
							}
						else
							{
							//posem a blanc el camp de la foto
							WDIndirection.get(prefixCamp.opPlus(".").opPlus(netejar.checkType(GWDCSTNetejar.class).mWD_camp), 6).setValeur("");

							//i la referència a 0
							WDIndirection.get(prefixCamp.opPlus(".").opPlus(netejar.checkType(GWDCSTNetejar.class).mWD_campRef), 6).setValeur(0);
							// Saves the firma record after blanking its path field and zeroing its
							// photo key.
							if (!WDAPIHF.hModifie(prefixCamp).getBoolean())
								{
								correcte.setValeur(false);
								GWDCPutilitats.fWD_info_propi(new WDChaineU("No se ha podido modificar el tiquet\r\n").opPlus(WDAPIHF.hErreurInfo()), new WDBooleen(true));
								}

							//registre de foto esborrat i camp a la capçalera actualitzat
							}
						}
					//no hi ha foto a la base de dades i res a fer
					}

				//actualitzar control
				if (correcte.getBoolean())
					{
					// An empty base path clears the control; a base file that does not exist is a
					// failure with a toast; otherwise the control shows the base image.
					if (netejar.checkType(GWDCSTNetejar.class).mWD_imgBase.opEgal("",0))
						WDIndirection.get(netejar.checkType(GWDCSTNetejar.class).mWD_control, 4).setValeur("");
					else if (!WDAPIFichier.fFichierExiste(netejar.checkType(GWDCSTNetejar.class).mWD_imgBase.getString()).getBoolean())
						{
						correcte.setValeur(false);
						WDAPIToast.toastAffiche(new WDChaineU("No se encuentra la imagen base: ").opPlus(netejar.checkType(GWDCSTNetejar.class).mWD_imgBase));
						}
					else
						WDIndirection.get(netejar.checkType(GWDCSTNetejar.class).mWD_control, 4).setValeur(netejar.checkType(GWDCSTNetejar.class).mWD_imgBase);
					}

				// With start set, drawing restarts on the control. A dDebutDessin result of 0 is
				// treated as failure; otherwise the state property goes to 0.
				if (correcte.getBoolean() && netejar.checkType(GWDCSTNetejar.class).mWD_start.getBoolean())
					{
					if (WDAPIDessin.dDebutDessin(netejar.checkType(GWDCSTNetejar.class).mWD_control).opEgal(0, 0))
						{
						correcte.setValeur(false);
						WDAPIToast.toastAffiche("No se ha podido inicializar la edición de la impresión", 1, 1, 1);
						}
					else
						{
						WDIndirection.get(netejar.checkType(GWDCSTNetejar.class).mWD_control, 4).setProp(EWDPropriete.PROP_ETAT, 0);
						}
					}

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return;
			}	
		}
		finally
		{
			finExecMethodeClasse(); // fin IMPORTANT : Bloc à laisser en dernière ligne
		}
	}

	/**
	 * Saves a drawn image as JPEG at quality 80, links it to the ticket through fotografies and
	 * the given field, and can then clear a damage field. It returns true only when each step
	 * succeeds; otherwise missatge holds the reason.
	 */
	public WDObjet fWD_guardar(WDObjet imatge,WDObjet ruta,WDObjet campImg,WDObjet campRef,WDObjet missatge,WDObjet estat,WDObjet nomCamp, WDObjet guardarImatge)
	{
		WDObjet guardarI=null;
		initExecMethodeClasse("guardar"); // IMPORTANT : Bloc à laisser en première ligne
		try
		{
			guardarI = new WDBooleen();

			imatge	=	WDParametre.traiterParametre(imatge, 1, false, 16);
			ruta	=	WDParametre.traiterParametre(ruta, 2, false, 16);
			campImg	=	WDParametre.traiterParametre(campImg, 3, false, 16);
			campRef	=	WDParametre.traiterParametre(campRef, 4, false, 16);
			// estat, nomCamp and guardarImatge are used as passed, without traiterParametre.
			missatge	=	WDParametre.traiterParametre(missatge, 5, false, 19);

			try
			{
				guardarI.setValeur(true);
				
				// The hourglass is shown with a caption and hidden again at the end of the try
				// block.
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(true), new WDChaineU("Guardando cambios"));
				
				// With guardarImatge false the image is always written. With it true, the file is
				// written only when estat is 0. fWD_guardarFirma passes firmaEmpleat as
				// guardarImatge and the signature key as estat, so for an employee signature with
				// key 3 the copied file is kept as it is.
				if (!guardarImatge.getBoolean() || estat.opEgal(0,0))
					if (!WDAPIDessin.dSauveImageJPEG(imatge, ruta.getString(), 80).getBoolean())
						{
						guardarI.setValeur(false);
						// The runtime's error text is appended so the caller sees why the JPEG
						// could not be written.
						missatge.setValeur(new WDChaineU("Error al guardar la imagen\r\n").opPlus(WDAPIVM.erreurInfo()));
						}
				if (guardarI.getBoolean())
					{
					// The ticket is positioned on m_nFase before fWD_actualitzarFotoTicket, which
					// reads and writes the current ticket_v5 record.
					if (!fWD_posicionarDadesTicket(mWD_m_nFase, missatge).getBoolean())
						guardarI.setValeur(false);

					else if (guardarI.getBoolean() && !fWD_actualitzarFotoTicket(campImg, campRef, ruta, mWD_m_nFase, missatge, estat).getBoolean())
						//actualitza la fotografia del tiquet
						guardarI.setValeur(false);
					// nomCamp names a boolean ticket_v5 field to reset after the photo is stored;
					// the empty default skips this step.
					if (guardarI.getBoolean() && nomCamp.opDiff(""))
						{
						WDIndirection.get(new WDChaineU("ticket_v5.").opPlus(nomCamp), 6).setValeur(false);
						if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean())
							{
							guardarI.setValeur(false);
							missatge.setValeur(new WDChaineU("No se han podido resetear los daños\r\n").opPlus(WDAPIHF.hErreurInfo()));
							}
						}
				}
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}	
		}
		finally
		{
			finExecMethodeClasse(); // fin IMPORTANT : Bloc à laisser en dernière ligne
		}
		return guardarI;
	}

	/**
	 * Defaults: estat 0, no field to reset and guardarImatge false, so the image is always
	 * written.
	 */
	public WDObjet fWD_guardar(WDObjet imatge,WDObjet ruta,WDObjet campImg,WDObjet campRef,WDObjet missatge)
	{
		return fWD_guardar(imatge, ruta, campImg, campRef, missatge, new WDEntier4(0), new WDChaineU(""), new WDBooleen(false));
	}

	/**
	 * Same defaults, except that the caller's estat is also passed on as the signature key.
	 */
	public WDObjet fWD_guardar(WDObjet imatge,WDObjet ruta,WDObjet campImg,WDObjet campRef,WDObjet missatge,WDObjet estat)
	{
		return fWD_guardar(imatge, ruta, campImg, campRef, missatge, estat, new WDChaineU(""), new WDBooleen(false));
	}

	/**
	 * Only guardarImatge defaults to false here.
	 */
	public WDObjet fWD_guardar(WDObjet imatge,WDObjet ruta,WDObjet campImg,WDObjet campRef,WDObjet missatge,WDObjet estat,WDObjet nomCamp)
	{
		return fWD_guardar(imatge, ruta, campImg, campRef, missatge, estat, nomCamp, new WDBooleen(false));
	}

	/**
	 * Links an existing image file to the current phase without writing a JPEG. It passes m_nFase
	 * as the ticket id and estat as the signature key to fWD_actualitzarFotoTicket.
	 */
	public WDObjet fWD_actualitzarFoto(WDObjet ruta,WDObjet campImg,WDObjet campRef,WDObjet missatge,WDObjet estat)
	{
		initExecMethodeClasse("actualitzarFoto"); // IMPORTANT : Bloc à laisser en première ligne
		try
		{
			WDObjet resultat=null;
			ruta	=	WDParametre.traiterParametre(ruta, 1, false, 16);
			campImg	=	WDParametre.traiterParametre(campImg, 2, false, 16);
			campRef	=	WDParametre.traiterParametre(campRef, 3, false, 16);
			missatge	=	WDParametre.traiterParametre(missatge, 4, false, 19);

			try
			{
				resultat = fWD_actualitzarFotoTicket(campImg,campRef,ruta,mWD_m_nFase,missatge, estat);
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}	
		return resultat;
		}
		finally
		{
			finExecMethodeClasse(); // fin IMPORTANT : Bloc à laisser en dernière ligne
		}
	}

	/**
	 * estat 0 means no signature key.
	 */
	public WDObjet fWD_actualitzarFoto(WDObjet ruta,WDObjet campImg,WDObjet campRef,WDObjet missatge)
	{
		return fWD_actualitzarFoto(ruta, campImg, campRef, missatge, new WDEntier4(0));
	}

	//El boolea del final indica si es desa la firma de l'empleat
	public WDObjet fWD_guardarFirma(WDObjet imatge,WDObjet missatge,WDObjet estat,WDObjet firmaEmpleat)
	{
		// Saves either the edited image, through the m_sImg* fields, or, with firmaEmpleat, the
		// employee signature after the base signature has been copied into the current phase's
		// file.
		initExecMethodeClasse("guardarFirma"); // IMPORTANT : Bloc à laisser en première ligne
		try
		{
			WDObjet ruta=new WDChaineU();
			WDObjet camp=new WDChaineU();
			WDObjet ref=new WDChaineU();
			WDObjet resultat=new WDBooleen();
			imatge	=	WDParametre.traiterParametre(imatge, 1, false, 16);
			missatge	=	WDParametre.traiterParametre(missatge, 2, false, 19);
			estat	=	WDParametre.traiterParametre(estat, 3, false, 8);

			try
			{
				resultat.setValeur(true);
				// Nothing was modified and no employee signature is wanted, so there is nothing to
				// save and the result is true.
				if (!mWD_m_bImgMod.getBoolean() && !firmaEmpleat.getBoolean())
					return resultat;
				
				if (!firmaEmpleat.getBoolean())
					{
					// The path, the ticket field and the key field all come from the properties
					// the caller set for the edited image.
					ruta.setValeur(mWD_m_sImgRuta);
					camp.setValeur(mWD_m_sImgCamp);
					ref.setValeur(mWD_m_sImgRef);
					}
				else
					{
					//Firma del empleado

					//Primero actualizaremos la ruta de la firma del empleado actual.
					GWDPLogistica_Transports.getInstance();
					// The copy runs on the project-wide vWD_gclTicket instance with estat as the
					// signature key, and a failed copy aborts with false. The path used below is
					// read from this instance's m_sRutaFirmaActE.
					if (!GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).fWD_actualitzarFirmaEmpleat(estat).getBoolean())
						return new WDBooleen(false);
					
					ruta.setValeur(mWD_m_sRutaFirmaActE);
					// Signature images are linked through the firma table instead of a ticket_v5
					// field; fWD_actualitzarFotoTicket recognises the fir_ruta field name.
					camp.setValeur("fir_ruta");
					ref.setValeur("fir_refere");
					}

				// The image is locked as soon as locking is enabled, before the save and whether
				// or not it succeeds.
				if(mWD_m_bGestBloc.getBoolean())
					mWD_m_bImgBloc.setValeur(true);
				resultat.setValeur(fWD_guardar(imatge, ruta, camp, ref, missatge, estat, new WDChaineU(""), firmaEmpleat));
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}	
		return resultat;
		}
		finally
		{
			finExecMethodeClasse(); // fin IMPORTANT : Bloc à laisser en dernière ligne
		}
	}

	/**
	 * Without the fourth argument the method saves the edited image, not the employee signature.
	 */
	public WDObjet fWD_guardarFirma(WDObjet imatge,WDObjet missatge,WDObjet estat)
	{
		return fWD_guardarFirma(imatge, missatge, estat, new WDBooleen(false));
	}


	/**
	 * Validates, stores and optionally sends the current ticket. It returns false on a validation
	 * or save failure; otherwise the result is the send outcome, which stays true when nothing is
	 * sent.
	 */
	public WDObjet fWD_guardarTicket(WDObjet pEnviar, WDObjet pGuardar, WDObjet pFinalizar, WDObjet pGenPdf)
	{
			initExecMethodeClasse("guardarTicket");
			try {
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_bEnviar = WDParametre.traiterParametre(pEnviar, 1, false, 1);
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_BGuardar = WDParametre.traiterParametre(pGuardar, 2, false, 1);
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_bFinalizar = WDParametre.traiterParametre(pFinalizar, 3, false, 1);
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_bGenPdf = WDParametre.traiterParametre(pGenPdf, 4, false, 1);
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sDades = new WDChaineA();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sResultat = new WDChaineA();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_nTipMail = new WDEntier4();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_bMail = new WDBooleen();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_bMostrarMail = new WDBooleen();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_nOpcEnviarMail = new WDEntier4();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sGenPdf = new WDChaineU();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sFiltreMail = new WDChaineU();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sTraduc = new WDChaineU();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sInvent = new WDChaineU();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sFirmes = new WDChaineU();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sNumIdi = new WDChaineU();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sDanys = new WDChaineU();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sRutaExterna = new WDChaineU();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sRutaInterna = new WDChaineU();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sDir = new WDChaineU();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_nTipVeh = new WDEntier4();
				try {
					// Defaults: mail type 3, bMail true, so a run that sends nothing still reports
					// success, and vehicle type 1.
					wdVar_v_nTipMail.setValeur(3);
					wdVar_v_bMail.setValeur(true);
					wdVar_v_bMostrarMail.setValeur(false);
					wdVar_v_nOpcEnviarMail.setValeur(0);
					wdVar_v_nTipVeh.setValeur(1);
					// Finalising always saves, and it also skips the signature and damage checks
					// below.
					if(wdVar_v_bFinalizar.getBoolean()) {
						wdVar_v_BGuardar.setValeur(true);
					}
					// Required signatures and then required damages are checked only when not
					// finalising. Past them, the screen is always saved to ticket_v5, and a failed
					// save returns false.
					if(!(wdVar_v_bFinalizar.getBoolean()) && !(fWD_validarFirmes().getBoolean())) {
						wdVar_v_BGuardar.setValeur(false);
						GWDCPutilitats.fWD_info_propi(new WDChaineU("No se puede continuar porque faltan firmas obligatorias."), new WDBooleen(true));
						return new WDBooleen(false);
					} else if(!(wdVar_v_bFinalizar.getBoolean()) && mWD_m_bDanysObl.getBoolean() && !(fWD_validarDanys().getBoolean())) {
						GWDCPutilitats.fWD_info_propi(new WDChaineU("Faltan marcar los daños del vehículo"));
						wdVar_v_BGuardar.setValeur(false);
						return new WDBooleen(false);
					} else if(!(fWD_guardarPantalla().getBoolean())) {
						return new WDBooleen(false);
					}
					// Without enviar none of the mail, upload or payload steps run; bMail stays
					// true and the clean-up at the end still applies.
					if(wdVar_v_bEnviar.getBoolean()) {
						wdVar_v_nTipMail.setValeur(3);
						// Without a PDF request, an unfinalised save asks the user with
						// dialogue(1). Answer 2 keeps mail type 3 and saves; any other answer
						// becomes type 1 and shows the mail. With a PDF request the type is 5.
						if(!(wdVar_v_bGenPdf.getBoolean())) {
							if(!(wdVar_v_bFinalizar.getBoolean()) && wdVar_v_BGuardar.getBoolean()) {
								// With neither dit_mail nor dit_maient filled, the method returns
								// false without a message, before anything is sent.
								if(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_mail").opEgal("", 0) && WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_maient").opEgal("", 0)) {
									wdVar_v_nTipMail.setValeur(3);
									wdVar_v_BGuardar.setValeur(false);
									return new WDBooleen(false);
								} else {
									wdVar_v_nTipMail.setValeur(WDAPIDialogue.dialogue(1));
									if(wdVar_v_nTipMail.opEgal(2, 0)) {
										wdVar_v_bMostrarMail.setValeur(false);
										wdVar_v_BGuardar.setValeur(true);
										wdVar_v_nTipMail.setValeur(3);
									} else {
										wdVar_v_bMostrarMail.setValeur(true);
										wdVar_v_nTipMail.setValeur(1);
									}
								}
							}
						} else {
							wdVar_v_nTipMail.setValeur(5);
						}
						// The mail type decides whether the mail is shown. Type 3 turns into 4
						// unless this is an unfinalised save: finalizar true gives 3 and then 4,
						// while guardar true with finalizar false keeps 3.
						if(wdVar_v_nTipMail.opEgal(1, 0)) {
							wdVar_v_bMostrarMail.setValeur(true);
						} else if(wdVar_v_nTipMail.opEgal(2, 0)) {
							wdVar_v_bMostrarMail.setValeur(true);
						} else if(wdVar_v_nTipMail.opEgal(3, 0)) {
							wdVar_v_bMostrarMail.setValeur(false);
							if(wdVar_v_BGuardar.getBoolean() && !(wdVar_v_bFinalizar.getBoolean())) {
							} else {
								wdVar_v_nTipMail.setValeur(4);
							}
						} else if(wdVar_v_nTipMail.opEgal(5, 0)) {
							// A PDF request turns saving off, so the exit flag and image deletion
							// at the end do not run.
							wdVar_v_bMostrarMail.setValeur(false);
							wdVar_v_BGuardar.setValeur(false);
						} else {
							GWDCPutilitats.fWD_info_propi(new WDChaineU("Opción no implementada"));
							return new WDBooleen(false);
						}
						// The hourglass is on for the upload. It is turned off after the enviar
						// block, and also in the catch handler.
						GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));
						// Photos are uploaded with no toast and with rotation of the side images.
						// A failed upload sets bMail false and skips the payload; with neither
						// guardar nor genPdf no upload happens and bMail stays true.
						if(wdVar_v_BGuardar.getBoolean() || wdVar_v_bGenPdf.getBoolean()) {
							wdVar_v_bMail.setValeur(fWD_enviarFotosTicket(mWD_m_nFase, new WDBooleen(false), new WDBooleen(true)));
						}
						if(wdVar_v_bMail.getBoolean()) {
							// GENPDF is N only when the mail is not shown and no PDF was asked
							// for; otherwise it is S.
							wdVar_v_sGenPdf.setValeur(new WDChaineU((!wdVar_v_bMostrarMail.getBoolean() && !wdVar_v_bGenPdf.getBoolean()) ? ("<GENPDF>N</GENPDF>") : ("<GENPDF>S</GENPDF>")));
							wdVar_v_sTraduc.setValeur(new WDChaineU((!mWD_m_bTraduc.getBoolean()) ? ("") : ("<TRADUC></TRADUC>")));
							wdVar_v_sInvent.setValeur("");
							if(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_invent").opDiff("")) {
								wdVar_v_sInvent.setValeur(new WDChaineU("<INVENT>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_invent")).opPlus("</INVENT>"));
							}
							wdVar_v_sFirmes.setValeur("");
							// The NUMIDI element is added only for a non-empty language; otherwise
							// wdVar_v_sNumIdi stays empty.
							if(mWD_m_sIdioma.opDiff("")) {
								wdVar_v_sNumIdi.setValeur(new WDChaineU("<NUMIDI>").opPlus(mWD_m_sIdioma).opPlus("</NUMIDI>"));
							}
							// signature dates and the IDs translated into the current language
							IWDParcours parcoursRefParcours__1 = null;
							try
							{
								// Each configured signature adds its date when mostrarData is set
								// and a value exists: key 2 with value V gives <DATA_2>V</DATA_2>.
								WDObjet firmes = mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes;
								parcoursRefParcours__1 = WDParcoursFactory.pourTout(firmes, WDParcoursFactory.creerVariableParcours(firmes), null, null, null, 0, 2);
								while(parcoursRefParcours__1.testParcours()) {
									if(parcoursRefParcours__1.getVariableParcours().checkType(GWDCSTFirma.class).mWD_mostrarData.getBoolean() && parcoursRefParcours__1.getVariableParcours().checkType(GWDCSTFirma.class).mWD_valorData.opDiff("")) {
										wdVar_v_sFirmes.opPlusEgal(new WDChaineU("<DATA_").opPlus(parcoursRefParcours__1.getVariableParcours().checkType(GWDCSTFirma.class).mWD_clau).opPlus(">").opPlus(parcoursRefParcours__1.getVariableParcours().checkType(GWDCSTFirma.class).mWD_valorData).opPlus("</DATA_").opPlus(parcoursRefParcours__1.getVariableParcours().checkType(GWDCSTFirma.class).mWD_clau).opPlus(">"));
									}
									IWDParcours parcoursRefParcours__2 = null;
									try
									{
										WDObjet traducs = parcoursRefParcours__1.getVariableParcours().checkType(GWDCSTFirma.class).mWD_traduc;
										parcoursRefParcours__2 = WDParcoursFactory.pourTout(traducs, WDParcoursFactory.creerVariableParcours(traducs), null, null, null, 0, 2);
										while(parcoursRefParcours__2.testParcours()) {
											// Only translations whose key equals m_sIdioma and
											// that carry both an ID and a value are emitted, as
											// <ID_subclau>value</ID_subclau>. This is the format
											// that fWD_actualitzarFirmesOpc reads back.
											if(parcoursRefParcours__2.getVariableParcours().checkType(GWDCSTTraduc.class).mWD_clau.opEgal(mWD_m_sIdioma, 0) && parcoursRefParcours__2.getVariableParcours().checkType(GWDCSTTraduc.class).mWD_ID.opDiff("") && parcoursRefParcours__2.getVariableParcours().checkType(GWDCSTTraduc.class).mWD_valorID.opDiff("")) {
												wdVar_v_sFirmes.opPlusEgal(new WDChaineU("<ID_").opPlus(parcoursRefParcours__2.getVariableParcours().checkType(GWDCSTTraduc.class).mWD_subclau).opPlus(">").opPlus(parcoursRefParcours__2.getVariableParcours().checkType(GWDCSTTraduc.class).mWD_valorID).opPlus("</ID_").opPlus(parcoursRefParcours__2.getVariableParcours().checkType(GWDCSTTraduc.class).mWD_subclau).opPlus(">"));
											}
										}
									}
									finally
									{
										if(parcoursRefParcours__2 != null) {
											parcoursRefParcours__2.finParcours();
										}
									}
								}
							}
							finally
							{
								if(parcoursRefParcours__1 != null) {
									parcoursRefParcours__1.finParcours();
								}
							}
							// The signature part is wrapped in FIROPC only when at least one
							// element was produced.
							if(wdVar_v_sFirmes.opDiff("")) {
								wdVar_v_sFirmes.setValeur(new WDChaineU("<FIROPC>").opPlus(wdVar_v_sFirmes).opPlus("</FIROPC>"));
							}
							if(mWD_m_bDanysObl.getBoolean()) {
								// Damage elements such as <DANYSF/> come from fWD_obtenirDanys,
								// which searches ticket_v5 for m_nFase again.
								wdVar_v_sDanys.setValeur(fWD_obtenirDanys(mWD_m_nFase));
							}
							// A stored vehicle type of 0 keeps the default 1.
							if(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_tipveh").opDiff(0)) {
								wdVar_v_nTipVeh.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_tipveh"));
							}
							// Builds the POST body: the method name, then the INFO_TICKET XML from
							// the current ticket_v5 record. Line breaks in comments and addresses
							// become spaces, field values are concatenated as they are, and
							// wdVar_v_sFiltreMail is empty in this method.
							wdVar_v_sDades.setValeur(new WDChaineU("metode=generar_albara_post&dades=<INFO_TICKET><ID_EMPTIK>").opPlus(GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU(""))).opPlus("</ID_EMPTIK>").opPlus("<TREBALLTIK>").opPlus(mWD_m_nFase).opPlus("</TREBALLTIK>").opPlus("<COLOR>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_color")).opPlus("</COLOR>").opPlus(wdVar_v_sGenPdf).opPlus("<COMENTARIS>").opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_coment"), new WDChaineU("\r\n"), new WDChaineU(" "))).opPlus("</COMENTARIS>").opPlus("<VEHICLETICKET>").opPlus(wdVar_v_nTipVeh).opPlus("</VEHICLETICKET>").opPlus("<RECDNI>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_dnicli")).opPlus("</RECDNI>").opPlus("<RECNOM>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_nomcli")).opPlus("</RECNOM>").opPlus("<RECDOM>").opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_domrec"), new WDChaineU("\r\n"), new WDChaineU(" "))).opPlus("</RECDOM>").opPlus("<ENTDNI>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_dnient")).opPlus("</ENTDNI>").opPlus("<ENTNOM>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_noment")).opPlus("</ENTNOM>").opPlus("<ENTDOM>").opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_doment"), new WDChaineU("\r\n"), new WDChaineU(" "))).opPlus("</ENTDOM>").opPlus("<MAIL>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_mail")).opPlus("</MAIL>").opPlus(wdVar_v_sFiltreMail).opPlus("<FUEL>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_fuel")).opPlus("</FUEL>").opPlus("<MAIENT>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_maient")).opPlus("</MAIENT>").opPlus("<TIPMAI>").opPlus(wdVar_v_nTipMail).opPlus("</TIPMAI>").opPlus("<TELTIK>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_telefon")).opPlus("</TELTIK>").opPlus("<MAIENT>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_maient")).opPlus("</MAIENT>").opPlus("<COMTIK>").opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_coment"), new WDChaineU("\r\n"), new WDChaineU(" "))).opPlus("</COMTIK>").opPlus(wdVar_v_sTraduc).opPlus(wdVar_v_sInvent).opPlus(wdVar_v_sFirmes).opPlus(wdVar_v_sNumIdi).opPlus(wdVar_v_sDanys).opPlus("</INFO_TICKET>"));
							// bMail now holds the result of the POST call. The response text is
							// kept for the message below, and the body is also written to the
							// generar_alb file in the app directory.
							wdVar_v_bMail.setValeur(GWDCPconnexions.fWD_cridaPost_comp(wdVar_v_sDades, new WDBooleen(true), new WDChaineU(""), new WDBooleen(false)));
							wdVar_v_sResultat.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
							WDAPIFichier.fSauveTexte(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus("generar_alb").getString(), wdVar_v_sDades);
						}
					}
					GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
					// A response text is shown in an info box when the send failed and as a toast
					// when it succeeded.
					if(wdVar_v_sResultat.opDiff("")) {
						if(!(wdVar_v_bMail.getBoolean())) {
							GWDCPutilitats.fWD_info_propi(wdVar_v_sResultat);
						} else {
							WDAPIToast.toastAffiche(wdVar_v_sResultat.getString(), 1, 2, 1);
						}
					}
					// The images are locked only once the ticket was sent.
					if(wdVar_v_bMail.getBoolean() && wdVar_v_bEnviar.getBoolean() && mWD_m_bGestBloc.getBoolean()) {
						// Reached only when the send succeeded with enviar set and locking
						// enabled.
						mWD_m_bImgBloc.setValeur(true);
					}
					if(wdVar_v_bMail.getBoolean() && wdVar_v_bGenPdf.getBoolean()) {
						// The PDF is named after the ID from fWD_obtenirID_comp, downloaded from
						// ticket/<name> into the public directory and opened with the associated
						// application; an ID A1 gives ticket_A1.pdf.
						wdVar_v_sDir.setValeur(new WDChaineU("ticket_").opPlus(GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU(""))).opPlus(".pdf"));
						wdVar_v_sRutaExterna.setValeur(new WDChaineU("ticket/").opPlus(wdVar_v_sDir));
						wdVar_v_sRutaInterna.setValeur(GWDCPmetodesGet.fWD_obtenirDirPublic_comp().opPlus(wdVar_v_sDir));
						wdVar_v_bMail.setValeur(GWDCPconnexions.fWD_descarregarFitxer_comp(wdVar_v_sRutaExterna, wdVar_v_sRutaInterna, new WDEntier4(500)));
						wdVar_v_sResultat.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
						if(!(wdVar_v_bMail.getBoolean())) {
							wdVar_v_bMail.setValeur(false);
							GWDCPutilitats.fWD_info_propi(new WDChaineU("No se ha podido descargar el albarán digital\r\n").opPlus(WDAPIVM.erreurInfo()));
						} else {
							WDAPIDiversSTD.lanceAppliAssociee(wdVar_v_sRutaInterna.getString());
						}
					}
					if(wdVar_v_bMail.getBoolean() && wdVar_v_BGuardar.getBoolean()) {
						// A successful or skipped send with saving sets the print window's exit
						// flag. It then deletes the phase's local images, together with photo
						// records whose file is gone.
						GWDPLogistica_Transports.getInstance().getWIN_Imprimir().vWD_gbSortirTik.setValeur(true);
						fWD_eliminarImatgesTicket(mWD_m_nFase, new WDBooleen(true));
						wdVar_v_BGuardar.setValeur(true);
					}
					if(!(wdVar_v_bMail.getBoolean()) && wdVar_v_BGuardar.getBoolean()) {
						// A failed send turns guardar off.
						wdVar_v_BGuardar.setValeur(false);
					}
					return wdVar_v_bMail;
				}
				catch(WDErreurNonFatale | WDException erreur)
				{
					// The error handler supplies the return value. The hourglass is turned off first.
					GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
					erreur.catch_GEN();
					return erreur.getValeurRetour();
				}
			}
			finally
			{
				finExecMethodeClasse();
			}
	}


  // Mètodes i Processos
  public void fWD_assignarFase(final WDObjet pWD_nFase) {
    // Called by the constructor with phase 0 and by callers that switch to another phase.
    initExecMethodeClasse("assignarFase");

    try {
      // Stores the phase and resets the block, translation, delivery-position and signature-path
      // state along with the parsed config. m_sIdioma is left unchanged.
      WDObjet wD_nFase = WDParametre.traiterParametre(pWD_nFase, 1, false, 8);

      try {
        mWD_m_nFase.setValeur(wD_nFase);
        mWD_m_bGestBloc.setValeur(false);
        mWD_m_bTraduc.setValeur(false);
        mWD_m_bPosEnt.setValeur(false);
        mWD_m_sRutaFirmaActE.setValeur("");
        // Replacing the struct drops the signatures, translations and option list parsed for the
        // previous phase.
        mWD_m_stConf.setValeur(new GWDCSTConfig());
        return;
      } catch (WDErreurNonFatale erreur) {
        erreur.catch_GEN();
        return;
      } catch (WDException erreur) {
        erreur.catch_GEN();
        return;
      }

    } finally {
      finExecMethodeClasse();
    }
  }

  /**
   * Fetches the ticket configuration with the obtenir_config_ticket POST. It stores the whole
   * response in m_sConfig only when RESULTAT_OPE is "0" and a <CONFIG> element is present; on any
   * failure m_sConfig keeps its previous value.
   */
  public void fWD_carregarConfig() {
    initExecMethodeClasse("carregarConfig");

    try {
      WDObjet wD_bOk = new WDBooleen();
      WDObjet wD_sParams = new WDChaineA();
      WDObjet wD_sResultat = new WDChaineA();
      WDObjet wD_sResultatOpe = new WDChaineU();
      WDObjet wD_sConfig = new WDChaineU();

      try {
        wD_bOk.setValeur(true);
        wD_sResultatOpe.setValeur("");
        wD_sConfig.setValeur("");
        wD_sParams.setValeur("metode=obtenir_config_ticket");
        wD_bOk.setValeur(GWDCPconnexions.fWD_cridaPost_comp(wD_sParams));
        if (wD_bOk.getBoolean()) {
          wD_sResultat.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
          wD_sResultatOpe.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_sResultat.getString(), "RESULTAT_OPE"));
          wD_bOk.setValeur(wD_sResultatOpe.opEgal("0", 0));
          if (wD_bOk.getBoolean() && WDAPIChaine.contient(wD_sResultat, new WDChaineU("<CONFIG>")).getBoolean()) {
            mWD_m_sConfig.setValeur(wD_sResultat);
          }

        }
        return;
      } catch (WDErreurNonFatale erreur) {
        erreur.catch_GEN();
        return;
      } catch (WDException erreur) {
        erreur.catch_GEN();
        return;
      }

    } finally {
      finExecMethodeClasse();
    }
  }

  /**
   * Parses m_sConfig into m_stConf for activity pWD_sNumAct, then fills signature dates and IDs
   * from pWD_tFirmesOps and sets the language from pWD_tIdioma.
   */
  public void fWD_carregarActivitat(final WDObjet pWD_sNumAct, final WDObjet pWD_tFirmesOps, final WDObjet pWD_tIdioma) {
      initExecMethodeClasse("carregarActivitat");

      try {
        IWDParcours wD_tSearchConfig = null;
        IWDParcours wD_tSearchDetalls = null;
        IWDParcours wD_tSearchTraduc = null;
        WDVarNonAllouee wD_nIndexStockLocal = WDVarNonAllouee.ref;
        WDVarNonAllouee wD_nIndexStockParam = WDVarNonAllouee.ref;

        WDObjet wD_sNumActLocal = new WDChaineU();
        WDVarNonAllouee wD_nIndexStock = WDVarNonAllouee.ref;
        WDObjet wD_tTrad = null;
        WDObjet wD_tFirma = null;
        WDObjet wD_sNumAct = WDParametre.traiterParametre(pWD_sNumAct, 1, false, 16);
        WDObjet wD_tFirmesOps = WDParametre.traiterParametre(pWD_tFirmesOps, 2, false, 16);
        WDObjet wD_tIdioma = WDParametre.traiterParametre(pWD_tIdioma, 3, false, 16);
        WDObjet wD_xXMLConfig = null;
        WDObjet wD_ParcursGeneric = null;

        try {
          wD_tTrad = new WDInstanceDynamique(GWDCSTTraduc.class);
          wD_tFirma = new WDInstanceDynamique(GWDCSTFirma.class);
          // There is nothing to parse without a configuration or an activity number.
          if (mWD_m_sConfig.opEgal("", 0) || wD_sNumAct.opEgal("", 0)) {
            return;
          }

          // The same activity as last time is not parsed again. The early return also skips the
          // two assignments at the end, so signature values and the language keep what they had.
          if (wD_sNumAct.opEgal(mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_numAct, 0)) {
            return;
          }

          // A fresh struct is started only once the activity is known to differ.
          mWD_m_stConf.setValeur(new GWDCSTConfig());

          wD_sNumActLocal.setValeur("");
          // When the configuration has no block for this activity, the local key stays empty and
          // the CONFIG with an empty NUMACT is used instead. For activity 7 without
          // <NUMACT>7</NUMACT>, the default block applies.
          if (!wD_sNumAct.getProp(EWDPropriete.PROP_VIDE).getBoolean() && WDAPIChaine.contient(mWD_m_sConfig, new WDChaineU("<NUMACT>").opPlus(wD_sNumAct).opPlus("</NUMACT>")).getBoolean()) {
            wD_sNumActLocal.setValeur(wD_sNumAct);
          }

          wD_xXMLConfig = new WDInstance(new WDXMLDocument());
          wD_xXMLConfig.setValeur(WDAPIXmlDINO.xmlOuvre(mWD_m_sConfig, 1));
          // xmlOuvre reports failure through ErreurDetectee, which is checked before walking the
          // document.
          if (WDObjet.ErreurDetectee.getBoolean()) {
            GWDCPutilitats.fWD_info_propi(new WDChaineU("No se ha podido recuperar la configuración del ticket\r\n").opPlus(WDAPIVM.erreurInfo()), new WDBooleen(true));
            return;
          }

          try {
            wD_ParcursGeneric = wD_xXMLConfig.get("DADES");
            wD_tSearchConfig = WDParcoursFactory.pourTout(wD_ParcursGeneric, WDParcoursFactory.creerVariableParcours(wD_ParcursGeneric), null, null, null, 0, 2);
            while (wD_tSearchConfig.testParcours()) {
              // Only CONFIG children of DADES whose NUMACT text matches the local key are applied;
              // others are skipped.
              if (!wD_tSearchConfig.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opEgal("CONFIG", 0) || !wD_tSearchConfig.getVariableParcours().get("NUMACT").getProp(EWDPropriete.PROP_TEXTE).opEgal(wD_sNumActLocal, 0)) {
                continue;
              }

              mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_clau.setValeur(wD_tSearchConfig.getVariableParcours().get("CLAU").getProp(EWDPropriete.PROP_TEXTE));
              mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_numAct.setValeur(wD_tSearchConfig.getVariableParcours().get("NUMACT").getProp(EWDPropriete.PROP_TEXTE));
              // Each flag is true only for the exact text "S".
              mWD_m_bGestBloc.setValeur(wD_tSearchConfig.getVariableParcours().get("TIKBLOCK").getProp(EWDPropriete.PROP_TEXTE).opEgal("S", 0));
              mWD_m_bTraduc.setValeur(wD_tSearchConfig.getVariableParcours().get("TIKTRADUC").getProp(EWDPropriete.PROP_TEXTE).opEgal("S", 0));
              mWD_m_bPosEnt.setValeur(wD_tSearchConfig.getVariableParcours().get("POSENT").getProp(EWDPropriete.PROP_TEXTE).opEgal("S", 0));
              wD_tSearchDetalls = null;
              wD_ParcursGeneric = wD_tSearchConfig.getVariableParcours().get("CHLST");
              try {
                wD_tSearchDetalls = WDParcoursFactory.pourTout(wD_ParcursGeneric, WDParcoursFactory.creerVariableParcours(wD_ParcursGeneric), null, null, null, 0, 2);
                while (wD_tSearchDetalls.testParcours()) {
                  if (!wD_tSearchDetalls.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opEgal("OPC", 0)) {
                    continue;
                  }

                  // Each OPC text under CHLST is appended to the check list.
                  WDAPITableau.tableauAjoute(mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_check, wD_tSearchDetalls.getVariableParcours().getProp(EWDPropriete.PROP_TEXTE));
                }

              } finally {
                if (wD_tSearchDetalls != null)
                  wD_tSearchDetalls.finParcours();
              }

              try {
                wD_tSearchDetalls = null;
                wD_ParcursGeneric = wD_tSearchConfig.getVariableParcours().get("DETALLS");
                wD_tSearchDetalls = WDParcoursFactory.pourTout(wD_ParcursGeneric, WDParcoursFactory.creerVariableParcours(wD_ParcursGeneric), null, null, null, 0, 2);
                while (wD_tSearchDetalls.testParcours()) {
                  if (!wD_tSearchDetalls.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opEgal("DETALL", 0)) {
                    continue;
                  }

                  // A new GWDCSTFirma is assigned for each DETALL, then filled and appended to
                  // firmes.
                  wD_tFirma.setValeur(new GWDCSTFirma());

                  // CLAU here and SUBCLAVE below go through val and are stored as numbers;
                  // fWD_existeixFirma and the DATA_ and ID_ tags use these numbers.
                  wD_tFirma.checkType(GWDCSTFirma.class).mWD_clau.setValeur(WDAPIChaine.val(wD_tSearchDetalls.getVariableParcours().get("CLAU").getProp(EWDPropriete.PROP_TEXTE)));
                  wD_tFirma.checkType(GWDCSTFirma.class).mWD_titol.setValeur(wD_tSearchDetalls.getVariableParcours().get("TITOL").getProp(EWDPropriete.PROP_TEXTE));
                  wD_tFirma.checkType(GWDCSTFirma.class).mWD_mostrarData.setValeur(wD_tSearchDetalls.getVariableParcours().get("DATA").getProp(EWDPropriete.PROP_TEXTE).opEgal("S", 0));
                  wD_tFirma.checkType(GWDCSTFirma.class).mWD_obligatoria.setValeur(wD_tSearchDetalls.getVariableParcours().get("OBL").getProp(EWDPropriete.PROP_TEXTE).opEgal("S", 0));
                  wD_tFirma.checkType(GWDCSTFirma.class).mWD_nif.setValeur(wD_tSearchDetalls.getVariableParcours().get("NIF").getProp(EWDPropriete.PROP_TEXTE).opEgal("S", 0));
                  wD_tFirma.checkType(GWDCSTFirma.class).mWD_grup.setValeur(wD_tSearchDetalls.getVariableParcours().get("GRUP").getProp(EWDPropriete.PROP_TEXTE));
                  wD_tSearchTraduc = null;
                  wD_ParcursGeneric = wD_tSearchDetalls.getVariableParcours().get("TRADUC");
                  try {
                    wD_tSearchTraduc = WDParcoursFactory.pourTout(wD_ParcursGeneric, WDParcoursFactory.creerVariableParcours(wD_ParcursGeneric), null, null, null, 0, 2);
                    while (wD_tSearchTraduc.testParcours()) {
                      if (!wD_tSearchTraduc.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opEgal("TRD", 0)) {
                        continue;
                      }

                      wD_tTrad.setValeur(new GWDCSTTraduc());

                      wD_tTrad.checkType(GWDCSTTraduc.class).mWD_clau.setValeur(wD_tSearchTraduc.getVariableParcours().get("CLAU").getProp(EWDPropriete.PROP_TEXTE));
                      wD_tTrad.checkType(GWDCSTTraduc.class).mWD_titol.setValeur(wD_tSearchTraduc.getVariableParcours().get("TITOL").getProp(EWDPropriete.PROP_TEXTE));
                      wD_tTrad.checkType(GWDCSTTraduc.class).mWD_ID.setValeur(wD_tSearchTraduc.getVariableParcours().get("ID").getProp(EWDPropriete.PROP_TEXTE));
                      wD_tTrad.checkType(GWDCSTTraduc.class).mWD_idioma.setValeur(wD_tSearchTraduc.getVariableParcours().get("NOM").getProp(EWDPropriete.PROP_TEXTE));
                      // In TXT, the sequence "/N " marks a line break and becomes CRLF.
                      wD_tTrad.checkType(GWDCSTTraduc.class).mWD_texte.setValeur(WDAPIChaine.remplace(wD_tSearchTraduc.getVariableParcours().get("TXT").getProp(EWDPropriete.PROP_TEXTE), new WDChaineU("/N "), new WDChaineU("\r\n")));
                      wD_tTrad.checkType(GWDCSTTraduc.class).mWD_subclau.setValeur(WDAPIChaine.val(wD_tSearchTraduc.getVariableParcours().get("SUBCLAVE").getProp(EWDPropriete.PROP_TEXTE)));
                      WDAPITableau.tableauAjoute(wD_tFirma.checkType(GWDCSTFirma.class).mWD_traduc, wD_tTrad);
                    }
                  } finally {
                    if (wD_tSearchTraduc != null)
                      wD_tSearchTraduc.finParcours();
                  }
                  WDAPITableau.tableauAjoute(mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes, wD_tFirma);

                }

              } finally {
                if (wD_tSearchDetalls != null)
                  wD_tSearchDetalls.finParcours();
              }

              // The scan stops after the block for the requested activity. In the fallback case
              // the stored NUMACT is empty and never equals the request, so any further default
              // block is applied on top: it overwrites the flags and appends more entries.
              if (wD_tSearchConfig.getVariableParcours().get("NUMACT").getProp(EWDPropriete.PROP_TEXTE).opEgal(wD_sNumAct, 0)) {
                break;
              }

            }

          } finally {
            if (wD_tSearchConfig != null)
              wD_tSearchConfig.finParcours();
          }

          // Runs after parsing because it fills values into the signature entries just built.
          fWD_actualitzarFirmesOpc(wD_tFirmesOps);
          mWD_m_sIdioma.setValeur(wD_tIdioma);
          return;
        } catch (WDErreurNonFatale erreur) {
          erreur.catch_GEN();
          return;
        } catch (WDException erreur) {
          erreur.catch_GEN();
          return;
        }

      } finally {
        finExecMethodeClasse();
      }
  }

	/**
	 * True when at least one firma record has fir_fase equal to the current phase; the search also
	 * leaves the firma file on that record.
	 */
	public WDObjet fWD_existeixenFirmes()
	{
		initExecMethodeClasse("existeixenFirmes");
		WDObjet resultat;
		try
		{
			resultat = new WDBooleen();
			try
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("firma"),WDAPIHF.getRubriqueSansCasseNiAccent("fir_fase"),mWD_m_nFase);
				resultat.setValeur(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("firma")));
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return resultat;
	}

	/**
	 * A signature exists when its key is configured and the image file firma_<key>_<phase>.jpg is
	 * in the app directory; key 2 in phase 120 checks firma_2_120.jpg.
	 */
	public WDObjet fWD_existeixFirma(WDObjet parametre_clau)
	{
		initExecMethodeClasse("existeixFirma");
		WDObjet existeix;
		try
		{
			existeix = new WDBooleen();
			WDObjet trobat = new WDEntier4();
			WDObjet clau = WDParametre.traiterParametre(parametre_clau, 1, false, 8);
			try
			{
				existeix.setValeur(false);
				trobat.setValeur(WDAPITableau.tableauCherche(mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes,2,new WDObjet[] {new WDChaineU("clau"),clau}));
				// A position above 0 means the key appears in the configured list; otherwise the
				// result stays false without touching the disk.
				if(trobat.opSup(0))
				{
					// La firma existeix si el fitxer d'imatge de la fase actual hi és
					existeix.setValeur(WDAPIFichier.fFichierExiste(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus("firma_").opPlus(clau).opPlus("_").opPlus(mWD_m_nFase).opPlus(".jpg").getString()));
				}
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return existeix;
	}

	/**
	 * Copies values from an XML string into the configured signatures: a DATA_<clau> value for
	 * each entry with mostrarData, and an ID_<subclau> value for each of its translations.
	 */
	public void fWD_actualitzarFirmesOpc(WDObjet parametre_xml)
	{
		initExecMethodeClasse("actualitzarFirmesOpc");
		try
		{
			WDObjet valorData = new WDChaineU();
			WDObjet valorID = new WDChaineU();
			WDObjet nFirmes = new WDEntier4();
			WDObjet nTraduc = new WDEntier4();
			WDObjet xml = WDParametre.traiterParametre(parametre_xml, 1, false, 16);
			try
			{
		    	// An empty string leaves all values untouched.
		    	if(xml.opEgal("",0))
		    	{
		    		return;
		    	}
				// The string passes through fWD_posarCapXML_comp before anything is extracted.
				xml.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(xml));
		    	nFirmes.setValeur(WDAPITableau.tableauOccurrence(mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes));
		    	WDObjet i=new WDEntier4(1);
		    	// Runtime arrays are indexed from 1, so i and j run from 1 to the occurrence count
		    	// inclusive.
		    	while (i.opInfEgal(nFirmes))
		    	{
		    	  if(mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes.get(i).checkType(GWDCSTFirma.class) .mWD_mostrarData.getBoolean())
		    	  {
		    	    valorData.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xml.getString(),new WDChaineU("DATA_").opPlus(mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes.get(i).checkType(GWDCSTFirma.class) .mWD_clau).getString()));
		    	    // Empty or missing tags never clear an earlier value; they are skipped.
		    	    if(valorData.opDiff(""))
		    	    {
		    	      mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes.get(i).checkType(GWDCSTFirma.class) .mWD_valorData.setValeur(valorData);
		    	    }
		    	 }
		    	  nTraduc.setValeur(WDAPITableau.tableauOccurrence(mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes.get(i).checkType(GWDCSTFirma.class) .mWD_traduc));
		    	  WDObjet j=new WDEntier4(1);
		    	  while (j.opInfEgal(nTraduc))
		    	  {
		    	      valorID.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xml.getString(),new WDChaineU("ID_").opPlus(mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes.get(i).checkType(GWDCSTFirma.class) .mWD_traduc.get(j).checkType(GWDCSTTraduc.class) .mWD_subclau).getString()));
		    	      if(valorID.opDiff(""))
		    	      {
		    	        mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes.get(i).checkType(GWDCSTFirma.class) .mWD_traduc.get(j).checkType(GWDCSTTraduc.class) .mWD_valorID.setValeur(valorID);
		    	      }
		    	      j.opInc();
		    	  }
		    	  i.opInc();
		    	}
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Checks required signatures. Each required signature outside a group needs its own image
	 * file, and each group with a required member needs at least one existing signature among
	 * those members.
	 */
	public WDObjet fWD_validarFirmes()
	{
		initExecMethodeClasse("validarFirmes");
		WDObjet valid;
		try
		{
			valid = new WDBooleen();
			WDObjet nAux = new WDEntier4();
			WDObjet nFirmesGrup = new WDEntier4();
			WDObjet grupActual = new WDEntier4();
			try
			{
				 // Collects the required group members as (grup, clau) pairs, in firmes order.
				 WDObjet llistaGrups = new WDTableauSimple(1, new int[] {0}, 0,new IWDAllocateur()
				 {
					@Override
					public WDObjet creerInstance()
					{
					  return new GWDCSTGrup();
					}
					@Override
					public Class getClasseWD()
					{
					  return GWDCSTGrup.class;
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
				 } , 0);
				 // Group numbers already satisfied, so that each group is checked only once.
				 WDTableauSimple grupsValidats = new WDTableauSimple(1, new int[] {0}, 0, 8, 0);
				 WDObjet grup = new WDInstanceDynamique(GWDCSTGrup.class);
		    	valid.setValeur(true);
				nAux.setValeur(0);
				IWDParcours parcours=null;
				try
				{
			    WDObjet firmes = mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes;
			    parcours=WDParcoursFactory.pourTout(firmes,WDParcoursFactory.creerVariableParcours(firmes),null,null,null,0,2);
			    while(parcours.testParcours())
			    {
			    	  if(parcours.getVariableParcours().checkType(GWDCSTFirma.class) .mWD_obligatoria.getBoolean())
			    	  {
			    	    // Les firmes obligatòries d'un grup es validen després, per grup
			    	    if(parcours.getVariableParcours().checkType(GWDCSTFirma.class) .mWD_grup.opSup(0))
			    	    {
			    	      // A new GWDCSTGrup is referenced for each member before it is filled and
			    	      // appended.
			    	      grup.opPriseReference(new GWDCSTGrup());
			    	      grup.checkType(GWDCSTGrup.class).mWD_grup.setValeur(parcours.getVariableParcours().checkType(GWDCSTFirma.class) .mWD_grup);
			    	      grup.checkType(GWDCSTGrup.class).mWD_clau.setValeur(parcours.getVariableParcours().checkType(GWDCSTFirma.class) .mWD_clau);
			    	      WDAPITableau.tableauAjoute(llistaGrups,grup);
			    	      continue;
			    	    }
			    	    // The first missing ungrouped required signature ends the scan with false,
			    	    // and the group pass is then skipped.
			    	    if(!fWD_existeixFirma(parcours.getVariableParcours().checkType(GWDCSTFirma.class) .mWD_clau).getBoolean())
			    	    {
			    	      valid.setValeur(false);
			    	      break;
			    	    }
			    	 	}
			     }
				}
				finally
				{
			    if(parcours!=null)
			    {
			      parcours.finParcours();
			    }
				}
		    	nFirmesGrup.setValeur(WDAPITableau.tableauOccurrence(llistaGrups));
		    	if(valid.getBoolean() && nFirmesGrup.opSup(0))
		    	{
		    	  WDObjet i=new WDEntier4(1);
		    	  while (i.opInfEgal(nFirmesGrup))
		    	  {
		    	    // For entries (2,5), (3,7), (2,9): at i=1 group 2 is tried with key 5 and then
		    	    // key 9; at i=2 group 3 is tried with key 7; at i=3 group 2 is already
		    	    // validated and skipped.
		    	    grupActual.setValeur(llistaGrups.get(i).checkType(GWDCSTGrup.class).mWD_grup);
		    	    if(!WDAPITableau.tableauCherche(grupsValidats,2,new WDObjet[] {grupActual}).opSup(0))
		    	    {
		    	      // N'hi ha prou amb una firma existent per validar el grup
		    	      WDObjet j=new WDEntier4(i);
		    	      // Every entry of grupActual from i onward is checked, in the order of firmes,
		    	      // whatever entries of other groups lie between. One existing signature
		    	      // validates the group, and later entries of the same group are then skipped.
		    	      while (j.opInfEgal(nFirmesGrup))
		    	      {
		    	        if(!llistaGrups.get(j).checkType(GWDCSTGrup.class).mWD_grup.opDiff(grupActual) && fWD_existeixFirma(llistaGrups.get(j).checkType(GWDCSTGrup.class).mWD_clau).getBoolean())
		    	        {
		    	          WDAPITableau.tableauAjoute(grupsValidats,grupActual);
		    	          break;
		    	        }
						j.opInc();
		    	      }
		    	      // A group with no existing signature fails the whole validation at once.
		    	      if(WDAPITableau.tableauCherche(grupsValidats,2,new WDObjet[] {grupActual}).opInfEgal(0))
		    	      {
		    	        valid.setValeur(false);
		    	        return valid;
		    	      }
		    	    }
		    	  	i.opInc();
		    	  }
		    	}
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return valid;
	}

	/**
	 * Checks that every side has either a damage photo on disk or its damage checkbox marked; the
	 * result is always true when damages are optional.
	 */
	public WDObjet fWD_validarDanys()
	{
		initExecMethodeClasse("validarDanys");
		WDObjet resultat;
		try
		{
			resultat=new WDBooleen();
			WDObjet nomCamp=new WDChaineU();
			WDObjet nDanys=new WDEntier4();
			try
			{
				WDObjet etiquetes=new WDTableauSimple(1, new int[] {0}, 0, 16, 0);
		    	// Checkbox fields in the same order as m_arrDanys: entry i of each list describes
		    	// the same side.
		    	etiquetes.setValeur(new WDSerie(new WDObjet[] {new WDChaineU("dit_danysF"),new WDChaineU("dit_danysR"),new WDChaineU("dit_danysE"),new WDChaineU("dit_danysD"),new WDChaineU("dit_danysS"),new WDChaineU("dit_danysT")}));
		 		resultat.setValeur(true);
		    	if(!mWD_m_bDanysObl.getBoolean())
		    	{
		    		return new WDBooleen(true);
		    	}
				nDanys.setValeur(WDAPITableau.tableauOccurrence(mWD_m_arrDanys));
		    	WDObjet i=new WDEntier4(1);
		    	while (i.opInfEgal(nDanys))
		    	{
		    		// Reads the path stored in ticket_v5.dit_<side>, e.g. dit_front for the first
		    		// side. That side is invalid when the path is empty or its file does not exist
		    		// and dit_danysF is false; an existing file or a marked box moves on to the
		    		// next side.
		    		nomCamp.setValeur(WDIndirection.get(new WDChaineU("ticket_v5.dit_").opPlus(mWD_m_arrDanys.get(i)), 6));
		    		// Invàlid si no hi ha fitxer de dany i la casella corresponent no està marcada
		    		if((nomCamp.opEgal("",0) || nomCamp.opDiff("") && !WDAPIFichier.fFichierExiste(nomCamp.getString()).getBoolean())
		    				&& WDIndirection.get(new WDChaineU("ticket_v5.").opPlus(etiquetes.get(i)), 6).opEgal(false, 0))
		    		{
		    			resultat.setValeur(false);
		    			return resultat;
		     		}
		    		i.opInc();
		     	}
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return resultat;
	}

	/**
	 * Lists the marked damage checkboxes of ticket numTramit as empty XML elements.
	 */
	public WDObjet fWD_obtenirDanys(WDObjet parametre_numTramit)
	{
		initExecMethodeClasse("obtenirDanys");
		WDObjet resultat;
		try
		{
			resultat=new WDChaineU();
			WDObjet prefix=new WDChaineU();
			WDObjet numTramit = WDParametre.traiterParametre(parametre_numTramit, 1, false, 8);
			try
			{
				WDObjet etiquetes=new WDTableauSimple(1, new int[] {0}, 0, 16, 0);
				// Searches ticket_v5 for the given ticket; an unknown ticket gives an empty
				// string.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5"),WDAPIHF.getRubriqueSansCasseNiAccent("dit_numtra"),numTramit,524288L);
				if(!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean())
		    	{
		    		return resultat;
		    	}
		    	prefix.setValeur("dit_danys");
		    	etiquetes.setValeur(new WDSerie(new WDObjet[] {new WDChaineU("F"),new WDChaineU("R"),new WDChaineU("E"),new WDChaineU("D"),new WDChaineU("S"),new WDChaineU("T")}));
				IWDParcours parcours=null;
				try
				{
			    parcours=WDParcoursFactory.pourTout(etiquetes,WDParcoursFactory.creerVariableParcours(etiquetes),null,null,null,0,2);
			    while(parcours.testParcours())
			    {
			        // Each letter becomes its field name, so F becomes dit_danysF, which is then
			        // tested as a boolean.
			        parcours.getVariableParcours().setValeur(prefix.opPlus(parcours.getVariableParcours()));
			        if(WDIndirection.get(new WDChaineU("ticket_v5.").opPlus(parcours.getVariableParcours()), 6).getBoolean())
			        {
			          // Dropping dit_, uppercasing and trimming turns dit_danysF into the element
			          // <DANYSF/>.
			          resultat.opPlusEgal(new WDChaineU("<").opPlus(WDAPIChaine.sansEspace(WDAPIChaine.majuscule(WDAPIChaine.remplace(parcours.getVariableParcours(),new WDChaineU("dit_"),new WDChaineU(""))))).opPlus("/>"));
			        }
			     }
				}
				finally
				{
			    if(parcours!=null)
			    {
			      parcours.finParcours();
			    }
				}
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return resultat;
	}

	/**
	 * Makes sure ticket_v5's current record is ticket parametre_num. It returns false with a
	 * message in pMsg when the ticket can't be found.
	 */
	public WDObjet fWD_posicionarDadesTicket(WDObjet parametre_num, WDObjet parametre_pMsg)
	{
		initExecMethodeClasse("posicionarDadesTicket");
		WDObjet trobat;
		try
		{
			trobat=new WDBooleen();
			WDObjet numTramit = WDParametre.traiterParametre(parametre_num, 1, false, 8);
			WDObjet pMsg = WDParametre.traiterParametre(parametre_pMsg, 2, false, 19);
			try
			{
				trobat.setValeur(true);
				// pMsg is cleared first, so callers get an empty message on success.
				pMsg.setValeur("");
				// Només es rellegeix si el registre actual no és el demanat
				if(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_numtra").opDiff(numTramit))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5"),WDAPIHF.getRubriqueSansCasseNiAccent("dit_numtra"),numTramit,524288L);
					if(!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean())
					{
						trobat.setValeur(false);
						pMsg.setValeur(new WDChaineU("No se ha encontrado el trabajo\r\n").opPlus(WDAPIHF.hErreurInfo()));
					}
				}
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return trobat;
	}


	/**
	 * Uploads a ticket's images through the project's photo manager: side photos, then signatures,
	 * then, with m_bFotosRel, the ticket's other photos. It stops at the first failed send.
	 */
	public WDObjet fWD_enviarFotosTicket(WDObjet pTicket, WDObjet me_mostrarAviso, WDObjet me_girar)
	{
			initExecMethodeClasse("enviarFotosTicket");
			try
			{
				final WDObjet me_resultado = new WDBooleen();
				final WDObjet me_imagenUrl = new WDChaineU();
				final WDObjet me_clave = new WDNumerique(32, 6);
				final WDObjet me_numTra = new WDEntier4();
				final WDObjet me_wdkEntier = new WDEntier4();
				final WDObjet me_calidad = new WDEntier4();
				final WDObjet me_numFoto = new WDEntier4();
				final WDObjet me_wdiEntier = new WDEntier4();
				final WDObjet me_wdlngEntier = new WDEntier4();
				WDVarNonAllouee me_WDVAR_vxTemporal = WDVarNonAllouee.ref;
				WDVarNonAllouee me_WDVAR_vxTemporal2 = WDVarNonAllouee.ref;
				final WDObjet me_ticket = WDParametre.traiterParametre(pTicket, 1, false, 8);
				WDObjet me_WDVAR_fTemporal = null;
				try
				{
					me_WDVAR_fTemporal = new WDInstance(new WDImage());
					final WDObjet me_arrClaves = new WDTableauSimple(1, new int[]{0}, 0, 16, 0);
					final WDObjet me_arrRefs = new WDTableauSimple(1, new int[]{0}, 0, 8, 0);
					me_resultado.setValeur(true);
					// An unknown ticket has nothing to send and counts as success.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5"), WDAPIHF.getRubriqueSansCasseNiAccent("dit_numtra"), me_ticket, 524288L);
					if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean())
						return (new WDBooleen(true));

					else
					{
						me_wdiEntier.setValeur(1);
						me_wdlngEntier.setValeur(WDAPITableau.tableauOccurrence(mWD_m_arrDanys));
						me_wdiEntier.setValeur(1);
						while (me_wdiEntier.opInfEgal(me_wdlngEntier))
						{
							// In this first pass every side's stored key goes into arrRefs, even
							// 0. A side is selected for sending only if it has a path, a key above
							// 0, an existing file and a fotografies record.
							me_imagenUrl.setValeur(WDIndirection.get(new WDChaineU("ticket_v5.dit_").opPlus(mWD_m_arrDanys.get(me_wdiEntier)), 6));
							me_numTra.setValeur(WDIndirection.get(new WDChaineU("ticket_v5.dit_ref").opPlus(mWD_m_arrDanys.get(me_wdiEntier)), 6));
							WDAPITableau.tableauAjoute(me_arrRefs, me_numTra);
							if (me_imagenUrl.opDiff(""))
								if ((me_numTra.opSup(0)))
									if (WDAPIFichier.fFichierExiste(me_imagenUrl.getString()).getBoolean())
							{
							/* DESPRÉS DE TOT AIXÒ, RECUPERA LA CLAU DE LA FOTOGRAFIA */
								if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("fotografies"), WDAPIHF.getRubriqueSansCasseNiAccent("fot_clave"), me_numTra, 524288L).getBoolean())
								{
									WDAPITableau.tableauAjoute(me_arrClaves, mWD_m_arrDanys.get(me_wdiEntier));
								}
							}
							me_wdiEntier.opInc();
						}
						me_wdlngEntier.setValeur(WDAPITableau.tableauOccurrence(me_arrClaves));
						// With nothing selected no side is sent, and the toast is shown only when
						// asked for and related photos are off. The counters are not reset in this
						// case, and the signature and related passes below still run.
						if (me_wdlngEntier.opEgal(0, 0))
							{
							if (me_mostrarAviso.getBoolean())
								{
								if (!mWD_m_bFotosRel.getBoolean())
									{
									WDAPIToast.toastAffiche("No hay imágenes a enviar", 1, 1, 1);
									}
								}
							}
						else
						{
							me_wdiEntier.setValeur(1);
							// The photo manager gets the pending count, and a new batch's OK and
							// failed counts, before the first send.
							GWDPLogistica_Transports.getInstance().vWD_gclGestFotos.checkType(GWDCgestioFotos.class).mWD_gnFotos_A_Enviar.setValeur(me_wdlngEntier);
							GWDPLogistica_Transports.getInstance().vWD_gclGestFotos.checkType(GWDCgestioFotos.class).mWD_gnFotos_A_Enviar_OK.setValeur(0);
							GWDPLogistica_Transports.getInstance().vWD_gclGestFotos.checkType(GWDCgestioFotos.class).mWD_gnFotos_A_enviar_Falla.setValeur(0);
							// Sends the selected sides in order while every send succeeds; the
							// loop ends after the last index.
							while (me_resultado.getBoolean())
							{
								if (me_wdiEntier.opInfEgal(me_wdlngEntier))
								{
									me_wdkEntier.setValeur(0);
									me_imagenUrl.setValeur(WDIndirection.get(new WDChaineU("ticket_v5.dit_").opPlus(me_arrClaves.get(me_wdiEntier)), 6));
									me_numTra.setValeur(WDIndirection.get(new WDChaineU("ticket_v5.dit_ref").opPlus(me_arrClaves.get(me_wdiEntier)), 6));
									if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("fotografies"), WDAPIHF.getRubriqueSansCasseNiAccent("fot_clave"), me_numTra, 524288L).getBoolean())
										{
										if (me_girar.getBoolean())
											{
											// Left is turned 90 and right -90, then saved as
											// <side>_rotacio.jpg at quality 40; these reverse the
											// -90 and 90 that fWD_carregarTicketPost applies after
											// download. Other sides are reloaded and saved back
											// over the original at quality 40.
											if (me_arrClaves.get(me_wdiEntier).opEgal("left", 0))
												{
												me_wdkEntier.setValeur(90);
												}
											else
												{
												if (me_arrClaves.get(me_wdiEntier).opEgal("right", 0))
													{
													me_wdkEntier.setValeur(-90);
													}
												}
											if (me_wdkEntier.opDiff(0))
											{
											me_WDVAR_fTemporal.setValeur(WDAPIDessin.dChargeImage(me_imagenUrl, 1));
											if (WDAPIDessin.dRotation(me_WDVAR_fTemporal, me_wdkEntier.getDouble()).getBoolean())
												{
												me_imagenUrl.setValeur(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus(me_arrClaves.get(me_wdiEntier)).opPlus("_rotacio.jpg"));
												WDAPIDessin.dSauveImageJPEG(me_WDVAR_fTemporal, me_imagenUrl.getString(), 40);
												}
												}
											else
												{
												me_WDVAR_fTemporal.setValeur(WDAPIDessin.dChargeImage(me_imagenUrl, 1));
												WDAPIDessin.dSauveImageJPEG(me_WDVAR_fTemporal, me_imagenUrl.getString(), 40);
												}
											}
										// The key sent is the fotografies record's own fot_clave,
										// read after the search above.
										me_clave.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_clave"));
										me_resultado.setValeur(GWDPLogistica_Transports.getInstance().vWD_gclGestFotos.checkType(GWDCgestioFotos.class).fWD_enviarThread(me_imagenUrl, me_ticket, new WDBooleen(false), me_clave, new WDBooleen(false)));
										if (me_girar.getBoolean())
											{
											// Only the temporary rotated copy is deleted; a side
											// saved back over its original keeps the recompressed
											// file.
											if (WDAPIChaine.contient(me_imagenUrl, new WDChaineU("_rotacio.")).getBoolean())
												{
												WDAPIFichier.fSupprime(me_imagenUrl.getString(), 8);
												}
											}
										}
									// The index advances even when the photo record was not found,
									// so that side is simply not sent.
									me_wdiEntier.opInc();
								}
								else
								{
									break;
								}
							}
						}
						if (me_resultado.getBoolean())
						{
							IWDParcours WDVAR_xParcours = null;
							try {
								// Signatures are found in the firma file by fir_fase equal to the
								// ticket; each one adds 1 to the pending count before its send.
								WDVAR_xParcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("firma"), WDAPIHF.getRubriqueSansCasseNiAccent("fir_fase"), me_ticket, 1, true);
								while (WDVAR_xParcours.testParcours()) {
									me_imagenUrl.setValeur(WDAPIHF.getFichierSansCasseNiAccent("firma").getRubriqueSansCasseNiAccent("fir_ruta"));
									me_numTra.setValeur(WDAPIHF.getFichierSansCasseNiAccent("firma").getRubriqueSansCasseNiAccent("fir_refere"));
									if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("fotografies"), WDAPIHF.getRubriqueSansCasseNiAccent("fot_clave"), me_numTra, 524288L).getBoolean()) {
										me_clave.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_clave"));
										GWDPLogistica_Transports.getInstance().vWD_gclGestFotos.checkType(GWDCgestioFotos.class).mWD_gnFotos_A_Enviar.opInc();
										if (!GWDPLogistica_Transports.getInstance().vWD_gclGestFotos.checkType(GWDCgestioFotos.class).fWD_enviarThread(me_imagenUrl, me_ticket, new WDBooleen(false), me_clave, new WDBooleen(true)).getBoolean()) {
											me_resultado.setValeur(false);
											break;
										}
									}
								}
							} finally {
								if (WDVAR_xParcours != null) WDVAR_xParcours.finParcours();
							}
						}
						if ((me_resultado.getBoolean()))
							if (mWD_m_bFotosRel.getBoolean())
						{
							me_numFoto.setValeur(0);
							IWDParcours WDVAR_xParcours = null;
							try {
								// Related photos are the fotografies records whose fot_trabaj is
								// the ticket. Each one is saved as tikred1.jpg, tikred2.jpg and so
								// on in the app directory.
								WDVAR_xParcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("fotografies"), WDAPIHF.getRubriqueSansCasseNiAccent("fot_trabaj"), me_ticket, 1, true);
								while (WDVAR_xParcours.testParcours())
								{
									// Records whose file is missing, and the side photos' own
									// records, are skipped and don't consume a number.
									if (WDAPIFichier.fFichierExiste(WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_path").getString()).getBoolean()
											&& WDAPITableau.tableauCherche(me_arrRefs, 2, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_clave")}).opEgal(-1, 0))
									{
										// Quality starts at 100 and is lowered only for files over
										// 1048576 bytes.
										me_calidad.setValeur(100);
										me_numFoto.opInc();
										me_imagenUrl.setValeur(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus("tikred").opPlus(me_numFoto).opPlus(".jpg"));
										me_WDVAR_fTemporal.setValeur(WDAPIDessin.dChargeImage(WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_path")));
										// Files above 1 MB get a proportionally lower JPEG quality
										if (WDAPIFichier.fTaille(WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_path")).opSup(WDAPIMath.puissance(1024.0, 2.0)))
										{
											// The quality is 1048576 divided by the file size,
											// times 100: a 2097152-byte file gives 50 and a
											// 4194304-byte file gives 25, passed to
											// dSauveImageJPEG through getInt.
											me_calidad.setValeur(WDAPIMath.puissance(1024.0, 2.0).opDiv(WDAPIFichier.fTaille(WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_path"))).opMult(100));
										}
										WDAPIDessin.dSauveImageJPEG(me_WDVAR_fTemporal, me_imagenUrl.getString(), me_calidad.getInt());
										me_clave.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_clave"));
										GWDPLogistica_Transports.getInstance().vWD_gclGestFotos.checkType(GWDCgestioFotos.class).mWD_gnFotos_A_Enviar.opInc();
										if (!GWDPLogistica_Transports.getInstance().vWD_gclGestFotos.checkType(GWDCgestioFotos.class).fWD_enviarThread(me_imagenUrl, me_ticket, new WDBooleen(false), me_clave, new WDBooleen(true)).getBoolean())
										{
											me_resultado.setValeur(false);
											break;
										}
									}
								}
							} finally {
								if (WDVAR_xParcours != null) WDVAR_xParcours.finParcours();
							}
						}
						// The success message appears only when each pass succeeded and
						// mostrarAviso is true.
						if ((me_resultado.getBoolean()))
							if (me_mostrarAviso.getBoolean())
						{
							GWDCPutilitats.fWD_info_propi(new WDChaineU("Imágenes enviadas correctamente"));
						}
					}
				}
				catch(WDErreurNonFatale erreur)
				{
					erreur.catch_GEN();
					return erreur.getValeurRetour();
				}
				catch (WDException erreur) {
					erreur.catch_GEN();
					return erreur.getValeurRetour();
				}
				return (me_resultado);
			} finally {
				finExecMethodeClasse();
			}
	}
	/**
	 * One-argument form: show the messages and do not rotate.
	 */
	public WDObjet fWD_enviarFotosTicket(WDObjet me_ticket)
	{
		return fWD_enviarFotosTicket(me_ticket, new WDBooleen(true), new WDBooleen(false));
	}
	/**
	 * Two-argument form: no rotation.
	 */
	public WDObjet fWD_enviarFotosTicket(WDObjet me_ticket, WDObjet me_mostrarAviso)
	{
		return fWD_enviarFotosTicket(me_ticket, me_mostrarAviso, new WDBooleen(false));
	}
	/**
	 * Positions the firma file on the record for phase pFirma and signature reference pFIR_REF
	 * through the fir_composta composite key. It returns false with a message in pGstrError when
	 * the reference is 0 or no record matches.
	 */
	public WDObjet fWD_posicionarDetFirma(WDObjet pFirma, WDObjet pFIR_REF, WDObjet pGstrError)
	{
		initExecMethodeClasse("posicionarDetFirma");
		try
		{
			final WDObjet me_resultado = new WDBooleen();
			final WDObjet me_clave = new WDBuffer();
			final WDObjet me_firma = WDParametre.traiterParametre(pFirma, 1, false, 8);
			final WDObjet me_FIR_REF = WDParametre.traiterParametre(pFIR_REF, 2, false, 8);
			final WDObjet me_gstrError = WDParametre.traiterParametre(pGstrError, 3, false, 19);
			try
			{
				me_resultado.setValeur(true);
				if (me_FIR_REF.opEgal(0,0)) {
					me_resultado.setValeur(false);
					me_gstrError.setValeur("Clave firma no válida");
					
				} else {
					// The composite key is built from both values as strings, phase first.
					me_clave.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("firma"), WDAPIHF.getRubriqueSansCasseNiAccent("fir_composta"), new String[]{me_firma.getString(), me_FIR_REF.getString()}).getDonneeBinaire());
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("firma"), WDAPIHF.getRubriqueSansCasseNiAccent("fir_composta"), me_clave, 524288L);
					if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("firma")).getBoolean()) {
						me_resultado.setValeur(false);
						me_gstrError.setValeur(new WDChaineU("No se ha podido recuperar la firma\r\n").opPlus(WDAPIHF.hErreurInfo()));
					}
				}
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
			catch (WDException erreur) {
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
			return (me_resultado);
		} finally {
			finExecMethodeClasse();
		}
	}

	// --------------------------------------------------
	// fWD_carregarTicket
	// --------------------------------------------------
	public WDObjet fWD_carregarTicket(WDObjet ref_objActuacio, WDObjet filtrar, WDObjet post_tiket)
	{
		// Creates or updates the ticket_v5 record for an activity object, keyed by its m_sSubclau.
		// With post_tiket it then downloads the ticket's files through fWD_carregarTicketPost.
		initExecMethodeClasse("carregarTicket") ;
		WDObjet TID_var_ok = new WDBooleen() ;
		try {
			// Initialiser existeix à false
			WDObjet TID_existeix = new WDBooleen();
			
			WDObjet TID_objActuacio = WDParametre.traiterParametreClasse(ref_objActuacio,1,false,GWDCactuacio.class, 37) ;
			WDObjet TID_filtrar = WDParametre.traiterParametre(filtrar,2,false,1) ;
			WDObjet TID_post_tiket = WDParametre.traiterParametre(post_tiket,3,false,1) ;
			try {
				// Initialiser var_ok à true
				TID_var_ok.setValeur(true) ;
			
				TID_existeix.setValeur(false) ;
			
			
				// The activity's m_sSubclau is matched against dit_numtra.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5"), WDAPIHF.getRubriqueSansCasseNiAccent("dit_numtra"), TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sSubclau,	// valeur de recherche 
					524288L) ;
			
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean()==false) {
					// 'Ticket no trobat: creant...
				
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")) ;
				
					// Fixer des rubriques en changeant le contexte de parcours
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_numtra").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sSubclau) ;
				
					// A new ticket gets vehicle type 1 when the activity has none above 0; the
					// update path below copies the value as it is.
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_tipveh").setValeur((TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_nVehicleTicket.opSup(0) ? TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_nVehicleTicket : new WDEntier4(1))) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_mail").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sMail) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_dnicli").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sRecDni) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_nomcli").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sRecNom) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_domrec").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sRecDom) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_dnient").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sEntDni) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_maient").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sEntMail) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_noment").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sEntNom) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_doment").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sDomicili) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_coment").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sComTik) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_color").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sColor) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_fuel").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_nFuel) ;
					// Recollida
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_telefon").setValeur((TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sTelTiket.opDiff(""))
										? TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sTelTiket : TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sTelefon) ;
				
				
					// The inventory text is copied on both paths and later becomes the INVENT
					// element of the send payload.
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_invent").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sInventari) ;
				
					// Damage checkboxes are copied only when damages are mandatory; otherwise they
					// keep the values hRaz left.
					if (mWD_m_bDanysObl.getBoolean()) {
						// Danays
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danysf").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysF) ;
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danysr").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysR) ;
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danyse").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysE) ;
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danysd").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysD) ;
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danyss").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysS) ;
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danyst").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysT) ;
					}
				
					// Ajouter depuis le contexte du fichier
					if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean()==false) {
						// 'No s'ha pogut crear el ticket
						TID_var_ok.setValeur(false) ;
						GWDCPutilitats.fWD_info_propi(new WDChaineU("No se ha podido crear el ticket\r\n").opPlus(WDAPIHF.hErreurInfo()), new WDBooleen(true)) ;
					}
					else {
						// 'Ticket creat correctament!!!
						if (TID_post_tiket.getBoolean()) {
							// After creating, the activity takes the stored vehicle type, which is
							// 1 when it had none; filtrar is passed on as danysProcessar.
							TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_nVehicleTicket.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_tipveh")) ;
							fWD_carregarTicketPost(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sSubclau, new WDBooleen(false), TID_filtrar) ;
						}
					}
				
				}
				else {
					// Si ja existeix, l'actualitzem...
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_tipveh").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_nVehicleTicket) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_coment").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sComTik) ;
					// Entrega
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_noment").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sEntNom) ;
					// Client
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_dnicli").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sRecDni) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_nomcli").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sRecNom) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_domrec").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sRecDom) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_dnient").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sEntDni) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_maient").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sEntMail) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_doment").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sDomicili) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_mail").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sMail) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_fuel").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_nFuel) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_color").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sColor) ;
					// m_sTelTiket is stored when it is not empty, otherwise m_sTelefon; the create
					// path does the same.
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_telefon").setValeur((TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sTelTiket.opDiff(""))
										? TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sTelTiket : TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sTelefon) ;
				
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_invent").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sInventari) ;
					if (mWD_m_bDanysObl.getBoolean()) {
						// Danays
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danysf").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysF) ;
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danysr").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysR) ;
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danyse").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysE) ;
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danysd").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysD) ;
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danyss").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysS) ;
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danyst").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysT) ;
					}
				
					// Both paths report failure through var_ok and a message box, and
					// fWD_carregarTicketPost runs only after a successful write.
					if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean()==false) {
						TID_var_ok.setValeur(false) ;
						GWDCPutilitats.fWD_info_propi(new WDChaineU("No se ha podido actualizar el cliente\r\n").opPlus(WDAPIHF.hErreurInfo()), new WDBooleen(true)) ;
					}
					else {
						if (TID_post_tiket.getBoolean()) {
							fWD_carregarTicketPost(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sSubclau, new WDBooleen(false), TID_filtrar) ;
						}
					}
				
				
				}
			}
			catch( WDErreurNonFatale | WDException erreur ) {
				erreur.catch_GEN() ;
				return erreur.getValeurRetour() ;
			}
		}
		finally {
			finExecMethodeClasse() ;
		}
		return TID_var_ok ;
	}

	// METHODE : carregarTicketPost( Chaîne | texte ticket2Carregar , Bouléen |
	// texte sinImatges , Bouléen danysProcessar ) : Bouléen
	public WDObjet fWD_carregarTicketPost(WDObjet p_wd_ticket2Carregar,
			WDObjet p_wd_sinImatges, WDObjet p_wd_danysProcessar)
	{
		// Downloads a ticket's files from the server, unzips them into the app directory, rotates
		// the side photos and registers side and signature images in fotografies, ticket_v5 and
		// firma. On failure a message is shown, unless the server reported no images and
		// sinImatges is false.
		initExecMethodeClasse("carregarTicketPost");
		try
		{
			WDObjet vWD_cadena = new WDChaineA();
			WDObjet vWD_xmlExtraer = new WDChaineU();
			WDObjet vWD_errorExpandiendo = new WDChaineU();
			WDObjet m_cad = new WDChaineA();
			WDObjet vWD_rutaImagen = new WDChaineU();
			WDObjet vWD_archivo = new WDChaineU();
			WDObjet vWD_archivoRef = new WDChaineU();
			WDObjet vWD_archivoZip = new WDChaineU();
			WDObjet vWD_rutaZip = new WDChaineU();
			WDObjet vWD_judicial = new WDChaineU();
			WDObjet vWD_resultado = new WDBooleen();
			WDObjet vWD_contadorX = new WDEntier4();
			WDObjet vWD_contadorY = new WDEntier4();
			WDObjet vWD_angulo = new WDEntier4();
			WDObjet vWD_defecte = WDVarNonAllouee.ref;

			p_wd_ticket2Carregar = WDParametre.traiterParametre(
					p_wd_ticket2Carregar, 1, false, 8);
			p_wd_sinImatges = WDParametre.traiterParametre(p_wd_sinImatges,
					2, false, 1);
			p_wd_danysProcessar = WDParametre.traiterParametre(
					p_wd_danysProcessar, 3, false, 1);
			try
			{
				WDObjet vWD_imagen = new WDInstance(
						new WDImage());
				// The server answer has to carry RESULTAT_OPE "0". An empty answer after a
				// successful call leaves the result true.
				m_cad.setValeur(new WDChaineU("metode=descarregar_ticket&trabajo=").opPlus(p_wd_ticket2Carregar));
				vWD_resultado.setValeur(GWDCPconnexions.fWD_cridaPost_comp(
						m_cad,
						new WDBooleen(true),
						new WDChaineU("executara44ticket.asp"),
						new WDBooleen(false)));
				vWD_cadena.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				if (vWD_resultado.getBoolean() && vWD_cadena.opDiff(""))
				{
					vWD_xmlExtraer.setValeur(WDAPIXmlClassic
							.xmlExtraitChaine(vWD_cadena.getString(),
									"RESULTAT_OPE"));
					vWD_resultado.setValeur(vWD_xmlExtraer.opEgal("0", 0));
				}
				// m_cad is reused: it is cleared here so that later steps can write their own
				// error into it.
				m_cad.setValeur("");
				if (vWD_resultado.getBoolean())
				{
					// The archive <ticket>.zip is downloaded to the app directory and extracted
					// there; it is deleted whether the extraction worked or not.
					vWD_archivoZip.setValeur(p_wd_ticket2Carregar
							.opPlus(".zip"));
					vWD_rutaZip.setValeur(GWDCPmetodesGet
							.fWD_obtenirDirApk_comp().opPlus(vWD_archivoZip));
					vWD_judicial.setValeur(GWDCPmetodesGet
							.fWD_obtenirDirApk_comp().opPlus("prova.txt"));
					if (!GWDCPconnexions.fWD_descarregarFitxer_comp(
							vWD_archivoZip, vWD_rutaZip, new WDEntier4(1000))
							.getBoolean())
					{
						vWD_resultado.setValeur(false);
						m_cad.setValeur(GWDCPconnexions
								.fWD_httpResultat_comp());
					} else if (!GWDCPutilitats.fWD_extreureZIP_comp(
							vWD_rutaZip, GWDCPmetodesGet
									.fWD_obtenirDirApk_comp(), vWD_errorExpandiendo)
							.getBoolean())
					{
						vWD_resultado.setValeur(false);
						m_cad.setValeur(vWD_errorExpandiendo);
					}
					WDAPIFichier.fSupprime(vWD_rutaZip.getString(), 8);
				}
				if (vWD_resultado.getBoolean())
				{
					// Rotation pass: left is turned -90 and right 90 and saved over the file;
					// other sides are left unchanged.
					vWD_contadorX.setValeur(WDAPITableau
							.tableauOccurrence(mWD_m_arrDanys));
					vWD_contadorY.setValeur(1);
					while (vWD_resultado.getBoolean()
							&& vWD_contadorY.opInfEgal(vWD_contadorX))
					{
						vWD_rutaImagen.setValeur(GWDCPmetodesGet
								.fWD_obtenirDirApk_comp()
								.opPlus(mWD_m_arrDanys.get(vWD_contadorY))
								.opPlus("_").opPlus(p_wd_ticket2Carregar)
								.opPlus(".jpg"));
						vWD_angulo.setValeur(0);
						if (WDAPIFichier.fFichierExiste(
								vWD_rutaImagen.getString()).getBoolean())
						{
							if (mWD_m_arrDanys.get(vWD_contadorY).opEgal(
									"left", 0))
							{
								vWD_angulo.setValeur(-90);
							} else if (mWD_m_arrDanys.get(vWD_contadorY).opEgal(
									"right", 0))
							{
								vWD_angulo.setValeur(90);
							}
							if (vWD_angulo.opDiff(0))
							{
								vWD_imagen.setValeur(WDAPIDessin.dChargeImage(
										vWD_rutaImagen, 1));
								if (WDAPIDessin.dRotation(vWD_imagen,
										vWD_angulo.getDouble())
										.getBoolean())
								{
									WDAPIDessin.dSauveImageJPEG(vWD_imagen,
											vWD_rutaImagen.getString());
								}
							}
						}
						vWD_contadorY.opInc();
					}
					// Side images are registered only when the caller asks for damages or damages
					// are mandatory; each one writes dit_<side> and dit_ref<side>.
					if (vWD_resultado.getBoolean()
							&& (p_wd_danysProcessar.getBoolean() || mWD_m_bDanysObl
									.getBoolean()))
					{
						vWD_contadorY.setValeur(1);
						while (vWD_resultado.getBoolean()
								&& vWD_contadorY.opInfEgal(vWD_contadorX))
						{
							vWD_rutaImagen.setValeur(GWDCPmetodesGet
									.fWD_obtenirDirApk_comp()
									.opPlus(mWD_m_arrDanys.get(vWD_contadorY))
									.opPlus("_")
									.opPlus(p_wd_ticket2Carregar)
									.opPlus(".jpg"));
							if (WDAPIFichier.fFichierExiste(
									vWD_rutaImagen.getString()).getBoolean())
							{
								vWD_archivo.setValeur(new WDChaineU("dit_")
										.opPlus(mWD_m_arrDanys
												.get(vWD_contadorY)));
								vWD_archivoRef.setValeur(new WDChaineU(
										"dit_ref").opPlus(mWD_m_arrDanys
										.get(vWD_contadorY)));
								vWD_resultado.setValeur(fWD_actualitzarFotoTicket(
										vWD_archivo, vWD_archivoRef,
										vWD_rutaImagen, p_wd_ticket2Carregar,
										m_cad));
							}
							vWD_contadorY.opInc();
						}
					}
				}
				if (vWD_resultado.getBoolean())
				{
					IWDParcours vWD_bucls;
					vWD_bucls = null;
					try
					{
						GWDPLogistica_Transports.getInstance();
						// The signature list comes from the project-wide vWD_gclTicket
						// configuration.
						WDObjet vWD_firmes = GWDPLogistica_Transports.vWD_gclTicket
								.checkType(GWDCticket.class).mWD_m_stConf
								.checkType(GWDCSTConfig.class).mWD_firmes;
						vWD_bucls = WDParcoursFactory
										.pourTout(vWD_firmes, WDParcoursFactory
												.creerVariableParcours(vWD_firmes), null, null, null, 0,
												2);
						while (true)
						{
							if (!vWD_bucls.testParcours())
								break;
							vWD_rutaImagen.setValeur(GWDCPmetodesGet
									.fWD_obtenirDirApk_comp()
									.opPlus("firma_")
									.opPlus(vWD_bucls
											.getVariableParcours()
											.checkType(GWDCSTFirma.class)
											.mWD_clau)
									.opPlus("_")
									.opPlus(p_wd_ticket2Carregar)
									.opPlus(".jpg"));
							// A signature without a downloaded file is skipped; a failed
							// registration stops the loop with false.
							if (!WDAPIFichier.fFichierExiste(
									vWD_rutaImagen.getString()).getBoolean())
							{
								continue;
							}
							if (fWD_actualitzarFotoTicket(new WDChaineU(
									"fir_ruta"), new WDChaineU("fir_refere"),
									vWD_rutaImagen, p_wd_ticket2Carregar,
									m_cad, vWD_bucls
											.getVariableParcours()
											.checkType(GWDCSTFirma.class)
											.mWD_clau).getBoolean())
							{
								continue;
							}
							vWD_resultado.setValeur(false);
							break;
						}
					} finally
					{
						if (vWD_bucls != null)
							vWD_bucls.finParcours();
					}
				}
				if (!vWD_resultado.getBoolean())
				{
					// The server code is mapped only when no step left its own message. When the
					// call itself failed, RESULTAT_OPE was never read and the generic message is
					// used.
					if (m_cad.opEgal("", 0))
					{
						if (vWD_xmlExtraer.opEgal("1", 0))
						{
							m_cad.setValeur("ERROR: La fase no existe");
						} else if (vWD_xmlExtraer.opEgal("2", 0))
						{
							m_cad.setValeur("ERROR: El trabajo no existe");
						} else if (vWD_xmlExtraer.opEgal("3", 0))
						{
							m_cad.setValeur("ERROR: La actividad no existe");
						} else if (vWD_xmlExtraer.opEgal("4", 0))
						{
							m_cad
									.setValeur("ERROR: No se ha definido el destino de la imagen");
						} else if (vWD_xmlExtraer.opEgal("5", 0))
						{
							m_cad
									.setValeur("ERROR: No se ha podido crear la carpeta de destino");
						} else if (vWD_xmlExtraer.opEgal("6", 0))
						{
							m_cad.setValeur("ERROR: No se ha podido guardar la imagen");
						} else if (vWD_xmlExtraer.opEgal("7", 0))
						{
							m_cad
									.setValeur("ERROR: No se ha podido crear la carpeta del expediente");
						} else if (vWD_xmlExtraer.opEgal("8", 0))
						{
							// Code 8 with sinImatges false counts as success, so no message
							// appears; the photo steps had already been skipped.
							if (p_wd_sinImatges.getBoolean())
							{
								m_cad.setValeur("ERROR: No hay imágenes para descargar");
							} else
							{
								vWD_resultado.setValeur(true);
							}
						} else if (vWD_xmlExtraer.opEgal("9", 0))
						{
							m_cad
									.setValeur("ERROR: Directorio DIRBD no configurado");
						} else
						{
							m_cad
									.setValeur("ERROR NO ESPECIFICADO. VOLVER A INTENTAR");
						}
					}
					if (!vWD_resultado.getBoolean())
					{
						GWDCPutilitats.fWD_info_propi(m_cad, new WDBooleen(
								true));
					}
				}
			} catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
			return vWD_resultado;
		} finally
		{
			finExecMethodeClasse();
		}
	}

	// METHODE : actualitzarFotoTicket( Chaîne | texte campoTickets , Chaîne |
	// texte campoRef , Chaîne | texte rutaFoto , Chaîne | texte idTicket ,
	// Chaîne ByRef | texte missatgeSortida , tout | variante risClau = 0 ) :
	// Bouléen
	public WDObjet fWD_actualitzarFotoTicket(WDObjet p_wd_campoTickets,
			WDObjet p_wd_campoRef, WDObjet p_wd_rutaFoto,
			WDObjet p_wd_idTicket, WDObjet p_wd_missatgeSortida,
			WDObjet p_wd_risClau)
	{
		// Records an image path in fotografies and links it from either a ticket_v5 field or, when
		// campoTickets is fir_ruta, a firma record keyed by ticket and risClau. It returns false
		// with missatgeSortida set when a write fails.
		initExecMethodeClasse("actualitzarFotoTicket");
		try
		{
			WDObjet vWD_resultatGeneral = new WDBooleen();
			WDObjet vWD_imagenBorrar = new WDBuffer();
			WDObjet vWD_clauImatge = new WDEntier4();

			p_wd_campoTickets = WDParametre.traiterParametre(
					p_wd_campoTickets, 1, false, 16);
			p_wd_campoRef = WDParametre.traiterParametre(p_wd_campoRef, 2,
					false, 16);
			p_wd_rutaFoto = WDParametre.traiterParametre(p_wd_rutaFoto, 3,
					false, 16);
			p_wd_idTicket = WDParametre.traiterParametre(p_wd_idTicket, 4,
					false, 8);
			p_wd_missatgeSortida = WDParametre.traiterParametre(
					p_wd_missatgeSortida, 5, false, 19);
			try
			{
				vWD_resultatGeneral.setValeur(true);
				vWD_clauImatge.setValeur(0);
				// For signatures, the existing photo key comes from the firma record found by
				// (idTicket, risClau); for other images it comes from ticket_v5.<campoRef>, so
				// ticket_v5 has to be on the right record already.
				if (p_wd_campoTickets.opEgal("fir_ruta", 0))
				{
					vWD_imagenBorrar.setValeur(WDAPIHF.hConstruitValCle(
							WDAPIHF.getFichierSansCasseNiAccent("firma"),
							WDAPIHF.getRubriqueSansCasseNiAccent("fir_composta"),
							new String[]
							{ p_wd_idTicket.getString(), p_wd_risClau.getString() })
							.getDonneeBinaire());
					WDAPIHF.hLitRecherche(WDAPIHF
							.getFichierSansCasseNiAccent("firma"), WDAPIHF
							.getRubriqueSansCasseNiAccent("fir_composta"), vWD_imagenBorrar,
							524288L);
					if (WDAPIHF.hTrouve(WDAPIHF
							.getFichierSansCasseNiAccent("firma")).getBoolean())
					{
						vWD_clauImatge
								.setValeur(WDAPIHF.getFichierSansCasseNiAccent(
										"firma").getRubriqueSansCasseNiAccent(
										"fir_refere"));
					}
				} else
				{
					vWD_clauImatge
							.setValeur(WDIndirection.get(new WDChaineU(
									"ticket_v5.").opPlus(p_wd_campoRef),
									6));
				}
				WDAPIHF.hLitRecherche(WDAPIHF
						.getFichierSansCasseNiAccent("fotografies"), WDAPIHF
						.getRubriqueSansCasseNiAccent("fot_clave"), vWD_clauImatge, 524288L);
				// Without an existing photo record the buffer is reset and a new record is added
				// below; a found record is updated in place.
				if (!WDAPIHF.hTrouve(WDAPIHF
						.getFichierSansCasseNiAccent("fotografies")).getBoolean())
				{
					WDAPIHF.hRaz(WDAPIHF
							.getFichierSansCasseNiAccent("fotografies"));
				}
				WDAPIHF.getFichierSansCasseNiAccent("fotografies")
						.getRubriqueSansCasseNiAccent("fot_path")
						.setValeur(p_wd_rutaFoto);
				WDAPIHF.getFichierSansCasseNiAccent("fotografies")
						.getRubriqueSansCasseNiAccent("fot_fecha")
						.setValeur(WDAPIDate.dateSys());
				WDAPIHF.getFichierSansCasseNiAccent("fotografies")
						.getRubriqueSansCasseNiAccent("fot_hora")
						.setValeur(WDAPIDate.heureSys());
				// This repeats the earlier hTrouve on fotografies, with only field assignments in
				// between. fot_trabaj is set only on new records.
				if (!WDAPIHF.hTrouve(WDAPIHF
						.getFichierSansCasseNiAccent("fotografies")).getBoolean())
				{
					WDAPIHF.getFichierSansCasseNiAccent("fotografies")
							.getRubriqueSansCasseNiAccent("fot_trabaj")
							.setValeur(p_wd_idTicket);
					if (!WDAPIHF.hAjoute(WDAPIHF
							.getFichierSansCasseNiAccent("fotografies"))
							.getBoolean())
					{
						vWD_resultatGeneral.setValeur(false);
						p_wd_missatgeSortida.setValeur(new WDChaineU(
								"No se ha podido crear un nuevo registro en fotografias\r\n")
								.opPlus(WDAPIHF.hErreurInfo()));
					}
				} else
				{
					if (!WDAPIHF.hModifie(WDAPIHF
							.getFichierSansCasseNiAccent("fotografies")).getBoolean())
					{
						vWD_resultatGeneral.setValeur(false);
						p_wd_missatgeSortida.setValeur(new WDChaineU(
								"No se ha podido modificar el registro en fotografias\r\n")
								.opPlus(WDAPIHF.hErreurInfo()));
					}
				}
				if (vWD_resultatGeneral.getBoolean())
				{
					// For signatures, the firma test again uses the lookup at the start. The photo
					// key is taken from fot_clave after the add or update, so a new record's key
					// is linked.
					if (p_wd_campoTickets.opEgal("fir_ruta", 0))
					{
						if (!WDAPIHF.hTrouve(WDAPIHF
								.getFichierSansCasseNiAccent("firma"))
								.getBoolean())
						{
							WDAPIHF.hRaz(WDAPIHF
									.getFichierSansCasseNiAccent("firma"));
						}
						WDAPIHF.getFichierSansCasseNiAccent("firma")
								.getRubriqueSansCasseNiAccent("fir_fase")
								.setValeur(p_wd_idTicket);
						WDAPIHF.getFichierSansCasseNiAccent("firma")
								.getRubriqueSansCasseNiAccent("fir_clau")
								.setValeur(p_wd_risClau);
						WDAPIHF.getFichierSansCasseNiAccent("firma")
								.getRubriqueSansCasseNiAccent("fir_ruta")
								.setValeur(p_wd_rutaFoto);
						WDAPIHF.getFichierSansCasseNiAccent("firma")
								.getRubriqueSansCasseNiAccent("fir_refere")
								.setValeur(WDAPIHF
										.getFichierSansCasseNiAccent("fotografies")
										.getRubriqueSansCasseNiAccent("fot_clave"));
						if (!WDAPIHF.hTrouve(WDAPIHF
								.getFichierSansCasseNiAccent("firma"))
								.getBoolean())
						{
							if (!WDAPIHF.hAjoute(WDAPIHF
									.getFichierSansCasseNiAccent("firma"))
									.getBoolean())
							{
								vWD_resultatGeneral
										.setValeur(false);
								p_wd_missatgeSortida
										.setValeur(new WDChaineU(
												"No se ha podido añadir la imagen ")
												.opPlus(p_wd_rutaFoto)
												.opPlus(
														" a la tabla de firmas")
												.opPlus("\r\n").opPlus(
														WDAPIHF
																.hErreurInfo()));

							}
						} else
						{
							if (!WDAPIHF.hModifie(WDAPIHF
									.getFichierSansCasseNiAccent("firma"))
									.getBoolean())
							{
								vWD_resultatGeneral
										.setValeur(false);
								p_wd_missatgeSortida
										.setValeur(new WDChaineU(
												"No se ha podido modificar la imagen ")
												.opPlus(p_wd_rutaFoto)
												.opPlus(
														" a la tabla de firmas")
												.opPlus("\r\n").opPlus(
														WDAPIHF
																.hErreurInfo()));

							}
						}
					} else
					{
						// For other images the path goes to ticket_v5.<campoTickets> and the photo
						// key to ticket_v5.<campoRef>, e.g. dit_front and dit_reffront for the
						// front side.
						WDIndirection.get(new WDChaineU(
								"ticket_v5.").opPlus(p_wd_campoTickets),
								6).setValeur(p_wd_rutaFoto);
						WDIndirection.get(new WDChaineU(
								"ticket_v5.").opPlus(p_wd_campoRef),
								6)
								.setValeur(WDAPIHF
										.getFichierSansCasseNiAccent("fotografies")
										.getRubriqueSansCasseNiAccent("fot_clave"));
						if (!WDAPIHF.hModifie(WDAPIHF
								.getFichierSansCasseNiAccent("ticket_v5"))
								.getBoolean())
						{
							vWD_resultatGeneral.setValeur(false);
							p_wd_missatgeSortida.setValeur(new WDChaineU(
									"No se ha podido guardar la imagen ")
									.opPlus(p_wd_rutaFoto).opPlus("\r\n")
									.opPlus(WDAPIHF.hErreurInfo()));
						}
					}
				}
			} catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
			return vWD_resultatGeneral;
		} finally
		{
			finExecMethodeClasse();
		}
	}

	// METHODE : actualitzarFotoTicket( Chaîne | texte campoTickets , Chaîne |
	// texte campoRef , Chaîne | texte rutaFoto , Chaîne | texte idTicket ,
	// Chaîne ByRef | texte missatgeSortida ) : Bouléen
	public WDObjet fWD_actualitzarFotoTicket(WDObjet p_wd_campoTickets,
			WDObjet p_wd_campoRef, WDObjet p_wd_rutaFoto,
			WDObjet p_wd_idTicket, WDObjet p_wd_missatgeSortida)
	{
		// risClau 0, as used for images that are not signatures.
		return fWD_actualitzarFotoTicket(p_wd_campoTickets, p_wd_campoRef, p_wd_rutaFoto, p_wd_idTicket, p_wd_missatgeSortida, new WDEntier4(0));
	}

	/**
	 * Reports whether the base signature file exists, downloading it from the server once when it
	 * is missing.
	 */
	public WDObjet fWD_existeixFirmaXofer()
	{
		initExecMethodeClasse("existeixFirmaXofer");
		try
		{
			WDObjet bOk = new WDBooleen();
			WDObjet sParametres = new WDChaineU();
			WDObjet sError = new WDChaineU();
			WDObjet sOperador = new WDChaineU();
			WDObjet sResposta = new WDChaineA();
			try {
				bOk.setValeur(true);
				sError.setValeur("");
				sOperador.setValeur("");
				if(this.mWD_m_sRutaFirmaBase.opEgal("", 0))
					return new WDBooleen(false);

				if(WDAPIFichier.fFichierExiste(this.mWD_m_sRutaFirmaBase.getString()).getBoolean())
					return new WDBooleen(true);

				// The download is only attempted once
				if(this.mWD_m_bRutaFirmaInit.getBoolean())
					return new WDBooleen(false);

				// The GET sends the device ID from fWD_obtenirID_comp. RESULTAT 0 with a non-empty
				// OPERADOR lets the file firmes/firma_<operator>.jpg be downloaded into the base
				// path.
				sParametres.setValeur(new WDChaineU("foto_conductor&dispositiu=").opPlus(GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU(""))));
				bOk.setValeur(GWDCPconnexions.fWD_cridaGet_comp(sParametres, new WDBooleen(true), new WDChaineU("executara44.asp")));
				sResposta.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				if(bOk.getBoolean() && !sResposta.opEgal("", 0))
				{
					if(WDAPIXmlClassic.xmlExtraitChaine(sResposta.getString(), "RESULTAT").opEgal(0, 0))
					{
						sOperador.setValeur(WDAPIChaine.sansEspace(WDAPIXmlClassic.xmlExtraitChaine(sResposta.getString(), "OPERADOR")));
						bOk.setValeur(sOperador.opDiff(""));
						if(bOk.getBoolean())
							bOk.setValeur(GWDCPconnexions.fWD_descarregarFitxer_comp(new WDChaineU("firmes/firma_").opPlus(sOperador).opPlus(".jpg"), this.mWD_m_sRutaFirmaBase, new WDEntier4(1000)));

					}

				}
				else
					sError.setValeur(new WDChaineU("ERROR:  No se ha podido descargar la firma del conductor\r\n").opPlus(WDAPIVM.erreurInfo()));
				// An error box appears only when the call failed or returned nothing; a non-zero
				// RESULTAT gives no message.
				if(sError.opDiff(""))
					GWDCPutilitats.fWD_info_propi(sError, new WDBooleen(true));

				// The flag is set whether or not the download worked, so a failed download is not
				// retried. This path returns whether the file now exists.
				this.mWD_m_bRutaFirmaInit.setValeur(true);
				return WDAPIFichier.fFichierExiste(this.mWD_m_sRutaFirmaBase.getString());

			}
			catch(WDErreurNonFatale|WDException __WD_e) {
				__WD_e.catch_GEN();
				return __WD_e.getValeurRetour();
			}

		}
		finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Deletes the local side and signature images of ticket nId and, with bFotografies, the
	 * ticket's photo records whose file is gone. The result is true unless a runtime error occurs.
	 */
	public WDObjet fWD_eliminarImatgesTicket(WDObjet nId, WDObjet bFotografies)
	{
		initExecMethodeClasse("eliminarImatgesTicket");
		try
		{
			WDObjet bResultat = new WDBooleen();
			WDObjet sFitxer = new WDChaineU();
			WDObjet vId = WDParametre.traiterParametre(nId, 1, false, 8);
			try {
				bResultat.setValeur(true);
				IWDParcours parcoursDanys = WDParcoursFactory.pourTout(this.mWD_m_arrDanys, WDParcoursFactory.creerVariableParcours(this.mWD_m_arrDanys), null, null, null, 0, 2);
				try {
					while(parcoursDanys.testParcours())
					{
						// Side images are named <side>_<id>.jpg, the names fWD_carregarTicketPost
						// downloads them under.
						sFitxer.setValeur(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus(parcoursDanys.getVariableParcours()).opPlus("_").opPlus(vId).opPlus(".jpg"));
						if(WDAPIFichier.fFichierExiste(sFitxer.getString()).getBoolean())
							WDAPIFichier.fSupprime(sFitxer.getString(), 8);

					}

				}
				finally {
					if(parcoursDanys != null)
						parcoursDanys.finParcours();

				}
				GWDPLogistica_Transports.getInstance();
				// Signature keys come from the project-wide vWD_gclTicket configuration; their
				// files are firma_<key>_<id>.jpg.
				WDObjet firmes = GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes;
				IWDParcours parcoursFirmes = WDParcoursFactory.pourTout(firmes, WDParcoursFactory.creerVariableParcours(firmes), null, null, null, 0, 2);
				try {
					while(parcoursFirmes.testParcours())
					{
						sFitxer.setValeur(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus("firma_").opPlus(parcoursFirmes.getVariableParcours().checkType(GWDCSTFirma.class).mWD_clau).opPlus("_").opPlus(vId).opPlus(".jpg"));
						if(WDAPIFichier.fFichierExiste(sFitxer.getString()).getBoolean())
							WDAPIFichier.fSupprime(sFitxer.getString(), 8);

					}

				}
				finally {
					if(parcoursFirmes != null)
						parcoursFirmes.finParcours();

				}
				if(bFotografies.getBoolean())
					{
						// Removes the photo records of the ticket whose file no longer exists
						IWDParcours parcoursFotos = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("fotografies"), WDAPIHF.getRubriqueSansCasseNiAccent("fot_trabaj"), vId, 1, true);
						try {
							while(parcoursFotos.testParcours())
							{
								if(!WDAPIFichier.fFichierExiste(WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_path").getString()).getBoolean())
									WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("fotografies"));

							}

						}
						finally {
							if(parcoursFotos != null)
								parcoursFotos.finParcours();

						}
					}

				return bResultat;

			}
			catch(WDErreurNonFatale|WDException __WD_e) {
				__WD_e.catch_GEN();
				return __WD_e.getValeurRetour();
			}

		}
		finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * One-argument form: photo records are kept.
	 */
	public WDObjet fWD_eliminarImatgesTicket(WDObjet nId)
	{
		return fWD_eliminarImatgesTicket(nId, new WDBooleen(false));
	}

	/**
	 * Copies the base signature into this phase's file for key clau and stores that path in
	 * m_sRutaFirmaActE. It returns false, with the path unchanged, when there is no base file.
	 */
	public WDObjet fWD_actualitzarFirmaEmpleat(WDObjet clau)
	{
		initExecMethodeClasse("actualitzarFirmaEmpleat");
		try
		{
			WDObjet bResultat = new WDBooleen();
			WDObjet vClau = WDParametre.traiterParametre(clau, 1, false, 8);
			try {
				// Copies the base signature to the employee signature of the current phase
				if(this.mWD_m_sRutaFirmaBase.opDiff("") && WDAPIFichier.fFichierExiste(this.mWD_m_sRutaFirmaBase.getString()).getBoolean())
				{
					WDObjet sPrefix = GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus("firma_").opPlus(vClau).opPlus("_");
					GWDPLogistica_Transports.getInstance();
					// The phase comes from the project-wide ticket's p_nFase property; key 3 in
					// phase 120 gives firma_3_120.jpg, the name fWD_existeixFirma checks.
					this.mWD_m_sRutaFirmaActE.setValeur(sPrefix.opPlus(GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).pWD_p_nFase).opPlus(".jpg"));
					bResultat.setValeur(WDAPIFichier.fCopieFichier(this.mWD_m_sRutaFirmaBase.getString(), this.mWD_m_sRutaFirmaActE.getString()));
				}

				return bResultat;

			}
			catch(WDErreurNonFatale|WDException __WD_e) {
				__WD_e.catch_GEN();
				return __WD_e.getValeurRetour();
			}

		}
		finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Asks the server to drop the driver signature for this device, then deletes the local base
	 * and employee signature files whatever the server answered.
	 */
	public void fWD_eliminarTicket()
	{
		initExecMethodeClasse("eliminarTicket");
		try
		{
			WDObjet bOk = new WDBooleen();
			WDObjet sParametres = new WDChaineU();
			WDObjet sResposta = new WDChaineA();
			try {
				if(this.mWD_m_sRutaFirmaBase.opEgal("", 0))
					return;

				sParametres.setValeur(new WDChaineU("foto_conductor_eliminar&dispositiu=").opPlus(GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU(""))));
				bOk.setValeur(GWDCPconnexions.fWD_cridaGet_comp(sParametres, new WDBooleen(true), new WDChaineU("executara44.asp")));
				sResposta.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				if(this.mWD_m_sRutaFirmaBase.opDiff(""))
					if(WDAPIFichier.fFichierExiste(this.mWD_m_sRutaFirmaBase.getString()).getBoolean())
						WDAPIFichier.fSupprime(this.mWD_m_sRutaFirmaBase.getString(), 8);

				if(this.mWD_m_sRutaFirmaActE.opDiff(""))
					if(WDAPIFichier.fFichierExiste(this.mWD_m_sRutaFirmaActE.getString()).getBoolean())
						WDAPIFichier.fSupprime(this.mWD_m_sRutaFirmaActE.getString(), 8);


			}
			catch(WDErreurNonFatale|WDException __WD_e) {
				__WD_e.catch_GEN();
				return;
			}

		}
		finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Reads group options from an XML string, each flag being true only for the text "S".
	 * FIRMA_COND "S" points m_sRutaFirmaActE at the project-wide ticket's base signature path.
	 */
	public void fWD_extreureGrupatge(WDObjet sXMLGrup)
	{
		initExecMethodeClasse("extreureGrupatge");
		try
		{
			try {
				this.mWD_m_bDanysObl.setValeur(WDAPIXmlClassic.xmlExtraitChaine(sXMLGrup.getString(), "DANYS_OBL").opEgal("S", 0));
				this.mWD_m_sActivitatDef.setValeur(WDAPIXmlClassic.xmlExtraitChaine(sXMLGrup.getString(), "TICKET_ACT_DEF"));
				this.mWD_m_bGestBloc.setValeur(WDAPIXmlClassic.xmlExtraitChaine(sXMLGrup.getString(), "TIKBLOCK").opEgal("S", 0));
				this.mWD_m_bFotosRel.setValeur(WDAPIXmlClassic.xmlExtraitChaine(sXMLGrup.getString(), "TICKET_ENVIAR_REL").opEgal("S", 0));
				if(WDAPIXmlClassic.xmlExtraitChaine(sXMLGrup.getString(), "FIRMA_COND").opEgal("S", 0))
				{
					GWDPLogistica_Transports.getInstance();
					this.mWD_m_sRutaFirmaActE.setValeur(GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).pWD_p_sRutaFirmaBase);
				}

			}
			catch(WDErreurNonFatale|WDException __WD_e) {
				__WD_e.catch_GEN();
				return;
			}

		}
		finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Copies the window's values into the record buffer with ecranVersFichier and writes the
	 * current ticket_v5 record. It returns false with a message box when the write fails.
	 */
	public WDObjet fWD_guardarPantalla()
	{
		initExecMethodeClasse("guardarPantalla");
		try
		{
			WDObjet bResultat = new WDBooleen();
			try {
				bResultat.setValeur(true);
				WDAPIFenetre.ecranVersFichier();
				if(!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean())
				{
					GWDCPutilitats.fWD_info_propi(new WDChaineU("No se ha podido modificar el ticket\r\n").opPlus(WDAPIHF.hErreurInfo()), new WDBooleen(true));
					bResultat.setValeur(false);
				}

				return bResultat;

			}
			catch(WDErreurNonFatale|WDException __WD_e) {
				__WD_e.catch_GEN();
				return __WD_e.getValeurRetour();
			}

		}
		finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Empty: no cleanup runs when an instance is destroyed.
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

}
