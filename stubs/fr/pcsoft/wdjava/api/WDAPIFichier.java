// Stand-in for the runtime the generated code is built on: file functions on real files (text as ISO-8859-1).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.Comparator;
import java.util.stream.Stream;

public final class WDAPIFichier {
    private WDAPIFichier() { }
    private interface Action { void faire() throws IOException; }
    private static WDObjet essai(String quoi, Action a) {
        try { a.faire(); return new WDBooleen(true); }
        catch (IOException | RuntimeException e) { WDErreurNonFatale.signaler(quoi + " : " + e); return new WDBooleen(false); }
    }
    private static Path p(String f) { return Paths.get(f); }

    /** The data directory: system property wd.datadir (default ./data), created when absent. */
    public static WDObjet fRepExe() {
        // The real fRepExe gives the executable's directory; here it is a data directory taken
        // from wd.datadir.
        File d = new File(System.getProperty("wd.datadir", "data")).getAbsoluteFile();
        d.mkdirs();
        return new WDChaineU(d.getPath());
    }
    /**
     * The real fRepEnCours gives the current directory, not the same path as fRepExe.
     */
    public static WDObjet fRepEnCours() { return fRepExe(); }
    public static WDObjet fFichierExiste(String f) { return new WDBooleen(!f.isEmpty() && Files.isRegularFile(p(f))); }
    public static WDObjet fRepertoireExiste(String f) { return new WDBooleen(!f.isEmpty() && Files.isDirectory(p(f))); }
    public static WDObjet fRepCree(String f) { return essai("fRepCree " + f, () -> Files.createDirectories(p(f))); }
    public static WDObjet fTaille(WDObjet f) {
        try { return WDNumerique.de(BigDecimal.valueOf(Files.size(p(f.getString())))); }
        catch (IOException | RuntimeException e) { WDErreurNonFatale.signaler("fTaille " + f.getString() + " : " + e); return WDNumerique.de(BigDecimal.valueOf(-1)); }
    }
    public static WDObjet fChargeBuffer(String f) {
        try { return new WDBuffer(Files.readAllBytes(p(f))); }
        catch (IOException | RuntimeException e) { WDErreurNonFatale.signaler("fChargeBuffer " + f + " : " + e); return new WDBuffer(); }
    }
    /** Text of a file: UTF-8 or UTF-16 when it starts with their mark, else ISO-8859-1. */
    public static WDObjet fChargeTexte(String f) {
        try {
            byte[] b = Files.readAllBytes(p(f));
            if (b.length >= 3 && (b[0] & 0xFF) == 0xEF && (b[1] & 0xFF) == 0xBB && (b[2] & 0xFF) == 0xBF) return new WDChaineU(new String(b, 3, b.length - 3, StandardCharsets.UTF_8));
            if (b.length >= 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE) return new WDChaineU(new String(b, 2, b.length - 2, StandardCharsets.UTF_16LE));
            return new WDChaineU(new String(b, StandardCharsets.ISO_8859_1));
        } catch (IOException | RuntimeException e) { WDErreurNonFatale.signaler("fChargeTexte " + f + " : " + e); return new WDChaineU(""); }
    }
    public static WDObjet fSauveTexte(String f, WDObjet texte) {
        return essai("fSauveTexte " + f, () -> {
            WDObjet v = texte.getValeur();
            Files.write(p(f), v instanceof WDBuffer ? ((WDBuffer) v).getOctets() : v.getString().getBytes(StandardCharsets.ISO_8859_1));
        });
    }
    public static WDObjet fSupprime(String f, int options) { return essai("fSupprime " + f, () -> Files.delete(p(f))); }
    public static WDObjet fRepSupprime(String f, int options) {
        return essai("fRepSupprime " + f, () -> {
            try (Stream<Path> s = Files.walk(p(f))) { for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(x); }
        });
    }
    public static WDObjet fCopieFichier(String src, String dst) {
        return essai("fCopieFichier " + src, () -> Files.copy(p(src), cible(src, dst), StandardCopyOption.REPLACE_EXISTING));
    }
    public static WDObjet fRenomme(String src, String dst) { return essai("fRenomme " + src, () -> Files.move(p(src), p(dst))); }
    /** A file moves to dst (into it when dst is a directory); a directory's files move into an existing directory dst. */
    public static WDObjet fDeplaceFichier(String src, String dst) {
        return essai("fDeplaceFichier " + src, () -> deplacer(p(src), p(dst)));
    }
    private static void deplacer(Path s, Path d) throws IOException {
        if (Files.isDirectory(s) && Files.isDirectory(d)) {
            try (Stream<Path> l = Files.list(s)) { for (Path x : (Iterable<Path>) l::iterator) deplacer(x, d.resolve(x.getFileName())); }
            Files.delete(s);
        } else Files.move(s, Files.isDirectory(d) ? d.resolve(s.getFileName()) : d, StandardCopyOption.REPLACE_EXISTING);
    }
    private static Path cible(String src, String dst) { Path d = p(dst); return Files.isDirectory(d) ? d.resolve(p(src).getFileName()) : d; }
    /** Copies a file the project ships (ajouterFichierAssocie) to dst. */
    public static WDObjet fExtraitRessource(String nom, String dst) {
        return essai("fExtraitRessource " + nom, () -> {
            try (InputStream in = WDProjet.ouvrirRessource(nom)) {
                if (in == null) throw new IOException("ressource inconnue");
                Path d = p(dst);
                if (d.getParent() != null) Files.createDirectories(d.getParent());
                Files.copy(in, d, StandardCopyOption.REPLACE_EXISTING);
            }
        });
    }
}
