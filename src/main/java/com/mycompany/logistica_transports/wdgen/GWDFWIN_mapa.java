/*
 * Shows a map of delivery locations and reports the network state in a bottom bar. When the window
 * opens, declarerGlobale stores up to three parameters and starts a system timer on mostrar_xarxa.
 * It then calls fWD_anar for a single destination when a population name is passed, or fWD_marcar
 * for every location in the project arrays. Both paths call fWD_marcar_ubicacio_actual, and
 * fWD_anar also draws a route when a GPS fix exists. Markers route clicks to
 * fWD_accio_click_marcador through their action string. creerChamps must run before
 * initialiserObjet, because initialiserObjet dereferences the control fields that creerChamps
 * fills.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPICarte;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIToast;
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
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.geo.WDAdresse;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Window class that owns one inner class per control, the window-level parameters and timer id,
 * and the procedures named in marker click actions and in the timer.
 */
public class GWDFWIN_mapa extends WDFenetre
{
	// Alias de controles membres
	/*Alias*/class GWDMAP_Mapa extends WDChampCarteV2
	{
		/**
		 * Initialise le contrôle.<br>
		 */
		public void initialiserObjet()
		{
			// Each control's setup opens with base initialisation and closes with
			// terminerInitialisation after activerEcoute, so any new property setting belongs
			// between those two calls.
			super.initialiserObjet();
			// Binds the control to the enclosing window instance, so property changes and lookups
			// resolve against this window.
			super.setFenetre(GWDFWIN_mapa.this.getWDFenetreThis());
			super.setQuid(2458786782222050270L);
			super.setChecksum("1055221067");
			// This name matches the key "MAP_Mapa" under which the window registers the control in
			// its own initialiserObjet.
			super.setNom("MAP_Mapa");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("MapView");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,2);
			// With its position at (2,2), a height of 431 makes the map end at y = 2 + 431 = 433,
			// just above the bottom bar that starts at y = 434.
			super.setTailleInitiale(316,431);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
			super.setPersistant(false);
			super.setImageMarqueur("");
			super.setParamGesture(true,true,true,true);
			super.setParamAffichage(1,true,false,false);
			super.setTauxParallaxe(0,0,false);
			super.setFenetreInternePopup("");
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-6.0F,2,0,1.0F,0.0F),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			// activerEcoute is empty here, so the map control registers no listener of its own.
			// Marker clicks reach this window through each marker's PROP_ACTIONCLIC string
			// instead.
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Active les ecouteurs du contrôle.<br>
		 */
		public void activerEcoute()
		{
		}
	};
	/**
	 * Label for the connected state. fWD_mostrar_xarxa replaces its caption with the network name
	 * and shows it only when a connection is detected.
	 */
	class GWDSTC_Internet_ok extends WDLibelle
	{
		/**
		 * Initialise le contrôle.<br>
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_mapa.this.getWDFenetreThis());
			super.setQuid(2598342759077985442L);
			super.setChecksum("731671795");
			super.setNom("STC_Internet_ok");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// This caption is only a default: each connected check in fWD_mostrar_xarxa overwrites
			// it with the value from fWD_obtenirXarxa_comp.
			super.setLibelle("CONECTADO POR WI-FI");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,436);
			super.setTailleInitiale(316,36);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			// Starts hidden. Its visibility is decided afterwards only by fWD_mostrar_xarxa, which
			// runs on focus and from the system timer.
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(5,1000,1000,500,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(32768,-1,creerPolice_GEN("Arial",-4.0F,2,1,1.0F,0.0F),3,0,8421504,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Active les ecouteurs du contrôle.<br>
		 */
		public void activerEcoute()
		{
		}

		
	};
	/**
	 * Label for the disconnected state. fWD_mostrar_xarxa shows it together with BTN_Internet, and
	 * hides it whenever a connection is found.
	 */
	class GWDSTC_Internet extends WDLibelle
	{
		/**
		 * Initialise le contrôle.<br>
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_mapa.this.getWDFenetreThis());
			super.setQuid(2598342759077854370L);
			super.setChecksum("731540723");
			super.setNom("STC_Internet");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("SIN CONEXI\u00D3N A INTERNET");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Horizontally centred in the 320-wide window: it runs from 54 to 54 + 212 = 266,
			// which leaves 54 on each side.
			super.setPositionInitiale(54,436);
			super.setTailleInitiale(212,22);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			// Hidden until the first fWD_mostrar_xarxa call finds no connection.
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(5,1000,1000,500,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(192,-1,creerPolice_GEN("Arial",-4.0F,2,1,1.0F,0.0F),3,0,8421504,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Active les ecouteurs du contrôle.<br>
		 */
		public void activerEcoute()
		{
		}

		
	};
	/**
	 * Image-only indicator paired with STC_Internet for the disconnected state. Its activerEcoute
	 * registers nothing, so it has no click behaviour.
	 */
	class GWDBTN_Internet extends WDBouton
	{
		/**
		 * Initialise le contrôle.<br>
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_mapa.this.getWDFenetreThis());
			super.setQuid(2598342759078116514L);
			super.setChecksum("731803323");
			super.setNom("BTN_Internet");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Inicio");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-2,433);
			super.setTailleInitiale(22,21);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(3);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			// Hidden at start, and toggled together with STC_Internet by fWD_mostrar_xarxa.
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setAncrageInitial(5,500,1000,500,1000,0,false);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("Y:\\Logistica_Transports_V28\\error.png",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0,creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8421504);
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8421504);
			super.setStyleLibelleEnfonce(0,creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2.0,2.0,0,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2.0,2.0,0,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2.0,2.0,0,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2.0,2.0,0,1,0,null));
			super.setImageFond9Images();
			super.setImageFond("",3,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Active les ecouteurs du contrôle.<br>
		 */
		public void activerEcoute()
		{
		}
	};
	/**
	 * Image-only indicator paired with STC_Internet_ok for the connected state. It sits almost
	 * exactly where BTN_Internet sits, and fWD_mostrar_xarxa keeps only one of the two visible at
	 * a time.
	 */
	class GWDBTN_Internet_OK extends WDBouton
	{
		/**
		 * Initialise le contrôle.<br>
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_mapa.this.getWDFenetreThis());
			super.setQuid(2598342759078247586L);
			super.setChecksum("731934395");
			super.setNom("BTN_Internet_OK");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Inicio");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-2,434);
			super.setTailleInitiale(22,21);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(3);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			// Hidden at start. It becomes visible only in the connected branch of
			// fWD_mostrar_xarxa.
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial(5,1000,1000,500,1000,0,false);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("Y:\\Logistica_Transports_V28\\ok.png",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0,creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8421504);
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8421504);
			super.setStyleLibelleEnfonce(0,creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2.0,2.0,0,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2.0,2.0,0,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2.0,2.0,0,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2.0,2.0,0,1,0,null));
			super.setImageFond9Images();
			super.setImageFond("",3,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Active les ecouteurs du contrôle.<br>
		 */
		public void activerEcoute()
		{
		}

		
	};
	/**
	 * Background strip for the bottom bar. It spans the full 320 width from y = 434, reaching 434
	 * + 48 = 482 inside the 483-high window.
	 */
	class GWDIMG_bottombar_bg extends WDChampImage
	{
		/**
		 * Initialise le contrôle.<br>
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_mapa.this.getWDFenetreThis());
			super.setQuid(2458713591240481854L);
			super.setChecksum("611288442");
			super.setNom("IMG_bottombar_bg");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,434);
			super.setTailleInitiale(320,48);
			super.setValeurInitiale("Y:\\Logistica_Transports_V28\\ab_bottom_bg.png?_3NP_10_3_5_2");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			// Unlike the network indicators, the bar background and the home button with its
			// caption are visible from the start.
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(9,1000,1000,1000,1000,0,false);
			super.setTransparence(1);
			super.setParamImage(3,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(16777215,creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),-1,0,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Active les ecouteurs du contrôle.<br>
		 */
		public void activerEcoute()
		{
		}
	};
	/**
	 * Home button, and the only control in this window that registers a click listener. A click
	 * can hand control back to the main window and close this one.
	 */
	class GWDBTN_Inici extends WDBouton
	{
		/**
		 * Initialise le contrôle.<br>
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_mapa.this.getWDFenetreThis());
			super.setQuid(2525159574350267439L);
			super.setChecksum("694040208");
			super.setNom("BTN_Inici");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Inicio");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(9,442);
			super.setTailleInitiale(30,30);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(3);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5,500,1000,500,1000,0,false);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("Y:\\Logistica_Transports_V28\\house.png",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0,creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8421504);
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8421504);
			super.setStyleLibelleEnfonce(0,creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2.0,2.0,0,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2.0,2.0,0,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2.0,2.0,0,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2.0,2.0,0,1,0,null));
			super.setImageFond("",3,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Active les ecouteurs du contrôle.<br>
		 */
		public void activerEcoute()
		{
			// Registering the click listener is what makes clicSurBoutonGauche below run. Without
			// it the button would be inert, like the two network indicator buttons.
			super.activerEcouteurClic();
		}
		
		/**
		 * Acts only while the project flag vWD_gbFinestra_Principal is false. It then sets the
		 * flag, gives the main window a loading caption, asks it to reload through
		 * fWD_carregar_Feines, and closes this window. If the flag is already true, the click does
		 * nothing beyond the base handling.
		 */
		public void clicSurBoutonGauche()
		{
			// The base click handling runs first, before the flag check, so it happens whether or
			// not the main window is reloaded.
			super.clicSurBoutonGauche();

			try {
				// The flag is set to true before the reload starts. Any click arriving while it is
				// true skips the reload and the close entirely.
				if (!GWDPLogistica_Transports.getInstance().vWD_gbFinestra_Principal.getBoolean()) {
					GWDPLogistica_Transports.getInstance().vWD_gbFinestra_Principal.setValeur(true);
					GWDPLogistica_Transports.getInstance().mWD_WIN_Principal.setProp(EWDPropriete.PROP_LIBELLE,"Grupaje - Cargando ...");
					GWDPLogistica_Transports.getInstance().getWIN_Principal().fWD_carregar_Feines();
					// The close comes last, after the main window has its caption and reload
					// request, so that work is already under way when this window disappears.
					WDAPIFenetre.ferme();
				}
			}
				catch(WDErreurNonFatale e) { e.catch_GEN();}
				catch(WDException e)       { e.catch_GEN();}
		}

		
	};
	/**
	 * Caption text for the home button area. It is static and registers no listeners.
	 */
	class GWDSTC_NoName4 extends WDLibelle
	{
		/**
		 * Initialise le contrôle.<br>
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_mapa.this.getWDFenetreThis());
			super.setQuid(2525159574350398511L);
			super.setChecksum("694170824");
			super.setNom("STC_NoName4");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Inicio");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(12,466);
			super.setTailleInitiale(26,12);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5,1000,1000,500,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3355443,-1,creerPolice_GEN("Arial",-5.0F,2,0,1.0F,0.0F),3,0,8421504,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Active les ecouteurs du contrôle.<br>
		 */
		public void activerEcoute()
		{
		}
	};

	// Alias des controles

	/**
	 * Mémorisation des alias des contrôles de la fenêtre
	 */
	/*Alias*/public GWDIMG_bottombar_bg mWD_IMG_bottombar_bg;
	/*Alias*/public GWDBTN_Inici mWD_BTN_Inici;
	/*Alias*/public GWDSTC_NoName4 mWD_STC_NoName4;
	/*Alias*/public GWDSTC_Internet mWD_STC_Internet;
	/*Alias*/public GWDSTC_Internet_ok mWD_STC_Internet_ok;
	/*Alias*/public GWDBTN_Internet mWD_BTN_Internet;
	/*Alias*/public GWDBTN_Internet_OK mWD_BTN_Internet_OK;
	/*Alias*/public GWDMAP_Mapa mWD_MAP_Mapa;

	/**
	 * Holds the identifier returned by timerSys. It starts as the unallocated placeholder and is
	 * replaced with a WDEntier4 in declarerGlobale before the timer starts.
	 */
	public WDObjet vWD_gnId_timer_Xarxa=WDVarNonAllouee.ref;
	/**
	 * Window parameter, filled in declarerGlobale from the first opening parameter, or set to null
	 * when that parameter is absent.
	 */
	public WDObjet vWD_gLatitut=WDVarNonAllouee.ref;
	/**
	 * Window parameter, filled from the second opening parameter, or set to null when absent.
	 */
	public WDObjet vWD_gLongitut=WDVarNonAllouee.ref;
	/**
	 * Window parameter from the third opening parameter. declarerGlobale uses it to choose between
	 * fWD_anar and fWD_marcar.
	 */
	public WDObjet vWD_gPoblacio=WDVarNonAllouee.ref;

	/**
	 * Fonction Procédure Locale fWD_marcar
     */
	public void fWD_marcar()
	{
		// Adds one marker per element of the project array vWD_garrllocs, labelled with the entry
		// at the same index in vWD_garrnomsllocs. It then sets zoom 7 and centres on the current
		// position, or on "Madrid, España" when fWD_marcar_ubicacio_actual returns false. The
		// init/fin pair brackets the procedure, and the outer finally guarantees finExecProcLocale
		// runs on every exit.
		initExecProcLocale("marcar");
	
		try
		{
			// Defino unos puntos a partir de garrllocs (coordenadas GPS) y garrnomsllocs (nombre de la localización)
			WDObjet vWD_sLatitut = new WDChaineU();
			WDObjet vWD_sLongitut = new WDChaineU();
			WDObjet vWD_bBolla = new WDBooleen();
			WDObjet vWD_i = new WDEntier4();

			try {
				// Buffer variable that the iteration fills with each array element in turn. It is
				// read back through getVariableParcours.
				WDInstance vWD_lePunt = new WDInstance(new WDGeoPosition());

				// The counter starts at 0 and is incremented before any use, so the first element
				// pairs with name index 1, the second with 2, and so on.
				vWD_i.setValeur(0);

				//populate points
				IWDParcours parcours1 = null;
				
				try
				{
					// Iterates vWD_garrllocs with vWD_lePunt as the loop variable. The returned
					// cursor must be released, which the finally below does.
					parcours1=WDParcoursFactory.pourTout(GWDPLogistica_Transports.getInstance().vWD_garrllocs, vWD_lePunt, null, null, null, 0, 2);
					while (parcours1.testParcours()) {

						// Incrementing at the top of the loop keeps i aligned with the element
						// being processed for every read of vWD_garrnomsllocs below.
						vWD_i.opInc();

						vWD_sLatitut.setValeur(parcours1.getVariableParcours().getProp(EWDPropriete.PROP_LATITUDE));
						vWD_sLongitut.setValeur(parcours1.getVariableParcours().getProp(EWDPropriete.PROP_LONGITUDE));

						// Ajouter le marqueur sur la carte
						WDObjet vWD_leMarcador = new WDInstance(new WDMarqueur());

						//1 - SI ZERO ZERO for LAT and LONG EXECUTE LOCATOR ON ADRESSE
						if ((parcours1.getVariableParcours().getProp(EWDPropriete.PROP_LATITUDE).opEgal(0,0)) & (parcours1.getVariableParcours().getProp(EWDPropriete.PROP_LONGITUDE).opEgal(0,0)))
						{					
							// An element whose latitude and longitude are both zero is geocoded
							// from its name. For example, an element at (0, 0) named "Lleida" gets
							// the position that geoRecupereAdresse returns for "Lleida".
							WDObjet lAdresse = new WDInstance(new WDAdresse());
							lAdresse.setValeur(WDAPIGeo.geoRecupereAdresse(GWDPLogistica_Transports.getInstance().vWD_garrnomsllocs.get(vWD_i).getString()));

							// Overwrites the loop variable with the geocoded position, so the
							// marker built below uses it instead of (0, 0).
							parcours1.getVariableParcours().setValeur(lAdresse.getProp(EWDPropriete.PROP_POSITION));
						}

						// Reads the position after the possible geocoding step, so the
						// zero-coordinate case is placed at the address found.
						vWD_leMarcador.setProp(EWDPropriete.PROP_POSITION, parcours1.getVariableParcours());
						// The click action names this window's accio_click_marcador procedure,
						// which is fWD_accio_click_marcador. Renaming either side breaks marker
						// clicks.
						vWD_leMarcador.setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineU("WIN_mapa.accio_click_marcador"));
						// This description is what the click toast later prints in place of %3.
						vWD_leMarcador.setProp(EWDPropriete.PROP_DESCRIPTION, GWDPLogistica_Transports.getInstance().vWD_garrnomsllocs.get(vWD_i));
						// Adds the marker to the map.
						vWD_bBolla.setValeur(WDAPICarte.carteAjouteMarqueur(mWD_MAP_Mapa, vWD_leMarcador));
					}	
				}
				finally {
					// Releases the cursor even when geocoding or adding a marker throws. A failure
					// inside the loop also skips the later zoom and centring steps.
					if(parcours1!=null)
						parcours1.finParcours();
				}	

				// Définir une valeur de zoom qui permet de visualiser tous les marqueurs 
				mWD_MAP_Mapa.setProp(EWDPropriete.PROP_ZOOM,7);

				// Sin posición actual, se centra el mapa en Madrid
				if (!fWD_marcar_ubicacio_actual(new WDInstance(new WDMarqueur())).getBoolean())
					WDAPICarte.carteAffichePosition(mWD_MAP_Mapa, new WDChaineU("Madrid, España"));
				
			} catch (WDErreurNonFatale | WDException er) {
				// Any error during iteration, geocoding or centring ends the procedure here, and
				// the error is handed to catch_GEN.
				er.catch_GEN();
			}

		} finally {
			// Matches the initExecProcLocale call at the start and runs on every exit path.
			finExecProcLocale();
		} 
	}

// Action realizada cuando se pulsa sobre un marcador
	public void fWD_accio_click_marcador(WDObjet vWD_paMarcador)
	{
		// Run when a marker is clicked, through the action string set on each marker. The
		// parameter is converted to a WDMarqueur by traiterParametreClasse before its properties
		// are read.
		initExecProcLocale("accio_click_marcador");
	
		try
		{
			//Preparo el parámetro que devuelve el marcador 
			WDObjet vWD_marcador=WDParametre.traiterParametreClasse(vWD_paMarcador, 1, false, WDMarqueur.class, 111);
			
			try {
				// chaineConstruit fills %1, %2 and %3 from the array in order: latitude,
				// longitude, then description. A marker at 41.6, 0.6 described "Lleida" gives
				// "Población:Lleida - Posición: 41.6 N, 0.6 E ". The N and E letters are fixed
				// text, so a longitude of -3.7 prints as "-3.7 E".
				WDAPIToast.toastAffiche(WDAPIChaine.chaineConstruit(new WDChaineU("Población:%3 - Posición: %1 N, %2 E "),
						new String[] {vWD_marcador.getProp(EWDPropriete.PROP_POSITION).getProp(EWDPropriete.PROP_LATITUDE).getString(),
						vWD_marcador.getProp(EWDPropriete.PROP_POSITION).getProp(EWDPropriete.PROP_LONGITUDE).getString(),
						vWD_marcador.getProp(EWDPropriete.PROP_DESCRIPTION).getString()}));
			} catch (WDErreurNonFatale | WDException er) {
				// If building or showing the toast fails, no toast appears and the error goes to
				// catch_GEN.
				er.catch_GEN();
			}
		} finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Shows one destination built from the three parameters. It geocodes the population when both
	 * coordinates are zero, adds the destination marker, sets zoom 7, and draws a route from the
	 * current position when a GPS fix is available.
	 */
	public void fWD_anar(WDObjet vWD_pLatitut, WDObjet vWD_pLongitut, WDObjet vWD_pPoblacio)
	{
		initExecProcLocale("anar");
	
		try
		{
			try {
				// Defino un punto a partir de los parámetros
				WDObjet vWD_leCarrer2 = new WDInstance(new WDGeoPosition());

				// Copies the parameter values into the position's latitude and longitude
				// properties before they are compared with zero.
				vWD_leCarrer2.setProp(EWDPropriete.PROP_LATITUDE, vWD_pLatitut);
				vWD_leCarrer2.setProp(EWDPropriete.PROP_LONGITUDE, vWD_pLongitut);

				// Si las coordenadas están a cero, se obtienen a partir de la dirección
				if ((vWD_leCarrer2.getProp(EWDPropriete.PROP_LATITUDE).opEgal(0,0)) & (vWD_leCarrer2.getProp(EWDPropriete.PROP_LONGITUDE).opEgal(0,0))) {
					// Used only when both coordinates are zero. For example, parameters ("0", "0",
					// "Huesca") yield the position that geoRecupereAdresse returns for "Huesca".
					WDObjet lAdresse = new WDInstance(new WDAdresse());
					lAdresse.setValeur(WDAPIGeo.geoRecupereAdresse(vWD_pPoblacio.getString()));
					vWD_leCarrer2.setValeur(lAdresse.getProp(EWDPropriete.PROP_POSITION));
				}

				// Ajouter un marqueur en el destino

				WDObjet vWD_lePunt2 = new WDInstance(new WDMarqueur());
				// The destination marker takes the position from the previous step, which may come
				// from geocoding.
				vWD_lePunt2.setProp(EWDPropriete.PROP_POSITION, vWD_leCarrer2);
				// Same click routing as the markers in fWD_marcar, so a click on the destination
				// also shows the toast.
				vWD_lePunt2.setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineU("WIN_mapa.accio_click_marcador"));
				vWD_lePunt2.setProp(EWDPropriete.PROP_DESCRIPTION, vWD_pPoblacio);

				WDAPICarte.carteAjouteMarqueur(mWD_MAP_Mapa, vWD_lePunt2);

				// Definir un valor de zoom para visualizar todos los marcadores
				mWD_MAP_Mapa.setProp(EWDPropriete.PROP_ZOOM,7);

				// Compruebo la ubicación actual GPS y defino origen y destino 
				
				// Defino la posición actual en el módulo de mapas como marcador
				WDInstance vWD_lePuntActual = new WDInstance(new WDMarqueur());
				
				// fWD_marcar_ubicacio_actual fills vWD_lePuntActual only when it returns true. The
				// route is therefore requested only when both endpoints exist, ordered from the
				// current position to the destination.
				if (fWD_marcar_ubicacio_actual(vWD_lePuntActual).getBoolean()) {
					
					// Mostrar el itinerario si tenemos localización
					WDAPICarte.carteAjouteItineraire(mWD_MAP_Mapa,new WDSerie(new WDObjet[] {vWD_lePuntActual,vWD_lePunt2}));
				}
				} catch (WDErreurNonFatale | WDException er) {
					// Any failure ends the procedure without a route, and the error goes to
					// catch_GEN.
					er.catch_GEN();
				}

		} finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Adds a marker at the GPS position and centres the map on it, and returns true, only when
	 * gpsEtat() equals 1. Otherwise it shows a message and returns false. On success it also
	 * writes the new marker into the caller's object, which is how fWD_anar gets the route's
	 * starting point.
	 */
	public WDObjet fWD_marcar_ubicacio_actual(WDObjet vWD_paMarcador)
	{
		initExecProcLocale("marcar_ubicacio_actual");
	
		try
		{
			// Si le GPS n'est pas prêt ne pas afficher position 
			
			try {
				WDObjet vWD_lePunt1 = new WDInstance(new WDGeoPosition());
				

			// Every other gpsEtat result takes the else branch, so no GPS position is read in
			// those states.
			if (WDAPIGPS.gpsEtat().opEgal(1,0)) {

				// The current fix is stored in vWD_lePunt1, which supplies both the marker
				// position and the centring target.
				vWD_lePunt1.setValeur(WDAPIGPS.gpsRecuperePosition());

				// Ajouang marqueur a la posició
				WDObjet vWD_m = new WDInstance(new WDMarqueur());

				vWD_m.setProp(EWDPropriete.PROP_POSITION, vWD_lePunt1);
				vWD_m.setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineU("WIN_mapa.accio_click_marcador"));
				vWD_m.setProp(EWDPropriete.PROP_DESCRIPTION, "SITUACIÓN ACTUAL");
				// The separate image distinguishes the current-position marker from destination
				// markers, which keep the map's default marker image.
				vWD_m.setProp(EWDPropriete.PROP_IMAGE, "map_36.png");

				WDObjet vWD_bBolla = new WDBooleen();
				vWD_bBolla.setValeur(WDAPICarte.carteAjouteMarqueur(mWD_MAP_Mapa, vWD_m));

				// Writes the marker into the caller's object. fWD_marcar passes a throwaway
				// instance, while fWD_anar keeps it as the route's starting point.
				vWD_paMarcador.setValeur(vWD_m);

				// Both callers set zoom 7 before this call, so the map centres on the current
				// position at that zoom.
				WDAPICarte.carteAffichePosition(mWD_MAP_Mapa,vWD_lePunt1);
				return new WDBooleen(true);

			} else {

				// On false, fWD_marcar falls back to centring on Madrid and fWD_anar skips the
				// route.
				GWDCPutilitats.fWD_info_propi(
										new WDChaineU("GPS NO DISPONIBLE: No se mostrará ubicación actual en el mapa"));
				return new WDBooleen(false);
			}
			} catch (WDErreurNonFatale | WDException er) {
				er.catch_GEN();
				// The caller receives whatever value the error object carries instead of a literal
				// boolean.
				return er.getValeurRetour();
			}
		} finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Toggles two indicator pairs from the result of fWD_internetConnected_comp. Both branches set
	 * all four visibilities, so after each call exactly one pair shows: STC_Internet_ok with
	 * BTN_Internet_OK, or STC_Internet with BTN_Internet. Called from the system timer and on
	 * focus.
	 */
	public void fWD_mostrar_xarxa()
	{
		initExecProcLocale("mostrar_xarxa");
	
		try
		{
			if (GWDCPconnexions.fWD_internetConnected_comp().getBoolean()) {
				// The network name is written before the label is made visible, so the label never
				// shows stale text when it appears.
				mWD_STC_Internet_ok.setProp(EWDPropriete.PROP_LIBELLE,GWDCPmetodesGet.fWD_obtenirXarxa_comp());
				mWD_STC_Internet.setProp(EWDPropriete.PROP_VISIBLE,false);
				mWD_BTN_Internet.setProp(EWDPropriete.PROP_VISIBLE,false);
				mWD_STC_Internet_ok.setProp(EWDPropriete.PROP_VISIBLE,true);
				mWD_BTN_Internet_OK.setProp(EWDPropriete.PROP_VISIBLE,true);
			}
			else {
				// Disconnected branch: it reveals the warning pair and hides the connected pair,
				// leaving the network label's last text in place but hidden.
				mWD_STC_Internet.setProp(EWDPropriete.PROP_VISIBLE,true);
				mWD_BTN_Internet.setProp(EWDPropriete.PROP_VISIBLE,true);
				mWD_STC_Internet_ok.setProp(EWDPropriete.PROP_VISIBLE,false);
				mWD_BTN_Internet_OK.setProp(EWDPropriete.PROP_VISIBLE,false);
			}
		}
		catch (WDErreurNonFatale | WDException er) {
			// A failure in the connection check leaves the indicators as they were before this
			// call.
			er.catch_GEN();
		} finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Receives the window's opening parameters. A null array counts as zero parameters, and any
	 * parameter not supplied leaves its variable null. It then starts the network timer and
	 * chooses the map mode from the third parameter.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p_tbParams)
	{
		// **********************************************************************************
		// ALIMENTATION DES VARIABLES GLOBALES COMMUNES A LA FENETRE
		// **********************************************************************************
		int iNbParamsGlob=(p_tbParams!=null)?p_tbParams.length:0;
		super.declarerGlobale(p_tbParams,3,3);

		// Alimentation des variables globales
		if(0 < iNbParamsGlob)
		{
			// Parameters are positional: index 0 is latitude, 1 is longitude and 2 is population,
			// matching the argument order of fWD_anar.
			vWD_gLatitut= p_tbParams[0];
		}
		else
		{
			vWD_gLatitut=null;
		}
		if(1 < iNbParamsGlob)
		{
			vWD_gLongitut= p_tbParams[1];
		}
		else
		{
			vWD_gLongitut=null;
		}
		if(2 < iNbParamsGlob)
		{
			vWD_gPoblacio= p_tbParams[2];
		}
		else
		{
			vWD_gPoblacio=null;
		}
		// Registering the three variables under these names exposes them as the window's globals.
		super.ajouterVariableGlobale("gLatitut",vWD_gLatitut);
		super.ajouterVariableGlobale("gLongitut",vWD_gLongitut);
		super.ajouterVariableGlobale("gPoblacio",vWD_gPoblacio);
		
		//Inicialitzem el timer per mostrar si hi ha xarxa

		try {

			// A fresh integer replaces the unallocated placeholder and is registered before
			// timerSys runs, so the id has somewhere to be stored.
			vWD_gnId_timer_Xarxa=new WDEntier4();
			super.ajouterVariableGlobale("gnId_timer_Xarxa",vWD_gnId_timer_Xarxa);
			// Starts a system timer that runs the procedure named "mostrar_xarxa" with an interval
			// argument of 100, and keeps the returned id.
			vWD_gnId_timer_Xarxa.setValeur(WDAPITimer.timerSys(new WDChaineU("mostrar_xarxa"),new WDEntier4(100)));

			// Si es passa una població, es marca aquesta
			// Si no, es marquen totes les ubicacions
			if (vWD_gPoblacio.opDiff("")) {
				// A non-empty population selects single-destination mode. For example, ("0", "0",
				// "Huesca") reaches fWD_anar and is geocoded there. An empty string marks every
				// location through fWD_marcar instead.
				fWD_anar(vWD_gLatitut,vWD_gLongitut,vWD_gPoblacio);
			} else {
				fWD_marcar();
			}
		} catch (WDErreurNonFatale er) {
			// An error while starting the timer or building the map is reported here, and the
			// window stays open.
			er.catch_GEN();
		} catch (WDException er) {
			er.catch_GEN();
		}
	}

	/**
	 ** Initialisation de la fenêtre.<br>
	 */
	public void init()
	{
		// Base initialisation runs first, then the caption is set on the instance held by the
		// project, which is the same instance WDActiviteFenetre displays.
		super.init();

		try {
			// The caption is "Ruta - " followed by the project's operator value. An operator value
			// "OP1" gives "Ruta - OP1".
			GWDPLogistica_Transports.getInstance().mWD_WIN_mapa.setProp(EWDPropriete.PROP_LIBELLE,new WDChaineU("Ruta - ").opPlus(GWDPLogistica_Transports.getInstance().vWD_gsOperari));
		}
		catch(WDErreurNonFatale er) {er.catch_GEN(); }
		catch(WDException er) {er.catch_GEN(); }
	}

	/**
	 ** Fermeture de la fenêtre.<br>
	 */
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}

	/**
	 ** Prise de focus de la fenêtre.<br>
	 */
	public void priseDeFocus()
	{
		// The network indicators are refreshed each time the window gains focus, through
		// priseDeFocus_Ancestor_1 and then a direct call.
		super.priseDeFocus();

		try {
			priseDeFocus_Ancestor_1();
	fWD_mostrar_xarxa();
		} catch (WDErreurNonFatale er) {
			er.catch_GEN();
		} catch (WDException er) {
			er.catch_GEN();
		}

	}

	/**
	 ** Prise de focus héritée.<br>
	 */
	public void priseDeFocus_Ancestor_1()
	{
		try {
			// Refreshes the network indicators. Errors are reported without stopping the focus
			// handling.
			fWD_mostrar_xarxa();
		} catch (WDErreurNonFatale er) {
			er.catch_GEN();
		} catch (WDException er) {
			er.catch_GEN();
		}
	}

	/**
	 ** Active les ecouteurs de la fenêtre.<br>
	 */
	public void activerEcoute()
	{
		// Registers the focus listener that makes priseDeFocus run. Without it, the indicators
		// would update only from the timer.
		super.activerEcouteurFocus();
	}

	/**
	 ** Creation des controles.<br>
	 */
	protected void creerChamps()
	{
		// Only constructs the controls. Their configuration happens later in initialiserObjet,
		// which dereferences these fields, so this method has to run first.
		mWD_IMG_bottombar_bg=new GWDIMG_bottombar_bg();
		mWD_BTN_Inici=new GWDBTN_Inici();
		mWD_STC_NoName4=new GWDSTC_NoName4();
		mWD_STC_Internet=new GWDSTC_Internet();
		mWD_STC_Internet_ok=new GWDSTC_Internet_ok();
		mWD_BTN_Internet=new GWDBTN_Internet();
		mWD_BTN_Internet_OK=new GWDBTN_Internet_OK();
		// The map control is created last, matching the order in which it is later initialised and
		// added.
		mWD_MAP_Mapa=new GWDMAP_Mapa();
	}

	/**
	 ** Initialisation des controles.<br>
	 */
	public void initialiserObjet()
	{
		// Window-level properties are set before any child control is initialised.
		super.setQuid(2458713591240416302L);
		super.setChecksum("616369251");
		super.setNom("WIN_mapa");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// The controls' positions fit inside this 320 by 483 area, for example the bottom bar that
		// ends at y = 482.
		super.setTailleInitiale(320,483);
		super.setTitre("Mapa");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		// The window's focus listener is registered before the child controls are built.
		activerEcoute();
		// Each control is initialised and then added under the same name its own setNom uses, so
		// lookups by name find the configured instance.
		mWD_IMG_bottombar_bg.initialiserObjet();
		super.ajouter("IMG_bottombar_bg",mWD_IMG_bottombar_bg);
		mWD_BTN_Inici.initialiserObjet();
		super.ajouter("BTN_Inici",mWD_BTN_Inici);
		mWD_STC_NoName4.initialiserObjet();
		super.ajouter("STC_NoName4",mWD_STC_NoName4);
		mWD_STC_Internet.initialiserObjet();
		super.ajouter("STC_Internet",mWD_STC_Internet);
		mWD_STC_Internet_ok.initialiserObjet();
		super.ajouter("STC_Internet_ok",mWD_STC_Internet_ok);
		mWD_BTN_Internet.initialiserObjet();
		super.ajouter("BTN_Internet",mWD_BTN_Internet);
		mWD_BTN_Internet_OK.initialiserObjet();
		super.ajouter("BTN_Internet_OK",mWD_BTN_Internet_OK);
		mWD_MAP_Mapa.initialiserObjet();
		super.ajouter("MAP_Mapa",mWD_MAP_Mapa);
		// Closes the window's initialisation after all eight controls have been added.
		super.terminerInitialisation();
	}

	
	public WDProjet getProjet()
	{
		// The window belongs to the project singleton, which is also the owner of the arrays and
		// flags the procedures read.
		return GWDPLogistica_Transports.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		// The same singleton serves as the window's element set.
		return GWDPLogistica_Transports.getInstance();
	}

	/**
	 ** Proprietes internes de la fenetre.<br>
	*/
	public boolean isGabaritSombre()
	{
		return false;
	}
	
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	public boolean isMaximisee()
	{
		// Reports the window as maximised.
		return true;
	}
	
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	public int getModeContexteHF()
	{
		return 1;
	}
	
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	public int getModeActionBar()
	{
		return 0;
	}
	
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	
	public String getNomGabarit()
	{
		return "";
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isAvecChampCarteV2() {
		// Returns true, consistent with MAP_Mapa being a WDChampCarteV2 control.
		return true;
	}
	
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	/**
	 * Classe d'affichage de la fenetre.<br>
	 */
	public static class WDActiviteFenetre extends  WDActivite
	{
		/**
		 * Activity that displays this window.
		 */
		protected WDFenetre getFenetre()
		{
			// Returns the instance stored in the project rather than creating a new one, so the
			// activity and the project share one window object.
			return GWDPLogistica_Transports.getInstance().mWD_WIN_mapa;
			
		}
	}
}
