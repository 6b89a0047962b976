package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Ticket state used by guardarTicket: the work phase sent as TREBALLTIK, the language used to pick
 * signature translations, whether damage marking is required, and the flag raised once a sent
 * ticket's images are locked.
 */
public class GWDCticket extends WDClasse
{
	private WDObjet mWD_m_nFase = new WDEntier4();
	private WDObjet mWD_m_bGestBloc = new WDBooleen();
	private WDObjet mWD_m_bTraduc = new WDBooleen();
	private WDObjet mWD_m_bDanysObl = new WDBooleen();
	private WDObjet mWD_m_sIdioma = new WDChaineU();
	private WDObjet mWD_m_bImgBloc = new WDBooleen();
	public WDObjet mWD_m_stConf = WDVarNonAllouee.ref;

	public WDObjet fWD_guardarTicket(WDObjet param1, WDObjet param2, WDObjet param3, WDObjet param4)
	{
		try {
			initExecMethodeClasse("guardarTicket");
			try {
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_bEnviar = WDParametre.traiterParametre(param1, 1, false, 1);
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_BGuardar = WDParametre.traiterParametre(param2, 2, false, 1);
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_bFinalizar = WDParametre.traiterParametre(param3, 3, false, 1);
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_bGenPdf = WDParametre.traiterParametre(param4, 4, false, 1);
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sDades = new WDChaineA();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sResultat = new WDChaineA();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_nTipMail = new WDEntier4();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_bMail = new WDBooleen();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_bMostrarMail = new WDBooleen();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_nOpcEnviarMail = new WDEntier4();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sGenPdf = new WDChaineU();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sFiltreMail = new WDChaineU();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sTraduc = new WDChaineU();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sInvent = new WDChaineU();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sFirmes = new WDChaineU();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sNumIdi = new WDChaineU();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sDanys = new WDChaineU();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sRutaExterna = new WDChaineU();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sRutaInterna = new WDChaineU();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_sDir = new WDChaineU();
				fr.pcsoft.wdjava.core.WDObjet wdVar_v_nTipVeh = new WDEntier4();
				try {
					// bMail starts true. If bEnviar is false, nothing is posted and the method
					// returns true after the screen is saved, so the cleanup at the end still runs
					// when BGuardar is set.
					wdVar_v_nTipMail.setValeur(3);
					wdVar_v_bMail.setValeur(true);
					wdVar_v_bMostrarMail.setValeur(false);
					wdVar_v_nOpcEnviarMail.setValeur(0);
					wdVar_v_nTipVeh.setValeur(1);
					if(wdVar_v_bFinalizar.getBoolean()) {
						wdVar_v_BGuardar.setValeur(true);
					}
					// When finalizing, the signature and damage checks are skipped, but
					// guardarPantalla still runs. Otherwise it runs only after both checks pass,
					// and any failure returns false before anything is sent.
					if(!(wdVar_v_bFinalizar.getBoolean()) && !(fWD_validarFirmes().getBoolean())) {
						wdVar_v_BGuardar.setValeur(false);
						GWDCPutilitats.fWD_info_propi(new WDChaineU("No se puede continuar porque faltan firmas obligatorias."), new WDBooleen(true));
						return new WDBooleen(false);
					} else if(!(wdVar_v_bFinalizar.getBoolean()) && mWD_m_bDanysObl.getBoolean() && !(fWD_validarDanys().getBoolean())) {
						GWDCPutilitats.fWD_info_propi(new WDChaineU("Faltan marcar los daños del vehículo"));
						wdVar_v_BGuardar.setValeur(false);
						return new WDBooleen(false);
					} else if(!(fWD_guardarPantalla().getBoolean())) {
						return new WDBooleen(false);
					}
					if(wdVar_v_bEnviar.getBoolean()) {
						wdVar_v_nTipMail.setValeur(3);
						if(!(wdVar_v_bGenPdf.getBoolean())) {
							if(!(wdVar_v_bFinalizar.getBoolean()) && wdVar_v_BGuardar.getBoolean()) {
								// Saving without finalizing needs at least one of the two mail
								// fields. If both are empty, the method returns false with no
								// message, and the hourglass has not been shown yet.
								if(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_mail").opEgal("", 0) && WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_maient").opEgal("", 0)) {
									wdVar_v_nTipMail.setValeur(3);
									wdVar_v_BGuardar.setValeur(false);
									return new WDBooleen(false);
								} else {
									// Answer 2 means save without showing the mail and is stored
									// as type 3. Any other answer shows the mail as type 1.
									wdVar_v_nTipMail.setValeur(WDAPIDialogue.dialogue(1));
									if(wdVar_v_nTipMail.opEgal(2, 0)) {
										wdVar_v_bMostrarMail.setValeur(false);
										wdVar_v_BGuardar.setValeur(true);
										wdVar_v_nTipMail.setValeur(3);
									} else {
										wdVar_v_bMostrarMail.setValeur(true);
										wdVar_v_nTipMail.setValeur(1);
									}
								}
							}
						} else {
							wdVar_v_nTipMail.setValeur(5);
						}
						// At this point the type can only be 1, 3 or 5. Type 3 stays 3 only when
						// saving without finalizing and becomes 4 in every other case. Type 5 (PDF
						// only) clears BGuardar, so the cleanup at the end is skipped.
						if(wdVar_v_nTipMail.opEgal(1, 0)) {
							wdVar_v_bMostrarMail.setValeur(true);
						} else if(wdVar_v_nTipMail.opEgal(2, 0)) {
							wdVar_v_bMostrarMail.setValeur(true);
						} else if(wdVar_v_nTipMail.opEgal(3, 0)) {
							wdVar_v_bMostrarMail.setValeur(false);
							if(wdVar_v_BGuardar.getBoolean() && !(wdVar_v_bFinalizar.getBoolean())) {
							} else {
								wdVar_v_nTipMail.setValeur(4);
							}
						} else if(wdVar_v_nTipMail.opEgal(5, 0)) {
							wdVar_v_bMostrarMail.setValeur(false);
							wdVar_v_BGuardar.setValeur(false);
						} else {
							GWDCPutilitats.fWD_info_propi(new WDChaineU("Opción no implementada"));
							return new WDBooleen(false);
						}
						// Every path from here reaches the call that turns the hourglass off
						// before the result is shown. The unimplemented-option return above
						// happens before the hourglass is turned on.
						GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));
						// Photos are uploaded only when saving or building a PDF. Their result
						// decides whether the ticket is posted at all.
						if(wdVar_v_BGuardar.getBoolean() || wdVar_v_bGenPdf.getBoolean()) {
							wdVar_v_bMail.setValeur(fWD_enviarFotosTicket(mWD_m_nFase, new WDBooleen(false), new WDBooleen(true)));
						}
						if(wdVar_v_bMail.getBoolean()) {
							// GENPDF is N only when the mail is neither shown nor a PDF requested.
							wdVar_v_sGenPdf.setValeur(new WDChaineU((!wdVar_v_bMostrarMail.getBoolean() && !wdVar_v_bGenPdf.getBoolean()) ? ("<GENPDF>N</GENPDF>") : ("<GENPDF>S</GENPDF>")));
							wdVar_v_sTraduc.setValeur(new WDChaineU((!mWD_m_bTraduc.getBoolean()) ? ("") : ("<TRADUC></TRADUC>")));
							wdVar_v_sInvent.setValeur("");
							if(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_invent").opDiff("")) {
								wdVar_v_sInvent.setValeur(new WDChaineU("<INVENT>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_invent")).opPlus("</INVENT>"));
							}
							wdVar_v_sFirmes.setValeur("");
							if(mWD_m_sIdioma.opDiff("")) {
								wdVar_v_sNumIdi.setValeur(new WDChaineU("<NUMIDI>").opPlus(mWD_m_sIdioma).opPlus("</NUMIDI>"));
							}
							// signature dates and the IDs translated into the current language
							IWDParcours parcoursRefParcours__1 = null;
							try
							{
								// Each signature adds <DATA_clau>valorData</DATA_clau> when its
								// date is shown and not empty. For example, clau A with value B
								// gives <DATA_A>B</DATA_A>. It then adds
								// <ID_subclau>valorID</ID_subclau> for each translation whose clau
								// equals m_sIdioma and whose ID and valorID are both filled.
								WDObjet firmes = mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes;
								parcoursRefParcours__1 = WDParcoursFactory.pourTout(firmes, WDParcoursFactory.creerVariableParcours(firmes), null, null, null, 0, 2);
								while(parcoursRefParcours__1.testParcours()) {
									if(parcoursRefParcours__1.getVariableParcours().checkType(GWDCSTFirma.class).mWD_mostrarData.getBoolean() && parcoursRefParcours__1.getVariableParcours().checkType(GWDCSTFirma.class).mWD_valorData.opDiff("")) {
										wdVar_v_sFirmes.opPlusEgal(new WDChaineU("<DATA_").opPlus(parcoursRefParcours__1.getVariableParcours().checkType(GWDCSTFirma.class).mWD_clau).opPlus(">").opPlus(parcoursRefParcours__1.getVariableParcours().checkType(GWDCSTFirma.class).mWD_valorData).opPlus("</DATA_").opPlus(parcoursRefParcours__1.getVariableParcours().checkType(GWDCSTFirma.class).mWD_clau).opPlus(">"));
									}
									IWDParcours parcoursRefParcours__2 = null;
									try
									{
										WDObjet traducs = parcoursRefParcours__1.getVariableParcours().checkType(GWDCSTFirma.class).mWD_traduc;
										parcoursRefParcours__2 = WDParcoursFactory.pourTout(traducs, WDParcoursFactory.creerVariableParcours(traducs), null, null, null, 0, 2);
										while(parcoursRefParcours__2.testParcours()) {
											if(parcoursRefParcours__2.getVariableParcours().checkType(GWDCSTTraduc.class).mWD_clau.opEgal(mWD_m_sIdioma, 0) && parcoursRefParcours__2.getVariableParcours().checkType(GWDCSTTraduc.class).mWD_ID.opDiff("") && parcoursRefParcours__2.getVariableParcours().checkType(GWDCSTTraduc.class).mWD_valorID.opDiff("")) {
												wdVar_v_sFirmes.opPlusEgal(new WDChaineU("<ID_").opPlus(parcoursRefParcours__2.getVariableParcours().checkType(GWDCSTTraduc.class).mWD_subclau).opPlus(">").opPlus(parcoursRefParcours__2.getVariableParcours().checkType(GWDCSTTraduc.class).mWD_valorID).opPlus("</ID_").opPlus(parcoursRefParcours__2.getVariableParcours().checkType(GWDCSTTraduc.class).mWD_subclau).opPlus(">"));
											}
										}
									}
									finally
									{
										// Both loops are closed in finally blocks, so an error
										// inside one of them still releases the iteration.
										if(parcoursRefParcours__2 != null) {
											parcoursRefParcours__2.finParcours();
										}
									}
								}
							}
							finally
							{
								if(parcoursRefParcours__1 != null) {
									parcoursRefParcours__1.finParcours();
								}
							}
							// The FIROPC wrapper is added only when at least one entry was
							// produced. Otherwise the tag is left out of the payload.
							if(wdVar_v_sFirmes.opDiff("")) {
								wdVar_v_sFirmes.setValeur(new WDChaineU("<FIROPC>").opPlus(wdVar_v_sFirmes).opPlus("</FIROPC>"));
							}
							if(mWD_m_bDanysObl.getBoolean()) {
								wdVar_v_sDanys.setValeur(fWD_obtenirDanys(mWD_m_nFase));
							}
							// The vehicle type defaults to 1 unless the record holds a non-zero
							// value.
							if(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_tipveh").opDiff(0)) {
								wdVar_v_nTipVeh.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_tipveh"));
							}
							// Line breaks in the comment and in the address fields are replaced by
							// spaces so each value stays on a single line. NUMIDI and the damage
							// data are empty unless the language is set and damage marking is
							// required.
							wdVar_v_sDades.setValeur(new WDChaineU("metode=generar_albara_post&dades=<INFO_TICKET><ID_EMPTIK>").opPlus(GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU(""))).opPlus("</ID_EMPTIK>").opPlus("<TREBALLTIK>").opPlus(mWD_m_nFase).opPlus("</TREBALLTIK>").opPlus("<COLOR>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_color")).opPlus("</COLOR>").opPlus(wdVar_v_sGenPdf).opPlus("<COMENTARIS>").opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_coment"), new WDChaineU("\r\n"), new WDChaineU(" "))).opPlus("</COMENTARIS>").opPlus("<VEHICLETICKET>").opPlus(wdVar_v_nTipVeh).opPlus("</VEHICLETICKET>").opPlus("<RECDNI>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_dnicli")).opPlus("</RECDNI>").opPlus("<RECNOM>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_nomcli")).opPlus("</RECNOM>").opPlus("<RECDOM>").opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_domrec"), new WDChaineU("\r\n"), new WDChaineU(" "))).opPlus("</RECDOM>").opPlus("<ENTDNI>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_dnient")).opPlus("</ENTDNI>").opPlus("<ENTNOM>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_noment")).opPlus("</ENTNOM>").opPlus("<ENTDOM>").opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_doment"), new WDChaineU("\r\n"), new WDChaineU(" "))).opPlus("</ENTDOM>").opPlus("<MAIL>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_mail")).opPlus("</MAIL>").opPlus(wdVar_v_sFiltreMail).opPlus("<FUEL>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_fuel")).opPlus("</FUEL>").opPlus("<MAIENT>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_maient")).opPlus("</MAIENT>").opPlus("<TIPMAI>").opPlus(wdVar_v_nTipMail).opPlus("</TIPMAI>").opPlus("<TELTIK>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_telefon")).opPlus("</TELTIK>").opPlus("<MAIENT>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_maient")).opPlus("</MAIENT>").opPlus("<COMTIK>").opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_coment"), new WDChaineU("\r\n"), new WDChaineU(" "))).opPlus("</COMTIK>").opPlus(wdVar_v_sTraduc).opPlus(wdVar_v_sInvent).opPlus(wdVar_v_sFirmes).opPlus(wdVar_v_sNumIdi).opPlus(wdVar_v_sDanys).opPlus("</INFO_TICKET>"));
							wdVar_v_bMail.setValeur(GWDCPconnexions.fWD_cridaPost_comp(wdVar_v_sDades, new WDBooleen(true), new WDChaineU(""), new WDBooleen(false)));
							wdVar_v_sResultat.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
							// When the mail is not shown, an empty server reply counts as success
							// even if the post itself reported failure.
							if(!(wdVar_v_bMostrarMail.getBoolean()) && wdVar_v_sResultat.opEgal("", 0)) {
								wdVar_v_bMail.setValeur(true);
							}
							// The last payload sent is written to generar_alb in the app
							// directory, and each send overwrites it.
							WDAPIFichier.fSauveTexte(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus("generar_alb").getString(), wdVar_v_sDades);
						}
					}
					GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
					// A non-empty reply is shown as a message box on failure and as a toast on
					// success.
					if(wdVar_v_sResultat.opDiff("")) {
						if(!(wdVar_v_bMail.getBoolean())) {
							GWDCPutilitats.fWD_info_propi(wdVar_v_sResultat);
						} else {
							WDAPIToast.toastAffiche(wdVar_v_sResultat.getString(), 1, 2, 1);
						}
					}
					if(wdVar_v_bMail.getBoolean() && mWD_m_bGestBloc.getBoolean()) {
						mWD_m_bImgBloc.setValeur(true);
					}
					if(wdVar_v_bMail.getBoolean() && wdVar_v_bGenPdf.getBoolean()) {
						// The PDF is named ticket_<ID>.pdf. It is fetched from ticket/<name> into
						// the public directory with 500 passed to the download, and it is opened
						// only when the download succeeds.
						wdVar_v_sDir.setValeur(new WDChaineU("ticket_").opPlus(GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU(""))).opPlus(".pdf"));
						wdVar_v_sRutaExterna.setValeur(new WDChaineU("ticket/").opPlus(wdVar_v_sDir));
						wdVar_v_sRutaInterna.setValeur(GWDCPmetodesGet.fWD_obtenirDirPublic_comp().opPlus(wdVar_v_sDir));
						wdVar_v_bMail.setValeur(GWDCPconnexions.fWD_descarregarFitxer_comp(wdVar_v_sRutaExterna, wdVar_v_sRutaInterna, new WDEntier4(500)));
						wdVar_v_sResultat.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
						if(!(wdVar_v_bMail.getBoolean())) {
							wdVar_v_bMail.setValeur(false);
							GWDCPutilitats.fWD_info_propi(new WDChaineU("No se ha podido descargar el albarán digital\r\n").opPlus(WDAPIVM.erreurInfo()));
						} else {
							WDAPIDiversSTD.lanceAppliAssociee(wdVar_v_sRutaInterna.getString());
						}
					}
					// After a successful save, the print window is told to exit and this phase's
					// ticket images are deleted.
					if(wdVar_v_bMail.getBoolean() && wdVar_v_BGuardar.getBoolean()) {
						GWDPLogistica_Transports.getInstance().getWIN_Imprimir().vWD_gbSortirTik.setValeur(true);
						fWD_eliminarImatgesTicket(mWD_m_nFase, new WDBooleen(true));
						wdVar_v_BGuardar.setValeur(true);
					}
					if(!(wdVar_v_bMail.getBoolean()) && wdVar_v_BGuardar.getBoolean()) {
						wdVar_v_BGuardar.setValeur(false);
					}
					return wdVar_v_bMail;
				}
				catch(WDErreurNonFatale | WDException erreur)
				{
					// error handled by the method's GEN code, which supplies the return value
					b_2 erreurGen = erreur;
					// The error handler supplies the return value. The hourglass is not turned off
					// on this path.
					erreurGen.catch_GEN();
					return erreurGen.getValeurRetour();
				}
			}
			finally
			{
				finExecMethodeClasse();
			}
		}
		catch(Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

}
