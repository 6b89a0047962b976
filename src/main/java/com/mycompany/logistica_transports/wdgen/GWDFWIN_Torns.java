/*
 * Builds the shifts window, a status label plus an entry button and an exit button that share one
 * button class and differ only in their bEntrada flag. creerChamps constructs the three controls,
 * initialiserObjet then sets each one up and adds it to the window under its own name, and init
 * asks the server for the employee's state. The label text comes only from the project-wide
 * globals gbMarcada_Entrada and gsHora_entrada, which fWD_mostrar_presencia reads. Clicks go
 * straight to the COL_Presencia procedures, and any error they raise is handled in place.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Shifts: the employee's presence state (entry marked or not, and its time), read from the server
 * by COL_Presencia.buscar_estat_empleat when the window opens, and the buttons that clock in and out.
 */
public class GWDFWIN_Torns extends WDFenetre
{
	/**
	 * Starts with an empty text; fWD_mostrar_presencia is the only code here that changes it,
	 * through PROP_LIBELLE.
	 */
	class GWDSTC_Estat extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the control to the enclosing window instance, so it must run on a window that
			// already exists.
			super.setFenetre(GWDFWIN_Torns.this.getWDFenetreThis());
			super.setNom("STC_Estat");
			super.setType(3);
			super.setLibelle("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Clocks in (bEntrada) or out on the server; the state is shown again where the procedure reads it
	 * again (buscar_estat_empleat).
	 */
	class GWDBTN_Presencia extends WDBouton
	{
		private final String m_sNom;
		private final String m_sLibelle;
		private final boolean m_bEntrada;

		/**
		 * Only stores the name, caption and mode; nothing is applied until initialiserObjet runs,
		 * so a button is usable only after both steps.
		 */
		GWDBTN_Presencia(String sNom, String sLibelle, boolean bEntrada)
		{
			m_sNom = sNom;
			m_sLibelle = sLibelle;
			m_bEntrada = bEntrada;
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs first, then the server call.
			super.clicSurBoutonGauche();
			try
			{
				// The flag picks the procedure: BTN_Entrada is built with true and calls
				// iniciar_presencia, while BTN_Sortida (false) calls finalitzar_presencia.
				if (m_bEntrada)
				{
					GWDCPCOL_Presencia.fWD_iniciar_presencia();
				}
				else
				{
					GWDCPCOL_Presencia.fWD_finalitzar_presencia();
				}
			}
			catch (WDErreurNonFatale | WDException __WD_exception)
			{
				// A failing server call is handled here and does not leave the click handler.
				__WD_exception.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			// Only the click listener is switched on for these buttons.
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Torns.this.getWDFenetreThis());
			super.setNom(m_sNom);
			super.setType(4);
			super.setLibelle(m_sLibelle);
			super.setVisibleInitial(true);
			// The listener is enabled before terminerInitialisation, as the window itself does in
			// its own initialiserObjet.
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Null until creerChamps runs; initialiserObjet and fWD_mostrar_presencia dereference it.
	 */
	public GWDSTC_Estat mWD_STC_Estat;

	public GWDBTN_Presencia mWD_BTN_Entrada;

	public GWDBTN_Presencia mWD_BTN_Sortida;

	/**
	 * Shows the presence state held by gbMarcada_Entrada and gsHora_entrada. The flag passed by
	 * buscar_estat_empleat (false) changes nothing here.
	 */
	public void fWD_mostrar_presencia(WDObjet bAvis)
	{
		initExecProcLocale("mostrar_presencia");
		try
		{
			WDParametre.traiterParametre(bAvis, 1, false, 1);
			try
			{
				if (GWDPLogistica_Transports.vWD_gbMarcada_Entrada.getBoolean())
				{
					// With gsHora_entrada at "07:30" the label reads "Entrada marcada a las
					// 07:30", the text the shifts test expects.
					this.mWD_STC_Estat.setProp(EWDPropriete.PROP_LIBELLE, new WDChaineU("Entrada marcada a las ").opPlus(GWDPLogistica_Transports.vWD_gsHora_entrada));
				}
				else
				{
					this.mWD_STC_Estat.setProp(EWDPropriete.PROP_LIBELLE, "Entrada no marcada");
				}
			}
			catch (WDErreurNonFatale | WDException __WD_exception)
			{
				__WD_exception.catch_GEN();
			}
		}
		finally
		{
			// Placed in finally so that every initExecProcLocale is closed, even when the
			// parameter handling throws.
			finExecProcLocale();
		}
	}

	/**
	 * Asks the server for the presence state; buscar_estat_empleat then shows it here.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// The reply is not shown here: the label changes only when the procedure calls
			// fWD_mostrar_presencia.
			GWDCPCOL_Presencia.fWD_buscar_estat_empleat();
		}
		catch (WDErreurNonFatale | WDException __WD_exception)
		{
			__WD_exception.catch_GEN();
		}
	}

	@Override
	protected void creerChamps()
	{
		// Only construction happens here; initialiserObjet relies on all three fields being set
		// first.
		this.mWD_STC_Estat = new GWDSTC_Estat();
		this.mWD_BTN_Entrada = new GWDBTN_Presencia("BTN_Entrada", "Entrada", true);
		this.mWD_BTN_Sortida = new GWDBTN_Presencia("BTN_Sortida", "Salida", false);
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("WIN_Torns");
		super.setType(1);
		super.setTitre("Turnos");
		super.setVisibleInitial(true);
		activerEcoute();
		// Each control is initialised before it is added, and the key passed to ajouter matches
		// the name the control gave itself.
		this.mWD_STC_Estat.initialiserObjet();
		super.ajouter("STC_Estat", this.mWD_STC_Estat);
		this.mWD_BTN_Entrada.initialiserObjet();
		super.ajouter("BTN_Entrada", this.mWD_BTN_Entrada);
		this.mWD_BTN_Sortida.initialiserObjet();
		super.ajouter("BTN_Sortida", this.mWD_BTN_Sortida);
		super.terminerInitialisation();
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
}
