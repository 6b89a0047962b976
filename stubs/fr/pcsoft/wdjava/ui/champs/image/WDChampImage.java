// Stand-in for the runtime the generated code is built on: an image control (value = image file; drawing surface kept in memory).
package fr.pcsoft.wdjava.ui.champs.image;

import fr.pcsoft.wdjava.ui.WDEcran;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.awt.image.BufferedImage;

public class WDChampImage extends WDChamp {
    /** Drawing surface of the drawing functions (null until drawn on). */
    public BufferedImage image;
    @Override public String genre() { return "image"; }
    /** A finger touches the control at (x, y), in the image's pixels (the text screen's draw action). */
    public void appuiDoigt(int x, int y) { }
    /** The finger, still down, moves to (x, y). */
    public void deplacementDoigt(int x, int y) { }
    @Override public void setValeur(fr.pcsoft.wdjava.core.WDObjet x) { image = null; super.setValeur(x); }
    @Override protected boolean afficheValeur() { return true; }
    @Override protected String texteValeur() { return WDEcran.nomImage(getValeur().getString()); }
}
