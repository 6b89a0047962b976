// Stand-in for the runtime the generated code is built on: drawing on images with java.awt and javax.imageio.
// A drawing target is an image variable or an image control named by a string: its surface starts from
// the image file that is its value (white when none) and stays on the control.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.dessin.WDImage;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.MemoryCacheImageOutputStream;

public class WDAPIDessin {
    private static WDObjet cible;
    private static Font police = new Font(Font.SANS_SERIF, Font.PLAIN, 12);

    private static int taille(WDObjet c, EWDPropriete p) {
        try { int v = c.getProp(p).getInt(); return v > 0 ? v : 480; } catch (RuntimeException e) { return 480; }
    }

    /** The image of a variable, or the drawing surface of an image control named by o (made from its value). */
    private static BufferedImage lire(WDObjet o) {
        WDImage i = WDImage.de(o);
        if (i != null) return i.img;
        WDChampImage c = WDIndirection.get(o, 4).checkType(WDChampImage.class);
        if (c.image == null && (c.image = WDImage.lit(c.getString())) == null) {
            BufferedImage b = c.image = new BufferedImage(taille(c, EWDPropriete.PROP_LARGEUR), taille(c, EWDPropriete.PROP_HAUTEUR), BufferedImage.TYPE_INT_RGB);
            Graphics g = b.getGraphics(); g.setColor(Color.WHITE); g.fillRect(0, 0, b.getWidth(), b.getHeight()); g.dispose();
        }
        return c.image;
    }

    private static void ecrire(WDObjet o, BufferedImage b) {
        WDImage i = WDImage.de(o);
        if (i != null) i.img = b; else WDIndirection.get(o, 4).checkType(WDChampImage.class).image = b;
    }

    private static Color couleur(int c) { return new Color(c & 0xFF, (c >> 8) & 0xFF, (c >> 16) & 0xFF); }

    private static Graphics2D graphique() {
        BufferedImage b = cible == null ? null : lire(cible);
        if (b == null) throw new WDErreurNonFatale("Pas d'image en cours de dessin");
        Graphics2D g = b.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        return g;
    }

    public static WDObjet dChargeImage(WDObjet fichier) {
        WDImage i = new WDImage(WDImage.lit(fichier.getString()));
        if (i.img == null) WDErreurNonFatale.signaler("Image illisible : " + fichier.getString());
        return i;
    }
    public static WDObjet dChargeImage(WDObjet fichier, int mode) { return dChargeImage(fichier); }

    public static WDObjet dDebutDessin(WDObjet o) { return dDebutDessin(o, 0); }
    public static WDObjet dDebutDessin(WDObjet o, int mode) {
        try {
            cible = lire(o) == null ? null : o;
        } catch (RuntimeException e) { cible = null; }
        return new WDEntier4(cible == null ? 0 : 1);
    }
    /** Ends the drawing only when o is the image being drawn on. */
    public static void dFinDessin(WDObjet o) { if (cible != null && objet(cible) == objet(o)) cible = null; }
    private static Object objet(WDObjet o) {
        WDImage i = WDImage.de(o);
        if (i != null) return i;
        try { return WDIndirection.get(o, 4); } catch (RuntimeException e) { return o; }
    }

    /**
     * The orientation argument is ignored, so text is always drawn horizontally, unlike the real
     * dPolice, where orientation turns the text.
     */
    public static void dPolice(WDObjet nom, WDObjet taille, int attributs, int orientation) {
        police = new Font(nom.getString(), attributs & 3, taille.getInt());
    }

    public static void dLigne(int x1, int y1, int x2, int y2, WDObjet couleur, WDObjet epaisseur) {
        Graphics2D g = graphique();
        g.setColor(couleur(couleur.getInt()));
        g.setStroke(new BasicStroke(Math.max(1, epaisseur.getInt()), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        g.drawLine(x1, y1, x2, y2);
        g.dispose();
    }

    public static void dTexte(WDObjet x, int y, WDObjet texte, WDObjet couleur) {
        Graphics2D g = graphique();
        g.setFont(police);
        g.setColor(couleur(couleur.getInt()));
        g.drawString(texte.getString(), x.getInt(), y + g.getFontMetrics().getAscent());
        g.dispose();
    }

    public static void dRedimensionne(WDObjet o, int largeur, int hauteur) {
        BufferedImage src = lire(o);
        if (src == null || largeur <= 0 || hauteur <= 0) return;
        BufferedImage b = new BufferedImage(largeur, hauteur, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = b.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, largeur, hauteur, null);
        g.dispose();
        ecrire(o, b);
    }

    /** Turns the image by angle degrees, counter-clockwise. */
    public static WDObjet dRotation(WDObjet o, double angle) {
        BufferedImage src = lire(o);
        if (src == null) return new WDBooleen(false);
        double r = Math.toRadians(-angle), s = Math.abs(Math.sin(r)), c = Math.abs(Math.cos(r));
        int w = src.getWidth(), h = src.getHeight(), nw = (int) Math.round(w * c + h * s), nh = (int) Math.round(w * s + h * c);
        BufferedImage b = new BufferedImage(nw, nh, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = b.createGraphics();
        g.setColor(Color.WHITE); g.fillRect(0, 0, nw, nh);
        g.translate(nw / 2.0, nh / 2.0); g.rotate(r); g.translate(-w / 2.0, -h / 2.0);
        g.drawImage(src, 0, 0, null);
        g.dispose();
        ecrire(o, b);
        return new WDBooleen(true);
    }
    public static WDObjet dRotation(WDObjet o, WDObjet angle) { return dRotation(o, angle.getDouble()); }

    public static WDObjet dSauveImageJPEG(WDObjet o, String fichier) { return dSauveImageJPEG(o, fichier, 80); }
    public static WDObjet dSauveImageJPEG(WDObjet o, String fichier, int qualite) {
        try {
            BufferedImage src = lire(o);
            if (src == null) throw new IllegalStateException("image vide");
            BufferedImage b = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = b.createGraphics(); g.drawImage(src, 0, 0, Color.WHITE, null); g.dispose();
            ImageWriter w = ImageIO.getImageWritersByFormatName("jpeg").next();
            ImageWriteParam p = w.getDefaultWriteParam();
            p.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            p.setCompressionQuality(Math.max(0, Math.min(100, qualite)) / 100f);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (MemoryCacheImageOutputStream s = new MemoryCacheImageOutputStream(out)) { w.setOutput(s); w.write(null, new IIOImage(b, null, null), p); }
            w.dispose();
            Files.write(new File(fichier).toPath(), out.toByteArray());
            return new WDBooleen(true);
        } catch (Exception e) {
            WDErreurNonFatale.signaler("Image non enregistrée (" + fichier + ") : " + e.getMessage());
            return new WDBooleen(false);
        }
    }
}
