// Stand-in for the runtime the generated code is built on: an HF data file, query or data source (on H2) and its current record.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.*;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.*;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDFichierHF extends WDObjet {
    private static Connection cnx;
    private static String chemin;
    private static Map<String, String> schema;
    private static final Map<String, WDFichierHF> FICHIERS = new HashMap<>();
    public static String erreur = "";

    protected String nom;
    private String table;
    private WDDescRequeteWDR requete;
    private String[] cols = {};
    private int[] types = {};
    private boolean[] auto = {};
    private Object[] rec = {};
    private Long rowid;
    private List<Object> liste;
    private int pos;
    private boolean execute;
    public boolean trouve, dehors = true;
    private final Map<String, Object> params = new HashMap<>();

    protected WDFichierHF() { }

    public static String norme(String s) {
        return Normalizer.normalize(s.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase(Locale.ROOT);
    }

    // --- database, schema, names ---
    static synchronized Connection cnx() throws SQLException {
        String dir = WDAPIFichier.fRepExe().getString();
        if (cnx == null || !dir.equals(chemin)) {
            if (cnx != null) try { cnx.close(); } catch (SQLException e) { }
            FICHIERS.clear();
            cnx = DriverManager.getConnection("jdbc:h2:file:" + new File(dir, "hf").getPath() + ";TRACE_LEVEL_FILE=0");
            chemin = dir;
            WDProjet p = WDProjet.getProjetCourant();
            if (p == null || p.isCreationAutoFichierDonnees())
                for (Map.Entry<String, String> e : schema().entrySet())
                    if (!existe(e.getKey())) try (Statement s = cnx.createStatement()) { s.execute(e.getValue()); }
        }
        return cnx;
    }

    private static Map<String, String> schema() {
        if (schema == null) {
            schema = new LinkedHashMap<>();
            try (InputStream in = ressource()) {
                String txt = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("--[^\n]*", "");
                Matcher m = Pattern.compile("(?is)CREATE\\s+TABLE\\s+(\\w+)[^;]*").matcher(txt);
                while (m.find()) schema.put(norme(m.group(1)), m.group());
            } catch (Exception e) { throw new WDErreurNonFatale("Analyse introuvable (analyse.sql) : " + e.getMessage()); }
        }
        return schema;
    }

    private static InputStream ressource() {
        ClassLoader cl = WDFichierHF.class.getClassLoader();
        InputStream in = cl.getResourceAsStream("assets/analyse.sql");
        return in != null ? in : Objects.requireNonNull(cl.getResourceAsStream("analyse.sql"));
    }

    private static boolean existe(String table) throws SQLException {
        try (ResultSet r = cnx.getMetaData().getTables(null, "PUBLIC", table, null)) { return r.next(); }
    }

    public static WDFichierHF fichier(WDObjet o) {
        if (o instanceof WDFichierHF) return (WDFichierHF) o;
        WDObjet v = o.getValeur();
        return v instanceof WDFichierHF ? (WDFichierHF) v : fichier(o.getString());
    }

    public static synchronized WDFichierHF fichier(String nom) {
        String n = norme(nom);
        try {
            cnx();
            WDFichierHF f = FICHIERS.get(n);
            if (f == null) {
                f = new WDFichierHF();
                f.nom = nom;
                f.requete = WDDescRequeteWDR.getRequete(n);
                if (f.requete == null) {
                    if (!existe(n)) throw new WDErreurNonFatale("Fichier de données inconnu : " + nom);
                    f.table = n;
                    f.colonnes();
                }
                FICHIERS.put(n, f);
            }
            return f;
        } catch (SQLException e) { throw new WDErreurNonFatale(e.getMessage()); }
    }

    /** "file.item" for WDIndirection type 6, null if unknown. */
    public static WDObjet rubrique(String nom) {
        int i = nom.indexOf('.');
        if (i < 0) return null;
        try { return fichier(nom.substring(0, i)).getRubriqueSansCasseNiAccent(nom.substring(i + 1)); }
        catch (WDErreurNonFatale e) { return null; }
    }

    private boolean echec(Exception e) { erreur = e.getMessage(); return false; }

    private void colonnes() throws SQLException {
        List<String> c = new ArrayList<>(); List<Integer> t = new ArrayList<>(); List<Boolean> a = new ArrayList<>();
        try (ResultSet r = cnx.getMetaData().getColumns(null, "PUBLIC", table, null)) {
            while (r.next()) { c.add(r.getString("COLUMN_NAME")); t.add(r.getInt("DATA_TYPE")); a.add("YES".equals(r.getString("IS_AUTOINCREMENT"))); }
        }
        cols = c.toArray(new String[0]);
        types = t.stream().mapToInt(Integer::intValue).toArray();
        auto = new boolean[cols.length];
        for (int i = 0; i < cols.length; i++) auto[i] = a.get(i);
        raz();
    }

    private int indice(String n) {
        for (int i = 0; i < cols.length; i++) if (norme(cols[i]).equals(n)) return i;
        return -1;
    }

    // --- the object and its items ---
    @Override public String getString() { return nom; }
    @Override public WDObjet get(String n) { return getRubriqueSansCasseNiAccent(n); }
    @Override public WDObjet getRubriqueSansCasseNiAccent(String n) {
        String k = norme(n);
        int i = indice(k);
        if (i >= 0) return new Rubrique(this, i, null);
        if (requete != null) return new Rubrique(this, -1, k);
        throw new WDErreurNonFatale("Rubrique inconnue : " + nom + "." + n);
    }

    static final class Rubrique extends WDObjet {
        private final WDFichierHF f; private final int i; private final String param;
        Rubrique(WDFichierHF f, int i, String param) { this.f = f; this.i = i; this.param = param; }
        @Override public WDObjet getValeur() { return param != null ? valeur(f.params.get(param), 0) : valeur(f.rec[i], f.types[i]); }
        @Override public void setValeur(WDObjet x) {
            if (param != null) f.params.put(param, java(x, 0)); else f.rec[i] = java(x, f.types[i]);
        }
    }

    static WDObjet valeur(Object o, int type) {
        if (o == null) {
            switch (type) {
                case Types.INTEGER: case Types.BIGINT: case Types.SMALLINT: case Types.TINYINT: return new WDEntier4(0);
                case Types.DECIMAL: case Types.NUMERIC: case Types.DOUBLE: case Types.REAL: case Types.FLOAT: return new WDReel(0);
                case Types.BOOLEAN: case Types.BIT: return new WDBooleen(false);
                case Types.DATE: return WDDateHeure.creer(1, null, null);
                case Types.TIME: return WDDateHeure.creer(2, null, null);
                default: return new WDChaineU("");
            }
        }
        if (o instanceof Boolean) return new WDBooleen((Boolean) o);
        if (o instanceof Integer || o instanceof Short || o instanceof Byte) return new WDEntier4(((Number) o).intValue());
        if (o instanceof Long) { long l = (Long) o; return l == (int) l ? new WDEntier4((int) l) : WDNumerique.de(BigDecimal.valueOf(l)); }
        if (o instanceof BigDecimal) return WDNumerique.de((BigDecimal) o);
        if (o instanceof Number) return new WDReel(((Number) o).doubleValue());
        if (o instanceof LocalDate) return WDDateHeure.creer(1, (LocalDate) o, null);
        if (o instanceof LocalTime) return WDDateHeure.creer(2, null, (LocalTime) o);
        return new WDChaineU(o.toString());
    }

    static Object java(WDObjet x, int type) {
        x = x.getValeur();
        switch (type) {
            case Types.INTEGER: case Types.BIGINT: case Types.SMALLINT: case Types.TINYINT: return x.getLong();
            case Types.DECIMAL: case Types.NUMERIC: case Types.DOUBLE: case Types.REAL: case Types.FLOAT: return x.getDouble();
            case Types.BOOLEAN: case Types.BIT: return x.getBoolean();
            case Types.DATE: case Types.TIME: {
                WDDateHeure d = type == Types.DATE ? new WDDate() : new WDHeure();
                d.setValeur(x);
                String s = d.getString();
                if (s.isEmpty()) return null;
                if (type == Types.DATE) return LocalDate.of(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)), Integer.parseInt(s.substring(6, 8)));
                return LocalTime.of(Integer.parseInt(s.substring(0, 2)), Integer.parseInt(s.substring(2, 4)), Integer.parseInt(s.substring(4, 6)), Integer.parseInt(s.substring(6, 8)) * 10_000_000);
            }
            case 0: {
                if (x instanceof WDBooleen) return x.getBoolean();
                if (!x.isNumerique()) return x.getString();
                BigDecimal b = WDObjet.lireNombre(x.getString(), true);
                if (b == null) return x.getDouble();
                return b.stripTrailingZeros().scale() <= 0 ? (Object) b.longValue() : b;
            }
            default: return x.getString();
        }
    }

    private static Object lu(ResultSet r, int i) throws SQLException {
        Object o = r.getObject(i);
        if (o instanceof java.sql.Date) return ((java.sql.Date) o).toLocalDate();
        if (o instanceof Time) return r.getObject(i, LocalTime.class);
        return o;
    }

    // --- current record and browsing ---
    public void raz() {
        rec = new Object[cols.length];
        for (int i = 0; i < cols.length; i++) rec[i] = types[i] == Types.TIME ? null : java(valeur(null, types[i]), types[i]);
        rowid = null;
    }

    private boolean charge(Object e) throws SQLException {
        if (table == null) { rec = (Object[]) e; return true; }
        try (PreparedStatement ps = cnx().prepareStatement("SELECT * FROM \"" + table + "\" WHERE _ROWID_ = ?")) {
            ps.setObject(1, e);
            try (ResultSet r = ps.executeQuery()) {
                if (!r.next()) return false;
                for (int i = 0; i < cols.length; i++) rec[i] = lu(r, i + 1);
                rowid = (Long) e;
                return true;
            }
        }
    }

    /** Positions on element p of the current list (skipping rows deleted meanwhile). */
    public boolean lire(List<Object> l, int p) {
        liste = l; pos = p;
        try {
            while (liste != null && pos >= 0 && pos < liste.size()) {
                if (charge(liste.get(pos))) { dehors = false; return trouve = true; }
                pos++;
            }
        } catch (SQLException e) { echec(e); }
        dehors = true;
        return trouve = false;
    }

    /** A query read from its first record runs again. */
    public boolean lirePremier() {
        if (requete != null) executer();
        return lire(table != null ? ids(null, null) : liste, 0);
    }
    public boolean lireSuivant() { return lire(liste, pos + 1); }
    public int position() { return pos; }

    /** Row ids of the table whose key item (simple or composite) equals the value. */
    public List<Object> ids(WDObjet cle, WDObjet val) {
        List<Object> l = new ArrayList<>();
        List<Object> v = new ArrayList<>();
        StringBuilder sql = new StringBuilder("SELECT _ROWID_ FROM \"" + table + "\"");
        try {
            if (cle != null) {
                String k = norme(cle instanceof Rubrique ? ((Rubrique) cle).f.cols[((Rubrique) cle).i] : cle.getString());
                int i = indice(k);
                if (i >= 0) { sql.append(" WHERE \"").append(cols[i]).append("\" = ?"); v.add(java(val, types[i])); }
                else {
                    String[] parts = val.getString().split("\u0001", -1);
                    List<String> kc = new ArrayList<>();
                    try (PreparedStatement ps = cnx().prepareStatement("SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.KEY_COLUMN_USAGE WHERE TABLE_NAME = ? AND CONSTRAINT_NAME = ? ORDER BY ORDINAL_POSITION")) {
                        ps.setString(1, table); ps.setString(2, k);
                        try (ResultSet r = ps.executeQuery()) { while (r.next()) kc.add(r.getString(1)); }
                    }
                    if (kc.isEmpty()) throw new WDErreurNonFatale("Rubrique inconnue : " + nom + "." + cle.getString());
                    for (int n = 0; n < kc.size() && n < parts.length; n++) {
                        int j = indice(norme(kc.get(n)));
                        sql.append(n == 0 ? " WHERE \"" : " AND \"").append(cols[j]).append("\" = ?");
                        v.add(java(new WDChaineU(parts[n]), types[j]));
                    }
                }
            }
            try (PreparedStatement ps = cnx().prepareStatement(sql.toString())) {
                for (int i = 0; i < v.size(); i++) ps.setObject(i + 1, v.get(i));
                try (ResultSet r = ps.executeQuery()) { while (r.next()) l.add(r.getLong(1)); }
            }
            l.sort(null);
        } catch (SQLException e) { echec(e); }
        return l;
    }

    public int nbEnr() {
        if (requete != null && !execute) executer();
        if (table == null) return liste == null ? 0 : liste.size();
        try (Statement s = cnx().createStatement(); ResultSet r = s.executeQuery("SELECT COUNT(*) FROM \"" + table + "\"")) {
            r.next(); return r.getInt(1);
        } catch (SQLException e) { echec(e); return 0; }
    }

    // --- writes ---
    public boolean ajoute() {
        StringBuilder c = new StringBuilder(), q = new StringBuilder();
        List<Object> v = new ArrayList<>();
        for (int i = 0; i < cols.length; i++) if (!auto[i]) {
            c.append(v.isEmpty() ? "" : ", ").append('"').append(cols[i]).append('"');
            q.append(v.isEmpty() ? "?" : ", ?");
            v.add(rec[i]);
        }
        try {
            synchronized (WDFichierHF.class) {
                maj("INSERT INTO \"" + table + "\" (" + c + ") VALUES (" + q + ")", v);
                try (Statement s = cnx().createStatement(); ResultSet r = s.executeQuery("SELECT MAX(_ROWID_) FROM \"" + table + "\"")) {
                    r.next(); charge(r.getLong(1));
                }
            }
            return true;
        } catch (SQLException e) { return echec(e); }
    }

    public boolean modifie() {
        if (rowid == null) return echec(new SQLException("Aucun enregistrement en cours dans " + nom));
        StringBuilder c = new StringBuilder();
        List<Object> v = new ArrayList<>();
        for (int i = 0; i < cols.length; i++) if (!auto[i]) {
            c.append(v.isEmpty() ? "" : ", ").append('"').append(cols[i]).append("\" = ?");
            v.add(rec[i]);
        }
        v.add(rowid);
        try { return maj("UPDATE \"" + table + "\" SET " + c + " WHERE _ROWID_ = ?", v) == 1 || echec(new SQLException("Enregistrement supprimé")); }
        catch (SQLException e) { return echec(e); }
    }

    public boolean supprime() {
        if (rowid == null) return echec(new SQLException("Aucun enregistrement en cours dans " + nom));
        try { maj("DELETE FROM \"" + table + "\" WHERE _ROWID_ = ?", List.of(rowid)); rowid = null; return true; }
        catch (SQLException e) { return echec(e); }
    }

    private static int maj(String sql, List<Object> v) throws SQLException {
        try (PreparedStatement ps = cnx().prepareStatement(sql)) {
            for (int i = 0; i < v.size(); i++) ps.setObject(i + 1, v.get(i));
            return ps.executeUpdate();
        }
    }

    /** Adds the items the analysis describes and the data file lacks. */
    public void modifieStructure() {
        String ddl = table == null ? null : schema().get(table);
        if (ddl == null) return;
        try (Connection m = DriverManager.getConnection("jdbc:h2:mem:"); Statement s = m.createStatement()) {
            s.execute(ddl);
            try (ResultSet r = m.getMetaData().getColumns(null, "PUBLIC", table, null)) {
                while (r.next())
                    if (indice(norme(r.getString("COLUMN_NAME"))) < 0)
                        maj("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + r.getString("COLUMN_NAME") + "\" " + r.getString("TYPE_NAME"), List.of());
            }
            colonnes();
        } catch (SQLException e) { echec(e); }
    }

    // --- queries and data sources ---
    /** Runs a query's SQL with its {name#0} marks bound to the parameters set on it. */
    public boolean executer() {
        if (requete == null) throw new WDErreurNonFatale("Requête inconnue : " + nom);
        List<Object> v = new ArrayList<>();
        Matcher m = Pattern.compile("\\{([^}#]*)(#\\d+)?\\}").matcher(requete.getCodeSQLOriginal());
        StringBuilder sql = new StringBuilder();
        while (m.find()) { m.appendReplacement(sql, "?"); v.add(params.get(norme(m.group(1)))); }
        m.appendTail(sql);
        return executer(sql.toString(), v);
    }

    public boolean executer(String sql, List<Object> v) {
        try (PreparedStatement ps = cnx().prepareStatement(sql)) {
            for (int i = 0; i < v.size(); i++) ps.setObject(i + 1, v.get(i));
            List<Object> l = new ArrayList<>();
            if (ps.execute()) try (ResultSet r = ps.getResultSet()) {
                ResultSetMetaData md = r.getMetaData();
                int n = md.getColumnCount();
                cols = new String[n]; types = new int[n]; auto = new boolean[n];
                for (int i = 0; i < n; i++) { cols[i] = md.getColumnLabel(i + 1); types[i] = md.getColumnType(i + 1); }
                while (r.next()) { Object[] row = new Object[n]; for (int i = 0; i < n; i++) row[i] = lu(r, i + 1); l.add(row); }
            }
            execute = true;
            lire(l, 0);
            return true;
        } catch (SQLException e) { return echec(e); }
    }
}
