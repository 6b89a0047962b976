/*
 * Builds the delivery form: creerChamps creates thirteen edits bound to ticket_v5 items plus the
 * signature looper, initialiserObjet sets each one up and adds it in that order, and init copies
 * the current record into the edits before filling the looper. creerChamps must have run before
 * initialiserObjet, which dereferences every field. All ticket data comes from the shared global
 * gclTicket, read here for its configuration's signatures and called for the saves in
 * modification.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Internal window of the delivery pane of WIN_Imprimir (pane 7). It takes no parameter. It shows
 * the ticket_v5 items the delivery note carries, each in an edit linked to its item, and one
 * button per signature of the ticket's configuration, which opens WIN_Firma for it. The commands
 * WIN_Imprimir sets as its value that concern the whole ticket are handled with
 * GWDCticket.guardarTicket(bEnviar, bGuardar, bFinalizar, bGenPdf):
 * "guardar" sends and saves the ticket, "donwloadTik" sends it and downloads its PDF, "cancelar"
 * finishes it here without sending (the screen is saved, this phase's images are deleted). After a
 * successful "guardar" or "cancelar" the window closes (WIN_Imprimir.tancar).
 */
public class GWDFIIW_entregaConfig extends WDFenetreInterne
{
	/**
	 * An edit linked to a ticket_v5 item: fichierVersEcran shows the item, ecranVersFichier
	 * (WIN_Imprimir.guardar, GWDCticket.guardarPantalla) writes it back.
	 */
	class GWDEDT_Dada extends WDChampSaisieSimple
	{
		/**
		 * Control name, label and ticket_v5 item of the edit, fixed at construction.
		 */
		private final String m_sNom;
		private final String m_sLibelle;
		private final String m_sRubrique;

		/**
		 * Example: ("EDT_Fuel", "Combustible", "dit_fuel") gives an edit named EDT_Fuel bound to
		 * ticket_v5.dit_fuel.
		 */
		GWDEDT_Dada(String sNom, String sLibelle, String sRubrique)
		{
			m_sNom = sNom;
			m_sLibelle = sLibelle;
			m_sRubrique = sRubrique;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The edit belongs to the enclosing internal window, not to a window of its own.
			super.setFenetre(GWDFIIW_entregaConfig.this.getWDFenetreThis());
			super.setNom(m_sNom);
			super.setType(20001);
			super.setLibelle(m_sLibelle);
			super.setLiaisonFichier("ticket_v5." + m_sRubrique);
			super.setVisibleInitial(true);
			// Every setter above must run before this call, which closes the setup.
			super.terminerInitialisation();
		}
	}

	/**
	 * One row per signature of the ticket's configuration: its key in ATT_Clau, its title on
	 * BTN_Firma.
	 */
	class GWDLOOP_Firmes extends WDZoneRepetee
	{
		/**
		 * Holds the row's signature key, which BTN_Firma reads back when clicked.
		 */
		class GWDATT_Clau extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Clau");
				super.terminerInitialisation();
			}
		}

		class GWDBTN_Firma extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFIIW_entregaConfig.this.getWDFenetreThis());
				super.setNom("BTN_Firma");
				super.setType(4);
				// Left empty: carregarFirmes writes each row's signature title into this label.
				super.setLibelle("");
				super.setVisibleInitial(true);
				// Turns on click listening (activerEcouteurClic), which the click handler below
				// relies on.
				this.activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			/**
			 * Opens WIN_Firma for the signature of the row.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					// The key is read from the looper's selected row (zoneRepeteeSelect) and
					// passed as WIN_Firma's only parameter, so the signature opened is that of
					// whichever row is selected at click time.
					WDAPIFenetre.ouvreFille(GWDPLogistica_Transports.getInstance().mWD_WIN_Firma, new WDObjet[] {GWDLOOP_Firmes.this.get(WDAPIZoneRepetee.zoneRepeteeSelect(GWDLOOP_Firmes.this)).get("ATT_Clau")});
				}
				catch (WDErreurNonFatale | WDException __WD_exception)
				{
					// Runtime errors go to the runtime's handler, and the click does nothing more.
					__WD_exception.catch_GEN();
				}
			}
		}

		public GWDATT_Clau mWD_ATT_Clau = new GWDATT_Clau();

		public GWDBTN_Firma mWD_BTN_Firma = new GWDBTN_Firma();

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFIIW_entregaConfig.this.getWDFenetreThis());
			super.setNom("LOOP_Firmes");
			super.setType(30);
			super.setVisibleInitial(true);
			// Sub-controls are set up before terminerInitialisation, so the looper is finished
			// with its attribute and button in place.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			this.mWD_ATT_Clau.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_Clau);
			this.mWD_BTN_Firma.initialiserObjet();
			// Registered under "BTN_Firma", the name that carregarFirmes uses to reach each row's
			// button.
			super.ajouterChamp("BTN_Firma", this.mWD_BTN_Firma);
			creerAttributAuto();
		}
	}

	/**
	 * Created in creerChamps, then set up and added in initialiserObjet.
	 */
	public GWDEDT_Dada mWD_EDT_NomCli;
	public GWDEDT_Dada mWD_EDT_DniCli;
	public GWDEDT_Dada mWD_EDT_Mail;
	public GWDEDT_Dada mWD_EDT_MaiEnt;
	public GWDEDT_Dada mWD_EDT_DomRec;
	public GWDEDT_Dada mWD_EDT_NomEnt;
	public GWDEDT_Dada mWD_EDT_DniEnt;
	public GWDEDT_Dada mWD_EDT_DomEnt;
	public GWDEDT_Dada mWD_EDT_Coment;
	public GWDEDT_Dada mWD_EDT_Color;
	public GWDEDT_Dada mWD_EDT_Fuel;
	public GWDEDT_Dada mWD_EDT_Telefon;
	public GWDEDT_Dada mWD_EDT_Invent;
	public GWDLOOP_Firmes mWD_LOOP_Firmes;

	/**
	 * Fills LOOP_Firmes with the signatures of the ticket's configuration, in its order.
	 */
	public void fWD_carregarFirmes()
	{
		initExecProcLocale("carregarFirmes");
		try
		{
			WDObjet nFirmes = new WDEntier4();
			WDObjet nFila = new WDEntier4();
			try
			{
				// The signature array of the ticket's configuration; checkType treats the global
				// ticket and its configuration as their classes before the array is read.
				WDObjet firmes = GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes;
				// Old rows are removed first, so calling this again rebuilds the list instead of
				// appending to it.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(this.mWD_LOOP_Firmes);
				// An empty array gives 0, so the loop does not run and the looper stays empty.
				nFirmes.setValeur(WDAPITableau.tableauOccurrence(firmes));
				// Array positions start at 1 and run to nFirmes inclusive; with three signatures,
				// i takes 1, 2 and 3, and three rows are added in array order.
				WDObjet i = new WDEntier4(1);
				while (i.opInfEgal(nFirmes))
				{
					// zoneRepeteeAjoute returns the new row's index, which both lines below use to
					// reach that row's attribute and button.
					nFila.setValeur(WDAPIZoneRepetee.zoneRepeteeAjoute(this.mWD_LOOP_Firmes));
					this.mWD_LOOP_Firmes.get(nFila).get("ATT_Clau").setValeur(firmes.get(i).checkType(GWDCSTFirma.class).mWD_clau);
					this.mWD_LOOP_Firmes.get(nFila).get("BTN_Firma").setProp(EWDPropriete.PROP_LIBELLE, firmes.get(i).checkType(GWDCSTFirma.class).mWD_titol);
					i.opInc();
				}
			}
			catch (WDErreurNonFatale | WDException __WD_exception)
			{
				// An error stops the loop and leaves the rows added so far.
				__WD_exception.catch_GEN();
			}
		}
		finally
		{
			// In finally, so the local procedure context is closed even if something other than
			// the two caught types is thrown.
			finExecProcLocale();
		}
	}

	@Override
	public void modification()
	{
		// The base handling runs first; the window's value is then read as a command.
		super.modification();
		WDObjet sOrdre = new WDChaineU();
		try
		{
			sOrdre.setValeur(this.getValeur());
			// Commands are matched one by one; a value that matches none of the three leaves the
			// window as it is.
			if (sOrdre.opEgal("guardar", 0))
			{
				// The sides drawn on are saved first: every pane loses the focus.
				GWDPLogistica_Transports.getInstance().getWIN_Imprimir().fWD_actualitzarValorInterna(new WDChaineU("lostFocus"), new WDBooleen(false));
				if (GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).fWD_guardarTicket(new WDBooleen(true), new WDBooleen(true), new WDBooleen(false), new WDBooleen(false)).getBoolean())
				{
					GWDPLogistica_Transports.getInstance().getWIN_Imprimir().fWD_tancar();
				}
				else
				{
					// A refused save gives the pane shown the focus back (the tab's modification), so it takes strokes again.
					WDAPIVM.executeTraitement(GWDPLogistica_Transports.getInstance().getWIN_Imprimir().mWD_TAB_imprimir, 17);
				}
			}
			else if (sOrdre.opEgal("donwloadTik", 0))
			{
				// As for "guardar", every pane gets lostFocus before the ticket is sent.
				GWDPLogistica_Transports.getInstance().getWIN_Imprimir().fWD_actualitzarValorInterna(new WDChaineU("lostFocus"), new WDBooleen(false));
				// The result is not checked: the window stays open whether or not sending and the
				// download succeed.
				GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).fWD_guardarTicket(new WDBooleen(true), new WDBooleen(false), new WDBooleen(false), new WDBooleen(true));
			}
			else if (sOrdre.opEgal("cancelar", 0))
			{
				// Unlike the two commands above, no lostFocus broadcast comes first; the arguments
				// (false, false, true, false) only finish the ticket.
				if (GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).fWD_guardarTicket(new WDBooleen(false), new WDBooleen(false), new WDBooleen(true), new WDBooleen(false)).getBoolean())
				{
					GWDPLogistica_Transports.getInstance().getWIN_Imprimir().fWD_tancar();
				}
			}
		}
		catch (WDErreurNonFatale | WDException __WD_exception)
		{
			__WD_exception.catch_GEN();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] __WD_parametres)
	{
		// No window variable is declared beyond the base call.
		super.declarerGlobale(__WD_parametres, 0, 0);
	}

	/**
	 * Shows the ticket's current ticket_v5 record and its signatures.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// Copies the current ticket_v5 record into the linked edits; if this raises an error,
			// the catch below skips carregarFirmes as well.
			WDAPIFenetre.fichierVersEcran();
			fWD_carregarFirmes();
		}
		catch (WDErreurNonFatale | WDException __WD_exception)
		{
			__WD_exception.catch_GEN();
		}
	}

	@Override
	protected void creerChamps()
	{
		// The third argument is the ticket_v5 item; the second is the label the user sees.
		this.mWD_EDT_NomCli = new GWDEDT_Dada("EDT_NomCli", "Nombre cliente", "dit_nomcli");
		this.mWD_EDT_DniCli = new GWDEDT_Dada("EDT_DniCli", "DNI cliente", "dit_dnicli");
		this.mWD_EDT_Mail = new GWDEDT_Dada("EDT_Mail", "Email cliente", "dit_mail");
		this.mWD_EDT_MaiEnt = new GWDEDT_Dada("EDT_MaiEnt", "Email entrega", "dit_maient");
		this.mWD_EDT_DomRec = new GWDEDT_Dada("EDT_DomRec", "Dirección recogida", "dit_domrec");
		this.mWD_EDT_NomEnt = new GWDEDT_Dada("EDT_NomEnt", "Nombre entrega", "dit_noment");
		this.mWD_EDT_DniEnt = new GWDEDT_Dada("EDT_DniEnt", "DNI entrega", "dit_dnient");
		this.mWD_EDT_DomEnt = new GWDEDT_Dada("EDT_DomEnt", "Dirección entrega", "dit_doment");
		this.mWD_EDT_Coment = new GWDEDT_Dada("EDT_Coment", "Comentarios", "dit_coment");
		this.mWD_EDT_Color = new GWDEDT_Dada("EDT_Color", "Color", "dit_color");
		this.mWD_EDT_Fuel = new GWDEDT_Dada("EDT_Fuel", "Combustible", "dit_fuel");
		this.mWD_EDT_Telefon = new GWDEDT_Dada("EDT_Telefon", "Teléfono", "dit_telefon");
		this.mWD_EDT_Invent = new GWDEDT_Dada("EDT_Invent", "Inventario", "dit_invent");
		this.mWD_LOOP_Firmes = new GWDLOOP_Firmes();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("IW_entregaConfig");
		super.setType(1);
		activerEcoute();
		// The edits are set up and added in this array order, each under the name it was given in
		// creerChamps.
		for (GWDEDT_Dada edt : new GWDEDT_Dada[] {mWD_EDT_NomCli, mWD_EDT_DniCli, mWD_EDT_Mail, mWD_EDT_MaiEnt, mWD_EDT_DomRec, mWD_EDT_NomEnt, mWD_EDT_DniEnt, mWD_EDT_DomEnt, mWD_EDT_Coment, mWD_EDT_Color, mWD_EDT_Fuel, mWD_EDT_Telefon, mWD_EDT_Invent})
		{
			edt.initialiserObjet();
			super.ajouter(edt.getNom(), edt);
		}
		// The looper is added last, after all the edits.
		this.mWD_LOOP_Firmes.initialiserObjet();
		super.ajouter("LOOP_Firmes", this.mWD_LOOP_Firmes);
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
