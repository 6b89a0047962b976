/*
 * Captures or supplies one signature for the shared ticket gclTicket. The key arrives as the
 * window parameter gnClau. init looks the key up in the ticket configuration's firmes to set the
 * title, points the ticket's image settings at this signature and loads the existing image. While
 * the user draws, appuiDoigt records the start point in nPosX and nPosY, and each deplacementDoigt
 * draws a line from there and marks the image as changed. Both buttons end in fWD_guardar, which
 * asks the ticket to save and closes the window only when that succeeds.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * The signature of one key of the ticket's configuration, opened from IW_entregaConfig with the
 * key. It is drawn on IMG_Firma and saved with gclTicket.guardarFirma under the name and record
 * the ticket gives signatures: firma_<key>_<phase>.jpg, firma row (phase, key). Where the
 * driver's stored signature can be had, BTN_Conductor signs with it instead.
 */
public class GWDFWIN_Firma extends WDFenetre
{
	class GWDIMG_Firma extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Firma.this.getWDFenetreThis());
			super.setNom("IMG_Firma");
			super.setType(30001);
			super.setTailleInitiale(300, 150);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void appuiDoigt(int x, int y)
		{
			super.appuiDoigt(x, y);
			try
			{
				// Records the touch-down point; deplacementDoigt passes nPosX and nPosY as the
				// start of the segment it draws.
				vWD_nPosX.setValeur(x);
				vWD_nPosY.setValeur(y);
			}
			catch (WDErreurNonFatale | WDException __WD_exception)
			{
				__WD_exception.catch_GEN();
			}
		}

		/**
		 * The finger signs (GWDCticket.dibuixarLinia) and the ticket notes the signature changed.
		 */
		@Override
		public void deplacementDoigt(int x, int y)
		{
			super.deplacementDoigt(x, y);
			try
			{
				// Draws a segment from nPosX and nPosY to the current point (x, y), with x and y
				// wrapped in new integers. For example, a touch at (10, 20) followed by a move to
				// (15, 22) gives a first call with those two points.
				GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).fWD_dibuixarLinia(vWD_nPosX, vWD_nPosY, new WDEntier4(x), new WDEntier4(y), new WDBooleen(true));
				// Set after every stroke. init resets it to false, so it stays false when nothing
				// has been drawn.
				GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).pWD_p_bImgMod.setValeur(true);
			}
			catch (WDErreurNonFatale | WDException __WD_exception)
			{
				__WD_exception.catch_GEN();
			}
		}
	}

	class GWDBTN_Guardar extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Firma.this.getWDFenetreThis());
			super.setNom("BTN_Guardar");
			super.setType(4);
			super.setLibelle("Guardar");
			super.setVisibleInitial(true);
			this.activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_guardar(new WDBooleen(false));
		}
	}

	class GWDBTN_Conductor extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Firma.this.getWDFenetreThis());
			super.setNom("BTN_Conductor");
			super.setType(4);
			super.setLibelle("Firma del conductor");
			super.setVisibleInitial(true);
			this.activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// init sets this button's visibility from existeixFirmaXofer, so in normal use it is
			// shown only when a driver's signature exists.
			fWD_guardar(new WDBooleen(true));
		}
	}

	/**
	 * Unallocated until declarerGlobale. nPosX and nPosY are also created there, so the touch
	 * handlers depend on declarerGlobale having run.
	 */
	public WDObjet vWD_gnClau = WDVarNonAllouee.ref;
	public WDObjet vWD_nPosX = WDVarNonAllouee.ref;
	public WDObjet vWD_nPosY = WDVarNonAllouee.ref;
	public GWDIMG_Firma mWD_IMG_Firma;
	public GWDBTN_Guardar mWD_BTN_Guardar;
	public GWDBTN_Conductor mWD_BTN_Conductor;

	/**
	 * Saves the signature of gnClau (the drawn one, or with bEmpleat the driver's stored one) and
	 * closes the window; a failure is shown and the window stays.
	 */
	public void fWD_guardar(WDObjet bEmpleat)
	{
		// initExecProcLocale and finExecProcLocale bracket the procedure. The finally block
		// guarantees the closing call even if the inner catch itself throws.
		initExecProcLocale("guardar");
		try
		{
			// This message object is passed to guardarFirma and shown as it is whenever the save
			// returns false.
			WDObjet sMissatge = new WDChaineA();
			try
			{
				// guardarFirma receives the image field by name as text, plus the key and
				// bEmpleat. Its boolean result alone decides between closing the window and
				// showing the message.
				if (GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).fWD_guardarFirma(new WDChaineU("IMG_Firma"), sMissatge, vWD_gnClau, bEmpleat).getBoolean())
				{
					WDAPIFenetre.ferme();
				}
				else
				{
					GWDCPutilitats.fWD_info_propi(sMissatge, new WDBooleen(true));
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
	 * The window's one parameter is the signature's key (an integer), kept in gnClau.
	 */
	@Override
	public void declarerGlobale(WDObjet[] __WD_parametres)
	{
		super.declarerGlobale(__WD_parametres, 1, 1);
		vWD_gnClau = __WD_parametres != null && __WD_parametres.length > 0 ? __WD_parametres[0] : null;
		super.ajouterVariableGlobale("gnClau", vWD_gnClau = WDParametre.traiterParametre(vWD_gnClau, 1, false, 8));
		// The start point of the current stroke; both are 0 until the first touch.
		super.ajouterVariableGlobale("nPosX", vWD_nPosX = new WDEntier4());
		super.ajouterVariableGlobale("nPosY", vWD_nPosY = new WDEntier4());
	}

	/**
	 * The title is the signature's. The ticket's image is the signature's file of this phase
	 * (shown when it exists) with the firma record's fields; drawing starts unless the ticket is
	 * blocked (GWDCticket.actualitzarImatge with the ticket's path).
	 */
	@Override
	public void init()
	{
		super.init();
		// Holds the index found in firmes. Only a positive index changes the title; otherwise the
		// title stays the one set in initialiserObjet.
		WDObjet nPosicio = new WDEntier4();
		try
		{
			GWDCticket ticket = GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class);
			// Searches firmes for the entry whose clau member equals gnClau.
			nPosicio.setValeur(WDAPITableau.tableauCherche(ticket.mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes, 2, new WDObjet[] {new WDChaineU("clau"), vWD_gnClau}));
			if (nPosicio.opSup(0))
			{
				this.setProp(EWDPropriete.PROP_TITRE, ticket.mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes.get(nPosicio).checkType(GWDCSTFirma.class).mWD_titol);
			}
			// Builds the file name from the key and the ticket's phase. For example, key 3 in
			// phase 2 gives firma_3_2.jpg.
			ticket.pWD_p_sImg.setValeur(new WDChaineU("firma_").opPlus(vWD_gnClau).opPlus("_").opPlus(ticket.pWD_p_nFase).opPlus(".jpg"));
			// Every image setting of the shared ticket is written before actualitzarImatge,
			// because that call receives only the field name and two flags.
			ticket.pWD_p_sImgCamp.setValeur("fir_ruta");
			ticket.pWD_p_sImgRef.setValeur("fir_refere");
			// Reset so that opening and closing the window without drawing is not counted as a
			// change. Only deplacementDoigt sets it back to true.
			ticket.pWD_p_bImgMod.setValeur(false);
			ticket.fWD_actualitzarImatge(new WDChaineU("IMG_Firma"), new WDEntier4(1), new WDBooleen(true));
			// Visibility is decided once, when the window opens; it is not re-evaluated
			// afterwards.
			this.mWD_BTN_Conductor.setProp(EWDPropriete.PROP_VISIBLE, ticket.fWD_existeixFirmaXofer());
		}
		catch (WDErreurNonFatale | WDException __WD_exception)
		{
			__WD_exception.catch_GEN();
		}
	}

	@Override
	protected void creerChamps()
	{
		// The three fields are created here and then configured and registered, in the same order,
		// by initialiserObjet.
		this.mWD_IMG_Firma = new GWDIMG_Firma();
		this.mWD_BTN_Guardar = new GWDBTN_Guardar();
		this.mWD_BTN_Conductor = new GWDBTN_Conductor();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("WIN_Firma");
		super.setType(1);
		super.setTitre("Firma");
		activerEcoute();
		this.mWD_IMG_Firma.initialiserObjet();
		super.ajouter("IMG_Firma", this.mWD_IMG_Firma);
		this.mWD_BTN_Guardar.initialiserObjet();
		super.ajouter("BTN_Guardar", this.mWD_BTN_Guardar);
		this.mWD_BTN_Conductor.initialiserObjet();
		super.ajouter("BTN_Conductor", this.mWD_BTN_Conductor);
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
