// Stand-in for the runtime the generated code is built on: the external storage directory.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.io.File;

public class WDAPIStorage {
    static String repertoire() {
        File d = new File(System.getProperty("wd.storage", WDAPIFichier.fRepExe().getString()));
        d.mkdirs();
        return d.getAbsolutePath();
    }

    /**
     * The num and type arguments are ignored here, so every request gives the same folder, which
     * is created if missing.
     */
    public static WDObjet sysRepStockageExterne(int num, int type) { return new WDChaineU(repertoire()); }
}
