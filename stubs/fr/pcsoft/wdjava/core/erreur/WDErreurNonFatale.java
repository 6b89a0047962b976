// Stand-in for the runtime the generated code is built on: a non-fatal runtime error.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDErreurNonFatale extends RuntimeException implements b_2 {
    private static volatile String dernier = "";
    public WDErreurNonFatale(String message) { super(message); signaler(message); }
    /** Records an error message (erreurInfo) without throwing. */
    public static void signaler(String message) { dernier = message == null ? "" : message; WDObjet.ErreurDetectee.setValeur(true); }
    public static String getDernierMessage() { return dernier; }
    @Override public boolean catch_GEN() { System.err.println("Erreur : " + getMessage()); return true; }
    @Override public WDObjet getValeurRetour() { return new WDBooleen(false); }
}
