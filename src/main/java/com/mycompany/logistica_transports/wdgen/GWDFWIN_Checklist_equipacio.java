/*
 * Shows an equipment checklist, one looper row per item, and sends the user's answers back as an
 * XML string. declarerGlobale takes two parameters, the subkey and an array of GWDCchecklist
 * items. It keeps a copy of the array in garrLlista and an integer copy of the subkey in
 * gnSubclau, and starts a system timer that runs mostrar_xarxa. init then fills the looper through
 * carregar_checklist, putting each item into the row attribute ATT_Item and showing either a
 * checkbox or a text field. BTN_Enviar reads every row back, builds one ITEM element per row,
 * passes the result with gnSubclau to fWD_enviar_equipacio, and closes the window on success.
 * mostrar_xarxa runs on each timer tick and on focus, and swaps the bottom bar between the
 * connected pair of controls and the not-connected pair.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * The window object owns its controls as inner classes and five window-level variables, and is
 * reached through the project singleton (see WDActiviteFenetre). The loading and sending code
 * share row state only through the looper's ATT_Item attribute and the named row controls.
 */
public class GWDFWIN_Checklist_equipacio extends WDFenetre
{
	/**
	 * Control references are assigned in creerChamps and must be set before initialiserObjet runs,
	 * because that method calls initialiserObjet on each of them.
	 */
	public GWDBTN_Enviar mWD_BTN_Enviar;
	public GWDBTN_Inici mWD_BTN_Inici;
	public GWDBTN_Internet mWD_BTN_Internet;
	public GWDBTN_Internet_OK mWD_BTN_Internet_OK;
	public GWDIMG_bottombar_bg mWD_IMG_bottombar_bg;
	public GWDLOOP_Equipacio mWD_LOOP_Equipacio;
	public GWDSTC_Internet mWD_STC_Internet;
	public GWDSTC_Internet_ok mWD_STC_Internet_ok;
	public GWDSTC_NoName4 mWD_STC_NoName4;
	/**
	 * Holds the identifier returned by WDAPITimer.timerSys when declarerGlobale registers the
	 * mostrar_xarxa timer.
	 */
	public WDObjet vWD_gnId_timer_Xarxa;
	/**
	 * First window parameter after WDParametre.traiterParametre. It is read once, to fill
	 * gnSubclau.
	 */
	public WDObjet vWD_Subclau;
	/**
	 * Second window parameter, processed as an array whose elements are GWDCchecklist.
	 */
	public WDObjet vWD_Llista;
	/**
	 * Array that carregar_checklist iterates. It gets its contents from Llista in declarerGlobale
	 * and uses an allocator that creates GWDCchecklist elements.
	 */
	public WDObjet vWD_garrLlista;
	/**
	 * Integer form of Subclau. BTN_Enviar sends this value, not the raw parameter.
	 */
	public WDObjet vWD_gnSubclau;

	/**
	 * Activity wrapper that gets its window from the project singleton's
	 * mWD_WIN_Checklist_equipacio field rather than holding its own reference.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
@Override protected WDFenetre getFenetre()
{
// Returns whatever instance the project currently stores for this window.
return GWDPLogistica_Transports.getInstance().mWD_WIN_Checklist_equipacio;
}
	}

	/**
	 * All five variables start as the shared WDVarNonAllouee.ref marker, so they are not null
	 * before declarerGlobale allocates real values.
	 */
	public GWDFWIN_Checklist_equipacio()
	{
		vWD_gnId_timer_Xarxa = WDVarNonAllouee.ref;
		vWD_Subclau = WDVarNonAllouee.ref;
		vWD_Llista = WDVarNonAllouee.ref;
		vWD_garrLlista = WDVarNonAllouee.ref;
		vWD_gnSubclau = WDVarNonAllouee.ref;
	}
	/**
	 * Sets which network indicators are visible. Both pairs start hidden
	 * (setVisibleInitial(false)), so nothing shows until the first call. The timer from
	 * declarerGlobale and priseDeFocus_Ancestor_1 both call it.
	 */
	public void fWD_mostrar_xarxa()
	{
		// The same name string is passed to timerSys in declarerGlobale. Keep the two strings
		// identical if the procedure is renamed.
		initExecProcLocale("mostrar_xarxa"); //$NON-NLS-1$
		try {
			// When connected, the network name from fWD_obtenirXarxa_comp replaces the OK label's
			// caption before the label is shown, so a stale name is never visible.
			if (GWDCPconnexions.fWD_internetConnected_comp().getBoolean()) {
				mWD_STC_Internet_ok.setProp(EWDPropriete.PROP_LIBELLE, GWDCPmetodesGet.fWD_obtenirXarxa_comp());
				// The error label and error icon are hidden in the same pass, so only one pair of
				// indicators is visible at a time.
				mWD_STC_Internet.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_BTN_Internet.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_STC_Internet_ok.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_BTN_Internet_OK.setProp(EWDPropriete.PROP_VISIBLE, true);
			} else {
				// Reverse case: the error pair is shown and the OK pair hidden. The OK label keeps
				// the last network name it was given, which is not visible until the next
				// successful check.
				mWD_STC_Internet.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_BTN_Internet.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_STC_Internet_ok.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_BTN_Internet_OK.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
		} catch (WDErreurNonFatale e) {
			// Errors from the connectivity check are handed to catch_GEN and do not leave this
			// method. Either way, the finally block runs afterwards.
			e.catch_GEN();
		} catch (WDException e) {
			e.catch_GEN();
		}
		finally {
			// Closing the local procedure context in finally keeps initExecProcLocale and
			// finExecProcLocale paired even when the check throws.
			finExecProcLocale();
		}
	}
	/**
	 * Rebuilds the looper from garrLlista. Row numbers are 1-based: ipCont starts at 0 and is
	 * incremented before each row is added. With three items the rows become 1, 2 and 3. An empty
	 * array leaves the looper cleared, and it is still redisplayed.
	 */
	public void fWD_carregar_checklist()
	{
		initExecProcLocale("carregar_checklist"); //$NON-NLS-1$
		try {
			WDObjet vWD_ipCont;
			// Row counter, allocated as a 4-byte integer so that opInc and looper indexing work on
			// it.
			vWD_ipCont = new WDEntier4();
			WDObjet vWD_cl;
			vWD_ipCont.setValeur(0);
			//Initialisations
			vWD_cl = new WDInstance(new GWDCchecklist());
			// Clearing first means a second call replaces the rows instead of appending another
			// copy of every item.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_LOOP_Equipacio);
			IWDParcours parcours = null;
			try {
				// Walks garrLlista with cl as the element variable. The three nulls and the two
				// trailing integers are passed as they stand.
				parcours = WDParcoursFactory.pourTout(vWD_garrLlista, vWD_cl,null,null,null,0,2);
				// testParcours advances to the next element and returns false once the array is
				// exhausted.
				while(parcours.testParcours())
				{
					//code action de Boucle
					vWD_ipCont.opInc();
					// The new row is added after the increment, so for the n-th item ipCont equals
					// n and the following get calls address that row. This relies on rows being
					// appended at the end.
					WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_LOOP_Equipacio);
					// The whole item object is stored in the row attribute. BTN_Enviar later reads
					// it back from there to get the item's subkey, name and type.
					mWD_LOOP_Equipacio.get(vWD_ipCont).get("ATT_Item").setValeur(parcours.getVariableParcours()); //$NON-NLS-1$
					// The item name goes into the row's label. The string names used here must
					// match the names given to ajouterChamp in the looper.
					mWD_LOOP_Equipacio.get(vWD_ipCont).get("STC_Nom").setValeur(parcours.getVariableParcours().checkType(GWDCchecklist.class).mWD_m_sNom); //$NON-NLS-1$
					// Type "1": yes/no item shown as a checkbox, otherwise a free text value
					if (parcours.getVariableParcours().checkType(GWDCchecklist.class).mWD_m_sTipus.opEgal("1",0)) {
						//code action de SI
						mWD_LOOP_Equipacio.get(vWD_ipCont).get("CBOX_Check").setProp(EWDPropriete.PROP_VISIBLE, true);
						//code action de SI
						mWD_LOOP_Equipacio.get(vWD_ipCont).get("EDT_Observacions").setProp(EWDPropriete.PROP_VISIBLE, false);
						//code action de SI
						mWD_LOOP_Equipacio.get(vWD_ipCont).get("CBOX_Check").setProp(EWDPropriete.PROP_VALEUR, parcours.getVariableParcours().checkType(GWDCchecklist.class).mWD_m_bValor_Sino);
					}
					else {
						//code action de SINON
						mWD_LOOP_Equipacio.get(vWD_ipCont).get("CBOX_Check").setProp(EWDPropriete.PROP_VISIBLE, false);
						//code action de SINON
						mWD_LOOP_Equipacio.get(vWD_ipCont).get("EDT_Observacions").setProp(EWDPropriete.PROP_VISIBLE, true);
						//code action de SINON
						mWD_LOOP_Equipacio.get(vWD_ipCont).get("EDT_Observacions").setProp(EWDPropriete.PROP_VALEUR, parcours.getVariableParcours().checkType(GWDCchecklist.class).mWD_m_sValor_Contingut);
					}
				}
			}
			finally {
				// parcours stays null if pourTout throws, hence the check. Otherwise finParcours
				// releases the iteration even when filling a row fails.
				if(parcours!=null)
					parcours.finParcours();
			}
			// The display is refreshed once, after all rows are added. If an exception interrupts
			// the loop, this line is skipped and control goes to the catch blocks below.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_LOOP_Equipacio);
		} catch (WDErreurNonFatale e) {
			// A failure while loading leaves whatever rows were added before it, without the final
			// refresh.
			e.catch_GEN();
		} catch (WDException e) {
			e.catch_GEN();
		}
		finally {
			// Ends the local procedure context opened at the top, whether or not loading
			// succeeded.
			finExecProcLocale();
		}
	}
	/**
	 * Receives the window's parameters and declares its global variables. Every variable is
	 * registered by name through ajouterVariableGlobale. The timer is also started here.
	 */
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		// The base class is given the parameter array first, together with two integer arguments,
		// before any parameter is read.
		super.declarerGlobale(parametres, 2, 2);

		// A null parameter array is treated as zero parameters, so missing arguments become null
		// instead of causing an index error.
		final int nbPassedParam = parametres != null ? parametres.length : 0;
		// Extraction des parametres...
		vWD_Subclau = nbPassedParam > 0 ? parametres[0] : null;
		// Same rule for the second parameter. For example, with one argument passed, nbPassedParam
		// is 1, so Llista starts as null.
		vWD_Llista = 1 < nbPassedParam ? parametres[1] : null;

		// ... parametre 1: Subclau
		vWD_Subclau = WDParametre.traiterParametre(vWD_Subclau, 1, false, 8);
		// Registering under the name "Subclau" lets the framework find the variable by name as
		// well as through the field.
		super.ajouterVariableGlobale("Subclau", vWD_Subclau); //$NON-NLS-1$
		// ... parametre 2: Llista
		vWD_Llista = WDParametre.traiterParametreTableau(vWD_Llista, 2, false, new int[] { 0 }, 37, GWDCchecklist.class);
		super.ajouterVariableGlobale("Llista", vWD_Llista); //$NON-NLS-1$
		try {
			// The integer is allocated and registered in one expression, so the registered object
			// and the field are the same object.
			super.ajouterVariableGlobale("gnId_timer_Xarxa", vWD_gnId_timer_Xarxa = new WDEntier4());  //$NON-NLS-1$
			// Starts a system timer that runs mostrar_xarxa, with 100 as the period argument. The
			// returned identifier is kept in gnId_timer_Xarxa.
			vWD_gnId_timer_Xarxa.setValeur(WDAPITimer.timerSys(new WDChaineU("mostrar_xarxa"), new WDEntier4(100)));  //$NON-NLS-1$
			// Allocator for garrLlista: any element it creates is a new GWDCchecklist, isDynamique
			// returns false, and getTypeWL reports 37, the same type code given for Llista above.
			vWD_garrLlista = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur() {
				@Override
				public final WDObjet creerInstance() {return new GWDCchecklist();}
				@Override
				public final Class getClasseWD() {return GWDCchecklist.class;}
				@Override
				public final boolean isDynamique() { return false; }
				@Override
				public final int getTypeWL()
				{
					return 37;
				}
}, 0);
			// Fills garrLlista from the Llista parameter. carregar_checklist reads garrLlista, not
			// Llista.
			vWD_garrLlista.setValeur(vWD_Llista);
			super.ajouterVariableGlobale("garrLlista", vWD_garrLlista);  //$NON-NLS-1$
			// Subclau is converted to a 4-byte integer here. BTN_Enviar passes this integer to
			// fWD_enviar_equipacio.
			vWD_gnSubclau = new WDEntier4();
			vWD_gnSubclau.setValeur(vWD_Subclau);
			super.ajouterVariableGlobale("gnSubclau", vWD_gnSubclau);  //$NON-NLS-1$
		} catch (WDErreurNonFatale e) {
			// An error while creating the timer or the arrays is handled here, so later globals in
			// the block may stay as the unallocated marker.
			e.catch_GEN();
		} catch (WDException e) {
			e.catch_GEN();
		}
	}
	/**
	 * Window initialisation: the base init runs first, then the home button and its caption are
	 * made visible, then the checklist is loaded into the looper.
	 */
	@Override
	public void init()
	{
		super.init();
		// Exceptions from loading the checklist are handled below, so the window still opens,
		// possibly with an empty or partly filled looper.
		try {
			//code action de activation
			mWD_BTN_Inici.setProp(EWDPropriete.PROP_VISIBLE, true);
			//code action de activation
			mWD_STC_NoName4.setProp(EWDPropriete.PROP_VISIBLE, true);
			//code action de activation
			fWD_carregar_checklist();
		} catch (WDErreurNonFatale e) {
			e.catch_GEN();
		} catch (WDException e) {
			e.catch_GEN();
		}
	}
	/**
	 * Only delegates to the base class. No extra cleanup is done here.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}

	/**
	 * Focus handler body: refreshes the network indicators as soon as the window gets focus,
	 * without waiting for the next timer tick.
	 */
	public void priseDeFocus_Ancestor_1()
	{
		//code action de focus de la fenetre
		try {
			//code action de FOCUS
			fWD_mostrar_xarxa();
		} catch (WDErreurNonFatale e) {
			e.catch_GEN();
		} catch (WDException e) {
			e.catch_GEN();
		}
	}
	/**
	 * The base focus handling runs before the custom handler. Both go through the same catch_GEN
	 * pattern.
	 */
	@Override
	public void priseDeFocus()
	{
		super.priseDeFocus();
		//code action de focus de la fenetre
		try {
			priseDeFocus_Ancestor_1();
		} catch (WDErreurNonFatale e) {
			e.catch_GEN();
		} catch (WDException e) {
			e.catch_GEN();
		}
	}
	/**
	 * Registers the focus listener. initialiserObjet calls this, so priseDeFocus is only reached
	 * after initialisation.
	 */
	@Override
	public void activerEcoute()
	{
		super.activerEcouteurFocus();
	}
	/**
	 * Creates the nine control objects. This must happen before initialiserObjet, which calls
	 * initialiserObjet on every one of these fields.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_IMG_bottombar_bg = new GWDIMG_bottombar_bg();
		mWD_BTN_Inici = new GWDBTN_Inici();
		mWD_STC_NoName4 = new GWDSTC_NoName4();
		mWD_STC_Internet = new GWDSTC_Internet();
		mWD_STC_Internet_ok = new GWDSTC_Internet_ok();
		mWD_BTN_Internet = new GWDBTN_Internet();
		mWD_BTN_Internet_OK = new GWDBTN_Internet_OK();
		mWD_LOOP_Equipacio = new GWDLOOP_Equipacio();
		mWD_BTN_Enviar = new GWDBTN_Enviar();
	}
	/**
	 * Sets the window properties, then initialises each control and adds it under its name.
	 * terminerInitialisation is called last, after every control has been added.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2548945837637482274L); 
		super.setChecksum("667285783"); //$NON-NLS-1$
		super.setNom("WIN_Checklist_equipacio"); //$NON-NLS-1$
		super.setType(1);
		super.setBulle(""); //$NON-NLS-1$
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",""); //$NON-NLS-1$ //$NON-NLS-2$
		super.setCouleur(0);
		super.setCouleurFond(0xFFFFFF);
		super.setPositionInitiale(0,0); 
		// Initial size is 320 by 483. The bottom bar (image at y 434, height 48) ends at 482,
		// inside this height.
		super.setTailleInitiale(320,483); 
		super.setTitre("Equipación"); //$NON-NLS-1$
		super.setTailleMin(-1,-1); 
		super.setTailleMax(20000,20000); 
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		// The window is marked persistent.
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1); //$NON-NLS-1$ 
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		// The window's listeners are enabled before any control is added.
		activerEcoute();
		// Each control is initialised before ajouter registers it under its name. The two calls
		// are kept in this order for every control below.
		mWD_IMG_bottombar_bg.initialiserObjet();
		super.ajouter("IMG_bottombar_bg", mWD_IMG_bottombar_bg);  //$NON-NLS-1$
		mWD_BTN_Inici.initialiserObjet();
		super.ajouter("BTN_Inici", mWD_BTN_Inici);  //$NON-NLS-1$
		mWD_STC_NoName4.initialiserObjet();
		super.ajouter("STC_NoName4", mWD_STC_NoName4);  //$NON-NLS-1$
		mWD_STC_Internet.initialiserObjet();
		super.ajouter("STC_Internet", mWD_STC_Internet);  //$NON-NLS-1$
		mWD_STC_Internet_ok.initialiserObjet();
		super.ajouter("STC_Internet_ok", mWD_STC_Internet_ok);  //$NON-NLS-1$
		mWD_BTN_Internet.initialiserObjet();
		super.ajouter("BTN_Internet", mWD_BTN_Internet);  //$NON-NLS-1$
		mWD_BTN_Internet_OK.initialiserObjet();
		super.ajouter("BTN_Internet_OK", mWD_BTN_Internet_OK);  //$NON-NLS-1$
		mWD_LOOP_Equipacio.initialiserObjet();
		// The looper is registered here as LOOP_Equipacio. Its own initialiserObjet has already
		// built its row controls.
		super.ajouter("LOOP_Equipacio", mWD_LOOP_Equipacio);  //$NON-NLS-1$
		mWD_BTN_Enviar.initialiserObjet();
		super.ajouter("BTN_Enviar", mWD_BTN_Enviar);  //$NON-NLS-1$
		// Completes window initialisation once all nine controls are in place.
		super.terminerInitialisation();
	}
	/**
	 * The project and the element set are both the application singleton.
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
	 * Fixed display options reported to the framework; each getter returns a constant.
	 */
	@Override
	public int getModeActionBar() {
		return 0;
	}
	@Override
	public int getModeBarreSysteme() {
		return 1;
	}
	@Override
	public int getModeContexteHF() {
		return 1;
	}
	@Override
	public String getNomGabarit() {
		return ""; //$NON-NLS-1$
	}
	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	@Override
	public boolean isGabaritSombre() {
		return false;
	}
	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
	/**
	 * Reports the window as maximised.
	 */
	@Override
	public boolean isMaximisee() {
		return true;
	}
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	/**
	 * Background image of the bottom bar: 320 by 48 at y 434, drawn behind the home button, its
	 * caption and the network indicators.
	 */
	class GWDIMG_bottombar_bg extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Checklist_equipacio.this.getWDFenetreThis());
			super.setQuid(2548945837637547826L); 
			super.setChecksum("662204974"); //$NON-NLS-1$
			super.setNom("IMG_bottombar_bg"); //$NON-NLS-1$
			super.setType(30001);
			super.setBulle(""); //$NON-NLS-1$
			super.setLibelle(""); //$NON-NLS-1$
			super.setMenuContextuelSysteme();
			super.setNote("",""); //$NON-NLS-1$ //$NON-NLS-2$
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Full window width at the very bottom. Altitude 1 keeps it beneath the controls
			// placed over it.
			super.setPositionInitiale(0,434); 
			super.setTailleInitiale(320,48); 
			super.setValeurInitiale("Y:\\Logistica_Transports_V28\\ab_bottom_bg.png?_3NP_10_3_5_2");  //$NON-NLS-1$
			super.setPlan(0);
			super.setTailleMin(0,0); 
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE); 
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
			super.setStyleLibelle(16777215,	creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),-1,0,0);		 //$NON-NLS-1$
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
					-1, -1, -1, 2.0, 2.0, 0, 1, 0, null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * No listeners are registered, so the image does not react to input.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Home button. It hands control back to the main window and closes this one.
	 */
	class GWDBTN_Inici extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Checklist_equipacio.this.getWDFenetreThis());
			super.setQuid(2548945837637613362L); 
			super.setChecksum("662268686"); //$NON-NLS-1$
			super.setNom("BTN_Inici"); //$NON-NLS-1$
			super.setType(4);
			super.setBulle(""); //$NON-NLS-1$
			super.setLibelle("Inicio"); //$NON-NLS-1$
			super.setMenuContextuelSysteme();
			super.setNote("",""); //$NON-NLS-1$ //$NON-NLS-2$
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// A 30 by 30 icon at x 9, y 442, inside the bottom bar.
			super.setPositionInitiale(9,442); 
			super.setTailleInitiale(30,30); 
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(3);
			super.setTailleMin(0,0); 
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE); 
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5,500,1000,500,1000,0,false);
			super.setNumTab(1);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("Y:\\Logistica_Transports_V28\\house.png",0,2,1,null,null,null); //$NON-NLS-1$ 
			super.setOpacite(100);
			super.setStyleLibelleRepos(0,
				creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8421504);		 //$NON-NLS-1$
			super.setStyleLibelleSurvol(0,
				creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8421504);		 //$NON-NLS-1$
			super.setStyleLibelleEnfonce(0,
				creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8421504);		 //$NON-NLS-1$
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,
					1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,
					1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,
					1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,
					1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null));
			super.setImageFond("",3,0,1,1); //$NON-NLS-1$
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Handles the click. The base handler runs first, then the guarded return to the main
		 * window.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// Acts only when the project flag gbFinestra_Principal is false. It sets the flag to
			// true before setting the main window caption, calling fWD_carregar_Feines and closing
			// this window, so a repeated click during loading finds the flag set and does nothing.
			super.clicSurBoutonGauche();
			//code action d'activationclic
			try {
				/* -- Action sur enfoncé -- */
				//code action d'activationclic
				if (!GWDPLogistica_Transports.getInstance().vWD_gbFinestra_Principal.getBoolean()) {
					//code action d'activationclic
					GWDPLogistica_Transports.getInstance().vWD_gbFinestra_Principal.setValeur(true);
					//code action d'activationclic
					GWDPLogistica_Transports.getInstance().mWD_WIN_Principal.setProp(EWDPropriete.PROP_LIBELLE, "Grupaje - Cargando ..."); //$NON-NLS-1$
					//code action d'activationclic
					GWDPLogistica_Transports.getInstance().getWIN_Principal().fWD_carregar_Feines();
					//code action d'activationclic
					WDAPIFenetre.ferme();
				}
			} catch (WDErreurNonFatale e) {
				// Errors while reloading the main window are handled here. The flag may then
				// already be true while this window stays open.
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		}
		@Override
		public void activerEcoute()
		{
			// Enables the click listener that leads to clicSurBoutonGauche.
			super.activerEcouteurClic();
		}
	}
	/**
	 * Small caption under the home button, at 12,466, also made visible by init.
	 */
	class GWDSTC_NoName4 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Checklist_equipacio.this.getWDFenetreThis());
			super.setQuid(2548945837637678898L); 
			super.setChecksum("662333766"); //$NON-NLS-1$
			super.setNom("STC_NoName4"); //$NON-NLS-1$
			super.setType(3);
			super.setBulle(""); //$NON-NLS-1$
			super.setTypeSaisie(0);
			// The input mask is set from a string value.
			super.setMasqueSaisie(new WDChaineU("0")); //$NON-NLS-1$
			super.setLibelle("Inicio"); //$NON-NLS-1$
			super.setNote("",""); //$NON-NLS-1$ //$NON-NLS-2$
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(12,466); 
			super.setTailleInitiale(26,12); 
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0); 
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE); 
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5,1000,1000,500,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x333333,-1,	creerPolice_GEN("Arial",-5.0F,2,0,1.0F,0.0F),3,0,8421504,0);		 //$NON-NLS-1$
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
					1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Label shown when there is no connection. It starts hidden and only mostrar_xarxa toggles it.
	 */
	class GWDSTC_Internet extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Checklist_equipacio.this.getWDFenetreThis());
			super.setQuid(2548945837637744434L); 
			super.setChecksum("662399302"); //$NON-NLS-1$
			super.setNom("STC_Internet"); //$NON-NLS-1$
			super.setType(3);
			super.setBulle(""); //$NON-NLS-1$
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0")); //$NON-NLS-1$
			super.setLibelle("SIN CONEXI"+'\u00d3'+"N A INTERNET"); //$NON-NLS-1$
			super.setNote("",""); //$NON-NLS-1$ //$NON-NLS-2$
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(54,436); 
			super.setTailleInitiale(212,22); 
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0); 
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE); 
			// Hidden at start. The first call of mostrar_xarxa decides which indicator appears.
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(5,1000,1000,500,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0xC0,-1,	creerPolice_GEN("Arial",-4.0F,2,1,1.0F,0.0F),3,0,8421504,0);		 //$NON-NLS-1$
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
					14737632, 8421504, -1, 2.0, 2.0, 0, 1, 0, null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Label shown when connected. mostrar_xarxa replaces the caption below with the value of
	 * fWD_obtenirXarxa_comp.
	 */
	class GWDSTC_Internet_ok extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Checklist_equipacio.this.getWDFenetreThis());
			super.setQuid(2548945837637809970L); 
			super.setChecksum("662464838"); //$NON-NLS-1$
			super.setNom("STC_Internet_ok"); //$NON-NLS-1$
			super.setType(3);
			super.setBulle(""); //$NON-NLS-1$
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0")); //$NON-NLS-1$
			// Default caption, shown only until mostrar_xarxa first replaces it.
			super.setLibelle("CONECTADO POR WI-FI"); //$NON-NLS-1$
			super.setNote("",""); //$NON-NLS-1$ //$NON-NLS-2$
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,436); 
			super.setTailleInitiale(316,36); 
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0); 
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE); 
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(5,1000,1000,500,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x8000,-1,	creerPolice_GEN("Arial",-4.0F,2,1,1.0F,0.0F),3,0,8421504,0);		 //$NON-NLS-1$
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
					14737632, 8421504, -1, 2.0, 2.0, 0, 1, 0, null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Error icon shown next to STC_Internet when there is no connection. Its activerEcoute is
	 * empty, so clicking it does nothing.
	 */
	class GWDBTN_Internet extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Checklist_equipacio.this.getWDFenetreThis());
			super.setQuid(2548945837637875506L); 
			super.setChecksum("662530830"); //$NON-NLS-1$
			super.setNom("BTN_Internet"); //$NON-NLS-1$
			super.setType(4);
			super.setBulle(""); //$NON-NLS-1$
			super.setLibelle("Inicio"); //$NON-NLS-1$
			super.setMenuContextuelSysteme();
			super.setNote("",""); //$NON-NLS-1$ //$NON-NLS-2$
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-2,433); 
			super.setTailleInitiale(22,21); 
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(3);
			super.setTailleMin(0,0); 
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE); 
			// Hidden at start, like the label it goes with.
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setAncrageInitial(5,500,1000,500,1000,0,false);
			super.setNumTab(2);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("Y:\\Logistica_Transports_V28\\error.png",0,2,1,null,null,null); //$NON-NLS-1$ 
			super.setOpacite(100);
			super.setStyleLibelleRepos(0,
				creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8421504);		 //$NON-NLS-1$
			super.setStyleLibelleSurvol(0,
				creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8421504);		 //$NON-NLS-1$
			super.setStyleLibelleEnfonce(0,
				creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8421504);		 //$NON-NLS-1$
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,
					1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,
					1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,
					1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,
					1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null));
			super.setImageFond9Images();
			super.setImageFond("",3,0,1,1); //$NON-NLS-1$
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Connected icon shown next to STC_Internet_ok. Like the error icon, it registers no
	 * listeners.
	 */
	class GWDBTN_Internet_OK extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Checklist_equipacio.this.getWDFenetreThis());
			super.setQuid(2548945837637941042L); 
			super.setChecksum("662596366"); //$NON-NLS-1$
			super.setNom("BTN_Internet_OK"); //$NON-NLS-1$
			super.setType(4);
			super.setBulle(""); //$NON-NLS-1$
			super.setLibelle("Inicio"); //$NON-NLS-1$
			super.setMenuContextuelSysteme();
			super.setNote("",""); //$NON-NLS-1$ //$NON-NLS-2$
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-2,434); 
			super.setTailleInitiale(22,21); 
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(3);
			super.setTailleMin(0,0); 
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE); 
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial(5,1000,1000,500,1000,0,false);
			super.setNumTab(3);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("Y:\\Logistica_Transports_V28\\ok.png",0,2,1,null,null,null); //$NON-NLS-1$ 
			super.setOpacite(100);
			super.setStyleLibelleRepos(0,
				creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8421504);		 //$NON-NLS-1$
			super.setStyleLibelleSurvol(0,
				creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8421504);		 //$NON-NLS-1$
			super.setStyleLibelleEnfonce(0,
				creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8421504);		 //$NON-NLS-1$
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,
					1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,
					1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,
					1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,
					1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null));
			super.setImageFond9Images();
			super.setImageFond("",3,0,1,1); //$NON-NLS-1$
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Looper that holds one row per checklist item. Each row has a hidden item attribute, a name
	 * label, a text field and a checkbox. carregar_checklist shows either the text field or the
	 * checkbox depending on the item type.
	 */
	class GWDLOOP_Equipacio extends WDZoneRepetee
	{
		/**
		 * Row attribute that carries the full GWDCchecklist object, so the sending code can get
		 * each item's fields back by row number.
		 */
		class GWDATT_Item extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Item"); //$NON-NLS-1$
				// PROP_UNDEF ties the attribute to no control property, so it only stores whatever
				// value is assigned to it.
				super.setProprieteAssocie(	EWDPropriete.PROP_UNDEF);
				// Calls the enclosing looper's activerEcoute, which is empty.
				GWDLOOP_Equipacio.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_Item mWD_ATT_Item = new GWDATT_Item();

		/**
		 * Label at the top of each row, filled with the item name.
		 */
		class GWDSTC_Nom extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Checklist_equipacio.this.getWDFenetreThis());
				super.setQuid(2548945975081709813L); 
				super.setChecksum("667411241"); //$NON-NLS-1$
				super.setNom("STC_Nom"); //$NON-NLS-1$
				super.setType(3);
				super.setBulle(""); //$NON-NLS-1$
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0")); //$NON-NLS-1$
				super.setLibelle(""); //$NON-NLS-1$
				super.setNote("",""); //$NON-NLS-1$ //$NON-NLS-2$
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(3,3); 
				super.setTailleInitiale(271,25); 
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0); 
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE); 
				super.setVisibleInitial(true);
				super.setAltitude(1);
				// Anchored so the label follows the row width.
				super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592,-1,	creerPolice_GEN("MS Shell Dlg",-7.0F,2,1,1.0F,0.0F),3,0,8421504,0);		 //$NON-NLS-1$
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
						14737632, 8421504, -1, 2.0, 2.0, 0, 1, 0, null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDSTC_Nom mWD_STC_Nom = new GWDSTC_Nom();

		/**
		 * Free-text field for items whose type is not "1". Its text is read back, escaped, by
		 * BTN_Enviar.
		 */
		class GWDEDT_Observacions extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Checklist_equipacio.this.getWDFenetreThis());
				super.setRectLibelle(0,2,4,31);
				super.setRectCompPrincipal(4,2,305,31);
				super.setQuid(2548945975081775349L); 
				super.setChecksum("667476321"); //$NON-NLS-1$
				super.setNom("EDT_Observacions"); //$NON-NLS-1$
				super.setType(20001);
				super.setBulle(""); //$NON-NLS-1$
				super.setLibelle(""); //$NON-NLS-1$
				super.setMenuContextuelSysteme();
				super.setNote("",""); //$NON-NLS-1$ //$NON-NLS-2$
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				// Sits below the name label (y 28) and takes most of the row width.
				super.setPositionInitiale(-2,28); 
				super.setTailleInitiale(309,35); 
				super.setValeurInitiale(""); //$NON-NLS-1$ 
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0")); //$NON-NLS-1$
				super.setTailleMin(0,0); 
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE); 
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8,1000,1000,500,1000,0,false);
				super.setEllipse(0);
				// The hint text "Valor" is shown while the field is empty.
				super.setIndication("Valor"); //$NON-NLS-1$
				super.setNumTab(1);
				super.setModeAscenseur(2,2);
				// Automatic clearing is enabled.
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(0xFFFF);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU("")); //$NON-NLS-1$
				super.setParamBtnActionClavier(0,"");			 //$NON-NLS-1$
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0,false);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setOpacite(100);
				super.setStyleLibelle(0x00,	creerPolice_GEN("MS Shell Dlg",-13.0F,2,0,1.0F,0.0F),4,0,8421504);		 //$NON-NLS-1$
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
						8421504, 0, -1, 2.0, 2.0, 0, 1, 0, null),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,
						-201326592, 0, -192937984, 2.0, 2.0, 1, 1, 0, null),0,0,0,0);
				super.setStyleSaisie(0,
				creerPolice_GEN("MS Shell Dlg",-7.0F,2,0,1.0F,0.0F));			 //$NON-NLS-1$
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27,
						16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null),
						16777215,-16777215,""			, 1); 		 //$NON-NLS-1$
				// Entry is not marked mandatory.
				super.setParamSaisieObligatoire(false, true);
				super.setParamErreurSaisieInvalide("",true,false,false);			 //$NON-NLS-1$
				super.setParamErreurSaisieObligatoire("",true,false,false);			 //$NON-NLS-1$
				super.setParamIndicationSaisieObligatoire(true,false,false);
				super.setVisualisationMarkdown(false);
				super.setStyleChampErreurSaisieInvalide(null,null,255,255);
				super.setStyleLibelleErreurSaisieInvalide(0x00,
					creerPolice_GEN("MS Shell Dlg",-13.0F,2,0,1.0F,0.0F));			 //$NON-NLS-1$
				super.setStylePictoErreurSaisieInvalide(21,141);
				super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(0x00,
					creerPolice_GEN("MS Shell Dlg",-13.0F,2,0,1.0F,0.0F));			 //$NON-NLS-1$
				super.setStylePictoErreurSaisieObligatoire(21,141);
				super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleIndicationSaisieObligatoire(0x00,
					creerPolice_GEN("MS Shell Dlg",-13.0F,2,0,1.0F,0.0F));			 //$NON-NLS-1$
				super.setStylePictoIndicationSaisieObligatoire(21,141);
				super.setParamAnimationChamp(42,1,200);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDEDT_Observacions mWD_EDT_Observacions = new GWDEDT_Observacions();

		/**
		 * Single-option checkbox for type "1" items. Its checked state becomes "SI" or "NO" in the
		 * sent XML.
		 */
		class GWDCBOX_Check extends WDInterrupteur
		{
			/**
			 * The single option has an empty caption and name. The checkbox is found by the name
			 * CBOX_Check, not by this option.
			 */
			class GWDCBOX_Check_Option_0 extends WDCaseACocher
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle(""); //$NON-NLS-1$
					super.setHauteurOption(0);
					super.setNom(""); //$NON-NLS-1$
					super.setStyleLibelleOption(-201326592,	GWDCBOX_Check.this.creerPolice_GEN("MS Shell Dlg",-11.0F,2,0,1.0F,0.0F));		 //$NON-NLS-1$
					super.terminerInitialisation();
				}

			}
			public GWDCBOX_Check_Option_0 mWD_CBOX_Check_Option_0 = new GWDCBOX_Check_Option_0();

			@Override
			public void initialiserSousObjets()
			{
				// The option must be added before positionnerOptions lays the options out.
				super.initialiserSousObjets();
				super.ajouterOption(mWD_CBOX_Check_Option_0);
				positionnerOptions();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Checklist_equipacio.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,0,39,32);
				super.setQuid(2548945975081840885L); 
				super.setChecksum("667543225"); //$NON-NLS-1$
				super.setNom("CBOX_Check"); //$NON-NLS-1$
				super.setType(5);
				super.setBulle(""); //$NON-NLS-1$
				super.setLibelle(""); //$NON-NLS-1$
				super.setMenuContextuelSysteme();
				super.setNote("",""); //$NON-NLS-1$ //$NON-NLS-2$
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				// Placed at the right of the row (x 271), next to the name label.
				super.setPositionInitiale(271,15); 
				super.setTailleInitiale(39,32); 
				// Starts unchecked. carregar_checklist overwrites the value with the item's
				// m_bValor_Sino.
				super.setValeurInitiale("0");			 //$NON-NLS-1$
				super.setPlan(0);
				super.setTailleMin(0,0); 
				super.setTailleMax(134217727,134217727); 
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
				super.setNumTab(2);
				super.setLettreAppel(0xFFFF);
				super.setPersistant(false);
				super.setParamOptions(false,1,true,true,0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(-201326592,	creerPolice_GEN("MS Shell Dlg",-3.0F,2,0,1.0F,0.0F),-1,0,8421504);		 //$NON-NLS-1$
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
						-218103808, -209715200, -1, 2.0, 2.0, 0, 1, 0, null),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,
						-251658240, -218103808, -1, 2.0, 2.0, 0, 1, 0, null));
				super.setParamAnimationChamp(18,19,300);
				super.setParamAnimationChamp(19,20,300);
				super.setParamAnimationChamp(42,1,200);
				super.setImageCoche("",1);
				super.setOpacite(100);
				super.setParamSaisieObligatoire(false);
				super.setParamErreurSaisieObligatoire("",true,false,false);			 //$NON-NLS-1$
				super.setStyleChampErreurSaisieObligatoire(null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(-201326592,	creerPolice_GEN("MS Shell Dlg",-3.0F,2,0,1.0F,0.0F));				 //$NON-NLS-1$
				super.setStylePictoErreurSaisieObligatoire(8,141);
				activerEcoute();
				// Sub-objects (the option) are set up after the listeners and before
				// terminerInitialisation.
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}

		}
		public GWDCBOX_Check mWD_CBOX_Check = new GWDCBOX_Check();

		/**
		 * Each child is initialised before it is added. The names passed to ajouterChamp are the
		 * strings that the loading and sending code use in get(...), so renaming one breaks those
		 * lookups. creerAttributAuto runs after all children exist.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_Item.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Item);
			mWD_STC_Nom.initialiserObjet();
			super.ajouterChamp("STC_Nom", mWD_STC_Nom);  //$NON-NLS-1$
			mWD_EDT_Observacions.initialiserObjet();
			super.ajouterChamp("EDT_Observacions", mWD_EDT_Observacions);  //$NON-NLS-1$
			mWD_CBOX_Check.initialiserObjet();
			super.ajouterChamp("CBOX_Check", mWD_CBOX_Check);  //$NON-NLS-1$
			creerAttributAuto();
		}
		@Override
		public void initialiserObjet()
		{
			// Sets the looper's own properties. initialiserSousObjets runs near the end, just
			// before terminerInitialisation.
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Checklist_equipacio.this.getWDFenetreThis());
			// The 311 by 63 row rectangle matches the row size given to setParamAffichage below.
			super.setRectCompPrincipal(4,4,311,63);
			super.setQuid(2548945975081513205L); 
			super.setChecksum("667226945"); //$NON-NLS-1$
			super.setNom("LOOP_Equipacio"); //$NON-NLS-1$
			super.setType(30);
			super.setBulle(""); //$NON-NLS-1$
			super.setLibelle(""); //$NON-NLS-1$
			super.setMenuContextuelSysteme();
			super.setNote("",""); //$NON-NLS-1$ //$NON-NLS-2$
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(1,4); 
			// 387 high from y 4, so it ends at y 391, just above BTN_Enviar at y 393.
			super.setTailleInitiale(319,387); 
			super.setValeurInitiale(""); //$NON-NLS-1$ 
			super.setPlan(0);
			super.setTailleMin(0,0); 
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE); 
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
			super.setNumTab(4);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(0xFFFF);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,0,1,311,63);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false); //$NON-NLS-1$ //$NON-NLS-2$
			// Field recycling is enabled for rows.
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x00,	creerPolice_GEN("MS Shell Dlg",-4.0F,2,0,1.0F,0.0F),-1,0,8421504);		 //$NON-NLS-1$
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(6,
					-251658240, -218103808, -1, 2.0, 2.0, 2, 1, 0, null),0,0,0,0);
			super.setStyleSeparateurVerticaux(true, 0x00);
			super.setStyleSeparateurHorizontaux(1,0x00);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(16777215,15269887,-176160768,-184549376,-1);
			super.setImagePlusMoins("");			 //$NON-NLS-1$
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			// Row controls are built after the looper's own properties are set.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}

	}
	/**
	 * Send button. It turns the looper's current rows into XML and submits them together with
	 * gnSubclau.
	 */
	class GWDBTN_Enviar extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Checklist_equipacio.this.getWDFenetreThis());
			super.setQuid(2548946310154707631L); 
			super.setChecksum("732960505"); //$NON-NLS-1$
			super.setNom("BTN_Enviar"); //$NON-NLS-1$
			super.setType(4);
			super.setBulle(""); //$NON-NLS-1$
			super.setLibelle("ENVIAR EQUIPACI"+'\u00d3'+"N"); //$NON-NLS-1$
			super.setMenuContextuelSysteme();
			super.setNote("",""); //$NON-NLS-1$ //$NON-NLS-2$
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// 311 wide at y 393, between the looper and the bottom bar.
			super.setPositionInitiale(5,393); 
			super.setTailleInitiale(311,42); 
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0); 
			super.setTailleMax(134217727,134217727); 
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(9,1000,1000,1000,1000,0,false);
			super.setNumTab(5);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(1);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,5,null,null,null);			 //$NON-NLS-1$
			super.setOpacite(100);
			super.setStyleLibelleRepos(0xFFFFFF,
				creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8868920);		 //$NON-NLS-1$
			super.setStyleLibelleSurvol(0xFFFFFF,
				creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8868920);		 //$NON-NLS-1$
			super.setStyleLibelleEnfonce(0xFFFFFF,
				creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F),0,8868920);		 //$NON-NLS-1$
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,
					0, 0, 10053959, 2.0, 2.0, 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,
					0, 0, 15255216, 2.0, 2.0, 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,
					0, 0, 15627522, 2.0, 2.0, 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,
					0, 0, 10053959, 2.0, 2.0, 1, 1, 0, null));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1} ,10,10,8,8);
			super.setImageFond("Y:\\Logistica_Transports_V28\\Templates\\WM\\170 ActivPhone 5\\ActivPhone 5_Btn_Ok.png?E5_3NP_8_8_10_10",1,0,1,1); //$NON-NLS-1$ 
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Handles the click. An ITEM element is built for each row and appended to one string,
		 * which is then passed to fWD_enviar_equipacio.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			//code action de activationclic
			WDObjet vWD_LineXML;
			// Locals are declared outside the try so they exist for the whole handler. Strings are
			// ANSI, counters 4-byte integers.
			vWD_LineXML = new WDChaineA();
			WDObjet vWD_xml;
			vWD_xml = new WDChaineA();
			WDObjet vWD_Valor;
			vWD_Valor = new WDChaineA();
			WDObjet vWD_ipCont;
			vWD_ipCont = new WDEntier4();
			WDObjet vWD_ipTot;
			vWD_ipTot = new WDEntier4();
			// Each row's item object is placed here after being read from ATT_Item.
			WDObjet vWD_cl;
			WDObjet toWD_rep;
			try {
				//Initialisations
				vWD_cl = new WDInstance(new GWDCchecklist());
				vWD_Valor.setValeur(""); //$NON-NLS-1$
				// The row count is read once, before the loop. With zero rows the loop body never
				// runs and an empty string is sent.
				vWD_ipTot.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_LOOP_Equipacio));
				// Starts at 1 because rows are 1-based. With two rows, ipCont takes the values 1
				// and 2 and the loop stops at 3.
				vWD_ipCont.setValeur(1);
				// Builds one <ITEM> element per row of the looper
				while (vWD_ipCont.opInfEgal(vWD_ipTot)) {
					//code action de TANTQUE
					vWD_cl.setValeur(mWD_LOOP_Equipacio.get(vWD_ipCont).get("ATT_Item")); //$NON-NLS-1$
					// The choice mirrors carregar_checklist: type "1" reads the checkbox, anything
					// else reads the text field. Valor is reassigned in both branches, so no row
					// inherits the previous row's value.
					if (vWD_cl.checkType(GWDCchecklist.class).mWD_m_sTipus.opEgal("1",0)) {
						//code action de SI
						if (mWD_LOOP_Equipacio.get(vWD_ipCont).get("CBOX_Check").getProp(	EWDPropriete.PROP_VALEUR).getBoolean()) {
							//code action de SI
							vWD_Valor.setValeur("SI"); //$NON-NLS-1$
						}
						else {
							//code action de SINON
							vWD_Valor.setValeur("NO"); //$NON-NLS-1$
						}
					}
					else {
						//code action de SINON
						vWD_Valor.setValeur(mWD_LOOP_Equipacio.get(vWD_ipCont).get(	"EDT_Observacions")); //$NON-NLS-1$
						// The typed text goes into the XML with "&", "<" and ">" as entities.
						vWD_Valor.setValeur(WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIChaine.remplace(vWD_Valor, new WDChaineU("&"), new WDChaineU("&amp;")), new WDChaineU("<"), new WDChaineU("&lt;")), new WDChaineU(">"), new WDChaineU("&gt;")));
					}
					// Each row gives one element. For example, subkey 7, name Casc, type 1 with
					// the box checked gives
					// <ITEM><SUBCLAU>7</SUBCLAU><NOM>Casc</NOM><TIPUS>1</TIPUS><VALOR>SI</VALOR></ITEM>.
					vWD_LineXML.setValeur(new WDChaineU("<ITEM><SUBCLAU>").opPlus(vWD_cl.checkType(GWDCchecklist.class).mWD_m_sSubclau).opPlus("</SUBCLAU>").opPlus("<NOM>").opPlus(vWD_cl.checkType(GWDCchecklist.class).mWD_m_sNom).opPlus("</NOM>").opPlus("<TIPUS>").opPlus(vWD_cl.checkType(GWDCchecklist.class).mWD_m_sTipus).opPlus("</TIPUS>").opPlus("<VALOR>").opPlus(vWD_Valor).opPlus("</VALOR>").opPlus("</ITEM>")); //$NON-NLS-1$
					// Elements are concatenated in row order with no enclosing root element.
					vWD_xml.setValeur(vWD_xml.opPlus(vWD_LineXML));
					// Moves to the next row. Without this the loop would never end.
					vWD_ipCont.opInc();
				}
				//code action d'activationclic
				toWD_rep = GWDCPCOL_GlobalProcedures.fWD_enviar_equipacio(vWD_gnSubclau, vWD_xml);
				// The window closes only if the call returns true. Otherwise it stays open with
				// the user's entries intact, so the send can be repeated.
				if (toWD_rep.getBoolean()) {
					//code action d'activationclic
					WDAPIFenetre.ferme();
				}
			} catch (WDErreurNonFatale e) {
				// An error while reading rows or sending is handled here, and the window stays
				// open.
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		}
		@Override
		public void activerEcoute()
		{
			// Enables the click listener that runs clicSurBoutonGauche.
			super.activerEcouteurClic();
		}
	}
}
