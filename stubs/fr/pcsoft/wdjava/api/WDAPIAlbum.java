// Stand-in for the runtime the generated code is built on: the album picks from the same images as the camera.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIAlbum {
    public static WDObjet albumSelecteur(WDObjet type) { return WDAPICamera.image(); }
}
