// Stand-in for the runtime the generated code is built on: the host's text screen (window in front printed,
// user actions read one a line), the open windows, the running code's window, timers and dialogs.
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

public final class WDEcran {
    /** Held by every user action, event, timer tick and dialog: the app's code runs one piece at a time, as on the UI thread. */
    public static final Object VERROU = new Object();
    public static PrintStream sortie = System.out;
    private static BufferedReader entree = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    private static boolean echo = System.console() == null;
    private static final List<WDFenetre> fenetres = new ArrayList<>();
    private static final ThreadLocal<ArrayDeque<WDFenetre>> contexte = ThreadLocal.withInitial(ArrayDeque::new);
    private static final ThreadLocal<WDChamp> champEnCours = new ThreadLocal<>();
    private static volatile boolean fin;
    private static ScheduledExecutorService horloge;

    /** Thrown by donneFocusEtRetourUtilisateur: ends the running event (a close is cancelled). */
    public static final class RetourUtilisateur extends RuntimeException {
        public RetourUtilisateur() { super(null, null, false, false); }
    }

    private WDEcran() { }

    public static void setEntree(Reader r, boolean echoLignes) { entree = new BufferedReader(r); echo = echoLignes; fin = false; }
    public static String lireLigne() { try { return entree.readLine(); } catch (IOException e) { return null; } }
    public static void ecrire(String s) { sortie.println(s); sortie.flush(); }

    // --- open windows (last = in front) and the window whose code runs ---
    public static WDFenetre devant() { synchronized (fenetres) { return fenetres.isEmpty() ? null : fenetres.get(fenetres.size() - 1); } }
    public static List<WDFenetre> getFenetres() { synchronized (fenetres) { return new ArrayList<>(fenetres); } }
    public static void empiler(WDFenetre f) { synchronized (fenetres) { fenetres.remove(f); fenetres.add(f); } }
    public static void retirer(WDFenetre f) { synchronized (fenetres) { fenetres.remove(f); } }
    public static WDFenetre getFenetre(String nom) {
        for (WDFenetre f : getFenetres()) if (memeNom(f.getNom(), nom)) return f;
        return null;
    }
    public static void entrer(WDFenetre f) { contexte.get().push(f); }
    public static void sortir() { ArrayDeque<WDFenetre> d = contexte.get(); if (!d.isEmpty()) d.pop(); }
    /** MaFenêtre: the window (or internal window) whose code runs, else the window in front. */
    public static WDFenetre fenetreContexte() { WDFenetre f = contexte.get().peek(); return f != null ? f : devant(); }
    public static WDFenetre contexteHaut() { return contexte.get().peek(); }
    public static List<WDFenetre> getPileContexte() { return new ArrayList<>(contexte.get()); }
    public static WDChamp getChampEnCours() { return champEnCours.get(); }
    /** A new start: no window open, no timer, input and output as given. */
    public static void reinitialiser() { arreterTimers(); synchronized (fenetres) { fenetres.clear(); } contexte.get().clear(); fin = false; }

    /** Runs an event of a control or window in its window's context; donneFocusEtRetourUtilisateur only ends it. */
    public static void traitement(WDChamp c, Runnable r) {
        WDChamp avant = champEnCours.get();
        entrer(c instanceof WDFenetre ? (WDFenetre) c : c.getFenetreMere());
        champEnCours.set(c);
        try { r.run(); } catch (RetourUtilisateur e) { } finally { sortir(); champEnCours.set(avant); }
    }
    /** As traitement, for the user's actions and timers: an error the code lets through is printed. */
    public static void evenement(WDChamp c, Runnable r) {
        try { traitement(c, r); } catch (RuntimeException e) { erreur(e); }
    }
    public static void erreur(Throwable e) { ecrire("[FAILURE] " + (e.getMessage() != null ? e.getMessage() : e.toString())); }

    // --- controls by name ---
    public static String normaliser(String s) { return Normalizer.normalize(s == null ? "" : s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim(); }
    public static boolean memeNom(String a, String b) { return normaliser(a).equals(normaliser(b)); }
    public static String nomImage(String s) { s = s.replace('\\', '/'); s = s.substring(s.lastIndexOf('/') + 1); int i = s.indexOf('?'); return i >= 0 ? s.substring(0, i) : s; }

    /** A control below racine by name or dotted path (each part searched in the part before it). */
    public static WDChamp chercher(WDChamp racine, String chemin) {
        WDChamp c = racine;
        for (String n : chemin.split("\\.")) { c = dfs(c, n); if (c == null) return null; }
        return c;
    }
    private static WDChamp dfs(WDChamp c, String n) {
        for (WDChamp f : c.enfants()) if (memeNom(f.getNom(), n) && !f.getNom().isEmpty()) return f;
        for (WDChamp f : c.enfants()) { WDChamp r = dfs(f, n); if (r != null) return r; }
        return null;
    }
    /** Indirection on a control name: "CTRL", "TAB.IWC", "WIN_X.CTRL"; searched in the running code's window, then the one in front. */
    public static WDChamp champ(String nom) {
        int p = nom.indexOf('.');
        WDFenetre w = getFenetre(p < 0 ? nom : nom.substring(0, p));
        if (w != null) return p < 0 ? w : chercher(w, nom.substring(p + 1));
        for (WDFenetre f = contexteHaut(); f != null; f = f instanceof WDFenetreInterne ? ((WDFenetreInterne) f).getFenetreHote() : null) {
            WDChamp c = chercher(f, nom);
            if (c != null) return c;
        }
        WDFenetre d = devant();
        return d == null ? null : chercher(d, nom);
    }
    /** WDAPIVM.executeTraitement: 11 focus gain, 17 modification, 18 click. */
    public static void executerTraitement(WDObjet cible, int code) {
        WDChamp c = cible instanceof WDChamp ? (WDChamp) cible : champ(cible.getString());
        if (c == null) throw new WDErreurNonFatale("Champ inconnu : " + cible.getString());
        traitement(c, () -> c.executerTraitement(code));
    }
    public static void quitter() { fin = true; }
    public static boolean isFini() { return fin; }

    // --- timers (interval in 1/100 s), run on a Java thread under VERROU ---
    public static ScheduledFuture<?> timer(WDFenetre f, String proc, long centiemes) {
        synchronized (WDEcran.class) {
            if (horloge == null) horloge = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "WDTimer"); t.setDaemon(true); return t; });
        }
        long ms = Math.max(10, centiemes * 10);
        return horloge.scheduleWithFixedDelay(() -> {
            synchronized (VERROU) {
                if (fin || (f != null && !f.isOuverte())) return;
                if (f == null) { try { WDProjet.executerProcedure(proc); } catch (RuntimeException e) { erreur(e); } }
                else evenement(f, () -> WDProjet.executerProcedure(proc));
            }
        }, ms, ms, TimeUnit.MILLISECONDS);
    }
    public static synchronized void arreterTimers() { if (horloge != null) { horloge.shutdownNow(); horloge = null; } }

    // --- dialogs: the question and buttons are printed, the next line is the answer ---
    public static int dialogue(String message, String[] boutons, int defaut) {
        StringBuilder sb = new StringBuilder("[DIALOG] ").append(message.replace("\r\n", "\n").replace("\n", "\n         ")).append("\n ");
        for (int i = 0; i < boutons.length; i++) sb.append(' ').append(i + 1).append(") ").append(boutons[i]);
        ecrire(sb.append("  (default ").append(defaut + 1).append(')').toString());
        for (;;) {
            String l = lireLigne();
            if (l == null) { ecrire("> " + boutons[defaut] + " (end of input)"); return defaut; }
            l = l.trim();
            int r = -1;
            if (l.isEmpty()) r = defaut;
            else if (l.matches("\\d+")) r = Integer.parseInt(l) - 1;
            else for (int i = 0; i < boutons.length; i++) if (memeNom(boutons[i], l)) r = i;
            if (r >= 0 && r < boutons.length) { if (echo) ecrire("> " + boutons[r]); return r; }
            ecrire("Answer with 1-" + boutons.length + " or a button caption.");
        }
    }

    // --- the screen ---
    public static void afficher() {
        WDFenetre f = devant();
        if (f == null) return;
        StringBuilder sb = new StringBuilder();
        f.decrire(sb, "");
        sortie.print(sb);
        sortie.flush();
    }

    /** Reads actions until quit, the end of input or the last window closed. */
    public static void boucle() {
        synchronized (VERROU) { afficher(); }
        while (!fin && devant() != null) {
            String l = lireLigne();
            if (l == null) break;
            l = l.trim();
            if (l.isEmpty() || l.startsWith("#")) continue;
            if (echo) ecrire("> " + l);
            synchronized (VERROU) {
                executer(l);
                if (!fin && !l.equalsIgnoreCase("quit")) afficher();
            }
        }
    }

    /** One user action: show, click, type, row, tab, menu, open, draw, net, close, quit. */
    public static void executer(String l) {
        String[] p = l.trim().split("\\s+", 2);
        String verbe = p[0].toLowerCase(Locale.ROOT), reste = p.length > 1 ? p[1].trim() : "";
        WDFenetre f = devant();
        try {
            switch (verbe) {
                case "show": return;
                case "quit": quitter(); return;
                case "close": if (f != null && !f.fermer()) ecrire("(" + f.getNom() + " stays open)"); return;
                case "open": {
                    List<String> t = mots(reste);
                    WDFenetre w = t.isEmpty() ? null : WDProjet.getFenetreProjet(t.get(0));
                    if (w == null) { ecrire("Unknown window: " + reste); return; }
                    WDObjet[] params = new WDObjet[t.size() - 1];
                    for (int i = 1; i < t.size(); i++) params[i - 1] = new WDChaineU(t.get(i));
                    w.ouvrir(params);
                    return;
                }
                case "menu": {
                    WDOptionMenu o = f == null ? null : f.chercherOption(reste);
                    if (o == null) { ecrire("Unknown menu option: " + reste); return; }
                    if (!o.isVisible() || o.getEtat() != 0) { ecrire(reste + " is not available"); return; }
                    evenement(o, o::selectionOptionMenu);
                    return;
                }
                case "draw": {
                    // a finger's stroke on an image control: down at (x1, y1), then moved to (x2, y2)
                    String[] q = reste.split("\\s+");
                    WDChamp c = f == null || !reste.matches("\\S+(\\s+\\d+){4}") ? null : chercher(f, q[0]);
                    if (!(c instanceof WDChampImage)) { ecrire("draw IMAGE x1 y1 x2 y2: an image control and four numbers"); return; }
                    if (c.getEtat() != 0) { ecrire(q[0] + " is disabled"); return; }
                    WDChampImage i = (WDChampImage) c;
                    int[] n = Arrays.stream(q, 1, 5).mapToInt(Integer::parseInt).toArray();
                    evenement(i, () -> { i.appuiDoigt(n[0], n[1]); i.deplacementDoigt(n[2], n[3]); });
                    return;
                }
                case "net": if (!fr.pcsoft.wdjava.api.WDAPINet.changerReseau(reste)) ecrire("Network: net wifi | net mobile | net none"); return;
                case "click": case "type": case "row": case "tab": break;
                default: ecrire("Commands: show | click NAME[row] | type NAME[row] text | row LOOPER n | tab TAB n | menu OPTION | open WINDOW params | draw IMAGE x1 y1 x2 y2 | net wifi|mobile|none | close | quit"); return;
            }
            if (f == null) return;
            String ref = reste, arg = "";
            if (!verbe.equals("click")) { String[] q = reste.split("\\s+", 2); ref = q[0]; arg = q.length > 1 ? q[1] : ""; }
            int ligne = 0;
            Matcher m = Pattern.compile("\\[(\\d+)\\]").matcher(ref);
            if (m.find()) { ligne = Integer.parseInt(m.group(1)); ref = ref.substring(0, m.start()) + ref.substring(m.end()); }
            WDChamp c = chercher(f, ref);
            if (c == null) c = champ(ref);
            if (c == null) { ecrire("Unknown control: " + ref); return; }
            WDZoneRepetee zr = null;
            for (WDChamp a = c; a != null; a = a.getParent()) if (a instanceof WDZoneRepetee) { zr = (WDZoneRepetee) a; break; }
            if (verbe.equals("row")) { ligne = Integer.parseInt(arg.trim()); }
            WDChamp cible = zr == null || zr == c ? c : ligne > 0 ? (WDChamp) zr.ligne(ligne).get(c.getNom()) : zr.cellule(c);
            boolean vu = cible.isVisible();
            for (WDChamp a = c.getParent(); a != null && !(a instanceof WDFenetre); a = a.getParent()) vu &= a.isVisible();
            if (!vu || cible.getEtat() != 0) { ecrire(ref + " is " + (vu ? "disabled" : "not visible")); return; }
            if (zr != null && ligne > 0) zr.selectionner(ligne);
            switch (verbe) {
                case "click":
                    if (c instanceof WDChampCarteV2 && ligne > 0) ((WDChampCarteV2) c).cliquerMarqueur(ligne);
                    else if (c instanceof WDInterrupteur) { cible.setValeur(new WDBooleen(!cible.getBoolean())); if (c.isEcouteModif()) evenement(c, c::modification); }
                    else if (zr != c) evenement(c, c::clicSurBoutonGauche);
                    break;
                case "type":
                    cible.setValeur(new WDChaineU(arg));
                    if (c.isEcouteModif()) evenement(c, c::modification);
                    break;
                case "tab":
                    if (!(c instanceof WDOnglet)) { ecrire(ref + " is not a tab"); return; }
                    ((WDOnglet) c).choisir(arg.trim());
                    if (c.isEcouteModif()) evenement(c, c::modification);
                    break;
                default:
                    if (zr == null) ecrire(ref + " is not a looper");
            }
        } catch (RuntimeException e) { erreur(e); }
    }

    private static List<String> mots(String s) {
        List<String> r = new ArrayList<>();
        Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(s);
        while (m.find()) r.add(m.group(1) != null ? m.group(1) : m.group(2));
        return r;
    }

    /** Options of a window's context menus (and of the internal windows it shows). */
    public static WDOptionMenu option(List<WDMenuContextuel> menus, String nom) {
        for (WDMenuContextuel mc : menus) for (WDChamp o : mc.enfants()) if (memeNom(o.getNom(), nom) || memeNom(o.getLibelle(), nom)) return (WDOptionMenu) o;
        return null;
    }
}
