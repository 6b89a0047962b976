// Stand-in for the runtime the generated code is built on: a query of the project (its SQL text and its description tree).
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class WDDescRequeteWDR {
    private static final Map<String, WDDescRequeteWDR> REQUETES = new ConcurrentHashMap<>();

    protected WDDescRequeteWDR() { REQUETES.put(WDFichierHF.norme(getNomLogique()), this); }

    /** The query whose logical name (normalised by WDFichierHF.norme) is given, or null. */
    public static WDDescRequeteWDR getRequete(String nom) { return REQUETES.get(nom); }

    public abstract String getAliasFichier(int i);
    public abstract String getCodeSQLOriginal();
    public abstract int getIdWDR();
    public abstract String getNomFichier(int i);
    public abstract String getNomFichierWDR();
    public abstract String getNomLogique();
    public abstract Requete initArbre() throws WDInvalidSQLException;

    public static class Requete {
        public Requete(int type) { }
        public void ajouterClause(Fichier f) { }
        public void ajouterClause(Where w) { }
    }
    public static class Fichier {
        public void setNom(String s) { }
        public void setAlias(String s) { }
    }
    public static class Rubrique {
        public void setNom(String s) { }
        public void setAlias(String s) { }
        public void setNomFichier(String s) { }
        public void setAliasFichier(String s) { }
    }
    public static class Parametre {
        public void setNom(String s) { }
    }
    public static class Expression {
        public Expression(int type, String operateur, String texte) { }
        public void ajouterElement(Rubrique r) { }
        public void ajouterElement(Parametre p) { }
    }
    public static class Where {
        public void ajouterElement(Expression e) { }
    }
}
