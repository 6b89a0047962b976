/*
 * Keeps the device identifier and the paths of the ID, password and sentinel files in static
 * string globals. init allocates and registers these globals, and this must happen before the
 * other procedures use them. fWD_iniRutaID_com builds the ID file path under the app directory
 * taken from GWDCPinicialitzar. fWD_obtenirID_comp computes the ID once and caches it, falling
 * back to that file and then to fWD_actualitzarUsuari_comp, which can store the user name as the
 * ID. The remaining procedures delete the sentinel, ID and password files when their paths are
 * set.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class GWDCPidentificacio extends WDCollProcAndroid
{
		@Override
	protected String getNomCollection()
	{
		return "identificacio";
	}


		private static final GWDCPidentificacio ms_instance=new GWDCPidentificacio();

		public static final GWDCPidentificacio getInstance()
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
		// Unlike getProjet, this returns the project's internal component rather than the project
		// itself.
		return GWDPLogistica_Transports.getInstance().mWD_ComponentIntern;
	}



	

		
		
		/**
		 * Each of these fields holds the unallocated placeholder until init replaces it with an
		 * empty string.
		 */
		public static WDObjet vWD_gsID=	 	WDVarNonAllouee.ref;
		
		public static WDObjet vWD_gsRutaID=	 	WDVarNonAllouee.ref;
		
		public static WDObjet vWD_gsUsuariApk=	 	WDVarNonAllouee.ref;
		
		public static WDObjet vWD_gsRutaPass=	 	WDVarNonAllouee.ref;
		
		public static WDObjet vWD_gsPass=	 	WDVarNonAllouee.ref;
		
		public static WDObjet vWD_gsCentinella=	 	WDVarNonAllouee.ref;
		
		public static void init() {
			ms_instance.initDeclarationCollection();
			try {
				ms_instance.declarerVariableGlobale("gsID", vWD_gsID= new WDChaineU());
				ms_instance.declarerVariableGlobale("gsRutaID", vWD_gsRutaID= new WDChaineU());
				ms_instance.declarerVariableGlobale("gsUsuariApk", vWD_gsUsuariApk= new WDChaineU());
				ms_instance.declarerVariableGlobale("gsRutaPass", vWD_gsRutaPass= new WDChaineU());
				ms_instance.declarerVariableGlobale("gsPass", vWD_gsPass= new WDChaineU());
				ms_instance.declarerVariableGlobale("gsCentinella", vWD_gsCentinella= new WDChaineU());
					}
					catch (WDErreurNonFatale	e)
					{
				 		e.catch_GEN();
					}
					catch (WDException	e)
					{
				 		e.catch_GEN();
					}
					finally
					{
						finDeclarationCollection();
					}
		}



	public static void term() {
		ms_instance.initTerminaisonCollection();
		
		finTerminaisonCollection();
	}

		

	/**
	 * Returns the cached gsID and computes it only while it is empty. Sources in order: serial
	 * number below Android 10, MAC address from 10 on, the file at gsRutaID, then registration
	 * with usuari or, if usuari is empty, gsUsuariApk. The result can still be empty.
	 */
	public static WDObjet fWD_obtenirID_comp(WDObjet usuari)
	{
		ms_instance.initExecProcGlobale("obtenirID_comp");
		WDObjet _vsRetour_=WDVarNonAllouee.ref;


		{
			try {

				WDObjet param_usuari = WDParametre.traiterParametre(usuari,1,false,16);

				try 
				{
					if (vWD_gsID.opEgal("",0)    )
					{
						// local and reset bracket the hardware lookup, so a failure there is
						// caught below and leaves the ID empty. That lets the file and
						// registration fallbacks run.
						WDException.local();
						try 
						{
							// Takes the major version as a number: "9" gives 9 and reads the
							// serial number, while "13" gives 13 and reads the MAC address.
							if (WDAPIChaine.val(WDAPISys.sysVersionAndroid(1))
								.opInf(10)    )
							{

								vWD_gsID.setValeur(WDAPISys.sysNumSerie());
							} 
							else
							{
								// A partir d'Android 10 s'utilitza l'adreça MAC
								vWD_gsID.setValeur(WDAPINet.netAdresseMac());

							}
						}
						catch (WDException	e)
						{
							e.catch_GEN();
							vWD_gsID.setValeur("");
						}
						finally
						{
							WDException.reset();
						}

						if (vWD_gsID.opEgal("",0)    )
						{
							// intentem agafar el id del fitxer
							if (WDAPIFichier.fFichierExiste(vWD_gsRutaID.getString()).getBoolean()    )
							{
								// The whole content of the file becomes the ID.
								vWD_gsID.setValeur(WDAPIFichier.fChargeTexte(vWD_gsRutaID.getString()));
							}

							if (vWD_gsID.opEgal("",0)    )
							{
								// Valida, o registre de l'usuari
								if (param_usuari.opDiff(""))
								{
									// This call may set gsID, and either way the cached value,
									// possibly still empty, is returned below.
									fWD_actualitzarUsuari_comp(param_usuari);
								}
								else
								{
									fWD_actualitzarUsuari_comp(vWD_gsUsuariApk);
								}

							}
						}
					}
					// Returns the shared variable itself, so once it is non-empty, later calls see
					// the same value without repeating any lookup.
					_vsRetour_ = vWD_gsID;
				}
				catch	(WDErreurNonFatale | WDException e)
				{
					e.catch_GEN();
		            _vsRetour_= e.getValeurRetour() ;
				}
			}
            finally
            {
                 finExecProcGlobale();
            }
		}
		return _vsRetour_;
		}


	/**
	 * Stores the user name as the device ID only when gsRutaID is set and no serial number or MAC
	 * address is available. Otherwise nothing changes.
	 */
	public static void fWD_actualitzarUsuari_comp(WDObjet usuari)
	{
		ms_instance.initExecProcGlobale("actualitzarUsuari_comp");


		{
			try 
			{
				WDObjet nouID = new WDChaineU();
				WDObjet param_usuari = WDParametre.traiterParametre(usuari,1,false,16);

				try
				{
					// Without an ID file path there is nowhere to save, so fWD_iniRutaID_com must
					// run first.
					if (vWD_gsRutaID.opEgal("",0)    )
					{

						return ;
					}

					if (WDAPIChaine.val(WDAPISys.sysVersionAndroid(1))
						.opInf(10)    )
					{

						nouID.setValeur(WDAPISys.sysNumSerie());
					} 
					else
					{
						// A partir d'Android 10 s'utilitza l'adreça MAC
						nouID.setValeur(WDAPINet.netAdresseMac());

					}

					if (nouID.opEgal("",0)    )
					{
						// Example: with usuari "u01" and an empty hardware ID, the file receives
						// "u01" and gsID becomes "u01".
						WDAPIFichier.fSauveTexte(vWD_gsRutaID.getString(),param_usuari);

						vWD_gsID.setValeur(param_usuari);

					}
				}
				catch	(WDErreurNonFatale | WDException e)
				{
					e.catch_GEN();
		            return;
				}
			}
            finally
            {
                 finExecProcGlobale();
            }

		}
		}


	public static void fWD_iniRutaID_com(WDObjet ruta)
	{
		ms_instance.initExecProcGlobale("iniRutaID_com");


		{
			try 
			{
				WDObjet param_ruta = WDParametre.traiterParametre(ruta,1,false,16);

				try
				{
					// This is plain concatenation with no separator added: "/files/" plus "id.txt"
					// gives "/files/id.txt", while "/files" plus "id.txt" gives "/filesid.txt".
					vWD_gsRutaID.setValeur(GWDCPinicialitzar.vWD_gsDirApp.opPlus(param_ruta));
				}
				catch	(WDErreurNonFatale | WDException e)
				{
					e.catch_GEN();
		            return;
				}
			}
            finally
            {
                 finExecProcGlobale();
            }

		}
		}


	/**
	 * Deletes the sentinel file only when its path is set and the file exists. The toast appears
	 * only after a deletion, and only if gbMostrarMensaje is true.
	 */
	public static void fWD_borrarCentinella_comp(WDObjet gbMostrarMensaje)
	{
		ms_instance.initExecProcGlobale("borrarCentinella_comp");


		{

			try 
			{

				if (vWD_gsCentinella.opDiff(""))
				{
					if (WDAPIFichier.fFichierExiste(vWD_gsCentinella.getString()).getBoolean()    )
					{
						//Borrar el fichero centinela
						WDAPIFichier.fSupprime(vWD_gsCentinella.getString(),8);

						if (gbMostrarMensaje.getBoolean()    )
						{
							WDAPIToast.toastAffiche("Fichero de inicio automático borrado correctamente",0,2,1);

						}

					}
				}
			}
			catch	(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
	            return;
			}
            finally
            {
                 finExecProcGlobale();
            }

		}
		}
	/**
	 * Deletes the sentinel file without showing a toast.
	 */
	public static void fWD_borrarCentinella_comp()		
	{
		fWD_borrarCentinella_comp(new WDBooleen(false));
	}			



	/**
	 * Deletes the ID file and the password file independently, skipping each one whose path is
	 * empty or whose file is missing. gsID in memory is left unchanged, so fWD_obtenirID_comp
	 * keeps returning it.
	 */
	public static void fWD_borrarRutaID_comp()
	{
		ms_instance.initExecProcGlobale("borrarRutaID_comp");


		{

			try 
			{

				if (vWD_gsRutaID.opDiff("")    )
				{
					if (WDAPIFichier.fFichierExiste(vWD_gsRutaID.getString()).getBoolean()    )
					{
						//Borrar el fichero del ID
						WDAPIFichier.fSupprime(vWD_gsRutaID.getString(),8);
					}
				}

				if (vWD_gsRutaPass.opDiff(""))
				{
					if (WDAPIFichier.fFichierExiste(vWD_gsRutaPass.getString()).getBoolean()    )
					{
						//Borrar el fichero de la contraseña
						WDAPIFichier.fSupprime(vWD_gsRutaPass.getString(),8);
					}
				}
			}
			catch	(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
	            return;
			}
            finally
            {
                 finExecProcGlobale();
            }

		}
		}




}
