// Stand-in for the company server: the plain text format of its data folder.
// One "TAG: value" a line; a deeper indent makes a child of the line above; "TAG/" is an empty
// flag tag (<TAG/>); "#" starts a comment. Upper-case tags are what the server answers with;
// lower-case tags are the office's own notes (links, state) and are never sent.
package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

final class Tree {
    final String tag;
    String val;
    final boolean flag;
    final List<Tree> kids = new ArrayList<>();

    /** A null value makes an empty flag tag. */
    Tree(String tag, String val) {
        this.tag = tag;
        this.val = val == null ? "" : val;
        flag = val == null;
    }

    static List<Tree> read(Path file) throws IOException {
        List<Tree> top = new ArrayList<>();
        if (!Files.exists(file)) return top;
        List<Tree> stack = new ArrayList<>();
        List<Integer> depth = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            String t = line.strip();
            if (t.isEmpty() || t.startsWith("#")) continue;
            int ind = line.indexOf(t.charAt(0));
            int c = t.indexOf(':');
            Tree n = c >= 0 ? new Tree(t.substring(0, c).strip(), t.substring(c + 1).strip())
                    : t.endsWith("/") ? new Tree(t.substring(0, t.length() - 1), null) : new Tree(t, "");
            while (!depth.isEmpty() && depth.get(depth.size() - 1) >= ind) {
                depth.remove(depth.size() - 1);
                stack.remove(stack.size() - 1);
            }
            (stack.isEmpty() ? top : stack.get(stack.size() - 1).kids).add(n);
            stack.add(n);
            depth.add(ind);
        }
        return top;
    }

    Tree get(String t) {
        for (Tree k : kids) if (k.tag.equals(t)) return k;
        return null;
    }

    String s(String t) {
        Tree k = get(t);
        return k == null ? "" : k.val;
    }

    List<Tree> all(String t) {
        List<Tree> r = new ArrayList<>();
        for (Tree k : kids) if (k.tag.equals(t)) r.add(k);
        return r;
    }

    Tree set(String t, String v) {
        Tree k = get(t);
        if (k == null) kids.add(k = new Tree(t, ""));
        k.val = v;
        return k;
    }

    /** This node as tags: a node with children gives its children, a leaf its value. */
    void xml(StringBuilder b, boolean esc) {
        if (Character.isLowerCase(tag.charAt(0))) return;
        if (flag) { b.append('<').append(tag).append("/>"); return; }
        b.append('<').append(tag).append('>');
        if (kids.isEmpty()) b.append(esc ? esc(val) : val);
        else for (Tree k : kids) k.xml(b, esc);
        b.append("</").append(tag).append('>');
    }

    String kidsXml(boolean esc) {
        StringBuilder b = new StringBuilder();
        for (Tree k : kids) k.xml(b, esc);
        return b.toString();
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String unesc(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    /** The top-level elements of a tag text such as "<A>x</A><B/>": {tag, inner text or null}. */
    static List<String[]> tags(String s) {
        List<String[]> r = new ArrayList<>();
        int i = 0;
        while ((i = s.indexOf('<', i)) >= 0) {
            int e = s.indexOf('>', i);
            if (e < 0) break;
            String t = s.substring(i + 1, e);
            i = e + 1;
            if (t.startsWith("/") || t.isEmpty()) continue;
            if (t.endsWith("/")) { r.add(new String[]{t.substring(0, t.length() - 1), null}); continue; }
            int c = s.indexOf("</" + t + ">", i);
            if (c < 0) continue;
            r.add(new String[]{t, s.substring(i, c)});
            i = c + t.length() + 3;
        }
        return r;
    }

    static String tag(List<String[]> l, String t) {
        for (String[] x : l) if (x[0].equals(t) && x[1] != null) return x[1];
        return "";
    }
}
