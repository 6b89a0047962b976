/*
 * Runs the window where a ticket step's per-side vehicle images and delivery data are edited. It
 * looks up the step named by its first parameter (gnFase) in the project's register array, loads
 * the activity and the ticket, then fills a seven-pane tab: panes 1 to 6 each host an image inner
 * window for one side, and pane 7 hosts the delivery configuration. Window globals carry the
 * shared state: gnActual and gnAnterior hold the shown and the previous pane, gnTipus picks the
 * vehicle picture set, and gbSortirTik decides what fermetureFenetre does. Buttons and the vehicle
 * menu save the ticket_v5 record through guardar or modificarVehicle, and pass command strings to
 * the inner windows through actualitzarValorInterna. A system timer polls photo sending through
 * refrescarEnviaments.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMenu;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFWIN_Imprimir extends WDFenetre
{
	/**
	 * Activity wrapper that hosts this window. getFenetre does not build a window; it returns the
	 * instance the project holds in mWD_WIN_Imprimir, so all window state lives in that object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPLogistica_Transports.getInstance().mWD_WIN_Imprimir;
		}
	}

	/**
	 * Step key taken from the window's first parameter. init matches it against each register's
	 * m_sSubclau, carregarTab puts it into the phase image names, and modificarVehicle uses it as
	 * the dit_numtra search key in ticket_v5.
	 */
	public WDObjet vWD_gnFase=WDVarNonAllouee.ref;
	/**
	 * Number of the pane shown, from 1 to the tab's occurrence count. It starts as a new integer
	 * until carregarTab copies the tab's value into it, and modification does nothing while it is
	 * not above 0.
	 */
	public WDObjet vWD_gnActual=WDVarNonAllouee.ref;
	/**
	 * Pane shown before the latest change. It stays 0 until the first change, when modification
	 * seeds it from gnActual, and it is refreshed at the end of each change.
	 */
	public WDObjet vWD_gnAnterior=WDVarNonAllouee.ref;
	/**
	 * Vehicle type. The menu options set it to 1 through 6, and init takes the step's
	 * m_nVehicleTicket when that is positive. It indexes the ticket's mWD_arrVehicles to build
	 * base image names and is written to the dit_tipveh field of ticket_v5.
	 */
	public WDObjet vWD_gnTipus=WDVarNonAllouee.ref;
	/**
	 * Set to true on every path in this class that closes the window on purpose. fermetureFenetre
	 * reads it to choose between running the main window's refresh button event and handing focus
	 * back to BTN_sortir.
	 */
	public WDObjet vWD_gbSortirTik=WDVarNonAllouee.ref;
	/**
	 * Set to true by BTN_cancelar and reset to false by BTN_download before they notify the inner
	 * windows; it is registered as the window global gbCancelar.
	 */
	public WDObjet vWD_gbCancelar=WDVarNonAllouee.ref;
	/**
	 * Holds the value returned by timerSys when the refrescarEnviaments timer is started in
	 * declarerGlobale.
	 */
	public WDObjet vWD_gnImgEnviades=WDVarNonAllouee.ref;
	/**
	 * Register entry for gnFase, a GWDCactuacio. init reads its activity, optional signatures,
	 * language and vehicle type from it, and passes the entry itself to carregarTicket.
	 */
	public WDObjet vWD_gpclTreball=WDVarNonAllouee.ref;
	public WDObjet vWD_gsReturn=WDVarNonAllouee.ref;
	/**
	 * Seven-pane tab. carregarTab maps pane numbers to sides: 1 front, 2 rear, 3 left, 4 right, 5
	 * sota, 6 top, 7 entrega.
	 */
	public GWDTAB_imprimir mWD_TAB_imprimir;
	public GWDBTN_eliminar mWD_BTN_eliminar;
	public GWDBTN_sortir mWD_BTN_sortir;
	public GWDBTN_eines mWD_BTN_eines;
	public GWDBTN_cancelar mWD_BTN_cancelar;
	public GWDBTN_download mWD_BTN_download;
	public GWDBTN_back mWD_BTN_back;
	public GWDMMENU_base mWD_MENU_base;

	/**
	 * Points inner-window controls at their source window and parameters. With bTotes true it
	 * walks panes 1 to the tab's occurrence count; with false it loads only the pane equal to
	 * gnActual and then jumps the counter past the end. Panes 1 to 6 get IW_internaImatge with six
	 * parameters, and pane 7 gets IW_entregaConfig with none. Afterwards the keyboard is hidden,
	 * and in single-pane mode the loaded image control gets the focus.
	 */
	public void fWD_carregarTab( WDObjet bTotes)
	{
		// Paired with finExecProcLocale in the outer finally, so the pair stays balanced whether
		// the body ends normally or after a caught error.
		initExecProcLocale("carregarTab");

		try
		{
			WDObjet sImatgeBase=new WDChaineU();
			WDObjet sImatge=new WDChaineU();
			WDObjet sNomControl=new WDChaineU();
			WDObjet sDit=new WDChaineU();
			WDObjet sDitRef=new WDChaineU();
			WDObjet sFenetreInterna=new WDChaineU();
			WDObjet sDanys=new WDChaineU();
			WDObjet nZero=new WDEntier4();
			WDObjet nVolet=new WDEntier4();
			WDObjet nVolets=new WDEntier4();
			WDObjet bCarregat=new WDBooleen();
			try
			{
				// Copies the tab's current value, the selected pane number. Both the single-pane
				// filter below and the focus matching in modification work from this number.
				vWD_gnActual.setValeur(mWD_TAB_imprimir);

				nVolet.setValeur(1);
				// Upper bound of the loop is the tab's occurrence count, seven with the panes
				// added in GWDTAB_imprimir.initialiserSousObjets.
				nVolets.setValeur(mWD_TAB_imprimir.getProp(EWDPropriete.PROP_OCCURRENCE));
				while(nVolet.opInfEgal(nVolets))
				{
					// Either every pane is loaded, or only the one whose number equals gnActual.
					// Example: with gnActual 3 and bTotes false, panes 1 and 2 are skipped, pane 3
					// (left) is loaded, and then the counter jumps to the end.
					if(bTotes.getBoolean()||nVolet.opEgal(vWD_gnActual,0))
					{
						sFenetreInterna.setValeur("IW_internaImatge");
						// Reset for each pane so a control name from an earlier pane is not
						// reused. Pane 7 leaves it empty, which also suppresses the focus call
						// after the loop.
						sNomControl.setValeur("");
						// The loaded flag handed to the inner window starts false for each pane.
						bCarregat.setValeur(false);
						nZero.setValeur(0);
						sDanys.setValeur("");

						if(nVolet.opEgal(1,0))
						{
							/*Front*/
							sNomControl.setValeur(mWD_TAB_imprimir.mWD_IWC_front.getProp(EWDPropriete.PROP_NOM));
							// The base image name is the vehicle entry for gnTipus plus a side
							// suffix; an entry "van" would give "van_front_base.jpg".
							sImatgeBase.setValeur(GWDPLogistica_Transports.getInstance().vWD_gclTicket.<GWDCticket>checkType(GWDCticket.class).mWD_arrVehicles.get(vWD_gnTipus).opPlus("_front_base.jpg"));
							// The phase image name is a side prefix, then gnFase, then the
							// extension; gnFase 12 gives "front_12.jpg".
							sImatge.setValeur(new WDChaineU("front_").opPlus(vWD_gnFase).opPlus(".jpg"));
							sDit.setValeur("dit_front");
							sDitRef.setValeur("dit_reffront");
							sDanys.setValeur("dit_danysF");
						}
						else if(nVolet.opEgal(2,0))
						{
							/*Back*/
							sNomControl.setValeur(mWD_TAB_imprimir.mWD_IWC_rear.getProp(EWDPropriete.PROP_NOM));
							sImatgeBase.setValeur(GWDPLogistica_Transports.getInstance().vWD_gclTicket.<GWDCticket>checkType(GWDCticket.class).mWD_arrVehicles.get(vWD_gnTipus).opPlus("_rear_base.jpg"));
							sImatge.setValeur(new WDChaineU("rear_").opPlus(vWD_gnFase).opPlus(".jpg"));
							sDit.setValeur("dit_rear");
							sDitRef.setValeur("dit_refrear");
							sDanys.setValeur("dit_danysR");
						}
						else if(nVolet.opEgal(3,0))
						{
							/*Left*/
							sNomControl.setValeur(mWD_TAB_imprimir.mWD_IWC_left.getProp(EWDPropriete.PROP_NOM));
							sImatgeBase.setValeur(GWDPLogistica_Transports.getInstance().vWD_gclTicket.<GWDCticket>checkType(GWDCticket.class).mWD_arrVehicles.get(vWD_gnTipus).opPlus("_left_base.jpg"));
							sImatge.setValeur(new WDChaineU("left_").opPlus(vWD_gnFase).opPlus(".jpg"));
							sDit.setValeur("dit_left");
							sDitRef.setValeur("dit_refleft");
							sDanys.setValeur("dit_danysE");
						}
						else if(nVolet.opEgal(4,0))
						{
							/*Right*/
							sNomControl.setValeur(mWD_TAB_imprimir.mWD_IWC_right.getProp(EWDPropriete.PROP_NOM));
							sImatgeBase.setValeur(GWDPLogistica_Transports.getInstance().vWD_gclTicket.<GWDCticket>checkType(GWDCticket.class).mWD_arrVehicles.get(vWD_gnTipus).opPlus("_right_base.jpg"));
							sImatge.setValeur(new WDChaineU("right_").opPlus(vWD_gnFase).opPlus(".jpg"));
							sDit.setValeur("dit_right");
							sDitRef.setValeur("dit_refright");
							sDanys.setValeur("dit_danysD");
						}
						else if(nVolet.opEgal(5,0))
						{
							/*Sota*/
							sNomControl.setValeur(mWD_TAB_imprimir.mWD_IWC_sota.getProp(EWDPropriete.PROP_NOM));
							// The underside uses one fixed base image whatever gnTipus is, unlike
							// the other five sides, which depend on the vehicle entry.
							sImatgeBase.setValeur("car_alb_sota_base.jpg");
							sImatge.setValeur(new WDChaineU("sota_").opPlus(vWD_gnFase).opPlus(".jpg"));
							sDit.setValeur("dit_sota");
							sDitRef.setValeur("dit_refsota");
							sDanys.setValeur("dit_danysS");
						}
						else if(nVolet.opEgal(6,0))
						{
							/*Top*/
							sNomControl.setValeur(mWD_TAB_imprimir.mWD_IWC_top.getProp(EWDPropriete.PROP_NOM));
							sImatgeBase.setValeur(GWDPLogistica_Transports.getInstance().vWD_gclTicket.<GWDCticket>checkType(GWDCticket.class).mWD_arrVehicles.get(vWD_gnTipus).opPlus("_top_base.jpg"));
							sImatge.setValeur(new WDChaineU("top_").opPlus(vWD_gnFase).opPlus(".jpg"));
							sDit.setValeur("dit_top");
							sDitRef.setValeur("dit_reftop");
							sDanys.setValeur("dit_danysT");
						}
						else if(nVolet.opEgal(7,0))
						{
							/*Entrega*/
							WDAPIFenetreInterne.changeFenetreSource(WDIndirection.get(mWD_TAB_imprimir.mWD_IWC_entrega.getProp(EWDPropriete.PROP_NOM), 4),new WDChaineU("IW_entregaConfig"));
						}

						// Panes 1 to 6 share one source window and differ only in parameters; pane
						// 7 was switched above without parameters.
						if(nVolet.opDiff(7))
						{
							// The control is resolved by the name read from its PROP_NOM. The
							// array order is the order the inner window receives: field, base
							// image, phase image, reference field, loaded flag, damage field.
							WDAPIFenetreInterne.changeFenetreSource(WDIndirection.get(sNomControl, 4),sFenetreInterna,new WDObjet[]{sDit,sImatgeBase,sImatge,sDitRef,bCarregat,sDanys});
						}

						if( ! (bTotes.getBoolean()) )
						{
						    // Forcing the counter to the last pane makes the increment below end
						    // the loop right after the single pane is loaded.
						    nVolet.setValeur(nVolets);
						}
					}

				    nVolet.opInc();
				};

				// Focus is given only in single-pane mode and only when an image pane set
				// sNomControl; a full load, or a load of pane 7, leaves focus where it is.
				if(( ! (bTotes.getBoolean()) )&&sNomControl.opDiff(""))
				{WDAPIDivers.donneFocus(sNomControl);}
				// The on-screen keyboard is hidden after each load, whichever pane was loaded.
				WDAPIDivers.clavierVisible(false);
			}
			catch(WDErreurNonFatale|WDException e)
			{
				// Errors raised while loading go to catch_GEN, and the method then ends without
				// rethrowing.
				e.catch_GEN();
			}

		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Loads only the pane now shown. It is used after pane changes, clearing and vehicle changes,
	 * while init uses the full load.
	 */
	public void fWD_carregarTab()
	{
		fWD_carregarTab(new WDBooleen(false));;
	}

	/**
	 * Sends a command string to the inner-window children of the tab by setting their value, then
	 * optionally refreshes the tab. Children are enumerated by index from 1 until enumereChamp
	 * returns an empty name. Only controls of type 31 receive the value; that is the type each
	 * GWDIWC_ class in this file declares. Callers in this file pass "netejar", "cancelar" and
	 * "donwloadTik".
	 */
	public void fWD_actualitzarValorInterna( WDObjet sValor, WDObjet bRefrescar)
	{
		initExecProcLocale("actualitzarValorInterna");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		WDAppelContexte.getContexte().activerGestionAutoException(0,null);

		try
		{
			WDObjet nIndex=new WDEntier4();
			WDObjet nIndex2=new WDEntier4();
			WDObjet sNomCamp=new WDChaineU();
			// sValor is converted once into a local parameter value, and that same value is
			// written into each matching control.
			WDObjet vValorParametre=WDParametre.traiterParametre(sValor,1,false,16);
			try
			{
				/*fenetre interna*/
				nIndex.setValeur(1);
				do
				{
					sNomCamp.setValeur(WDAPIDivers.enumereChamp(mWD_TAB_imprimir,nIndex.getInt()));
					// champExiste guards against a listed name that cannot be resolved, so the
					// indirection below does not target a missing control.
					if(sNomCamp.opDiff("")&&WDAPIDivers.champExiste(sNomCamp.getString()).getBoolean())
					{
						// The type test skips any child of the tab that is not an inner-window
						// control.
						if(WDIndirection.get(sNomCamp, 4).getProp(EWDPropriete.PROP_TYPE).opEgal(31,0))
						{WDIndirection.get(sNomCamp, 4).setProp(EWDPropriete.PROP_VALEUR,vValorParametre);}
					}

					nIndex.opInc();
				}
				while( ! (sNomCamp.opDiff("")==false) );/*controls fins trobar un buid*/
				// bRefrescar is true through the one-argument overload. The refresh runs once,
				// after all children have been updated, not once per child.
				if(bRefrescar.getBoolean())
				{WDAPIVM.executeTraitement(mWD_TAB_imprimir,17);}
			}
			catch(WDException e)
			{
				// A true result from catch_GEN makes the procedure return at once; the finally
				// below still closes the procedure frame.
				if(e.catch_GEN()){
					return;
				}
			}
			catch(WDErreurNonFatale e)
			{
				if(e.catch_GEN()){
					return;
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Same as the two-argument form with refresh on; each caller in this file uses this form.
	 */
	public void fWD_actualitzarValorInterna( WDObjet sValor)
	{
		fWD_actualitzarValorInterna(sValor,new WDBooleen(true));;
	}

	/**
	 * Saves the window into the ticket_v5 record. ecranVersFichier copies the bound controls into
	 * their fields, dit_tipveh is set to gnTipus, and hModifie writes the record. It returns a
	 * boolean that is true on success. A failed write shows a message with hErreurInfo and returns
	 * false, while a caught error returns the error's own return value. BTN_sortir and
	 * BTN_download call it before they act.
	 */
	public WDObjet fWD_guardar()
	{
		initExecProcLocale("guardar");
		try
		{
			WDObjet sResultat=new WDChaineU();
			WDObjet bCorrecte=new WDBooleen();
			try
			{
				sResultat.setValeur("");
				bCorrecte.setValeur(true);

				// Screen values are copied first, so the explicit gnTipus assignment is the last
				// write to dit_tipveh before hModifie.
				WDAPIFenetre.ecranVersFichier();

				/*Actualitzar l'associació de tipus de vehicle*/
				WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_tipveh").setValeur(vWD_gnTipus);
				// No search happens in this method, so hModifie writes the record ticket_v5
				// currently holds.
				if( ! (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean()) )
				{
					bCorrecte.setValeur(false);
					GWDCPutilitats.fWD_info_propi(new WDChaineU("No se ha podido modificar el ticket\r\n").opPlus(WDAPIHF.hErreurInfo()),new WDBooleen(true));
				}
			}
			catch(WDErreurNonFatale|WDException e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}

			// Reached only without a caught error; bCorrecte is false only when hModifie failed.
			return bCorrecte;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Changes the vehicle type after confirmation; nothing happens when the type is unchanged or
	 * the dialog answer is not 1. It reads the ticket_v5 record whose dit_numtra equals gnFase and
	 * stores the new type in dit_tipveh. It then sends "netejar" to the inner windows and reloads
	 * the shown pane, so its images use the new base name. A failed read or write shows a message
	 * and closes the window with gbSortirTik set.
	 */
	public void fWD_modificarVehicle( WDObjet tipus)
	{
		initExecProcLocale("modificarVehicle");
		try
		{
			// tipus comes from the menu options as a number from 1 to 6.
			WDObjet nouTipus=WDParametre.traiterParametre(tipus,1,false,8);
			try
			{
				// Choosing the type already in use does nothing: no dialog, no read and no write.
				if(nouTipus.opDiff(vWD_gnTipus))
				{
					if(WDAPIDialogue.dialogue(7).opEgal(1,0))
					{
						// gnTipus changes before the record is read, so the write below and the
						// pane reload both use the new type.
						vWD_gnTipus.setValeur(nouTipus);
						// Positions ticket_v5 on the record whose dit_numtra equals gnFase before
						// it is modified.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5"),WDAPIHF.getRubriqueSansCasseNiAccent("dit_numtra"),vWD_gnFase,524288L);
						if( ! (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean()) )
						{
							GWDCPutilitats.fWD_info_propi(new WDChaineU("No se ha podido recuperar el ticket\r\n").opPlus(WDAPIHF.hErreurInfo()),new WDBooleen(true));
							vWD_gbSortirTik.setValeur(true);
							WDAPIFenetre.ferme();
						}

						/*Actualitzar l'associació de tipus de vehicle*/
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_tipveh").setValeur(vWD_gnTipus);
						if( ! (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean()) )
						{
							GWDCPutilitats.fWD_info_propi(new WDChaineU("No se ha podido actualizar el tipo de vehículo\r\n").opPlus(WDAPIHF.hErreurInfo()),new WDBooleen(true));
							vWD_gbSortirTik.setValeur(true);
							WDAPIFenetre.ferme();
						}

						// Clearing comes before the reload, so the inner windows drop their
						// content first; carregarTab then rebuilds only the visible pane from the
						// new base image.
						fWD_actualitzarValorInterna(new WDChaineU("netejar"));
						fWD_carregarTab();
					}
				}
			}
			catch(WDErreurNonFatale|WDException e)
			{
				e.catch_GEN();
			}

		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Called by the system timer started in declarerGlobale under this procedure's name; each tick
	 * asks the project's photo manager, vWD_gclGestFotos, to check sending.
	 */
	public void fWD_refrescarEnviaments()
	{
		initExecProcLocale("refrescarEnviaments");

		try
		{
			try
			{
				GWDPLogistica_Transports.getInstance().vWD_gclGestFotos.<GWDCgestioFotos>checkType(GWDCgestioFotos.class).fWD_comprovarEnviament();
			}
			catch(WDErreurNonFatale|WDException e)
			{
				e.catch_GEN();
			}

		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Closes the window with gbSortirTik set, like the failure paths, so fermetureFenetre runs the
	 * main window's refresh event instead of handing input back to BTN_sortir.
	 */
	public void fWD_tancar()
	{
		initExecProcLocale("tancar");
		try
		{
			try
			{
				vWD_gbSortirTik.setValeur(true);
				WDAPIFenetre.ferme();
			}
			catch(WDErreurNonFatale|WDException e)
			{
				e.catch_GEN();
			}

		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Binds the window parameters and registers the window globals by name. The first parameter
	 * becomes gnFase. gnTipus starts at 1, both flags start false, and gnActual and gnAnterior
	 * start as new integers. The refrescarEnviaments timer is also started here.
	 */
	@Override
	public void declarerGlobale(WDObjet [] lstParams)
	{
		// Sets up parameter binding in the base class before the first parameter is read below.
		super.declarerGlobale(lstParams,1,1);
		if(lstParams!=null&&lstParams.length>0)
		{vWD_gnFase=lstParams[0];}else{ vWD_gnFase=null;}
		super.ajouterVariableGlobale("gnFase",vWD_gnFase=WDParametre.traiterParametre(vWD_gnFase,1,false,8));
		try
		{
			super.ajouterVariableGlobale("gnActual",vWD_gnActual=new WDEntier4());
			super.ajouterVariableGlobale("gnAnterior",vWD_gnAnterior=new WDEntier4());
			// Type 1 is also the fallback init uses when the step gives no positive vehicle type,
			// and the value the first menu option passes.
			vWD_gnTipus=new WDEntier4();
			vWD_gnTipus.setValeur(1);
			super.ajouterVariableGlobale("gnTipus",vWD_gnTipus);
			vWD_gbSortirTik=new WDBooleen();
			vWD_gbSortirTik.setValeur(false);
			super.ajouterVariableGlobale("gbSortirTik",vWD_gbSortirTik);
			vWD_gbCancelar=new WDBooleen();
			vWD_gbCancelar.setValeur(false);
			super.ajouterVariableGlobale("gbCancelar",vWD_gbCancelar);
			vWD_gnImgEnviades=new WDEntier4();
			// The timer calls refrescarEnviaments by name with the argument 100, and gnImgEnviades
			// keeps timerSys's return value.
			vWD_gnImgEnviades.setValeur(WDAPITimer.timerSys(new WDChaineU("refrescarEnviaments"),new WDEntier4(100)));
			super.ajouterVariableGlobale("gnImgEnviades",vWD_gnImgEnviades);
			// The working step starts as a Null dynamic instance of GWDCactuacio. init replaces it
			// only when gnFase is found in the project's register array.
			super.ajouterVariableGlobale("gpclTreball",vWD_gpclTreball=new WDInstanceDynamique(GWDCactuacio.class));
			super.ajouterVariableGlobale("gsReturn",vWD_gsReturn=new WDChaineU());
		}
		catch(WDErreurNonFatale|WDException e)
		{
			e.catch_GEN();
		}
	}

	/**
	 * Validates the step and loads all the data the panes need. The steps run in order: assign the
	 * phase to the ticket, find the register entry, check the step and the activity, load the
	 * activity and then the ticket, pick gnTipus, then load all seven panes. Any failed check
	 * clears bContinuar, which skips the remaining loads. The end of the method shows the message,
	 * if there is one, and closes the window with gbSortirTik set.
	 */
	@Override
	public void init()
	{ // Evenement WLangage associé à la fenêtre
		super.init();
		WDObjet bContinuar=new WDBooleen();
		WDObjet nPosicio=new WDEntier4();
		WDObjet sMissatge=new WDChaineU();
		WDObjet sActivitat=new WDChaineU();

		try
		{
			bContinuar.setValeur(true);

			// Called with true here and with false after the loading steps below.
			GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));

			/*Assignem la fase al ticket*/
			GWDPLogistica_Transports.getInstance().vWD_gclTicket.<GWDCticket>checkType(GWDCticket.class).fWD_assignarFase(vWD_gnFase);

			/*carreguem el fitxe del camí de la fase*/
			GWDPLogistica_Transports.getInstance();
			// Searches the project's registers for the entry whose m_sSubclau equals gnFase. A
			// position of 0 or less means not found: gpclTreball stays Null and the check below
			// closes the window.
			nPosicio.setValeur(WDAPITableau.tableauCherche(GWDPLogistica_Transports.vWD_garrRegistres,2,new WDObjet[]{new WDChaineU("m_sSubclau"),vWD_gnFase}));
			// Only a positive position replaces the Null instance in gpclTreball.
			if(nPosicio.opSup(0))
			{
				GWDPLogistica_Transports.getInstance();
				vWD_gpclTreball.setValeur(GWDPLogistica_Transports.vWD_garrRegistres.get(nPosicio));
			}

			/*Comprovem els camins*/
			if(vWD_gpclTreball.isNull()||vWD_gpclTreball.<GWDCactuacio>checkType(GWDCactuacio.class).mWD_m_sSubclau.opDiff(vWD_gnFase))
			{
				// A missing entry and an entry whose m_sSubclau differs give the same message;
				// gnFase 12 gives "Fase 12 no encontrado".
				bContinuar.setValeur(false);
				sMissatge.setValeur(new WDChaineU("Fase ").opPlus(vWD_gnFase).opPlus(" no encontrado"));
			}

			/*Comprovem l'activitat */
			if(bContinuar.getBoolean()&&vWD_gpclTreball.<GWDCactuacio>checkType(GWDCactuacio.class).mWD_m_sActivitat.opEgal("",0))
			{
				// The window stops here only when the step activity and the ticket's default
				// activity are both empty; either one alone lets it continue.
				if(GWDPLogistica_Transports.getInstance().vWD_gclTicket.<GWDCticket>checkType(GWDCticket.class).pWD_p_ActivitattDef.opEgal("",0))
				{
					bContinuar.setValeur(false);
					sMissatge.setValeur("No se ha establecido una actividad al servicio.\r\nContactar con central.");
				}
			}

			/*Carreguem la capçalera del ticket*/
			if(bContinuar.getBoolean())
			{
				// The step's activity takes priority, and the ticket's default activity is
				// used only when the step has none. It is loaded before the ticket, whose
				// signatures are matched against the activity's.
				sActivitat.setValeur(vWD_gpclTreball.<GWDCactuacio>checkType(GWDCactuacio.class).mWD_m_sActivitat.opDiff("")?vWD_gpclTreball.<GWDCactuacio>checkType(GWDCactuacio.class).mWD_m_sActivitat:GWDPLogistica_Transports.getInstance().vWD_gclTicket.<GWDCticket>checkType(GWDCticket.class).pWD_p_ActivitattDef);
				GWDPLogistica_Transports.getInstance().vWD_gclTicket.<GWDCticket>checkType(GWDCticket.class).fWD_carregarActivitat(sActivitat,vWD_gpclTreball.<GWDCactuacio>checkType(GWDCactuacio.class).mWD_m_sFirmesOpc,vWD_gpclTreball.<GWDCactuacio>checkType(GWDCactuacio.class).mWD_m_sIdioma);
				// A false result from carregarTicket stops the window with no message, since
				// sMissatge is still empty at this point.
				if( ! (GWDPLogistica_Transports.getInstance().vWD_gclTicket.<GWDCticket>checkType(GWDCticket.class).fWD_carregarTicket(vWD_gpclTreball,new WDBooleen(false),new WDBooleen(true)).getBoolean()) )
				{bContinuar.setValeur(false);}
				else
				{
					// Example: m_nVehicleTicket 3 sets gnTipus to 3, while 0 or a negative value
					// falls back to 1.
					vWD_gnTipus.setValeur(vWD_gpclTreball.<GWDCactuacio>checkType(GWDCactuacio.class).mWD_m_nVehicleTicket.opSup(0)?vWD_gpclTreball.<GWDCactuacio>checkType(GWDCactuacio.class).mWD_m_nVehicleTicket:new WDEntier4(1));
					GWDPLogistica_Transports.getInstance().vWD_gclTicket.<GWDCticket>checkType(GWDCticket.class).fWD_existeixFirmaXofer();

					// The clear button is hidden when the ticket's p_bGestBloc flag is set.
					mWD_BTN_eliminar.setProp(EWDPropriete.PROP_VISIBLE, ! (GWDPLogistica_Transports.getInstance().vWD_gclTicket.<GWDCticket>checkType(GWDCticket.class).pWD_p_bGestBloc.getBoolean()));

				}
			}

			/*Carreguem cada volet*/
			if(bContinuar.getBoolean())
			{
				// All panes load here in one pass; later pane changes reload only the shown pane
				// through the no-argument overload.
				fWD_carregarTab(new WDBooleen(true));

			    // When the ticket's p_bPosEnt flag is set the window opens on pane 7 (delivery)
			    // and that pane gets "gotFocus", and is the pane shown (gnActual). Otherwise the front pane does.
			    if(GWDPLogistica_Transports.getInstance().vWD_gclTicket.<GWDCticket>checkType(GWDCticket.class).pWD_p_bPosEnt.getBoolean())
				{
					mWD_TAB_imprimir.mWD_IWC_entrega.setProp(EWDPropriete.PROP_VALEUR,"gotFocus");
					mWD_TAB_imprimir.setValeur(7);
					// gnActual is set right away, so the first pane change records 7 as the
					// previous pane; modification then saves the ticket fields when the user
					// leaves the delivery pane.
					vWD_gnActual.setValeur(mWD_TAB_imprimir);
				}
				else
				{/*donem focus*/
					mWD_TAB_imprimir.mWD_IWC_front.setProp(EWDPropriete.PROP_VALEUR,"gotFocus");
				}
			}

			// Paired with the true call at the start once the loading steps are done, whether they
			// succeeded or not.
			GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));

			// Each failed check ends here. An empty message skips fWD_info_propi, and the window
			// still closes with gbSortirTik set, so the main window's refresh event runs.
			if( ! (bContinuar.getBoolean()) )
			{
				if(sMissatge.opDiff(""))
				{GWDCPutilitats.fWD_info_propi(sMissatge,new WDBooleen(true));}
				vWD_gbSortirTik.setValeur(true);
				WDAPIFenetre.ferme();
			}

		}
		catch(WDErreurNonFatale|WDException e)
		{
			e.catch_GEN();
		}
	}

	/**
	 * Runs when the window closes. With gbSortirTik false the close did not come from one of this
	 * class's own paths, so focus and control go back to BTN_sortir. With it true, an event of the
	 * main window's BTN_Refrescar1 is run.
	 */
	@Override
	public void fermetureFenetre()
	{ // Evenement WLangage associé à la fenêtre
		// The base class handles the close first; the branch below then decides between going back
		// to input and running the main window's event.
		super.fermetureFenetre();
		try
		{

			if( ! (vWD_gbSortirTik.getBoolean()) )
			{
				WDAPIDivers.donneFocusEtRetourUtilisateur(mWD_BTN_sortir);
			}
			else
			{
				WDAPIVM.executeTraitement(GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_BTN_Refrescar1,18);
			}

		}
		catch(WDErreurNonFatale|WDException e)
		{
			e.catch_GEN();
		}
	}
	/**
	 * Builds the control objects. initialiserObjet dereferences each of these fields, so this must
	 * run before it.
	 */
	@Override
	protected void creerChamps()
	{ 
// Construction des objets contenus dans la fenêtre (de niveau 1).
		mWD_TAB_imprimir = new GWDTAB_imprimir(); 
		mWD_BTN_eliminar = new GWDBTN_eliminar(); 
		mWD_BTN_sortir = new GWDBTN_sortir(); 
		mWD_BTN_eines = new GWDBTN_eines(); 
		mWD_BTN_cancelar = new GWDBTN_cancelar(); 
		mWD_BTN_download = new GWDBTN_download(); 
		mWD_BTN_back = new GWDBTN_back(); 
		mWD_MENU_base = new GWDMMENU_base(); 
	}

	/**
	 * Sets the window's properties, then initializes each control and registers it under its name
	 * before the next one. MENU_base is attached as the window's contextual menu, and
	 * terminerInitialisation runs only after every child is attached.
	 */
	public void initialiserObjet() { 
		super.setQuid(2620543332218130486L); 
		super.setChecksum("-401489851"); 
		super.setNom("WIN_Imprimir"); 
		super.setType(1); 
		super.setBulle(""); 
		super.setMenuContextuelSysteme(); 
		super.setCurseurSouris(0); 
		super.setNote("",""); 
		super.setCouleur(0); 
		super.setCouleurFond(16777215); 
		super.setPositionInitiale(0,0); 
		// Design size of the window; isMaximisee below makes it open maximized.
		super.setTailleInitiale(320,508); 
		super.setTitre("WIN_Imprimir"); 
		super.setTailleMin(-1,-1); 
		super.setTailleMax(20000,20000); 
		super.setVisibleInitial(true); 
		super.setPositionFenetre(2); 
		super.setPersistant(true); 
		super.setGFI(true); 
		super.setAnimationFenetre(0); 
		super.setImageFond("",4,0,1); 
		super.setCouleurTexteAutomatique(-201326592); 
		super.setCouleurBarreSysteme(-16777215); 
		super.setCopieEcranAutorisee(true); 
		activerEcoute(); 
		this.mWD_TAB_imprimir.initialiserObjet(); 
		super.ajouter("TAB_imprimir", this.mWD_TAB_imprimir); 		this.mWD_BTN_eliminar.initialiserObjet(); 
		super.ajouter("BTN_eliminar", this.mWD_BTN_eliminar); 		this.mWD_BTN_sortir.initialiserObjet(); 
		super.ajouter("BTN_sortir", this.mWD_BTN_sortir); 		this.mWD_BTN_eines.initialiserObjet(); 
		super.ajouter("BTN_eines", this.mWD_BTN_eines); 		this.mWD_BTN_cancelar.initialiserObjet(); 
		super.ajouter("BTN_cancelar", this.mWD_BTN_cancelar); 		this.mWD_BTN_download.initialiserObjet(); 
		super.ajouter("BTN_download", this.mWD_BTN_download); 		this.mWD_BTN_back.initialiserObjet(); 
		super.ajouter("BTN_back", this.mWD_BTN_back); 		this.mWD_MENU_base.initialiserObjet(); 
		this.ajouterMenuContextuel(this.mWD_MENU_base); 
		super.terminerInitialisation(); 
	} 

	public void activerEcoute() { 
	} 

	/**
	 * The window opens maximized, without a title bar (isAvecBarreDeTitre), and scrolls
	 * automatically (isAvecAscenseurAuto).
	 */
	@Override 
	public boolean isMaximisee() { 
		return true; 
	} 

	@Override 
	public boolean isAvecBarreDeTitre() { 
		return false; 
	} 

	@Override 
	public boolean isAvecAscenseurAuto() { 
		return true; 
	} 

	@Override 
	public boolean isGabaritSombre() { 
		return false; 
	} 

	@Override 
	public String getNomGabarit() { 
		return "170 ACTIVPHONE 5#WM"; 
	} 

	/**
	 * The project and the element set are the same project instance that getFenetre in
	 * WDActiviteFenetre reads the window from.
	 */
	@Override 
	public WDProjet getProjet() { 
		return GWDPLogistica_Transports.getInstance(); 
	} 

	@Override 
	public int getModeActionBar() { 
		return 0; 
	} 

	@Override 
	public boolean isMasquageAutomatiqueActionBar() { 
		return false; 
	} 

	@Override 
	public int getModeBarreSysteme() { 
		return 1; 
	} 

	@Override 
	public boolean isUniteAffichageLogique() { 
		return false; 
	} 

	@Override 
	public boolean isIgnoreModeNuit() { 
		return false; 
	} 

	@Override 
	public int getModeContexteHF() { 
		return 1; 
	} 

	@Override 
	public IWDEnsembleElement getEnsemble() { 
		return GWDPLogistica_Transports.getInstance(); 
	} 

	/**
	 * Tab control with seven panes, each holding one inner-window control. initialiserSousObjets
	 * adds the panes in order, and that order fixes the pane numbers that carregarTab and
	 * modification rely on. Its modification handler reacts to pane changes.
	 */
	class GWDTAB_imprimir extends WDOnglet { 
		/**
		 * Inner-window control for pane 1, the front. Its source window is empty at design time
		 * and is set by carregarTab at runtime. Its type, 31, is what actualitzarValorInterna and
		 * modification test for.
		 */
		class GWDIWC_front extends WDChampFenetreInterne { 
			public void initialiserObjet() { 
				super.initialiserObjet(); 
				super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
				super.setQuid(2620544454324211513L); 
				super.setChecksum("712741309"); 
				super.setNom("IWC_front"); 
				super.setType(31); 
				super.setLibelle(""); 
				super.setNote("",""); 
				super.setPositionInitiale(5,38); 
				super.setTailleInitiale(310,408); 
				super.setValeurInitiale(""); 
				super.setPlan(0); 
				super.setTailleMin(0,0); 
				super.setTailleMax(2147483647,2147483647); 
				super.setVisibleInitial(true); 
				super.setNumTab(1); 
				super.setAltitude(1); 
				super.setAncrageInitial(10,1000,1000,1000,1000,0,false); 
				super.setPersistant(false); 
				// Left empty on purpose for each pane control; carregarTab chooses the source
				// window and parameters when the pane loads.
				super.setFenetreInterne(""); 
				super.setTauxParallaxe(0,0,false); 
				super.setCouleurTexteAutomatique(-16777215); 
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-234881024,2.0,2.0,0,1,0,null),0,0,0,0); 
				super.setParamAnimationChamp(25,26,300); 
				super.setParamAnimationChamp(42,1,200); 
				this.activerEcoute(); 
				super.terminerInitialisation(); 
			} 
			/**
			 * Image panes do not scroll automatically, unlike the delivery control, whose
			 * isAvecAscenseurAuto returns true.
			 */
			protected boolean isAvecAscenseurAuto() { 
				return false; 
			} 
			protected boolean isBalayageVertical() { 
				return false; 
			} 
			public void activerEcoute() { 
			} 
		} 
		public GWDIWC_front mWD_IWC_front= new GWDIWC_front(); 
		/**
		 * Pane 1, labelled "Frontal"; initialiserSousObjets initializes IWC_front before attaching
		 * it as the pane's child.
		 */
		class GWDTAB_imprimir_Volet1 extends WDVoletOnglet { 
			public void initialiserSousObjets() { 
				super.initialiserSousObjets(); 
				GWDTAB_imprimir.this.mWD_IWC_front.initialiserObjet(); 
				super.ajouterFils("IWC_front", GWDTAB_imprimir.this.mWD_IWC_front);
			} 
			public void initialiserObjet() { 
				super.initialiserObjet(); 
				super.setOnglet(GWDTAB_imprimir.this.getWDOngletThis()); 
				super.setLibelle("Frontal"); 
				super.setEtatInitial(0); 
				super.setVisibleInitial(true); 
				super.setImage(""); 
				super.setNom(""); 
				this.initialiserSousObjets(); 
				super.terminerInitialisation(); 
			} 

		} 
		public GWDTAB_imprimir_Volet1 mWD_TAB_imprimir_Volet1= new GWDTAB_imprimir_Volet1(); 
		/**
		 * Same layout as the front control, for pane 2, the rear; carregarTab passes it the
		 * dit_rear fields and the rear images.
		 */
		class GWDIWC_rear extends WDChampFenetreInterne { 
			public void initialiserObjet() { 
				super.initialiserObjet(); 
				super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
				super.setQuid(2620544454326046615L); 
				super.setChecksum("714576411"); 
				super.setNom("IWC_rear"); 
				super.setType(31); 
				super.setLibelle(""); 
				super.setNote("",""); 
				super.setPositionInitiale(5,38); 
				super.setTailleInitiale(310,408); 
				super.setValeurInitiale(""); 
				super.setPlan(0); 
				super.setTailleMin(0,0); 
				super.setTailleMax(2147483647,2147483647); 
				super.setVisibleInitial(true); 
				super.setNumTab(1); 
				super.setAltitude(1); 
				super.setAncrageInitial(10,1000,1000,1000,1000,0,false); 
				super.setPersistant(false); 
				super.setFenetreInterne(""); 
				super.setTauxParallaxe(0,0,false); 
				super.setCouleurTexteAutomatique(-16777215); 
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-234881024,2.0,2.0,0,1,0,null),0,0,0,0); 
				super.setParamAnimationChamp(25,26,300); 
				super.setParamAnimationChamp(42,1,200); 
				this.activerEcoute(); 
				super.terminerInitialisation(); 
			} 
			protected boolean isAvecAscenseurAuto() { 
				return false; 
			} 
			protected boolean isBalayageVertical() { 
				return false; 
			} 
			public void activerEcoute() { 
			} 
		} 
		public GWDIWC_rear mWD_IWC_rear= new GWDIWC_rear(); 
		class GWDTAB_imprimir_Volet2 extends WDVoletOnglet { 
			public void initialiserSousObjets() { 
				super.initialiserSousObjets(); 
				GWDTAB_imprimir.this.mWD_IWC_rear.initialiserObjet(); 
				super.ajouterFils("IWC_rear", GWDTAB_imprimir.this.mWD_IWC_rear);
			} 
			public void initialiserObjet() { 
				super.initialiserObjet(); 
				super.setOnglet(GWDTAB_imprimir.this.getWDOngletThis()); 
				super.setLibelle("Trasera"); 
				super.setEtatInitial(0); 
				super.setVisibleInitial(true); 
				super.setImage(""); 
				super.setNom(""); 
				this.initialiserSousObjets(); 
				super.terminerInitialisation(); 
			} 

		} 
		public GWDTAB_imprimir_Volet2 mWD_TAB_imprimir_Volet2= new GWDTAB_imprimir_Volet2(); 
		/**
		 * Same layout, for pane 3, the left side; carregarTab passes it the dit_left fields and
		 * the left images.
		 */
		class GWDIWC_left extends WDChampFenetreInterne { 
			public void initialiserObjet() { 
				super.initialiserObjet(); 
				super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
				super.setQuid(2620544454326177687L); 
				super.setChecksum("714707483"); 
				super.setNom("IWC_left"); 
				super.setType(31); 
				super.setLibelle(""); 
				super.setNote("",""); 
				super.setPositionInitiale(5,38); 
				super.setTailleInitiale(310,408); 
				super.setValeurInitiale(""); 
				super.setPlan(0); 
				super.setTailleMin(0,0); 
				super.setTailleMax(2147483647,2147483647); 
				super.setVisibleInitial(true); 
				super.setNumTab(1); 
				super.setAltitude(1); 
				super.setAncrageInitial(10,1000,1000,1000,1000,0,false); 
				super.setPersistant(false); 
				super.setFenetreInterne(""); 
				super.setTauxParallaxe(0,0,false); 
				super.setCouleurTexteAutomatique(-16777215); 
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-234881024,2.0,2.0,0,1,0,null),0,0,0,0); 
				super.setParamAnimationChamp(25,26,300); 
				super.setParamAnimationChamp(42,1,200); 
				this.activerEcoute(); 
				super.terminerInitialisation(); 
			} 
			protected boolean isAvecAscenseurAuto() { 
				return false; 
			} 
			protected boolean isBalayageVertical() { 
				return false; 
			} 
			public void activerEcoute() { 
			} 
		} 
		public GWDIWC_left mWD_IWC_left= new GWDIWC_left(); 
		class GWDTAB_imprimir_Volet3 extends WDVoletOnglet { 
			public void initialiserSousObjets() { 
				super.initialiserSousObjets(); 
				GWDTAB_imprimir.this.mWD_IWC_left.initialiserObjet(); 
				super.ajouterFils("IWC_left", GWDTAB_imprimir.this.mWD_IWC_left);
			} 
			public void initialiserObjet() { 
				super.initialiserObjet(); 
				super.setOnglet(GWDTAB_imprimir.this.getWDOngletThis()); 
				super.setLibelle("Izquierda"); 
				super.setEtatInitial(0); 
				super.setVisibleInitial(true); 
				super.setImage(""); 
				super.setNom(""); 
				this.initialiserSousObjets(); 
				super.terminerInitialisation(); 
			} 

		} 
		public GWDTAB_imprimir_Volet3 mWD_TAB_imprimir_Volet3= new GWDTAB_imprimir_Volet3(); 
		/**
		 * Same layout, for pane 4, the right side; carregarTab passes it the dit_right fields and
		 * the right images.
		 */
		class GWDIWC_right extends WDChampFenetreInterne { 
			public void initialiserObjet() { 
				super.initialiserObjet(); 
				super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
				super.setQuid(2620544454326308759L); 
				super.setChecksum("714838555"); 
				super.setNom("IWC_right"); 
				super.setType(31); 
				super.setLibelle(""); 
				super.setNote("",""); 
				super.setPositionInitiale(5,38); 
				super.setTailleInitiale(310,408); 
				super.setValeurInitiale(""); 
				super.setPlan(0); 
				super.setTailleMin(0,0); 
				super.setTailleMax(2147483647,2147483647); 
				super.setVisibleInitial(true); 
				super.setNumTab(1); 
				super.setAltitude(1); 
				super.setAncrageInitial(10,1000,1000,1000,1000,0,false); 
				super.setPersistant(false); 
				super.setFenetreInterne(""); 
				super.setTauxParallaxe(0,0,false); 
				super.setCouleurTexteAutomatique(-16777215); 
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-234881024,2.0,2.0,0,1,0,null),0,0,0,0); 
				super.setParamAnimationChamp(25,26,300); 
				super.setParamAnimationChamp(42,1,200); 
				this.activerEcoute(); 
				super.terminerInitialisation(); 
			} 
			protected boolean isAvecAscenseurAuto() { 
				return false; 
			} 
			protected boolean isBalayageVertical() { 
				return false; 
			} 
			public void activerEcoute() { 
			} 
		} 
		public GWDIWC_right mWD_IWC_right= new GWDIWC_right(); 
		class GWDTAB_imprimir_Volet4 extends WDVoletOnglet { 
			public void initialiserSousObjets() { 
				super.initialiserSousObjets(); 
				GWDTAB_imprimir.this.mWD_IWC_right.initialiserObjet(); 
				super.ajouterFils("IWC_right", GWDTAB_imprimir.this.mWD_IWC_right);
			} 
			public void initialiserObjet() { 
				super.initialiserObjet(); 
				super.setOnglet(GWDTAB_imprimir.this.getWDOngletThis()); 
				super.setLibelle("Derecha"); 
				super.setEtatInitial(0); 
				super.setVisibleInitial(true); 
				super.setImage(""); 
				super.setNom(""); 
				this.initialiserSousObjets(); 
				super.terminerInitialisation(); 
			} 

		} 
		public GWDTAB_imprimir_Volet4 mWD_TAB_imprimir_Volet4= new GWDTAB_imprimir_Volet4(); 
		/**
		 * Same layout, for pane 5, the underside; it is the one image pane whose base image does
		 * not depend on gnTipus.
		 */
		class GWDIWC_sota extends WDChampFenetreInterne { 
			public void initialiserObjet() { 
				super.initialiserObjet(); 
				super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
				super.setQuid(2620544454326439846L); 
				super.setChecksum("714969642"); 
				super.setNom("IWC_sota"); 
				super.setType(31); 
				super.setLibelle(""); 
				super.setNote("",""); 
				super.setPositionInitiale(5,38); 
				super.setTailleInitiale(310,408); 
				super.setValeurInitiale(""); 
				super.setPlan(0); 
				super.setTailleMin(0,0); 
				super.setTailleMax(2147483647,2147483647); 
				super.setVisibleInitial(true); 
				super.setNumTab(1); 
				super.setAltitude(1); 
				super.setAncrageInitial(10,1000,1000,1000,1000,0,false); 
				super.setPersistant(false); 
				super.setFenetreInterne(""); 
				super.setTauxParallaxe(0,0,false); 
				super.setCouleurTexteAutomatique(-16777215); 
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-234881024,2.0,2.0,0,1,0,null),0,0,0,0); 
				super.setParamAnimationChamp(25,26,300); 
				super.setParamAnimationChamp(42,1,200); 
				this.activerEcoute(); 
				super.terminerInitialisation(); 
			} 
			protected boolean isAvecAscenseurAuto() { 
				return false; 
			} 
			protected boolean isBalayageVertical() { 
				return false; 
			} 
			public void activerEcoute() { 
			} 
		} 
		public GWDIWC_sota mWD_IWC_sota= new GWDIWC_sota(); 
		class GWDTAB_imprimir_Volet5 extends WDVoletOnglet { 
			public void initialiserSousObjets() { 
				super.initialiserSousObjets(); 
				GWDTAB_imprimir.this.mWD_IWC_sota.initialiserObjet(); 
				super.ajouterFils("IWC_sota", GWDTAB_imprimir.this.mWD_IWC_sota);
			} 
			public void initialiserObjet() { 
				super.initialiserObjet(); 
				super.setOnglet(GWDTAB_imprimir.this.getWDOngletThis()); 
				super.setLibelle("Inferior"); 
				super.setEtatInitial(0); 
				super.setVisibleInitial(true); 
				super.setImage(""); 
				super.setNom(""); 
				this.initialiserSousObjets(); 
				super.terminerInitialisation(); 
			} 

		} 
		public GWDTAB_imprimir_Volet5 mWD_TAB_imprimir_Volet5= new GWDTAB_imprimir_Volet5(); 
		/**
		 * Same layout, for pane 6, the top; carregarTab passes it the dit_top fields and the top
		 * images.
		 */
		class GWDIWC_top extends WDChampFenetreInterne { 
			public void initialiserObjet() { 
				super.initialiserObjet(); 
				super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
				super.setQuid(2620544454326570918L); 
				super.setChecksum("715100714"); 
				super.setNom("IWC_top"); 
				super.setType(31); 
				super.setLibelle(""); 
				super.setNote("",""); 
				super.setPositionInitiale(5,38); 
				super.setTailleInitiale(310,408); 
				super.setValeurInitiale(""); 
				super.setPlan(0); 
				super.setTailleMin(0,0); 
				super.setTailleMax(2147483647,2147483647); 
				super.setVisibleInitial(true); 
				super.setNumTab(1); 
				super.setAltitude(1); 
				super.setAncrageInitial(10,1000,1000,1000,1000,0,false); 
				super.setPersistant(false); 
				super.setFenetreInterne(""); 
				super.setTauxParallaxe(0,0,false); 
				super.setCouleurTexteAutomatique(-16777215); 
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-234881024,2.0,2.0,0,1,0,null),0,0,0,0); 
				super.setParamAnimationChamp(25,26,300); 
				super.setParamAnimationChamp(42,1,200); 
				this.activerEcoute(); 
				super.terminerInitialisation(); 
			} 
			protected boolean isAvecAscenseurAuto() { 
				return false; 
			} 
			protected boolean isBalayageVertical() { 
				return false; 
			} 
			public void activerEcoute() { 
			} 
		} 
		public GWDIWC_top mWD_IWC_top= new GWDIWC_top(); 
		class GWDTAB_imprimir_Volet6 extends WDVoletOnglet { 
			public void initialiserSousObjets() { 
				super.initialiserSousObjets(); 
				GWDTAB_imprimir.this.mWD_IWC_top.initialiserObjet(); 
				super.ajouterFils("IWC_top", GWDTAB_imprimir.this.mWD_IWC_top);
			} 
			public void initialiserObjet() { 
				super.initialiserObjet(); 
				super.setOnglet(GWDTAB_imprimir.this.getWDOngletThis()); 
				super.setLibelle("Techo"); 
				super.setEtatInitial(0); 
				super.setVisibleInitial(true); 
				super.setImage(""); 
				super.setNom(""); 
				this.initialiserSousObjets(); 
				super.terminerInitialisation(); 
			} 

		} 
		public GWDTAB_imprimir_Volet6 mWD_TAB_imprimir_Volet6= new GWDTAB_imprimir_Volet6(); 
		/**
		 * Delivery control for pane 7. carregarTab loads IW_entregaConfig into it without
		 * parameters. It receives "gotFocus" from init when the ticket's p_bPosEnt is set, and
		 * "guardar" from BTN_sortir after a save.
		 */
		class GWDIWC_entrega extends WDChampFenetreInterne { 
			public void initialiserObjet() { 
				super.initialiserObjet(); 
				super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
				super.setQuid(2620544454326701990L); 
				super.setChecksum("715231786"); 
				super.setNom("IWC_entrega"); 
				super.setType(31); 
				super.setLibelle(""); 
				super.setNote("",""); 
				super.setPositionInitiale(5,38); 
				super.setTailleInitiale(310,408); 
				super.setValeurInitiale(""); 
				super.setPlan(0); 
				super.setTailleMin(0,0); 
				super.setTailleMax(2147483647,2147483647); 
				super.setVisibleInitial(true); 
				super.setNumTab(1); 
				super.setAltitude(1); 
				super.setAncrageInitial(10,1000,1000,1000,1000,0,false); 
				super.setPersistant(false); 
				super.setFenetreInterne(""); 
				super.setTauxParallaxe(0,0,false); 
				super.setCouleurTexteAutomatique(-16777215); 
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-234881024,2.0,2.0,0,1,0,null),0,0,0,0); 
				super.setParamAnimationChamp(25,26,300); 
				super.setParamAnimationChamp(42,1,200); 
				this.activerEcoute(); 
				super.terminerInitialisation(); 
			} 
			protected boolean isAvecAscenseurAuto() { 
				// This is the one inner-window control in the tab that scrolls automatically.
				return true; 
			} 
			protected boolean isBalayageVertical() { 
				return false; 
			} 
			public void activerEcoute() { 
			} 
		} 
		public GWDIWC_entrega mWD_IWC_entrega= new GWDIWC_entrega(); 
		class GWDTAB_imprimir_Volet7 extends WDVoletOnglet { 
			public void initialiserSousObjets() { 
				super.initialiserSousObjets(); 
				GWDTAB_imprimir.this.mWD_IWC_entrega.initialiserObjet(); 
				super.ajouterFils("IWC_entrega", GWDTAB_imprimir.this.mWD_IWC_entrega);
			} 
			public void initialiserObjet() { 
				super.initialiserObjet(); 
				super.setOnglet(GWDTAB_imprimir.this.getWDOngletThis()); 
				super.setLibelle("Ticket"); 
				super.setEtatInitial(0); 
				super.setVisibleInitial(true); 
				super.setImage(""); 
				super.setNom(""); 
				this.initialiserSousObjets(); 
				super.terminerInitialisation(); 
			} 

		} 
		public GWDTAB_imprimir_Volet7 mWD_TAB_imprimir_Volet7= new GWDTAB_imprimir_Volet7(); 
		/**
		 * The order of ajouterVolet sets the pane numbers 1 to 7. Moving a pane would break the
		 * side mapping in carregarTab and the count-based matching in modification.
		 */
		public void initialiserSousObjets() { 
			super.initialiserSousObjets(); 
			this.mWD_TAB_imprimir_Volet1.initialiserObjet(); 
			super.ajouterVolet(this.mWD_TAB_imprimir_Volet1); 			this.mWD_TAB_imprimir_Volet2.initialiserObjet(); 
			super.ajouterVolet(this.mWD_TAB_imprimir_Volet2); 			this.mWD_TAB_imprimir_Volet3.initialiserObjet(); 
			super.ajouterVolet(this.mWD_TAB_imprimir_Volet3); 			this.mWD_TAB_imprimir_Volet4.initialiserObjet(); 
			super.ajouterVolet(this.mWD_TAB_imprimir_Volet4); 			this.mWD_TAB_imprimir_Volet5.initialiserObjet(); 
			super.ajouterVolet(this.mWD_TAB_imprimir_Volet5); 			this.mWD_TAB_imprimir_Volet6.initialiserObjet(); 
			super.ajouterVolet(this.mWD_TAB_imprimir_Volet6); 			this.mWD_TAB_imprimir_Volet7.initialiserObjet(); 
			super.ajouterVolet(this.mWD_TAB_imprimir_Volet7); 
		} 
		public void initialiserObjet() { 
			super.initialiserObjet(); 
			super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
			super.setQuid(2620544454323621673L); 
			super.setChecksum("712144629"); 
			super.setNom("TAB_imprimir"); 
			super.setType(16); 
			super.setBulle(""); 
			super.setLibelle("Tab"); 
			super.setMenuContextuelSysteme(); 
			super.setNote("",""); 
			super.setCurseurSouris(0); 
			super.setCouleurFond(-1); 
			super.setNavigable(false); 
			super.setEtatInitial(0); 
			super.setPositionInitiale(1,52); 
			super.setTailleInitiale(321,456); 
			// Pane 1 is shown first; during init carregarTab copies this value into gnActual.
			super.setValeurInitiale(1); 
			super.setPlan(0); 
			super.setTailleMin(0,0); 
			super.setTailleMax(2147483647,2147483647); 
			super.setVisibleInitial(true); 
			super.setAltitude(1); 
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false); 
			super.setNumTab(1); 
			super.setLettreAppel(65535); 
			super.setPersistant(false); 
			super.setScrollAuDoigt(false); 
			super.setParamTabs(36,0,0); 
			super.setTauxParallaxe(0,0,false); 
			super.setCouleurTexteAutomatique(-16777215); 
			super.setStyleVoletActif(0,16777215,creerPolice_GEN("Arial",-8.0F,2,0,1.0F,0.0F),1,2,0); 
			super.setStyleVoletInactif(16777215,14737632,creerPolice_GEN("Arial",-8.0F,2,0,1.0F,0.0F),1,2,0); 
			super.setImage("Y:\\Logistica_Transports_V28\\Templates\\WM\\170 ActivPhone 5\\ActivPhone 5_Tab_Top.png?E2_3O_1NP",true); 
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,16777215,2.0,2.0,0,1,1,null)); 
			super.setParamAnimationChamp(42,1,200); 
			this.activerEcoute(); 
			// Panes are added only after the tab's own properties and listener are set, and before
			// terminerInitialisation.
			this.initialiserSousObjets(); 
			super.terminerInitialisation(); 
		} 

		/**
		 * Registers the modification listener, so pane changes reach the modification handler
		 * below.
		 */
		public void activerEcoute() { 
			super.activerEcouteurModification(); 
		} 

// TAB_imprimir, EVT_Modification() 
		public void modification() 
		{
			// Runs on each pane change. It saves the delivery data when the user leaves pane 7,
			// sends "gotFocus" to the new pane's inner window and "lostFocus" to the old one,
			// records the new pane as the previous one, and reloads only the shown pane.
			super.modification();
			WDObjet nCamp=new WDEntier4();
			WDObjet nTrobats=new WDEntier4();
			WDObjet nComptador=new WDEntier4();
			WDObjet nLimit=new WDEntier4();
			WDObjet sNomCamp=new WDChaineU();

			try
			{
				// Changes raised while gnActual is still 0, before carregarTab has run, are
				// ignored.
				if(vWD_gnActual.opSup(0))
				{
					// On the first pane change the previous pane is the one shown until now, which
					// gnActual still holds.
					if(vWD_gnAnterior.opEgal(0,0))
					{
						vWD_gnAnterior.setValeur(vWD_gnActual);
					}
					// gnActual becomes the newly selected pane number, read from the tab.
					vWD_gnActual.setValeur(this);
					// gnAnterior still holds the pane being left, since it is only updated at the
					// end. Leaving pane 7 (the ticket's data) writes the window's fields back into
					// ticket_v5 and saves the record; a failed save only shows a message and the
					// pane change goes ahead.
					if(vWD_gnAnterior.opEgal(7,0))
					{

						WDAPIFenetre.ecranVersFichier(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM),WDAPIHF.getFichierSansCasseNiAccent("ticket_v5"));
						if( ! (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean()) )
						{
							GWDCPutilitats.fWD_info_propi(new WDChaineU("No se ha podido actualitzar los datos del ticket"),new WDBooleen(true));
						}
					}
					nCamp.setValeur(1);
					nTrobats.setValeur(0);
					nComptador.setValeur(0);
					// When the pane did not change, one control needs an update; otherwise two.
					// The loop stops once that many are found. Example: going from pane 2 to pane
					// 5 sends lostFocus to the 2nd inner-window control and gotFocus to the 5th,
					// then stops.
					nLimit.setValeur(vWD_gnAnterior.opEgal(vWD_gnActual,0)?new WDEntier4(1):new WDEntier4(2));
					/*si l'occurrencia actual és igual a les anteriors, només hi ha un camp a tractar*/
					do
					{
						sNomCamp.setValeur(WDAPIDivers.enumereChamp(this,nCamp.getInt()));
						// Inner-window controls are counted in enumeration order, so the nth one
						// found is taken as pane n's control.
						if(sNomCamp.opDiff("")&&WDIndirection.get(sNomCamp,4).getProp(EWDPropriete.PROP_TYPE).opEgal(31,0))
						{
							nComptador.opInc();
							// The gotFocus branch is tested first, so when gnActual equals
							// gnAnterior the control gets gotFocus and not lostFocus.
							if(nComptador.opEgal(vWD_gnActual,0))
							{
								/*donem focus a l'actual*/
								WDIndirection.get(sNomCamp,4).setProp(EWDPropriete.PROP_VALEUR,"gotFocus");
								nTrobats.opInc();
							}
							else if(nComptador.opEgal(vWD_gnAnterior,0))
							{
								/*treiem focus a l'anterior*/
								WDIndirection.get(sNomCamp,4).setProp(EWDPropriete.PROP_VALEUR,"lostFocus");
								nTrobats.opInc();
							}
						}

						nCamp.opInc();
					}
					while( nTrobats.opInf(nLimit)&&sNomCamp.opDiff("") );
					// Updated after the loop, so the comparisons above still saw the pane being
					// left.
					vWD_gnAnterior.setValeur(vWD_gnActual);
					// Reloads the newly shown pane; carregarTab also re-reads gnActual from the
					// tab.
					fWD_carregarTab();
				}
			}
			catch(WDErreurNonFatale|WDException e)
			{
				e.catch_GEN();
			}
		} 
	} 

	/**
	 * Clear button; init hides it when the ticket's p_bGestBloc flag is set.
	 */
	class GWDBTN_eliminar extends WDBouton { 
		public void initialiserObjet() { 
			super.initialiserObjet(); 
			super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
			super.setQuid(2620544454324342601L); 
			super.setChecksum("712860085"); 
			super.setNom("BTN_eliminar"); 
			super.setType(4); 
			super.setBulle(""); 
			super.setLibelle(""); 
			super.setMenuContextuelSysteme(); 
			super.setNote("",""); 
			super.setCurseurSouris(0); 
			super.setNavigable(false); 
			super.setEtatInitial(0); 
			super.setPositionInitiale(225,4); 
			super.setTailleInitiale(40,40); 
			super.setPlan(0); 
			super.setImageEtat(5); 
			super.setImageFondEtat(5); 
			super.setTailleMin(0,0); 
			super.setTailleMax(2147483647,2147483647); 
			super.setVisibleInitial(true); 
			super.setAltitude(2); 
			super.setAncrageInitial(4,1000,1000,1000,1000,0,false); 
			super.setNumTab(-1); 
			super.setLettreAppel(65535); 
			super.setTypeBouton(0); 
			super.setTypeActionPredefinie(0); 
			super.setBoutonOnOff(false); 
			super.setTauxParallaxe(0,0,false); 
			super.setLibelleVAlign(1); 
			super.setLibelleHAlign(5); 
			super.setPresenceLibelle(true); 
			super.setImage("Y:\\Logistica_Transports_V28\\remove_print.png?E5",0,2,5,null,null,null); 
			super.setOpacite(100); 
			super.setStyleLibelleRepos(0,creerPolice_GEN("Arial",-8.0F,2,1,1.0F,0.0F),0,8868920); 
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Arial",-8.0F,2,1,1.0F,0.0F),0,8868920); 
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-8.0F,2,1,1.0F,0.0F),0,8868920); 
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,0,0,10053959,2.0,2.0,1,1,0,null)); 
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,0,0,10053959,2.0,2.0,1,1,0,null)); 
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,0,0,10053959,2.0,2.0,1,1,0,null)); 
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,0,0,10053959,2.0,2.0,1,1,0,null)); 
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8); 
			super.setImageFond("Y:\\Logistica_Transports_V28\\Templates\\WM\\170 ActivPhone 5\\ActivPhone 5_Btn_Std.png?E5_3NP_8_8_10_10",1,0,1,1); 
			super.setParamAnimationChamp(41,32,300); 
			super.setParamAnimationChamp(42,1,200); 
			super.setMarges(3,3,2); 
			this.activerEcoute(); 
			super.terminerInitialisation(); 
		} 

		public void activerEcoute() { 
			super.activerEcouteurClic(); 
		} 

// BTN_eliminar, EVT_ClicGauche() 
		public void clicSurBoutonGauche() 
		{
			super.clicSurBoutonGauche();
			try
			{
				// Clears only on a dialog answer of 1: each inner-window control gets "netejar",
				// and then the shown pane is reloaded from its source.
				if(WDAPIDialogue.dialogue(6).opEgal(1,0))
				{
					fWD_actualitzarValorInterna(new WDChaineU("netejar"));
					fWD_carregarTab();
				}
			}
			catch(WDErreurNonFatale|WDException e)
			{
				e.catch_GEN();
			}
		} 
	} 

	/**
	 * Save button at the top right; its click saves the ticket through guardar.
	 */
	class GWDBTN_sortir extends WDBouton { 
		public void initialiserObjet() { 
			super.initialiserObjet(); 
			super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
			super.setQuid(2620544454324473673L); 
			super.setChecksum("712991157"); 
			super.setNom("BTN_sortir"); 
			super.setType(4); 
			super.setBulle(""); 
			super.setLibelle(""); 
			super.setMenuContextuelSysteme(); 
			super.setNote("",""); 
			super.setCurseurSouris(0); 
			super.setNavigable(false); 
			super.setEtatInitial(0); 
			super.setPositionInitiale(276,4); 
			super.setTailleInitiale(40,40); 
			super.setPlan(0); 
			super.setImageEtat(5); 
			super.setImageFondEtat(5); 
			super.setTailleMin(0,0); 
			super.setTailleMax(2147483647,2147483647); 
			super.setVisibleInitial(true); 
			super.setAltitude(3); 
			super.setAncrageInitial(4,1000,1000,1000,1000,0,false); 
			super.setNumTab(-1); 
			super.setLettreAppel(65535); 
			super.setTypeBouton(0); 
			super.setTypeActionPredefinie(0); 
			super.setBoutonOnOff(false); 
			super.setTauxParallaxe(0,0,false); 
			super.setLibelleVAlign(1); 
			super.setLibelleHAlign(5); 
			super.setPresenceLibelle(true); 
			super.setImage("Y:\\Logistica_Transports_V28\\acceptar.png?E5",0,2,5,null,null,null); 
			super.setOpacite(100); 
			super.setStyleLibelleRepos(0,creerPolice_GEN("Arial",-8.0F,2,1,1.0F,0.0F),0,8868920); 
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Arial",-8.0F,2,1,1.0F,0.0F),0,8868920); 
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-8.0F,2,1,1.0F,0.0F),0,8868920); 
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,0,0,10053959,2.0,2.0,1,1,0,null)); 
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,0,0,10053959,2.0,2.0,1,1,0,null)); 
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,0,0,10053959,2.0,2.0,1,1,0,null)); 
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,0,0,10053959,2.0,2.0,1,1,0,null)); 
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8); 
			super.setImageFond("Y:\\Logistica_Transports_V28\\Templates\\WM\\170 ActivPhone 5\\ActivPhone 5_Btn_Std.png?E5_3NP_8_8_10_10",1,0,1,1); 
			super.setParamAnimationChamp(41,32,300); 
			super.setParamAnimationChamp(42,1,200); 
			super.setMarges(3,3,2); 
			this.activerEcoute(); 
			super.terminerInitialisation(); 
		} 

		public void activerEcoute() { 
			super.activerEcouteurClic(); 
		} 

// BTN_sortir, EVT_ClicGauche() 
		public void clicSurBoutonGauche() 
		{
			super.clicSurBoutonGauche();
			WDObjet bSortir=new WDBooleen();
			try
			{
				bSortir.setValeur(true);
				// guardar already shows a message when the write fails, so this handler adds none.
				if( ! (fWD_guardar().getBoolean()) )
				{
					bSortir.setValeur(false);
				}
				else
				{
					bSortir.setValeur(false);
					// After a successful save, only the delivery inner window receives "guardar";
					// the image panes are not notified.
					mWD_TAB_imprimir.mWD_IWC_entrega.setProp(EWDPropriete.PROP_VALEUR,"guardar");
				}

				if(bSortir.getBoolean())
				{
					vWD_gbSortirTik.setValeur(true);
					WDAPIFenetre.ferme();
				}
			}
			catch(WDErreurNonFatale|WDException e)
			{
				e.catch_GEN();
			}
		} 
	} 

	/**
	 * Tools button whose contextual menu is MENU_base, the vehicle type menu set by
	 * setMenuContextuel.
	 */
	class GWDBTN_eines extends WDBouton { 
		public void initialiserObjet() { 
			super.initialiserObjet(); 
			super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
			super.setQuid(2620544454325522280L); 
			super.setChecksum("714039764"); 
			super.setNom("BTN_eines"); 
			super.setType(4); 
			super.setBulle(""); 
			super.setLibelle(""); 
			super.setMenuContextuel(GWDFWIN_Imprimir.this.mWD_MENU_base); 
			super.setNote("",""); 
			super.setCurseurSouris(0); 
			super.setNavigable(false); 
			super.setEtatInitial(0); 
			super.setPositionInitiale(9,4); 
			super.setTailleInitiale(40,40); 
			super.setPlan(0); 
			super.setImageEtat(5); 
			super.setImageFondEtat(5); 
			super.setTailleMin(0,0); 
			super.setTailleMax(2147483647,2147483647); 
			super.setVisibleInitial(true); 
			super.setAltitude(4); 
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false); 
			super.setNumTab(-1); 
			super.setLettreAppel(65535); 
			super.setTypeBouton(0); 
			super.setTypeActionPredefinie(0); 
			super.setBoutonOnOff(false); 
			super.setTauxParallaxe(0,0,false); 
			super.setLibelleVAlign(1); 
			super.setLibelleHAlign(5); 
			super.setPresenceLibelle(true); 
			super.setImage("Y:\\Logistica_Transports_V28\\tools.png?E5",0,2,5,null,null,null); 
			super.setOpacite(100); 
			super.setStyleLibelleRepos(0,creerPolice_GEN("Arial",-8.0F,2,1,1.0F,0.0F),0,8868920); 
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Arial",-8.0F,2,1,1.0F,0.0F),0,8868920); 
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-8.0F,2,1,1.0F,0.0F),0,8868920); 
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,0,0,10053959,2.0,2.0,1,1,0,null)); 
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,0,0,10053959,2.0,2.0,1,1,0,null)); 
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,0,0,10053959,2.0,2.0,1,1,0,null)); 
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,0,0,10053959,2.0,2.0,1,1,0,null)); 
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8); 
			super.setImageFond("Y:\\Logistica_Transports_V28\\Templates\\WM\\170 ActivPhone 5\\ActivPhone 5_Btn_Std.png?E5_3NP_8_8_10_10",1,0,1,1); 
			super.setParamAnimationChamp(41,32,300); 
			super.setParamAnimationChamp(42,1,200); 
			super.setMarges(3,3,2); 
			this.activerEcoute(); 
			super.terminerInitialisation(); 
		} 

		public void activerEcoute() { 
			super.activerEcouteurClic(); 
		} 

// BTN_eines, EVT_ClicGauche() 
		public void clicSurBoutonGauche() 
		{
			super.clicSurBoutonGauche();
			try
			{
				// Opens the menu attached to this button; picking an option calls modificarVehicle
				// with that option's type number.
				WDAPIMenu.ouvreMenuContextuel();
			}
			catch(WDErreurNonFatale|WDException e)
			{
				e.catch_GEN();
			}
		} 
	} 

	/**
	 * Cancel button; it flags the cancel and sends "cancelar" to the inner-window controls, and
	 * the tab is refreshed afterwards.
	 */
	class GWDBTN_cancelar extends WDBouton { 
		public void initialiserObjet() { 
			super.initialiserObjet(); 
			super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
			super.setQuid(2620544454325653367L); 
			super.setChecksum("714170851"); 
			super.setNom("BTN_cancelar"); 
			super.setType(4); 
			super.setBulle(""); 
			super.setLibelle("Cancelar"); 
			super.setMenuContextuel(null); 
			super.setNote("",""); 
			super.setCurseurSouris(0); 
			super.setNavigable(false); 
			super.setEtatInitial(0); 
			super.setPositionInitiale(139,4); 
			super.setTailleInitiale(79,40); 
			super.setPlan(0); 
			super.setImageEtat(5); 
			super.setImageFondEtat(5); 
			super.setTailleMin(0,0); 
			super.setTailleMax(2147483647,2147483647); 
			super.setVisibleInitial(true); 
			super.setAltitude(5); 
			super.setAncrageInitial(4,1000,1000,1000,1000,0,false); 
			super.setNumTab(-1); 
			super.setLettreAppel(0); 
			super.setTypeBouton(0); 
			super.setTypeActionPredefinie(0); 
			super.setBoutonOnOff(false); 
			super.setTauxParallaxe(0,0,false); 
			super.setLibelleVAlign(1); 
			super.setLibelleHAlign(5); 
			super.setPresenceLibelle(true); 
			super.setImage("",0,2,5,null,null,null); 
			super.setOpacite(100); 
			super.setStyleLibelleRepos(0,creerPolice_GEN("Arial",-8.0F,2,1,1.0F,0.0F),0,8868920); 
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Arial",-8.0F,2,1,1.0F,0.0F),0,8868920); 
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-8.0F,2,1,1.0F,0.0F),0,8868920); 
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,0,0,10053959,2.0,2.0,1,1,0,null)); 
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,0,0,10053959,2.0,2.0,1,1,0,null)); 
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,0,0,10053959,2.0,2.0,1,1,0,null)); 
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,0,0,10053959,2.0,2.0,1,1,0,null)); 
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8); 
			super.setImageFond("Y:\\Logistica_Transports_V28\\Templates\\WM\\170 ActivPhone 5\\ActivPhone 5_Btn_Std.png?E5_3NP_8_8_10_10",1,0,1,1); 
			super.setParamAnimationChamp(41,32,300); 
			super.setParamAnimationChamp(42,1,200); 
			super.setMarges(3,3,2); 
			this.activerEcoute(); 
			super.terminerInitialisation(); 
		} 

		public void activerEcoute() { 
			super.activerEcouteurClic(); 
		} 

// BTN_cancelar, EVT_ClicGauche() 
		public void clicSurBoutonGauche() 
		{
			super.clicSurBoutonGauche();
			try
			{
				// The flag is set before the inner windows are notified.
				vWD_gbCancelar.setValeur(true);
				fWD_actualitzarValorInterna(new WDChaineU("cancelar"));
			}
			catch(WDErreurNonFatale|WDException e)
			{
				e.catch_GEN();
			}
		} 
	} 

	/**
	 * Download button; it saves the ticket first and notifies the inner windows only when the save
	 * succeeds.
	 */
	class GWDBTN_download extends WDBouton { 
		public void initialiserObjet() { 
			super.initialiserObjet(); 
			super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
			super.setQuid(2620544454325784455L); 
			super.setChecksum("714301939"); 
			super.setNom("BTN_download"); 
			super.setType(4); 
			super.setBulle(""); 
			super.setLibelle(""); 
			super.setMenuContextuel(null); 
			super.setNote("",""); 
			super.setCurseurSouris(0); 
			super.setNavigable(false); 
			super.setEtatInitial(0); 
			super.setPositionInitiale(67,4); 
			super.setTailleInitiale(50,40); 
			super.setPlan(0); 
			super.setImageEtat(5); 
			super.setImageFondEtat(5); 
			super.setTailleMin(0,0); 
			super.setTailleMax(2147483647,2147483647); 
			super.setVisibleInitial(true); 
			super.setAltitude(6); 
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false); 
			super.setNumTab(-1); 
			super.setLettreAppel(0); 
			super.setTypeBouton(0); 
			super.setTypeActionPredefinie(0); 
			super.setBoutonOnOff(false); 
			super.setTauxParallaxe(0,0,false); 
			super.setLibelleVAlign(1); 
			super.setLibelleHAlign(5); 
			super.setPresenceLibelle(true); 
			super.setImage("Y:\\Logistica_Transports_V28\\WON_Folders-Download-Folder_32_5@dpi1x.png?E5",0,2,5,null,null,null); 
			super.setOpacite(100); 
			super.setStyleLibelleRepos(0,creerPolice_GEN("Arial",-8.0F,2,1,1.0F,0.0F),0,8868920); 
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Arial",-8.0F,2,1,1.0F,0.0F),0,8868920); 
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-8.0F,2,1,1.0F,0.0F),0,8868920); 
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,0,0,10053959,2.0,2.0,1,1,0,null)); 
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,0,0,10053959,2.0,2.0,1,1,0,null)); 
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,0,0,10053959,2.0,2.0,1,1,0,null)); 
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,0,0,10053959,2.0,2.0,1,1,0,null)); 
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8); 
			super.setImageFond("Y:\\Logistica_Transports_V28\\Templates\\WM\\170 ActivPhone 5\\ActivPhone 5_Btn_Std.png?E5_3NP_8_8_10_10",1,0,1,1); 
			super.setParamAnimationChamp(41,32,300); 
			super.setParamAnimationChamp(42,1,200); 
			super.setMarges(3,3,2); 
			this.activerEcoute(); 
			super.terminerInitialisation(); 
		} 

		public void activerEcoute() { 
			super.activerEcouteurClic(); 
		} 

// BTN_download, EVT_ClicGauche() 
		public void clicSurBoutonGauche() 
		{
			super.clicSurBoutonGauche();
			try
			{
				// Cleared first, so a flag left by an earlier cancel does not stay set; a failed
				// save stops here and sends nothing.
				vWD_gbCancelar.setValeur(false);
				if(fWD_guardar().getBoolean())
				{
					fWD_actualitzarValorInterna(new WDChaineU("donwloadTik"));
				}

			}
			catch(WDErreurNonFatale|WDException e)
			{
				e.catch_GEN();
			}
		} 
	} 

	/**
	 * Hidden from the start, with an empty activerEcoute, so no click listener is registered for
	 * it in this class.
	 */
	class GWDBTN_back extends WDBouton { 
		public void initialiserObjet() { 
			super.initialiserObjet(); 
			super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
			super.setQuid(2620544454325915527L); 
			super.setChecksum("714433011"); 
			super.setNom("BTN_back"); 
			super.setType(4); 
			super.setBulle(""); 
			super.setLibelle("B"); 
			super.setMenuContextuelSysteme(); 
			super.setNote("",""); 
			super.setCurseurSouris(0); 
			super.setNavigable(true); 
			super.setEtatInitial(1); 
			super.setPositionInitiale(326,-16); 
			super.setTailleInitiale(20,20); 
			super.setPlan(0); 
			super.setImageEtat(1); 
			super.setImageFondEtat(5); 
			super.setTailleMin(0,0); 
			super.setTailleMax(2147483647,2147483647); 
			super.setVisibleInitial(false); 
			super.setAltitude(7); 
			super.setAncrageInitial(4,1000,1000,1000,1000,0,false); 
			super.setNumTab(1); 
			super.setLettreAppel(27); 
			super.setTypeBouton(0); 
			super.setTypeActionPredefinie(0); 
			super.setBoutonOnOff(false); 
			super.setTauxParallaxe(0,0,false); 
			super.setLibelleVAlign(1); 
			super.setLibelleHAlign(5); 
			super.setPresenceLibelle(true); 
			super.setImage("",0,2,1,null,null,null); 
			super.setOpacite(100); 
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial",-4.0F,2,0,1.0F,0.0F),0,2960685); 
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial",-4.0F,2,0,1.0F,0.0F),0,2960685); 
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-4.0F,2,0,1.0F,0.0F),0,2960685); 
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0,2.0,1,1,0,null)); 
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0,2.0,1,1,0,null)); 
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0,2.0,1,1,0,null)); 
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0,2.0,1,1,0,null)); 
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8); 
			super.setImageFond("",1,0,1,6); 
			super.setParamAnimationChamp(41,32,300); 
			super.setParamAnimationChamp(42,1,200); 
			super.setMarges(3,3,2); 
			this.activerEcoute(); 
			super.terminerInitialisation(); 
		} 

		public void activerEcoute() { 
		} 
	} 

	/**
	 * Vehicle type menu. Its six options call modificarVehicle with 1 to 6, the values gnTipus
	 * takes and uses as an index into the ticket's vehicle list.
	 */
	class GWDMMENU_base extends WDMenuContextuel { 
		public boolean isModeActionBar() { 
			return false; 
		} 
		class GWDMOPT_car extends WDOptionMenu { 
			public GWDMOPT_car(boolean bPopup) { 
				super(bPopup); 
			} 
			public void initialiserObjet() { 
				super.initialiserObjet(); 
				super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
				super.setConteneurMenu(GWDMMENU_base.this); 
				super.setQuid(2620544454325129048L); 
				super.setNom("OPT_car"); 
				super.setType(40001); 
				super.setLibelle("Coche"); 
				super.setEtat(0); 
				super.setImage(""); 
				super.setVisibleInitial(true); 
				super.setCochee(false); 
				super.setNumero(2); 
				super.setAffichageDansActionBar(true); 
				super.setIconePredefinie(-1); 
				this.activerEcoute(); 
			} 

			public void activerEcoute() { 
				super.activerEcouteurSelectionMenu(); 
			} 

// MOPT_car, EVT_MOPT_SelectionMenu() 
			public void selectionOptionMenu() 
			{
				super.selectionOptionMenu();
				try
				{
					// Type 1, the same value gnTipus takes by default.
					fWD_modificarVehicle(new WDEntier4(1));
				}
				catch(WDErreurNonFatale|WDException e)
				{
					e.catch_GEN();
				}
			} 
		} 
		class GWDMOPT_Moto1 extends WDOptionMenu { 
			public GWDMOPT_Moto1(boolean bPopup) { 
				super(bPopup); 
			} 
			public void initialiserObjet() { 
				super.initialiserObjet(); 
				super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
				super.setConteneurMenu(GWDMMENU_base.this); 
				super.setQuid(2620544454325194584L); 
				super.setNom("OPT_Moto1"); 
				super.setType(40001); 
				super.setLibelle("Moto"); 
				super.setEtat(0); 
				super.setImage(""); 
				super.setVisibleInitial(true); 
				super.setCochee(false); 
				super.setNumero(3); 
				super.setAffichageDansActionBar(true); 
				super.setIconePredefinie(-1); 
				this.activerEcoute(); 
			} 

			public void activerEcoute() { 
				super.activerEcouteurSelectionMenu(); 
			} 

// MOPT_Moto1, EVT_MOPT_SelectionMenu() 
			public void selectionOptionMenu() 
			{
				super.selectionOptionMenu();
				try
				{
					// Type 2; modificarVehicle does nothing if it is already the current type.
					fWD_modificarVehicle(new WDEntier4(2));
				}
				catch(WDErreurNonFatale|WDException e)
				{
					e.catch_GEN();
				}
			} 
		} 
		class GWDMOPT_Camion1 extends WDOptionMenu { 
			public GWDMOPT_Camion1(boolean bPopup) { 
				super(bPopup); 
			} 
			public void initialiserObjet() { 
				super.initialiserObjet(); 
				super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
				super.setConteneurMenu(GWDMMENU_base.this); 
				super.setQuid(2620544454325260120L); 
				super.setNom("OPT_Camión1"); 
				super.setType(40001); 
				super.setLibelle("Camión"); 
				super.setEtat(0); 
				super.setImage(""); 
				super.setVisibleInitial(true); 
				super.setCochee(false); 
				super.setNumero(4); 
				super.setAffichageDansActionBar(true); 
				super.setIconePredefinie(-1); 
				this.activerEcoute(); 
			} 

			public void activerEcoute() { 
				super.activerEcouteurSelectionMenu(); 
			} 

// MOPT_Camión1, EVT_MOPT_SelectionMenu() 
			public void selectionOptionMenu() 
			{
				super.selectionOptionMenu();
				try
				{
					// Type 3; after confirmation the ticket record and the shown pane switch to
					// it.
					fWD_modificarVehicle(new WDEntier4(3));
				}
				catch(WDErreurNonFatale|WDException e)
				{
					e.catch_GEN();
				}
			} 
		} 
		class GWDMOPT_Autobus1 extends WDOptionMenu { 
			public GWDMOPT_Autobus1(boolean bPopup) { 
				super(bPopup); 
			} 
			public void initialiserObjet() { 
				super.initialiserObjet(); 
				super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
				super.setConteneurMenu(GWDMMENU_base.this); 
				super.setQuid(2620544454325325656L); 
				super.setNom("OPT_Autobús1"); 
				super.setType(40001); 
				super.setLibelle("Autobús"); 
				super.setEtat(0); 
				super.setImage(""); 
				super.setVisibleInitial(true); 
				super.setCochee(false); 
				super.setNumero(5); 
				super.setAffichageDansActionBar(true); 
				super.setIconePredefinie(-1); 
				this.activerEcoute(); 
			} 

			public void activerEcoute() { 
				super.activerEcouteurSelectionMenu(); 
			} 

// MOPT_Autobus1, EVT_MOPT_SelectionMenu() 
			public void selectionOptionMenu() 
			{
				super.selectionOptionMenu();
				try
				{
					// Type 4; after confirmation the ticket record and the shown pane switch to
					// it.
					fWD_modificarVehicle(new WDEntier4(4));
				}
				catch(WDErreurNonFatale|WDException e)
				{
					e.catch_GEN();
				}
			} 
		} 
		class GWDMOPT_Furgon1 extends WDOptionMenu { 
			public GWDMOPT_Furgon1(boolean bPopup) { 
				super(bPopup); 
			} 
			public void initialiserObjet() { 
				super.initialiserObjet(); 
				super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
				super.setConteneurMenu(GWDMMENU_base.this); 
				super.setQuid(2620544454325391192L); 
				super.setNom("OPT_Furgón1"); 
				super.setType(40001); 
				super.setLibelle("Furgón"); 
				super.setEtat(0); 
				super.setImage(""); 
				super.setVisibleInitial(true); 
				super.setCochee(false); 
				super.setNumero(6); 
				super.setAffichageDansActionBar(true); 
				super.setIconePredefinie(-1); 
				this.activerEcoute(); 
			} 

			public void activerEcoute() { 
				super.activerEcouteurSelectionMenu(); 
			} 

// MOPT_Furgón1, EVT_MOPT_SelectionMenu() 
			public void selectionOptionMenu() 
			{
				super.selectionOptionMenu();
				try
				{
					// Type 5; after confirmation the ticket record and the shown pane switch to
					// it.
					fWD_modificarVehicle(new WDEntier4(5));
				}
				catch(WDErreurNonFatale|WDException e)
				{
					e.catch_GEN();
				}
			} 
		} 
		class GWDMOPT_Caravana1 extends WDOptionMenu { 
			public GWDMOPT_Caravana1(boolean bPopup) { 
				super(bPopup); 
			} 
			public void initialiserObjet() { 
				super.initialiserObjet(); 
				super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
				super.setConteneurMenu(GWDMMENU_base.this); 
				super.setQuid(2620544454325456728L); 
				super.setNom("OPT_Caravana1"); 
				super.setType(40001); 
				super.setLibelle("Caravana"); 
				super.setEtat(0); 
				super.setImage(""); 
				super.setVisibleInitial(true); 
				super.setCochee(false); 
				super.setNumero(7); 
				super.setAffichageDansActionBar(true); 
				super.setIconePredefinie(-1); 
				this.activerEcoute(); 
			} 

			public void activerEcoute() { 
				super.activerEcouteurSelectionMenu(); 
			} 

// MOPT_Caravana1, EVT_MOPT_SelectionMenu() 
			public void selectionOptionMenu() 
			{
				super.selectionOptionMenu();
				try
				{
					// Type 6, the highest value the menu offers.
					fWD_modificarVehicle(new WDEntier4(6));
				}
				catch(WDErreurNonFatale|WDException e)
				{
					e.catch_GEN();
				}
			} 
		} 
		public GWDMOPT_car mWD_OPT_car= new GWDMOPT_car(true); 
		public GWDMOPT_Moto1 mWD_OPT_Moto1= new GWDMOPT_Moto1(true); 
		public GWDMOPT_Camion1 mWD_OPT_Camion1= new GWDMOPT_Camion1(true); 
		public GWDMOPT_Autobus1 mWD_OPT_Autobus1= new GWDMOPT_Autobus1(true); 
		public GWDMOPT_Furgon1 mWD_OPT_Furgon1= new GWDMOPT_Furgon1(true); 
		public GWDMOPT_Caravana1 mWD_OPT_Caravana1= new GWDMOPT_Caravana1(true); 
		public void initialiserObjet() { 
			super.initialiserObjet(); 
			super.setFenetre(GWDFWIN_Imprimir.this.getWDFenetreThis()); 
			super.setQuid(2620544454325063512L); 
			super.setNom("MENU_base"); 
			super.setType(40001); 
			super.setTitreMenu("Menú"); 
			super.setStyleOptionRepos(-16777215,-16777215,GWDFWIN_Imprimir.this.creerPolice_GEN("Segoe UI",-12.0F,2,0,1.0F,0.0F)); 
			super.setStyleOptionSurvol(-16777215,-16777215,GWDFWIN_Imprimir.this.creerPolice_GEN("Segoe UI",-12.0F,2,0,1.0F,0.0F)); 
			GWDFWIN_Imprimir.this.activerEcoute(); 
			this.initialiserSousObjets(); 
		} 

		/**
		 * Options are initialized and added in the order they appear, so they are listed by type
		 * number from 1 to 6.
		 */
		public void initialiserSousObjets() { 
			this.mWD_OPT_car.initialiserObjet(); 
			super.ajouterMenu(this.mWD_OPT_car); 			this.mWD_OPT_Moto1.initialiserObjet(); 
			super.ajouterMenu(this.mWD_OPT_Moto1); 			this.mWD_OPT_Camion1.initialiserObjet(); 
			super.ajouterMenu(this.mWD_OPT_Camion1); 			this.mWD_OPT_Autobus1.initialiserObjet(); 
			super.ajouterMenu(this.mWD_OPT_Autobus1); 			this.mWD_OPT_Furgon1.initialiserObjet(); 
			super.ajouterMenu(this.mWD_OPT_Furgon1); 			this.mWD_OPT_Caravana1.initialiserObjet(); 
			super.ajouterMenu(this.mWD_OPT_Caravana1); 
		} 

	} 
}
