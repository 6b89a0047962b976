/*
 * Drives the driver's main screen for the active grouping. fWD_carregar_Feines fetches the
 * grouping and calls fWD_carregar_feines_pantalla, which rebuilds LOOP_Feines from garrRegistres
 * and sets which row buttons show from the job and from global flags. Row buttons act on the job
 * returned by fWD_treball_seleccionat, which reads garrRegistres at the selected row's index, so
 * the list has to be rebuilt in array order every time. Child windows are opened through
 * fWD_obrir, and their effects (a chosen location, a sent photo batch, new counts) are picked up
 * in priseDeFocus when this window is in front again.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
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
import fr.pcsoft.wdjava.core.types.WDBooleen;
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
	 * A button of the driver's actions (in a LOOP_Feines row or on the window): its name and
	 * caption, its click listened to.
	 */
	abstract class GWDBTN_Accio extends WDBouton
	{
		/**
		 * Both values are applied only in initialiserObjet; the name has to match the key under
		 * which the row or panel registers the button.
		 */
		private final String m_sNom;
		private final String m_sLibelle;

		GWDBTN_Accio(String sNom, String sLibelle)
		{
			m_sNom = sNom;
			m_sLibelle = sLibelle;
		}

		/**
		 * The button's action.
		 */
		abstract void fWD_accio();

		/**
		 * Every subclass action runs inside this try, so its WinDev errors reach catch_GEN here
		 * and fWD_accio does not need a catch of its own.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				fWD_accio();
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
			super.setNom(m_sNom);
			super.setType(4);
			super.setLibelle(m_sLibelle);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * One row per job of garrRegistres. ATT_Ubicacio and STC_DescarregatBase are also written by
	 * WIN_Ubicacions for the selected row.
	 */
	class GWDLOOP_Feines extends WDZoneRepetee
	{
		/**
		 * Holds the job's key in each row; the row buttons do not read it, they take the key from
		 * garrRegistres through fWD_treball_seleccionat.
		 */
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

		/**
		 * Holds the row's raw location, as written by the list fill or by WIN_Ubicacions;
		 * fWD_enviar_ubicacio_escollida compares it with the job's own location to detect a
		 * change.
		 */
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

		/**
		 * Opens the job's ticket: WIN_Imprimir with the job's subclau.
		 */
		class GWDBTN_Ticket extends GWDBTN_Accio
		{
			GWDBTN_Ticket()
			{
				super("BTN_Ticket", "Ticket");
			}

			/**
			 * The ticket window receives only the selected job's key.
			 */
			@Override
			void fWD_accio()
			{
				(GWDFWIN_Principal.this).fWD_obrir(GWDPLogistica_Transports.getInstance().mWD_WIN_Imprimir, new WDObjet[] {(GWDFWIN_Principal.this).fWD_treball_seleccionat().mWD_m_sSubclau});
			}
		}

		/**
		 * Takes photos of the job with the camera (bUsarAlbum false) or picks them from the album.
		 */
		class GWDBTN_Foto extends GWDBTN_Accio
		{
			/**
			 * False for BTN_Camera and true for BTN_Album.
			 */
			private final boolean m_bAlbum;

			GWDBTN_Foto(String sNom, String sLibelle, boolean bAlbum)
			{
				super(sNom, sLibelle);
				m_bAlbum = bAlbum;
			}

			@Override
			void fWD_accio()
			{
				// The first and third flags are always opposite: the camera passes false then
				// true, the album true then false; the badges are redrawn afterwards so the photo
				// badge is refreshed once the photos are taken.
				GWDPLogistica_Transports.vWD_gclGestFotos.checkType(GWDCgestioFotos.class).fWD_crearFoto(new WDBooleen(m_bAlbum), (GWDFWIN_Principal.this).fWD_treball_seleccionat().mWD_m_sSubclau, new WDBooleen(!m_bAlbum));
				GWDCPCOL_GlobalProcedures.fWD_mostrar_notificacions();
			}
		}

		/**
		 * Shows the job's photos (gclGestFotos.veure_fotos).
		 */
		class GWDBTN_Veure_Fotos extends GWDBTN_Accio
		{
			GWDBTN_Veure_Fotos()
			{
				super("BTN_Veure_Fotos", "Ver fotos");
			}

			@Override
			void fWD_accio()
			{
				GWDPLogistica_Transports.vWD_gclGestFotos.checkType(GWDCgestioFotos.class).fWD_veure_fotos((GWDFWIN_Principal.this).fWD_treball_seleccionat().mWD_m_sSubclau);
			}
		}

		/**
		 * Opens WIN_Ubicacions for the row; the location it writes into the row is reported when
		 * this window is in front again.
		 */
		class GWDBTN_Ubicacio extends GWDBTN_Accio
		{
			GWDBTN_Ubicacio()
			{
				super("BTN_Ubicacio", "Ubicación");
			}

			@Override
			void fWD_accio()
			{
				(GWDFWIN_Principal.this).fWD_obrir(GWDPLogistica_Transports.getInstance().mWD_WIN_Ubicacions, new WDObjet[0]);
			}
		}

		/**
		 * Opens the job's equipment checklist.
		 */
		class GWDBTN_Checklist extends GWDBTN_Accio
		{
			GWDBTN_Checklist()
			{
				super("BTN_Checklist", "Equipación");
			}

			@Override
			void fWD_accio()
			{
				// The window receives the job's key and its checklist array; the list fill shows
				// this button only for jobs whose checklist has elements.
				GWDCactuacio __WD_local_treball = (GWDFWIN_Principal.this).fWD_treball_seleccionat();
				(GWDFWIN_Principal.this).fWD_obrir(GWDPLogistica_Transports.getInstance().mWD_WIN_Checklist_equipacio, new WDObjet[] {__WD_local_treball.mWD_m_sSubclau, __WD_local_treball.mWD_m_arrChecklist});
			}
		}

		/**
		 * Loads the job's documents from the server, then lists them in WIN_Documents.
		 */
		class GWDBTN_Documents extends GWDBTN_Accio
		{
			GWDBTN_Documents()
			{
				super("BTN_Documents", "Documentos");
			}

			@Override
			void fWD_accio()
			{
				GWDCactuacio __WD_local_treball = (GWDFWIN_Principal.this).fWD_treball_seleccionat();
				// WIN_Documents opens only when the job's documents load, so a failed load leaves
				// the driver on this window.
				if (GWDCPCOL_GlobalProcedures.fWD_carregar_docs_servei(__WD_local_treball.mWD_m_sSubclau).getBoolean())
				{
					(GWDFWIN_Principal.this).fWD_obrir(GWDPLogistica_Transports.getInstance().mWD_WIN_Documents, new WDObjet[] {__WD_local_treball.mWD_m_sSubclau});
				}
			}
		}

		/**
		 * Sends the result of the job's check: 1 positive, 0 negative.
		 */
		class GWDBTN_Comprovacio extends GWDBTN_Accio
		{
			/**
			 * Sent as a WDEntier4 together with the job's key and its operation.
			 */
			private final int m_nEstat;

			GWDBTN_Comprovacio(String sNom, String sLibelle, int nEstat)
			{
				super(sNom, sLibelle);
				m_nEstat = nEstat;
			}

			@Override
			void fWD_accio()
			{
				GWDCactuacio __WD_local_treball = (GWDFWIN_Principal.this).fWD_treball_seleccionat();
				GWDCPCOL_GlobalProcedures.fWD_enviar_comprovacio(__WD_local_treball.mWD_m_sSubclau, __WD_local_treball.mWD_m_sOperacio, new WDEntier4(m_nEstat));
			}
		}

		/**
		 * Records the job's payment.
		 */
		class GWDBTN_Cobrament extends GWDBTN_Accio
		{
			GWDBTN_Cobrament()
			{
				super("BTN_Cobrament", "Cobro");
			}

			@Override
			void fWD_accio()
			{
				GWDCPCOL_GlobalProcedures.fWD_enviar_cobrament((GWDFWIN_Principal.this).fWD_treball_seleccionat().mWD_m_sSubclau);
			}
		}

		/**
		 * Shows the job's place on WIN_mapa.
		 */
		class GWDBTN_Mapa extends GWDBTN_Accio
		{
			GWDBTN_Mapa()
			{
				super("BTN_Mapa", "Mapa");
			}

			@Override
			void fWD_accio()
			{
				// WIN_mapa receives latitude, longitude and town in this order, so its parameters
				// have to take them in the same order.
				GWDCactuacio __WD_local_treball = (GWDFWIN_Principal.this).fWD_treball_seleccionat();
				(GWDFWIN_Principal.this).fWD_obrir(GWDPLogistica_Transports.getInstance().mWD_WIN_mapa, new WDObjet[] {__WD_local_treball.mWD_m_nLatitut, __WD_local_treball.mWD_m_nlongitut, __WD_local_treball.mWD_m_sPoblacio});
			}
		}

		public GWDATT_Subclau mWD_ATT_Subclau = new GWDATT_Subclau();

		public GWDSTC_Treball mWD_STC_Treball = new GWDSTC_Treball();

		public GWDATT_Ubicacio mWD_ATT_Ubicacio = new GWDATT_Ubicacio();

		public GWDSTC_DescarregatBase mWD_STC_DescarregatBase = new GWDSTC_DescarregatBase();

		public GWDBTN_Ticket mWD_BTN_Ticket = new GWDBTN_Ticket();

		public GWDBTN_Foto mWD_BTN_Camera = new GWDBTN_Foto("BTN_Camera", "Cámara", false);

		public GWDBTN_Foto mWD_BTN_Album = new GWDBTN_Foto("BTN_Album", "Álbum", true);

		public GWDBTN_Veure_Fotos mWD_BTN_Veure_Fotos = new GWDBTN_Veure_Fotos();

		public GWDBTN_Ubicacio mWD_BTN_Ubicacio = new GWDBTN_Ubicacio();

		public GWDBTN_Checklist mWD_BTN_Checklist = new GWDBTN_Checklist();

		public GWDBTN_Documents mWD_BTN_Documents = new GWDBTN_Documents();

		public GWDBTN_Comprovacio mWD_BTN_Positiu = new GWDBTN_Comprovacio("BTN_Positiu", "Comprobación positiva", 1);

		public GWDBTN_Comprovacio mWD_BTN_Negatiu = new GWDBTN_Comprovacio("BTN_Negatiu", "Comprobación negativa", 0);

		public GWDBTN_Cobrament mWD_BTN_Cobrament = new GWDBTN_Cobrament();

		public GWDBTN_Mapa mWD_BTN_Mapa = new GWDBTN_Mapa();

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
			this.mWD_BTN_Ticket.initialiserObjet();
			super.ajouterChamp("BTN_Ticket", this.mWD_BTN_Ticket);
			this.mWD_BTN_Camera.initialiserObjet();
			super.ajouterChamp("BTN_Camera", this.mWD_BTN_Camera);
			this.mWD_BTN_Album.initialiserObjet();
			super.ajouterChamp("BTN_Album", this.mWD_BTN_Album);
			this.mWD_BTN_Veure_Fotos.initialiserObjet();
			super.ajouterChamp("BTN_Veure_Fotos", this.mWD_BTN_Veure_Fotos);
			this.mWD_BTN_Ubicacio.initialiserObjet();
			super.ajouterChamp("BTN_Ubicacio", this.mWD_BTN_Ubicacio);
			this.mWD_BTN_Checklist.initialiserObjet();
			super.ajouterChamp("BTN_Checklist", this.mWD_BTN_Checklist);
			this.mWD_BTN_Documents.initialiserObjet();
			super.ajouterChamp("BTN_Documents", this.mWD_BTN_Documents);
			this.mWD_BTN_Positiu.initialiserObjet();
			super.ajouterChamp("BTN_Positiu", this.mWD_BTN_Positiu);
			this.mWD_BTN_Negatiu.initialiserObjet();
			super.ajouterChamp("BTN_Negatiu", this.mWD_BTN_Negatiu);
			this.mWD_BTN_Cobrament.initialiserObjet();
			super.ajouterChamp("BTN_Cobrament", this.mWD_BTN_Cobrament);
			this.mWD_BTN_Mapa.initialiserObjet();
			super.ajouterChamp("BTN_Mapa", this.mWD_BTN_Mapa);
			creerAttributAuto();
		}
	}

	/**
	 * One class for every km box; each panel gets its own instances, so both panels can hold a box
	 * named EDT_Inicials without sharing it.
	 */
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
		/**
		 * Starts the grouping with the starting kms, then reloads it.
		 */
		class GWDBTN_Iniciar extends GWDBTN_Accio
		{
			GWDBTN_Iniciar()
			{
				super("BTN_Iniciar", "Iniciar grupaje");
			}

			@Override
			void fWD_accio()
			{
				// This panel's own EDT_Inicials box is passed, not its text and not the SC_Final
				// box of the same name; the grouping is reloaded only when the start is accepted.
				if (GWDCPCOL_GlobalProcedures.fWD_iniciar_grupatge(GWDSC_Inicial.this.mWD_EDT_Inicials).getBoolean())
				{
					(GWDFWIN_Principal.this).fWD_carregar_Feines();
				}
			}
		}

		public GWDEDT_Kms mWD_EDT_Anteriors = new GWDEDT_Kms("EDT_Anteriors", "Kms anteriores");

		public GWDEDT_Kms mWD_EDT_Inicials = new GWDEDT_Kms("EDT_Inicials", "Kms iniciales");

		public GWDBTN_Iniciar mWD_BTN_Iniciar = new GWDBTN_Iniciar();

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
			this.mWD_BTN_Iniciar.initialiserObjet();
			super.ajouterFils("BTN_Iniciar", this.mWD_BTN_Iniciar);
			super.terminerInitialisation();
		}
	}

	/**
	 * End-of-grouping panel: the starting and the final kms.
	 */
	class GWDSC_Final extends WDChamp
	{
		/**
		 * Ends the grouping with the final kms, then reloads it.
		 */
		class GWDBTN_Finalitzar extends GWDBTN_Accio
		{
			GWDBTN_Finalitzar()
			{
				super("BTN_Finalitzar", "Finalizar grupaje");
			}

			@Override
			void fWD_accio()
			{
				// Same pattern as the start: this panel's EDT_Finals box is passed, and the reload
				// runs only when the end is accepted.
				if (GWDCPCOL_GlobalProcedures.fWD_finalitzar_grupatge(GWDSC_Final.this.mWD_EDT_Finals).getBoolean())
				{
					(GWDFWIN_Principal.this).fWD_carregar_Feines();
				}
			}
		}

		public GWDEDT_Kms mWD_EDT_Inicials = new GWDEDT_Kms("EDT_Inicials", "Kms iniciales");

		public GWDEDT_Kms mWD_EDT_Finals = new GWDEDT_Kms("EDT_Finals", "Kms finales");

		public GWDBTN_Finalitzar mWD_BTN_Finalitzar = new GWDBTN_Finalitzar();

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
			this.mWD_BTN_Finalitzar.initialiserObjet();
			super.ajouterFils("BTN_Finalitzar", this.mWD_BTN_Finalitzar);
			super.terminerInitialisation();
		}
	}

	/**
	 * Badge images; hidden until a count above zero is shown. A click opens the badge's window.
	 */
	class GWDIMG_Badge extends WDChampImage
	{
		private final String m_sNom;
		private final String m_sLibelle;
		/**
		 * Read from the project when creerChamps builds the badge, so that window object has to
		 * exist by then.
		 */
		private final WDFenetre m_fenetre;

		GWDIMG_Badge(String sNom, String sLibelle, WDFenetre fenetre)
		{
			m_sNom = sNom;
			m_sLibelle = sLibelle;
			m_fenetre = fenetre;
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// fWD_obrir has no catch of its own, so an error while opening the window is handled
			// here.
			try
			{
				(GWDFWIN_Principal.this).fWD_obrir(m_fenetre, new WDObjet[0]);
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
			super.setNom(m_sNom);
			super.setType(30001);
			super.setLibelle(m_sLibelle);
			super.setVisibleInitial(false);
			activerEcoute();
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
			// Starts at "0" and hidden, so neither counter appears before a first count is set.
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
		/**
		 * Sends the pending photos (QRY_Fotografies_totes), reports the batch's outcome, then shows the badges again.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Sends every photo that QRY_Fotografies_totes selects, then checks the batch's
				// outcome at once instead of waiting for the next return to this window.
				GWDPLogistica_Transports.vWD_gclGestFotos.checkType(GWDCgestioFotos.class).fWD_enviarQuery(new WDChaineU("QRY_Fotografies_totes"), new WDChaineU(""), new WDChaineU(""));
				GWDPLogistica_Transports.vWD_gclGestFotos.checkType(GWDCgestioFotos.class).fWD_comprovarEnviament();
				GWDCPCOL_GlobalProcedures.fWD_mostrar_notificacions();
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
			super.setNom("BTN_Enviar_Fotos");
			super.setType(4);
			super.setLibelle("Enviar fotos");
			super.setVisibleInitial(false);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * A button that opens a window: WIN_Torns (shown where the grouping uses presence control)
	 * or WIN_AjustosPass.
	 */
	class GWDBTN_Finestra extends GWDBTN_Accio
	{
		/**
		 * Set in creerChamps: BTN_Presencia holds WIN_Torns and BTN_Ajustos holds WIN_AjustosPass;
		 * the window is opened without parameters.
		 */
		private final WDFenetre m_fenetre;

		GWDBTN_Finestra(String sNom, String sLibelle, WDFenetre fenetre)
		{
			super(sNom, sLibelle);
			m_fenetre = fenetre;
		}

		@Override
		void fWD_accio()
		{
			(GWDFWIN_Principal.this).fWD_obrir(m_fenetre, new WDObjet[0]);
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

	public GWDBTN_Finestra mWD_BTN_Presencia;

	public GWDBTN_Finestra mWD_BTN_Ajustos;

	public GWDBTN_Refrescar1 mWD_BTN_Refrescar1;

	/**
	 * Loads the active grouping from the server (the list, the km panels and the globals), then
	 * shows it. The caption callers set to "Grupaje - Cargando ..." is replaced once it is loaded.
	 */
	public void fWD_carregar_Feines()
	{
		// initExecProcLocale is always paired with finExecProcLocale in finally, so the pair is
		// closed on every path, even after an error.
		initExecProcLocale("carregar_Feines");
		try
		{
			try
			{
				GWDCPCOL_GlobalProcedures.fWD_carregar_feines_grupatge();
				fWD_carregar_feines_pantalla();
				// Reached only when both loads return without error; the caption becomes "Grupaje
				// - " followed by gsOperari, so an operator "OP1" gives "Grupaje - OP1".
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
	 * location reads "Descargado en base". A row shows the actions the grouping and the job offer.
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
				// Clearing first keeps row n matched to element n of garrRegistres, which
				// fWD_treball_seleccionat depends on.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(this.mWD_LOOP_Feines);
				try
				{
					// Walks garrRegistres in array order; with an empty array no rows are added
					// and the list is drawn empty.
					__WD_local_parcours = WDParcoursFactory.pourTout(GWDPLogistica_Transports.vWD_garrRegistres, __WD_local_registre, null, null, null, 0, 2);
					while (__WD_local_parcours.testParcours())
					{
						GWDCactuacio __WD_local_treball = __WD_local_parcours.getVariableParcours().checkType(GWDCactuacio.class);
						// zoneRepeteeOccurrence gives the row count, which right after the add is
						// the index of the new last row: the third job gives 3, and that index
						// keys every cell write below.
						WDAPIZoneRepetee.zoneRepeteeAjoute(this.mWD_LOOP_Feines);
						__WD_local_clau.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(this.mWD_LOOP_Feines));
						this.mWD_LOOP_Feines.get(__WD_local_clau).get("ATT_Subclau").setValeur(__WD_local_treball.mWD_m_sSubclau);
						// Town and vehicle go on two lines, joined by CR LF.
						this.mWD_LOOP_Feines.get(__WD_local_clau).get("STC_Treball").setProp(EWDPropriete.PROP_LIBELLE, __WD_local_treball.mWD_m_sPoblacio.opPlus("\r\n").opPlus(__WD_local_treball.mWD_m_sVehicle));
						// The raw location is stored apart from the label, so an empty location
						// stays empty here while the label shows the base text.
						this.mWD_LOOP_Feines.get(__WD_local_clau).get("ATT_Ubicacio").setValeur(__WD_local_treball.mWD_m_sUbicacio);
						this.mWD_LOOP_Feines.get(__WD_local_clau).get("STC_DescarregatBase").setProp(EWDPropriete.PROP_LIBELLE, __WD_local_treball.mWD_m_sUbicacio.opEgal("", 0) ? new WDChaineU("Descargado en base") : __WD_local_treball.mWD_m_sUbicacio);
						// Per row: BTN_Ubicacio follows gbTe_Ubicacions, BTN_Documents gbDocs,
						// both check buttons gbTractar_Comprovacions, and BTN_Checklist shows when
						// the job's checklist has more than 0 elements, so 2 items show it and
						// none hide it.
						this.mWD_LOOP_Feines.get(__WD_local_clau).get("BTN_Ubicacio").setProp(EWDPropriete.PROP_VISIBLE, GWDPLogistica_Transports.vWD_gbTe_Ubicacions);
						this.mWD_LOOP_Feines.get(__WD_local_clau).get("BTN_Checklist").setProp(EWDPropriete.PROP_VISIBLE, __WD_local_treball.mWD_m_arrChecklist.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0));
						this.mWD_LOOP_Feines.get(__WD_local_clau).get("BTN_Documents").setProp(EWDPropriete.PROP_VISIBLE, GWDPLogistica_Transports.vWD_gbDocs);
						this.mWD_LOOP_Feines.get(__WD_local_clau).get("BTN_Positiu").setProp(EWDPropriete.PROP_VISIBLE, GWDPLogistica_Transports.vWD_gbTractar_Comprovacions);
						this.mWD_LOOP_Feines.get(__WD_local_clau).get("BTN_Negatiu").setProp(EWDPropriete.PROP_VISIBLE, GWDPLogistica_Transports.vWD_gbTractar_Comprovacions);
					}
				}
				finally
				{
					// Ends the traversal on every path, even when filling a row throws.
					if (__WD_local_parcours != null)
					{
						__WD_local_parcours.finParcours();
					}
				}
				// The list is drawn once, after every row is added.
				WDAPIZoneRepetee.zoneRepeteeAffiche(this.mWD_LOOP_Feines);
				// BTN_Presencia is a window button, not a row button; its visibility follows
				// gsControl_Presencia on every reload.
				this.mWD_BTN_Presencia.setProp(EWDPropriete.PROP_VISIBLE, GWDPLogistica_Transports.vWD_gsControl_Presencia);
				// The badges are refreshed last, once the list is in place.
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
	 * network at once, then loads the jobs, then starts the background work (message and GPS
	 * threads, ticket configuration).
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// The connection-change procedure sets the server address the background threads use,
			// so it is registered before they start. The jobs are loaded before the threads start:
			// they share the server reply with the first load.
			GWDCPconnexions.fWD_canviInternet_comp();
			fWD_carregar_Feines();
			GWDCPCOL_GlobalProcedures.fWD_inicialitzar();
		}
		catch (WDErreurNonFatale | WDException __WD_exception)
		{
			__WD_exception.catch_GEN();
		}
	}

	/**
	 * The job of the selected LOOP_Feines row (the rows follow garrRegistres).
	 */
	public GWDCactuacio fWD_treball_seleccionat()
	{
		// The selected row index is used directly as the garrRegistres index; this holds because
		// fWD_carregar_feines_pantalla rebuilds the rows in array order, so row 2 gives element 2.
		return GWDPLogistica_Transports.vWD_garrRegistres.get(WDAPIZoneRepetee.zoneRepeteeSelect(this.mWD_LOOP_Feines)).checkType(GWDCactuacio.class);
	}

	/**
	 * Opens a child window; the main-window flag is cleared first, as gclGestFotos does, so the
	 * home buttons of the child windows bring the driver back.
	 */
	public void fWD_obrir(WDFenetre fenetre, WDObjet[] parametres)
	{
		initExecProcLocale("obrir");
		try
		{
			GWDPLogistica_Transports.vWD_gbFinestra_Principal.setValeur(false);
			// There is no catch here: an error while opening reaches the caller's catch_GEN, and
			// finally still closes the local procedure.
			WDAPIFenetre.ouvreFille(fenetre, parametres);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Reports the location WIN_Ubicacions wrote into the selected row when it is not the job's
	 * location yet.
	 */
	public void fWD_enviar_ubicacio_escollida()
	{
		initExecProcLocale("enviar_ubicacio_escollida");
		try
		{
			try
			{
				// A selected index above zero is required before fWD_treball_seleccionat indexes
				// garrRegistres with it.
				if (WDAPIZoneRepetee.zoneRepeteeSelect(this.mWD_LOOP_Feines).opSup(0))
				{
					GWDCactuacio __WD_local_treball = fWD_treball_seleccionat();
					WDObjet __WD_local_ubicacio = this.mWD_LOOP_Feines.get(WDAPIZoneRepetee.zoneRepeteeSelect(this.mWD_LOOP_Feines)).get("ATT_Ubicacio");
					// The server is called only when the row's location differs from the job's;
					// the && skips the send when they match, so a row still holding the location
					// it was filled with sends nothing.
					if (__WD_local_ubicacio.opDiff(__WD_local_treball.mWD_m_sUbicacio) && GWDCPCOL_GlobalProcedures.fWD_enviar_ubicacio(__WD_local_treball.mWD_m_sSubclau, __WD_local_ubicacio).getBoolean())
					{
						// The job takes the new location only once the server accepts it; after a
						// refusal the row still differs, so the next return to this window sends
						// it again.
						__WD_local_treball.mWD_m_sUbicacio.setValeur(__WD_local_ubicacio);
					}
				}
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
	 * In front again: a location chosen meanwhile is reported, the outcome of a photo batch sent meanwhile (a
	 * ticket's) is reported, and the badges are shown again.
	 */
	@Override
	public void priseDeFocus()
	{
		super.priseDeFocus();
		try
		{
			// The location goes first, then the photo outcome, and the badges last so they show
			// the state after both.
			fWD_enviar_ubicacio_escollida();
			GWDPLogistica_Transports.vWD_gclGestFotos.checkType(GWDCgestioFotos.class).fWD_comprovarEnviament();
			GWDCPCOL_GlobalProcedures.fWD_mostrar_notificacions();
		}
		catch (WDErreurNonFatale | WDException __WD_exception)
		{
			__WD_exception.catch_GEN();
		}
	}

	@Override
	public void activerEcoute()
	{
		// Registers the focus listener; priseDeFocus carries all the work done when this window
		// comes back in front.
		super.activerEcouteurFocus();
	}

	@Override
	protected void creerChamps()
	{
		// initialiserObjet dereferences these fields, so they must be built first; the badges and
		// window buttons also take their target windows from the project at this point.
		this.mWD_LOOP_Feines = new GWDLOOP_Feines();
		this.mWD_SC_Inicial = new GWDSC_Inicial();
		this.mWD_SC_Final = new GWDSC_Final();
		this.mWD_IMG_Missatges = new GWDIMG_Badge("IMG_Missatges", "Mensajes", GWDPLogistica_Transports.getInstance().mWD_WIN_Missatges);
		this.mWD_STC_Missatges = new GWDSTC_Comptador("STC_Missatges");
		this.mWD_IMG_Fotos = new GWDIMG_Badge("IMG_Fotos", "Fotos", GWDPLogistica_Transports.getInstance().mWD_WIN_Llista_Fotos_totes);
		this.mWD_STC_Numero_Fotos = new GWDSTC_Comptador("STC_Numero_Fotos");
		this.mWD_BTN_Enviar_Fotos = new GWDBTN_Enviar_Fotos();
		this.mWD_BTN_Presencia = new GWDBTN_Finestra("BTN_Presencia", "Presencia", GWDPLogistica_Transports.getInstance().mWD_WIN_Torns);
		this.mWD_BTN_Ajustos = new GWDBTN_Finestra("BTN_Ajustos", "Ajustes", GWDPLogistica_Transports.getInstance().mWD_WIN_AjustosPass);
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
		this.mWD_BTN_Presencia.initialiserObjet();
		super.ajouter("BTN_Presencia", this.mWD_BTN_Presencia);
		this.mWD_BTN_Ajustos.initialiserObjet();
		super.ajouter("BTN_Ajustos", this.mWD_BTN_Ajustos);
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
