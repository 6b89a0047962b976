/*
 * Shows every pending photo, across all jobs, in one looper. init runs QRY_Fotografies_totes
 * without setting any parameter, and for each record adds a row whose STC_Treball caption is the
 * fot_trabaj item and whose image is the fot_path file. Unlike the single-job list, this window
 * takes no parameter and declares no globals, so it opens without arguments. The rows reflect the
 * query result at the moment init runs.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * List of every photo still pending, opened from the photo badge of WIN_Principal.
 */
public class GWDFWIN_Llista_Fotos_totes extends WDFenetre
{
	/**
	 * One row per photo: its job and the image file.
	 */
	class GWDLOOP_Fotos extends WDZoneRepetee
	{
		class GWDSTC_Treball extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Llista_Fotos_totes.this.getWDFenetreThis());
				super.setNom("STC_Treball");
				super.setType(3);
				super.setLibelle("");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDIMG_Foto extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Llista_Fotos_totes.this.getWDFenetreThis());
				super.setNom("IMG_Foto");
				super.setType(30001);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		/**
		 * Both row fields are built as field initialisers and registered under their names in
		 * initialiserSousObjets.
		 */
		public GWDSTC_Treball mWD_STC_Treball = new GWDSTC_Treball();

		public GWDIMG_Foto mWD_IMG_Foto = new GWDIMG_Foto();

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Llista_Fotos_totes.this.getWDFenetreThis());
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
			this.mWD_STC_Treball.initialiserObjet();
			super.ajouterChamp("STC_Treball", this.mWD_STC_Treball);
			this.mWD_IMG_Foto.initialiserObjet();
			super.ajouterChamp("IMG_Foto", this.mWD_IMG_Foto);
			creerAttributAuto();
		}
	}

	public GWDLOOP_Fotos mWD_LOOP_Fotos;

	/**
	 * Every photo still pending (QRY_Fotografies_totes).
	 */
	@Override
	public void init()
	{
		super.init();
		WDObjet __WD_local_clau = new WDEntier4();
		try
		{
			// Rows are cleared first, so re-running init rebuilds the list rather than appending
			// to it.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(this.mWD_LOOP_Fotos);
			// No parameter is set before execution; which photos count as pending is decided
			// entirely by the query itself.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("QRY_Fotografies_totes"));
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("QRY_Fotografies_totes"));
			// The loop stops when hEnDehors reports a position past the last record. An empty
			// result ends it at once and leaves the looper empty.
			while (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("QRY_Fotografies_totes")).getBoolean())
			{
				// zoneRepeteeAjoute returns the new row's index, which is kept in clau for the two
				// writes that follow. For example, with four pending photos the rows are 1 to 4.
				__WD_local_clau.setValeur(WDAPIZoneRepetee.zoneRepeteeAjoute(this.mWD_LOOP_Fotos));
				// The job goes into the label's caption through PROP_LIBELLE, while the path
				// becomes the image field's value on the next line.
				this.mWD_LOOP_Fotos.get(__WD_local_clau).get("STC_Treball").setProp(EWDPropriete.PROP_LIBELLE, WDAPIHF.getFichierSansCasseNiAccent("QRY_Fotografies_totes").getRubriqueSansCasseNiAccent("fot_trabaj"));
				this.mWD_LOOP_Fotos.get(__WD_local_clau).get("IMG_Foto").setValeur(WDAPIHF.getFichierSansCasseNiAccent("QRY_Fotografies_totes").getRubriqueSansCasseNiAccent("fot_path"));
				// Advancing here is what moves the loop forward; each iteration reads exactly one
				// record.
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("QRY_Fotografies_totes"));
			}
			// The looper is displayed once, after every row has been added.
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
		// creerChamps only creates the looper; initialiserObjet then initialises it and registers
		// it as LOOP_Fotos.
		this.mWD_LOOP_Fotos = new GWDLOOP_Fotos();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("WIN_Llista_Fotos_totes");
		super.setType(1);
		super.setTitre("Fotos pendientes");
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
