/*
 * Shows the photos of one job in the looper LOOP_Fotos. The job number comes in as the window
 * parameter gnTreball. init sets it as the treball parameter of QRY_Fotografies_feina, runs the
 * query and adds one row per record, putting fot_path into that row's image. The window's name and
 * title are fields fixed at construction, so WIN_Imatges reuses the whole class by passing its own
 * pair, while the no-argument constructor keeps WIN_Llista_Fotos.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * List of the photos of one job, opened by gclGestFotos.veure_fotos.
 */
public class GWDFWIN_Llista_Fotos extends WDFenetre
{
	/**
	 * One row per photo: the image file.
	 */
	class GWDLOOP_Fotos extends WDZoneRepetee
	{
		class GWDIMG_Foto extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Llista_Fotos.this.getWDFenetreThis());
				super.setNom("IMG_Foto");
				super.setType(30001);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		/**
		 * The looper's only field is built as a field initialiser and registered under the name
		 * IMG_Foto in initialiserSousObjets.
		 */
		public GWDIMG_Foto mWD_IMG_Foto = new GWDIMG_Foto();

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Llista_Fotos.this.getWDFenetreThis());
			super.setNom("LOOP_Fotos");
			super.setType(30);
			super.setVisibleInitial(true);
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			this.mWD_IMG_Foto.initialiserObjet();
			super.ajouterChamp("IMG_Foto", this.mWD_IMG_Foto);
			creerAttributAuto();
		}
	}

	public GWDLOOP_Fotos mWD_LOOP_Fotos;

	/**
	 * Set in declarerGlobale, which has to run before init reads it as the query parameter.
	 */
	public WDObjet vWD_gnTreball = WDVarNonAllouee.ref;

	/**
	 * The window's one parameter is the job number (an integer), kept in gnTreball.
	 */
	@Override
	public void declarerGlobale(WDObjet[] __WD_parametres)
	{
		super.declarerGlobale(__WD_parametres, 1, 1);
		// The first element is taken when the array has one; otherwise null is handed on to
		// traiterParametre.
		vWD_gnTreball = __WD_parametres != null && __WD_parametres.length > 0 ? __WD_parametres[0] : null;
		super.ajouterVariableGlobale("gnTreball", vWD_gnTreball = WDParametre.traiterParametre(vWD_gnTreball, 1, false, 8));
	}

	/**
	 * The job's photos (QRY_Fotografies_feina with the job).
	 */
	@Override
	public void init()
	{
		super.init();
		WDObjet __WD_local_clau = new WDEntier4();
		try
		{
			// Rows are cleared first, so a second init call, such as the one WIN_Imatges makes
			// after capturing, does not duplicate rows.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(this.mWD_LOOP_Fotos);
			// The job goes into the query's treball parameter before hExecuteRequete, so the query
			// runs for this job.
			WDAPIHF.getFichierSansCasseNiAccent("QRY_Fotografies_feina").getRubriqueSansCasseNiAccent("treball").setValeur(vWD_gnTreball);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("QRY_Fotografies_feina"));
			// The read loop works like this: hLitPremier positions on the first record, hEnDehors
			// turns true past the last one, and hLitSuivant advances. With no photos, hEnDehors is
			// true at once and no row is added.
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("QRY_Fotografies_feina"));
			while (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("QRY_Fotografies_feina")).getBoolean())
			{
				// zoneRepeteeAjoute returns the new row's index, which is kept in clau so the
				// image is written to that row. For example, the third record fills row 3.
				__WD_local_clau.setValeur(WDAPIZoneRepetee.zoneRepeteeAjoute(this.mWD_LOOP_Fotos));
				// The image field takes the current record's fot_path as its value, so each row
				// shows the file at that path.
				this.mWD_LOOP_Fotos.get(__WD_local_clau).get("IMG_Foto").setValeur(WDAPIHF.getFichierSansCasseNiAccent("QRY_Fotografies_feina").getRubriqueSansCasseNiAccent("fot_path"));
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("QRY_Fotografies_feina"));
			}
			WDAPIZoneRepetee.zoneRepeteeAffiche(this.mWD_LOOP_Fotos);
		}
		catch (WDErreurNonFatale | WDException __WD_exception)
		{
			__WD_exception.catch_GEN();
		}
	}

	@Override
	protected void creerChamps()
	{
		this.mWD_LOOP_Fotos = new GWDLOOP_Fotos();
	}

	/**
	 * Assigned once by a constructor and read by initialiserObjet, so a window's name and title
	 * cannot change after construction.
	 */
	private final String m_sNom;
	private final String m_sTitre;

	public GWDFWIN_Llista_Fotos()
	{
		this("WIN_Llista_Fotos", "Fotos del trabajo");
	}

	/**
	 * WIN_Imatges shows the same list under its own name and title.
	 */
	protected GWDFWIN_Llista_Fotos(String sNom, String sTitre)
	{
		m_sNom = sNom;
		m_sTitre = sTitre;
	}

	@Override
	public void initialiserObjet()
	{
		// The name and title come from the constructor rather than literals, which is what lets
		// WIN_Imatges register under its own name.
		super.setNom(m_sNom);
		super.setType(1);
		super.setTitre(m_sTitre);
		super.setVisibleInitial(true);
		activerEcoute();
		this.mWD_LOOP_Fotos.initialiserObjet();
		super.ajouter("LOOP_Fotos", this.mWD_LOOP_Fotos);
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
