package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class GWDCticket extends WDClasse
 {
	// Déclaration des membres
	private WDObjet mWD_m_nFase = new WDEntier4();
	private WDObjet mWD_m_bDanysObl = new WDBooleen();
	private WDObjet mWD_m_arrDanys = new WDTableauSimple(1, new int[] {0}, 0, 16, 0)
	{
		public boolean isInstanceLocale()
		{
			return true;
		}
	};
	/**
	 * Starts unallocated. It must hold a GWDCSTConfig before existeixFirma, actualitzarFirmesOpc
	 * or validarFirmes run, since they read its firmes.
	 */
	public WDObjet mWD_m_stConf = WDVarNonAllouee.ref;


	/**
	 * True when the firma file has at least one record whose fir_fase equals m_nFase.
	 */
	public WDObjet fWD_existeixenFirmes()
	{
		initExecMethodeClasse("existeixenFirmes");
		WDObjet resultat;
		try
		{
			resultat = new WDBooleen();
			try
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("firma"),WDAPIHF.getRubriqueSansCasseNiAccent("fir_fase"),mWD_m_nFase);
				resultat.setValeur(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("firma")));
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				// The framework's generic handler deals with the error, and its return value is
				// passed back in place of the result.
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return resultat;
	}

	/**
	 * True only when clau is a configured signature key and its image for the current phase
	 * exists.
	 */
	public WDObjet fWD_existeixFirma(WDObjet parametre_clau)
	{
		initExecMethodeClasse("existeixFirma");
		WDObjet existeix;
		try
		{
			existeix = new WDBooleen();
			WDObjet trobat = new WDEntier4();
			WDObjet clau = WDParametre.traiterParametre(parametre_clau, 1, false, 8);
			try
			{
				existeix.setValeur(false);
				trobat.setValeur(WDAPITableau.tableauCherche(mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes,2,new WDObjet[] {new WDChaineU("clau"),clau}));
				// A key not found in firmes gives false without touching the file system.
				// Otherwise the name joins key and phase: key "C1" in phase 2 gives firma_C1_2.jpg
				// in the directory from fWD_obtenirDirApk_comp.
				if(trobat.opSup(0))
				{
					// La firma existeix si el fitxer d'imatge de la fase actual hi és
					existeix.setValeur(WDAPIFichier.fFichierExiste(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus("firma_").opPlus(clau).opPlus("_").opPlus(mWD_m_nFase).opPlus(".jpg").getString()));
				}
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return existeix;
	}

	/**
	 * Copies values from the XML into valorData and valorID of the configured signatures. Both
	 * loops run from 1 to the count inclusive.
	 */
	public void fWD_actualitzarFirmesOpc(WDObjet parametre_xml)
	{
		initExecMethodeClasse("actualitzarFirmesOpc");
		try
		{
			WDObjet valorData = new WDChaineU();
			WDObjet valorID = new WDChaineU();
			WDObjet nFirmes = new WDEntier4();
			WDObjet nTraduc = new WDEntier4();
			WDObjet xml = WDParametre.traiterParametre(parametre_xml, 1, false, 16);
			try
			{
		    	// An empty XML leaves every stored value unchanged.
		    	if(xml.opEgal("",0))
		    	{
		    		return;
		    	}
				xml.setValeur(GWDCPutilitats.fWD_posarCapXML_comp(xml));
		    	nFirmes.setValeur(WDAPITableau.tableauOccurrence(mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes));
		    	WDObjet i=new WDEntier4(1);
		    	while (i.opInfEgal(nFirmes))
		    	{
		    	  // Only signatures with mostrarData read a date. For key "C1" the element read is
		    	  // DATA_C1.
		    	  if(mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes.get(i).checkType(GWDCSTFirma.class) .mWD_mostrarData.getBoolean())
		    	  {
		    	    valorData.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xml.getString(),((WDObjet) new WDChaineU("DATA_")).opPlus(mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes.get(i).checkType(GWDCSTFirma.class) .mWD_clau).getString()));
		    	    // Only non-empty values overwrite, so a tag missing from the XML keeps the
		    	    // value already stored.
		    	    if(valorData.opDiff(""))
		    	    {
		    	      mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes.get(i).checkType(GWDCSTFirma.class) .mWD_valorData.setValeur(valorData);
		    	    }
		    	 }
		    	  // Translation IDs are read for every signature, whether or not its date is
		    	  // shown.
		    	  nTraduc.setValeur(WDAPITableau.tableauOccurrence(mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes.get(i).checkType(GWDCSTFirma.class) .mWD_traduc));
		    	  WDObjet j=new WDEntier4(1);
		    	  while (j.opInfEgal(nTraduc))
		    	  {
		    	      valorID.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xml.getString(),((WDObjet) new WDChaineU("ID_")).opPlus(((GWDCSTTraduc) mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes.get(i).checkType(GWDCSTFirma.class) .mWD_traduc.get(j).checkType(GWDCSTTraduc.class)) .mWD_subclau).getString()));
		    	      if(valorID.opDiff(""))
		    	      {
		    	        ((GWDCSTTraduc) mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes.get(i).checkType(GWDCSTFirma.class) .mWD_traduc.get(j).checkType(GWDCSTTraduc.class)) .mWD_valorID.setValeur(valorID);
		    	      }
		    	      j.opInc();
		    	  }
		    	  i.opInc();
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
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_validarFirmes()
	{
		initExecMethodeClasse("validarFirmes");
		WDObjet valid;
		try
		{
			valid = new WDBooleen();
			WDObjet nAux = new WDEntier4();
			WDObjet nFirmesGrup = new WDEntier4();
			WDObjet grupActual = new WDEntier4();
			try
			{
				 WDObjet llistaGrups = new WDTableauSimple(1, new int[] {0}, 0,new IWDAllocateur()
				 {
					@Override
					public WDObjet creerInstance()
					{
					  return new GWDCSTGrup();
					}
					@Override
					public Class getClasseWD()
					{
					  return GWDCSTGrup.class;
					}
					@Override
					public int getTypeWL()
					{
					  return 36;
					}
					@Override
					public boolean isDynamique()
					{
					  return false;
					}
				 } , 0);
				 WDTableauSimple grupsValidats = new WDTableauSimple(1, new int[] {0}, 0, 8, 0);
				 WDObjet grup = new WDInstanceDynamique(GWDCSTGrup.class);
		    	valid.setValeur(true);
				nAux.setValeur(0);
				IWDParcours parcours=null;
				try
				{
			    WDObjet firmes = mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes;
			    parcours=WDParcoursFactory.pourTout(firmes,WDParcoursFactory.creerVariableParcours(firmes),null,null,null,0,2);
			    while(parcours.testParcours())
			    {
			    	  // Optional signatures are never checked.
			    	  if(parcours.getVariableParcours().checkType(GWDCSTFirma.class) .mWD_obligatoria.getBoolean())
			    	  {
			    	    // Les firmes obligatòries d'un grup es validen després, per grup
			    	    if(parcours.getVariableParcours().checkType(GWDCSTFirma.class) .mWD_grup.opSup(0))
			    	    {
			    	      // Each grouped signature gets its own GWDCSTGrup entry with its group
			    	      // number and key, so one group can appear several times in llistaGrups.
			    	      grup.opPriseReference(new GWDCSTGrup());
			    	      grup.checkType(GWDCSTGrup.class).mWD_grup.setValeur(parcours.getVariableParcours().checkType(GWDCSTFirma.class) .mWD_grup);
			    	      grup.checkType(GWDCSTGrup.class).mWD_clau.setValeur(parcours.getVariableParcours().checkType(GWDCSTFirma.class) .mWD_clau);
			    	      WDAPITableau.tableauAjoute(llistaGrups,grup);
			    	      continue;
			    	    }
			    	    // A mandatory signature outside any group must exist by itself. The first
			    	    // missing one stops the loop with false, and the group pass below is then
			    	    // skipped.
			    	    if(!fWD_existeixFirma(parcours.getVariableParcours().checkType(GWDCSTFirma.class) .mWD_clau).getBoolean())
			    	    {
			    	      valid.setValeur(false);
			    	      break;
			    	    }
			    	 	}
			     }
				}
				finally
				{
			    if(parcours!=null)
			    {
			      parcours.finParcours();
			    }
				}
		    	nFirmesGrup.setValeur(WDAPITableau.tableauOccurrence(llistaGrups));
		    	// Groups are checked only when every ungrouped mandatory signature exists and at
		    	// least one grouped one was collected.
		    	if(valid.getBoolean() && nFirmesGrup.opSup(0))
		    	{
		    	  WDObjet i=new WDEntier4(1);
		    	  while (i.opInfEgal(nFirmesGrup))
		    	  {
		    	    grupActual.setValeur(llistaGrups.get(i).checkType(GWDCSTGrup.class).mWD_grup);
		    	    if(!WDAPITableau.tableauCherche(grupsValidats,2,new WDObjet[] {grupActual}).opSup(0))
		    	    {
		    	      // N'hi ha prou amb una firma existent per validar el grup
		    	      WDObjet j=new WDEntier4(i);
		    	      // Only the run of consecutive entries sharing grupActual from i onward is
		    	      // checked, in the order of firmes. One existing signature in that run
		    	      // validates the group, and later entries of the same group are then skipped.
		    	      while (j.opInfEgal(nFirmesGrup) && !llistaGrups.get(j).checkType(GWDCSTGrup.class).mWD_grup.opDiff(grupActual))
		    	      {
		    	        if(fWD_existeixFirma(llistaGrups.get(j).checkType(GWDCSTGrup.class).mWD_clau).getBoolean())
		    	        {
		    	          WDAPITableau.tableauAjoute(grupsValidats,grupActual);
		    	          break;
		    	        }
						j.opInc();
		    	      }
		    	      // A group with no existing signature fails the whole check at once, and
		    	      // later groups are not examined.
		    	      if(WDAPITableau.tableauCherche(grupsValidats,2,new WDObjet[] {grupActual}).opInfEgal(0))
		    	      {
		    	        valid.setValeur(false);
		    	        return valid;
		    	      }
		    	    }
		    	  	i.opInc();
		    	  }
		    	}
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return valid;
	}

	/**
	 * With damages not mandatory this is always true. Otherwise each listed damage needs a file or
	 * a ticked box.
	 */
	public WDObjet fWD_validarDanys()
	{
		initExecMethodeClasse("validarDanys");
		WDObjet resultat;
		try
		{
			resultat=new WDBooleen();
			WDObjet nomCamp=new WDChaineU();
			WDObjet nDanys=new WDEntier4();
			try
			{
				WDObjet etiquetes=new WDTableauSimple(1, new int[] {0}, 0, 16, 0);
		    	etiquetes.setValeur(new WDSerie(new WDObjet[] {new WDChaineU("dit_danysF"),new WDChaineU("dit_danysR"),new WDChaineU("dit_danysE"),new WDChaineU("dit_danysD"),new WDChaineU("dit_danysS"),new WDChaineU("dit_danysT")}));
		 		resultat.setValeur(true);
		    	// This returns before any field is read.
		    	if(!mWD_m_bDanysObl.getBoolean())
		    	{
		    		return new WDBooleen(true);
		    	}
				nDanys.setValeur(WDAPITableau.tableauOccurrence(mWD_m_arrDanys));
		    	WDObjet i=new WDEntier4(1);
		    	while (i.opInfEgal(nDanys))
		    	{
		    		// Positions are paired: entry i of m_arrDanys is read with label i of
		    		// etiquetes. So m_arrDanys must follow the order F, R, E, D, S, T and hold at
		    		// most six entries.
		    		nomCamp.setValeur(WDIndirection.get(((WDObjet) new WDChaineU("ticket_v5.dit_")).opPlus(mWD_m_arrDanys.get(i)), 6));
		    		// Invàlid si no hi ha fitxer de dany i la casella corresponent no està marcada
		    		if((nomCamp.opEgal("",0) || nomCamp.opDiff("") && !WDAPIFichier.fFichierExiste(nomCamp.getString()).getBoolean())
		    				&& WDIndirection.get(((WDObjet) new WDChaineU("ticket_v5.")).opPlus(etiquetes.get(i)), 6).opEgal(false, 0))
		    		{
		    			resultat.setValeur(false);
		    			return resultat;
		     		}
		    		i.opInc();
		     	}
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return resultat;
	}

	public WDObjet fWD_obtenirDanys(WDObjet parametre_numTramit)
	{
		initExecMethodeClasse("obtenirDanys");
		WDObjet resultat;
		try
		{
			resultat=new WDChaineU();
			WDObjet prefix=new WDChaineU();
			WDObjet numTramit = WDParametre.traiterParametre(parametre_numTramit, 1, false, 8);
			try
			{
				WDObjet etiquetes=new WDTableauSimple(1, new int[] {0}, 0, 16, 0);
				// The search makes the matching ticket_v5 record current, and the reads by name
				// below take their values from it.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5"),WDAPIHF.getRubriqueSansCasseNiAccent("dit_numtra"),numTramit,524288L);
				if(!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean())
		    	{
		    		// An unknown procedure number gives an empty string.
		    		return resultat;
		    	}
		    	prefix.setValeur("dit_danys");
		    	etiquetes.setValeur(new WDSerie(new WDObjet[] {new WDChaineU("F"),new WDChaineU("R"),new WDChaineU("E"),new WDChaineU("D"),new WDChaineU("S"),new WDChaineU("T")}));
				IWDParcours parcours=null;
				try
				{
			    parcours=WDParcoursFactory.pourTout(etiquetes,WDParcoursFactory.creerVariableParcours(etiquetes),null,null,null,0,2);
			    while(parcours.testParcours())
			    {
			        // The loop variable becomes the full item name, so "F" turns into
			        // "dit_danysF".
			        parcours.getVariableParcours().setValeur(prefix.opPlus(parcours.getVariableParcours()));
			        if(WDIndirection.get(((WDObjet) new WDChaineU("ticket_v5.")).opPlus(parcours.getVariableParcours()), 6).getBoolean())
			        {
			          // Each set flag adds a self-closing tag without the "dit_" prefix, in upper
			          // case. With F and S set, the result is "<DANYSF/><DANYSS/>".
			          resultat.opPlusEgal(((WDObjet) new WDChaineU("<")).opPlus(WDAPIChaine.sansEspace(WDAPIChaine.majuscule(WDAPIChaine.remplace(parcours.getVariableParcours(),new WDChaineU("dit_"),new WDChaineU(""))))).opPlus("/>"));
			        }
			     }
				}
				finally
				{
			    if(parcours!=null)
			    {
			      parcours.finParcours();
			    }
				}
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return resultat;
	}

	/**
	 * Makes the ticket_v5 record for num current. Returns true when it already was current or was
	 * found.
	 */
	public WDObjet fWD_posicionarDadesTicket(WDObjet parametre_num, WDObjet parametre_pMsg)
	{
		initExecMethodeClasse("posicionarDadesTicket");
		WDObjet trobat;
		try
		{
			trobat=new WDBooleen();
			WDObjet numTramit = WDParametre.traiterParametre(parametre_num, 1, false, 8);
			WDObjet pMsg = WDParametre.traiterParametre(parametre_pMsg, 2, false, 19);
			try
			{
				trobat.setValeur(true);
				// pMsg is cleared first, so it stays empty whenever true is returned.
				pMsg.setValeur("");
				// Només es rellegeix si el registre actual no és el demanat
				if(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5").getRubriqueSansCasseNiAccent("dit_numtra").opDiff(numTramit))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5"),WDAPIHF.getRubriqueSansCasseNiAccent("dit_numtra"),numTramit,524288L);
					if(!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("ticket_v5")).getBoolean())
					{
						trobat.setValeur(false);
						// On a miss the message ends with the HF error details.
						pMsg.setValeur(((WDObjet) new WDChaineU("No se ha encontrado el trabajo\r\n")).opPlus(WDAPIHF.hErreurInfo()));
					}
				}
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return trobat;
	}

 }
