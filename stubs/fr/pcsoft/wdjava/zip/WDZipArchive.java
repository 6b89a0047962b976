// Stand-in for the runtime the generated code is built on: a zip archive variable.
package fr.pcsoft.wdjava.zip;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDZipArchive extends WDObjet {
    public String chemin;
    @Override public WDObjet getValeur() { return this; }
    @Override public String getString() { return chemin == null ? "" : chemin; }
}
