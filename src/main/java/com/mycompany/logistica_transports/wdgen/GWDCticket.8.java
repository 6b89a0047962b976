package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

public class GWDCticket extends WDClasse
{
	/**
	 * When true, photos linked to the ticket through fot_trabaj are also sent, and the "no images"
	 * toast is suppressed.
	 */
	private WDObjet mWD_m_bFotosRel = new WDBooleen();
	/**
	 * Each entry names a pair of ticket_v5 fields (path and reference) that enviarFotosTicket
	 * reads for one photo.
	 */
	private WDObjet mWD_m_arrDanys = new WDTableauSimple(1, new int[]{0}, 0, 16, 0)
	{
		@Override
		public boolean isInstanceLocale()
		{
			return true;
		}
	};
	
	public WDObjet fWD_enviarFotosTicket(WDObjet pTicket, WDObjet me_mostrarAviso, WDObjet me_girar)
	{
		try
		{
			initExecMethodeClasse("enviarFotosTicket");
			try
			{
				final WDObjet me_resultado = new WDBooleen();
				final WDObjet me_imagenUrl = new WDChaineU();
				final WDObjet me_clave = new WDNumerique(32, 6);
				final WDObjet me_numTra = new WDEntier4();
				final WDObjet me_wdkEntier = new WDEntier4();
				final WDObjet me_calidad = new WDEntier4();
				final WDObjet me_numFoto = new WDEntier4();
				final WDObjet me_wdiEntier = new WDEntier4();
				final WDObjet me_wdlngEntier = new WDEntier4();
				WDVarNonAllouee me_WDVAR_vxTemporal = WDVarNonAllouee.ref;
				WDVarNonAllouee me_WDVAR_vxTemporal2 = WDVarNonAllouee.ref;
				final WDObjet me_ticket = WDParametre.traiterParametre(pTicket, 1, false, 8);
				WDObjet me_WDVAR_fTemporal = null;
				try
				{
					me_WDVAR_fTemporal = new WDInstance(new WDImage());
					final WDObjet me_arrClaves = new WDTableauSimple(1, new int[]{0}, 0, 16, 0);
					me_resultado.setValeur(true);
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5"), WDAPIHF.getRubriqueSansCasseNiAccent("dit_numtra"), me_ticket, 524288L);
					// A ticket that isn't found has nothing to send, so it counts as success.
					if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean())
						return (new WDBooleen(true));

					else
					{
						me_wdiEntier.setValeur(1);
						me_wdlngEntier.setValeur(WDAPITableau.tableauOccurrence(mWD_m_arrDanys));
						me_wdiEntier.setValeur(1);
						while (me_wdiEntier.opInfEgal(me_wdlngEntier))
						{
							// The field names come from each entry. For example, "left" reads
							// ticket_v5.dit_left as the path and ticket_v5.dit_refleft as the
							// photo reference.
							me_imagenUrl.setValeur(WDIndirection.get(new WDChaineU("ticket_v5.dit_").opPlus(mWD_m_arrDanys.get(me_wdiEntier)), 6));
							me_numTra.setValeur(WDIndirection.get(new WDChaineU("ticket_v5.dit_ref").opPlus(mWD_m_arrDanys.get(me_wdiEntier)), 6));
							// A photo is queued only when its path is non-empty, its reference is
							// above 0, the file exists, and a fotografies record matches the
							// reference.
							if (me_imagenUrl.opDiff(""))
								if ((me_numTra.opSup(0)))
									if (WDAPIFichier.fFichierExiste(me_imagenUrl.getString()).getBoolean())
							{
							/* DESPRÉS DE TOT AIXÒ, RECUPERA LA CLAU DE LA FOTOGRAFIA */
								if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("fotografies"), WDAPIHF.getRubriqueSansCasseNiAccent("fot_clave"), me_numTra, 524288L).getBoolean())
								{
									WDAPITableau.tableauAjoute(me_arrClaves, mWD_m_arrDanys.get(me_wdiEntier));
								}
							}
							me_wdiEntier.opInc();
						}
						me_wdlngEntier.setValeur(WDAPITableau.tableauOccurrence(me_arrClaves));
						// With no queued photos, me_resultado stays true, so signatures and
						// related photos are still sent. The toast is skipped when related photos
						// are enabled.
						if (me_wdlngEntier.opEgal(0, 0))
							{
							if (me_mostrarAviso.getBoolean())
								{
								if (!mWD_m_bFotosRel.getBoolean())
									{
									WDAPIToast.toastAffiche("No hay imágenes a enviar", 1, 1, 1);
									}
								}
							}
						else
						{
							me_wdiEntier.setValeur(1);
							// The photo manager gets the pending count before the first send.
							GWDPLogistica_Transports.getInstance().vWD_gclGestFotos.checkType(GWDCgestioFotos.class).mWD_gnFotos_A_Enviar.setValeur(me_wdlngEntier);
							// The loop ends after the last photo or at the first failed send. A
							// failure also skips the signature and related-photo steps.
							while (me_resultado.getBoolean())
							{
								if (me_wdiEntier.opInfEgal(me_wdlngEntier))
								{
									me_wdkEntier.setValeur(0);
									me_imagenUrl.setValeur(WDIndirection.get(new WDChaineU("ticket_v5.dit_").opPlus(me_arrClaves.get(me_wdiEntier)), 6));
									me_numTra.setValeur(WDIndirection.get(new WDChaineU("ticket_v5.dit_ref").opPlus(me_arrClaves.get(me_wdiEntier)), 6));
									// A reference with no fotografies record is skipped, but the
									// index still advances.
									if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("fotografies"), WDAPIHF.getRubriqueSansCasseNiAccent("fot_clave"), me_numTra, 524288L).getBoolean())
										{
										if (me_girar.getBoolean())
											{
											// Only the entries "left" (+90) and "right" (-90) turn
											// the image. Any other entry leaves the angle at 0.
											if (me_arrClaves.get(me_wdiEntier).opEgal("left", 0))
												{
												me_wdkEntier.setValeur(90);
												}
											else
												{
												if (me_arrClaves.get(me_wdiEntier).opEgal("right", 0))
													{
													me_wdkEntier.setValeur(-90);
													}
												}
											if (me_wdkEntier.opDiff(0))
											{
											me_WDVAR_fTemporal.setValeur(WDAPIDessin.dChargeImage(me_imagenUrl, 1));
											if (WDAPIDessin.dRotation(me_WDVAR_fTemporal, me_wdkEntier.getDouble()).getBoolean())
												{
												// A rotated copy is written as "<entry>_rotacio.jpg"
												// in the app directory and the original is left
												// alone. If dRotation fails, the original path is
												// sent unrotated.
												me_imagenUrl.setValeur(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus(me_arrClaves.get(me_wdiEntier)).opPlus("_rotacio.jpg"));
												WDAPIDessin.dSauveImageJPEG(me_WDVAR_fTemporal, me_imagenUrl.getString(), 40);
												}
												}
											else
												{
												// With rotation on, photos that need no turn are
												// re-saved at quality 40 over their own path before
												// sending.
												me_WDVAR_fTemporal.setValeur(WDAPIDessin.dChargeImage(me_imagenUrl, 1));
												WDAPIDessin.dSauveImageJPEG(me_WDVAR_fTemporal, me_imagenUrl.getString(), 40);
												}
											}
										// This reads the key from the record just found, so it
										// must stay after the search.
										me_clave.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_clave"));
										me_resultado.setValeur(GWDPLogistica_Transports.getInstance().vWD_gclGestFotos.checkType(GWDCgestioFotos.class).fWD_enviarThread(me_imagenUrl, me_ticket, new WDBooleen(false), me_clave, new WDBooleen(false)));
										if (me_girar.getBoolean())
											{
											// Only the temporary "_rotacio." copies are deleted.
											// Re-saved originals stay on disk.
											if (WDAPIChaine.contient(me_imagenUrl, new WDChaineU("_rotacio.")).getBoolean())
												{
												WDAPIFichier.fSupprime(me_imagenUrl.getString(), 8);
												}
											}
										}
									me_wdiEntier.opInc();
								}
								else
								{
									break;
								}
							}
						}
						if (me_resultado.getBoolean())
						{
							IWDParcours WDVAR_xParcours = null;
							try {
								// Sends every firma record whose fir_fase equals the ticket, and
								// stops at the first failed send.
								WDVAR_xParcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("firma"), WDAPIHF.getRubriqueSansCasseNiAccent("fir_fase"), me_ticket, 1, true);
								while (WDVAR_xParcours.testParcours()) {
									me_imagenUrl.setValeur(WDAPIHF.getFichierSansCasseNiAccent("firma").getRubriqueSansCasseNiAccent("fir_ruta"));
									me_numTra.setValeur(WDAPIHF.getFichierSansCasseNiAccent("firma").getRubriqueSansCasseNiAccent("fir_refere"));
									if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("fotografies"), WDAPIHF.getRubriqueSansCasseNiAccent("fot_clave"), me_numTra, 524288L).getBoolean()) {
										me_clave.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_clave"));
										if (!GWDPLogistica_Transports.getInstance().vWD_gclGestFotos.checkType(GWDCgestioFotos.class).fWD_enviarThread(me_imagenUrl, me_ticket, new WDBooleen(false), me_clave, new WDBooleen(true)).getBoolean()) {
											me_resultado.setValeur(false);
											break;
										}
									}
								}
							} finally {
								if (WDVAR_xParcours != null) WDVAR_xParcours.finParcours();
							}
						}
						if ((me_resultado.getBoolean()))
							if (mWD_m_bFotosRel.getBoolean())
						{
							// Numbering restarts at each call, so tikred1.jpg, tikred2.jpg and so
							// on are overwritten on the next call.
							me_numFoto.setValeur(0);
							IWDParcours WDVAR_xParcours = null;
							try {
								WDVAR_xParcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("fotografies"), WDAPIHF.getRubriqueSansCasseNiAccent("fot_trabaj"), me_ticket, 1, true);
								while (WDVAR_xParcours.testParcours())
								{
									// Records whose file is missing are skipped and don't consume
									// a number.
									if (WDAPIFichier.fFichierExiste(WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_path").getString()).getBoolean())
									{
										me_calidad.setValeur(100);
										me_numFoto.opInc();
										me_imagenUrl.setValeur(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus("tikred").opPlus(me_numFoto).opPlus(".jpg"));
										me_WDVAR_fTemporal.setValeur(WDAPIDessin.dChargeImage(WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_path")));
										// Files above 1 MB get a proportionally lower JPEG quality
										if (WDAPIFichier.fTaille(WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_path")).opSup(WDAPIMath.puissance(1024.0, 2.0)))
										{
											// Quality is 1 MB divided by the file size, times 100.
											// A 2 MB file gives 50, a 4 MB file gives 25, and a 3
											// MB file gives about 33. Files of 1 MB or less keep
											// 100.
											me_calidad.setValeur(WDAPIMath.puissance(1024.0, 2.0).opDiv(WDAPIFichier.fTaille(WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_path"))).opMult(100));
										}
										WDAPIDessin.dSauveImageJPEG(me_WDVAR_fTemporal, me_imagenUrl.getString(), me_calidad.getInt());
										me_clave.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_clave"));
										if (!GWDPLogistica_Transports.getInstance().vWD_gclGestFotos.checkType(GWDCgestioFotos.class).fWD_enviarThread(me_imagenUrl, me_ticket, new WDBooleen(false), me_clave, new WDBooleen(true)).getBoolean())
										{
											me_resultado.setValeur(false);
											break;
										}
									}
								}
							} finally {
								if (WDVAR_xParcours != null) WDVAR_xParcours.finParcours();
							}
						}
						if ((me_resultado.getBoolean()))
							if (me_mostrarAviso.getBoolean())
						{
							GWDCPutilitats.fWD_info_propi(new WDChaineU("Imágenes enviadas correctamente"));
						}
					}
				}
				catch(WDErreurNonFatale e_3)
				{
					// On an error, the method returns the error's value instead of me_resultado.
					e_3.catch_GEN();
					return e_3.getValeurRetour();
				}
				catch (WDException e_2) {
					e_2.catch_GEN();
					return e_2.getValeurRetour();
				}
				return (me_resultado);
			} finally {
				finExecMethodeClasse();
			}
		}
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}
	/**
	 * Defaults: show notices, don't rotate.
	 */
	public WDObjet fWD_enviarFotosTicket(WDObjet me_ticket)
	{
		return fWD_enviarFotosTicket(me_ticket, new WDBooleen(true), new WDBooleen(false));
	}
	/**
	 * Default: don't rotate.
	 */
	public WDObjet fWD_enviarFotosTicket(WDObjet me_ticket, WDObjet me_mostrarAviso)
	{
		return fWD_enviarFotosTicket(me_ticket, me_mostrarAviso, new WDBooleen(false));
	}
	/**
	 * Positions the firma file on the record for (pFirma, pFIR_REF). It returns false and sets
	 * pGstrError when the reference is 0 or no record is found.
	 */
	public WDObjet fWD_posicionarDetFirma(WDObjet pFirma, WDObjet pFIR_REF, WDObjet pGstrError)
	{
		initExecMethodeClasse("posicionarDetFirma");
		try
		{
			final WDObjet me_resultado = new WDBooleen();
			final WDObjet me_clave = new WDBuffer();
			final WDObjet me_firma = WDParametre.traiterParametre(pFirma, 1, false, 8);
			final WDObjet me_FIR_REF = WDParametre.traiterParametre(pFIR_REF, 2, false, 8);
			final WDObjet me_gstrError = WDParametre.traiterParametre(pGstrError, 3, false, 19);
			try
			{
				me_resultado.setValeur(true);
				// A zero reference is rejected without touching the file.
				if (me_FIR_REF.opEgal(0,0)) {
					me_resultado.setValeur(false);
					me_gstrError.setValeur("Clave firma no válida");
					
				} else {
					// The composite key must list its parts in the fir_composta order: firma
					// first, then reference.
					me_clave.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("firma"), WDAPIHF.getRubriqueSansCasseNiAccent("fir_composta"), new String[]{me_firma.getString(), me_FIR_REF.getString()}).getDonneeBinaire());
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("firma"), WDAPIHF.getRubriqueSansCasseNiAccent("fir_composta"), me_clave, 524288L);
					if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("firma")).getBoolean()) {
						me_resultado.setValeur(false);
						// The message includes hErreurInfo so the database error reaches the
						// caller.
						me_gstrError.setValeur(new WDChaineU("No se ha podido recuperar la firma\r\n").opPlus(WDAPIHF.hErreurInfo()));
					}
				}
			}
			catch(WDErreurNonFatale e_2)
			{
				e_2.catch_GEN();
				return e_2.getValeurRetour();
			}
			catch (WDException e_1) {
				e_1.catch_GEN();
				return e_1.getValeurRetour();
			}
			return (me_resultado);
		} finally {
			finExecMethodeClasse();
		}
	}
}
