// Stand-in for the runtime the generated code is built on: HTTP requests over java.net, so the JVM's
// proxy settings (http.proxyHost, http.proxyPort) apply. Bodies are read and sent as ISO-8859-1 unless
// the answer names its charset.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class WDAPIHttp {
    private static volatile int delai = 20000;
    private static final ThreadLocal<String> resultat = ThreadLocal.withInitial(() -> ""), destination = new ThreadLocal<>();

    public static void HTTPTimeout(WDObjet ms) { delai = ms.getInt(); }
    public static WDObjet HTTPDestination(String fichier) { destination.set(fichier); return new WDBooleen(true); }
    public static WDObjet HTTPDonneResultat() { return new WDChaineU(resultat.get()); }
    /**
     * The type is ignored; the real function returns other parts of the answer by type, such as
     * its headers.
     */
    public static WDObjet HTTPDonneResultat(int type) { return HTTPDonneResultat(); }

    /** The text as a URL parameter value: UTF-8, percent-encoded (a space as "+"). */
    public static WDObjet URLEncode(WDObjet s) { return new WDChaineU(java.net.URLEncoder.encode(s.getString(), StandardCharsets.UTF_8)); }

    public static WDObjet HTTPRequete(String url) { return requete(url, "", null, null); }
    /**
     * entete is ignored here, whereas the real HTTPRequete sends it as extra request headers.
     */
    public static WDObjet HTTPRequete(String url, String agent, WDObjet entete, WDObjet post, String type) {
        return requete(url, agent, post.getString(), type);
    }

    private static WDObjet requete(String url, String agent, String post, String type) {
        String dest = destination.get();
        destination.remove();
        resultat.set("");
        HttpURLConnection c = null;
        try {
            // an address without a scheme (as the login gives the company's) is taken as http
            c = (HttpURLConnection) new URL(url.matches("(?i)[a-z][a-z0-9+.-]*://.*") ? url : "http://" + url).openConnection();
            c.setConnectTimeout(delai);
            c.setReadTimeout(delai);
            if (!agent.isEmpty()) c.setRequestProperty("User-Agent", agent);
            if (post != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                if (type != null && !type.isEmpty()) c.setRequestProperty("Content-Type", type);
                try (OutputStream o = c.getOutputStream()) { o.write(post.getBytes(StandardCharsets.ISO_8859_1)); }
            }
            int code = c.getResponseCode();
            if (dest != null && code >= 400) throw new java.io.IOException("HTTP " + code);
            InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
            byte[] corps = in == null ? new byte[0] : in.readAllBytes();
            // a download goes into the destination file, not into the result
            if (dest != null) Files.write(Paths.get(dest), corps);
            else {
                String ct = String.valueOf(c.getContentType()), cs = ct.replaceAll("(?i).*charset=\"?([^;\"]+).*", "$1");
                resultat.set(new String(corps, cs.equals(ct) ? StandardCharsets.ISO_8859_1 : Charset.forName(cs.trim())));
            }
            return new WDBooleen(true);
        } catch (Exception e) {
            WDErreurNonFatale.signaler("Requête HTTP impossible (" + url + ") : " + e);
            return new WDBooleen(false);
        } finally {
            if (c != null) c.disconnect();
        }
    }
}
