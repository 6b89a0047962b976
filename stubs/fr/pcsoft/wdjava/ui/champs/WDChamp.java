// Stand-in for the runtime the generated code is built on: common base of windows and controls (state kept in memory, nothing drawn).
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDEcran;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class WDChamp extends WDObjet {
    protected String nom = "", libelle = "", fichierImage = "", liaison;
    protected int type, x, y, largeur, hauteur, etat;
    protected boolean visible = true, ecouteClic, ecouteModif;
    protected WDObjet valeur = new WDChaineU();
    protected WDFenetre fenetre;
    protected WDChamp parent;
    protected WDMenuContextuel menu;
    protected final Map<EWDPropriete, WDObjet> props = new EnumMap<>(EWDPropriete.class);
    protected final List<WDChamp> fils = new ArrayList<>();

    /** Copy of a simple value (text, number, date...); objects (class instances, structures...) are kept by reference. */
    public static WDObjet copie(WDObjet x) {
        WDObjet v = x == null ? null : x.getValeur();
        if (v == null) return new WDChaineU();
        if (!v.getClass().getPackageName().equals("fr.pcsoft.wdjava.core.types")) return v;
        try { WDObjet c = v.getClass().getDeclaredConstructor().newInstance(); c.setValeur(v); return c; }
        catch (ReflectiveOperationException e) { return new WDChaineU(v.getString()); }
    }

    // --- state used by the text screen and the API ---
    public String getNom() { return nom; }
    public String getLibelle() { return libelleEstValeur() ? valeur.getString() : libelle; }
    public boolean isVisible() { return visible; }
    public int getEtat() { return etat; }
    public int getType() { return type; }
    public String getLiaison() { return liaison; }
    public WDChamp getParent() { return parent; }
    public WDFenetre getFenetreMere() { return fenetre != null ? fenetre : parent != null ? parent.getFenetreMere() : null; }
    public WDMenuContextuel getMenu() { return menu; }
    public boolean isEcouteClic() { return ecouteClic; }
    public boolean isEcouteModif() { return ecouteModif; }
    public List<WDChamp> enfants() { return fils; }
    public boolean libelleEstValeur() { return false; }
    public String genre() { return "control"; }
    public WDObjet convertir(WDObjet x) { return copie(x); }
    public void ajouterFils(String n, WDChamp c) { if (c.nom.isEmpty()) c.nom = n; c.parent = this; if (c.fenetre == null) c.fenetre = this instanceof WDFenetre ? (WDFenetre) this : getFenetreMere(); fils.add(c); }
    public void setLiaisonFichier(String rubrique) { liaison = rubrique; }

    // --- value and properties ---
    @Override public WDObjet getValeur() { return valeur; }
    @Override public void setValeur(WDObjet x) { valeur = convertir(x); }
    @Override public WDObjet getProp(EWDPropriete p) {
        switch (p) {
            case PROP_VALEUR: return getValeur();
            case PROP_LIBELLE: case PROP_TITRE: return new WDChaineU(getLibelle());
            case PROP_NOM: return new WDChaineU(nom);
            case PROP_VISIBLE: return new WDBooleen(visible);
            case PROP_TYPE: return new WDEntier4(type);
            case PROP_ETAT: return new WDEntier4(etat);
            case PROP_X: return new WDEntier4(x);
            case PROP_Y: return new WDEntier4(y);
            case PROP_LARGEUR: return new WDEntier4(largeur);
            case PROP_HAUTEUR: return new WDEntier4(hauteur);
            case PROP_IMAGE: return new WDChaineU(fichierImage);
            case PROP_OCCURRENCE: return new WDEntier4(1);
            case PROP_VIDE: return new WDBooleen(getValeur().getString().isEmpty());
            default: WDObjet v = props.get(p); return v != null ? v : new WDChaineU();
        }
    }
    @Override public void setProp(EWDPropriete p, WDObjet v) {
        switch (p) {
            case PROP_VALEUR: setValeur(v); break;
            case PROP_LIBELLE: case PROP_TITRE: if (libelleEstValeur()) setValeur(v); else libelle = v.getString(); break;
            case PROP_NOM: nom = v.getString(); break;
            case PROP_VISIBLE: visible = v.getBoolean(); break;
            case PROP_TYPE: type = v.getInt(); break;
            case PROP_ETAT: etat = v.getInt(); break;
            case PROP_X: x = v.getInt(); break;
            case PROP_Y: y = v.getInt(); break;
            case PROP_LARGEUR: largeur = v.getInt(); break;
            case PROP_HAUTEUR: hauteur = v.getInt(); break;
            case PROP_IMAGE: fichierImage = v.getString(); break;
            default: props.put(p, copie(v));
        }
    }
    @Override public WDObjet get(String n) {
        WDChamp c = WDEcran.chercher(this, n);
        if (c == null) throw new WDErreurNonFatale("Champ inconnu : " + n);
        return c;
    }

    // --- events ---
    public void initialiserObjet() { }
    public void initialiserSousObjets() { }
    public void terminerInitialisation() { }
    public void activerEcoute() { }
    public void activerEcouteurClic() { ecouteClic = true; }
    public void activerEcouteurModification() { ecouteModif = true; }
    public void clicSurBoutonGauche() { }
    public void modification() { }
    /** WDAPIVM.executeTraitement: 17 modification, 18 click (11, focus gain, is the window's). */
    public void executerTraitement(int code) {
        if (code == 18) clicSurBoutonGauche();
        else if (code == 17) modification();
    }

    /** One line (or more) describing the control on the text screen. */
    public void decrire(StringBuilder sb, String marge) {
        sb.append(marge).append(nom).append(' ').append(genre());
        String l = getLibelle();
        if (!l.isEmpty()) sb.append(" \"").append(l).append('"');
        else if (!fichierImage.isEmpty()) sb.append(" [").append(WDEcran.nomImage(fichierImage)).append(']');
        if (!libelleEstValeur() && afficheValeur()) sb.append(" = \"").append(texteValeur()).append('"');
        if (!visible) sb.append(" (hidden)");
        if (etat != 0) sb.append(" (disabled)");
        sb.append('\n');
        for (WDChamp f : enfants()) f.decrire(sb, marge + "  ");
    }
    protected boolean afficheValeur() { return false; }
    protected String texteValeur() { return getValeur().getString(); }

    // --- configuration set by the generated initialiserObjet ---
    public void setNom(String n) { nom = n; }
    public void setLibelle(String s) { libelle = s == null ? "" : s; if (libelleEstValeur()) valeur = new WDChaineU(libelle); }
    public void setType(int t) { type = t; }
    public void setPositionInitiale(int a, int b) { x = a; y = b; }
    public void setTailleInitiale(int l, int h) { largeur = l; hauteur = h; }
    public void setVisibleInitial(boolean b) { visible = b; }
    public void setEtatInitial(int e) { etat = e; }
    public void setEtat(int e) { etat = e; }
    public void setValeurInitiale(String s) { valeur = convertir(new WDChaineU(s)); }
    public void setValeurInitiale(int n) { valeur = convertir(new WDEntier4(n)); }
    public void setFenetre(WDObjet f) { fenetre = (WDFenetre) f; }
    public void setMenuContextuel(WDMenuContextuel m) { menu = m; }
    public void setImage(String s) { fichierImage = s; }
    public void setImage(String s, boolean b) { fichierImage = s; }
    public void setImage(String s, int a, int b, int c, Object d, Object e, Object f) { fichierImage = s; }
    /**
     * Returns null in this stub, whereas the runtime builds a font object from the name, size and
     * style given.
     */
    public WDObjet creerPolice_GEN(String n, float t, int a, int b, float c, float d) { return null; }
    /**
     * This setter and every one below it keep nothing in this stub, so a tooltip, colour, input
     * mask, password mode or similar setting passed by the generated code has no effect and can't
     * be read back; the runtime applies each one to the control.
     */
    public void setAltitude(int a) { }
    public void setAncrageInitial(int a, int b, int c, int d, int e, int f, boolean g) { }
    public void setAnimationInitiale(boolean b) { }
    public void setBoutonOnOff(boolean b) { }
    public void setBoutonSuppression(int a) { }
    public void setBtnEnrouleDeroule(boolean b) { }
    public void setBulle(String s) { }
    public void setCadrageHorizontal(int a) { }
    public void setCadrageVertical(int a) { }
    public void setCadreEnfonce(WDObjet c) { }
    public void setCadreExterieur(WDObjet c) { }
    public void setCadreExterieur(WDObjet c, int a, int b, int d, int e) { }
    public void setCadreGrise(WDObjet c) { }
    public void setCadreInterne(WDObjet c) { }
    public void setCadreInterne(WDObjet c, int a, int b, int d, int e) { }
    public void setCadreRepos(WDObjet c) { }
    public void setCadreSurvol(WDObjet c) { }
    public void setChargementEnTacheDeFond(boolean b) { }
    public void setChecksum(String s) { }
    public void setClavierEnSaisie(boolean b) { }
    public void setCouleurCellule(int a, int b, int c, int d, int e) { }
    public void setCouleurFond(int a) { }
    public void setCouleurTexteAutomatique(int a) { }
    public void setCurseurSouris(int a) { }
    public void setDeplacementParDnd(int a) { }
    public void setDessinerLigneVide(boolean b) { }
    public void setEffacementAutomatique(boolean b) { }
    public void setEllipse(int a) { }
    public void setEnregistrementSortieLigne(boolean b) { }
    public void setFinSaisieAutomatique(boolean b) { }
    public void setImageEtat(int a) { }
    public void setImageFond(String s, int a, int b, int c) { }
    public void setImageFond(String s, int a, int b, int c, int d) { }
    public void setImageFond9Images() { }
    public void setImageFond9Images(int[] t, int a, int b, int c, int d) { }
    public void setImageFondEtat(int a) { }
    public void setImagePlusMoins(String s) { }
    public void setIndication(String s) { }
    public void setLettreAppel(int a) { }
    public void setLibelleHAlign(int a) { }
    public void setLibelleVAlign(int a) { }
    public void setMarges(int a, int b, int c) { }
    public void setMasqueAffichage(WDObjet m) { }
    public void setMasqueSaisie(WDObjet m) { }
    public void setMenuContextuelSysteme() { }
    public void setMiseABlancSiZero(boolean b) { }
    public void setModeAscenseur(int a, int b) { }
    public void setModeSelection(int a) { }
    public void setMotDePasse(boolean b) { }
    public void setNavigable(boolean b) { }
    public void setNote(String a, String b) { }
    public void setNumTab(int a) { }
    public void setOpacite(int a) { }
    public void setOrientationExif(boolean b) { }
    public void setParamAffichage(int a, boolean b, boolean c, boolean d) { }
    public void setParamAffichage(int a, int b, int c, int d, int e) { }
    public void setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f) { }
    public void setParamAnimationChamp(int a, int b, int c) { }
    public void setParamBtnActionClavier(int a, String s) { }
    public void setParamErreurSaisieInvalide(String s, boolean a, boolean b, boolean c) { }
    public void setParamErreurSaisieObligatoire(String s, boolean a, boolean b, boolean c) { }
    public void setParamImage(int a, int b, boolean c, int d) { }
    public void setParamIndicationSaisieObligatoire(boolean a, boolean b, boolean c) { }
    public void setParamSaisieObligatoire(boolean a) { }
    public void setParamSaisieObligatoire(boolean a, boolean b) { }
    public void setPCodeMultitouch(boolean b) { }
    public void setPersistant(boolean b) { }
    public void setPlan(int a) { }
    public void setPresenceLibelle(boolean b) { }
    public void setQuid(long q) { }
    public void setRectCompPrincipal(int a, int b, int c, int d) { }
    public void setRectLibelle(int a, int b, int c, int d) { }
    public void setRecyclageChamp(boolean b) { }
    public void setSaisieEnCascade(boolean b) { }
    public void setScrollRapide(boolean b, Object o) { }
    public void setSelectionEnAffichage(boolean b) { }
    public void setStyleChampErreurSaisieInvalide(Object a, Object b, int c, int d) { }
    public void setStyleChampErreurSaisieObligatoire(Object a, int c, int d) { }
    public void setStyleChampErreurSaisieObligatoire(Object a, Object b, int c, int d) { }
    public void setStyleChampIndicationSaisieObligatoire(Object a, Object b, int c, int d) { }
    public void setStyleJeton(WDObjet c, int a, int b, String s, int d) { }
    public void setStyleLibelle(int a, WDObjet p, int b, int c, int d) { }
    public void setStyleLibelle(int a, int b, WDObjet p, int c, int d, int e, int f) { }
    public void setStyleLibelleEnfonce(int a, WDObjet p, int b, int c) { }
    public void setStyleLibelleErreurSaisieInvalide(int a, WDObjet p) { }
    public void setStyleLibelleErreurSaisieObligatoire(int a, WDObjet p) { }
    public void setStyleLibelleIndicationSaisieObligatoire(int a, WDObjet p) { }
    public void setStyleLibelleRepos(int a, WDObjet p, int b, int c) { }
    public void setStyleLibelleSurvol(int a, WDObjet p, int b, int c) { }
    public void setStylePictoErreurSaisieInvalide(int a, int b) { }
    public void setStylePictoErreurSaisieObligatoire(int a, int b) { }
    public void setStylePictoIndicationSaisieObligatoire(int a, int b) { }
    public void setStyleSaisie(int a, WDObjet p) { }
    public void setStyleSeparateurHorizontaux(int a, int b) { }
    public void setStyleSeparateurVerticaux(boolean a, int b) { }
    public void setSwipe(int a, String b, boolean c, boolean d, String e, boolean f, boolean g) { }
    public void setSymetrie(int a) { }
    public void setTaille(int a) { }
    public void setTailleMax(int a, int b) { }
    public void setTailleMin(int a, int b) { }
    public void setTauxParallaxe(int a, int b, boolean c) { }
    public void setTransparence(int a) { }
    public void setTypeActionPredefinie(int a) { }
    public void setTypeBouton(int a) { }
    public void setTypeSaisie(int a) { }
    public void setVerifieOrthographe(boolean b) { }
    public void setVisualisationMarkdown(boolean b) { }
    public void setZoneClicage(boolean b) { }
}
