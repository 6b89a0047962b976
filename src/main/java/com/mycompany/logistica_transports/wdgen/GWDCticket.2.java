package com.mycompany.logistica_transports.wdgen;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Ticket settings object: phase, image and signature paths, language and option flags, plus fixed
 * lists of vehicle kinds and damage sides. Each property below pairs a private field with a getter
 * and setter wrapped in the runtime's enter and leave calls.
 */
public class GWDCticket extends WDClasse {

    private WDObjet mWD_m_nFase = new WDEntier4(); 
	private WDObjet mWD_m_bGestBloc = new WDBooleen();
	private WDObjet mWD_m_bTraduc = new WDBooleen(); 
	private WDObjet mWD_m_bPosEnt = new WDBooleen();
	private WDObjet mWD_m_bDanysObl = new WDBooleen();
	private WDObjet mWD_m_sActivitatDef = new WDChaineU();
	private WDObjet mWD_m_bFotosRel = new WDBooleen();
	private WDObjet mWD_m_bRutaFirmaInit = new WDBooleen();
	private WDObjet mWD_m_sRutaFirmaBase = new WDChaineU();
	private WDObjet mWD_m_sRutaFirmaActE = new WDChaineU();
	private WDObjet mWD_m_sIdioma = new WDChaineU();
	private WDObjet mWD_m_sImg = new WDChaineU();
	private WDObjet mWD_m_sImgRuta = new WDChaineU();
	private WDObjet mWD_m_sImgCamp = new WDChaineU();
	private WDObjet mWD_m_sImgRef = new WDChaineU();
	private WDObjet mWD_m_bImgMod = new WDBooleen();
	private WDObjet mWD_m_bImgDown = new WDBooleen();
	private WDObjet mWD_m_bImgBloc = new WDBooleen();
	private WDObjet mWD_m_nImgPosX = new WDEntier4();
	private WDObjet mWD_m_nImgPosY = new WDEntier4();
	
	/**
	 * The element type code 16 is the same code that the string properties declare. Filled with
	 * six side names in the constructor.
	 */
	private WDObjet mWD_m_arrDanys = new WDTableauSimple( 1, new int [] { 0 }, 0, 16, 0 ) {
		@Override
		public boolean isInstanceLocale() {
			return true;
		}
	};
	
	public WDObjet mWD_m_sConfig = new WDChaineU();
	
	public WDObjet mWD_m_stConf = WDVarNonAllouee.ref;

	/**
	 * Public, and replaced wholesale by the six vehicle kinds in the constructor.
	 */
	public WDObjet mWD_arrVehicles = new WDTableauSimple( 1, new int [] { 0 }, 0, 16, 0 ) {
		@Override
		public boolean isInstanceLocale() {
			return true;
		}
	};

	public GWDCticket() {

		super();
		// Replaces the unallocated placeholder before the constructor body starts, so m_stConf is
		// never left as that placeholder in a built instance.
		mWD_m_stConf = new GWDCSTConfig();
		
		this.initExecConstructeurClasse();

		try {
			mWD_m_bPosEnt.setValeur( false );
			mWD_m_bDanysObl.setValeur( false );
			mWD_m_bFotosRel.setValeur( false );
			// The three flags are cleared first, so the phase call runs with them already false.
			this.fWD_assignarFase( new WDEntier4( 0 ) );
			mWD_arrVehicles.setValeur( new WDSerie( new WDObjet[] { 
					new WDChaineU( "car_alb" ), 
					new WDChaineU( "moto_alb" ), 
					new WDChaineU( "camio" ), 
					new WDChaineU( "bus" ), 
					new WDChaineU( "furgo" ), 
					new WDChaineU( "caravan" ) } ) );
			mWD_m_arrDanys.setValeur( new WDSerie( new WDObjet[] { 
					new WDChaineU( "front" ), 
					new WDChaineU( "rear" ), 
					new WDChaineU( "left" ), 
					new WDChaineU( "right" ), 
					new WDChaineU( "sota" ), 
					new WDChaineU( "top" ) } ) );
			// No separator is inserted, so the directory string must already end with one. For
			// example, "dir/" gives "dir/base_firma_empleat.jpg", while "dir" gives
			// "dirbase_firma_empleat.jpg".
			mWD_m_sRutaFirmaBase.setValeur( GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus( "base_firma_empleat.jpg" ) );
			// Empty until a caller assigns a path through p_sRutaFirmaActE.
			mWD_m_sRutaFirmaActE.setValeur("");
			
		}
		catch( WDErreurNonFatale | WDException erreur ) {
			// On an error the remaining steps are skipped. The vehicle list, damage list and
			// signature paths then keep their defaults: empty arrays and empty strings.
			erreur.catch_GEN();
			return;
		} finally {
			// Runs on every path, including the early return after an error, so the constructor
			// bracket opened by initExecConstructeurClasse is always closed.
			this.finExecConstructeurClasse();
		}
	}

	public final WDObjet pWD_p_ActivitattDef = new WDPropriete( "p_ActivitattDef" ) {

		@Override
		public WDObjet recuperation() {
			GWDCticket.this.initRecuperationValeurPropriete("p_ActivitattDef");
			try {
			    // Returns the field object itself, not a new value built from it.
			    return mWD_m_sActivitatDef;
			}
			catch( WDErreurNonFatale | WDException erreur ) {
			    erreur.catch_GEN();
			    // On a caught error the caller receives the error's own return value instead of
			    // the field.
			    return erreur.getValeurRetour();
			}
			finally {
				// Static call, paired with the instance-level init call above; it runs whether the
				// getter returns normally or through the catch.
				GWDCticket.finRecuperationValeurPropriete();
			}
		}

		@Override
		public void affectation( WDObjet parametre ) {
			GWDCticket.this.initAffectationValeurPropriete("p_ActivitattDef");
			try {
			    // Type code 16 here must match getTypeRetour, so the value is converted to the
			    // string type the field holds.
			    parametre = WDParametre.traiterParametre( parametre, 1, true, 16 );
			    try {
			    	mWD_m_sActivitatDef.setValeur( parametre );
				}
				catch( WDErreurNonFatale | WDException erreur ) {
					// A failed assignment leaves the field as it was; the finally still closes the
					// assignment bracket.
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
			    // Boolean property: code 1, matching getTypeRetour below.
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
			    // Integer property: code 8, matching getTypeRetour and the WDEntier4 field.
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

	@Override
	public WDPropriete getProprieteByName(String vWDName) {
		// Lookup names are all lowercase and String.equals is case-sensitive, so a mixed-case name
		// such as "p_nFase" falls through to the parent. A new property needs an entry here, in
		// the index switch and in the offset.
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
		// Only indices 0 to 18 belong to this class. Anything higher is passed to the parent
		// shifted down by 19, so adding or removing a property here means changing this offset and
		// the switch together.
		return super.getProprieteByIndex(index - 19);
	}

	@Override
	public WDProjet getProjet() {
		// The project and the element set are the same application singleton.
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

	@Override
	protected WDObjet getMembreByName(String vWDName) {
		// Same lowercase rule as the property lookup. This also reaches members with no property,
		// such as m_bRutaFirmaInit, m_arrDanys and arrVehicles (the only name without the m_
		// prefix).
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
	
}
