// Stand-in for the runtime the generated code is built on: an image variable over a java.awt image.
package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

public class WDImage extends WDObjet {
    public BufferedImage img;

    public WDImage() { }
    public WDImage(BufferedImage img) { this.img = img; }

    /** The image behind o (an image variable or an instance of one), or null. */
    public static WDImage de(WDObjet o) {
        for (WDObjet x = o; x != null; x = x.getValeur()) {
            if (x instanceof WDImage) return (WDImage) x;
            if (x.getValeur() == x) break;
        }
        return null;
    }

    public static BufferedImage lit(String fichier) {
        try { return fichier.isEmpty() ? null : ImageIO.read(new File(fichier)); } catch (IOException e) { return null; }
    }

    @Override public boolean isNull() { return img == null; }
    @Override public WDObjet getProp(EWDPropriete p) {
        if (p == EWDPropriete.PROP_LARGEUR) return new WDEntier4(img == null ? 0 : img.getWidth());
        if (p == EWDPropriete.PROP_HAUTEUR) return new WDEntier4(img == null ? 0 : img.getHeight());
        return super.getProp(p);
    }
}
