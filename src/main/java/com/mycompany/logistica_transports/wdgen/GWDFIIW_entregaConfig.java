package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Internal window of the delivery pane of WIN_Imprimir (pane 7). It takes no parameter. The
 * commands WIN_Imprimir sets as its value that concern the whole ticket are handled with
 * GWDCticket.guardarTicket(bEnviar, bGuardar, bFinalizar, bGenPdf):
 * "guardar" sends and saves the ticket, "donwloadTik" sends it and downloads its PDF, "cancelar"
 * finishes it here without sending (the screen is saved, this phase's images are deleted and the
 * window may close).
 */
public class GWDFIIW_entregaConfig extends WDFenetreInterne
{
	@Override
	public void modification()
	{
		super.modification();
		WDObjet sOrdre = new WDChaineU();
		try
		{
			sOrdre.setValeur(this.getValeur());
			if (sOrdre.opEgal("guardar", 0))
			{
				GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).fWD_guardarTicket(new WDBooleen(true), new WDBooleen(true), new WDBooleen(false), new WDBooleen(false));
			}
			else if (sOrdre.opEgal("donwloadTik", 0))
			{
				GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).fWD_guardarTicket(new WDBooleen(true), new WDBooleen(false), new WDBooleen(false), new WDBooleen(true));
			}
			else if (sOrdre.opEgal("cancelar", 0))
			{
				GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).fWD_guardarTicket(new WDBooleen(false), new WDBooleen(false), new WDBooleen(true), new WDBooleen(false));
			}
		}
		catch (WDErreurNonFatale | WDException __WD_exception)
		{
			__WD_exception.catch_GEN();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] __WD_parametres)
	{
		super.declarerGlobale(__WD_parametres, 0, 0);
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("IW_entregaConfig");
		super.setType(1);
		activerEcoute();
		super.terminerInitialisation();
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
}
