// Stand-in for the runtime the generated code is built on: zip functions (java.util.zip); 0 = success.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.zip.WDZipArchive;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class WDAPIZip {
    private WDAPIZip() { }
    private static WDZipArchive archive(WDObjet z) { return z.checkType(WDZipArchive.class); }
    private static WDObjet erreur(String m) { WDErreurNonFatale.signaler(m); return new WDEntier4(1); }

    public static WDObjet zipOuvre(WDObjet z, String fichier) {
        try (ZipFile f = new ZipFile(fichier)) { archive(z).chemin = fichier; return new WDEntier4(0); }
        catch (Exception e) { return erreur("Impossible d'ouvrir l'archive " + fichier + " : " + e.getMessage()); }
    }
    public static WDObjet zipExtraitTout(WDObjet z, WDObjet repertoire) {
        String c = archive(z).chemin;
        if (c == null) return erreur("Archive non ouverte");
        Path dest = new File(repertoire.getString()).toPath().toAbsolutePath().normalize();
        try (ZipFile f = new ZipFile(c)) {
            for (Enumeration<? extends ZipEntry> en = f.entries(); en.hasMoreElements(); ) {
                ZipEntry e = en.nextElement();
                Path p = dest.resolve(e.getName().replace('\\', '/')).normalize();
                if (!p.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                Files.createDirectories(p.getParent());
                try (InputStream in = f.getInputStream(e)) { Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING); }
            }
            return new WDEntier4(0);
        } catch (Exception e) { return erreur("Extraction impossible : " + e.getMessage()); }
    }
    public static void zipFerme(WDObjet z) { archive(z).chemin = null; }
}
