/*
 * Gates the settings window behind a password. The user types into EDT_Pass and presses
 * BTN_Acceptar, whose click compares the entry with the project-wide gsPassConfig. On a match the
 * settings window is opened and this one closes; otherwise a message is shown and the window stays
 * open for another try. creerChamps must run before initialiserObjet, because initialiserObjet
 * initialises and registers the two fields that creerChamps built.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Asks the settings password (gsPassConfig) before the settings window WIN_Ajustos.
 */
public class GWDFWIN_AjustosPass extends WDFenetre
{
	class GWDEDT_Pass extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_AjustosPass.this.getWDFenetreThis());
			super.setNom("EDT_Pass");
			super.setType(20001);
			super.setLibelle("Contraseña");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Opens WIN_Ajustos in place of this window when the password matches.
	 */
	class GWDBTN_Acceptar extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// opEgal with flag 0 compares the field's value with gsPassConfig. The value is
				// read when the click happens, so whatever was typed last is what gets checked.
				if (GWDFWIN_AjustosPass.this.mWD_EDT_Pass.opEgal(GWDPLogistica_Transports.vWD_gsPassConfig, 0))
				{
					// WIN_Ajustos is requested before ferme closes the current window, so the user
					// goes straight from the prompt to the settings.
					WDAPIFenetre.ouvreFille(GWDPLogistica_Transports.getInstance().mWD_WIN_Ajustos, new WDObjet[0]);
					WDAPIFenetre.ferme();
				}
				else
				{
					// On a mismatch only the message is shown: the typed text stays in EDT_Pass
					// and the window remains open.
					GWDCPutilitats.fWD_info_propi(new WDChaineU("Contraseña incorrecta"), new WDBooleen(true));
				}
			}
			catch (WDErreurNonFatale | WDException __WD_exception)
			{
				// Runtime errors raised while comparing or opening are handed to catch_GEN instead
				// of escaping the click handler.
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
			super.setFenetre(GWDFWIN_AjustosPass.this.getWDFenetreThis());
			super.setNom("BTN_Acceptar");
			super.setType(4);
			super.setLibelle("Aceptar");
			super.setVisibleInitial(true);
			// The click listener is switched on before terminerInitialisation, so the handler is
			// already active when the button is registered.
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDEDT_Pass mWD_EDT_Pass;

	public GWDBTN_Acceptar mWD_BTN_Acceptar;

	@Override
	protected void creerChamps()
	{
		this.mWD_EDT_Pass = new GWDEDT_Pass();
		this.mWD_BTN_Acceptar = new GWDBTN_Acceptar();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("WIN_AjustosPass");
		super.setType(1);
		super.setTitre("Ajustes");
		super.setVisibleInitial(true);
		activerEcoute();
		// Each field is initialised before it is added, and the name given to ajouter is the one
		// under which the window holds it.
		this.mWD_EDT_Pass.initialiserObjet();
		super.ajouter("EDT_Pass", this.mWD_EDT_Pass);
		this.mWD_BTN_Acceptar.initialiserObjet();
		super.ajouter("BTN_Acceptar", this.mWD_BTN_Acceptar);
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
