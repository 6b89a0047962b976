/*
 * Holds the component's start-up configuration. It creates its own globals: a change-management
 * flag, the app and public directories, a logo path and two required-user values. Its setter
 * procedures copy caller values into globals of GWDCPconnexions, GWDCPidentificacio and
 * GWDCPutilitats. fWD_inicialitzarComponent_comp fills in directories, file paths, a 20-second
 * timeout and default names, so it must run before the setters that write the same globals, or it
 * overwrites their values. Each setter opens the procedure context, converts its argument through
 * WDParametre, assigns it, reports any runtime error through catch_GEN and closes the context in
 * finally.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIStorage;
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

public class GWDCPinicialitzar extends WDCollProcAndroid
{
  /**
   * Single instance through which init, term and every procedure enter and leave the runtime's
   * procedure context.
   */
  private static final GWDCPinicialitzar ms_instance = new GWDCPinicialitzar();
  
  /**
   * Flag written by fWD_iniCanviInternet_comp; it is true after init, unlike the string globals,
   * which start empty.
   */
  public static WDObjet vWD_gbGestCanvi;
  
  /**
   * Application directory ending in a separator through completeRep, used as the base for the ID
   * and password file paths.
   */
  public static WDObjet vWD_gsDirApp;
  
  /**
   * Public storage directory; on the Android simulator it equals the application directory.
   */
  public static WDObjet vWD_gsDirPublic;
  
  /**
   * Logo file path; stays empty unless fWD_iniLogo_comp receives a path to an existing file.
   */
  public static WDObjet vWD_gsLogo;
  
  /**
   * This and gsSMSUsuObl are written together by fWD_iniTipusUsuari_comp, exactly as passed.
   */
  public static WDObjet vWD_gsTipusUsuObl;
  
  public static WDObjet vWD_gsSMSUsuObl;
  
  @Override
  public WDProjet getProjet()
  {
    return GWDPLogistica_Transports.getInstance();
  }
  
  /**
   * Elements are resolved through the project singleton's internal component set, as getProjet
   * does for the project itself.
   */
  @Override
  public IWDEnsembleElement getEnsemble()
  {
    return GWDPLogistica_Transports.getInstance().mWD_ComponentIntern;
  }
  
  public static final GWDCPinicialitzar getInstance()
  {
    return ms_instance;
  }
  
  public static void init()
  {
    ms_instance.initDeclarationCollection();
    try
    {
      (vWD_gbGestCanvi = new WDBooleen()).setValeur(true);
      // gbGestCanvi is allocated and set to true before it is registered, which gives it its
      // default value.
      ms_instance.declarerVariableGlobale("gbGestCanvi", vWD_gbGestCanvi);
      ms_instance.declarerVariableGlobale("gsDirApp", vWD_gsDirApp = new WDChaineU());
      ms_instance.declarerVariableGlobale("gsDirPublic", vWD_gsDirPublic = new WDChaineU());
      ms_instance.declarerVariableGlobale("gsLogo", vWD_gsLogo = new WDChaineU());
      ms_instance.declarerVariableGlobale("gsTipusUsuObl", vWD_gsTipusUsuObl = new WDChaineU());
      ms_instance.declarerVariableGlobale("gsSMSUsuObl", vWD_gsSMSUsuObl = new WDChaineU());
    }
    catch (WDErreurNonFatale | WDException e)
    {
      e.catch_GEN();
      return;
    }
    finally
    {
      // Runs in finally so the declaration phase closes even after an error returns early.
      finDeclarationCollection();
    }
  }
  
  public static void term()
  {
    // Opens and immediately closes the termination phase; no global is reset here.
    ms_instance.initTerminaisonCollection();
    finTerminaisonCollection();
  }
  
  public static void fWD_inicialitzarComponent_comp()
  {
    ms_instance.initExecProcGlobale("inicialitzarComponent_comp");
    try
    {
      // completeRep terminates the directory with a separator, so the concatenations below, such
      // as gsDirApp + "confusu.cfg", form file paths directly.
      vWD_gsDirApp.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()));
      // On the Android simulator the public directory is the executable's directory; on a device
      // it comes from the storage API.
      if (WDAPIVM.enModeSimulateurAndroid().getBoolean())
      {
        vWD_gsDirPublic.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()));
      }
      else
      {
        vWD_gsDirPublic.setValeur(WDAPIChaine.completeRep(WDAPIStorage.sysRepStockageExterne(0, 11).getString()));
      }
      // Only the stored value is set to 20 seconds. Unlike fWD_actTimeoutHTTP_comp, this makes no
      // HTTPTimeout call.
      GWDCPconnexions.vWD_gnSegons_Timeout.setValeur(20);
      // The ID and password file paths depend on gsDirApp, so they must be built after it is
      // assigned above.
      GWDCPidentificacio.vWD_gsRutaID.setValeur(vWD_gsDirApp.opPlus("confusu.cfg"));
      GWDCPidentificacio.vWD_gsRutaPass.setValeur(vWD_gsDirApp.opPlus("usups.txt"));
      // Defaults that fWD_iniMetodeValidar_comp, fWD_iniParametreGPS_comp and
      // fWD_iniParametreMissatges_comp can replace, but only if they are called after this
      // procedure.
      GWDCPutilitats.vWD_gsMetodeValidar.setValeur("validar_usuari");
      GWDCPutilitats.vWD_gsParamGPS.setValeur("TIEMPO_ENVIO_GPS");
      GWDCPutilitats.vWD_gsParamMissatges.setValeur("TIEMPO_COMPROBACION_MENSAJES");
    }
    catch (WDErreurNonFatale | WDException e)
    {
      // A runtime error skips the remaining assignments; globals already set keep their new
      // values.
      e.catch_GEN();
      return;
    }
    finally
    {
      finExecProcGlobale();
    }
  }
  
  public static void fWD_iniASP_comp(WDObjet sASP)
  {
    ms_instance.initExecProcGlobale("iniASP_comp");
    try
    {
      sASP = WDParametre.traiterParametre(sASP, 1, false, 16);
      try
      {
        // Stores the address as passed, whereas fWD_iniIPExt_comp and fWD_iniIPInt_comp pass
        // theirs through completeRep first.
        GWDCPconnexions.vWD_gsASP.setValeur(sASP);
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
  
  public static void fWD_iniASPPost_comp(WDObjet sASPPost)
  {
    ms_instance.initExecProcGlobale("iniASPPost_comp");
    try
    {
      sASPPost = WDParametre.traiterParametre(sASPPost, 1, false, 16);
      try
      {
        GWDCPconnexions.vWD_gsASPPost.setValeur(sASPPost);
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
  
  public static void fWD_iniASPFoto_comp(WDObjet sASPFoto)
  {
    ms_instance.initExecProcGlobale("iniASPFoto_comp");
    try
    {
      sASPFoto = WDParametre.traiterParametre(sASPFoto, 1, false, 16);
      try
      {
        GWDCPconnexions.vWD_gsASPFoto.setValeur(sASPFoto);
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
  
  public static void fWD_actTimeoutHTTP_comp(WDObjet nSegons)
  {
    ms_instance.initExecProcGlobale("actTimeoutHTTP_comp");
    try
    {
      nSegons = WDParametre.traiterParametre(nSegons, 1, false, 8);
      try
      {
        // Stores the seconds, then passes milliseconds to HTTPTimeout; an argument of 30 becomes
        // 30000.
        GWDCPconnexions.vWD_gnSegons_Timeout.setValeur(nSegons);
        WDAPIHttp.HTTPTimeout(GWDCPconnexions.vWD_gnSegons_Timeout.opMult(1000));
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
  
  public static void fWD_iniNomWeb_comp(WDObjet sNomWeb)
  {
    ms_instance.initExecProcGlobale("iniNomWeb_comp");
    try
    {
      sNomWeb = WDParametre.traiterParametre(sNomWeb, 1, false, 16);
      try
      {
        GWDCPutilitats.vWD_gsApkWeb.setValeur(sNomWeb);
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
  
  public static void fWD_iniNomPS_comp(WDObjet sNomPS)
  {
    ms_instance.initExecProcGlobale("iniNomPS_comp");
    try
    {
      sNomPS = WDParametre.traiterParametre(sNomPS, 1, false, 16);
      try
      {
        GWDCPutilitats.vWD_gsApkPS.setValeur(sNomPS);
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
  
  public static void fWD_iniCanviInternet_comp(WDObjet bGestCanvi)
  {
    ms_instance.initExecProcGlobale("iniCanviInternet_comp");
    try
    {
      bGestCanvi = WDParametre.traiterParametre(bGestCanvi, 1, false, 1);
      try
      {
        // Overwrites the true default set in init.
        vWD_gbGestCanvi.setValeur(bGestCanvi);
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
  
  public static void fWD_iniSegsGPS_comp(WDObjet nSegons)
  {
    ms_instance.initExecProcGlobale("iniSegsGPS_comp");
    try
    {
      nSegons = WDParametre.traiterParametre(nSegons, 1, false, 8);
      try
      {
        // Only the value is stored, with no range check, so zero or negative seconds pass through
        // unchanged.
        GWDCPconnexions.vWD_gnSegonsGPS.setValeur(nSegons);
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
  
  public static void fWD_iniSegsMissatges_comp(WDObjet nSegons)
  {
    ms_instance.initExecProcGlobale("iniSegsMissatges_comp");
    try
    {
      nSegons = WDParametre.traiterParametre(nSegons, 1, false, 8);
      try
      {
        // Like the GPS interval, stored without any range check.
        GWDCPconnexions.vWD_gnSegonsMissatges.setValeur(nSegons);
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
  
  public static void fWD_iniIPExt_comp(WDObjet sAdreca)
  {
    ms_instance.initExecProcGlobale("iniIPExt_comp");
    try
    {
      sAdreca = WDParametre.traiterParametre(sAdreca, 1, false, 16);
      try
      {
        // Passed through completeRep like the directory paths, so the stored address ends with a
        // separator; fWD_iniIPInt_comp does the same for the internal address.
        GWDCPconnexions.vWD_gsAdreca_Ext.setValeur(WDAPIChaine.completeRep(sAdreca.getString()));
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
  
  public static void fWD_iniIPInt_comp(WDObjet sAdreca)
  {
    ms_instance.initExecProcGlobale("iniIPInt_comp");
    try
    {
      sAdreca = WDParametre.traiterParametre(sAdreca, 1, false, 16);
      try
      {
        GWDCPconnexions.vWD_gsAdreca_Int.setValeur(WDAPIChaine.completeRep(sAdreca.getString()));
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
  
  public static void fWD_iniNomWifi_comp(WDObjet sNomWifi)
  {
    ms_instance.initExecProcGlobale("iniNomWifi_comp");
    try
    {
      sNomWifi = WDParametre.traiterParametre(sNomWifi, 1, false, 16);
      try
      {
        GWDCPconnexions.vWD_gsWIFI_Nom.setValeur(sNomWifi);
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
  
  public static void fWD_iniMetodeCanviConnexio_comp(WDObjet sMetode)
  {
    ms_instance.initExecProcGlobale("iniMetodeCanviConnexio_comp");
    try
    {
      sMetode = WDParametre.traiterParametre(sMetode, 1, false, 16);
      try
      {
        // Stored verbatim; no check against any list of known method names.
        GWDCPconnexions.vWD_gsMetodeCanvi.setValeur(sMetode);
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
  
  public static void fWD_iniMetodeValidar_comp(WDObjet sMetode)
  {
    ms_instance.initExecProcGlobale("iniMetodeValidar_comp");
    try
    {
      sMetode = WDParametre.traiterParametre(sMetode, 1, false, 16);
      try
      {
        // Replaces the validar_usuari default only if called after fWD_inicialitzarComponent_comp.
        GWDCPutilitats.vWD_gsMetodeValidar.setValeur(sMetode);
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
  
  public static void fWD_iniLogo_comp(WDObjet sLogo)
  {
    ms_instance.initExecProcGlobale("iniLogo_comp");
    try
    {
      sLogo = WDParametre.traiterParametre(sLogo, 1, false, 16);
      try
      {
        // An empty or nonexistent path is ignored, and gsLogo keeps its previous value, which is
        // empty after init.
        if (sLogo.opDiff(""))
        {
          if (WDAPIFichier.fFichierExiste(sLogo.getString()).getBoolean()) {
            vWD_gsLogo.setValeur(sLogo);
          }
        }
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
  
  public static void fWD_iniParametreGPS_comp(WDObjet sParametre)
  {
    ms_instance.initExecProcGlobale("iniParametreGPS_comp");
    try
    {
      sParametre = WDParametre.traiterParametre(sParametre, 1, false, 16);
      try
      {
        // An empty name is ignored, keeping the TIEMPO_ENVIO_GPS default or any earlier value.
        if (sParametre.opDiff(""))
        {
          GWDCPutilitats.vWD_gsParamGPS.setValeur(sParametre);
        }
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
  
  public static void fWD_iniParametreMissatges_comp(WDObjet sParametre)
  {
    ms_instance.initExecProcGlobale("iniParametreMissatges_comp");
    try
    {
      sParametre = WDParametre.traiterParametre(sParametre, 1, false, 16);
      try
      {
        // An empty name is ignored, keeping the TIEMPO_COMPROBACION_MENSAJES default or any
        // earlier value.
        if (sParametre.opDiff(""))
        {
          GWDCPutilitats.vWD_gsParamMissatges.setValeur(sParametre);
        }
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
  
  public static void fWD_iniTipusUsuari_comp(WDObjet sTipusUsu, WDObjet sSMSUsu)
  {
    ms_instance.initExecProcGlobale("iniTipusUsuari_comp");
    try
    {
      sTipusUsu = WDParametre.traiterParametre(sTipusUsu, 1, false, 16);
      // Both arguments are converted by position, 1 and 2, before either global changes.
      sSMSUsu = WDParametre.traiterParametre(sSMSUsu, 2, false, 16);
      try
      {
        // Both values are stored without checks, empty strings included.
        vWD_gsTipusUsuObl.setValeur(sTipusUsu);
        vWD_gsSMSUsuObl.setValeur(sSMSUsu);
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
  
  public static void fWD_iniFotosInmediates_comp(WDObjet bFotosImmediates)
  {
    ms_instance.initExecProcGlobale("iniFotosInmediates_comp");
    try
    {
      bFotosImmediates = WDParametre.traiterParametre(bFotosImmediates, 1, false, 1);
      try
      {
        // Boolean stored as given, following the same pattern as the Wi-Fi photo and HTTP call
        // flags.
        GWDCPconnexions.vWD_gbFotos_Immediates.setValeur(bFotosImmediates);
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
  
  public static void fWD_iniPass4G_comp(WDObjet sPass4G)
  {
    ms_instance.initExecProcGlobale("iniPass4G_comp");
    try
    {
      sPass4G = WDParametre.traiterParametre(sPass4G, 1, false, 16);
      try
      {
        GWDCPconnexions.vWD_gsPass4g.setValeur(sPass4G);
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
  
  public static void fWD_iniEnllacAlt_comp(WDObjet sEnllac)
  {
    // The registered procedure name is spelled with an escaped ç, so it differs from the Java
    // method name, which uses c.
    ms_instance.initExecProcGlobale("iniEnlla\u00e7Alt_comp");
    try
    {
      sEnllac = WDParametre.traiterParametre(sEnllac, 1, false, 16);
      try
      {
        GWDCPconnexions.vWD_gsEnllac_alternatiu.setValeur(sEnllac);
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
  
  public static void fWD_iniTelfCentral_comp(WDObjet sTelefon)
  {
    ms_instance.initExecProcGlobale("iniTelfCentral_comp");
    try
    {
      sTelefon = WDParametre.traiterParametre(sTelefon, 1, false, 16);
      try
      {
        GWDCPconnexions.vWD_gsTelefon_Central.setValeur(sTelefon);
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
  
  public static void fWD_iniFotosWifi_comp(WDObjet bFotosWifi)
  {
    ms_instance.initExecProcGlobale("iniFotosWifi_comp");
    try
    {
      bFotosWifi = WDParametre.traiterParametre(bFotosWifi, 1, false, 1);
      try
      {
        GWDCPconnexions.vWD_gbFotos_Wifi.setValeur(bFotosWifi);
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
  
  public static void fWD_iniCentinella_comp(WDObjet sCentinella)
  {
    ms_instance.initExecProcGlobale("iniCentinella_comp");
    try
    {
      sCentinella = WDParametre.traiterParametre(sCentinella, 1, false, 16);
      try
      {
        // This value goes to GWDCPidentificacio, while most setters here write GWDCPconnexions or
        // GWDCPutilitats.
        GWDCPidentificacio.vWD_gsCentinella.setValeur(sCentinella);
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
  
  public static void fWD_iniCridesHTTP_comp(WDObjet bCridesHTTP)
  {
    ms_instance.initExecProcGlobale("iniCridesHTTP_comp");
    try
    {
      bCridesHTTP = WDParametre.traiterParametre(bCridesHTTP, 1, false, 1);
      try
      {
        GWDCPconnexions.vWD_gbCridesWindev.setValeur(bCridesHTTP);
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
    // Collection name returned to the runtime for this procedure set.
    return "inicialitzar";
  }
  
  static
  {
    // Placeholders until init() allocates each global; gbGestCanvi becomes true only there.
    vWD_gbGestCanvi = WDVarNonAllouee.ref;
    vWD_gsDirApp = WDVarNonAllouee.ref;
    vWD_gsDirPublic = WDVarNonAllouee.ref;
    vWD_gsLogo = WDVarNonAllouee.ref;
    vWD_gsTipusUsuObl = WDVarNonAllouee.ref;
    vWD_gsSMSUsuObl = WDVarNonAllouee.ref;
  }
}
