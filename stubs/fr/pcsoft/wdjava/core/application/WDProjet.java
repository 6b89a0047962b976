// Stand-in for the runtime the generated code is built on: the project (its windows, collections, resources),
// procedures run by name and the associated files read from the class path by their resource id.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.WDEcran;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import java.io.InputStream;
import java.lang.reflect.*;
import java.util.*;

public class WDProjet implements IWDEnsembleElement {
    private static volatile WDProjet courant;
    private final List<WDCollProcAndroid> collections = new ArrayList<>();
    private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
    private final Map<String, String> fenetresInternes = new HashMap<>();
    private final Map<String, Integer> fichiers = new HashMap<>();
    private final Map<String, WDObjet> globales = new HashMap<>();
    public final List<WDDescRequeteWDR> requetes = new ArrayList<>();
    public final List<WDComposantInterne> composants = new ArrayList<>();

    public WDProjet() { courant = this; }
    public static WDProjet getProjetCourant() { return courant; }
    public List<WDCollProcAndroid> getCollections() { return collections; }
    public WDObjet getVariableGlobale(String nom) { return globales.get(WDEcran.normaliser(nom)); }

    // --- what the generated project calls in its constructor and declarerRessources ---
    public void setLangueProjet(int[] langues, int[] b, int c, boolean d) { }
    public void setPaletteCouleurGabarit(int[] couleurs) { }
    public void ajouterCollectionProcedures(WDCollProcAndroid c) { collections.add(c); }
    public void ajouterFenetre(String nom, WDFenetre f) { fenetres.put(WDEcran.normaliser(nom), f); if (f.getNom().isEmpty()) f.setNom(nom); }
    public void ajouterFenetreInterne(String nom) { fenetresInternes.put(WDEcran.normaliser(nom), nom); }
    public void ajouterRequeteWDR(WDDescRequeteWDR r) { requetes.add(r); }
    public void ajouterComposantInterne(WDComposantInterne c) { composants.add(c); }
    public void ajouterFichierAssocie(String nom, int id, String destination) { fichiers.put(WDEcran.normaliser(nom), id); }
    public void ajouterVariableGlobale(String nom, WDObjet v) { globales.put(WDEcran.normaliser(nom), v); }
    protected void declarerRessources() { }

    // --- what the generated project overrides ---
    public void initClasses() { }
    public void initCollections() { }
    public void terminaisonCollections() { }
    public void trtInitProjet() { }
    public void trtTerminaisonProjet() { }
    public WDObjet afficherDialogue(int id, WDCallback callback, String... titre) { throw new WDErreurNonFatale("Dialogue inconnu : " + id); }
    public WDObjet afficherSaisie(int id, WDObjet resultat, String... titre) { throw new WDErreurNonFatale("Saisie inconnue : " + id); }
    public String getPackageRacine() { String p = getClass().getPackageName(); return p.endsWith(".wdgen") ? p.substring(0, p.length() - 6) : p; }
    public String getNomAnalyse() { return ""; }
    public boolean isCreationAutoFichierDonnees() { return false; }
    public String getVersionApplication() { return ""; }

    public static WDFenetre getFenetreProjet(String nom) { return courant == null ? null : courant.fenetres.get(WDEcran.normaliser(nom)); }
    public String getNomFenetreInterne(String nom) { return fenetresInternes.getOrDefault(WDEcran.normaliser(nom), nom); }

    // --- resources: the file a name was associated with, read from res/<type>/<R name>[.ext] on the class path ---
    public static InputStream ouvrirRessource(String nomFichier) {
        WDProjet p = courant;
        Integer id = p == null ? null : p.fichiers.get(WDEcran.normaliser(nomFichier));
        if (id == null) return null;
        int i = nomFichier.lastIndexOf('.');
        return ouvrirRessource(id, i > 0 ? nomFichier.substring(i) : "");
    }
    public static InputStream ouvrirRessource(int id, String extension) {
        WDProjet p = courant;
        if (p == null) return null;
        try {
            for (Class<?> t : Class.forName(p.getPackageRacine() + ".R").getClasses())
                for (Field f : t.getFields())
                    if (f.getType() == int.class && Modifier.isStatic(f.getModifiers()) && f.getInt(null) == id)
                        for (String e : new String[] { "", extension.toLowerCase(Locale.ROOT), ".png", ".jpg", ".gif", ".txt" }) {
                            InputStream in = p.getClass().getClassLoader().getResourceAsStream("res/" + t.getSimpleName() + "/" + f.getName() + e);
                            if (in != null) return in;
                        }
        } catch (ReflectiveOperationException e) { }
        return null;
    }

    // --- procedures by name: "WIN_X.proc", a collection's "proc", or the running window's local "proc" ---
    public static WDObjet executerProcedure(String nom, WDObjet... params) {
        WDProjet p = courant;
        int i = nom.lastIndexOf('.');
        String proc = i < 0 ? nom : nom.substring(i + 1);
        if (i > 0) {
            String pre = nom.substring(0, i);
            WDFenetre w = WDEcran.getFenetre(pre);
            if (w == null) w = getFenetreProjet(pre);
            if (w != null) return appeler(w, proc, params);
            if (p != null) for (WDCollProcAndroid c : p.collections)
                if (WDEcran.memeNom(c.getNomCollection(), pre) || WDEcran.memeNom(c.getClass().getSimpleName(), "GWDCP" + pre)) return appeler(c, proc, params);
        } else {
            for (WDFenetre f = WDEcran.contexteHaut(); f != null; f = f instanceof WDFenetreInterne ? ((WDFenetreInterne) f).getFenetreHote() : null)
                if (trouver(f.getClass(), proc, params.length) != null) return appeler(f, proc, params);
            if (p != null) for (WDCollProcAndroid c : p.collections) if (trouver(c.getClass(), proc, params.length) != null) return appeler(c, proc, params);
            WDFenetre d = WDEcran.devant();
            if (d != null && trouver(d.getClass(), proc, params.length) != null) return appeler(d, proc, params);
        }
        throw new WDErreurNonFatale("Procédure inconnue : " + nom);
    }
    private static Method trouver(Class<?> c, String proc, int n) {
        Method r = null;
        for (Method m : c.getMethods())
            if (WDEcran.memeNom(m.getName(), "fWD_" + proc) && m.getParameterCount() >= n && Arrays.stream(m.getParameterTypes()).allMatch(t -> t == WDObjet.class)
                && (r == null || m.getParameterCount() < r.getParameterCount())) r = m;
        return r;
    }
    private static WDObjet appeler(Object o, String proc, WDObjet[] params) {
        Method m = trouver(o.getClass(), proc, params.length);
        if (m == null) throw new WDErreurNonFatale("Procédure inconnue : " + proc);
        WDObjet[] a = Arrays.copyOf(params, m.getParameterCount());
        try {
            Object r = m.invoke(Modifier.isStatic(m.getModifiers()) ? null : o, (Object[]) a);
            return r instanceof WDObjet ? (WDObjet) r : null;
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            throw new WDErreurNonFatale(String.valueOf(e.getCause()));
        } catch (IllegalAccessException e) { throw new WDErreurNonFatale("Procédure inaccessible : " + proc); }
    }
}
