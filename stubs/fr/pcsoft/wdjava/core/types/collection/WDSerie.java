// Stand-in for the runtime the generated code is built on: a list of values in brackets, [a, b, c].
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSerie extends WDObjet {
    private final WDObjet[] elements;
    public WDSerie(WDObjet[] e) { elements = e; }
    public WDObjet[] getElements() { return elements; }
    @Override public WDObjet get(int i) { return elements[i - 1]; }
}
