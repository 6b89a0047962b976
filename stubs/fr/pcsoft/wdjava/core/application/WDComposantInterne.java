// Stand-in for the runtime the generated code is built on: an internal component of the project.
package fr.pcsoft.wdjava.core.application;

public class WDComposantInterne implements IWDEnsembleElement {
    public WDProjet getProjet() { return WDProjet.getProjetCourant(); }
    public IWDEnsembleElement getEnsemble() { return getProjet(); }
    public int getModeContexteHF() { return 0; }
    public String getMotDePasseAnalyse() { return ""; }
    public String getNomAnalyse() { return ""; }
    public String getNomComposant() { return ""; }
    public String getNomFichierProperties(int id) { return ""; }
}
