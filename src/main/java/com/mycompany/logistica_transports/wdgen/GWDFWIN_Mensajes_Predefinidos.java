/*
 * Lists the predefined message texts held in garrTextes_MisPred as rows of LOOP_Textes and hands
 * the one the driver picks back to the calling window. init clears the list and adds one row per
 * array element, writing the element's name and text into the row's two labels. A row's button
 * reads the text label of the selected row into the global gsMissatge_escollit and closes the
 * window, so the caller sees the choice only through that global. The array must be loaded before
 * the window opens, because init reads it as it stands.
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
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * The predefined message texts loaded into garrTextes_MisPred, one row each. Choosing a row writes
 * its text to gsMissatge_escollit and closes the window; WIN_Missatges takes it as the text to send.
 */
public class GWDFWIN_Mensajes_Predefinidos extends WDFenetre
{
	class GWDLOOP_Textes extends WDZoneRepetee
	{
		/**
		 * Serves both row labels; the name passed in becomes the key that row lookups such as
		 * get("STC_Texte") use, so it must match them exactly.
		 */
		class GWDSTC_Texte extends WDLibelle
		{
			private final String m_sNom;

			GWDSTC_Texte(String sNom)
			{
				m_sNom = sNom;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Mensajes_Predefinidos.this.getWDFenetreThis());
				super.setNom(m_sNom);
				super.setType(3);
				super.setLibelle("");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		/**
		 * Chooses the row's text.
		 */
		class GWDBTN_Escollir extends WDBouton
		{
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					// The text is taken from the caption of the selected row's STC_Texte, not from
					// garrTextes_MisPred, so it is whatever init wrote there; the global is set
					// before the window closes so WIN_Missatges finds it in its priseDeFocus.
					GWDPLogistica_Transports.vWD_gsMissatge_escollit.setValeur(GWDFWIN_Mensajes_Predefinidos.this.mWD_LOOP_Textes.get(WDAPIZoneRepetee.zoneRepeteeSelect(GWDFWIN_Mensajes_Predefinidos.this.mWD_LOOP_Textes)).get("STC_Texte").getProp(EWDPropriete.PROP_LIBELLE));
					WDAPIFenetre.ferme();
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
				super.setFenetre(GWDFWIN_Mensajes_Predefinidos.this.getWDFenetreThis());
				super.setNom("BTN_Escollir");
				super.setType(4);
				super.setLibelle("Elegir");
				super.setVisibleInitial(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * STC_Nom and STC_Texte are two instances of one label class, told apart only by the name
		 * given here.
		 */
		public GWDSTC_Texte mWD_STC_Nom = new GWDSTC_Texte("STC_Nom");

		public GWDSTC_Texte mWD_STC_Texte = new GWDSTC_Texte("STC_Texte");

		public GWDBTN_Escollir mWD_BTN_Escollir = new GWDBTN_Escollir();

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Mensajes_Predefinidos.this.getWDFenetreThis());
			super.setNom("LOOP_Textes");
			super.setType(30);
			super.setVisibleInitial(true);
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Each control is initialised before it is registered, and it is registered under the same
		 * name it set for itself; init and the button look cells up by these names.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			this.mWD_STC_Nom.initialiserObjet();
			super.ajouterChamp("STC_Nom", this.mWD_STC_Nom);
			this.mWD_STC_Texte.initialiserObjet();
			super.ajouterChamp("STC_Texte", this.mWD_STC_Texte);
			this.mWD_BTN_Escollir.initialiserObjet();
			super.ajouterChamp("BTN_Escollir", this.mWD_BTN_Escollir);
			creerAttributAuto();
		}
	}

	public GWDLOOP_Textes mWD_LOOP_Textes;

	/**
	 * One row per predefined text: its name and its text.
	 */
	@Override
	public void init()
	{
		super.init();
		WDObjet __WD_local_clau = new WDEntier4();
		IWDParcours __WD_local_parcours = null;
		try
		{
			// Clearing first keeps rows from piling up when the window is opened again.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(this.mWD_LOOP_Textes);
			WDInstance __WD_local_pred = new WDInstance(new GWDCtexte_mispred());
			try
			{
				// Walks garrTextes_MisPred in array order, binding each element to __WD_local_pred
				// in turn; an empty array adds no rows and the list shows empty.
				__WD_local_parcours = WDParcoursFactory.pourTout(GWDPLogistica_Transports.vWD_garrTextes_MisPred, __WD_local_pred, null, null, null, 0, 2);
				while (__WD_local_parcours.testParcours())
				{
					// The key of the row just added is kept so that both labels of that same row
					// are written.
					__WD_local_clau.setValeur(WDAPIZoneRepetee.zoneRepeteeAjoute(this.mWD_LOOP_Textes));
					this.mWD_LOOP_Textes.get(__WD_local_clau).get("STC_Nom").setProp(EWDPropriete.PROP_LIBELLE, __WD_local_parcours.getVariableParcours().checkType(GWDCtexte_mispred.class).mWD_m_snom);
					this.mWD_LOOP_Textes.get(__WD_local_clau).get("STC_Texte").setProp(EWDPropriete.PROP_LIBELLE, __WD_local_parcours.getVariableParcours().checkType(GWDCtexte_mispred.class).mWD_m_stexte);
				}
			}
			finally
			{
				// Ends the traversal on every path, even when filling a row throws.
				if (__WD_local_parcours != null) __WD_local_parcours.finParcours();
			}
			// The rows are drawn once, after all of them are added.
			WDAPIZoneRepetee.zoneRepeteeAffiche(this.mWD_LOOP_Textes);
		}
		catch (WDErreurNonFatale | WDException __WD_exception)
		{
			__WD_exception.catch_GEN();
		}
	}

	@Override
	protected void creerChamps()
	{
		this.mWD_LOOP_Textes = new GWDLOOP_Textes();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("WIN_Mensajes_Predefinidos");
		super.setType(1);
		super.setTitre("Mensajes predefinidos");
		super.setVisibleInitial(true);
		activerEcoute();
		this.mWD_LOOP_Textes.initialiserObjet();
		super.ajouter("LOOP_Textes", this.mWD_LOOP_Textes);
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
