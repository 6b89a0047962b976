// Stand-in for the company server the app talks to: the executara44*.asp pages, ObtenerInfo.php
// (reached through the JVM's http.proxyHost/http.proxyPort), exemple.html and the downloads.
// Answers come from the data folder (what the office entered, see Tree) and from what the app
// sent since the start, which is kept in memory (the folder is only read).
// Run: java -cp target/classes server.CompanyServer [port=8083] [data folder=stubs/server/data]
package server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class CompanyServer {
    private static final Pattern NEXT = Pattern.compile("&[A-Za-z_]+=");
    private static final String[] TICKET_IMAGES = {"front_", "rear_", "left_", "right_", "sota_", "top_", "firma_", "client_", "entrega_"};
    private static final Set<String> NOT_TICKET_DATA = Set.of("ID_EMPTIK", "TREBALLTIK", "GENPDF", "COMENTARIS", "TIPMAI", "TRADUC");

    private final Path data, www;
    private final ServerSocket socket;
    private final Thread acceptor = new Thread(this::loop, "company-server");
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "company-server-request");
        t.setDaemon(true);
        return t;
    });
    private final List<Tree> empresa, empleats, grupatges, missatges, documents, config;
    private final Map<String, Map<String, byte[]>> photos = new HashMap<>();
    private final Map<String, byte[]> served = new HashMap<>();
    private final Set<String> removed = new HashSet<>();
    /** Every request received, in order (photo bytes left out). */
    public final List<String> journal = Collections.synchronizedList(new ArrayList<>());
    private boolean verbose;

    private CompanyServer(int port, Path dataDir) throws IOException {
        data = dataDir.toAbsolutePath().normalize();
        www = data.resolve("www");
        empresa = Tree.read(data.resolve("empresa.txt"));
        empleats = Tree.read(data.resolve("empleats.txt"));
        grupatges = Tree.read(data.resolve("grupatges.txt"));
        missatges = Tree.read(data.resolve("missatges.txt"));
        documents = Tree.read(data.resolve("documents.txt"));
        config = Tree.read(data.resolve("config_ticket.txt"));
        if (Files.isDirectory(data.resolve("fotos")))
            try (Stream<Path> s = Files.walk(data.resolve("fotos"))) {
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator)
                    photos.computeIfAbsent(p.getParent().getFileName().toString(), k -> new LinkedHashMap<>())
                            .put(p.getFileName().toString(), Files.readAllBytes(p));
            }
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port) with the given data folder. */
    public static CompanyServer start(int port, Path dataDir) throws IOException {
        return new CompanyServer(port, dataDir);
    }

    public int port() { return socket.getLocalPort(); }

    public void stop() {
        try { socket.close(); } catch (IOException e) { /* already closed */ }
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        CompanyServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8083, Path.of(args.length > 1 ? args[1] : "stubs/server/data"));
        s.verbose = true;
        System.out.println("Company server stand-in on http://localhost:" + s.port() + "/ with data " + s.data);
        s.acceptor.join();
    }

    private void loop() {
        while (!socket.isClosed()) {
            try {
                Socket c = socket.accept();
                pool.execute(() -> serve(c));
            } catch (Exception e) { /* closed by stop() */ }
        }
    }

    private void note(String s) {
        journal.add(s);
        if (verbose) System.out.println(s);
    }

    private void serve(Socket c) {
        try (c; InputStream in = new BufferedInputStream(c.getInputStream()); OutputStream out = c.getOutputStream()) {
            String line = readLine(in);
            if (line == null || line.isEmpty()) return;
            // A JVM sends the URL's non-ASCII characters as UTF-8 bytes; anything else is taken as Latin-1.
            try { line = UTF_8.newDecoder().decode(ByteBuffer.wrap(line.getBytes(ISO_8859_1))).toString(); } catch (CharacterCodingException e) { /* Latin-1 */ }
            int len = 0;
            boolean chunked = false;
            for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                String l = h.toLowerCase();
                if (l.startsWith("content-length:")) len = Integer.parseInt(h.substring(15).trim());
                else if (l.startsWith("transfer-encoding:") && l.contains("chunked")) chunked = true;
            }
            byte[] body = chunked ? chunked(in) : in.readNBytes(len);
            // The target is taken between the first and the last space: the app sends spaces unencoded.
            int a = line.indexOf(' '), b = line.lastIndexOf(' ');
            String target = b > a ? line.substring(a + 1, b) : line.substring(a + 1);
            String text = new String(body, ISO_8859_1);
            int f = text.indexOf("&foto=");
            note(target + (body.length == 0 ? "" : " << " + (f < 0 ? text : text.substring(0, f) + "&foto=[" + (body.length - f - 6) + " bytes]")));
            Object[] r;
            synchronized (this) { r = answer(target, text); }
            byte[] d = (byte[]) r[1];
            out.write(("HTTP/1.1 " + (d == null ? "404 Not Found" : "200 OK") + "\r\nContent-Type: " + r[0]
                    + "\r\nContent-Length: " + (d == null ? 0 : d.length) + "\r\nConnection: close\r\n\r\n").getBytes(ISO_8859_1));
            if (d != null) out.write(d);
            out.flush();
        } catch (IOException | RuntimeException e) {
            note("error: " + e);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) return b.length() == 0 ? null : b.toString();
            if (c != '\r') b.append((char) c);
        }
        return b.toString();
    }

    private static byte[] chunked(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) b.write(in.readNBytes(n));
        return b.toByteArray();
    }

    /** {content type, body or null for 404}. */
    private Object[] answer(String target, String body) throws IOException {
        int p = target.indexOf("://");
        if (p >= 0) {
            int s = target.indexOf('/', p + 3);
            target = s < 0 ? "/" : target.substring(s);
        }
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q), query = q < 0 ? "" : target.substring(q + 1);
        try { path = URLDecoder.decode(path.replace("+", "%2B"), UTF_8); } catch (IllegalArgumentException e) { /* kept raw */ }
        path = path.replaceAll("^/+", "");
        String page = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
        if (page.endsWith(".php")) return text("text/xml", info(query));
        if (page.endsWith(".asp")) {
            String t = body.isEmpty() ? query.replaceAll("(?s)<ALT>.*?</ALT>", "") : body;
            String m = page.equals("executara44missatge.asp") ? "missatge" : arg(t, "metode");
            if (m.equals("generar_albara_post")) return text("text/plain", albara(t));
            return text("text/xml", "<DADES>" + asp(m, t) + "</DADES>");
        }
        byte[] d = served.get(path);
        Path f = www.resolve(path).normalize();
        if (d == null && !removed.contains(path) && f.startsWith(www) && Files.isRegularFile(f)) d = Files.readAllBytes(f);
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        return new Object[]{Map.of("jpg", "image/jpeg", "zip", "application/zip", "pdf", "application/pdf", "html", "text/html")
                .getOrDefault(ext, "application/octet-stream"), d};
    }

    private static Object[] text(String type, String s) {
        return new Object[]{type + "; charset=ISO-8859-1", s.getBytes(ISO_8859_1)};
    }

    private String asp(String m, String t) throws IOException {
        String id = arg(t, "dispositiu");
        Tree e = emp(id);
        switch (m) {
            case "grupatge_actiu": return grupatge(e);
            case "guardar_posicio_gps": {
                if (e == null) return res("1");
                e.set("posicio", arg(t, "latitut") + "," + arg(t, "longitut") + " " + now("dd/MM/yyyy HH:mm"));
                return res("0");
            }
            case "missatges_grua": return e == null ? res("1") : res("0") + missatges(e);
            case "missatge": {
                if (e == null) return res("1");
                Tree n = new Tree("MISSATGE", "");
                n.set("HORA_ENVIAMENT", now("dd/MM/yyyy HH:mm"));
                n.set("HORA_LECTURA", "");
                n.set("USUARI", e.s("OPERARI"));
                n.set("SENTIT", "2");
                n.set("CONTINGUT", rest(t, "missatge"));
                int max = 0;
                for (Tree l : missatges) for (Tree k : l.all("MISSATGE"))
                        try { max = Math.max(max, Integer.parseInt(num(k.s("SUBCLAU")))); } catch (NumberFormatException x) { /* not a number */ }
                n.set("SUBCLAU", String.valueOf(max + 1));
                msgs(e).kids.add(n);
                return res("0") + missatges(e);
            }
            case "lectura_missatge": {
                if (e == null) return res("2");
                for (Tree k : msgs(e).all("MISSATGE"))
                    if (num(k.s("SUBCLAU")).equals(num(arg(t, "subclau")))) {
                        if (k.s("HORA_LECTURA").isEmpty()) k.set("HORA_LECTURA", now("dd/MM/yyyy HH:mm"));
                        return res("0") + missatges(e);
                    }
                return res("1");
            }
            case "iniciar_grupatge": {
                Tree g = find(grupatges, "GRUPATGE", arg(t, "grupatge"));
                if (g == null) return res("1");
                if (g.s("estat").equals("finalitzat")) return res("4");
                g.set("estat", "iniciat");
                g.set("KMS", arg(t, "kms"));
                return res("0");
            }
            case "finalitzar_grupatge": {
                Tree g = find(grupatges, "GRUPATGE", arg(t, "grupatge"));
                String st = g == null ? "" : g.s("estat");
                String r = g == null ? "1" : st.equals("finalitzat") ? "4" : !st.equals("iniciat") ? "2" : !done(g) ? "3" : "0";
                if (r.equals("0")) {
                    g.set("estat", "finalitzat");
                    g.set("KMSFIN", arg(t, "kms"));
                }
                return res(r);
            }
            case "missatges_pred": {
                StringBuilder b = new StringBuilder(res("0"));
                for (Tree k : missatges) if (k.tag.equals("MISPRED")) k.xml(b, false);
                return b.toString();
            }
            case "registrar_comprovacio": return res(update(arg(t, "fase"), arg(t, "operacio"), "RESULTAT_COMP", arg(t, "estat")));
            case "registrar_cobrament": return res(update(arg(t, "fase"), "", "COBRAT", "S"));
            case "registrar_ubicacio": return res(update(arg(t, "fase"), "", "UBICACIO", rest(t, "ubicacio")));
            case "guardar_equipacio": {
                List<Tree[]> l = jobs(arg(t, "subclau"));
                if (l.isEmpty()) return res("1");
                for (String[] it : Tree.tags(rest(t, "checklist"))) {
                    if (!it[0].equals("ITEM") || it[1] == null) continue;
                    List<String[]> f = Tree.tags(it[1]);
                    for (Tree[] w : l) {
                        Tree chk = w[0].set("CHK", ""), item = null;
                        for (Tree k : chk.all("ITEM")) if (k.s("SUBCLAU").equals(Tree.tag(f, "SUBCLAU"))) item = k;
                        if (item == null) {
                            chk.kids.add(item = new Tree("ITEM", ""));
                            for (String x : new String[]{"SUBCLAU", "TIPUS", "NOM"}) item.set(x, Tree.unesc(Tree.tag(f, x)));
                        }
                        item.set("VALOR", Tree.unesc(Tree.tag(f, "VALOR")));
                    }
                }
                return res("0");
            }
            case "docs": {
                Tree s = find(documents, "SERVEI", arg(t, "subclau"));
                return res("0") + "<DOCS>" + (s == null ? "" : s.kidsXml(false)) + "</DOCS>";
            }
            case "obtenir_doc": {
                List<String[]> d = Tree.tags(rest(t, "dades"));
                String p = Tree.tag(d, "PATH"), nom = p.substring(Math.max(p.lastIndexOf('/'), p.lastIndexOf('\\')) + 1);
                Path docs = data.resolve("docs"), f = docs.resolve(p).normalize();
                if (nom.isEmpty() || !f.startsWith(docs) || !Files.isRegularFile(f))
                    return res("1") + tag("MISSATGE_ERROR", "ERROR: No se encuentra el documento " + p) + tag("NOM", nom);
                served.put("info/" + Tree.tag(d, "ID").replace(":", "") + "/" + nom, Files.readAllBytes(f));
                return res("0") + tag("NOM", nom);
            }
            case "estat_empleat":
                return e == null ? res("1") + tag("MARENT", "N") : res("0") + tag("MARENT", e.s("MARENT")) + tag("HORENT", e.s("HORENT"));
            case "iniciar_presencia":
            case "finalitzar_presencia": {
                boolean in = m.startsWith("iniciar");
                if (e == null) return res("1") + tag("ERROR", "ERROR: El dispositivo no está asociado a ningún empleado");
                if (e.s("MARENT").equals("S") == in)
                    return res("2") + tag("ERROR", in ? "ERROR: Ya hay una entrada registrada" : "ERROR: No hay ninguna entrada registrada");
                e.set("MARENT", in ? "S" : "N");
                e.set("HORENT", in ? now("HH:mm") : "");
                return res("0");
            }
            case "validar_usuari_pda": {
                Tree u = find(empleats, "EMPLEAT", arg(t, "usuari"));
                if (u == null) return res("1");
                for (Tree k : empleats) if (k.s("dispositiu").equalsIgnoreCase(id)) k.set("dispositiu", "");
                u.set("dispositiu", id);
                return res("0") + tag("EMPLEAT", u.s("OPERARI")) + tag("NIFEMP", u.s("DNI")) + tag("NUMEMP", u.s("NUMEMP")) + tag("CLAU", u.s("CLAU"));
            }
            case "foto_validar": return ope(jobs(arg(t, "trabajo")).isEmpty() ? "2" : "0");
            case "foto": {
                String job = num(arg(t, "trabajo")), path = arg(t, "nombre_foto");
                String name = path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
                byte[] img = rest(t, "foto").getBytes(ISO_8859_1);
                if (jobs(job).isEmpty()) return ope("2");
                if (img.length == 0 || name.isEmpty()) return ope("6");
                photos.computeIfAbsent(job, k -> new LinkedHashMap<>()).put(name, img);
                return ope("0");
            }
            case "obtenir_config_ticket": {
                StringBuilder b = new StringBuilder();
                for (Tree c : config) c.xml(b, true);
                return ope(b.length() == 0 ? "1" : "0") + b;
            }
            case "descarregar_ticket": {
                String job = num(arg(t, "trabajo"));
                if (jobs(job).isEmpty()) return ope("2");
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                int n = 0;
                try (ZipOutputStream z = new ZipOutputStream(b)) {
                    for (Map.Entry<String, byte[]> ph : photos.getOrDefault(job, Map.of()).entrySet())
                        for (String pre : TICKET_IMAGES)
                            if (ph.getKey().startsWith(pre)) {
                                z.putNextEntry(new ZipEntry(ph.getKey()));
                                z.write(ph.getValue());
                                n++;
                                break;
                            }
                }
                if (n == 0) return ope("8");
                served.put(job + ".zip", b.toByteArray());
                return ope("0");
            }
            case "foto_conductor": {
                String op = e == null ? "" : e.s("OPERADOR"), f = "firmes/firma_" + op + ".jpg";
                return !op.isEmpty() && !removed.contains(f) && Files.isRegularFile(www.resolve(f)) ? res("0") + tag("OPERADOR", op) : res("1");
            }
            case "foto_conductor_eliminar": {
                if (e == null || e.s("OPERADOR").isEmpty()) return res("1");
                removed.add("firmes/firma_" + e.s("OPERADOR") + ".jpg");
                return res("0");
            }
            default: return res("-1");
        }
    }

    /** grupatge_actiu: the employee's first grupatge not finished, with its places, operations and jobs. */
    private String grupatge(Tree e) {
        if (e == null) return res("1") + tag("GRUPATGE", "0");
        String b = res("0") + tag("OPERARI", e.s("OPERARI")) + tag("MATRGRUA", e.s("MATRGRUA")) + tag("DNI", e.s("DNI"));
        for (Tree g : grupatges)
            if (g.tag.equals("GRUPATGE") && g.s("empleat").equalsIgnoreCase(e.val) && !g.s("estat").equals("finalitzat")) {
                boolean started = g.s("estat").equals("iniciat");
                g.set("PENDINI", started ? "N" : "S");
                g.set("PENDFI", started && done(g) ? "S" : "N");
                return b + tag("GRUPATGE", g.val) + g.kidsXml(false);
            }
        return b + tag("GRUPATGE", "0");
    }

    /** generar_albara_post: the ticket is kept on its job (shown by later grupatge_actiu answers),
     *  the job counts as done, the delivery of a picked-up vehicle becomes available, and the PDF is made. */
    private String albara(String t) {
        List<String[]> f = Tree.tags(Tree.tag(Tree.tags(rest(t, "dades")), "INFO_TICKET"));
        String job = num(Tree.tag(f, "TREBALLTIK"));
        List<Tree[]> l = jobs(job);
        if (l.isEmpty()) return "ERROR: El trabajo " + job + " no existe";
        boolean danys = false;
        for (String[] x : f) danys |= x[1] == null;
        for (Tree[] w : l) {
            w[0].set("fet", "S");
            Tree it = w[0].set("INFO_TICKET", "");
            if (danys) it.kids.removeIf(k -> k.flag);
            for (String[] x : f)
                if (x[1] == null) it.kids.add(new Tree(x[0], null));
                else if (!NOT_TICKET_DATA.contains(x[0])) it.set(x[0], x[1]);
            if (num(w[1].s("TIPUS")).equals("1") && !w[0].s("ID").isEmpty())
                for (Tree g : grupatges)
                    for (Tree[] o : jobs(g))
                        if (o[0].s("ID").equals(w[0].s("ID")) && num(o[1].s("TIPUS")).equals("2")) o[0].set("ESTAT", "1");
        }
        if (Tree.tag(f, "GENPDF").equals("S")) served.put("ticket/ticket_" + Tree.tag(f, "ID_EMPTIK") + ".pdf", pdf(job, l.get(0)[0], f));
        return "Albarán del trabajo " + job + " registrado";
    }

    private static byte[] pdf(String job, Tree w, List<String[]> f) {
        List<String> lines = new ArrayList<>(List.of("ALBARAN DEL TRABAJO " + job, w.s("MARCA") + " " + w.s("MODEL") + " " + w.s("MATRICULA"), w.s("ID"), ""));
        for (String[] x : f) lines.add(x[0] + ": " + (x[1] == null ? "S" : x[1].replaceAll("<[^>]*>", " ").strip()));
        StringBuilder c = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL");
        for (String s : lines) c.append(" (").append(s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        c.append(" ET");
        String[] obj = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica/Encoding/WinAnsiEncoding>>",
                "<</Length " + c.length() + ">>stream\n" + c + "\nendstream"};
        StringBuilder p = new StringBuilder("%PDF-1.4\n"), x = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < obj.length; i++) {
            x.append(String.format("%010d 00000 n \n", p.length()));
            p.append(i + 1).append(" 0 obj\n").append(obj[i]).append("\nendobj\n");
        }
        int start = p.length();
        p.append(x).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return p.toString().getBytes(ISO_8859_1);
    }

    /** ObtenerInfo.php: the app's current version, or the company's network settings for a login. */
    private String info(String q) {
        if (at(q, "aplicaciones") >= 0) {
            Tree a = find(empresa, "APLICACIO", arg(q, "aplicaciones"));
            return "<DADES>" + tag("VERSION", a == null ? "" : a.s("VERSION")) + "</DADES>";
        }
        // a PHP page: its parameters arrive URL-decoded
        Tree u = find(empresa, "USUARI", URLDecoder.decode(arg(q, "usuario"), UTF_8));
        Tree emp = u != null && u.s("password").equals(URLDecoder.decode(arg(q, "password"), UTF_8)) ? u.get("EMPRESA") : null;
        return ("<DADES><EMPRESA>" + (emp == null ? "" : emp.kidsXml(false)) + "</EMPRESA></DADES>").replace("{PORT}", String.valueOf(port()));
    }

    private Tree emp(String id) {
        for (Tree k : empleats) if (!id.isEmpty() && k.s("dispositiu").equalsIgnoreCase(id)) return k;
        return null;
    }

    private Tree msgs(Tree e) {
        Tree m = find(missatges, "MISSATGES", e.val);
        if (m == null) missatges.add(m = new Tree("MISSATGES", e.val));
        return m;
    }

    private String missatges(Tree e) { return "<MISSATGES>" + msgs(e).kidsXml(false) + "</MISSATGES>"; }

    private static Tree find(List<Tree> l, String tag, String key) {
        for (Tree k : l) if (k.tag.equals(tag) && !key.isEmpty() && num(k.val).equalsIgnoreCase(num(key))) return k;
        return null;
    }

    /** {TREBALL, its OPERACIO} of a grupatge. */
    private static List<Tree[]> jobs(Tree g) {
        List<Tree[]> r = new ArrayList<>();
        for (Tree l : g.all("LLOC")) for (Tree o : l.all("OPERACIO")) for (Tree w : o.all("TREBALL")) r.add(new Tree[]{w, o});
        return r;
    }

    private List<Tree[]> jobs(String subclau) {
        List<Tree[]> r = new ArrayList<>();
        for (Tree g : grupatges) for (Tree[] w : jobs(g)) if (!subclau.isEmpty() && num(w[0].s("SUBCLAU")).equals(num(subclau))) r.add(w);
        return r;
    }

    private static boolean done(Tree g) {
        for (Tree[] w : jobs(g)) if (!w[0].s("fet").equals("S")) return false;
        return true;
    }

    private String update(String fase, String operacio, String tag, String val) {
        List<Tree[]> l = jobs(fase), op = new ArrayList<>();
        for (Tree[] w : l) if (num(w[1].s("TIPUS")).equals(num(operacio))) op.add(w);
        for (Tree[] w : op.isEmpty() ? l : op) w[0].set(tag, val);
        return l.isEmpty() ? "1" : "0";
    }

    private static int at(String q, String name) {
        if (q.startsWith(name + "=")) return name.length() + 1;
        int i = q.indexOf("&" + name + "=");
        return i < 0 ? -1 : i + name.length() + 2;
    }

    /** A parameter's raw value, up to the next "&name=" (not URL-decoded: the app sends its .asp values raw). */
    private static String arg(String q, String name) {
        int i = at(q, name);
        if (i < 0) return "";
        Matcher m = NEXT.matcher(q);
        return q.substring(i, m.find(i) ? m.start() : q.length());
    }

    /** The last parameter of a request, whose text may hold anything. */
    private static String rest(String q, String name) {
        int i = at(q, name);
        return i < 0 ? "" : q.substring(i);
    }

    private static String num(String s) {
        s = s.strip();
        try {
            double d = Double.parseDouble(s);
            if (d == Math.rint(d) && !s.isEmpty()) return Long.toString((long) d);
        } catch (NumberFormatException e) { /* not a number */ }
        return s;
    }

    private static String now(String f) { return LocalDateTime.now().format(DateTimeFormatter.ofPattern(f)); }

    private static String tag(String t, String v) { return "<" + t + ">" + v + "</" + t + ">"; }

    private static String res(String c) { return tag("RESULTAT", c); }

    private static String ope(String c) { return tag("RESULTAT_OPE", c); }
}
