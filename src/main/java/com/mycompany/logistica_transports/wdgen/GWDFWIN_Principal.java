package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Main window: the driver's jobs of the active grouping, one LOOP_Feines row per job, the km
 * panels SC_Inicial / SC_Final shown instead of the list while the grouping waits for its start or
 * end kms, and the message and photo badges. Its init starts the background work and loads the jobs.
 */
public class GWDFWIN_Principal extends WDFenetre
{
	/**
	 * One row per job of garrRegistres. ATT_Ubicacio and STC_DescarregatBase are also written by
	 * WIN_Ubicacions for the selected row.
	 */
	class GWDLOOP_Feines extends WDZoneRepetee
	{
		class GWDATT_Subclau extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Subclau");
				super.terminerInitialisation();
			}
		}

		class GWDATT_Ubicacio extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Ubicacio");
				super.terminerInitialisation();
			}
		}

		class GWDSTC_Treball extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Principal.this.getWDFenetreThis());
				super.setNom("STC_Treball");
				super.setType(3);
				super.setLibelle("");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDSTC_DescarregatBase extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Principal.this.getWDFenetreThis());
				super.setNom("STC_DescarregatBase");
				super.setType(3);
				super.setLibelle("");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		public GWDATT_Subclau mWD_ATT_Subclau = new GWDATT_Subclau();

		public GWDSTC_Treball mWD_STC_Treball = new GWDSTC_Treball();

		public GWDATT_Ubicacio mWD_ATT_Ubicacio = new GWDATT_Ubicacio();

		public GWDSTC_DescarregatBase mWD_STC_DescarregatBase = new GWDSTC_DescarregatBase();

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Principal.this.getWDFenetreThis());
			super.setNom("LOOP_Feines");
			super.setType(30);
			super.setVisibleInitial(true);
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		// The names given here are the keys of get("ATT_Ubicacio") and the other row lookups.
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			this.mWD_ATT_Subclau.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_Subclau);
			this.mWD_STC_Treball.initialiserObjet();
			super.ajouterChamp("STC_Treball", this.mWD_STC_Treball);
			this.mWD_ATT_Ubicacio.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_Ubicacio);
			this.mWD_STC_DescarregatBase.initialiserObjet();
			super.ajouterChamp("STC_DescarregatBase", this.mWD_STC_DescarregatBase);
			creerAttributAuto();
		}
	}

	class GWDEDT_Kms extends WDChampSaisieSimple
	{
		private final String m_sNom;
		private final String m_sLibelle;

		GWDEDT_Kms(String sNom, String sLibelle)
		{
			m_sNom = sNom;
			m_sLibelle = sLibelle;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Principal.this.getWDFenetreThis());
			super.setNom(m_sNom);
			super.setType(20001);
			super.setLibelle(m_sLibelle);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Start-of-grouping panel: the previous and the starting kms.
	 */
	class GWDSC_Inicial extends WDChamp
	{
		public GWDEDT_Kms mWD_EDT_Anteriors = new GWDEDT_Kms("EDT_Anteriors", "Kms anteriores");

		public GWDEDT_Kms mWD_EDT_Inicials = new GWDEDT_Kms("EDT_Inicials", "Kms iniciales");

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Principal.this.getWDFenetreThis());
			super.setNom("SC_Inicial");
			super.setLibelle("Inicio del grupaje");
			super.setVisibleInitial(false);
			this.mWD_EDT_Anteriors.initialiserObjet();
			super.ajouterFils("EDT_Anteriors", this.mWD_EDT_Anteriors);
			this.mWD_EDT_Inicials.initialiserObjet();
			super.ajouterFils("EDT_Inicials", this.mWD_EDT_Inicials);
			super.terminerInitialisation();
		}
	}

	/**
	 * End-of-grouping panel: the starting and the final kms.
	 */
	class GWDSC_Final extends WDChamp
	{
		public GWDEDT_Kms mWD_EDT_Inicials = new GWDEDT_Kms("EDT_Inicials", "Kms iniciales");

		public GWDEDT_Kms mWD_EDT_Finals = new GWDEDT_Kms("EDT_Finals", "Kms finales");

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Principal.this.getWDFenetreThis());
			super.setNom("SC_Final");
			super.setLibelle("Final del grupaje");
			super.setVisibleInitial(false);
			this.mWD_EDT_Inicials.initialiserObjet();
			super.ajouterFils("EDT_Inicials", this.mWD_EDT_Inicials);
			this.mWD_EDT_Finals.initialiserObjet();
			super.ajouterFils("EDT_Finals", this.mWD_EDT_Finals);
			super.terminerInitialisation();
		}
	}

	/**
	 * Badge images; hidden until a count above zero is shown.
	 */
	class GWDIMG_Badge extends WDChampImage
	{
		private final String m_sNom;
		private final String m_sLibelle;

		GWDIMG_Badge(String sNom, String sLibelle)
		{
			m_sNom = sNom;
			m_sLibelle = sLibelle;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Principal.this.getWDFenetreThis());
			super.setNom(m_sNom);
			super.setType(30001);
			super.setLibelle(m_sLibelle);
			super.setVisibleInitial(false);
			super.terminerInitialisation();
		}
	}

	/**
	 * Badge counters; hidden until a count above zero is shown.
	 */
	class GWDSTC_Comptador extends WDLibelle
	{
		private final String m_sNom;

		GWDSTC_Comptador(String sNom)
		{
			m_sNom = sNom;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Principal.this.getWDFenetreThis());
			super.setNom(m_sNom);
			super.setType(3);
			super.setLibelle("0");
			super.setVisibleInitial(false);
			super.terminerInitialisation();
		}
	}

	/**
	 * Shown by gclGestFotos.mostrar_info_fotos when the photos may be sent now.
	 */
	class GWDBTN_Enviar_Fotos extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Principal.this.getWDFenetreThis());
			super.setNom("BTN_Enviar_Fotos");
			super.setType(4);
			super.setLibelle("Enviar fotos");
			super.setVisibleInitial(false);
			super.terminerInitialisation();
		}
	}

	/**
	 * Reloads the grouping. WIN_Imprimir runs this click (processing 18) when it closes.
	 */
	class GWDBTN_Refrescar1 extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				(GWDFWIN_Principal.this).fWD_carregar_Feines();
			}
			catch (WDErreurNonFatale | WDException __WD_exception)
			{
				__WD_exception.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Principal.this.getWDFenetreThis());
			super.setNom("BTN_Refrescar1");
			super.setType(4);
			super.setLibelle("Refrescar");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDLOOP_Feines mWD_LOOP_Feines;

	public GWDSC_Inicial mWD_SC_Inicial;

	public GWDSC_Final mWD_SC_Final;

	public GWDIMG_Badge mWD_IMG_Missatges;

	public GWDSTC_Comptador mWD_STC_Missatges;

	public GWDIMG_Badge mWD_IMG_Fotos;

	public GWDSTC_Comptador mWD_STC_Numero_Fotos;

	public GWDBTN_Enviar_Fotos mWD_BTN_Enviar_Fotos;

	public GWDBTN_Refrescar1 mWD_BTN_Refrescar1;

	/**
	 * Loads the active grouping from the server (the list, the km panels and the globals), then
	 * shows it. The caption callers set to "Grupaje - Cargando ..." is replaced once it is loaded.
	 */
	public void fWD_carregar_Feines()
	{
		initExecProcLocale("carregar_Feines");
		try
		{
			try
			{
				GWDCPCOL_GlobalProcedures.fWD_carregar_feines_grupatge();
				fWD_carregar_feines_pantalla();
				this.setProp(EWDPropriete.PROP_LIBELLE, new WDChaineU("Grupaje - ").opPlus(GWDPLogistica_Transports.vWD_gsOperari));
			}
			catch (WDErreurNonFatale | WDException __WD_exception)
			{
				__WD_exception.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Fills LOOP_Feines from garrRegistres, one row per job in array order, then refreshes the
	 * message and photo badges. The location label follows the rule of WIN_Ubicacions: an empty
	 * location reads "Descargado en base".
	 */
	public void fWD_carregar_feines_pantalla()
	{
		initExecProcLocale("carregar_feines_pantalla");
		try
		{
			WDObjet __WD_local_clau = new WDEntier4();
			WDInstance __WD_local_registre = new WDInstance(new GWDCactuacio());
			IWDParcours __WD_local_parcours = null;
			try
			{
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(this.mWD_LOOP_Feines);
				try
				{
					__WD_local_parcours = WDParcoursFactory.pourTout(GWDPLogistica_Transports.vWD_garrRegistres, __WD_local_registre, null, null, null, 0, 2);
					while (__WD_local_parcours.testParcours())
					{
						GWDCactuacio __WD_local_treball = __WD_local_parcours.getVariableParcours().checkType(GWDCactuacio.class);
						WDAPIZoneRepetee.zoneRepeteeAjoute(this.mWD_LOOP_Feines);
						__WD_local_clau.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(this.mWD_LOOP_Feines));
						this.mWD_LOOP_Feines.get(__WD_local_clau).get("ATT_Subclau").setValeur(__WD_local_treball.mWD_m_sSubclau);
						this.mWD_LOOP_Feines.get(__WD_local_clau).get("STC_Treball").setProp(EWDPropriete.PROP_LIBELLE, __WD_local_treball.mWD_m_sPoblacio.opPlus("\r\n").opPlus(__WD_local_treball.mWD_m_sVehicle));
						this.mWD_LOOP_Feines.get(__WD_local_clau).get("ATT_Ubicacio").setValeur(__WD_local_treball.mWD_m_sUbicacio);
						this.mWD_LOOP_Feines.get(__WD_local_clau).get("STC_DescarregatBase").setProp(EWDPropriete.PROP_LIBELLE, __WD_local_treball.mWD_m_sUbicacio.opEgal("", 0) ? new WDChaineU("Descargado en base") : __WD_local_treball.mWD_m_sUbicacio);
					}
				}
				finally
				{
					if (__WD_local_parcours != null)
					{
						__WD_local_parcours.finParcours();
					}
				}
				WDAPIZoneRepetee.zoneRepeteeAffiche(this.mWD_LOOP_Feines);
				GWDCPCOL_GlobalProcedures.fWD_mostrar_notificacions();
			}
			catch (WDErreurNonFatale | WDException __WD_exception)
			{
				__WD_exception.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Starts what nothing else starts: the connection-change procedure, which is told the current
	 * network at once, and the background work (message and GPS threads, ticket configuration).
	 * Then the jobs are loaded.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// The connection-change procedure sets the server address the background threads use,
			// so it is registered before they start.
			GWDCPconnexions.fWD_canviInternet_comp();
			GWDCPCOL_GlobalProcedures.fWD_inicialitzar();
			fWD_carregar_Feines();
		}
		catch (WDErreurNonFatale | WDException __WD_exception)
		{
			__WD_exception.catch_GEN();
		}
	}

	@Override
	protected void creerChamps()
	{
		this.mWD_LOOP_Feines = new GWDLOOP_Feines();
		this.mWD_SC_Inicial = new GWDSC_Inicial();
		this.mWD_SC_Final = new GWDSC_Final();
		this.mWD_IMG_Missatges = new GWDIMG_Badge("IMG_Missatges", "Mensajes");
		this.mWD_STC_Missatges = new GWDSTC_Comptador("STC_Missatges");
		this.mWD_IMG_Fotos = new GWDIMG_Badge("IMG_Fotos", "Fotos");
		this.mWD_STC_Numero_Fotos = new GWDSTC_Comptador("STC_Numero_Fotos");
		this.mWD_BTN_Enviar_Fotos = new GWDBTN_Enviar_Fotos();
		this.mWD_BTN_Refrescar1 = new GWDBTN_Refrescar1();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("WIN_Principal");
		super.setType(1);
		// The panels take the window's width when shown, so the window has its design size.
		super.setTailleInitiale(320, 483);
		super.setTitre("Grupaje");
		super.setVisibleInitial(true);
		activerEcoute();
		this.mWD_LOOP_Feines.initialiserObjet();
		super.ajouter("LOOP_Feines", this.mWD_LOOP_Feines);
		this.mWD_SC_Inicial.initialiserObjet();
		super.ajouter("SC_Inicial", this.mWD_SC_Inicial);
		this.mWD_SC_Final.initialiserObjet();
		super.ajouter("SC_Final", this.mWD_SC_Final);
		this.mWD_IMG_Missatges.initialiserObjet();
		super.ajouter("IMG_Missatges", this.mWD_IMG_Missatges);
		this.mWD_STC_Missatges.initialiserObjet();
		super.ajouter("STC_Missatges", this.mWD_STC_Missatges);
		this.mWD_IMG_Fotos.initialiserObjet();
		super.ajouter("IMG_Fotos", this.mWD_IMG_Fotos);
		this.mWD_STC_Numero_Fotos.initialiserObjet();
		super.ajouter("STC_Numero_Fotos", this.mWD_STC_Numero_Fotos);
		this.mWD_BTN_Enviar_Fotos.initialiserObjet();
		super.ajouter("BTN_Enviar_Fotos", this.mWD_BTN_Enviar_Fotos);
		this.mWD_BTN_Refrescar1.initialiserObjet();
		super.ajouter("BTN_Refrescar1", this.mWD_BTN_Refrescar1);
		super.terminerInitialisation();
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
}
