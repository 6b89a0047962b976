// Stand-in for the runtime the generated code is built on: creates the elements of an array of objects.
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDAllocateur {
    WDObjet creerInstance();
    @SuppressWarnings("rawtypes") Class getClasseWD();
    int getTypeWL();
    boolean isDynamique();
}
