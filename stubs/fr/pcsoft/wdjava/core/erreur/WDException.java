// Stand-in for the runtime the generated code is built on: a runtime exception (fatal in the original, caught here).
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDException extends RuntimeException implements b_2 {
    private static volatile String dernier = "";
    public WDException(String message) { super(message); dernier = message == null ? "" : message; }
    public WDException(String message, Throwable cause) { super(message, cause); dernier = message == null ? "" : message; }
    public static String getDernierMessage() { return dernier; }
    public static void local() { }
    public static void reset() { dernier = ""; }
    @Override public boolean catch_GEN() { System.err.println("Exception : " + getMessage()); return true; }
    @Override public WDObjet getValeurRetour() { return new WDBooleen(false); }
}
