// Stand-in for the runtime the generated code is built on: miscellaneous control functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.WDEcran;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.List;

public final class WDAPIDivers {
    private WDAPIDivers() { }
    public static WDObjet champExiste(String nom) { return new WDBooleen(WDEcran.champ(nom) != null); }
    /**
     * Does nothing here; the real function shows or hides the on-screen keyboard.
     */
    public static void clavierVisible(boolean b) { }
    /**
     * Ignores its control here, whereas the real function gives that control the input focus.
     */
    public static void donneFocus(WDObjet champ) { }
    /** Ends the running event and gives the hand back to the user (a close in progress is cancelled). */
    public static void donneFocusEtRetourUtilisateur(WDObjet champ) { throw new WDEcran.RetourUtilisateur(); }
    /** Name of the i-th control of a control (panes and other unnamed levels are looked through), "" after the last. */
    public static WDObjet enumereChamp(WDObjet parent, int i) {
        WDChamp p = parent instanceof WDChamp ? (WDChamp) parent : WDEcran.champ(parent.getString());
        List<WDChamp> l = p == null ? List.of() : liste(p, new ArrayList<>());
        return new WDChaineU(i >= 1 && i <= l.size() ? l.get(i - 1).getNom() : "");
    }
    private static List<WDChamp> liste(WDChamp c, List<WDChamp> r) {
        for (WDChamp f : c.enfants()) if (f.getNom().isEmpty()) liste(f, r); else r.add(f);
        return r;
    }
    public static void fenAttenteDebut(String message) { WDEcran.ecrire("[WAIT] " + message); }
    public static void fenAttenteFin() { }
}
