// Stand-in for the runtime the generated code is built on: opening an XML document.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;
import java.io.StringReader;
import javax.xml.parsers.DocumentBuilderFactory;
import org.xml.sax.InputSource;

public final class WDAPIXmlDINO {
    private WDAPIXmlDINO() { }
    /** Parses the XML text (mode 1: the source is the text itself); on failure, an empty document and the error is noted. */
    public static WDObjet xmlOuvre(WDObjet source, int mode) {
        try {
            // The mode is ignored: the source is always parsed as XML text and is never opened as
            // a file.
            WDXMLDocument d = new WDXMLDocument(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(source.getString()))));
            WDObjet.ErreurDetectee.setValeur(false);
            return d;
        } catch (Exception e) {
            WDErreurNonFatale.signaler("XML invalide : " + e.getMessage());
            return new WDXMLDocument();
        }
    }
}
