// Stand-in for the runtime the generated code is built on: the HF data-file functions, on H2.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.*;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class WDAPIHF {
    private WDAPIHF() { }
    static { WDIndirection.rubrique = WDFichierHF::rubrique; }

    private static WDFichierHF f(WDObjet o) { return WDFichierHF.fichier(o); }
    private static WDBooleen b(boolean v) { return new WDBooleen(v); }

    public static WDObjet getFichierSansCasseNiAccent(String nom) { return WDFichierHF.fichier(nom); }
    public static WDObjet getRequeteSansCasseNiAccent(String nom) { return WDFichierHF.fichier(nom); }
    public static WDObjet getRubriqueSansCasseNiAccent(String nom) { return new WDChaineU(nom); }

    public static WDObjet hLitRecherche(WDObjet fichier, WDObjet cle, WDObjet valeur, long options) {
        WDFichierHF x = f(fichier);
        return b(x.lire(x.ids(cle, valeur), 0));
    }
    public static WDObjet hLitRecherche(WDObjet fichier, WDObjet cle, WDObjet valeur) { return hLitRecherche(fichier, cle, valeur, 0L); }
    public static WDObjet hLitRecherchePremier(WDObjet fichier, WDObjet cle, WDObjet valeur) { return hLitRecherche(fichier, cle, valeur, 0L); }
    public static WDObjet hTrouve(WDObjet fichier) { return b(f(fichier).trouve); }
    public static WDObjet hLitPremier(WDObjet fichier) { return b(f(fichier).lirePremier()); }
    public static WDObjet hLitSuivant(WDObjet fichier) { return b(f(fichier).lireSuivant()); }
    public static WDObjet hEnDehors(WDObjet fichier) { return b(f(fichier).dehors); }
    public static void hRaz(WDObjet fichier) { f(fichier).raz(); }
    public static WDObjet hAjoute(WDObjet fichier) { return b(f(fichier).ajoute()); }
    public static WDObjet hModifie(WDObjet fichier) { return b(f(fichier).modifie()); }
    public static WDObjet hSupprime(WDObjet fichier) { return b(f(fichier).supprime()); }
    public static WDObjet hNbEnr(WDObjet fichier) { return new WDEntier4(f(fichier).nbEnr()); }
    public static void hModifieStructure(WDObjet fichier, int options) { f(fichier).modifieStructure(); }
    public static WDObjet hErreurInfo() { return new WDChaineU(WDFichierHF.erreur); }

    // Composite key value: the components joined by the character 1 (hLitRecherche splits it back).
    public static WDObjet hConstruitValCle(WDObjet fichier, WDObjet cle, String[] valeurs) {
        return new WDBuffer(String.join("\u0001", valeurs).getBytes(StandardCharsets.ISO_8859_1));
    }

    public static WDObjet hExecuteRequeteSQL(WDSourceDonnees source, WDObjet sql) {
        return b(source.executer(sql.getString(), List.of()));
    }

    public static WDObjet hExecuteRequete(WDObjet requete) {
        return b(f(requete).executer());
    }
}
