/*
 * Shows a list of locations in a repeating zone and writes the chosen one onto the job row
 * selected in WIN_Principal. init empties LOOP_Predeterminats, adds a first row with an empty
 * ATT_Texte captioned "** No ubicado **", then adds one row per entry of the project-wide
 * vWD_garrUbicacions. A row's BTN_BUTTON stores that row's ATT_Texte in the shared
 * vWD_gsUbicacio_Escollida, calls fWD_posar_ubicacio to copy it into LOOP_Feines of WIN_Principal,
 * and closes the window. BTN_acceptar instead sets the shared value to "" and closes without
 * touching WIN_Principal.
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
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFWIN_Ubicacions extends WDFenetre
{
	/**
	 * Repeating zone whose rows each hold an ATT_Texte value, a STC_Texte caption and a
	 * BTN_BUTTON. The outer window's init adds the rows, and the names given here to the
	 * sub-fields are the keys that get(...) uses throughout this window.
	 */
	class GWDLOOP_Predeterminats extends WDZoneRepetee
	{
		
		/**
		 * Row attribute named ATT_Texte and tied to PROP_VALEUR; it holds the location string of a
		 * row, which is what the click handlers read, while STC_Texte only displays it.
		 */
		class GWDATT_Texte extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Texte");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				// Calls the enclosing zone's activerEcoute, which is empty, so no listener is
				// attached for the attribute.
				GWDLOOP_Predeterminats.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Per-row caption whose PROP_LIBELLE init sets to the location text or to the "** No
		 * ubicado **" marker; its activerEcoute is empty, so the label reacts to no events.
		 */
		class GWDSTC_Texte extends WDLibelle
		{
			
			@Override
			public void activerEcoute()
			{

			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Ubicacions.this.getWDFenetreThis());
				super.setQuid(2540125688780283692L);
				super.setChecksum("936917855");
				super.setNom("STC_Texte");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Static");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 2);
				super.setTailleInitiale(220, 60);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592, 6750156, creerPolice_GEN(
					"Roboto",
					-7.0F,
					2,
					0,
					1.0F,
					0.0F), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
					1,
					-251658240,
					-218103808,
					6750156,
					2.0,
					2.0,
					0,
					1,
					0,
					null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Per-row button, the only control in this window that picks a location and writes it to
		 * the main window.
		 */
		class GWDBTN_BUTTON extends WDBouton
		{
			
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Holds the row index of the zone's current selection and is then used as the key
				// into mWD_LOOP_Predeterminats.
				WDObjet __WD_local_clau = new WDEntier4();
				try {

					__WD_local_clau
						.setValeur(WDAPIZoneRepetee
							.zoneRepeteeSelect(GWDFWIN_Ubicacions.this.mWD_LOOP_Predeterminats));
					// Copies the selected row's ATT_Texte into the shared string; picking the
					// first row gives "" because init left that row's attribute empty.
					GWDPLogistica_Transports.getInstance();
					(GWDPLogistica_Transports.vWD_gsUbicacio_Escollida)
						.setValeur((GWDFWIN_Ubicacions.this.mWD_LOOP_Predeterminats
							.get(__WD_local_clau))
							.get("ATT_Texte"));
					(GWDFWIN_Ubicacions.this).fWD_posar_ubicacio();
					// Closing comes last because fWD_posar_ubicacio reads this window's zone
					// selection.
					WDAPIFenetre.ferme();
				} catch (WDErreurNonFatale __WD_exception) {
					// An error while reading the selection or the row attribute lands here before
					// ferme is reached, so the window stays open.
					__WD_exception.catch_GEN();
				} catch (WDException __WD_exception) {
					__WD_exception.catch_GEN();
				}

			}

			@Override
			public void activerEcoute()
			{
				// Turns on click handling so that clicSurBoutonGauche is dispatched for this
				// button.
				super.activerEcouteurClic();
			}

			/**
			 * Sets the layout and style of the button inside a row, then attaches the click
			 * listener and ends initialisation, in the same order as the other fields here.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Ubicacions.this.getWDFenetreThis());
				super.setQuid(2540125688780349228L);
				super.setChecksum("936983847");
				super.setNom("BTN_BUTTON");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(224, 2);
				super.setTailleInitiale(37, 60);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0, false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage("Y:\\Logistica_Transports_V28\\VST01610b.png?E5",
					0, 2, 5, null, null, null);
				super.setOpacite(100);
				super.setStyleLibelleRepos(-201326592, creerPolice_GEN(
					"MS Shell Dlg",
					-11.0F,
					2,
					0,
					1.0F,
					0.0F), 0, 8421504);
				super.setStyleLibelleSurvol(-201326592, creerPolice_GEN(
					"MS Shell Dlg",
					-11.0F,
					2,
					0,
					1.0F,
					0.0F), 0, 8421504);
				super.setStyleLibelleEnfonce(-201326592, creerPolice_GEN(
					"MS Shell Dlg",
					-11.0F,
					2,
					0,
					1.0F,
					0.0F), 0, 8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(
					6,
					-234881024,
					-218103808,
					-234881024,
					2.0,
					2.0,
					2,
					1,
					0,
					null));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(
					6,
					-234881024,
					-218103808,
					-234881024,
					2.0,
					2.0,
					2,
					1,
					0,
					null));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(
					5,
					-234881024,
					-218103808,
					-234881024,
					2.0,
					2.0,
					2,
					1,
					0,
					null));
				super.setCadreGrise(WDCadreFactory.creerCadre_GEN(
					6,
					-234881024,
					-218103808,
					-234881024,
					2.0,
					2.0,
					2,
					1,
					0,
					null));
				super.setImageFond("", 1, 0, 2, 1);
				super.setParamAnimationChamp(41, 32, 300);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMarges(3, 3, 2);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * The sub-field objects are created together with the zone, but they are only initialised
		 * and registered in initialiserSousObjets.
		 */
		public GWDATT_Texte mWD_ATT_Texte = new GWDATT_Texte();
		
		public GWDSTC_Texte mWD_STC_Texte = new GWDSTC_Texte();
		
		public GWDBTN_BUTTON mWD_BTN_BUTTON = new GWDBTN_BUTTON();

		@Override
		public void activerEcoute()
		{

		}

		/**
		 * Configures the zone itself, then initialises its row fields through
		 * initialiserSousObjets before terminerInitialisation, so ATT_Texte, STC_Texte and
		 * BTN_BUTTON exist before init adds any row.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Ubicacions.this.getWDFenetreThis());
			super.setRectCompPrincipal(4, 4, 263, 64);
			super.setQuid(2540125688780152620L);
			super.setChecksum("936799095");
			super.setNom("LOOP_Predeterminats");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(271, 325);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(2);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 263, 64);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false,
				false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0F, 2,
				0, 1.0F, 0.0F), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(6, -251658240, -218103808,
				-1, 2.0, 2.0, 2, 1, 0, null), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 0);
			super.setStyleSeparateurHorizontaux(1, 0);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(16777215, 15269887, -176160768, -184549376,
				-1);
			super.setImagePlusMoins("");
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Initialises each row field and registers it under the name that init and the click
		 * handlers later pass to get. ATT_Texte goes in as an attribute and the other two as
		 * fields, and creerAttributAuto runs after all three are added.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			this.mWD_ATT_Texte.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_Texte);
			this.mWD_STC_Texte.initialiserObjet();
			super.ajouterChamp("STC_Texte", this.mWD_STC_Texte);
			this.mWD_BTN_BUTTON.initialiserObjet();
			super.ajouterChamp("BTN_BUTTON", this.mWD_BTN_BUTTON);
			creerAttributAuto();
		}
	}
	
	/**
	 * Both fields stay null until creerChamps assigns them; initialiserObjet and every handler
	 * dereference them.
	 */
	public GWDBTN_acceptar mWD_BTN_acceptar;
	
	public GWDLOOP_Predeterminats mWD_LOOP_Predeterminats;

	/**
	 * Button captioned "Cancelar" that leaves the window with no location chosen.
	 */
	class GWDBTN_acceptar extends WDBouton
	{
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try {
				// Empties the shared string so it no longer holds a value from an earlier pick.
				// Unlike the row button, it does not call fWD_posar_ubicacio, so WIN_Principal is
				// left unchanged.
				GWDPLogistica_Transports.getInstance();
				(GWDPLogistica_Transports.vWD_gsUbicacio_Escollida)
					.setValeur("");
				WDAPIFenetre.ferme();
			} catch (WDErreurNonFatale __WD_exception) {
				__WD_exception.catch_GEN();
			} catch (WDException __WD_exception) {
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
			super.setFenetre(GWDFWIN_Ubicacions.this.getWDFenetreThis());
			super.setQuid(2540125688780087084L);
			super.setChecksum("936721703");
			super.setNom("BTN_acceptar");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Cancelar");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(62, 330);
			super.setTailleInitiale(151, 35);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Arial", -8.0F, 2,
				1, 1.0F, 0.0F), 0, 8868920);
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Arial", -8.0F, 2,
				1, 1.0F, 0.0F), 0, 8868920);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial",
				-8.0F, 2, 1, 1.0F, 0.0F), 0,
				8868920);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0, 0, 10053959, 2.0, 2.0, 1, 1,
				0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 0, 0, 10053959, 2.0, 2.0, 1, 1,
				0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 0, 0, 10053959, 2.0, 2.0, 1,
				1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 0, 0, 10053959, 2.0, 2.0, 1, 1,
				0, null));
			super.setImageFond9Images(
				new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1},
				10,
				10,
				8,
				8);
			super
				.setImageFond(
					"Y:\\Logistica_Transports_V28\\Templates\\WM\\170 ActivPhone 5\\ActivPhone 5_Btn_Std.png?E5_3NP_8_8_10_10",
					1, 0, 1, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Writes the location selected here onto the selected job row of WIN_Principal's LOOP_Feines.
	 * It needs a selected row in both zones, because each selection index is used directly as a
	 * key.
	 */
	public void fWD_posar_ubicacio()
	{
		// initExecProcLocale is paired with finExecProcLocale in the finally block, so the
		// procedure context is closed even if an error escapes the inner catch.
		initExecProcLocale("posar_ubicacio");
		try {

			WDObjet __WD_local_clau = new WDEntier4();
			try {

				__WD_local_clau
					.setValeur(WDAPIZoneRepetee
						.zoneRepeteeSelect(this.mWD_LOOP_Predeterminats));
				// Reads this window's selection again and stores it in the shared string, so the
				// result is the same whether or not the caller already set it.
				GWDPLogistica_Transports.getInstance();
				(GWDPLogistica_Transports.vWD_gsUbicacio_Escollida)
					.setValeur((this.mWD_LOOP_Predeterminats
						.get(__WD_local_clau))
						.get("ATT_Texte"));
				// The same local key is reused, now for the selection of LOOP_Feines in
				// WIN_Principal; the earlier index is not needed after the copy above.
				__WD_local_clau
					.setValeur(WDAPIZoneRepetee
						.zoneRepeteeSelect(GWDPLogistica_Transports.getInstance()
							.getWIN_Principal().mWD_LOOP_Feines));
				// Stores the chosen text on the job row; this is "" when the "** No ubicado **"
				// row was picked.
				GWDPLogistica_Transports.getInstance()
					.getWIN_Principal().mWD_LOOP_Feines
					.get(__WD_local_clau)
					.get("ATT_Ubicacio")
					.setValeur(
						(GWDPLogistica_Transports.vWD_gsUbicacio_Escollida));
				// The visible caption is never left empty. For a choice of "", opEgal("", 0) is
				// true and "Descargado en base" is shown; any other choice shows the location text
				// itself.
				GWDPLogistica_Transports.getInstance()
					.getWIN_Principal().mWD_LOOP_Feines
					.get(__WD_local_clau)
					.get("STC_DescarregatBase")
					.setProp(
						EWDPropriete.PROP_LIBELLE,
						(GWDPLogistica_Transports.vWD_gsUbicacio_Escollida)
							.opEgal("", 0) ?
						(new WDChaineU("Descargado en base")) :
						(GWDPLogistica_Transports.vWD_gsUbicacio_Escollida));
			} catch (WDErreurNonFatale __WD_exception) {
				__WD_exception.catch_GEN();
			} catch (WDException __WD_exception) {
				__WD_exception.catch_GEN();
			}

		} finally {
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] __WD_parametres)
	{
		super.declarerGlobale(__WD_parametres, 0, 0);
		if (__WD_parametres != null) {

		}

	}

	/**
	 * Rebuilds the list on each call. zoneRepeteeSupprimeTout removes earlier rows first, so a
	 * repeated init does not duplicate entries.
	 */
	@Override
	public void init()
	{
		super.init();
		WDChaineU __WD_local_Tamp_Texte = new WDChaineU();
		WDObjet __WD_local_clau = new WDEntier4();
		IWDParcours __WD_local_ISQLParcours;
		try {

			WDAPIZoneRepetee
				.zoneRepeteeSupprimeTout(this.mWD_LOOP_Predeterminats);
			// The first row is the "no location" choice, with an empty value and a fixed caption;
			// if vWD_garrUbicacions is empty, it is the only row.
			WDAPIZoneRepetee.zoneRepeteeAjoute(this.mWD_LOOP_Predeterminats);
			// zoneRepeteeOccurrence gives the number of rows, which right after an append is the
			// index of the row just added; that index is the key for get.
			__WD_local_clau
				.setValeur(WDAPIZoneRepetee
					.zoneRepeteeOccurrence(this.mWD_LOOP_Predeterminats));
			(this.mWD_LOOP_Predeterminats.get(__WD_local_clau))
				.get("ATT_Texte").setValeur("");
			(this.mWD_LOOP_Predeterminats.get(__WD_local_clau))
				.get("STC_Texte")
				.setProp(
					EWDPropriete.PROP_LIBELLE,
					"** No ubicado **");
			GWDPLogistica_Transports.getInstance();
			// Iterates over the project-wide array and exposes each element through
			// getVariableParcours; __WD_local_Tamp_Texte is the variable handed to the iterator.
			__WD_local_ISQLParcours = WDParcoursFactory.pourTout(
				GWDPLogistica_Transports.vWD_garrUbicacions,
				__WD_local_Tamp_Texte,
				null,
				null,
				null,
				0,
				2);
			try {
				while (__WD_local_ISQLParcours.testParcours()) {
					// Each element gets its own row, with the same string as value and caption, so
					// the value read on click matches what the user saw.
					WDAPIZoneRepetee
						.zoneRepeteeAjoute(this.mWD_LOOP_Predeterminats);
					__WD_local_clau
						.setValeur(WDAPIZoneRepetee
							.zoneRepeteeOccurrence(this.mWD_LOOP_Predeterminats));
					(this.mWD_LOOP_Predeterminats.get(__WD_local_clau))
						.get("ATT_Texte").setValeur(
							__WD_local_ISQLParcours.getVariableParcours());
					(this.mWD_LOOP_Predeterminats.get(__WD_local_clau))
						.get("STC_Texte").setProp(
							EWDPropriete.PROP_LIBELLE,
							__WD_local_ISQLParcours.getVariableParcours());
				}
			} finally {
				// finParcours runs even when a row write throws, so the iteration is always
				// closed.
				__WD_local_ISQLParcours.finParcours();
			}
			// Refreshes the zone once, after all rows are in place.
			WDAPIZoneRepetee.zoneRepeteeAffiche(this.mWD_LOOP_Predeterminats);
		} catch (WDErreurNonFatale __WD_exception) {
			__WD_exception.catch_GEN();
		} catch (WDException __WD_exception) {
			__WD_exception.catch_GEN();
		}

	}

	/**
	 * Creates the two top-level fields; initialiserObjet dereferences them, so they must exist
	 * before it runs.
	 */
	@Override
	protected void creerChamps()
	{
		this.mWD_BTN_acceptar = new GWDFWIN_Ubicacions.GWDBTN_acceptar();
		this.mWD_LOOP_Predeterminats = new GWDFWIN_Ubicacions.GWDLOOP_Predeterminats();
	}

	/**
	 * Sets the window properties, then initialises each field before adding it under its name, the
	 * same per-field order used inside the zone.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2540125688780021548L);
		super.setChecksum("940605352");
		super.setNom("WIN_Ubicacions");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(-159383552);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(271, 368);
		super.setTitre("Ubicacions");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(5);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 4, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		this.mWD_BTN_acceptar.initialiserObjet();
		super.ajouter("BTN_acceptar", this.mWD_BTN_acceptar);
		this.mWD_LOOP_Predeterminats.initialiserObjet();
		super.ajouter("LOOP_Predeterminats", this.mWD_LOOP_Predeterminats);
		super.terminerInitialisation();
	}

	/**
	 * Activity for this window; it builds no window itself but returns the instance kept on the
	 * project singleton as mWD_WIN_Ubicacions.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPLogistica_Transports.getInstance().mWD_WIN_Ubicacions;
		}
	}

	@Override
	public void activerEcoute()
	{

	}

	/**
	 * The project and the element set are both the project singleton, the same object that holds
	 * the shared location variables.
	 */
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

	/**
	 * The display options below are fixed constants rather than values computed at run time.
	 */
	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "170 ACTIVPHONE 5#WM";
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

}
