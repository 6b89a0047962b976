/*
 * Runs three employee-presence server calls: query the current state, start presence, and end
 * presence. Each call sends a GET request whose query carries the device ID from
 * GWDCPidentificacio.fWD_obtenirID_comp. It then reads the raw HTTP result, unwraps the DADES
 * element with fWD_posarCapXML_comp, and reads fields from it. Starting and ending both finish by
 * calling fWD_buscar_estat_empleat, so the project's entry flag, its entry time and the WIN_Torns
 * display are refreshed after either action. Each call collects its error text in a local message,
 * shows it once through fWD_info_propi, and returns a boolean result.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class GWDCPCOL_Presencia extends WDCollProcAndroid
{
		@Override
	protected String getNomCollection()
	{
		return "COL_Presencia";
	}


		/**
		 * This single shared instance is what the static procedures use to open and close each
		 * execution context.
		 */
		private static final GWDCPCOL_Presencia ms_instance=new GWDCPCOL_Presencia();

		public static final GWDCPCOL_Presencia getInstance()
		{
			return ms_instance;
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



	

		
		
		/**
		 * Opens and closes the declaration phase with nothing in between, because this collection
		 * declares no global variables.
		 */
		public static void init() {
			ms_instance.initDeclarationCollection();
			
					finDeclarationCollection();
		}



	public static void term() {
		ms_instance.initTerminaisonCollection();
		
		finTerminaisonCollection();
	}


	/**
	 * Returns true only when the connection succeeds and the response is non-empty. In that case
	 * it copies MARENT and HORENT into the project and redraws the presence part of WIN_Torns. An
	 * empty response yields false without any message, unlike a connection failure.
	 */
	public static WDObjet fWD_buscar_estat_empleat() {

		// This is paired with finExecProcGlobale in the finally block, so every exit closes the
		// context, including the return from catch.
		ms_instance.initExecProcGlobale("buscar_estat_empleat");

		
			{
				
				WDObjet 			RAZON_VALIDACION= new WDChaineA();
				WDObjet 			bConnexio= new WDBooleen();
				WDObjet 			gbResultado= new WDBooleen();
				WDObjet 			gsError= new WDChaineU();
			try
			{
				
				
			GWDCPutilitats.fWD_hg_propi	(new WDBooleen(true));
			
			// Partimos de que todo va bien 
			gbResultado.setValeur(true);
			
			gsError.setValeur("");
			
			// Example: with device ID "ABC", the request part is "estat_empleat&dispositiu=ABC".
			bConnexio.setValeur(GWDCPconnexions.fWD_cridaGet_comp(new WDChaineU("estat_empleat&dispositiu=")
																					.opPlus(	GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU(""))
																							)
																		)
								);
			
			if (bConnexio.getBoolean())
			{
				// Si ha habido exito
				RAZON_VALIDACION.setValeur(	GWDCPconnexions.fWD_httpResultat_comp());
				
				if (RAZON_VALIDACION.opEgal("",0))
				{
					// no hay resultado de validación 
					gbResultado.setValeur(false);
					
				}
							
			}
			else
			{
				// NO ha habido exito
				gsError.setValeur(new WDChaineU("ERROR: no se ha podido realizar la conexión con el servidor, revisar configuración")
											.opPlus(WDAPIVM.erreurInfo())
								);
				
				gbResultado.setValeur(false);
					
			}
			
			if (gbResultado.getBoolean())
			{
				// DADES is unwrapped before any field is read. MARENT equal to "S" sets
				// gbMarcada_Entrada to true, and any other value sets it to false.
				RAZON_VALIDACION.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(RAZON_VALIDACION.getString(),"DADES")));
				
				GWDPLogistica_Transports.getInstance().vWD_gbMarcada_Entrada.setValeur(WDAPIXmlClassic.xmlExtraitChaine(RAZON_VALIDACION.getString(),"MARENT").opEgal("S",0));
				
				GWDPLogistica_Transports.getInstance().vWD_gsHora_entrada.setValeur(WDAPIXmlClassic.xmlExtraitChaine(RAZON_VALIDACION.getString(),"HORENT"));
				
				GWDPLogistica_Transports.getInstance().getWIN_Torns().fWD_mostrar_presencia(	new WDBooleen(false));
				
			}
			
			GWDCPutilitats.fWD_hg_propi(	new WDBooleen(false));
			
			
			// Only a connection failure fills gsError in this procedure, so the message appears
			// only in that case.
			if (gsError.opDiff(""))
			{
				GWDCPutilitats.fWD_info_propi(gsError);
				
			}
			
			
            }
			catch	(WDErreurNonFatale | WDException e)
			{
				// On a runtime error, the framework's handler runs and its return value replaces
				// gbResultado.
				e.catch_GEN();
	            return e.getValeurRetour() ;
			}
            finally
            {
                 finExecProcGlobale();
            }
			
		return gbResultado; 
			}
		}

		
	/**
	 * Asks the server to start presence. Success needs a working connection, a non-empty response,
	 * and RESULTAT equal to "0" inside DADES. For example, RESULTAT "2" gives false and shows the
	 * ERROR text.
	 */
	public static WDObjet fWD_iniciar_presencia() {

		ms_instance.initExecProcGlobale("iniciar_presencia");

		
			{
				
				WDObjet 			RAZON_VALIDACION= new WDChaineA();
				WDObjet 			gbResultado= new WDBooleen();
				WDObjet 			bRepeat= new WDBooleen();
				WDObjet 			gsError= new WDChaineU();
			try
			{
				
				
			GWDCPutilitats.fWD_hg_propi	(new WDBooleen(true));
				
			
			// Partimos de que todo va bien 
			
			gbResultado.setValeur(true);
			
			bRepeat.setValeur(false);
			
			gsError.setValeur("");
			
			

			
			
			// The connection status goes straight into gbResultado, so the later steps run only
			// while it is still true.
			gbResultado.setValeur(GWDCPconnexions.fWD_cridaGet_comp(new WDChaineU("iniciar_presencia&dispositiu=")
																						.opPlus(	GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU(""))
																							)
							)
								);

			
			if (gbResultado.getBoolean())
			{
				// Si ha habido exito
				RAZON_VALIDACION.setValeur(	GWDCPconnexions.fWD_httpResultat_comp());
				
				if (RAZON_VALIDACION.opEgal("",0))
				{
					// no hay resultado de validación 
					gbResultado.setValeur(false);
					
				}
							
			}
			else
			{
				// NO ha habido exito
				gsError.setValeur(new WDChaineU("ERROR: no se ha podido realizar la conexión con el servidor, revisar configuración - ")
											.opPlus(WDAPIVM.erreurInfo())
								);
				
				gbResultado.setValeur(false);
					
			}
			
			
			if (gbResultado.getBoolean())
			{
				
				RAZON_VALIDACION.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(RAZON_VALIDACION.getString(),"DADES")));
				
				// This is a string comparison, so "0" means success and any other code, including
				// an empty one, means failure.
				gbResultado.setValeur(WDAPIXmlClassic.xmlExtraitChaine(RAZON_VALIDACION.getString(),"RESULTAT").opEgal("0",0));
				
				
				if (!gbResultado.getBoolean())
				{
					
					gsError.setValeur(WDAPIXmlClassic.xmlExtraitChaine(RAZON_VALIDACION.getString(),"ERROR"));
					
					
				}
				
			}
			
			
			// This call runs whether or not the start succeeded, so the displayed state is re-read
			// from the server after the attempt.
			GWDCPCOL_Presencia.fWD_buscar_estat_empleat();
			
			
			GWDCPutilitats.fWD_hg_propi(	new WDBooleen(false));
			
			
			// The text from the server's ERROR field or from the connection failure is shown only
			// after the state refresh.
			if (gsError.opDiff(""))
			{
				// error grave
				GWDCPutilitats.fWD_info_propi(gsError);
				
			}
			
			
			
            }
			catch	(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
	            return e.getValeurRetour() ;
			}
            finally
            {
                 finExecProcGlobale();
            }
			
		return gbResultado; 
			}
		}

		
	/**
	 * Asks the server to end presence using the same steps as fWD_iniciar_presencia. It keeps the
	 * connection status in bConnexio, so gbResultado becomes false only through the checks that
	 * follow.
	 */
	public static WDObjet fWD_finalitzar_presencia() {

		ms_instance.initExecProcGlobale("finalitzar_presencia");

		
			{
				
				WDObjet 			RAZON_VALIDACION= new WDChaineA();
				WDObjet 			bConnexio= new WDBooleen();
				WDObjet 			gbResultado= new WDBooleen();
				WDObjet 			gsError= new WDChaineU();
			try
			{
				
				
			GWDCPutilitats.fWD_hg_propi	(new WDBooleen(true));
			
			// Partimos de que todo va bien 
			gbResultado.setValeur(true);
			
			
			gsError.setValeur("");
			
			bConnexio.setValeur(GWDCPconnexions.fWD_cridaGet_comp(new WDChaineU("finalitzar_presencia&dispositiu=")
																					.opPlus(	GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU(""))
																							)
																		)
								);
			
			if (bConnexio.getBoolean())
			{
				// Si ha habido exito
				RAZON_VALIDACION.setValeur(	GWDCPconnexions.fWD_httpResultat_comp());
				
				if (RAZON_VALIDACION.opEgal("",0))
				{
					// no hay resultado de validación 
					gbResultado.setValeur(false);
					
				}
							
			}
			else
			{
				// NO ha habido exito
				gsError.setValeur(new WDChaineU("ERROR: no se ha podido realizar la conexión con el servidor, revisar configuración - ")
											.opPlus(WDAPIVM.erreurInfo())
								);
				
				gbResultado.setValeur(false);
					
			}
			
			if (gbResultado.getBoolean())
			{
				RAZON_VALIDACION.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(WDAPIXmlClassic.xmlExtraitChaine(RAZON_VALIDACION.getString(),"DADES")));
				
				gbResultado.setValeur(WDAPIXmlClassic.xmlExtraitChaine(RAZON_VALIDACION.getString(),"RESULTAT").opEgal("0",0));
				
				
				if (!gbResultado.getBoolean())
				{
					
					gsError.setValeur(WDAPIXmlClassic.xmlExtraitChaine(RAZON_VALIDACION.getString(),"ERROR"));
					
					
				}
				
			}
			
			
			// Re-reads the state from the server so the entry flag and entry time follow the end
			// of presence, whatever its result.
			GWDCPCOL_Presencia.fWD_buscar_estat_empleat();
			GWDCPutilitats.fWD_hg_propi(	new WDBooleen(false));
			
			
			if (gsError.opDiff(""))
			{
				// error grave
				GWDCPutilitats.fWD_info_propi(gsError);
				
			}
			
			

			
            }
			catch	(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
	            return e.getValeurRetour() ;
			}
            finally
            {
                 finExecProcGlobale();
            }
			
		return gbResultado; 
			}
		}
	
}
