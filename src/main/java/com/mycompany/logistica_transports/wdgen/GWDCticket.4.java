package com.mycompany.logistica_transports.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCticket extends WDClasse
{
	// Déclarations des attributs associés à la classe.
	private WDObjet mWD_m_nFase = new WDEntier4() ; // Propriété : m_nFase
	private WDObjet mWD_m_bGestBloc = new WDBooleen() ; // Propriété : m_bGestBloc
	private WDObjet mWD_m_sRutaFirmaActE = new WDChaineU() ; // Propriété : m_sRutaFirmaActE
	private WDObjet mWD_m_sImgRuta = new WDChaineU() ; // Propriété : m_sImgRuta
	private WDObjet mWD_m_sImgCamp = new WDChaineU() ; // Propriété : m_sImgCamp
	private WDObjet mWD_m_sImgRef = new WDChaineU() ; // Propriété : m_sImgRef
	private WDObjet mWD_m_bImgMod = new WDBooleen() ; // Propriété : m_bImgMod
	private WDObjet mWD_m_bImgBloc = new WDBooleen() ; // Propriété : m_bImgBloc

	public void fWD_actualitzarImatge(WDObjet ctrl, WDObjet estat, WDObjet usarRuta, WDObjet bloqueig)
	{
		initExecMethodeClasse("actualitzarImatge"); // IMPORTANT : Bloc à laisser en première ligne
		try
		{
			WDObjet ruta = new WDChaineU();

			ctrl	=	WDParametre.traiterParametre(ctrl, 1, false, 16);
			estat	=	WDParametre.traiterParametre(estat, 2, false, 8);

			try
			{
				//bloqueig es una variable d'ús intern
				if (usarRuta.getBoolean())
					{
					// When usarRuta is set, the caller's bloqueig is overwritten: it is m_bImgBloc
					// if block management is on, otherwise false. The caller's value only counts
					// when usarRuta is false.
					bloqueig.setValeur(mWD_m_bGestBloc.getBoolean()?mWD_m_bImgBloc:new WDBooleen(false));
					ruta.setValeur(mWD_m_sImgRuta);
					}

				// Drawing is enabled only when estat equals 1 and the image is not blocked. Any
				// other estat ends drawing and sets the control state to 1.
				if (estat.opEgal(1,0) && !bloqueig.getBoolean())
					{
					WDAPIDessin.dDebutDessin(ctrl, 1);
					WDIndirection.get(ctrl, 4).setProp(EWDPropriete.PROP_ETAT, 0);
					}
				else
					{
					WDAPIDessin.dFinDessin(ctrl);
					WDIndirection.get(ctrl, 4).setProp(EWDPropriete.PROP_ETAT, 1);
					}
				// ruta is filled only when usarRuta is set. If the file at that path is missing,
				// the control gets an empty string instead of a stale path.
				if (usarRuta.getBoolean() && ctrl.opDiff(""))
					WDIndirection.get(ctrl, 4).setValeur(WDAPIFichier.fFichierExiste(ruta.getString()).getBoolean()?ruta:new WDChaineU(""));

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				// Errors are reported by catch_GEN. The finally block still runs
				// finExecMethodeClasse.
				erreur.catch_GEN();
				return;
			}	
		}
		finally
		{
			finExecMethodeClasse(); // fin IMPORTANT : Bloc à laisser en dernière ligne
		}
	}

	public void fWD_actualitzarImatge(WDObjet ctrl, WDObjet estat)
	{
		fWD_actualitzarImatge(ctrl, estat, new WDBooleen(false), new WDBooleen(false));
	}

	public void fWD_actualitzarImatge(WDObjet ctrl, WDObjet estat, WDObjet usarRuta)
	{
		fWD_actualitzarImatge(ctrl, estat, usarRuta, new WDBooleen(false));
	}

	public void fWD_netejar(WDObjet netejarParam)
	{
		initExecMethodeClasse("netejar"); // IMPORTANT : Bloc à laisser en première ligne
		try
		{
			WDObjet correcte = new WDBooleen();
			WDObjet tambeFoto = new WDBooleen();
			WDChaineA erreurMessage = new WDChaineA();
			WDObjet prefixCamp = new WDChaineU();
			WDObjet netejar	=	WDParametre.traiterParametreClasse(netejarParam, 1, false, GWDCSTNetejar.class, 36);

			try
			{
				// Each step below runs only while correcte is true, so the first failure skips all
				// later steps.
				correcte.setValeur(true);
				tambeFoto.setValeur(true);

				WDAPIDessin.dFinDessin(netejar.checkType(GWDCSTNetejar.class).mWD_control);
				WDIndirection.get(netejar.checkType(GWDCSTNetejar.class).mWD_control, 4).setProp(EWDPropriete.PROP_ETAT, 1);

				//esborrem l'imatge desada
				if (correcte.getBoolean() 
					&& WDAPIFichier.fFichierExiste(netejar.checkType(GWDCSTNetejar.class).mWD_imgMod.getString()).getBoolean()
					&& !WDAPIFichier.fSupprime(netejar.checkType(GWDCSTNetejar.class).mWD_imgMod.getString(), 8).getBoolean()
					)
					{
					correcte.setValeur(false);
					WDAPIToast.toastAffiche("No se ha podido eliminar la imagen modificada", 1, 1, 1);
					}

				//posicionem les dades del tiquet
				if (correcte.getBoolean() && !fWD_posicionarDadesTicket(mWD_m_nFase, erreurMessage).getBoolean())
					{
					correcte.setValeur(false);
					GWDCPutilitats.fWD_info_propi(erreurMessage, new WDBooleen(true));
					}

				//reset de danys
				if (correcte.getBoolean() && netejar.checkType(GWDCSTNetejar.class).mWD_campDanys.opDiff(""))
					{
					// The field name is built as "ticket_v5." plus campDanys and reset to false on
					// the current record.
					WDIndirection.get(new WDChaineU("ticket_v5.").opPlus(netejar.checkType(GWDCSTNetejar.class).mWD_campDanys), 6).setValeur(false);
					if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean())
						{
						correcte.setValeur(false);
						GWDCPutilitats.fWD_info_propi(new WDChaineU("No se han podido actualizar los daños del vehículo"),WDAPIHF.hErreurInfo());
						}
					}

				//pos de detall de firma
				if (correcte.getBoolean())
					{
					// "firma" is both the prefix for the indirected field names and the file name
					// saved at 163.
					prefixCamp.setValeur("firma");
					if (!fWD_posicionarDetFirma(mWD_m_nFase, netejar.checkType(GWDCSTNetejar.class).mWD_detF, erreurMessage).getBoolean())
						{
						// A missing signature detail is not an error. correcte stays true, but the
						// photo deletion step is skipped.
						correcte.setValeur(true); //no signe, no passa res
						tambeFoto.setValeur(false);
						}
					}

				//esborrar foto
				if (correcte.getBoolean() && tambeFoto.getBoolean())
					{
					// Looks up the photo whose fot_clave equals the value in firma.<campRef>. If
					// none is found, there is nothing to delete.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("fotografies"), WDAPIHF.getRubriqueSansCasseNiAccent("fot_clave"), WDIndirection.get(prefixCamp.opPlus(".").opPlus(netejar.checkType(GWDCSTNetejar.class).mWD_campRef), 6), 524288L);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("fotografies")).getBoolean())
						{
						if (!WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("fotografies")).getBoolean())
							{
							correcte.setValeur(false);
							GWDCPutilitats.fWD_info_propi(new WDChaineU("No se ha podido borrar el registro fotografias\r\n").opPlus(WDAPIHF.hErreurInfo()), new WDBooleen(true));
							}
						else
							{
							//posem a blanc el camp de la foto
							WDIndirection.get(prefixCamp.opPlus(".").opPlus(netejar.checkType(GWDCSTNetejar.class).mWD_camp), 6).setValeur("");

							//i la referència a 0
							WDIndirection.get(prefixCamp.opPlus(".").opPlus(netejar.checkType(GWDCSTNetejar.class).mWD_campRef), 6).setValeur(0);
							// Saves the blanked photo field and the zeroed reference only after
							// the photo record has been deleted.
							if (!WDAPIHF.hModifie(prefixCamp).getBoolean())
								{
								correcte.setValeur(false);
								GWDCPutilitats.fWD_info_propi(new WDChaineU("No se ha podido modificar el tiquet\r\n").opPlus(WDAPIHF.hErreurInfo()), new WDBooleen(true));
								}

							//registre de foto esborrat i camp a la capçalera actualitzat
							}
						}
					//no hi ha foto a la base de dades i res a fer
					}

				//actualitzar control
				if (correcte.getBoolean())
					{
					// An empty base image clears the control. A base path that does not exist is
					// an error.
					if (netejar.checkType(GWDCSTNetejar.class).mWD_imgBase.opEgal("",0))
						WDIndirection.get(netejar.checkType(GWDCSTNetejar.class).mWD_control, 4).setValeur("");
					else if (!WDAPIFichier.fFichierExiste(netejar.checkType(GWDCSTNetejar.class).mWD_imgBase.getString()).getBoolean())
						{
						correcte.setValeur(false);
						WDAPIToast.toastAffiche(new WDChaineU("No se encuentra la imagen base: ").opPlus(netejar.checkType(GWDCSTNetejar.class).mWD_imgBase));
						}
					else
						WDIndirection.get(netejar.checkType(GWDCSTNetejar.class).mWD_control, 4).setValeur(netejar.checkType(GWDCSTNetejar.class).mWD_imgBase);
					}

				if (correcte.getBoolean() && netejar.checkType(GWDCSTNetejar.class).mWD_start.getBoolean())
					{
					// A return of 0 from dDebutDessin means drawing could not start.
					if (WDAPIDessin.dDebutDessin(netejar.checkType(GWDCSTNetejar.class).mWD_control).opEgal(0, 0))
						{
						correcte.setValeur(false);
						WDAPIToast.toastAffiche("No se ha podido inicializar la edición de la impresión", 1, 1, 1);
						}
					else
						{
						WDIndirection.get(netejar.checkType(GWDCSTNetejar.class).mWD_control, 4).setProp(EWDPropriete.PROP_ETAT, 0);
						}
					}

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return;
			}	
		}
		finally
		{
			finExecMethodeClasse(); // fin IMPORTANT : Bloc à laisser en dernière ligne
		}
	}

	public WDObjet fWD_guardar(WDObjet imatge,WDObjet ruta,WDObjet campImg,WDObjet campRef,WDObjet missatge,WDObjet estat,WDObjet nomCamp, WDObjet guardarImatge)
	{
		WDObjet guardarI=null;
		initExecMethodeClasse("guardar"); // IMPORTANT : Bloc à laisser en première ligne
		try
		{
			guardarI = new WDBooleen();

			imatge	=	WDParametre.traiterParametre(imatge, 1, false, 16);
			ruta	=	WDParametre.traiterParametre(ruta, 2, false, 16);
			campImg	=	WDParametre.traiterParametre(campImg, 3, false, 16);
			campRef	=	WDParametre.traiterParametre(campRef, 4, false, 16);
			missatge	=	WDParametre.traiterParametre(missatge, 5, false, 19);

			try
			{
				guardarI.setValeur(true);
				
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(true), new WDChaineU("Guardando cambios"));
				
				// The JPEG (quality 80) is written unless guardarImatge is set and estat is
				// nonzero. In that case the existing file at ruta is used for the photo update.
				if (!guardarImatge.getBoolean() || estat.opEgal(0,0))
					if (!WDAPIDessin.dSauveImageJPEG(imatge, ruta.getString(), 80).getBoolean())
						{
						guardarI.setValeur(false);
						missatge.setValeur(new WDChaineU("Error al guardar la imagen\r\n").opPlus(WDAPIVM.erreurInfo()));
						}
				if (guardarI.getBoolean())
					{
					// Ticket positioning must succeed before the photo fields are updated.
					// missatge receives the error text from either call.
					if (!fWD_posicionarDadesTicket(mWD_m_nFase, missatge).getBoolean())
						guardarI.setValeur(false);

					else if (guardarI.getBoolean() && !fWD_actualitzarFotoTicket(campImg, campRef, ruta, mWD_m_nFase, missatge, estat).getBoolean())
						//actualitza la fotografia del tiquet
						guardarI.setValeur(false);
					// Damage is reset only after a successful save and only when nomCamp is not
					// empty.
					if (guardarI.getBoolean() && nomCamp.opDiff(""))
						{
						WDIndirection.get(new WDChaineU("ticket_v5.").opPlus(nomCamp), 6).setValeur(false);
						if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean())
							{
							guardarI.setValeur(false);
							missatge.setValeur(new WDChaineU("No se han podido resetear los daños\r\n").opPlus(WDAPIHF.hErreurInfo()));
							}
						}
				}
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}	
		}
		finally
		{
			finExecMethodeClasse(); // fin IMPORTANT : Bloc à laisser en dernière ligne
		}
		return guardarI;
	}

	public WDObjet fWD_guardar(WDObjet imatge,WDObjet ruta,WDObjet campImg,WDObjet campRef,WDObjet missatge)
	{
		// Defaults: estat 0 always writes the JPEG, and an empty nomCamp skips the damage reset.
		return fWD_guardar(imatge, ruta, campImg, campRef, missatge, new WDEntier4(0), new WDChaineU(""), new WDBooleen(false));
	}

	public WDObjet fWD_guardar(WDObjet imatge,WDObjet ruta,WDObjet campImg,WDObjet campRef,WDObjet missatge,WDObjet estat)
	{
		return fWD_guardar(imatge, ruta, campImg, campRef, missatge, estat, new WDChaineU(""), new WDBooleen(false));
	}

	public WDObjet fWD_guardar(WDObjet imatge,WDObjet ruta,WDObjet campImg,WDObjet campRef,WDObjet missatge,WDObjet estat,WDObjet nomCamp)
	{
		return fWD_guardar(imatge, ruta, campImg, campRef, missatge, estat, nomCamp, new WDBooleen(false));
	}

	public WDObjet fWD_actualitzarFoto(WDObjet ruta,WDObjet campImg,WDObjet campRef,WDObjet missatge,WDObjet estat)
	{
		initExecMethodeClasse("actualitzarFoto"); // IMPORTANT : Bloc à laisser en première ligne
		try
		{
			WDObjet resultat=null;
			ruta	=	WDParametre.traiterParametre(ruta, 1, false, 16);
			campImg	=	WDParametre.traiterParametre(campImg, 2, false, 16);
			campRef	=	WDParametre.traiterParametre(campRef, 3, false, 16);
			missatge	=	WDParametre.traiterParametre(missatge, 4, false, 19);

			try
			{
				resultat = fWD_actualitzarFotoTicket(campImg,campRef,ruta,mWD_m_nFase,missatge, estat);
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}	
		return resultat;
		}
		finally
		{
			finExecMethodeClasse(); // fin IMPORTANT : Bloc à laisser en dernière ligne
		}
	}

	public WDObjet fWD_actualitzarFoto(WDObjet ruta,WDObjet campImg,WDObjet campRef,WDObjet missatge)
	{
		// Defaults estat to 0.
		return fWD_actualitzarFoto(ruta, campImg, campRef, missatge, new WDEntier4(0));
	}

	//El boolea del final indica si es desa la firma de l'empleat
	public WDObjet fWD_guardarFirma(WDObjet imatge,WDObjet missatge,WDObjet estat,WDObjet firmaEmpleat)
	{
		initExecMethodeClasse("guardarFirma"); // IMPORTANT : Bloc à laisser en première ligne
		try
		{
			WDObjet ruta=new WDChaineU();
			WDObjet camp=new WDChaineU();
			WDObjet ref=new WDChaineU();
			WDObjet resultat=new WDBooleen();
			imatge	=	WDParametre.traiterParametre(imatge, 1, false, 16);
			missatge	=	WDParametre.traiterParametre(missatge, 2, false, 19);
			estat	=	WDParametre.traiterParametre(estat, 3, false, 8);

			try
			{
				resultat.setValeur(true);
				// With no modified image and no employee signature, there is nothing to save, and
				// the method reports success.
				if (!mWD_m_bImgMod.getBoolean() && !firmaEmpleat.getBoolean())
					return resultat;
				
				if (!firmaEmpleat.getBoolean())
					{
					ruta.setValeur(mWD_m_sImgRuta);
					camp.setValeur(mWD_m_sImgCamp);
					ref.setValeur(mWD_m_sImgRef);
					}
				else
					{
					//Firma del empleado

					//Primero actualizaremos la ruta de la firma del empleado actual.
					GWDPLogistica_Transports.getInstance();
					// The employee signature path is refreshed on the global ticket instance. On
					// failure, it returns false without saving.
					if (!GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).fWD_actualitzarFirmaEmpleat(estat).getBoolean())
						return new WDBooleen(false);
					
					ruta.setValeur(mWD_m_sRutaFirmaActE);
					// The employee signature always uses these fixed field names.
					camp.setValeur("fir_ruta");
					ref.setValeur("fir_refere");
					}

				// With block management on, the image is marked blocked before saving, even if the
				// save then fails; a later actualitzarImatge with usarRuta reads this flag and
				// keeps drawing disabled.
				if(mWD_m_bGestBloc.getBoolean())
					mWD_m_bImgBloc.setValeur(true);
				// firmaEmpleat becomes guardarImatge, and an empty nomCamp means no damage reset.
				resultat.setValeur(fWD_guardar(imatge, ruta, camp, ref, missatge, estat, new WDChaineU(""), firmaEmpleat));
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}	
		return resultat;
		}
		finally
		{
			finExecMethodeClasse(); // fin IMPORTANT : Bloc à laisser en dernière ligne
		}
	}

	public WDObjet fWD_guardarFirma(WDObjet imatge,WDObjet missatge,WDObjet estat)
	{
		// Without the employee flag, only a modified image (m_bImgMod) is saved.
		return fWD_guardarFirma(imatge, missatge, estat, new WDBooleen(false));
	}

}
