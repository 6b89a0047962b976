package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Messages with the office, on three panes: new (received, unread), read and sent. The lists are
 * filled by COL_GlobalProcedures.mostrar_missatges from garrMis_Actius, garrMis_Antics and
 * garrMis_Enviats.
 */
public class GWDFWIN_Missatges extends WDFenetre
{
	/**
	 * The three loopers are fields of the tab, one per pane.
	 */
	class GWDTAB_Missatges extends WDOnglet
	{
		/**
		 * A message list: STC_Recepcio (time and sender) and EDT_Contingut (the text) in each row;
		 * the list of new messages also keeps the message key in ATT_subclau.
		 */
		class GWDLOOP_Missatges extends WDZoneRepetee
		{
			private final String m_sNom;
			private final boolean m_bSubclau;

			class GWDATT_subclau extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_subclau");
					super.terminerInitialisation();
				}
			}

			class GWDSTC_Recepcio extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFWIN_Missatges.this.getWDFenetreThis());
					super.setNom("STC_Recepcio");
					super.setType(3);
					super.setLibelle("");
					super.setVisibleInitial(true);
					super.terminerInitialisation();
				}
			}

			class GWDEDT_Contingut extends WDChampSaisieSimple
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFWIN_Missatges.this.getWDFenetreThis());
					super.setNom("EDT_Contingut");
					super.setType(20001);
					super.setLibelle("");
					super.setVisibleInitial(true);
					super.terminerInitialisation();
				}
			}

			public GWDATT_subclau mWD_ATT_subclau = new GWDATT_subclau();

			public GWDSTC_Recepcio mWD_STC_Recepcio = new GWDSTC_Recepcio();

			public GWDEDT_Contingut mWD_EDT_Contingut = new GWDEDT_Contingut();

			GWDLOOP_Missatges(String sNom, boolean bSubclau)
			{
				m_sNom = sNom;
				m_bSubclau = bSubclau;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Missatges.this.getWDFenetreThis());
				super.setNom(m_sNom);
				super.setType(30);
				super.setVisibleInitial(true);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				if (m_bSubclau)
				{
					this.mWD_ATT_subclau.initialiserObjet();
					super.ajouterAttributZR(this.mWD_ATT_subclau);
				}
				this.mWD_STC_Recepcio.initialiserObjet();
				super.ajouterChamp("STC_Recepcio", this.mWD_STC_Recepcio);
				this.mWD_EDT_Contingut.initialiserObjet();
				super.ajouterChamp("EDT_Contingut", this.mWD_EDT_Contingut);
				creerAttributAuto();
			}
		}

		class GWDTAB_Missatges_Volet extends WDVoletOnglet
		{
			private final String m_sLibelle;
			private final GWDLOOP_Missatges m_loop;

			GWDTAB_Missatges_Volet(String sLibelle, GWDLOOP_Missatges loop)
			{
				m_sLibelle = sLibelle;
				m_loop = loop;
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				m_loop.initialiserObjet();
				super.ajouterFils(m_loop.getNom(), m_loop);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDTAB_Missatges.this.getWDOngletThis());
				super.setLibelle(m_sLibelle);
				super.setVisibleInitial(true);
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		public GWDLOOP_Missatges mWD_LOOP_Nous = new GWDLOOP_Missatges("LOOP_Nous", true);

		public GWDLOOP_Missatges mWD_LOOP_Llegits = new GWDLOOP_Missatges("LOOP_Llegits", false);

		public GWDLOOP_Missatges mWD_LOOP_Enviats = new GWDLOOP_Missatges("LOOP_Enviats", false);

		public GWDTAB_Missatges_Volet mWD_TAB_Missatges_Volet1 = new GWDTAB_Missatges_Volet("Nuevos", mWD_LOOP_Nous);

		public GWDTAB_Missatges_Volet mWD_TAB_Missatges_Volet2 = new GWDTAB_Missatges_Volet("Leídos", mWD_LOOP_Llegits);

		public GWDTAB_Missatges_Volet mWD_TAB_Missatges_Volet3 = new GWDTAB_Missatges_Volet("Enviados", mWD_LOOP_Enviats);

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			this.mWD_TAB_Missatges_Volet1.initialiserObjet();
			super.ajouterVolet(this.mWD_TAB_Missatges_Volet1);
			this.mWD_TAB_Missatges_Volet2.initialiserObjet();
			super.ajouterVolet(this.mWD_TAB_Missatges_Volet2);
			this.mWD_TAB_Missatges_Volet3.initialiserObjet();
			super.ajouterVolet(this.mWD_TAB_Missatges_Volet3);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Missatges.this.getWDFenetreThis());
			super.setNom("TAB_Missatges");
			super.setType(16);
			super.setVisibleInitial(true);
			this.initialiserSousObjets();
			super.terminerInitialisation();
		}
	}

	public GWDTAB_Missatges mWD_TAB_Missatges;

	/**
	 * Fetches the messages from the server and shows the three lists.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			GWDCPCOL_GlobalProcedures.fWD_carregar_missatges();
			GWDCPCOL_GlobalProcedures.fWD_mostrar_missatges();
		}
		catch (WDErreurNonFatale | WDException __WD_exception)
		{
			__WD_exception.catch_GEN();
		}
	}

	@Override
	protected void creerChamps()
	{
		this.mWD_TAB_Missatges = new GWDTAB_Missatges();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("WIN_Missatges");
		super.setType(1);
		super.setTitre("Mensajes");
		super.setVisibleInitial(true);
		activerEcoute();
		this.mWD_TAB_Missatges.initialiserObjet();
		super.ajouter("TAB_Missatges", this.mWD_TAB_Missatges);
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
