// Stand-in for the runtime the generated code is built on: a binary buffer value (text read as ISO-8859-1).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import java.nio.charset.StandardCharsets;

public class WDBuffer extends WDObjet {
    private byte[] b = new byte[0];
    public WDBuffer() { }
    public WDBuffer(byte[] b) { this.b = b == null ? new byte[0] : b; }
    public byte[] getOctets() { return b; }
    @Override public WDObjet getValeur() { return this; }
    @Override public String getString() { return new String(b, StandardCharsets.ISO_8859_1); }
    @Override public void setValeur(WDObjet x) {
        x = x.getValeur();
        b = x instanceof WDBuffer ? ((WDBuffer) x).b.clone() : x.getString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
