package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.EWDPropriete;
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
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

/**
 * Ticket configuration. m_sConfig holds the raw XML returned by the server, and m_stConf holds the
 * part of it parsed for one activity.
 */
public class GWDCticket extends WDClasse {
  // Propietats
  private WDObjet mWD_m_nFase = new WDEntier4();
  private WDObjet mWD_m_bGestBloc = new WDBooleen();
  private WDObjet mWD_m_bTraduc = new WDBooleen();
  private WDObjet mWD_m_bPosEnt = new WDBooleen();
  private WDObjet mWD_m_sRutaFirmaActE = new WDChaineU();
  private WDObjet mWD_m_sIdioma = new WDChaineU();

  // Propietats públiques
  public WDObjet mWD_m_sConfig = new WDChaineU();
  public WDObjet mWD_m_stConf = WDVarNonAllouee.ref;

  // Mètodes i Processos
  public void fWD_assignarFase(final WDObjet pWD_nFase) {
    initExecMethodeClasse("assignarFase");

    try {
      // Stores the phase and resets the block, translation and signature-path state along with the
      // parsed config. m_bPosEnt and m_sIdioma are left unchanged.
      WDObjet wD_nFase = WDParametre.traiterParametre(pWD_nFase, 1, false, 8);

      try {
        mWD_m_nFase.setValeur(wD_nFase);
        mWD_m_bGestBloc.setValeur(false);
        mWD_m_bTraduc.setValeur(false);
        mWD_m_sRutaFirmaActE.setValeur("");
        // A new, empty config also clears the loaded activity number, so the next
        // carregarActivitat call parses again.
        mWD_m_stConf.setValeur(new GWDCSTConfig());
        return;
      } catch (WDErreurNonFatale erreur120) {
        ((b_2)erreur120).catch_GEN();
        return;
      } catch (WDException erreur119) {
        ((b_2)erreur119).catch_GEN();
        return;
      }

    } finally {
      finExecMethodeClasse();
    }
  }

  public void fWD_carregarConfig() {
    initExecMethodeClasse("carregarConfig");

    try {
      WDObjet wD_bError = new WDBooleen();
      WDObjet wD_sParams = new WDChaineA();
      WDObjet wD_sResultat = new WDChaineA();
      WDObjet wD_sResultatOpe = new WDChaineU();
      WDObjet wD_sConfig = new WDChaineU();

      try {
        // Although named as an error flag, a true value here means the request succeeded and the
        // response can be read.
        wD_bError.setValeur(true);
        wD_sResultatOpe.setValeur("");
        wD_sConfig.setValeur("");
        wD_sParams.setValeur("metode=obtenir_config_ticket");
        wD_bError.setValeur(GWDCPconnexions.fWD_cridaPost_comp(wD_sParams));
        if (wD_bError.getBoolean()) {
          wD_sResultat.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
          wD_sResultatOpe.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_sResultat.getString(), "RESULTAT_OPE"));
          // It becomes true only when RESULTAT_OPE is exactly "0".
          wD_bError.setValeur(wD_sResultatOpe.opEgal("0", 0));
          // m_sConfig is overwritten only on a successful response that contains <CONFIG>. Any
          // failure keeps the previously loaded config.
          if (wD_bError.getBoolean() && WDAPIChaine.contient(wD_sResultat, new WDChaineU("<CONFIG>")).getBoolean()) {
            mWD_m_sConfig.setValeur(wD_sResultat);
          }

        }
        return;
      } catch (WDErreurNonFatale erreur122) {
        ((b_2)erreur122).catch_GEN();
        return;
      } catch (WDException erreur121) {
        ((b_2)erreur121).catch_GEN();
        return;
      }

    } finally {
      finExecMethodeClasse();
    }
  }

  public void fWD_carregarActivitat(final WDObjet pWD_sNumAct, final WDObjet pWD_tFirmesOps, final WDObjet pWD_tIdioma) {
    try {
      initExecMethodeClasse("carregarActivitat");

      try {
        IWDParcours wD_tSearchConfig = null;
        IWDParcours wD_tSearchDetalls = null;
        IWDParcours wD_tSearchTraduc = null;
        WDVarNonAllouee wD_nIndexStockLocal = WDVarNonAllouee.ref;
        WDVarNonAllouee wD_nIndexStockParam = WDVarNonAllouee.ref;

        WDObjet wD_sNumActLocal = new WDChaineU();
        WDVarNonAllouee wD_nIndexStock = WDVarNonAllouee.ref;
        WDObjet wD_tTrad = null;
        WDObjet wD_tFirma = null;
        WDObjet wD_sNumAct = WDParametre.traiterParametre(pWD_sNumAct, 1, false, 16);
        WDObjet wD_tFirmesOps = WDParametre.traiterParametre(pWD_tFirmesOps, 2, false, 16);
        WDObjet wD_tIdioma = WDParametre.traiterParametre(pWD_tIdioma, 3, false, 16);
        WDObjet wD_xXMLConfig = null;
        WDObjet wD_ParcursGeneric = null;

        try {
          wD_tTrad = new WDInstanceDynamique(GWDCSTTraduc.class);
          wD_tFirma = new WDInstanceDynamique(GWDCSTFirma.class);
          // An empty config string or activity number leaves everything as it was; the signature
          // options and language below are not updated either.
          if (mWD_m_sConfig.opEgal("", 0) || wD_sNumAct.opEgal("", 0)) {
            return;
          }

          // Requesting the activity that is already loaded returns at once, so the XML is parsed
          // only when the activity changes.
          if (wD_sNumAct.opEgal(((GWDCSTConfig) mWD_m_stConf.checkType(GWDCSTConfig.class)).mWD_numAct, 0)) {
            return;
          }

          // Replaced before parsing so that no signatures or options from the previous activity
          // remain. If opening the XML fails below, the config stays empty with no activity
          // number, so the next call with the same number parses again.
          mWD_m_stConf.setValeur(new GWDCSTConfig());

          wD_sNumActLocal.setValeur("");
          // The number is used only if the config holds an exact <NUMACT>n</NUMACT> element.
          // Otherwise it stays empty and only CONFIG entries whose NUMACT text is empty match.
          // These act as the default configuration.
          if (!wD_sNumAct.getProp(EWDPropriete.PROP_VIDE).getBoolean() && WDAPIChaine.contient(mWD_m_sConfig, ((WDObjet)new WDChaineU("<NUMACT>")).opPlus(wD_sNumAct).opPlus("</NUMACT>")).getBoolean()) {
            wD_sNumActLocal.setValeur(wD_sNumAct);
          }

          wD_xXMLConfig = new WDInstance(new WDXMLDocument());
          wD_xXMLConfig.setValeur(WDAPIXmlDINO.xmlOuvre(mWD_m_sConfig, 1));
          if (WDObjet.ErreurDetectee.getBoolean()) {
            GWDCPutilitats.fWD_info_propi(((WDObjet)new WDChaineU("No se ha podido recuperar la configuración del ticket\r\n")).opPlus(WDAPIVM.erreurInfo()), new WDBooleen(true));
            return;
          }

          try {
            wD_ParcursGeneric = ((WDObjet)wD_xXMLConfig.get("DADES"));
            wD_tSearchConfig = WDParcoursFactory.pourTout(wD_ParcursGeneric, WDParcoursFactory.creerVariableParcours(wD_ParcursGeneric), null, null, null, 0, 2);
            while (wD_tSearchConfig.testParcours()) {
              // Only CONFIG children whose NUMACT text equals the chosen number are read; every
              // other node is skipped.
              if (!wD_tSearchConfig.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opEgal("CONFIG", 0) || !wD_tSearchConfig.getVariableParcours().get("NUMACT").getProp(EWDPropriete.PROP_TEXTE).opEgal(wD_sNumActLocal, 0)) {
                continue;
              }

              ((GWDCSTConfig) mWD_m_stConf.checkType(GWDCSTConfig.class)).mWD_clau.setValeur(wD_tSearchConfig.getVariableParcours().get("CLAU").getProp(EWDPropriete.PROP_TEXTE));
              ((GWDCSTConfig) mWD_m_stConf.checkType(GWDCSTConfig.class)).mWD_numAct.setValeur(wD_tSearchConfig.getVariableParcours().get("NUMACT").getProp(EWDPropriete.PROP_TEXTE));
              // A flag is true only when its element's text is exactly "S". Any other or empty
              // value gives false.
              mWD_m_bGestBloc.setValeur(wD_tSearchConfig.getVariableParcours().get("TIKBLOCK").getProp(EWDPropriete.PROP_TEXTE).opEgal("S", 0));
              mWD_m_bTraduc.setValeur(wD_tSearchConfig.getVariableParcours().get("TIKTRADUC").getProp(EWDPropriete.PROP_TEXTE).opEgal("S", 0));
              mWD_m_bPosEnt.setValeur(wD_tSearchConfig.getVariableParcours().get("POSENT").getProp(EWDPropriete.PROP_TEXTE).opEgal("S", 0));
              // Reset so that the finally block never ends a traversal left over from an earlier
              // entry if pourTout throws.
              wD_tSearchDetalls = null;
              wD_ParcursGeneric = ((WDObjet)wD_tSearchConfig.getVariableParcours().get("CHLST"));
              try {
                wD_tSearchDetalls = WDParcoursFactory.pourTout(wD_ParcursGeneric, WDParcoursFactory.creerVariableParcours(wD_ParcursGeneric), null, null, null, 0, 2);
                while (wD_tSearchDetalls.testParcours()) {
                  if (!wD_tSearchDetalls.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opEgal("OPC", 0)) {
                    continue;
                  }

                  // Options are appended. Each matching CONFIG entry adds to the same list on the
                  // freshly created config.
                  WDAPITableau.tableauAjoute(((GWDCSTConfig) mWD_m_stConf.checkType(GWDCSTConfig.class)).mWD_check, (WDObjet)wD_tSearchDetalls.getVariableParcours().getProp(EWDPropriete.PROP_TEXTE));
                }

              } finally {
                // The null check covers a pourTout that throws before the traversal is assigned.
                if (wD_tSearchDetalls != null)
                  wD_tSearchDetalls.finParcours();
              }

              try {
                // Cleared again because the traversal above has already been ended in its finally
                // block. A failure in the next pourTout must not end it twice.
                wD_tSearchDetalls = null;
                wD_ParcursGeneric = ((WDObjet)wD_tSearchConfig.getVariableParcours().get("DETALLS"));
                wD_tSearchDetalls = WDParcoursFactory.pourTout(wD_ParcursGeneric, WDParcoursFactory.creerVariableParcours(wD_ParcursGeneric), null, null, null, 0, 2);
                while (wD_tSearchDetalls.testParcours()) {
                  if (!wD_tSearchDetalls.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opEgal("DETALL", 0)) {
                    continue;
                  }

                  // A new signature object for each DETALL gives every appended entry its own
                  // values.
                  wD_tFirma.setValeur(new GWDCSTFirma());

                  ((GWDCSTFirma) wD_tFirma.checkType(GWDCSTFirma.class)).mWD_clau.setValeur(WDAPIChaine.val(wD_tSearchDetalls.getVariableParcours().get("CLAU").getProp(EWDPropriete.PROP_TEXTE)));
                  ((GWDCSTFirma) wD_tFirma.checkType(GWDCSTFirma.class)).mWD_titol.setValeur(wD_tSearchDetalls.getVariableParcours().get("TITOL").getProp(EWDPropriete.PROP_TEXTE));
                  ((GWDCSTFirma) wD_tFirma.checkType(GWDCSTFirma.class)).mWD_mostrarData.setValeur(wD_tSearchDetalls.getVariableParcours().get("DATA").getProp(EWDPropriete.PROP_TEXTE).opEgal("S", 0));
                  ((GWDCSTFirma) wD_tFirma.checkType(GWDCSTFirma.class)).mWD_obligatoria.setValeur(wD_tSearchDetalls.getVariableParcours().get("OBL").getProp(EWDPropriete.PROP_TEXTE).opEgal("S", 0));
                  ((GWDCSTFirma) wD_tFirma.checkType(GWDCSTFirma.class)).mWD_nif.setValeur(wD_tSearchDetalls.getVariableParcours().get("NIF").getProp(EWDPropriete.PROP_TEXTE).opEgal("S", 0));
                  ((GWDCSTFirma) wD_tFirma.checkType(GWDCSTFirma.class)).mWD_grup.setValeur(wD_tSearchDetalls.getVariableParcours().get("GRUP").getProp(EWDPropriete.PROP_TEXTE));
                  wD_tSearchTraduc = null;
                  wD_ParcursGeneric = ((WDObjet)wD_tSearchDetalls.getVariableParcours().get("TRADUC"));
                  try {
                    wD_tSearchTraduc = WDParcoursFactory.pourTout(wD_ParcursGeneric, WDParcoursFactory.creerVariableParcours(wD_ParcursGeneric), null, null, null, 0, 2);
                    while (wD_tSearchTraduc.testParcours()) {
                      if (!wD_tSearchTraduc.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opEgal("TRD", 0)) {
                        continue;
                      }

                      // A new translation object for each TRD, for the same reason as the
                      // signature object.
                      wD_tTrad.setValeur(new GWDCSTTraduc());

                      ((GWDCSTTraduc) wD_tTrad.checkType(GWDCSTTraduc.class)).mWD_clau.setValeur(wD_tSearchTraduc.getVariableParcours().get("CLAU").getProp(EWDPropriete.PROP_TEXTE));
                      ((GWDCSTTraduc) wD_tTrad.checkType(GWDCSTTraduc.class)).mWD_titol.setValeur(wD_tSearchTraduc.getVariableParcours().get("TITOL").getProp(EWDPropriete.PROP_TEXTE));
                      ((GWDCSTTraduc) wD_tTrad.checkType(GWDCSTTraduc.class)).mWD_ID.setValeur(wD_tSearchTraduc.getVariableParcours().get("ID").getProp(EWDPropriete.PROP_TEXTE));
                      ((GWDCSTTraduc) wD_tTrad.checkType(GWDCSTTraduc.class)).mWD_idioma.setValeur(wD_tSearchTraduc.getVariableParcours().get("NOM").getProp(EWDPropriete.PROP_TEXTE));
                      ((GWDCSTTraduc) wD_tTrad.checkType(GWDCSTTraduc.class)).mWD_texte.setValeur(WDAPIChaine.remplace(wD_tSearchTraduc.getVariableParcours().get("TXT").getProp(EWDPropriete.PROP_TEXTE), new WDChaineU("/N "), new WDChaineU("\r\n")));
                      ((GWDCSTTraduc) wD_tTrad.checkType(GWDCSTTraduc.class)).mWD_subclau.setValeur(WDAPIChaine.val(wD_tSearchTraduc.getVariableParcours().get("SUBCLAVE").getProp(EWDPropriete.PROP_TEXTE)));
                      // In TXT, "/N " becomes a line break, so "Line1/N Line2" is stored as
                      // "Line1\r\nLine2". CLAU and SUBCLAVE are stored as numbers via val.
                      WDAPITableau.tableauAjoute(((GWDCSTFirma) wD_tFirma.checkType(GWDCSTFirma.class)).mWD_traduc, wD_tTrad);
                    }
                  } finally {
                    if (wD_tSearchTraduc != null)
                      wD_tSearchTraduc.finParcours();
                  }
                  // The signature is appended only after all its translations are attached.
                  WDAPITableau.tableauAjoute(((GWDCSTConfig) mWD_m_stConf.checkType(GWDCSTConfig.class)).mWD_firmes, wD_tFirma);

                }

              } finally {
                if (wD_tSearchDetalls != null)
                  wD_tSearchDetalls.finParcours();
              }

              if (wD_tSearchConfig.getVariableParcours().get("CONFIG").get("NUMACT").getProp(EWDPropriete.PROP_TEXTE).opEgal(wD_sNumAct, 0)) {
                break;
              }

            }

          } finally {
            if (wD_tSearchConfig != null)
              wD_tSearchConfig.finParcours();
          }

          // Reached only after a new activity has been parsed. This applies the caller's signature
          // options and language to that config.
          fWD_actualitzarFirmesOpc(wD_tFirmesOps);
          mWD_m_sIdioma.setValeur(wD_tIdioma);
          return;
        } catch (WDErreurNonFatale erreur111) {
          ((b_2)erreur111).catch_GEN();
          return;
        } catch (WDException erreur110) {
          ((b_2)erreur110).catch_GEN();
          return;
        }

      } finally {
        finExecMethodeClasse();
      }

    } catch (Throwable undeclared$) {
      // Wraps any checked exception so it can pass through a method that declares none.
      throw rethrow$(undeclared$);
    }
  }
}
