/*
 * A side's image and its drawing state live in this window's globals, filled by declarerGlobale
 * from WIN_Imprimir's six parameters plus the finger position and a modified flag. The image
 * control's touch handlers pass strokes to the shared ticket, which draws on the control named by
 * nomImatge. modification turns drawing on and off and, on lostFocus, calls guardar, which writes
 * only when a stroke was made. Every ticket call goes through the global gclTicket, so all these
 * panes share one ticket.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * Internal window of one vehicle side on WIN_Imprimir (panes 1 to 6): the side's image, the
 * phase's modified image when there is one, otherwise the vehicle's base image. WIN_Imprimir sends
 * it commands as its value; "netejar", "gotFocus" and "lostFocus" are handled with the ticket
 * (gclTicket), the others are not for this pane. While the pane has the focus, a finger's stroke
 * on the image marks a damage.
 */
public class GWDFIIW_internaImatge extends WDFenetreInterne
{
	class GWDIMG_Imatge extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFIIW_internaImatge.this.getWDFenetreThis());
			super.setNom("IMG_Imatge");
			super.setType(30001);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		/**
		 * The finger goes down: the stroke starts here.
		 */
		@Override
		public void appuiDoigt(int x, int y)
		{
			super.appuiDoigt(x, y);
			try
			{
				// Stores the start point in the window's globals, which deplacementDoigt passes to
				// the ticket as the line's start.
				vWD_nPosX.setValeur(x);
				vWD_nPosY.setValeur(y);
			}
			catch (WDErreurNonFatale | WDException __WD_exception)
			{
				__WD_exception.catch_GEN();
			}
		}

		/**
		 * The finger moves: the damage is marked on the side (GWDCticket.dibuixarLinia, which moves
		 * the start to the new point). The image only takes touches while the pane has the focus.
		 */
		@Override
		public void deplacementDoigt(int x, int y)
		{
			super.deplacementDoigt(x, y);
			try
			{
				// Passing vWD_nPosX and vWD_nPosY themselves is what lets the next move continue
				// from the point the ticket leaves in them.
				GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).fWD_dibuixarLinia(vWD_nPosX, vWD_nPosY, new WDEntier4(x), new WDEntier4(y), new WDBooleen(false));
				// Set only when the drawing call returns without error, since an error jumps to
				// the catch.
				vWD_bModificada.setValeur(true);
			}
			catch (WDErreurNonFatale | WDException __WD_exception)
			{
				__WD_exception.catch_GEN();
			}
		}
	}

	/**
	 * Created in creerChamps and added in initialiserObjet.
	 */
	public GWDIMG_Imatge mWD_IMG_Imatge;

	// ticket_v5 field of the side's image path, e.g. "dit_front".
	public WDObjet vWD_sDit = WDVarNonAllouee.ref;
	// Base image of the vehicle type, a file name in the app directory, e.g. "car_alb_front_base.jpg".
	public WDObjet vWD_sImatgeBase = WDVarNonAllouee.ref;
	// The phase's image of this side, a file name in the app directory, e.g. "front_12.jpg".
	public WDObjet vWD_sImatge = WDVarNonAllouee.ref;
	// ticket_v5 field of the side's photo reference, e.g. "dit_reffront".
	public WDObjet vWD_sDitRef = WDVarNonAllouee.ref;
	// Always false as WIN_Imprimir passes it.
	public WDObjet vWD_bCarregat = WDVarNonAllouee.ref;
	// ticket_v5 damage flag of the side, e.g. "dit_danysF".
	public WDObjet vWD_sDanys = WDVarNonAllouee.ref;
	// The finger's last point on the image.
	public WDObjet vWD_nPosX = WDVarNonAllouee.ref;
	/**
	 * Pairs with vWD_nPosX; both are created by declarerGlobale.
	 */
	public WDObjet vWD_nPosY = WDVarNonAllouee.ref;
	// The side was drawn on since it was loaded or saved.
	public WDObjet vWD_bModificada = WDVarNonAllouee.ref;

	/**
	 * Name of the image control for GWDCticket's methods. Six of these windows are open at once,
	 * so the name goes through the host control, e.g. "IWC_front.IMG_Imatge".
	 */
	public WDObjet fWD_nomImatge()
	{
		// Built on each call from the host's current name, so nothing is cached.
		return getChampHote().getProp(EWDPropriete.PROP_NOM).opPlus(".IMG_Imatge");
	}

	/**
	 * "netejar": the side's image is cleared by GWDCticket.netejar, which deletes the modified
	 * image, resets the side's damage flag and puts the base image back. There is no signature
	 * detail here (detF 0), so no photo record is touched.
	 */
	public void fWD_netejar()
	{
		initExecProcLocale("netejar");
		try
		{
			// A fresh parameter structure per call, with every field set before it is passed.
			GWDCSTNetejar st = new GWDCSTNetejar();
			try
			{
				st.mWD_control.setValeur(fWD_nomImatge());
				// Full paths: the app directory followed by the file name, e.g. the directory plus
				// "front_12.jpg".
				st.mWD_imgMod.setValeur(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus(vWD_sImatge));
				st.mWD_campDanys.setValeur(vWD_sDanys);
				st.mWD_detF.setValeur(0);
				// Both field names stay empty, matching detF 0.
				st.mWD_campRef.setValeur("");
				st.mWD_camp.setValeur("");
				st.mWD_imgBase.setValeur(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus(vWD_sImatgeBase));
				st.mWD_start.setValeur(false);
				GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).fWD_netejar(st);
			}
			catch (WDErreurNonFatale | WDException __WD_exception)
			{
				__WD_exception.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Saves a side that was drawn on with GWDCticket.guardar: the image as the phase's image of the
	 * side, its path and photo reference in the ticket's fields (sDit, sDitRef), and the side's
	 * no-damage flag (sDanys) reset, so the marks are sent with the ticket.
	 */
	public void fWD_guardar()
	{
		initExecProcLocale("guardar");
		try
		{
			WDObjet sMissatge = new WDChaineA();
			try
			{
				// Nothing is saved for a side that was never drawn on, so a lostFocus on an
				// untouched side writes nothing.
				if (vWD_bModificada.getBoolean())
				{
					// sMissatge is passed so the ticket can return its message, which is shown
					// below when the save fails.
					if (GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).fWD_guardar(fWD_nomImatge(), GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus(vWD_sImatge), vWD_sDit, vWD_sDitRef, sMissatge, new WDEntier4(0), vWD_sDanys).getBoolean())
					{
						// Cleared only on success, so a later lostFocus does not save the same
						// strokes again.
						vWD_bModificada.setValeur(false);
					}
					else
					{
						// On failure the flag stays set, so the next lostFocus tries the save
						// again.
						GWDCPutilitats.fWD_info_propi(sMissatge, new WDBooleen(true));
					}
				}
			}
			catch (WDErreurNonFatale | WDException __WD_exception)
			{
				__WD_exception.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The command set as the host's value. "gotFocus" lets the side be drawn on
	 * (GWDCticket.actualitzarImatge with state 1), "lostFocus" ends the drawing (state 0) and
	 * saves the side if it was drawn on.
	 */
	@Override
	public void modification()
	{
		super.modification();
		WDObjet sOrdre = new WDChaineU();
		try
		{
			sOrdre.setValeur(this.getValeur());
			if (sOrdre.opEgal("netejar", 0))
			{
				fWD_netejar();
			}
			else if (sOrdre.opEgal("gotFocus", 0))
			{
				GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).fWD_actualitzarImatge(fWD_nomImatge(), new WDEntier4(1));
			}
			else if (sOrdre.opEgal("lostFocus", 0))
			{
				// State 0 is set before fWD_guardar, so the save runs on a side no longer in
				// drawing mode.
				GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).fWD_actualitzarImatge(fWD_nomImatge(), new WDEntier4(0));
				fWD_guardar();
			}
		}
		catch (WDErreurNonFatale | WDException __WD_exception)
		{
			__WD_exception.catch_GEN();
		}
	}

	/**
	 * The six values WIN_Imprimir passes, by position: sDit, sImatgeBase, sImatge, sDitRef,
	 * bCarregat, sDanys. They are taken as local copies: WIN_Imprimir passes the same variables to
	 * each of its six panes, refilled for each one.
	 */
	@Override
	public void declarerGlobale(WDObjet[] __WD_parametres)
	{
		super.declarerGlobale(__WD_parametres, 6, 6);
		WDObjet[] p = new WDObjet[6];
		// Copies at most six values; with a null or shorter array the missing slots stay null and
		// are passed to traiterParametre as they are.
		for (int i = 0; __WD_parametres != null && i < __WD_parametres.length && i < 6; i++)
		{
			p[i] = __WD_parametres[i];
		}
		// The second argument is the parameter's position, counted from 1.
		super.ajouterVariableGlobale("sDit", vWD_sDit = WDParametre.traiterParametre(p[0], 1, true, 16));
		super.ajouterVariableGlobale("sImatgeBase", vWD_sImatgeBase = WDParametre.traiterParametre(p[1], 2, true, 16));
		super.ajouterVariableGlobale("sImatge", vWD_sImatge = WDParametre.traiterParametre(p[2], 3, true, 16));
		super.ajouterVariableGlobale("sDitRef", vWD_sDitRef = WDParametre.traiterParametre(p[3], 4, true, 16));
		super.ajouterVariableGlobale("bCarregat", vWD_bCarregat = WDParametre.traiterParametre(p[4], 5, true, 1));
		super.ajouterVariableGlobale("sDanys", vWD_sDanys = WDParametre.traiterParametre(p[5], 6, true, 16));
		// Not parameters: each call of declarerGlobale creates these three anew, with bModificada
		// false.
		super.ajouterVariableGlobale("nPosX", vWD_nPosX = new WDEntier4());
		super.ajouterVariableGlobale("nPosY", vWD_nPosY = new WDEntier4());
		super.ajouterVariableGlobale("bModificada", vWD_bModificada = new WDBooleen(false));
	}

	/**
	 * Shows the phase's image of this side when it exists, else the vehicle's base image. The side
	 * takes strokes only when its host holds "gotFocus": WIN_Imprimir loads the pane again right
	 * after giving it the focus.
	 */
	@Override
	public void init()
	{
		super.init();
		WDObjet sRuta = new WDChaineU();
		try
		{
			sRuta.setValeur(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus(vWD_sImatge));
			// Example: if "front_12.jpg" is missing from the app directory, the control shows
			// "car_alb_front_base.jpg" instead.
			if (!WDAPIFichier.fFichierExiste(sRuta.getString()).getBoolean())
			{
				sRuta.setValeur(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus(vWD_sImatgeBase));
			}
			// The path becomes the control's value; the ticket's calls find this control through
			// nomImatge.
			this.mWD_IMG_Imatge.setValeur(sRuta);
			// State 1 only when the window's value equals "gotFocus"; any other value, "lostFocus"
			// included, gives 0.
			GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).fWD_actualitzarImatge(fWD_nomImatge(), new WDEntier4(this.getValeur().opEgal("gotFocus", 0) ? 1 : 0));
		}
		catch (WDErreurNonFatale | WDException __WD_exception)
		{
			__WD_exception.catch_GEN();
		}
	}

	@Override
	protected void creerChamps()
	{
		// The window's only control.
		this.mWD_IMG_Imatge = new GWDIMG_Imatge();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("IW_internaImatge");
		super.setType(1);
		activerEcoute();
		// Set up before it is added, and both steps come before terminerInitialisation.
		this.mWD_IMG_Imatge.initialiserObjet();
		super.ajouter("IMG_Imatge", this.mWD_IMG_Imatge);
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
