// Stand-in for the runtime the generated code is built on: an ANSI text value.
package fr.pcsoft.wdjava.core.types;

public class WDChaineA extends WDChaineU {
    public WDChaineA() { }
    public WDChaineA(String s) { super(s); }
}
