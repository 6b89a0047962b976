/*
 * Shows the driver's message exchange with the office in three tabbed lists and sends new
 * messages. init loads the messages and draws the lists through COL_GlobalProcedures; marking a
 * message read and sending one each end by calling mostrar_missatges again. One list class serves
 * all three panes, and a constructor flag decides whether its rows carry the message key and the
 * read button. The predefined-text window reports back only through gsMissatge_escollit, which
 * priseDeFocus copies into EDT_Missatge and then clears, so the two windows share that global and
 * nothing else.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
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
 * garrMis_Enviats. Below them, the text to send, its button and the button for the predefined texts.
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
		 * the list of new messages also keeps the message key in ATT_subclau and has BTN_Llegit.
		 */
		class GWDLOOP_Missatges extends WDZoneRepetee
		{
			/**
			 * Becomes the list's control name through setNom; the tab pane attaches the list under
			 * that same name.
			 */
			private final String m_sNom;
			/**
			 * True only for LOOP_Nous; when false the key attribute and BTN_Llegit are still built
			 * but never registered, so rows of the read and sent lists have neither.
			 */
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

			/**
			 * Marks the row's message read on the server; the lists are then shown again.
			 */
			class GWDBTN_Llegit extends WDBouton
			{
				@Override
				public void clicSurBoutonGauche()
				{
					super.clicSurBoutonGauche();
					try
					{
						// The key comes from ATT_subclau of the selected row, which only the list
						// built with the flag set has; the lists are redrawn only when the call
						// returns true, otherwise nothing on screen changes.
						if (GWDCPCOL_GlobalProcedures.fWD_enviar_lectura_missatge(GWDLOOP_Missatges.this.get(WDAPIZoneRepetee.zoneRepeteeSelect(GWDLOOP_Missatges.this)).get("ATT_subclau")).getBoolean())
						{
							GWDCPCOL_GlobalProcedures.fWD_mostrar_missatges();
						}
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
					super.setFenetre(GWDFWIN_Missatges.this.getWDFenetreThis());
					super.setNom("BTN_Llegit");
					super.setType(4);
					super.setLibelle("Leído");
					super.setVisibleInitial(true);
					activerEcoute();
					super.terminerInitialisation();
				}
			}

			public GWDATT_subclau mWD_ATT_subclau = new GWDATT_subclau();

			public GWDSTC_Recepcio mWD_STC_Recepcio = new GWDSTC_Recepcio();

			public GWDEDT_Contingut mWD_EDT_Contingut = new GWDEDT_Contingut();

			public GWDBTN_Llegit mWD_BTN_Llegit = new GWDBTN_Llegit();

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

			/**
			 * The two flag checks keep the cell order fixed: key, reception label, text, then the
			 * read button.
			 */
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
				if (m_bSubclau)
				{
					this.mWD_BTN_Llegit.initialiserObjet();
					super.ajouterChamp("BTN_Llegit", this.mWD_BTN_Llegit);
				}
				creerAttributAuto();
			}
		}

		class GWDTAB_Missatges_Volet extends WDVoletOnglet
		{
			private final String m_sLibelle;
			/**
			 * The list is owned by the tab and only held here; this pane initialises it and
			 * attaches it as its child.
			 */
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
				// The list is attached under the name its initialiserObjet sets, so that call has
				// to come before getNom is read.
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

		/**
		 * The three lists are declared above the panes because Java runs field initialisers in
		 * order; a pane created before its list would be handed null.
		 */
		public GWDLOOP_Missatges mWD_LOOP_Nous = new GWDLOOP_Missatges("LOOP_Nous", true);

		public GWDLOOP_Missatges mWD_LOOP_Llegits = new GWDLOOP_Missatges("LOOP_Llegits", false);

		public GWDLOOP_Missatges mWD_LOOP_Enviats = new GWDLOOP_Missatges("LOOP_Enviats", false);

		/**
		 * Captions and lists pair up here: Nuevos shows LOOP_Nous, Leídos shows LOOP_Llegits and
		 * Enviados shows LOOP_Enviats.
		 */
		public GWDTAB_Missatges_Volet mWD_TAB_Missatges_Volet1 = new GWDTAB_Missatges_Volet("Nuevos", mWD_LOOP_Nous);

		public GWDTAB_Missatges_Volet mWD_TAB_Missatges_Volet2 = new GWDTAB_Missatges_Volet("Leídos", mWD_LOOP_Llegits);

		public GWDTAB_Missatges_Volet mWD_TAB_Missatges_Volet3 = new GWDTAB_Missatges_Volet("Enviados", mWD_LOOP_Enviats);

		/**
		 * The panes are added in the order their tabs appear.
		 */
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

	/**
	 * The text of the message to send.
	 */
	class GWDEDT_Missatge extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Missatges.this.getWDFenetreThis());
			super.setNom("EDT_Missatge");
			super.setType(20001);
			super.setLibelle("Mensaje");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Sends the text; once sent, the text is cleared and the lists are shown again.
	 */
	class GWDBTN_Enviar extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// The edit field itself is passed, not its text; only a true result clears the box
				// and redraws the lists, so after a failed send the typed text stays for another
				// try.
				if (GWDCPCOL_GlobalProcedures.fWD_enviar_missatge(GWDFWIN_Missatges.this.mWD_EDT_Missatge).getBoolean())
				{
					GWDFWIN_Missatges.this.mWD_EDT_Missatge.setValeur("");
					GWDCPCOL_GlobalProcedures.fWD_mostrar_missatges();
				}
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
			super.setFenetre(GWDFWIN_Missatges.this.getWDFenetreThis());
			super.setNom("BTN_Enviar");
			super.setType(4);
			super.setLibelle("Enviar");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Loads the predefined texts and lists them in WIN_Mensajes_Predefinidos; the text chosen there
	 * (gsMissatge_escollit) is taken when this window gets the focus back.
	 */
	class GWDBTN_Predefinits extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// The child window opens only after the predefined texts load successfully,
				// because its init fills its list from garrTextes_MisPred as it stands.
				if (GWDCPCOL_GlobalProcedures.fWD_carregar_missatges_predeterminats().getBoolean())
				{
					WDAPIFenetre.ouvreFille(GWDPLogistica_Transports.getInstance().mWD_WIN_Mensajes_Predefinidos, new WDObjet[0]);
				}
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
			super.setFenetre(GWDFWIN_Missatges.this.getWDFenetreThis());
			super.setNom("BTN_Predefinits");
			super.setType(4);
			super.setLibelle("Predefinidos");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDTAB_Missatges mWD_TAB_Missatges;

	public GWDEDT_Missatge mWD_EDT_Missatge;

	public GWDBTN_Enviar mWD_BTN_Enviar;

	public GWDBTN_Predefinits mWD_BTN_Predefinits;

	/**
	 * Fetches the messages from the server and shows the three lists.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// Loading has to come before drawing, since mostrar_missatges draws the lists from the
			// arrays the load fills.
			GWDCPCOL_GlobalProcedures.fWD_carregar_missatges();
			GWDCPCOL_GlobalProcedures.fWD_mostrar_missatges();
		}
		catch (WDErreurNonFatale | WDException __WD_exception)
		{
			__WD_exception.catch_GEN();
		}
	}

	/**
	 * A text chosen in WIN_Mensajes_Predefinidos becomes the text to send.
	 */
	@Override
	public void priseDeFocus()
	{
		super.priseDeFocus();
		try
		{
			// An empty global means nothing was chosen, so coming back without a choice leaves the
			// typed text alone; clearing it after use stops the same text from overwriting later
			// edits on the next focus.
			if (GWDPLogistica_Transports.vWD_gsMissatge_escollit.opDiff(""))
			{
				this.mWD_EDT_Missatge.setValeur(GWDPLogistica_Transports.vWD_gsMissatge_escollit);
				GWDPLogistica_Transports.vWD_gsMissatge_escollit.setValeur("");
			}
		}
		catch (WDErreurNonFatale | WDException __WD_exception)
		{
			__WD_exception.catch_GEN();
		}
	}

	@Override
	public void activerEcoute()
	{
		// Registers the focus listener, which is what lets priseDeFocus pick up the chosen text.
		super.activerEcouteurFocus();
	}

	@Override
	protected void creerChamps()
	{
		// initialiserObjet dereferences each of these fields, so they must exist before it runs.
		this.mWD_TAB_Missatges = new GWDTAB_Missatges();
		this.mWD_EDT_Missatge = new GWDEDT_Missatge();
		this.mWD_BTN_Enviar = new GWDBTN_Enviar();
		this.mWD_BTN_Predefinits = new GWDBTN_Predefinits();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("WIN_Missatges");
		super.setType(1);
		super.setTitre("Mensajes");
		super.setVisibleInitial(true);
		// Each child is initialised, then added under its own name; the tab builds its panes and
		// their lists inside its own initialiserObjet.
		activerEcoute();
		this.mWD_TAB_Missatges.initialiserObjet();
		super.ajouter("TAB_Missatges", this.mWD_TAB_Missatges);
		this.mWD_EDT_Missatge.initialiserObjet();
		super.ajouter("EDT_Missatge", this.mWD_EDT_Missatge);
		this.mWD_BTN_Enviar.initialiserObjet();
		super.ajouter("BTN_Enviar", this.mWD_BTN_Enviar);
		this.mWD_BTN_Predefinits.initialiserObjet();
		super.ajouter("BTN_Predefinits", this.mWD_BTN_Predefinits);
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
