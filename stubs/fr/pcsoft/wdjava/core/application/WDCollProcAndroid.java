// Stand-in for the runtime the generated code is built on: a collection of global procedures.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDCollProcAndroid {
    public WDProjet getProjet() { return WDProjet.getProjetCourant(); }
    public IWDEnsembleElement getEnsemble() { return getProjet(); }
    protected String getNomCollection() { return getClass().getSimpleName(); }
    public void initDeclarationCollection() { }
    public void declarerVariableGlobale(String nom, WDObjet v) { }
    public void initExecProcGlobale(String nom) { }
    public void initTerminaisonCollection() { }
    public static void finDeclarationCollection() { }
    public static void finExecProcGlobale() { }
    public static void finTerminaisonCollection() { }
}
