// Stand-in for the runtime the generated code is built on: the camera "takes" the images listed in the
// setting wd.camera.image (paths separated by ';'), one a call, as a copy in the storage directory;
// after the last one it returns "" once (the user cancels) and starts the list again (also when the setting changes).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class WDAPICamera {
    private static int suivante, numero;
    private static String liste = "";

    static synchronized WDObjet image() {
        String v = System.getProperty("wd.camera.image", "");
        if (!v.equals(liste)) { liste = v; suivante = 0; }
        String[] l = v.split(";");
        if (suivante >= l.length || l[suivante].isBlank()) { suivante = 0; return new WDChaineU(""); }
        File src = new File(l[suivante++].trim());
        String nom = src.getName(), ext = nom.contains(".") ? nom.substring(nom.lastIndexOf('.')) : ".jpg";
        File dst = new File(WDAPIStorage.repertoire(), "IMG_" + System.currentTimeMillis() + "_" + ++numero + ext);
        try { Files.copy(src.toPath(), dst.toPath()); } catch (IOException e) { throw new WDErreurNonFatale("Image non disponible : " + src); }
        return new WDChaineU(dst.getAbsolutePath());
    }

    /**
     * Unlike the real call, which opens the device camera app, this ignores mode and returns the
     * next listed image copy.
     */
    public static WDObjet videoLanceAppli(int mode) { return image(); }
}
