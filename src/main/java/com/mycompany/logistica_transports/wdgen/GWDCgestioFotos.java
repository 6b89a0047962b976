/*
 * Holds the app's photo settings, counters and per-photo errors, and runs taking, counting,
 * listing and uploading photos stored as records of the fotografies file. extreureGrupatge loads
 * the settings from the server's XML. Those settings then steer capture in crearFoto and
 * capturarFotos (stamp, scaling, which window) and upload in enviarThread (size limit).
 * enviarQuery sets the batch counters, and each enviarThread call adds to the OK or failure count,
 * which comprovarEnviament checks against the batch total before it reports and resets them.
 * Failed uploads leave their message in m_arrFotos under the photo's subkey, where recuperarError
 * can read it back.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.api.WDAPIAlbum;
import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

/**
 * Besides its own members, the class reads and writes the static flags vWD_gbEnviant_Fotos and
 * vWD_gbFotos_Wifi on GWDCPconnexions, so state set here is shared with the rest of the program.
 */
public class GWDCgestioFotos extends WDClasse
{
	/**
	 * Class descriptor tying the class to the project singleton under the name "gestioFotos";
	 * getDescription and init both use this single instance.
	 */
	public static final WDDescriptionClasse DESC = new WDDescriptionClasse()
	{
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
		@Override
		public String getNomClasse()
		{
			return "gestioFotos";
		}
	};

	/**
	 * Per-photo error list, empty at start, of GWDCSTErrFotos entries that pair a subclau with a
	 * nomError. gestionarError updates a matching entry instead of adding one, so it keeps at most
	 * one entry per subkey.
	 */
	private WDObjet mWD_m_arrFotos = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
	{
		@Override
		public WDObjet creerInstance()
		{
			return new GWDCSTErrFotos();
		}
		@Override
		public Class getClasseWD()
		{
			return GWDCSTErrFotos.class;
		}
		@Override
		public int getTypeWL()
		{
			return 0x24;
		}
		@Override
		public boolean isDynamique()
		{
			return false;
		}
	}, 0)
	{
		@Override
		public boolean isInstanceLocale()
		{
			return true;
		}
	};

	/**
	 * Last upload or capture error text. enviarThread clears it at the start of every call, so it
	 * only describes the most recent attempt.
	 */
	public WDObjet mWD_m_sNomError = new WDChaineA();

	/**
	 * True while crearFoto is running a capture; capturarFotos sets it back to false when the user
	 * ends the loop.
	 */
	public WDObjet mWD_gbFent_Fotos = new WDBooleen();

	/**
	 * Set true when a photo is uploaded or when the record of a photo whose file is gone is
	 * deleted; enviarQuery resets it to false at the start of each batch.
	 */
	public WDObjet mWD_gbFoto_Enviada = new WDBooleen();

	/**
	 * Batch total. enviarQuery sets it to the number of queued rows and lowers it by one for each
	 * photo whose file no longer exists.
	 */
	public WDObjet mWD_gnFotos_A_Enviar = new WDEntier4();

	/**
	 * Successful uploads in the current batch. enviarThread increments it, but only while the
	 * batch total is non-zero.
	 */
	public WDObjet mWD_gnFotos_A_Enviar_OK = new WDEntier4();

	/**
	 * Failed uploads in the current batch. The batch is done when this count plus the OK count
	 * equals the batch total.
	 */
	public WDObjet mWD_gnFotos_A_enviar_Falla = new WDEntier4();

	/**
	 * Set from the STOPFOTOS tag; only the value "S" makes it true.
	 */
	public WDObjet mWD_gbStop_fotos = new WDBooleen();

	/**
	 * Size limit passed to the resize step in enviarThread. A value above 0 also makes the upload
	 * read the resized temporal.jpeg instead of the original file.
	 */
	public WDObjet mWD_gnFotosMaxSize = new WDEntier4();

	/**
	 * Scale percentage for captured images. Width and height become size × factor / 100, so 4000 ×
	 * 3000 at 50 becomes 2000 × 1500; 0 means no scaling.
	 */
	public WDObjet mWD_gnFactor_Foto = new WDEntier4();

	/**
	 * Stamp mode. With "S" every capture is stamped; with "X" only when the caller asks and the
	 * job has no photos yet; any other value, including the initial "0", means no stamp.
	 */
	public WDObjet mWD_gsMarca_Aigua = new WDChaineU("0");

	/**
	 * When 0, crearFoto captures directly; any other value makes crearFoto open WIN_Imatges
	 * instead, unless the album is requested.
	 */
	public WDObjet mWD_gnFotosWindev = new WDEntier4();

	public GWDCgestioFotos()
	{
		// Opens the constructor's execution frame; the finally block closes it with
		// finExecConstructeurClasse even when an error is caught.
		initExecConstructeurClasse();
		try
		{
			mWD_gbFent_Fotos.setValeur(false);
			mWD_gbFoto_Enviada.setValeur(false);
			mWD_gnFotos_A_Enviar.setValeur(0);
			mWD_gnFotos_A_Enviar_OK.setValeur(0);
			mWD_gnFotos_A_enviar_Falla.setValeur(0);
			mWD_gbStop_fotos.setValeur(false);
			mWD_gnFotosMaxSize.setValeur(0);
			mWD_gnFactor_Foto.setValeur(0);
			// These two flags are statics on GWDCPconnexions, so creating an instance also clears
			// them for every other user of that class.
			GWDCPconnexions.vWD_gbEnviant_Fotos.setValeur(false);
			GWDCPconnexions.vWD_gbFotos_Wifi.setValeur(false);
		}
		catch(WDErreurNonFatale | WDException __WDException__catch)
		{
			// Errors raised while resetting the members are passed to catch_GEN and do not escape
			// the constructor.
			__WDException__catch.catch_GEN();
		}
		finally
		{
			finExecConstructeurClasse();
		}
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
	@Override
	public WDDescriptionClasse getDescription()
	{
		return DESC;
	}
	@Override
	protected void destructeur()
	{
	}

	@Override
	protected WDObjet getMembreByName(String psNomWL)
	{
		// Lookup by member name. String.equals is case-sensitive, so only these exact lower-case
		// spellings match, and any other name goes to the superclass.
		if (psNomWL.equals("m_arrfotos"))
		{
			return mWD_m_arrFotos;
		}
		if (psNomWL.equals("m_snomerror"))
		{
			return mWD_m_sNomError;
		}
		if (psNomWL.equals("gbfent_fotos"))
		{
			return mWD_gbFent_Fotos;
		}
		if (psNomWL.equals("gbfoto_enviada"))
		{
			return mWD_gbFoto_Enviada;
		}
		if (psNomWL.equals("gnfotos_a_enviar"))
		{
			return mWD_gnFotos_A_Enviar;
		}
		if (psNomWL.equals("gnfotos_a_enviar_ok"))
		{
			return mWD_gnFotos_A_Enviar_OK;
		}
		if (psNomWL.equals("gnfotos_a_enviar_falla"))
		{
			return mWD_gnFotos_A_enviar_Falla;
		}
		if (psNomWL.equals("gbstop_fotos"))
		{
			return mWD_gbStop_fotos;
		}
		if (psNomWL.equals("gnfotosmaxsize"))
		{
			return mWD_gnFotosMaxSize;
		}
		if (psNomWL.equals("gnfactor_foto"))
		{
			return mWD_gnFactor_Foto;
		}
		if (psNomWL.equals("gsmarca_aigua"))
		{
			return mWD_gsMarca_Aigua;
		}
		if (psNomWL.equals("gnfotoswindev"))
		{
			return mWD_gnFotosWindev;
		}
		return super.getMembreByName(psNomWL);
	}

	@Override
	protected boolean getMembreByIndex(int pnIndice, Membre pRes)
	{
		// Indices 0 to 11 map to the members in declaration order, each reported as non-static and
		// serialisable with default copy options.
		switch(pnIndice)
		{
			case 0:
				pRes.m_refMembre = mWD_m_arrFotos;
				pRes.m_strNomMembre = "mWD_m_arrFotos";
				pRes.m_bStatique = false;
				pRes.m_strNomMembreWL = "m_arrFotos";
				pRes.m_bSerialisable = true;
				pRes.m_strNomSerialisation = null;
				pRes.m_strMapping = null;
				pRes.m_nOptCopie = 0;
				pRes.m_nOptCopieEltTableau = 0;
				pRes.m_bAssocie = false;
				pRes.m_bCleUnique = false;
				return true;
			case 1:
				pRes.m_refMembre = mWD_m_sNomError;
				pRes.m_strNomMembre = "mWD_m_sNomError";
				pRes.m_bStatique = false;
				pRes.m_strNomMembreWL = "m_sNomError";
				pRes.m_bSerialisable = true;
				pRes.m_strNomSerialisation = null;
				pRes.m_strMapping = null;
				pRes.m_nOptCopie = 0;
				pRes.m_nOptCopieEltTableau = 0;
				pRes.m_bAssocie = false;
				pRes.m_bCleUnique = false;
				return true;
			case 2:
				pRes.m_refMembre = mWD_gbFent_Fotos;
				pRes.m_strNomMembre = "mWD_gbFent_Fotos";
				pRes.m_bStatique = false;
				pRes.m_strNomMembreWL = "gbFent_Fotos";
				pRes.m_bSerialisable = true;
				pRes.m_strNomSerialisation = null;
				pRes.m_strMapping = null;
				pRes.m_nOptCopie = 0;
				pRes.m_nOptCopieEltTableau = 0;
				pRes.m_bAssocie = false;
				pRes.m_bCleUnique = false;
				return true;
			case 3:
				pRes.m_refMembre = mWD_gbFoto_Enviada;
				pRes.m_strNomMembre = "mWD_gbFoto_Enviada";
				pRes.m_bStatique = false;
				pRes.m_strNomMembreWL = "gbFoto_Enviada";
				pRes.m_bSerialisable = true;
				pRes.m_strNomSerialisation = null;
				pRes.m_strMapping = null;
				pRes.m_nOptCopie = 0;
				pRes.m_nOptCopieEltTableau = 0;
				pRes.m_bAssocie = false;
				pRes.m_bCleUnique = false;
				return true;
			case 4:
				pRes.m_refMembre = mWD_gnFotos_A_Enviar;
				pRes.m_strNomMembre = "mWD_gnFotos_A_Enviar";
				pRes.m_bStatique = false;
				pRes.m_strNomMembreWL = "gnFotos_A_Enviar";
				pRes.m_bSerialisable = true;
				pRes.m_strNomSerialisation = null;
				pRes.m_strMapping = null;
				pRes.m_nOptCopie = 0;
				pRes.m_nOptCopieEltTableau = 0;
				pRes.m_bAssocie = false;
				pRes.m_bCleUnique = false;
				return true;
			case 5:
				pRes.m_refMembre = mWD_gnFotos_A_Enviar_OK;
				pRes.m_strNomMembre = "mWD_gnFotos_A_Enviar_OK";
				pRes.m_bStatique = false;
				pRes.m_strNomMembreWL = "gnFotos_A_Enviar_OK";
				pRes.m_bSerialisable = true;
				pRes.m_strNomSerialisation = null;
				pRes.m_strMapping = null;
				pRes.m_nOptCopie = 0;
				pRes.m_nOptCopieEltTableau = 0;
				pRes.m_bAssocie = false;
				pRes.m_bCleUnique = false;
				return true;
			case 6:
				pRes.m_refMembre = mWD_gnFotos_A_enviar_Falla;
				pRes.m_strNomMembre = "mWD_gnFotos_A_enviar_Falla";
				pRes.m_bStatique = false;
				pRes.m_strNomMembreWL = "gnFotos_A_enviar_Falla";
				pRes.m_bSerialisable = true;
				pRes.m_strNomSerialisation = null;
				pRes.m_strMapping = null;
				pRes.m_nOptCopie = 0;
				pRes.m_nOptCopieEltTableau = 0;
				pRes.m_bAssocie = false;
				pRes.m_bCleUnique = false;
				return true;
			case 7:
				pRes.m_refMembre = mWD_gbStop_fotos;
				pRes.m_strNomMembre = "mWD_gbStop_fotos";
				pRes.m_bStatique = false;
				pRes.m_strNomMembreWL = "gbStop_fotos";
				pRes.m_bSerialisable = true;
				pRes.m_strNomSerialisation = null;
				pRes.m_strMapping = null;
				pRes.m_nOptCopie = 0;
				pRes.m_nOptCopieEltTableau = 0;
				pRes.m_bAssocie = false;
				pRes.m_bCleUnique = false;
				return true;
			case 8:
				pRes.m_refMembre = mWD_gnFotosMaxSize;
				pRes.m_strNomMembre = "mWD_gnFotosMaxSize";
				pRes.m_bStatique = false;
				pRes.m_strNomMembreWL = "gnFotosMaxSize";
				pRes.m_bSerialisable = true;
				pRes.m_strNomSerialisation = null;
				pRes.m_strMapping = null;
				pRes.m_nOptCopie = 0;
				pRes.m_nOptCopieEltTableau = 0;
				pRes.m_bAssocie = false;
				pRes.m_bCleUnique = false;
				return true;
			case 9:
				pRes.m_refMembre = mWD_gnFactor_Foto;
				pRes.m_strNomMembre = "mWD_gnFactor_Foto";
				pRes.m_bStatique = false;
				pRes.m_strNomMembreWL = "gnFactor_Foto";
				pRes.m_bSerialisable = true;
				pRes.m_strNomSerialisation = null;
				pRes.m_strMapping = null;
				pRes.m_nOptCopie = 0;
				pRes.m_nOptCopieEltTableau = 0;
				pRes.m_bAssocie = false;
				pRes.m_bCleUnique = false;
				return true;
			case 10:
				pRes.m_refMembre = mWD_gsMarca_Aigua;
				pRes.m_strNomMembre = "mWD_gsMarca_Aigua";
				pRes.m_bStatique = false;
				pRes.m_strNomMembreWL = "gsMarca_Aigua";
				pRes.m_bSerialisable = true;
				pRes.m_strNomSerialisation = null;
				pRes.m_strMapping = null;
				pRes.m_nOptCopie = 0;
				pRes.m_nOptCopieEltTableau = 0;
				pRes.m_bAssocie = false;
				pRes.m_bCleUnique = false;
				return true;
			case 11:
				pRes.m_refMembre = mWD_gnFotosWindev;
				pRes.m_strNomMembre = "mWD_gnFotosWindev";
				pRes.m_bStatique = false;
				pRes.m_strNomMembreWL = "gnFotosWindev";
				pRes.m_bSerialisable = true;
				pRes.m_strNomSerialisation = null;
				pRes.m_strMapping = null;
				pRes.m_nOptCopie = 0;
				pRes.m_nOptCopieEltTableau = 0;
				pRes.m_bAssocie = false;
				pRes.m_bCleUnique = false;
				return true;
		}
		// Indices past the twelve own members are shifted down before delegating; for example,
		// index 13 reaches the superclass as index 1.
		return super.getMembreByIndex(pnIndice - 12, pRes);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	public static void init()
	{
		// Registers DESC, and finDeclarationClasse closes that registration.
		initDeclarationClasse(DESC);
		{
			finDeclarationClasse();
		}
	}

	// Reads the photo settings sent by the server inside the grouping XML
	public void fWD_extreureGrupatge(final WDObjet xDadesBruta)
	{
		initExecMethodeClasse("extreureGrupatge");
		try
		{
			final WDObjet xDades = new WDChaineU();
			try
			{
				// Each tag is read separately, and a missing or empty tag leaves the current value
				// unchanged. A message carrying only MAXSIZEFOT therefore changes only the size
				// limit.
				xDades.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xDadesBruta.getString(), "FOTWIFI"));
				if (xDades.opDiff(""))
				{
					// Only an exact "S" yields true; any other non-empty text, such as "N", sets
					// the flag to false.
					GWDCPconnexions.vWD_gbFotos_Wifi.setValeur(xDades.opEgal("S", 0));
				}
				xDades.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xDadesBruta.getString(), "STOPFOTOS"));
				if (xDades.opDiff(""))
				{
					mWD_gbStop_fotos.setValeur(xDades.opEgal("S", 0));
				}
				xDades.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xDadesBruta.getString(), "FOTWINDEV"));
				if (xDades.opDiff(""))
				{
					// val turns the tag text into a number, so a value of "1" in FOTWINDEV sets
					// gnFotosWindev to 1.
					mWD_gnFotosWindev.setValeur(WDAPIChaine.val(xDades));
				}
				xDades.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xDadesBruta.getString(), "MAXSIZEFOT"));
				if (xDades.opDiff(""))
				{
					mWD_gnFotosMaxSize.setValeur(WDAPIChaine.val(xDades));
				}
				xDades.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xDadesBruta.getString(), "FACRED"));
				if (xDades.opDiff(""))
				{
					mWD_gnFactor_Foto.setValeur(WDAPIChaine.val(xDades));
				}
				xDades.setValeur(WDAPIXmlClassic.xmlExtraitChaine(xDadesBruta.getString(), "MARAGU"));
				if (xDades.opDiff(""))
				{
					// Copied as text, since capture compares it with "S" and "X".
					mWD_gsMarca_Aigua.setValeur(xDades);
				}
			}
			catch(WDErreurNonFatale | WDException __WDException__catch)
			{
				__WDException__catch.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_netejarErrors()
	{
		initExecMethodeClasse("netejarErrors");
		try
		{
			// enviarQuery calls this at the start of each batch, so the list only holds errors
			// from that batch.
			WDAPITableau.tableauSupprimeTout(mWD_m_arrFotos);
		}
		catch(WDErreurNonFatale | WDException __WDException__catch)
		{
			__WDException__catch.catch_GEN();
			return;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	// Stores the error of a photo by subkey; an empty error removes it
	public void fWD_gestionarError(final WDObjet sSubclauBrut, final WDObjet sNomErrorBrut)
	{
		initExecMethodeClasse("gestionarError");
		try
		{
			final WDObjet nPos = new WDEntier4();
			// sSubclau and sNomError are converted to their declared types before use.
			final WDObjet sSubclau = WDParametre.traiterParametre(sSubclauBrut, 1, false, 0xd);
			final WDObjet sNomError = WDParametre.traiterParametre(sNomErrorBrut, 2, false, 0x13);
			try
			{
				// Built before the branch even though only the add path uses it.
				final WDObjet newError = new WDInstanceDynamique(GWDCSTErrFotos.class);
				// An empty message means the error is cleared: the entry for this subkey is
				// removed rather than stored empty.
				if (sNomError.opEgal("", 0))
				{
					fWD_esborrarError(sSubclau);
				}
				else
				{
					// Searches m_arrFotos on the member subclau. A position above 0 is treated as
					// a match and anything else as no match.
					nPos.setValeur(WDAPITableau.tableauCherche(mWD_m_arrFotos, 2, new WDObjet[]{new WDChaineU("subclau"), sSubclau}));
					if (nPos.opSup(0))
					{
						// Overwrites the existing message in place, so repeated failures of the
						// same photo keep a single entry.
						mWD_m_arrFotos.get(nPos).checkType(GWDCSTErrFotos.class).mWD_nomError.setValeur(sNomError);
					}
					else
					{
						// A new GWDCSTErrFotos is filled with the subkey and message and then
						// appended.
						newError.setValeur(new GWDCSTErrFotos());
						newError.checkType(GWDCSTErrFotos.class).mWD_subclau.setValeur(sSubclau);
						newError.checkType(GWDCSTErrFotos.class).mWD_nomError.setValeur(sNomError);
						WDAPITableau.tableauAjoute(mWD_m_arrFotos, newError);
					}
				}
			}
			catch(WDErreurNonFatale | WDException __WDException__catch)
			{
				__WDException__catch.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_esborrarError(final WDObjet sSubclauBrut)
	{
		initExecMethodeClasse("esborrarError");
		try
		{
			final WDObjet nPos = new WDEntier4();
			final WDObjet sSubclau = WDParametre.traiterParametre(sSubclauBrut, 1, false, 0xd);
			try
			{
				// The same subclau search as gestionarError; only the entry found is removed, and
				// a subkey with no entry is left alone.
				nPos.setValeur(WDAPITableau.tableauCherche(mWD_m_arrFotos, 2, new WDObjet[]{new WDChaineU("subclau"), sSubclau}));
				if (nPos.opSup(0))
				{
					WDAPITableau.tableauSupprime(mWD_m_arrFotos, nPos);
				}
			}
			catch(WDErreurNonFatale | WDException __WDException__catch)
			{
				__WDException__catch.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_recuperarError(final WDObjet sSubclauBrut)
	{
		initExecMethodeClasse("recuperarError");

		try
		{
			final WDObjet nPos = new WDEntier4();
			final WDObjet ret = new WDChaineA();
			final WDObjet sSubclau = WDParametre.traiterParametre(sSubclauBrut, 1, false, 0xd);
			try
			{
				// Starts from an empty string, so a subkey with no stored error returns "".
				ret.setValeur("");
				nPos.setValeur(WDAPITableau.tableauCherche(mWD_m_arrFotos, 2, new WDObjet[]{new WDChaineU("subclau"), sSubclau}));
				if (nPos.opSup(0))
				{
					// Returns the nomError of the entry found for this subkey.
					ret.setValeur(mWD_m_arrFotos.get(nPos).checkType(GWDCSTErrFotos.class).mWD_nomError);
				}
				return ret;
			}
			catch(WDErreurNonFatale | WDException __WDException__catch)
			{
				__WDException__catch.catch_GEN();
				return __WDException__catch.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	// Once every pending photo has been sent or has failed, reports the outcome and resets the counters
	public WDObjet fWD_comprovarEnviament()
	{
		initExecMethodeClasse("comprovarEnviament");

		try
		{
			final WDObjet resultat = new WDBooleen();
			try
			{
				// Returns true only on the call that closes a batch. While photos are still
				// pending, or when no batch is open (total 0), it returns false and leaves the
				// counters alone.
				resultat.setValeur(false);
				// Example: total 5, OK 3, failed 2. The sum equals the total, so the batch is
				// reported as failed with "2" in the message, and all three counters go back to 0;
				// the next call then returns false.
				if ((mWD_gnFotos_A_Enviar.opSup(0))&(mWD_gnFotos_A_Enviar_OK.opPlus(mWD_gnFotos_A_enviar_Falla).opEgal(mWD_gnFotos_A_Enviar, 0)))
				{
					resultat.setValeur(true);
					// The batch counts as a success only when every photo in the total was
					// uploaded.
					if (mWD_gnFotos_A_Enviar.opEgal(mWD_gnFotos_A_Enviar_OK, 0))
					{
						GWDCPutilitats.fWD_info_propi(new WDChaineU("Proceso de env\u00edo de fotograf\u00edas ha finalizado CORRECTAMENTE"));
					}
					else
					{
						GWDCPutilitats.fWD_info_propi(new WDChaineU("ERROR: No se han podido enviar ").opPlus(WDAPINum.numeriqueVersChaine(mWD_gnFotos_A_enviar_Falla)).opPlus(" fotograf\u00edas. Intentar m\u00e1s tarde"));
					}
					mWD_gnFotos_A_Enviar.setValeur(0);
					mWD_gnFotos_A_Enviar_OK.setValeur(0);
					mWD_gnFotos_A_enviar_Falla.setValeur(0);
				}
				return resultat;
			}
			catch(WDErreurNonFatale | WDException __WDException__catch)
			{
				__WDException__catch.catch_GEN();
				return __WDException__catch.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_totalPendents(WDObjet nTreball_Sel)
	{
		initExecMethodeClasse("totalPendents");

		try
		{
			final WDObjet resultat = new WDEntier4();
			WDSourceDonnees db = new WDSourceDonnees();
			final WDObjet cad = new WDChaineU();
			try
			{
				// Starts from 0, which is also the result when the query fails.
				resultat.setValeur(0);
				// Re-initialises the shared "Comptatge" data source on every call; numero_fotos
				// uses the same name.
				db.initSource("Comptatge", "", false);
				// For a non-zero job the records are counted through a SQL query on fot_trabaj.
				// For job 0 the count comes straight from the fotografies file, with no query.
				if (nTreball_Sel.opDiff(0))
				{
					cad.setValeur(new WDChaineU("SELECT fot_path FROM FOTOGRAFIES WHERE fot_trabaj = ").opPlus(WDAPINum.numeriqueVersChaine(nTreball_Sel)));
					if (WDAPIHF.hExecuteRequeteSQL(db, cad).getBoolean() == false)
					{
						GWDCPutilitats.fWD_info_propi(new WDChaineU("ERROR: Problemas al acceder al n\u00famero de fotograf\u00edas"));
						resultat.setValeur(0);
					}
					else
					{
						// The first record is read before hNbEnr takes the row count of the query
						// result.
						WDAPIHF.hLitPremier(db);
						resultat.setValeur(WDAPIHF.hNbEnr(db));
					}
				}
				else
				{
					resultat.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("fotografies")));
				}
				return resultat;
			}
			catch(WDErreurNonFatale | WDException __WDException__catch)
			{
				__WDException__catch.catch_GEN();
				return __WDException__catch.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	// Sends every photo returned by the query, updating the optional progress bar and label
	public WDObjet fWD_enviarQuery(WDObjet stBuscar_foto_pendents_Brut, WDObjet hBarra_Brut, WDObjet etiqueta_Brut)
	{
		initExecMethodeClasse("enviarQuery");

		try
		{
			final WDObjet compte = new WDEntier4();
			final WDObjet resultat = new WDBooleen();
			// The query to walk, then the names of an optional progress bar and label; an empty
			// string for either means that control is not used.
			final WDObjet stBuscar_foto_pendents = WDParametre.traiterParametre(stBuscar_foto_pendents_Brut, 1, false, 16);
			final WDObjet hBarra = WDParametre.traiterParametre(hBarra_Brut, 2, false, 16);
			final WDObjet etiqueta = WDParametre.traiterParametre(etiqueta_Brut, 3, false, 16);
			try
			{
				// Copies the rows into a local list first, so the send loop walks a fixed set
				// while enviarThread and the missing-file branch delete records of fotografies.
				final WDTableauSimple arrFotos = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
				{
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCSTImatges();
					}
					@Override
					public Class getClasseWD()
					{
						return GWDCSTImatges.class;
					}
					@Override
					public int getTypeWL()
					{
						return 0x24;
					}
					@Override
					public boolean isDynamique()
					{
						return false;
					}
				}, 0);
				// Loop variable reused for the copy and for the send loop. Each row gets a fresh
				// GWDCSTImatges, so no field carries over from the row before.
				final WDObjet reg = new GWDCSTImatges();
				resultat.setValeur(true);
				mWD_gbFoto_Enviada.setValeur(false);
				// Clears earlier errors, so m_arrFotos ends up holding only the failures from this
				// batch.
				fWD_netejarErrors();
				// Without the connection required to send everything, it returns false before any
				// counter or record changes.
				if (GWDCPconnexions.fWD_permetEnviarTotes_comp().getBoolean() == false)
				{
					GWDCPutilitats.fWD_info_propi(new WDChaineU("OPERACI\u00d3N NO DISPONIBLE: Se necesita una conexi\u00f3n WIFI para poder enviarlas todas"));
					return new WDBooleen(false);
				}
				WDAPIHF.hLitPremier(stBuscar_foto_pendents);
				while (WDAPIHF.hEnDehors(stBuscar_foto_pendents).getBoolean() == false)
				{
					reg.setValeur(new GWDCSTImatges());
					// Reads the fot_path, fot_trabaj and FOT_CLAVE columns of the current row by
					// name through indirection on the query.
					reg.checkType(GWDCSTImatges.class).mWD_sPath.setValeur(WDIndirection.get(stBuscar_foto_pendents.opPlus(".fot_path"), 6));
					reg.checkType(GWDCSTImatges.class).mWD_nTreball.setValeur(WDIndirection.get(stBuscar_foto_pendents.opPlus(".fot_trabaj"), 6));
					reg.checkType(GWDCSTImatges.class).mWD_xSubclau.setValeur(WDIndirection.get(stBuscar_foto_pendents.opPlus(".FOT_CLAVE"), 6));
					WDAPITableau.tableauAjoute(arrFotos, reg);
					WDAPIHF.hLitSuivant(stBuscar_foto_pendents);
				}
				// The counters must be set here, before any enviarThread call, because
				// enviarThread only counts while the total is non-zero.
				mWD_gnFotos_A_Enviar.setValeur(WDAPITableau.tableauOccurrence(arrFotos));
				mWD_gnFotos_A_Enviar_OK.setValeur(0);
				mWD_gnFotos_A_enviar_Falla.setValeur(0);
				// An empty query shows a toast and counts as success.
				if (mWD_gnFotos_A_Enviar.opEgal(0, 0))
				{
					WDAPIToast.toastAffiche("Sin fotos a enviar", 0, 2, 1);
					return new WDBooleen(true);
				}
				// The bar runs from 1 to the batch total and is moved to the running count after
				// each photo, so three photos give the values 1, 2 and 3. The label is only made
				// visible inside this branch.
				if (hBarra.opDiff(""))
				{
					WDIndirection.get(etiqueta, 4).setProp(EWDPropriete.PROP_VISIBLE, true);
					WDIndirection.get(etiqueta, 4).setProp(EWDPropriete.PROP_LIBELLE, "Preparando para enviar");
					WDIndirection.get(hBarra, 4).setProp(EWDPropriete.PROP_VISIBLE, true);
					WDIndirection.get(hBarra, 4).setValeur(0);
					WDIndirection.get(hBarra, 4).setProp(EWDPropriete.PROP_BORNEMIN, 1);
					WDIndirection.get(hBarra, 4).setProp(EWDPropriete.PROP_BORNEMAX, mWD_gnFotos_A_Enviar);
					compte.setValeur(0);
				}
				// Turns on the busy indicator, which is turned off again after the loop.
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));
				IWDParcours parcours = null;
				try
				{
					// Iterates the local list with reg as the loop variable; finParcours in the
					// finally block releases the iteration even when the loop breaks.
					parcours = WDParcoursFactory.pourTout(arrFotos, reg, null, null, null, 0, 2);
					while(parcours.testParcours())
					{
						// Counts every entry, including ones whose file is missing, while the
						// label shows the live batch total, which can shrink as missing files are
						// dropped.
						compte.opInc();
						if (etiqueta.opDiff(""))
						{
							WDIndirection.get(etiqueta, 4).setProp(EWDPropriete.PROP_LIBELLE, new WDChaineU("Enviando ").opPlus(WDAPINum.numeriqueVersChaine(compte)).opPlus(" de ").opPlus(WDAPINum.numeriqueVersChaine(mWD_gnFotos_A_Enviar)));
						}
						if (WDAPIFichier.fFichierExiste(parcours.getVariableParcours().checkType(GWDCSTImatges.class).mWD_sPath.getString()).getBoolean() == true)
						{
							// If the connection check fails, the message is shown and the loop
							// stops; the remaining photos are neither sent nor counted as OK or
							// failed.
							if (GWDCPconnexions.fWD_espera_comp().getBoolean() == false)
							{
								GWDCPutilitats.fWD_info_propi(new WDChaineU("OPERACI\u00d3N NO DISPONIBLE: Intentar m\u00e1s tarde"));
								break;
							}
							// Sends without a per-photo success message and with removal of the
							// subkey's association. A failure makes the overall result false, but
							// the loop carries on with the next photo.
							if (fWD_enviarThread(parcours.getVariableParcours().checkType(GWDCSTImatges.class).mWD_sPath, parcours.getVariableParcours().checkType(GWDCSTImatges.class).mWD_nTreball, new WDBooleen(false), parcours.getVariableParcours().checkType(GWDCSTImatges.class).mWD_xSubclau, new WDBooleen(true)).getBoolean() == false)
							{
								resultat.setValeur(false);
							}
						}
						else
						{
							// The image file is gone: drop its pending record, and the entry leaves the
							// batch total
							mWD_gnFotos_A_Enviar.setValeur(mWD_gnFotos_A_Enviar.opMoins(1));
							// Looks up the record by fot_clave using the row's subkey, and if
							// found deletes it and sets gbFoto_Enviada as for a sent photo.
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("fotografies"), WDAPIHF.getRubriqueSansCasseNiAccent("fot_clave"), parcours.getVariableParcours().checkType(GWDCSTImatges.class).mWD_xSubclau, 524288L);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("fotografies")).getBoolean() == true)
							{
								mWD_gbFoto_Enviada.setValeur(true);
								WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("fotografies"));
							}
						}
						if (hBarra.opDiff(""))
						{
							WDIndirection.get(hBarra, 4).setValeur(compte);
						}
					}
				}
				finally
				{
					if (parcours != null) parcours.finParcours();
				}
				// The controls are hidden and the label emptied only when both a bar and a label
				// were given.
				if (hBarra.opDiff("") && etiqueta.opDiff(""))
				{
					WDIndirection.get(hBarra, 4).setProp(EWDPropriete.PROP_VISIBLE, false);
					WDIndirection.get(etiqueta, 4).setProp(EWDPropriete.PROP_VISIBLE, false);
					WDIndirection.get(etiqueta, 4).setProp(EWDPropriete.PROP_LIBELLE, "");
				}
				GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
				return resultat;
			}
			catch(WDErreurNonFatale | WDException __WDException__catch)
			{
				__WDException__catch.catch_GEN();
				return __WDException__catch.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	// Validates the job with the server, then uploads the image and records the outcome
	public WDObjet fWD_enviarThread(WDObjet qImatge_Brut, WDObjet nTreballEnviar_Brut, WDObjet bMsg_Ok_Brut, WDObjet xSubclau_Brut, WDObjet bEsBorrarAssociacio_Brut)
	{
		initExecMethodeClasse("enviarThread");
		// Turns on automatic handling of non-fatal errors and exceptions. The catch blocks below
		// return false when catch_GEN reports the error as handled, and getValeurRetour otherwise.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		WDAppelContexte.getContexte().activerGestionAutoException(0, null);

		try
		{
			final WDObjet vResultat = new WDBooleen();
			final WDObjet bCrida = new WDBooleen();
			final WDObjet vTemporal = new WDChaineA();
			final WDObjet sDades = new WDChaineA();
			final WDObjet sPost = new WDChaineA();
			final WDObjet sResultatOpe = new WDChaineU();
			final WDObjet sAction = new WDChaineU();
			final WDObjet dir = new WDChaineU();
			final WDObjet sURL = new WDChaineU();
			final WDObjet sDataFoto = new WDChaineU();
			// Parameters: image path, job number, whether to show a success message, the photo's
			// subkey, and whether to remove the subkey's association after success.
			final WDObjet qImatge = WDParametre.traiterParametre(qImatge_Brut, 1, false, 16);
			final WDObjet nTreballEnviar = WDParametre.traiterParametre(nTreballEnviar_Brut, 2, false, 8);
			final WDObjet bMsg_Ok = WDParametre.traiterParametre(bMsg_Ok_Brut, 3, false, 1);
			final WDObjet xSubclau = WDParametre.traiterParametre(xSubclau_Brut, 4, false, 13);
			final WDObjet bEsBorrarAssociacio = WDParametre.traiterParametre(bEsBorrarAssociacio_Brut, 5, false, 1);
			try
			{
				final WDObjet carpetes = new WDTableauSimple(1, new int[]{0}, 0, 16, 0);
				mWD_m_sNomError.setValeur("");
				sDataFoto.setValeur(qImatge);
				vResultat.setValeur(false);
				// With no internet it returns false at once: no counter changes and no error is
				// recorded.
				if (!GWDCPconnexions.fWD_internetDisponible_comp().getBoolean())
				{
					return new WDBooleen(false);
				}
				if (WDAPIFichier.fFichierExiste(sDataFoto.getString()).getBoolean() == false)
				{
					WDAPIToast.toastAffiche(new WDChaineU("No existe la imagen con subclave ").opPlus(xSubclau).opPlus(" . ").opPlus(sDataFoto).getString(), 1, 1, 1);
					// The lookup is by subkey and deletes that photo's record. It runs only for a
					// subkey above 0.
					if (xSubclau.opSup(0))
					{
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("fotografies"), WDAPIHF.getRubriqueSansCasseNiAccent("fot_clave"), xSubclau, 524288L);
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("fotografies")).getBoolean() == true)
						{
							mWD_gbFoto_Enviada.setValeur(true);
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("fotografies"));
						}
					}
					return new WDBooleen(false);
				}
				// First call: a GET to foto_validar with the device ID and job number. The job is
				// accepted only when RESULTAT_OPE in the reply is "0".
				sURL.setValeur(new WDChaineU("foto_validar&dispositiu=").opPlus(GWDCPidentificacio.fWD_obtenirID_comp(new WDChaineU(""))).opPlus("&trabajo=").opPlus(nTreballEnviar));
				bCrida.setValeur(GWDCPconnexions.fWD_cridaGet_comp(sURL));
				if (bCrida.getBoolean() == true)
				{
					sDades.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
					sResultatOpe.setValeur(WDAPIXmlClassic.xmlExtraitChaine(sDades.getString(), "RESULTAT_OPE"));
					vResultat.setValeur(sResultatOpe.opEgal("0", 0));
					if (vResultat.getBoolean() == true)
					{
						// Reset so that only the upload's own outcome can make the call succeed.
						vResultat.setValeur(false);
						dir.setValeur(WDAPIChaine.extraitChaine(sDataFoto, 1, new WDChaineU("/"), 1));
						// contient with an array is true when the path part contains any listed
						// prefix; for example, a part holding "front_" selects the ticket action,
						// and anything else the plain photo action.
						carpetes.setValeur(new WDSerie(new WDObjet[]{new WDChaineU("front_"), new WDChaineU("rear_"), new WDChaineU("right_"), new WDChaineU("left_"), new WDChaineU("client_"), new WDChaineU("entrega_"), new WDChaineU("firma_"), new WDChaineU("sota_"), new WDChaineU("top_")}));
						if (WDAPIChaine.contient(dir, carpetes).getBoolean() == true)
						{
							sAction.setValeur("executara44enviarTicket.asp");
						}
						else
						{
							sAction.setValeur("executara44foto.asp");
						}
						// Resizes into temporal.jpeg in the public folder using the size limit. If
						// that fails, bCrida is cleared, so the outcome is handled by the
						// connection-error branch below.
						if (GWDCPutilitats.fWD_redimensionarImatge_comp(sDataFoto, GWDCPmetodesGet.fWD_obtenirDirPublic_comp().opPlus("temporal.jpeg"), mWD_gnFotosMaxSize).getBoolean() == false)
						{
							bCrida.setValeur(false);
							vResultat.setValeur(false);
						}
						else
						{
							vResultat.setValeur(false);
							// The shrunk copy is sent when the resize wrote it.
							vTemporal.setValeur(WDAPIFichier.fChargeBuffer(mWD_gnFotosMaxSize.opSup(0) && WDAPIFichier.fFichierExiste(GWDCPmetodesGet.fWD_obtenirDirPublic_comp().opPlus("temporal.jpeg").getString()).getBoolean() ? GWDCPmetodesGet.fWD_obtenirDirPublic_comp().opPlus("temporal.jpeg").getString() : sDataFoto.getString()));
							vResultat.setValeur(false);
							// POST body: method, job, the current date with "/" replaced by "-"
							// followed by the time, the original path as nombre_foto, then the raw
							// file contents appended after "foto=".
							sPost.setValeur(new WDChaineU("metode=foto&trabajo=").opPlus(nTreballEnviar).opPlus("&fecha=").opPlus(WDAPIChaine.remplace(WDAPIDate.dateVersChaine(WDAPIDate.dateSys()), new WDChaineU("/"), new WDChaineU("-"))).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys())).opPlus("&nombre_foto=").opPlus(sDataFoto).opPlus("&foto="));
							sPost.setValeur(sPost.opPlus(vTemporal));
							vResultat.setValeur(GWDCPconnexions.fWD_cridaPost_comp(sPost, new WDBooleen(true), sAction, new WDBooleen(true)));
						}
					}
				}
				// Recomputed from fWD_httpResultat_comp whether the POST ran or the validation GET
				// was refused. An empty body counts as failure; otherwise success means
				// RESULTAT_OPE is "0".
				if (bCrida.getBoolean() == true)
				{
					sDades.setValeur(GWDCPconnexions.fWD_httpResultat_comp());
					sResultatOpe.setValeur(WDAPIXmlClassic.xmlExtraitChaine(sDades.getString(), "RESULTAT_OPE"));
					if (sDades.opEgal("", 0))
					{
						vResultat.setValeur(false);
					}
					else
					{
						vResultat.setValeur(sResultatOpe.opEgal("0", 0));
					}
					if (vResultat.getBoolean() == false)
					{
						// Codes 1 to 7 map to fixed messages, so a reply with code 2 gives "El
						// trabajo no existe". Any other code, or no code, stores the raw reply
						// after "ERROR NO ESPECIFICADO".
						if (sResultatOpe.opEgal("1", 0))
						{
							mWD_m_sNomError.setValeur("ERROR: La fase no existe");
						}
						else if (sResultatOpe.opEgal("2", 0))
						{
							mWD_m_sNomError.setValeur("ERROR: El trabajo no existe");
						}
						else if (sResultatOpe.opEgal("3", 0))
						{
							mWD_m_sNomError.setValeur("ERROR: La actividad no existe");
						}
						else if (sResultatOpe.opEgal("4", 0))
						{
							mWD_m_sNomError.setValeur("ERROR: No se ha definido el destino de la imagen");
						}
						else if (sResultatOpe.opEgal("5", 0))
						{
							mWD_m_sNomError.setValeur("ERROR: No se ha podido crear la carpeta de destino");
						}
						else if (sResultatOpe.opEgal("6", 0))
						{
							mWD_m_sNomError.setValeur("ERROR: No se ha podido guardar la imagen");
						}
						else if (sResultatOpe.opEgal("7", 0))
						{
							mWD_m_sNomError.setValeur("ERROR: No se ha podido crear la carpeta del expediente");
						}
						else
						{
							mWD_m_sNomError.setValeur(new WDChaineU("ERROR NO ESPECIFICADO ").opPlus(sDades));
						}
					}
				}
				else
				{
					// Reached when the GET failed or the resize failed. The runtime's error text
					// is used with its line breaks replaced by spaces, or a generic connection
					// message when that text is empty.
					vResultat.setValeur(false);
					if (WDAPIVM.erreurInfo().opDiff(""))
					{
						mWD_m_sNomError.setValeur(WDAPIChaine.remplace(WDAPIVM.erreurInfo(), new WDChaineU("\r\n"), new WDChaineU(" ")));
					}
					else
					{
						mWD_m_sNomError.setValeur("ERROR: No se ha podido conectar con el servidor");
					}
				}
				// Counts only for a non-zero job while a batch total is set. A single send outside
				// enviarQuery, after comprovarEnviament has reset the counters, therefore changes
				// neither count.
				if (nTreballEnviar.opDiff(0) && mWD_gnFotos_A_Enviar.opDiff(0))
				{
					if (vResultat.getBoolean() == true)
					{
						mWD_gnFotos_A_Enviar_OK.opInc();
					}
					else
					{
						mWD_gnFotos_A_enviar_Falla.opInc();
					}
				}
				if (vResultat.getBoolean() == true)
				{
					mWD_gbFoto_Enviada.setValeur(true);
					// Passes the original path to the global temporary-file cleanup, then
					// optionally removes the association and shows the success message.
					GWDCPCOL_GlobalProcedures.fWD_esborrarTemporal_global(sDataFoto);
					if (bEsBorrarAssociacio.getBoolean() == true)
					{
						fWD_esborrarAssociacio(xSubclau);
					}
					if (bMsg_Ok.getBoolean() == true)
					{
						GWDCPutilitats.fWD_info_propi(new WDChaineU("Operaci\u00f3n realizada con \u00e9xito"));
					}
				}
				// A failure with a message is stored under the subkey only when the subkey is
				// above 0, which makes it available to recuperarError.
				if (!vResultat.getBoolean() && mWD_m_sNomError.opDiff("") && xSubclau.opSup(0))
				{
					fWD_gestionarError(xSubclau, mWD_m_sNomError);
				}
				return vResultat;
			}
			catch(WDException __WDException__catch)
			{
				if (__WDException__catch.catch_GEN())
				{
					return new WDBooleen(false);
				}
				return __WDException__catch.getValeurRetour();
			}
			catch(WDErreurNonFatale __WDErreurNonFatale__catch)
			{
				if (__WDErreurNonFatale__catch.catch_GEN())
				{
					return new WDBooleen(false);
				}
				return __WDErreurNonFatale__catch.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	// Captures or picks photos until the user cancels, optionally stamping and resizing them
	public WDObjet fWD_crearFoto(WDObjet bUsarAlbum_Brut, WDObjet nTreball_Sel_Brut, WDObjet bMarcaAigua_Brut)
	{
		initExecMethodeClasse("crearFoto");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		WDAppelContexte.getContexte().activerGestionAutoException(0, null);

		try
		{
			final WDObjet resultat = new WDBooleen();
			final WDObjet bUsarAlbum = WDParametre.traiterParametre(bUsarAlbum_Brut, 1, false, 1);
			final WDObjet nTreball_Sel = WDParametre.traiterParametre(nTreball_Sel_Brut, 2, false, 8);
			final WDObjet bMarcaAigua = WDParametre.traiterParametre(bMarcaAigua_Brut, 3, false, 1);
			try
			{
				// The direct-capture path leaves clearing this flag to capturarFotos; the window
				// path clears it below after the window returns.
				mWD_gbFent_Fotos.setValeur(true);
				resultat.setValeur(true);
				// Using the album always captures here. So does a zero gnFotosWindev, and the
				// result is whatever capturarFotos returns.
				if (mWD_gnFotosWindev.opEgal(0, 0) || bUsarAlbum.getBoolean())
				{
					return fWD_capturarFotos(bUsarAlbum, nTreball_Sel, bMarcaAigua);
				}
				else
				{
					GWDPLogistica_Transports.getInstance().vWD_gbFinestra_Principal.setValeur(false);
					// Clears gbFinestra_Principal, then opens WIN_Imatges as a child window with
					// the job number. This path always returns true unless an error is caught.
					WDAPIFenetre.ouvreFille(GWDPLogistica_Transports.getInstance().mWD_WIN_Imatges, new WDObjet[] {nTreball_Sel});
				}
				mWD_gbFent_Fotos.setValeur(false);
				return resultat;
			}
			catch(WDException __WDException__catch)
			{
				if (__WDException__catch.catch_GEN())
				{
					// A handled error leaves a user-facing message in m_sNomError and returns
					// false.
					mWD_m_sNomError.setValeur("Se ha producido un problema en la captura de la fotograf\u00eda. Reintentar m\u00e1s tarde");
					return new WDBooleen(false);
				}
				return __WDException__catch.getValeurRetour();
			}
			catch(WDErreurNonFatale __WDErreurNonFatale__catch)
			{
				if (__WDErreurNonFatale__catch.catch_GEN())
				{
					mWD_m_sNomError.setValeur("Se ha producido un problema en la captura de la fotograf\u00eda. Reintentar m\u00e1s tarde");
					return new WDBooleen(false);
				}
				return __WDErreurNonFatale__catch.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	// Takes photos with the camera, or picks them from the album, until the user cancels, stamping and
	// resizing them and storing each one for the job. crearFoto captures here, and WIN_Imatges does when
	// gnFotosWindev hands the capture to it.
	public WDObjet fWD_capturarFotos(WDObjet bUsarAlbum_Brut, WDObjet nTreball_Sel_Brut, WDObjet bMarcaAigua_Brut)
	{
		initExecMethodeClasse("capturarFotos");

		try
		{
			final WDObjet resultat = new WDBooleen();
			final WDObjet continuar = new WDBooleen();
			final WDObjet cancelar = new WDBooleen();
			final WDObjet qAlbum_ImageNou = new WDChaineU();
			final WDObjet nFotos = new WDEntier4();
			final WDObjet bUsarAlbum = WDParametre.traiterParametre(bUsarAlbum_Brut, 1, false, 1);
			final WDObjet nTreball_Sel = WDParametre.traiterParametre(nTreball_Sel_Brut, 2, false, 8);
			final WDObjet bMarcaAigua = WDParametre.traiterParametre(bMarcaAigua_Brut, 3, false, 1);
			// resultat starts true, and cancelar stays true until a record is first added.
			resultat.setValeur(true);
			continuar.setValeur(true);
			cancelar.setValeur(true);
			// continuar is never set to false, so the loop runs until the user returns an
			// empty path. That return yields true when a photo was stored on an earlier
			// pass (cancelar is then cleared), else false.
			while(continuar.getBoolean())
			{
				// Counts the job's photos before each capture only in "X" mode when a stamp is
				// requested. For a job with no photos, the first capture is stamped; on the next
				// pass the count is 1 and no stamp is added.
				if ((mWD_gsMarca_Aigua.opEgal("X", 0))&(bMarcaAigua.getBoolean()))
				{
					nFotos.setValeur(fWD_numero_fotos(nTreball_Sel));
				}
				if (bUsarAlbum.getBoolean() != true)
				{
					// An empty path from the camera app or the album selector is treated as the
					// user cancelling.
					qAlbum_ImageNou.setValeur(WDAPICamera.videoLanceAppli(2));
				}
				else
				{
					qAlbum_ImageNou.setValeur(WDAPIAlbum.albumSelecteur(new WDEntier4(1)));
				}
				if (qAlbum_ImageNou.opEgal("", 0))
				{
					mWD_gbFent_Fotos.setValeur(false);
					return new WDBooleen(!cancelar.getBoolean());
				}
				// && binds tighter than ||, so the image is reprocessed when scaling is set, when
				// the mode is "S", or when the "X" rules hold; otherwise the file is stored
				// untouched.
				if (mWD_gnFactor_Foto.opDiff(0) || mWD_gsMarca_Aigua.opEgal("S", 0) || mWD_gsMarca_Aigua.opEgal("X", 0) && bMarcaAigua.getBoolean() && nFotos.opEgal(0, 0))
				{
					final WDObjet imageXTemp = new WDInstance(new WDImage());
					// Loads the captured file, and dDebutDessin makes it the target of the drawing
					// calls that follow.
					imageXTemp.setValeur(WDAPIDessin.dChargeImage(qAlbum_ImageNou));
					WDAPIDessin.dDebutDessin(imageXTemp);
					if (mWD_gsMarca_Aigua.opEgal("S", 0) || mWD_gsMarca_Aigua.opEgal("X", 0) && bMarcaAigua.getBoolean() && nFotos.opEgal(0, 0))
					{
						// Watermark with the GPS position, date and time
						WDAPIDessin.dPolice(new WDChaineU("Arial"), new WDEntier4(20), 1, 0);
						final WDObjet texto = new WDChaineU();
						texto.setValeur("");
						final WDObjet Position = new WDInstance(new WDGeoPosition());
						Position.setValeur(WDAPIGPS.gpsRecuperePosition());
						// The stamp is built from the latitude and longitude of the current GPS
						// fix plus the system date and the time as HH:MM:SS.
						texto.setValeur(texto.opPlus("LATITUD: ").opPlus(WDAPINum.numeriqueVersChaine(Position.getProp(EWDPropriete.PROP_LATITUDE))).opPlus(" LONGITUD: ").opPlus(WDAPINum.numeriqueVersChaine(Position.getProp(EWDPropriete.PROP_LONGITUDE))).opPlus(" ").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys())).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(), "HH:MM:SS")));
						WDAPIDessin.dTexte(new WDEntier4(10), 100, texto, new WDEntier4(128));
					}
					if (mWD_gnFactor_Foto.opDiff(0))
					{
						// Uses the same percentage for both sides, so the aspect ratio is kept;
						// for example, 1200 × 1600 at 75 becomes 900 × 1200.
						WDAPIDessin.dRedimensionne(imageXTemp, imageXTemp.getProp(EWDPropriete.PROP_LARGEUR).opMult(mWD_gnFactor_Foto).opDiv(100).getInt(), imageXTemp.getProp(EWDPropriete.PROP_HAUTEUR).opMult(mWD_gnFactor_Foto).opDiv(100).getInt());
					}
					WDAPIDessin.dFinDessin(imageXTemp);
					// Overwrites the captured file in place as JPEG, so the stored path points to
					// the stamped or scaled image.
					WDAPIDessin.dSauveImageJPEG(imageXTemp, qAlbum_ImageNou.getString());
				}
				if (qAlbum_ImageNou.opDiff(""))
				{
					// hRaz clears the record buffer so no field carries over from another record;
					// date, time, path and job are then set and the record is added.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("fotografies"));
					WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_fecha").setValeur(WDAPIDate.dateSys());
					WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_hora").setValeur(WDAPIDate.heureSys());
					WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_path").setValeur(qAlbum_ImageNou);
					WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_trabaj").setValeur(nTreball_Sel);
					resultat.setValeur(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("fotografies")));
					// Once an add succeeds, cancelar stays false. If the first add fails and the
					// second succeeds, a later cancel therefore returns true.
					cancelar.setValeur(cancelar.getBoolean() && !resultat.getBoolean());
				}
			}
			return resultat;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_mostrar_info_fotos()
	{
		initExecMethodeClasse("mostrar_info_fotos");
		try
		{
			final WDObjet bConectat = new WDBooleen();
			final WDObjet nFotos = new WDEntier4();
			try
			{
				// When Wi-Fi is not required by the server settings, the connection result is
				// overridden and the send button is always shown.
				bConectat.setValeur(GWDCPmetodesGet.fWD_conectatPerWIFI_comp());
				if (!GWDCPconnexions.vWD_gbFotos_Wifi.getBoolean())
				{
					bConectat.setValeur(true);
				}
				// Passing 0 counts pending photos across all jobs.
				nFotos.setValeur(fWD_numero_fotos(new WDEntier4(0)));
				// The icon and counter show whenever photos are pending. Only the button follows
				// the connection.
				GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_IMG_Fotos.setProp(EWDPropriete.PROP_VISIBLE, nFotos.opSup(0));
				GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_STC_Numero_Fotos.setProp(EWDPropriete.PROP_VISIBLE, nFotos.opSup(0));
				GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_BTN_Enviar_Fotos.setProp(EWDPropriete.PROP_VISIBLE, bConectat);
				// The counter text is set even when it is hidden because the count is 0.
				GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_STC_Numero_Fotos.setProp(EWDPropriete.PROP_LIBELLE, WDAPINum.numeriqueVersChaine(nFotos));
			}
			catch(WDErreurNonFatale | WDException __WDException__catch)
			{
				__WDException__catch.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	// Retorna el número de fotos totales o del trabajo indicado
	public WDObjet fWD_numero_fotos(WDObjet nTreball_Sel)
	{
		initExecMethodeClasse("numero_fotos");

		try
		{
			final WDObjet nombre = new WDEntier4();
			WDSourceDonnees db = new WDSourceDonnees();
			final WDObjet cad = new WDChaineU();
			try
			{
				// Uses the same "Comptatge" source as totalPendents. Here, though, job 0 also goes
				// through a SQL query, over every row.
				db.initSource("Comptatge", "", false);
				nombre.setValeur(0);
				if (nTreball_Sel.opDiff(0))
				{
					cad.setValeur(new WDChaineU("SELECT fot_path  FROM FOTOGRAFIES WHERE fot_trabaj=").opPlus(WDAPINum.numeriqueVersChaine(nTreball_Sel)));
				}
				else
				{
					cad.setValeur("SELECT fot_path  FROM FOTOGRAFIES");
				}
				// A failed query gives 0 and shows an error message, so callers cannot tell it
				// apart from a job with no photos.
				if (WDAPIHF.hExecuteRequeteSQL(db, cad).getBoolean() == false)
				{
					nombre.setValeur(0);
					GWDCPutilitats.fWD_info_propi(new WDChaineU("ERROR: Problemas al acceder al n\u00famero de fotograf\u00edas"));
				}
				else
				{
					WDAPIHF.hLitPremier(db);
					nombre.setValeur(WDAPIHF.hNbEnr(db));
				}
				return nombre;
			}
			catch(WDErreurNonFatale | WDException __WDException__catch)
			{
				__WDException__catch.catch_GEN();
				return __WDException__catch.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_te_Fotos(WDObjet nTreball_Sel)
	{
		initExecMethodeClasse("te_Fotos");

		try
		{
			// Checks only the first record found for the job, which hLitRecherchePremier loads
			// into the file buffer. If that record's file is gone, the result is false even when
			// later records of the job still have files.
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fotografies"), WDAPIHF.getRubriqueSansCasseNiAccent("fot_trabaj"), nTreball_Sel).getBoolean()
					&& WDAPIFichier.fFichierExiste(WDAPIHF.getFichierSansCasseNiAccent("fotografies").getRubriqueSansCasseNiAccent("fot_path").getString()).getBoolean())
			{
				return new WDBooleen(true);
			}
			return new WDBooleen(false);
		}
		catch(WDErreurNonFatale | WDException __WDException__catch)
		{
			__WDException__catch.catch_GEN();
			return __WDException__catch.getValeurRetour();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_veure_fotos(WDObjet nTreball_Sel)
	{
		initExecMethodeClasse("veure_fotos");
		try
		{
			// Clears gbFinestra_Principal, opens WIN_Llista_Fotos for the job, and then reloads
			// the main window's job list.
			GWDPLogistica_Transports.getInstance().vWD_gbFinestra_Principal.setValeur(false);
			WDAPIFenetre.ouvreFille(GWDPLogistica_Transports.getInstance().mWD_WIN_Llista_Fotos, new WDObjet[] {nTreball_Sel});
			GWDPLogistica_Transports.getInstance().getWIN_Principal().fWD_carregar_feines_pantalla();
		}
		catch(WDErreurNonFatale | WDException __WDException__catch)
		{
			__WDException__catch.catch_GEN();
			return;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_esborrarAssociacio(WDObjet xSubclau_Brut)
	{
		initExecMethodeClasse("esborrarAssociacio");

		try
		{
			final WDObjet resultat = new WDBooleen();
			final WDObjet xSubclau = WDParametre.traiterParametre(xSubclau_Brut, 1, false, 13);
			try
			{
				// A subkey of 0 or below has no association, so it reports success without running
				// the query.
				if (xSubclau.opInfEgal(0))
				{
					return new WDBooleen(true);
				}
				// Sets the query's subclau parameter before running it; the result is whether
				// qry_esborrar_associacio ran.
				WDAPIHF.getFichierSansCasseNiAccent("qry_esborrar_associacio").getRubriqueSansCasseNiAccent("subclau").setValeur(xSubclau);
				resultat.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_esborrar_associacio")));
				return resultat;
			}
			catch(WDErreurNonFatale | WDException __WDException__catch)
			{
				__WDException__catch.catch_GEN();
				return __WDException__catch.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
}
