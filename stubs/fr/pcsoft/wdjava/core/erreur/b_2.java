// Stand-in for the runtime the generated code is built on: what both runtime error kinds answer in a catch.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;

public interface b_2 {
    boolean catch_GEN();
    WDObjet getValeurRetour();
}
