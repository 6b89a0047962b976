package com.mycompany.logistica_transports.wdgen;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Creates or updates a ticket_v5 record from a GWDCactuacio object.
 */
public class GWDCticket extends WDClasse {
	/**
	 * Controls whether damage flags are written to the ticket; starts false.
	 */
	private WDObjet mWD_m_bDanysObl = new WDBooleen() ;

	// --------------------------------------------------
	// fWD_carregarTicket
	// --------------------------------------------------
	public WDObjet fWD_carregarTicket(WDObjet ref_objActuacio, WDObjet filtrar, WDObjet post_tiket)
	{
		initExecMethodeClasse("carregarTicket") ;
		WDObjet TID_var_ok = new WDBooleen() ;
		try {
			// Initialiser existeix à false
			WDObjet TID_existeix = new WDBooleen();
			
			// The first parameter must be a GWDCactuacio instance.
			WDObjet TID_objActuacio = WDParametre.traiterParametreClasse(ref_objActuacio,1,false,GWDCactuacio.class, 37) ;
			WDObjet TID_filtrar = WDParametre.traiterParametre(filtrar,2,false,1) ;
			WDObjet TID_post_tiket = WDParametre.traiterParametre(post_tiket,3,false,1) ;
			try {
				// Initialiser var_ok à true
				TID_var_ok.setValeur(true) ;
			
				TID_existeix.setValeur(false) ;
			
			
				// Looks up the ticket whose dit_numtra equals the actuacio's m_sSubclau. This must
				// run first, because hModifie below writes back the record this search leaves as
				// current.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5"), WDAPIHF.getRubriqueSansCasseNiAccent("dit_numtra"), TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sSubclau,	// valeur de recherche 
					524288L) ;
			
				// No record with this key means a new ticket is built from scratch; otherwise the
				// record found by the search is overwritten field by field.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean()==false) {
					// 'Ticket no trobat: creant...
				
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")) ;
				
					// Fixer des rubriques en changeant le contexte de parcours
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_numtra").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sSubclau) ;
				
					// A new ticket gets vehicle type 1 unless m_nVehicleTicket is above 0. For
					// example, 0 or -3 store 1, and 4 stores 4.
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_tipveh").setValeur((TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_nVehicleTicket.opSup(0) ? TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_nVehicleTicket : new WDEntier4(1))) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_mail").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sMail) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_dnicli").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sRecDni) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_nomcli").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sRecNom) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_domrec").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sRecDom) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_dnient").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sEntDni) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_maient").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sEntMail) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_noment").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sEntNom) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_doment").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sDomicili) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_coment").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sComTik) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_color").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sColor) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_fuel").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_nFuel) ;
					// Recollida
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_telefon").setValeur((TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sTelTiket.opDiff(""))
										? TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sTelTiket : TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sTelefon) ;
				
				
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_invent").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sInventari) ;
				
					// Damage fields are written only when m_bDanysObl is true. Otherwise a new
					// ticket keeps the values left by hRaz, and an existing one keeps its stored
					// values.
					if (mWD_m_bDanysObl.getBoolean()) {
						// Danays
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danysf").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysF) ;
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danysr").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysR) ;
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danyse").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysE) ;
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danysd").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysD) ;
					}
				
					// Ajouter depuis le contexte du fichier
					if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean()==false) {
						// 'No s'ha pogut crear el ticket
						TID_var_ok.setValeur(false) ;
						// A failed add makes the method return false and shows the HFSQL error
						// text after the message.
						GWDCPutilitats.fWD_info_propi(((WDObjet)new WDChaineU("No se ha podido crear el ticket\r\n")).opPlus(WDAPIHF.hErreurInfo()), new WDBooleen(true)) ;
					}
					else {
						// 'Ticket creat correctament!!!
						if (TID_post_tiket.getBoolean()) {
							// Copies the stored vehicle type back into the actuacio, so a value
							// replaced by 1 on creation becomes 1 in the object as well.
							TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_nVehicleTicket.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_tipveh")) ;
							// The follow-up load runs only after a successful add and only when
							// post_tiket is true. It passes false as its second argument and
							// forwards filtrar unchanged.
							fWD_carregarTicketPost(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sSubclau, new WDBooleen(false), TID_filtrar) ;
						}
					}
				
				}
				else {
					// Si ja existeix, l'actualitzem...
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_tipveh").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_nVehicleTicket) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_coment").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sComTik) ;
					// Entrega
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_noment").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sEntNom) ;
					// Client
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_dnicli").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sRecDni) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_nomcli").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sRecNom) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_domrec").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sRecDom) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_dnient").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sEntDni) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_maient").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sEntMail) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_doment").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sDomicili) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_mail").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sMail) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_fuel").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_nFuel) ;
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_color").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sColor) ;
					// The ticket-specific phone wins when it is not empty; otherwise the
					// actuacio's general phone is stored. Creation uses the same rule.
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_telefon").setValeur((TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sTelTiket.opDiff(""))
										? TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sTelTiket : TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sTelefon) ;
				
					WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_invent").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sInventari) ;
					// The update path also writes dit_danyss and dit_danyst, which creation does
					// not set.
					if (mWD_m_bDanysObl.getBoolean()) {
						// Danays
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danysf").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysF) ;
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danysr").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysR) ;
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danyse").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysE) ;
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danysd").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysD) ;
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danyss").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysS) ;
						WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_danyst").setValeur(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_bDanysT) ;
					}
				
					// On failure the follow-up load is skipped and the method returns false.
					if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean()==false) {
						TID_var_ok.setValeur(false) ;
						GWDCPutilitats.fWD_info_propi(((WDObjet)new WDChaineU("No se ha podido actualizar el cliente\r\n")).opPlus(WDAPIHF.hErreurInfo()), new WDBooleen(true)) ;
					}
					else {
						if (TID_post_tiket.getBoolean()) {
							fWD_carregarTicketPost(TID_objActuacio.checkType(GWDCactuacio.class).mWD_m_sSubclau, new WDBooleen(false), TID_filtrar) ;
						}
					}
				
				
				}
			}
			catch( WDErreurNonFatale | WDException erreur ) {
				// Non-fatal errors and exceptions go to the class's general error handling, and
				// its return value replaces var_ok.
				b_2 catch_GEN = erreur ;
				catch_GEN.catch_GEN() ;
				return catch_GEN.getValeurRetour() ;
			}
		}
		finally {
			// Always runs, even after the early return in the catch, and closes the call opened by
			// initExecMethodeClasse.
			finExecMethodeClasse() ;
		}
		// True unless the add or the modify failed.
		return TID_var_ok ;
	}

// Fin de la classe
}
