package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class GWDCticket
	extends WDClasse
{
	private WDObjet mWD_m_bGestBloc = new WDBooleen();
	private WDObjet mWD_m_bDanysObl = new WDBooleen();
	private WDObjet mWD_m_sActivitatDef = new WDChaineU();
	private WDObjet mWD_m_bFotosRel = new WDBooleen();
	private WDObjet mWD_m_bRutaFirmaInit = new WDBooleen();
	private WDObjet mWD_m_sRutaFirmaBase = new WDChaineU();
	private WDObjet mWD_m_sRutaFirmaActE = new WDChaineU();
	private WDObjet mWD_m_arrDanys = new WDTableauSimple(1, new int[] {0}, 0, 16, 0)
	{
		@Override
		public boolean isInstanceLocale()
		{
			return true;
		}
	};
	public WDObjet mWD_m_stConf = WDVarNonAllouee.ref;

	public WDObjet fWD_existeixFirmaXofer()
	{
		initExecMethodeClasse("existeixFirmaXofer");
		try
		{
			WDObjet bOk = new WDBooleen();
			WDObjet sParametres = new WDChaineU();
			WDObjet sError = new WDChaineU();
			WDObjet sOperador = new WDChaineU();
			WDObjet sResposta = new WDChaineA();
			try {
				bOk.setValeur(true);
				sError.setValeur("");
				sOperador.setValeur("");
				// The download is attempted only after both checks fail. An empty base path always
				// gives false, and an existing file always gives true.
				if(this.mWD_m_sRutaFirmaBase.opEgal("", 0))
					return new WDBooleen(false);

				if(WDAPIFichier.fFichierExiste(this.mWD_m_sRutaFirmaBase.getString()).getBoolean())
					return new WDBooleen(true);

				// The download is only attempted once
				if(this.mWD_m_bRutaFirmaInit.getBoolean())
					return new WDBooleen(false);

				sParametres.setValeur(((WDObjet) new WDChaineU("foto_conductor&dispositiu=")).opPlus(GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU(""))));
				bOk.setValeur(GWDCPconnexions.fWD_cridaGet_comp(sParametres, new WDBooleen(true), new WDChaineU("executara44.asp")));
				sResposta.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				if(bOk.getBoolean() && !sResposta.opEgal("", 0))
				{
					// Only a RESULTAT of 0 leads on to reading the operator.
					if(WDAPIXmlClassic.xmlExtraitChaine(sResposta.getString(), "RESULTAT").opEgal(0, 0))
					{
						sOperador.setValeur(WDAPIChaine.sansEspace(WDAPIXmlClassic.xmlExtraitChaine(sResposta.getString(), "OPERADOR")));
						// An operator that is empty after trimming skips the download.
						bOk.setValeur(sOperador.opDiff(""));
						// The remote file is firmes/firma_<operator>.jpg, and it is saved to the
						// base signature path.
						if(bOk.getBoolean())
							bOk.setValeur(GWDCPconnexions.fWD_descarregarFitxer_comp(((WDObjet) new WDChaineU("firmes/firma_")).opPlus(sOperador).opPlus(".jpg"), this.mWD_m_sRutaFirmaBase, new WDEntier4(1000)));

					}

				}
				else
					sError.setValeur(((WDObjet) new WDChaineU("ERROR:  No se ha poddio descargar la firma del conductor\r\n")).opPlus(WDAPIVM.erreurInfo()));

				// The flag is set whether or not the download worked, so a failed download is not
				// retried. This path always returns false, even after a successful download; the
				// file is then reported by the existence check on a later call.
				this.mWD_m_bRutaFirmaInit.setValeur(true);
				return new WDBooleen(false);

			}
			catch(WDErreurNonFatale|WDException __WD_e) {
				// After the error is handled, the method returns the error's return value instead
				// of the normal result.
				__WD_e.catch_GEN();
				return __WD_e.getValeurRetour();
			}

		}
		finally {
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_eliminarImatgesTicket(WDObjet nId, WDObjet bFotografies)
	{
		initExecMethodeClasse("eliminarImatgesTicket");
		try
		{
			WDObjet bResultat = new WDBooleen();
			WDObjet sFitxer = new WDChaineU();
			WDObjet vId = WDParametre.traiterParametre(nId, 1, false, 8);
			try {
				bResultat.setValeur(true);
				IWDParcours parcoursDanys = WDParcoursFactory.pourTout(this.mWD_m_arrDanys, WDParcoursFactory.creerVariableParcours(this.mWD_m_arrDanys), null, null, null, 0, 2);
				try {
					while(parcoursDanys.testParcours())
					{
						// The name is the app directory, the damage value, "_", the id and ".jpg".
						// For example, damage "D1" and id 42 give <dir>D1_42.jpg. Only existing
						// files are deleted, so a missing image is not an error.
						sFitxer.setValeur(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus(parcoursDanys.getVariableParcours()).opPlus("_").opPlus(vId).opPlus(".jpg"));
						if(WDAPIFichier.fFichierExiste(sFitxer.getString()).getBoolean())
							WDAPIFichier.fSupprime(sFitxer.getString(), 8);

					}

				}
				finally {
					// Ending the loop in finally releases it even when the body throws.
					if(parcoursDanys != null)
						parcoursDanys.finParcours();

				}
				GWDPLogistica_Transports.getInstance();
				// The signature list is read from the global ticket's configuration, not from this
				// instance's m_stConf.
				WDObjet firmes = GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes;
				IWDParcours parcoursFirmes = WDParcoursFactory.pourTout(firmes, WDParcoursFactory.creerVariableParcours(firmes), null, null, null, 0, 2);
				try {
					while(parcoursFirmes.testParcours())
					{
						// For example, clau "E7" and id 42 give <dir>firma_E7_42.jpg.
						sFitxer.setValeur(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus("firma_").opPlus(parcoursFirmes.getVariableParcours().checkType(GWDCSTFirma.class).mWD_clau).opPlus("_").opPlus(vId).opPlus(".jpg"));
						if(WDAPIFichier.fFichierExiste(sFitxer.getString()).getBoolean())
							WDAPIFichier.fSupprime(sFitxer.getString(), 8);

					}

				}
				finally {
					if(parcoursFirmes != null)
						parcoursFirmes.finParcours();

				}
				if(bFotografies.getBoolean())
					{
						// Removes the photo records of the ticket whose file no longer exists
						IWDParcours parcoursFotos = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("fotografies"), WDAPIHF.getRubriqueSansCasseNiAccent("fot_trabaj"), vId, 1, true);
						try {
							while(parcoursFotos.testParcours())
							{
								// A record is deleted while the same file is being iterated.
								// Records whose fot_path file still exists are kept.
								if(!WDAPIFichier.fFichierExiste(WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_path").getString()).getBoolean())
									WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("fotografies"));

							}

						}
						finally {
							if(parcoursFotos != null)
								parcoursFotos.finParcours();

						}
					}

				return bResultat;

			}
			catch(WDErreurNonFatale|WDException __WD_e) {
				__WD_e.catch_GEN();
				return __WD_e.getValeurRetour();
			}

		}
		finally {
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_eliminarImatgesTicket(WDObjet nId)
	{
		// With this overload the photo records are left untouched.
		return fWD_eliminarImatgesTicket(nId, new WDBooleen(false));
	}

	public WDObjet fWD_actualitzarFirmaEmpleat(WDObjet clau)
	{
		initExecMethodeClasse("actualitzarFirmaEmpleat");
		try
		{
			WDObjet bResultat = new WDBooleen();
			WDObjet vClau = WDParametre.traiterParametre(clau, 1, false, 8);
			try {
				// Copies the base signature to the employee signature of the current phase
				if(this.mWD_m_sRutaFirmaBase.opDiff("") && WDAPIFichier.fFichierExiste(this.mWD_m_sRutaFirmaBase.getString()).getBoolean())
				{
					WDObjet sPrefix = GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus("firma_").opPlus(vClau).opPlus("_");
					GWDPLogistica_Transports.getInstance();
					// The phase comes from the global ticket. For example, clau "E7" and phase 2
					// give <dir>firma_E7_2.jpg.
					this.mWD_m_sRutaFirmaActE.setValeur(sPrefix.opPlus(GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).pWD_p_nFase).opPlus(".jpg"));
					bResultat.setValeur(WDAPIFichier.fCopieFichier(this.mWD_m_sRutaFirmaBase.getString(), this.mWD_m_sRutaFirmaActE.getString()));
				}

				return bResultat;

			}
			catch(WDErreurNonFatale|WDException __WD_e) {
				__WD_e.catch_GEN();
				return __WD_e.getValeurRetour();
			}

		}
		finally {
			finExecMethodeClasse();
		}
	}

	public void fWD_eliminarTicket()
	{
		initExecMethodeClasse("eliminarTicket");
		try
		{
			WDObjet bOk = new WDBooleen();
			WDObjet sParametres = new WDChaineU();
			WDObjet sResposta = new WDChaineA();
			try {
				// With an empty base path the server is not called at all.
				if(this.mWD_m_sRutaFirmaBase.opEgal("", 0))
					return;

				sParametres.setValeur(((WDObjet) new WDChaineU("foto_conductor_eliminar&dispositiu=")).opPlus(GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU(""))));
				bOk.setValeur(GWDCPconnexions.fWD_cridaGet_comp(sParametres, new WDBooleen(true), new WDChaineU("executara44.asp")));
				sResposta.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				// The local files are deleted whatever the server call returned. bOk and sResposta
				// are not checked.
				if(this.mWD_m_sRutaFirmaBase.opDiff(""))
					if(WDAPIFichier.fFichierExiste(this.mWD_m_sRutaFirmaBase.getString()).getBoolean())
						WDAPIFichier.fSupprime(this.mWD_m_sRutaFirmaBase.getString(), 8);

				if(this.mWD_m_sRutaFirmaActE.opDiff(""))
					if(WDAPIFichier.fFichierExiste(this.mWD_m_sRutaFirmaActE.getString()).getBoolean())
						WDAPIFichier.fSupprime(this.mWD_m_sRutaFirmaActE.getString(), 8);


			}
			catch(WDErreurNonFatale|WDException __WD_e) {
				__WD_e.catch_GEN();
				return;
			}

		}
		finally {
			finExecMethodeClasse();
		}
	}

	public void fWD_extreureGrupatge(WDObjet sXMLGrup)
	{
		initExecMethodeClasse("extreureGrupatge");
		try
		{
			try {
				// Each flag is true only when its tag is exactly "S". A missing tag gives false.
				this.mWD_m_bDanysObl.setValeur(WDAPIXmlClassic.xmlExtraitChaine(sXMLGrup.getString(), "DANYS_OBL").opEgal("S", 0));
				this.mWD_m_sActivitatDef.setValeur(WDAPIXmlClassic.xmlExtraitChaine(sXMLGrup.getString(), "TICKET_ACT_DEF"));
				this.mWD_m_bGestBloc.setValeur(WDAPIXmlClassic.xmlExtraitChaine(sXMLGrup.getString(), "TIKBLOCK").opEgal("S", 0));
				this.mWD_m_bFotosRel.setValeur(WDAPIXmlClassic.xmlExtraitChaine(sXMLGrup.getString(), "TICKET_ENVIAR_REL").opEgal("S", 0));
				if(WDAPIXmlClassic.xmlExtraitChaine(sXMLGrup.getString(), "FIRMA_COND").opEgal("S", 0))
				{
					GWDPLogistica_Transports.getInstance();
					// The current-phase signature path is set only when FIRMA_COND is "S".
					// Otherwise it keeps its earlier value.
					this.mWD_m_sRutaFirmaActE.setValeur(GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).pWD_p_sRutaFirmaBase);
				}

			}
			catch(WDErreurNonFatale|WDException __WD_e) {
				__WD_e.catch_GEN();
				return;
			}

		}
		finally {
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_guardarPantalla()
	{
		initExecMethodeClasse("guardarPantalla");
		try
		{
			WDObjet bResultat = new WDBooleen();
			try {
				bResultat.setValeur(true);
				// The window values must be copied into the record before hModifie, or the old
				// values would be written.
				WDAPIFenetre.ecranVersFichier();
				if(!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean())
				{
					GWDCPutilitats.fWD_info_propi(((WDObjet) new WDChaineU("No se ha podido modificar el ticket\r\n")).opPlus(WDAPIHF.hErreurInfo()), new WDBooleen(true));
					bResultat.setValeur(false);
				}

				return bResultat;

			}
			catch(WDErreurNonFatale|WDException __WD_e) {
				__WD_e.catch_GEN();
				return __WD_e.getValeurRetour();
			}

		}
		finally {
			finExecMethodeClasse();
		}
	}

	@Override
	protected void destructeur()
	{
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
