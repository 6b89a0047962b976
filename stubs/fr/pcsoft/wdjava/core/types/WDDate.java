// Stand-in for the runtime the generated code is built on: a date value ("AAAAMMJJ").
package fr.pcsoft.wdjava.core.types;

public class WDDate extends WDDateHeure {
    public WDDate() { super(1); }
}
