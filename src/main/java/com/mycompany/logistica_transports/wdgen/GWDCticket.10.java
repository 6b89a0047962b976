package com.mycompany.logistica_transports.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

/**
 * Loads a ticket from the server and stores its damage photos and signatures in the local
 * fotografies, ticket_v5 and firma files. m_arrDanys lists the damage names used as photo file
 * prefixes, and m_bDanysObl forces damage processing even when the caller does not ask for it.
 */
public class GWDCticket extends WDClasse {

	// CONSTRUCTION DES VARIABLES MEMBRES
	private WDObjet mWD_m_bDanysObl = new WDBooleen();
	public WDObjet mWD_m_stConf = WDVarNonAllouee.ref;

	/**
	 * Damage names such as "left" or "right". Each one is the prefix of a photo file in the apk
	 * directory, so the entries must match the names the server puts in the zip.
	 */
	private WDObjet mWD_m_arrDanys = new WDTableauSimple(1, new int[]
	{ 0 }, 0, 16, 0)
	{
		@Override
		public boolean isInstanceLocale()
		{
			return true;
		}
	};

	// METHODE : carregarTicketPost( Chaîne | texte ticket2Carregar , Bouléen |
	// texte sinImatges , Bouléen danysProcessar ) : Bouléen
	public WDObjet fWD_carregarTicketPost(WDObjet p_wd_ticket2Carregar,
			WDObjet p_wd_sinImatges, WDObjet p_wd_danysProcessar)
	{
		initExecMethodeClasse("carregarTicketPost");
		try
		{
			WDObjet vWD_cadena = new WDChaineA();
			WDObjet vWD_xmlExtraer = new WDChaineU();
			WDObjet vWD_errorExpandiendo = new WDChaineU();
			WDObjet m_cad = new WDChaineA();
			WDObjet vWD_rutaImagen = new WDChaineU();
			WDObjet vWD_archivo = new WDChaineU();
			WDObjet vWD_archivoRef = new WDChaineU();
			WDObjet vWD_archivoZip = new WDChaineU();
			WDObjet vWD_rutaZip = new WDChaineU();
			WDObjet vWD_judicial = new WDChaineU();
			WDObjet vWD_resultado = new WDBooleen();
			WDObjet vWD_contadorX = new WDEntier4();
			WDObjet vWD_contadorY = new WDEntier4();
			WDObjet vWD_restoMetros = new WDEntier4();
			WDObjet vWD_defecte = WDVarNonAllouee.ref;

			p_wd_ticket2Carregar = WDParametre.traiterParametre(
					p_wd_ticket2Carregar, 1, false, 8);
			p_wd_sinImatges = WDParametre.traiterParametre(p_wd_sinImatges,
					2, false, 1);
			p_wd_danysProcessar = WDParametre.traiterParametre(
					p_wd_danysProcessar, 3, false, 1);
			try
			{
				WDObjet vWD_imagen = new WDInstance(
						new WDImage());
				m_cad.setValeur(new WDChaineU("metode=descarregar_ticket&trabajo=").opPlus(p_wd_ticket2Carregar));
				vWD_resultado.setValeur(GWDCPconnexions.fWD_cridaPost_comp(
						m_cad,
						new WDBooleen(true),
						new WDChaineU("executara44ticket.asp"),
						new WDBooleen(false)));
				vWD_cadena.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
				// The XML is parsed only when the POST succeeded and returned a body. A non-"0"
				// RESULTAT_OPE is kept in xmlExtraer so the failure branch below can turn it into
				// a message.
				if (vWD_resultado.getBoolean() && vWD_cadena.opDiff(""))
				{
					vWD_xmlExtraer.setValeur(WDAPIXmlClassic
							.xmlExtraitChaine(vWD_cadena.getString(),
									"RESULTAT_OPE"));
					vWD_resultado.setValeur(vWD_xmlExtraer.opEgal("0", 0));
				}
				// Cleared so that only the download, unzip or update steps can fill it from here
				// on. An empty m_cad at the end means the server code decides the message.
				m_cad.setValeur("");
				if (vWD_resultado.getBoolean())
				{
					vWD_archivoZip.setValeur(p_wd_ticket2Carregar
							.opPlus(".zip"));
					vWD_rutaZip.setValeur(GWDCPmetodesGet
							.fWD_obtenirDirApk_comp().opPlus(vWD_archivoZip));
					vWD_judicial.setValeur(GWDCPmetodesGet
							.fWD_obtenirDirApk_comp().opPlus("prova.txt"));
					if (!GWDCPconnexions.fWD_descarregarFitxer_comp(
							vWD_archivoZip, vWD_rutaZip, new WDEntier4(1000))
							.getBoolean())
					{
						vWD_resultado.setValeur(false);
						m_cad.setValeur(GWDCPconnexions
								.fWD_httpResultat_comp());
					} else if (!GWDCPutilitats.fWD_extreureZIP_comp(
							vWD_rutaZip, GWDCPmetodesGet
									.fWD_obtenirDirApk_comp(), vWD_errorExpandiendo)
							.getBoolean())
					{
						vWD_resultado.setValeur(false);
						m_cad.setValeur(vWD_errorExpandiendo);
					}
					// The zip is deleted whether extraction succeeded or not. Only the extracted
					// files are used afterwards.
					WDAPIFichier.fSupprime(vWD_rutaZip.getString(), 8);
				}
				if (vWD_resultado.getBoolean())
				{
					// Arrays are 1-based here, so the loops run from 1 to the occurrence count.
					// With an empty array neither loop runs.
					vWD_contadorX.setValeur(WDAPITableau
							.tableauOccurrence(mWD_m_arrDanys));
					vWD_contadorY.setValeur(1);
					while (vWD_resultado.getBoolean()
							&& vWD_contadorY.opInfEgal(vWD_contadorX))
					{
						// Example: damage "left" and ticket "1234" give "<apkdir>left_1234.jpg".
						vWD_rutaImagen.setValeur(GWDCPmetodesGet
								.fWD_obtenirDirApk_comp()
								.opPlus(mWD_m_arrDanys.get(vWD_contadorY))
								.opPlus("_").opPlus(p_wd_ticket2Carregar)
								.opPlus(".jpg"));
						vWD_restoMetros.setValeur(0);
						if (WDAPIFichier.fFichierExiste(
								vWD_rutaImagen.getString()).getBoolean())
						{
							// Only "left" (-90) and "right" (+90) are rotated. Other names keep a
							// zero angle, and their image is neither loaded nor rewritten.
							if (mWD_m_arrDanys.get(vWD_contadorY).opEgal(
									"left", 0))
							{
								vWD_restoMetros.setValeur(-90);
							} else if (mWD_m_arrDanys.get(vWD_contadorY).opEgal(
									"right", 0))
							{
								vWD_restoMetros.setValeur(90);
							}
							if (vWD_restoMetros.opDiff(0))
							{
								vWD_imagen.setValeur(WDAPIDessin.dChargeImage(
										vWD_rutaImagen, 1));
								if (WDAPIDessin.dRotation(vWD_imagen,
										vWD_restoMetros.getDouble())
										.getBoolean())
								{
									// The JPEG is overwritten in place, and only when the rotation
									// succeeded. Running this twice on the same files would rotate
									// them twice.
									WDAPIDessin.dSauveImageJPEG(vWD_imagen,
											vWD_rutaImagen.getString());
								}
							}
						}
						vWD_contadorY.opInc();
					}
					// The second pass runs only when the caller asks for it or m_bDanysObl is set.
					// It stops at the first photo that fails to update, because the loop condition
					// checks resultado.
					if (vWD_resultado.getBoolean()
							&& (p_wd_danysProcessar.getBoolean() || mWD_m_bDanysObl
									.getBoolean()))
					{
						vWD_contadorY.setValeur(1);
						while (vWD_resultado.getBoolean()
								&& vWD_contadorY.opInfEgal(vWD_contadorX))
						{
							vWD_rutaImagen.setValeur(GWDCPmetodesGet
									.fWD_obtenirDirApk_comp()
									.opPlus(mWD_m_arrDanys.get(vWD_contadorY))
									.opPlus("_")
									.opPlus(p_wd_ticket2Carregar)
									.opPlus(".jpg"));
							if (WDAPIFichier.fFichierExiste(
									vWD_rutaImagen.getString()).getBoolean())
							{
								// Field names are built from the damage name, e.g. "left" gives
								// "dit_left" for the path and "dit_refleft" for the photo key.
								vWD_archivo.setValeur(new WDChaineU("dit_")
										.opPlus(mWD_m_arrDanys
												.get(vWD_contadorY)));
								vWD_archivoRef.setValeur(new WDChaineU(
										"dit_ref").opPlus(mWD_m_arrDanys
										.get(vWD_contadorY)));
								vWD_resultado.setValeur(fWD_actualitzarFotoTicket(
										vWD_archivo, vWD_archivoRef,
										vWD_rutaImagen, p_wd_ticket2Carregar,
										m_cad));
							}
							vWD_contadorY.opInc();
						}
					}
				}
				if (vWD_resultado.getBoolean())
				{
					IWDParcours vWD_bucls;
					vWD_bucls = null;
					try
					{
						// The signature list is read from the application-wide ticket's
						// configuration, not from this instance's m_stConf.
						GWDPLogistica_Transports.getInstance();
						WDObjet vWD_firmes = GWDPLogistica_Transports.vWD_gclTicket
								.checkType(GWDCticket.class).mWD_m_stConf
								.checkType(GWDCSTConfig.class).mWD_firmes;
						vWD_bucls = WDParcoursFactory
										.pourTout(vWD_firmes, WDParcoursFactory
												.creerVariableParcours(vWD_firmes), null, null, null, 0,
												2);
						while (true)
						{
							if (!vWD_bucls.testParcours())
								break;
							vWD_rutaImagen.setValeur(GWDCPmetodesGet
									.fWD_obtenirDirApk_comp()
									.opPlus("firma_")
									.opPlus(vWD_bucls
											.getVariableParcours()
											.checkType(GWDCSTFirma.class)
											.mWD_clau)
									.opPlus("_")
									.opPlus(p_wd_ticket2Carregar)
									.opPlus(".jpg"));
							// A signature with no extracted file is skipped without failing the
							// load.
							if (!WDAPIFichier.fFichierExiste(
									vWD_rutaImagen.getString()).getBoolean())
							{
								continue;
							}
							if (fWD_actualitzarFotoTicket(new WDChaineU(
									"fir_ruta"), new WDChaineU("fir_refere"),
									vWD_rutaImagen, p_wd_ticket2Carregar,
									m_cad, vWD_bucls
											.getVariableParcours()
											.checkType(GWDCSTFirma.class)
											.mWD_clau).getBoolean())
							{
								continue;
							}
							vWD_resultado.setValeur(false);
							// The first signature that cannot be stored ends the loop and fails
							// the whole load. The finally block still ends the iteration.
							break;
						}
					} finally
					{
						if (vWD_bucls != null)
							vWD_bucls.finParcours();
					}
				}
				if (!vWD_resultado.getBoolean())
				{
					if (m_cad.opEgal("", 0))
					{
						// These server codes are mapped only when no earlier step left its own
						// message.
						if (vWD_xmlExtraer.opEgal("1", 0))
						{
							m_cad.setValeur("ERROR: La fase no existe");
						} else if (vWD_xmlExtraer.opEgal("2", 0))
						{
							m_cad.setValeur("ERROR: El trabajo no existe");
						} else if (vWD_xmlExtraer.opEgal("3", 0))
						{
							m_cad.setValeur("ERROR: La actividad no existe");
						} else if (vWD_xmlExtraer.opEgal("4", 0))
						{
							m_cad
									.setValeur("ERROR: No se ha definido el destino de la imagen");
						} else if (vWD_xmlExtraer.opEgal("5", 0))
						{
							m_cad
									.setValeur("ERROR: No se ha podido crear la carpeta de destino");
						} else if (vWD_xmlExtraer.opEgal("6", 0))
						{
							m_cad.setValeur("ERROR: No se ha podido guardar la imagen");
						} else if (vWD_xmlExtraer.opEgal("7", 0))
						{
							m_cad
									.setValeur("ERROR: No se ha podido crear la carpeta del expediente");
						} else if (vWD_xmlExtraer.opEgal("8", 0))
						{
							// Code 8 means the server had no images. That is an error only when
							// sinImatges is true; otherwise the call returns true even though
							// nothing was downloaded or stored.
							if (p_wd_sinImatges.getBoolean())
							{
								m_cad.setValeur("ERROR: No hay imágenes para descargar");
							} else
							{
								vWD_resultado.setValeur(true);
							}
						} else if (vWD_xmlExtraer.opEgal("9", 0))
						{
							m_cad
									.setValeur("ERROR: Directorio DIRBD no configurado");
						} else
						{
							m_cad
									.setValeur("ERROR NO ESPECIFICADO. VOLVER A INTENTAR");
						}
					}
					if (!vWD_resultado.getBoolean())
					{
						// The message is shown only if the load is still failing after the code 8
						// case.
						GWDCPutilitats.fWD_info_propi(m_cad, new WDBooleen(
								true));
					}
				}
			} catch (WDErreurNonFatale | WDException err)
			{
				b_2 erreur = err;
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
			return vWD_resultado;
		} finally
		{
			finExecMethodeClasse();
		}
	}

	// METHODE : actualitzarFotoTicket( Chaîne | texte campoTickets , Chaîne |
	// texte campoRef , Chaîne | texte rutaFoto , Chaîne | texte idTicket ,
	// Chaîne ByRef | texte missatgeSortida , tout | variante risClau = 0 ) :
	// Bouléen
	public WDObjet fWD_actualitzarFotoTicket(WDObjet p_wd_campoTickets,
			WDObjet p_wd_campoRef, WDObjet p_wd_rutaFoto,
			WDObjet p_wd_idTicket, WDObjet p_wd_missatgeSortida,
			WDObjet p_wd_risClau)
	{
		// For "fir_ruta" it works on the firma record keyed by (idTicket, risClau). Otherwise it
		// writes the fields named by campoTickets and campoRef into the ticket_v5 record that is
		// current at call time. Returns false and fills missatgeSortida on any write failure.
		initExecMethodeClasse("actualitzarFotoTicket");
		try
		{
			WDObjet vWD_resultatGeneral = new WDBooleen();
			WDObjet vWD_imagenBorrar = new WDBuffer();
			WDObjet vWD_clauImatge = new WDEntier4();

			p_wd_campoTickets = WDParametre.traiterParametre(
					p_wd_campoTickets, 1, false, 16);
			p_wd_campoRef = WDParametre.traiterParametre(p_wd_campoRef, 2,
					false, 16);
			p_wd_rutaFoto = WDParametre.traiterParametre(p_wd_rutaFoto, 3,
					false, 16);
			p_wd_idTicket = WDParametre.traiterParametre(p_wd_idTicket, 4,
					false, 8);
			p_wd_missatgeSortida = WDParametre.traiterParametre(
					p_wd_missatgeSortida, 5, false, 19);
			try
			{
				vWD_resultatGeneral.setValeur(true);
				vWD_clauImatge.setValeur(0);
				if (p_wd_campoTickets.opEgal("fir_ruta", 0))
				{
					// Composite key from ticket id and signature key. An existing signature
					// supplies its fir_refere as the photo key to reuse.
					vWD_imagenBorrar.setValeur(WDAPIHF.hConstruitValCle(
							WDAPIHF.getFichierSansCasseNiAccent("firma"),
							WDAPIHF.getRubriqueSansCasseNiAccent("fir_composta"),
							new String[]
							{ p_wd_idTicket.getString(), p_wd_risClau.getString() })
							.getDonneeBinaire());
					WDAPIHF.hLitRecherche(WDAPIHF
							.getFichierSansCasseNiAccent("firma"), WDAPIHF
							.getRubriqueSansCasseNiAccent("fir_composta"), vWD_imagenBorrar,
							524288L);
					if (WDAPIHF.hTrouve(WDAPIHF
							.getFichierSansCasseNiAccent("firma")).getBoolean())
					{
						vWD_clauImatge
								.setValeur(WDAPIHF.getFichierSansCasseNiAccent(
										"firma").getRubriqueSansCasseNiAccent(
										"fir_refere"));
					}
				} else
				{
					// Example: campoRef "dit_refleft" reads ticket_v5.dit_refleft from the current
					// record.
					vWD_clauImatge
							.setValeur(WDIndirection.get(new WDChaineU(
									"ticket_v5.").opPlus(p_wd_campoRef),
									6));
				}
				// When no photo matches the key, the buffer is reset so the fields set below
				// become a new record instead of overwriting whatever was read last.
				WDAPIHF.hLitRecherche(WDAPIHF
						.getFichierSansCasseNiAccent("fotografies"), WDAPIHF
						.getRubriqueSansCasseNiAccent("fot_clave"), vWD_clauImatge, 524288L);
				if (!WDAPIHF.hTrouve(WDAPIHF
						.getFichierSansCasseNiAccent("fotografies")).getBoolean())
				{
					WDAPIHF.hRaz(WDAPIHF
							.getFichierSansCasseNiAccent("fotografies"));
				}
				WDAPIHF.getFichierSansCasseNiAccent("fotografies")
						.getRubriqueSansCasseNiAccent("fot_path")
						.setValeur(p_wd_rutaFoto);
				WDAPIHF.getFichierSansCasseNiAccent("fotografies")
						.getRubriqueSansCasseNiAccent("fot_fecha")
						.setValeur(WDAPIDate.dateSys());
				WDAPIHF.getFichierSansCasseNiAccent("fotografies")
						.getRubriqueSansCasseNiAccent("fot_hora")
						.setValeur(WDAPIDate.heureSys());
				// hTrouve still reflects the search above, because only field values were set in
				// between. fot_trabaj is written only on new records.
				if (!WDAPIHF.hTrouve(WDAPIHF
						.getFichierSansCasseNiAccent("fotografies")).getBoolean())
				{
					WDAPIHF.getFichierSansCasseNiAccent("fotografies")
							.getRubriqueSansCasseNiAccent("fot_trabaj")
							.setValeur(p_wd_idTicket);
					if (!WDAPIHF.hAjoute(WDAPIHF
							.getFichierSansCasseNiAccent("fotografies"))
							.getBoolean())
					{
						vWD_resultatGeneral.setValeur(false);
						p_wd_missatgeSortida.setValeur(new WDChaineU(
								"No se ha podido crear un nuevo registro en fotografias\r\n")
								.opPlus(WDAPIHF.hErreurInfo()));
					}
				} else
				{
					if (!WDAPIHF.hModifie(WDAPIHF
							.getFichierSansCasseNiAccent("fotografies")).getBoolean())
					{
						vWD_resultatGeneral.setValeur(false);
						p_wd_missatgeSortida.setValeur(new WDChaineU(
								"No se ha podido modificar el registro en fotografias\r\n")
								.opPlus(WDAPIHF.hErreurInfo()));
					}
				}
				// This runs only after the photo record is saved, so fot_clave holds the key of
				// the record just added or modified, and that key is stored as the reference.
				if (vWD_resultatGeneral.getBoolean())
				{
					if (p_wd_campoTickets.opEgal("fir_ruta", 0))
					{
						// This still reflects the firma search at the top of the method. No other
						// firma read happens in between.
						if (!WDAPIHF.hTrouve(WDAPIHF
								.getFichierSansCasseNiAccent("firma"))
								.getBoolean())
						{
							WDAPIHF.hRaz(WDAPIHF
									.getFichierSansCasseNiAccent("firma"));
						}
						WDAPIHF.getFichierSansCasseNiAccent("firma")
								.getRubriqueSansCasseNiAccent("fir_fase")
								.setValeur(p_wd_idTicket);
						WDAPIHF.getFichierSansCasseNiAccent("firma")
								.getRubriqueSansCasseNiAccent("fir_clau")
								.setValeur(p_wd_risClau);
						WDAPIHF.getFichierSansCasseNiAccent("firma")
								.getRubriqueSansCasseNiAccent("fir_ruta")
								.setValeur(p_wd_rutaFoto);
						WDAPIHF.getFichierSansCasseNiAccent("firma")
								.getRubriqueSansCasseNiAccent("fir_refere")
								.setValeur(WDAPIHF
										.getFichierSansCasseNiAccent("fotografies")
										.getRubriqueSansCasseNiAccent("fot_clave"));
						if (!WDAPIHF.hTrouve(WDAPIHF
								.getFichierSansCasseNiAccent("firma"))
								.getBoolean())
						{
							if (!WDAPIHF.hAjoute(WDAPIHF
									.getFichierSansCasseNiAccent("firma"))
									.getBoolean())
							{
								vWD_resultatGeneral
										.setValeur(false);
								p_wd_missatgeSortida
										.setValeur(new WDChaineU(
												"No se ha podido añadir la imagen ")
												.opPlus(p_wd_rutaFoto)
												.opPlus(
														" a la tabla de firmas")
												.opPlus("\r\n").opPlus(
														WDAPIHF
																.hErreurInfo()));

							}
						} else
						{
							if (!WDAPIHF.hModifie(WDAPIHF
									.getFichierSansCasseNiAccent("firma"))
									.getBoolean())
							{
								vWD_resultatGeneral
										.setValeur(false);
								p_wd_missatgeSortida
										.setValeur(new WDChaineU(
												"No se ha podido modificar la imagen ")
												.opPlus(p_wd_rutaFoto)
												.opPlus(
														" a la tabla de firmas")
												.opPlus("\r\n").opPlus(
														WDAPIHF
																.hErreurInfo()));

							}
						}
					} else
					{
						WDIndirection.get(new WDChaineU(
								"ticket_v5.").opPlus(p_wd_campoTickets),
								6).setValeur(p_wd_rutaFoto);
						WDIndirection.get(new WDChaineU(
								"ticket_v5.").opPlus(p_wd_campoRef),
								6)
								.setValeur(WDAPIHF
										.getFichierSansCasseNiAccent("fotografies")
										.getRubriqueSansCasseNiAccent("fot_clave"));
						// The ticket record is saved only in this branch. Signatures are stored in
						// firma instead.
						if (!WDAPIHF.hModifie(WDAPIHF
								.getFichierSansCasseNiAccent("ticket_v5"))
								.getBoolean())
						{
							vWD_resultatGeneral.setValeur(false);
							p_wd_missatgeSortida.setValeur(new WDChaineU(
									"No se ha podido guardar la imagen ")
									.opPlus(p_wd_rutaFoto).opPlus("\r\n")
									.opPlus(WDAPIHF.hErreurInfo()));
						}
					}
				}
			} catch (WDErreurNonFatale | WDException err)
			{
				b_2 erreur = err;
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
			return vWD_resultatGeneral;
		} finally
		{
			finExecMethodeClasse();
		}
	}

	// METHODE : actualitzarFotoTicket( Chaîne | texte campoTickets , Chaîne |
	// texte campoRef , Chaîne | texte rutaFoto , Chaîne | texte idTicket ,
	// Chaîne ByRef | texte missatgeSortida ) : Bouléen
	public WDObjet fWD_actualitzarFotoTicket(WDObjet p_wd_campoTickets,
			WDObjet p_wd_campoRef, WDObjet p_wd_rutaFoto,
			WDObjet p_wd_idTicket, WDObjet p_wd_missatgeSortida)
	{
		// risClau defaults to 0. Damage photos use this overload, and the key only matters for
		// "fir_ruta".
		return fWD_actualitzarFotoTicket(p_wd_campoTickets, p_wd_campoRef, p_wd_rutaFoto, p_wd_idTicket, p_wd_missatgeSortida, new WDEntier4(0));
	}
}
