// Stand-in for the runtime the generated code is built on: a time value ("HHMMSSCC").
package fr.pcsoft.wdjava.core.types;

public class WDHeure extends WDDateHeure {
    public WDHeure() { super(2); }
}
