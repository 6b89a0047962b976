/*
 * Keeps a user or device identifier in a small text file and mirrors it in the shared
 * GWDCPidentificacio.vWD_gsID. fWD_iniRutaUsuFitxer_comp must run first: it builds the file path
 * in vWD_gsRutaUsu and loads the ID at once. fWD_obtenirIDFitxer_comp then returns the cached ID,
 * or falls back to the file and then to a hardware identifier. fWD_actIDFitxer_comp overwrites
 * both the cache and the file. Both ID procedures show a message and stop while the path is empty.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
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

public class GWDCPidentificacio_fitxer extends WDCollProcAndroid
{
  private static final GWDCPidentificacio_fitxer ms_instance = new GWDCPidentificacio_fitxer();
  
  /**
   * Full path of the ID file, set only by fWD_iniRutaUsuFitxer_comp; an empty value blocks both ID
   * procedures.
   */
  public static WDObjet vWD_gsRutaUsu;
  
  @Override
  public WDProjet getProjet()
  {
    return GWDPLogistica_Transports.getInstance();
  }
  
  @Override
  public IWDEnsembleElement getEnsemble()
  {
    return GWDPLogistica_Transports.getInstance().mWD_ComponentIntern;
  }
  
  public static final GWDCPidentificacio_fitxer getInstance()
  {
    return ms_instance;
  }
  
  public static void init()
  {
    ms_instance.initDeclarationCollection();
    try
    {
      // Replaces the unallocated placeholder from the static block with an empty string registered
      // under the global name gsRutaUsu.
      ms_instance.declarerVariableGlobale("gsRutaUsu", vWD_gsRutaUsu = new WDChaineU());
    }
    catch (WDErreurNonFatale | WDException e)
    {
      e.catch_GEN();
      return;
    }
    finally
    {
      // Runs in finally so the declaration phase is closed even when registration fails and the
      // catch returns.
      finDeclarationCollection();
    }
  }
  
  public static void term()
  {
    ms_instance.initTerminaisonCollection();
    finTerminaisonCollection();
  }
  
  public static WDObjet fWD_obtenirIDFitxer_comp()
  {
    WDObjet result = null;
    ms_instance.initExecProcGlobale("obtenirIDFitxer_comp");
    try
    {
      body:
      {
        if (vWD_gsRutaUsu.opEgal("", 0))
        {
          GWDCPutilitats.fWD_info_propi(new WDChaineU("Directorio del usuario no inicializado"), new WDBooleen(true));
          result = new WDChaineU("");
          break body;
        }
        // The file is read only while the cached ID is still empty, so a loaded or assigned ID is
        // reused on later calls.
        if (GWDCPidentificacio.vWD_gsID.opEgal("", 0))
        {
          if (WDAPIFichier.fFichierExiste(vWD_gsRutaUsu.getString()).getBoolean()) {
            GWDCPidentificacio.vWD_gsID.setValeur(WDAPIFichier.fChargeTexte(vWD_gsRutaUsu.getString()));
          }
          deviceId:
          {
            if (!GWDCPidentificacio.vWD_gsID.opEgal("", 0))
            {
              // Returns the shared gsID object itself, so a caller that modifies the result
              // changes the cached ID.
              result = GWDCPidentificacio.vWD_gsID;
              break body;
            }
            // Below Android 10 the serial number is used, otherwise the MAC address
            if (WDAPIChaine.val(WDAPISys.sysVersionAndroid(1)).opInf(10))
            {
              GWDCPidentificacio.vWD_gsID.setValeur(WDAPISys.sysNumSerie());
              break deviceId;
            }
            // A serial number or MAC address is only cached in gsID and is not written to the
            // file. A version value of 9 takes the serial branch; 12 takes the MAC branch.
            GWDCPidentificacio.vWD_gsID.setValeur(WDAPINet.netAdresseMac());
          }
        }
        result = GWDCPidentificacio.vWD_gsID;
      }
    }
    catch (WDErreurNonFatale | WDException e)
    {
      e.catch_GEN();
      // On a runtime error the result is the return value the exception carries.
      result = e.getValeurRetour();
    }
    finally
    {
      finExecProcGlobale();
    }
    return result;
  }
  
  public static WDObjet fWD_actIDFitxer_comp(WDObjet sID)
  {
    WDObjet result = null;
    ms_instance.initExecProcGlobale("actIDFitxer_comp");
    try
    {
      result = new WDBooleen();
      sID = WDParametre.traiterParametre(sID, 1, false, 16);
      body:
      {
        try
        {
          result.setValeur(true);
          if (vWD_gsRutaUsu.opEgal("", 0))
          {
            GWDCPutilitats.fWD_info_propi(new WDChaineU("Directorio del usuario no inicializado"), new WDBooleen(true));
            // A fresh false object replaces the true one set above, and the break skips the save.
            result = new WDBooleen(false);
            break body;
          }
          // The cache is updated before the save, so it holds sID even when writing the file fails
          // and false is returned.
          GWDCPidentificacio.vWD_gsID.setValeur(sID);
          if (!WDAPIFichier.fSauveTexte(vWD_gsRutaUsu.getString(), sID).getBoolean())
          {
            GWDCPutilitats.fWD_info_propi(new WDChaineU("No se ha podido actualizar el ID del usuario\r\n").opPlus(WDAPIVM.erreurInfo()), new WDBooleen(true));
            result.setValeur(false);
          }
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          result = e.getValeurRetour();
        }
      }
    }
    finally
    {
      finExecProcGlobale();
    }
    return result;
  }
  
  public static void fWD_iniRutaUsuFitxer_comp(WDObjet sNomFitxer)
  {
    ms_instance.initExecProcGlobale("iniRutaUsuFitxer_comp");
    try
    {
      sNomFitxer = WDParametre.traiterParametre(sNomFitxer, 1, false, 16);
      try
      {
        vWD_gsRutaUsu.setValeur(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus(sNomFitxer));
        // Called only to load the ID from the new path into gsID; its return value is discarded.
        fWD_obtenirIDFitxer_comp();
      }
      catch (WDErreurNonFatale | WDException e)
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
  
  @Override
  protected String getNomCollection()
  {
    return "identificacio_fitxer";
  }
  
  static
  {
    // Holds the unallocated placeholder until init() assigns a real string.
    vWD_gsRutaUsu = WDVarNonAllouee.ref;
  }
}
