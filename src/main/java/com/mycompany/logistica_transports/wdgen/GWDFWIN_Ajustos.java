/*
 * Shows five settings in plain edits and saves them with one button. init fills the edits from the
 * stored settings and from a global WiFi name; BTN_Guardar passes the edit controls to
 * guardar_configuracio, refreshes the connection and closes the window.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Settings: the server addresses (external and internal), the WiFi name and the seconds between GPS
 * positions and between message checks, shown from the current settings and saved by
 * COL_GlobalProcedures.guardar_configuracio.
 */
public class GWDFWIN_Ajustos extends WDFenetre
{
	/**
	 * Plain edit with no file link; init sets its value and guardar_configuracio receives the
	 * control itself.
	 */
	class GWDEDT_Ajust extends WDChampSaisieSimple
	{
		private final String m_sNom;
		private final String m_sLibelle;

		GWDEDT_Ajust(String sNom, String sLibelle)
		{
			m_sNom = sNom;
			m_sLibelle = sLibelle;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Ajustos.this.getWDFenetreThis());
			super.setNom(m_sNom);
			super.setType(20001);
			super.setLibelle(m_sLibelle);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Saves the settings, brings the connection up to date with them and closes the window.
	 */
	class GWDBTN_Guardar extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// The controls themselves are passed, in the order external address, internal
				// address, WiFi, GPS seconds, message seconds, which must match
				// guardar_configuracio's parameters.
				GWDCPCOL_GlobalProcedures.fWD_guardar_configuracio(GWDFWIN_Ajustos.this.mWD_EDT_IP_Ext, GWDFWIN_Ajustos.this.mWD_EDT_IP_Int, GWDFWIN_Ajustos.this.mWD_EDT_Wifi, GWDFWIN_Ajustos.this.mWD_EDT_Segs_GPS, GWDFWIN_Ajustos.this.mWD_EDT_Segs_Missatges);
				// Runs after the save, so the connection is refreshed from the stored values; an
				// error in either call skips ferme, and the window stays open.
				GWDCPconnexions.fWD_actualitzarConnexio_comp();
				// Closes the current window, WIN_Ajustos.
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
			super.setFenetre(GWDFWIN_Ajustos.this.getWDFenetreThis());
			super.setNom("BTN_Guardar");
			super.setType(4);
			super.setLibelle("Guardar");
			super.setVisibleInitial(true);
			// Click listening is turned on before terminerInitialisation; clicSurBoutonGauche
			// depends on it.
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDEDT_Ajust mWD_EDT_IP_Ext;

	public GWDEDT_Ajust mWD_EDT_IP_Int;

	public GWDEDT_Ajust mWD_EDT_Wifi;

	public GWDEDT_Ajust mWD_EDT_Segs_GPS;

	public GWDEDT_Ajust mWD_EDT_Segs_Missatges;

	public GWDBTN_Guardar mWD_BTN_Guardar;

	/**
	 * Shows the current settings.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// The addresses and the seconds come from the getters and the WiFi name from the
			// global gsNom_Wifi_Interna; an error on one line leaves the later edits unfilled.
			this.mWD_EDT_IP_Ext.setValeur(GWDCPmetodesGet.fWD_obtenirIPExt_comp());
			this.mWD_EDT_IP_Int.setValeur(GWDCPmetodesGet.fWD_obtenirIPInt_comp());
			this.mWD_EDT_Wifi.setValeur(GWDPLogistica_Transports.vWD_gsNom_Wifi_Interna);
			this.mWD_EDT_Segs_GPS.setValeur(GWDCPmetodesGet.fWD_obtenirSegsGPS_comp());
			this.mWD_EDT_Segs_Missatges.setValeur(GWDCPmetodesGet.fWD_obtenirSegsMissatges_comp());
		}
		catch (WDErreurNonFatale | WDException __WD_exception)
		{
			__WD_exception.catch_GEN();
		}
	}

	@Override
	protected void creerChamps()
	{
		// The second argument is the label shown; the first is the name under which
		// initialiserObjet registers the edit.
		this.mWD_EDT_IP_Ext = new GWDEDT_Ajust("EDT_IP_Ext", "Dirección externa");
		this.mWD_EDT_IP_Int = new GWDEDT_Ajust("EDT_IP_Int", "Dirección interna");
		this.mWD_EDT_Wifi = new GWDEDT_Ajust("EDT_Wifi", "WiFi");
		this.mWD_EDT_Segs_GPS = new GWDEDT_Ajust("EDT_Segs_GPS", "Segundos GPS");
		this.mWD_EDT_Segs_Missatges = new GWDEDT_Ajust("EDT_Segs_Missatges", "Segundos mensajes");
		this.mWD_BTN_Guardar = new GWDBTN_Guardar();
	}

	@Override
	public void initialiserObjet()
	{
		// Relies on creerChamps having created every field; each control is set up and then added
		// under its name, with the button last.
		super.setNom("WIN_Ajustos");
		super.setType(1);
		super.setTitre("Ajustes");
		super.setVisibleInitial(true);
		activerEcoute();
		this.mWD_EDT_IP_Ext.initialiserObjet();
		super.ajouter("EDT_IP_Ext", this.mWD_EDT_IP_Ext);
		this.mWD_EDT_IP_Int.initialiserObjet();
		super.ajouter("EDT_IP_Int", this.mWD_EDT_IP_Int);
		this.mWD_EDT_Wifi.initialiserObjet();
		super.ajouter("EDT_Wifi", this.mWD_EDT_Wifi);
		this.mWD_EDT_Segs_GPS.initialiserObjet();
		super.ajouter("EDT_Segs_GPS", this.mWD_EDT_Segs_GPS);
		this.mWD_EDT_Segs_Missatges.initialiserObjet();
		super.ajouter("EDT_Segs_Missatges", this.mWD_EDT_Segs_Missatges);
		this.mWD_BTN_Guardar.initialiserObjet();
		super.ajouter("BTN_Guardar", this.mWD_BTN_Guardar);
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
