package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/*
 * The ticket class: its static description, its data fields and a set of
 * property accessors that read and write those fields.
 */
public class GWDCticket extends WDClasse
{
  /**
   * Static description shared by every ticket; the project and the element set both resolve to the
   * same project singleton, so class lookups and element lookups go to one place.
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
      return "ticket";
    }
  };
  /**
   * Fields hold typed values that the properties below read and write in place; a field without a
   * property is reachable only from code inside this class.
   */
  private WDObjet mWD_m_nFase = new WDEntier4();
  private WDObjet mWD_m_bGestBloc = new WDBooleen();
  private WDObjet mWD_m_bTraduc = new WDBooleen();
  private WDObjet mWD_m_bPosEnt = new WDBooleen();
  private WDObjet mWD_m_bDanysObl = new WDBooleen();
  private WDObjet mWD_m_sActivitatDef = new WDChaineU();
  private WDObjet mWD_m_bFotosRel = new WDBooleen();
  private WDObjet mWD_m_bRutaFirmaInit = new WDBooleen();
  private WDObjet mWD_m_sRutaFirmaBase = new WDChaineU();
  private WDObjet mWD_m_sRutaFirmaActE = new WDChaineU();
  private WDObjet mWD_m_sIdioma = new WDChaineU();// Variable d'instance 
  private WDObjet mWD_m_sImg = new WDChaineU();// Variable d'instance 
  private WDObjet mWD_m_sImgRuta = new WDChaineU();// Variable d'instance 
  private WDObjet mWD_m_sImgCamp = new WDChaineU();// Variable d'instance 
  private WDObjet mWD_m_sImgRef = new WDChaineU();// Variable d'instance 
  private WDObjet mWD_m_bImgMod = new WDBooleen();// Variable d'instance 
  private WDObjet mWD_m_bImgDown = new WDBooleen();// Variable d'instance 
  private WDObjet mWD_m_bImgBloc = new WDBooleen();// Variable d'instance 
  private WDObjet mWD_m_nImgPosX = new WDEntier4();// Variable d'instance 
  private WDObjet mWD_m_nImgPosY = new WDEntier4();// Variable d'instance 
  /**
   * One-dimensional arrays that start empty, overriding isInstanceLocale to return true so each
   * ticket holds its own array rather than sharing one.
   */
  private WDObjet mWD_m_arrDanys = new WDTableauSimple(1,new int[] { 0 },0,16,0) {public boolean isInstanceLocale(){return true;}};// Variable d'instance 
  public WDObjet mWD_m_sConfig = new WDChaineU();// Variable d'instance 
  /**
   * Starts as the shared unallocated reference, so it holds no structure until something assigns
   * one; callers must not read members from it before that.
   */
  public WDObjet mWD_m_stConf = WDVarNonAllouee.ref;// Variable d'instance 
  public WDObjet mWD_arrVehicles = new WDTableauSimple(1,new int[] { 0 },0,16,0) {public boolean isInstanceLocale(){return true;}};// Variable d'instance 
  
  /**
   * The only setter that writes two fields: the image name and, derived from it, the image path.
   */
  public final WDObjet pWD_p_sImg = new WDPropriete("p_sImg")
  {
    @Override
    public WDObjet recuperation()
    {
      // Every init call here is paired with the fin call in the finally block, so the pairing
      // holds even when the body returns early or fails.
      GWDCticket.this.initRecuperationValeurPropriete("p_sImg");
      try
      {
        // Returns the field object itself, so a caller that changes the returned object changes
        // this ticket.
        return mWD_m_sImg;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_sImg");
      try
      {
        // Converts the incoming value with the same type code that getTypeRetour reports, so what
        // is stored matches what readers expect.
        p = WDParametre.traiterParametre(p,1,true,16);
        try
        {
          // The name is stored before the path is built; if building the path fails, m_sImg keeps
          // the new name while m_sImgRuta keeps the old path.
          mWD_m_sImg.setValeur(p);
          // The path is the directory from fWD_obtenirDirApk_comp with the name appended and no
          // separator inserted here, so the directory must supply its own; for example "/apk/"
          // plus "foto.png" gives "/apk/foto.png".
          mWD_m_sImgRuta.setValeur(GWDCPmetodesGet.fWD_obtenirDirApk_comp().opPlus(p));
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          // On a non-fatal error the new value is dropped without a rethrow; the finally block
          // still closes the assignment.
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    // Must stay equal to the type code passed to traiterParametre in affectation.
    @Override
    public int getTypeRetour()
    {
      return 16;
    }
  };
    /**
     * Plain stored string; setting it has no effect on m_sImg or m_sImgRuta.
     */
    public final WDObjet pWD_p_sImgCamp = new WDPropriete("p_sImgCamp")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_sImgCamp");
      try
      {
        return mWD_m_sImgCamp;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_sImgCamp");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,16);
        try
        {
          mWD_m_sImgCamp.setValeur(p);
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 16;
    }
  };
    /**
     * Boolean flag; reading and writing it touches only m_bImgDown.
     */
    public final WDObjet pWD_p_bImgDown = new WDPropriete("p_bImgDown")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_bImgDown");
      try
      {
        return mWD_m_bImgDown;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_bImgDown");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,1);
        try
        {
          mWD_m_bImgDown.setValeur(p);
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 1;
    }
  };
    public final WDObjet pWD_p_bImgMod = new WDPropriete("p_bImgMod")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_bImgMod");
      try
      {
        return mWD_m_bImgMod;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_bImgMod");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,1);
        try
        {
          mWD_m_bImgMod.setValeur(p);
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 1;
    }
  };
    /**
     * Horizontal and vertical image positions are set independently, so a caller that moves an
     * image sets both.
     */
    public final WDObjet pWD_p_nImgPosX = new WDPropriete("p_nImgPosX")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_nImgPosX");
      try
      {
        return mWD_m_nImgPosX;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_nImgPosX");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,8);
        try
        {
          mWD_m_nImgPosX.setValeur(p);
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 8;
    }
  };
    public final WDObjet pWD_p_nImgPosY = new WDPropriete("p_nImgPosY")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_nImgPosY");
      try
      {
        return mWD_m_nImgPosY;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_nImgPosY");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,8);
        try
        {
          mWD_m_nImgPosY.setValeur(p);
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 8;
    }
  };
    public final WDObjet pWD_p_sImgRef = new WDPropriete("p_sImgRef")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_sImgRef");
      try
      {
        return mWD_m_sImgRef;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_sImgRef");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,16);
        try
        {
          mWD_m_sImgRef.setValeur(p);
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 16;
    }
  };
    /**
     * Boolean flag; reading and writing it touches only m_bGestBloc.
     */
    public final WDObjet pWD_p_bGestBloc = new WDPropriete("p_bGestBloc")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_bGestBloc");
      try
      {
        return mWD_m_bGestBloc;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_bGestBloc");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,1);
        try
        {
          mWD_m_bGestBloc.setValeur(p);
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 1;
    }
  };
    public final WDObjet pWD_p_bImgBloc = new WDPropriete("p_bImgBloc")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_bImgBloc");
      try
      {
        return mWD_m_bImgBloc;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_bImgBloc");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,1);
        try
        {
          mWD_m_bImgBloc.setValeur(p);
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 1;
    }
  };
    /**
     * Boolean flag; reading and writing it touches only m_bTraduc.
     */
    public final WDObjet pWD_p_bTraduc = new WDPropriete("p_bTraduc")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_bTraduc");
      try
      {
        return mWD_m_bTraduc;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_bTraduc");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,1);
        try
        {
          mWD_m_bTraduc.setValeur(p);
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 1;
    }
  };
    /**
     * Read-only from outside: there is no affectation, so m_bPosEnt can change only through code
     * inside this class.
     */
    public final WDObjet pWD_p_bPosEnt = new WDPropriete("p_bPosEnt")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_bPosEnt");
      try
      {
        return mWD_m_bPosEnt;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    
    @Override
    public int getTypeRetour()
    {
      return 1;
    }
  };
    public final WDObjet pWD_p_sIdioma = new WDPropriete("p_sIdioma")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_sIdioma");
      try
      {
        return mWD_m_sIdioma;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    // Stores the value as passed, without the traiterParametre conversion the other setters apply
    // before storing.
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_sIdioma");
      try
      {
        // Only one try level here, so an error from setValeur is caught by the same handler that
        // wraps the whole body.
        mWD_m_sIdioma.setValeur(p);
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return;
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 16;
    }
  };
    /**
     * Boolean flag; reading and writing it touches only m_bDanysObl.
     */
    public final WDObjet pWD_p_bDanysObl = new WDPropriete("p_bDanysObl")
  {
    @Override
    public WDObjet recuperation()
    {
      GWDCticket.this.initRecuperationValeurPropriete("p_bDanysObl");
      try
      {
        return mWD_m_bDanysObl;
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      finally
      {
        GWDCticket.finRecuperationValeurPropriete();
      }
    }
    
    @Override
    public void affectation(WDObjet p)
    {
      GWDCticket.this.initAffectationValeurPropriete("p_bDanysObl");
      try
      {
        p = WDParametre.traiterParametre(p,1,true,1);
        try
        {
          mWD_m_bDanysObl.setValeur(p);
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }
      }
      finally
      {
        GWDCticket.finAffectationValeurPropriete();
      }
    }
    @Override
    public int getTypeRetour()
    {
      return 1;
    }
  };
  
  

}
