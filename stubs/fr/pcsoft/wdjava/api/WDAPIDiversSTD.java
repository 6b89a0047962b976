// Stand-in for the runtime the generated code is built on: opening a file or link prints it.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import java.io.File;

public class WDAPIDiversSTD {
    /**
     * Prints instead of opening f in its associated application.
     */
    public static WDObjet lanceAppliAssociee(String f) {
        boolean ok = f.matches("(?i)[a-z][a-z0-9+.-]*://.*") || new File(f).exists();
        System.out.println((ok ? "OPEN: " : "OPEN FAILED: ") + f);
        return new WDBooleen(ok);
    }
}
