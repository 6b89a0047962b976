/*
 * Lists a job's documents and opens the one chosen. declarerGlobale stores the job number in
 * gnTreball. init then clears LOOP_Documents and walks the shared garrDocuments, adding one row
 * per entry with the name in STC_Nom and the path in the hidden attribute ATT_Path. A row's Abrir
 * button reads the selected row's ATT_Path and passes it, with gnTreball, to mostrar_document. The
 * list shows garrDocuments as it stands when init runs, so the array has to be filled before this
 * window opens.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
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
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * The documents of a job, as COL_GlobalProcedures.carregar_docs_servei loaded them into garrDocuments,
 * one row each; a row's button opens its document with mostrar_document.
 */
public class GWDFWIN_Documents extends WDFenetre
{
	class GWDLOOP_Documents extends WDZoneRepetee
	{
		class GWDATT_Path extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Path");
				super.terminerInitialisation();
			}
		}

		class GWDSTC_Nom extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Documents.this.getWDFenetreThis());
				super.setNom("STC_Nom");
				super.setType(3);
				super.setLibelle("");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		/**
		 * Opens the row's document: its path on the server and the window's job.
		 */
		class GWDBTN_Obrir extends WDBouton
		{
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					// The path comes from the row that zoneRepeteeSelect reports as selected, not
					// from the button's own object. For example, with three rows and row 2
					// selected, row 2's ATT_Path is the one opened.
					GWDCPCOL_GlobalProcedures.fWD_mostrar_document(GWDFWIN_Documents.this.mWD_LOOP_Documents.get(WDAPIZoneRepetee.zoneRepeteeSelect(GWDFWIN_Documents.this.mWD_LOOP_Documents)).get("ATT_Path"), GWDFWIN_Documents.this.vWD_gnTreball);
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
				super.setFenetre(GWDFWIN_Documents.this.getWDFenetreThis());
				super.setNom("BTN_Obrir");
				super.setType(4);
				super.setLibelle("Abrir");
				super.setVisibleInitial(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * ATT_Path keeps a value per row without being drawn. It is added with ajouterAttributZR,
		 * while the visible label and button go through ajouterChamp.
		 */
		public GWDATT_Path mWD_ATT_Path = new GWDATT_Path();

		public GWDSTC_Nom mWD_STC_Nom = new GWDSTC_Nom();

		public GWDBTN_Obrir mWD_BTN_Obrir = new GWDBTN_Obrir();

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Documents.this.getWDFenetreThis());
			super.setNom("LOOP_Documents");
			super.setType(30);
			super.setVisibleInitial(true);
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			this.mWD_ATT_Path.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_Path);
			this.mWD_STC_Nom.initialiserObjet();
			super.ajouterChamp("STC_Nom", this.mWD_STC_Nom);
			this.mWD_BTN_Obrir.initialiserObjet();
			super.ajouterChamp("BTN_Obrir", this.mWD_BTN_Obrir);
			// creerAttributAuto is called last, once the explicit attribute and both fields are in
			// place.
			creerAttributAuto();
		}
	}

	public GWDLOOP_Documents mWD_LOOP_Documents;

	/**
	 * Unallocated until declarerGlobale replaces it with the window parameter. The Abrir handler
	 * reads it at click time.
	 */
	public WDObjet vWD_gnTreball = WDVarNonAllouee.ref;

	/**
	 * The window's one parameter is the job (an integer), kept in gnTreball.
	 */
	@Override
	public void declarerGlobale(WDObjet[] __WD_parametres)
	{
		super.declarerGlobale(__WD_parametres, 1, 1);
		// The first element is taken when the array has one; otherwise null is handed on to
		// traiterParametre.
		vWD_gnTreball = __WD_parametres != null && __WD_parametres.length > 0 ? __WD_parametres[0] : null;
		// The processed value is stored in the field and also registered under the name gnTreball,
		// so both refer to the same object.
		super.ajouterVariableGlobale("gnTreball", vWD_gnTreball = WDParametre.traiterParametre(vWD_gnTreball, 1, false, 8));
	}

	/**
	 * One row per document of garrDocuments: its name shown, its path kept in ATT_Path.
	 */
	@Override
	public void init()
	{
		super.init();
		WDObjet __WD_local_clau = new WDEntier4();
		IWDParcours __WD_local_parcours = null;
		try
		{
			// Rows are removed first, so running init again rebuilds the list instead of appending
			// to the old one.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(this.mWD_LOOP_Documents);
			// This instance is the loop variable that the walk fills on each turn. Each element is
			// type-checked as GWDCdocument when it is read.
			WDInstance __WD_local_document = new WDInstance(new GWDCdocument());
			try
			{
				// pourTout visits every element of garrDocuments. An empty array adds no rows, and
				// the window shows an empty list.
				__WD_local_parcours = WDParcoursFactory.pourTout(GWDPLogistica_Transports.vWD_garrDocuments, __WD_local_document, null, null, null, 0, 2);
				while (__WD_local_parcours.testParcours())
				{
					// zoneRepeteeAjoute returns the new row's index, which is kept in clau so the
					// next two lines write into that row. With two documents, the rows are 1 and
					// 2.
					__WD_local_clau.setValeur(WDAPIZoneRepetee.zoneRepeteeAjoute(this.mWD_LOOP_Documents));
					this.mWD_LOOP_Documents.get(__WD_local_clau).get("ATT_Path").setValeur(__WD_local_parcours.getVariableParcours().checkType(GWDCdocument.class).mWD_m_sPath);
					this.mWD_LOOP_Documents.get(__WD_local_clau).get("STC_Nom").setProp(EWDPropriete.PROP_LIBELLE, __WD_local_parcours.getVariableParcours().checkType(GWDCdocument.class).mWD_m_sNom);
				}
			}
			finally
			{
				// finParcours runs even when a row write throws, so the walk is ended before the
				// error reaches catch_GEN.
				if (__WD_local_parcours != null) __WD_local_parcours.finParcours();
			}
			// The looper is displayed only once all rows are added.
			WDAPIZoneRepetee.zoneRepeteeAffiche(this.mWD_LOOP_Documents);
		}
		catch (WDErreurNonFatale | WDException __WD_exception)
		{
			__WD_exception.catch_GEN();
		}
	}

	@Override
	protected void creerChamps()
	{
		// Only the looper is created here. Its attribute, label and button are built by the
		// looper's own field initialisers and registered in initialiserSousObjets.
		this.mWD_LOOP_Documents = new GWDLOOP_Documents();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("WIN_Documents");
		super.setType(1);
		super.setTitre("Documentos");
		super.setVisibleInitial(true);
		activerEcoute();
		this.mWD_LOOP_Documents.initialiserObjet();
		super.ajouter("LOOP_Documents", this.mWD_LOOP_Documents);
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
