// Stand-in for the runtime the generated code is built on: a data source (result of an SQL query run by hExecuteRequeteSQL).
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.database.hf.WDFichierHF;

public class WDSourceDonnees extends WDFichierHF {
    public WDSourceDonnees() { nom = ""; }
    public void initSource(String nom, String connexion, boolean b) { this.nom = nom; }
}
