// Stand-in for the runtime the generated code is built on: an XML document or one of its nodes.
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.util.ArrayList;
import java.util.List;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WDXMLDocument extends WDObjet {
    private Node noeud;
    public WDXMLDocument() { }
    public WDXMLDocument(Node n) { noeud = n; }

    /** Child elements (for a document: its root element). */
    public List<WDObjet> getEnfants() {
        List<WDObjet> r = new ArrayList<>();
        if (noeud != null) for (Node n = noeud.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) r.add(new WDXMLDocument(n));
        return r;
    }
    @Override public WDObjet getValeur() { return this; }
    @Override public WDObjet get(String nom) {
        for (WDObjet e : getEnfants()) if (((WDXMLDocument) e).noeud.getNodeName().equalsIgnoreCase(nom)) return e;
        return new WDXMLDocument();
    }
    @Override public String getString() { return noeud == null || noeud instanceof Document ? "" : noeud.getTextContent(); }
    @Override public boolean isNull() { return noeud == null; }
    @Override public WDObjet getProp(EWDPropriete p) {
        if (p == EWDPropriete.PROP_NOM) return new WDChaineU(noeud == null ? "" : noeud.getNodeName());
        if (p == EWDPropriete.PROP_TEXTE) return new WDChaineU(getString());
        return super.getProp(p);
    }
    @Override public void setValeur(WDObjet x) {
        WDObjet v = x.getValeur();
        noeud = v instanceof WDXMLDocument ? ((WDXMLDocument) v).noeud : null;
    }
}
