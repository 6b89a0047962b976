// Stand-in for the runtime the generated code is built on: date-time value ("AAAAMMJJHHMMSSCC"); base of WDDate and WDHeure.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

public class WDDateHeure extends WDObjet {
    protected final int genre; // 1 date, 2 heure, 3 date-heure
    protected LocalDate d;
    protected LocalTime t;

    public WDDateHeure() { this(3); }
    protected WDDateHeure(int genre) {
        this.genre = genre;
        LocalDateTime n = LocalDateTime.now();
        if ((genre & 1) != 0) d = n.toLocalDate();
        if ((genre & 2) != 0) t = n.toLocalTime().truncatedTo(ChronoUnit.MILLIS).withNano(n.getNano() / 10_000_000 * 10_000_000);
    }
    public static WDDateHeure creer(int genre, LocalDate d, LocalTime t) {
        WDDateHeure r = genre == 1 ? new WDDate() : genre == 2 ? new WDHeure() : new WDDateHeure();
        r.d = (genre & 1) != 0 ? d : null; r.t = (genre & 2) != 0 ? (t == null ? LocalTime.MIDNIGHT : t) : null;
        return r;
    }
    private boolean vide() { return (genre & 1) != 0 ? d == null : t == null; }
    private LocalDateTime ldt() { return LocalDateTime.of(d == null ? LocalDate.of(1, 1, 1) : d, t == null ? LocalTime.MIDNIGHT : t); }

    @Override public WDObjet getValeur() { return this; }
    @Override public String getString() {
        if (vide()) return "";
        StringBuilder sb = new StringBuilder();
        if ((genre & 1) != 0) sb.append(String.format("%04d%02d%02d", d.getYear(), d.getMonthValue(), d.getDayOfMonth()));
        if ((genre & 2) != 0) { LocalTime u = t == null ? LocalTime.MIDNIGHT : t; sb.append(String.format("%02d%02d%02d%02d", u.getHour(), u.getMinute(), u.getSecond(), u.getNano() / 10_000_000)); }
        return sb.toString();
    }
    @Override public long getLong() { return WDObjet.lireNombre(getString(), false).longValue(); }
    @Override public boolean getBoolean() { return !vide(); }
    @Override public void setValeur(WDObjet x) {
        x = x.getValeur();
        if (x instanceof WDDateHeure) {
            WDDateHeure y = (WDDateHeure) x;
            if ((genre & 1) != 0) d = y.d;
            if ((genre & 2) != 0) t = y.t != null ? y.t : (y.d != null ? LocalTime.MIDNIGHT : null);
            return;
        }
        String s = x.getString().replaceAll("[^0-9]", "");
        d = null; t = null;
        if (s.isEmpty()) return;
        try {
            if ((genre & 1) != 0 && s.length() >= 8) { d = LocalDate.of(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)), Integer.parseInt(s.substring(6, 8))); s = s.substring(8); }
            else if (genre == 3 && s.length() < 8) return;
            if ((genre & 2) != 0) {
                s = (s + "00000000").substring(0, 8);
                t = LocalTime.of(Integer.parseInt(s.substring(0, 2)), Integer.parseInt(s.substring(2, 4)), Integer.parseInt(s.substring(4, 6)), Integer.parseInt(s.substring(6, 8)) * 10_000_000);
            }
        } catch (RuntimeException e) { throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("Date ou heure invalide : " + x.getString()); }
    }
    @Override public WDObjet getProp(EWDPropriete p) {
        if (p == EWDPropriete.PROP_SECONDE) return new WDEntier4(t == null ? 0 : t.getSecond());
        return super.getProp(p);
    }
    @Override public void setProp(EWDPropriete p, WDObjet x) {
        if (p == EWDPropriete.PROP_SECONDE) {
            LocalDateTime n = ldt().withSecond(0).plusSeconds(x.getLong());
            if ((genre & 1) != 0) d = n.toLocalDate();
            t = n.toLocalTime();
            return;
        }
        super.setProp(p, x);
    }

    /** a + b (sens 1) or a - b (sens -1) where a is a date, time, date-time or duration. */
    public static WDObjet plus(WDObjet a, WDObjet b, int sens) {
        if (a instanceof WDDuree) {
            if (b instanceof WDDateHeure && sens > 0) return plus(b, a, 1);
            return new WDDuree(a.getLong() + sens * b.getLong());
        }
        WDDateHeure x = (WDDateHeure) a;
        if (x.vide()) return x.copie();
        if (b instanceof WDDateHeure) {
            WDDateHeure y = (WDDateHeure) b;
            if (sens > 0) {
                int g = x.genre | y.genre;
                return creer(g, x.d != null ? x.d : y.d, x.genre == 1 ? y.t : x.t);
            }
            if (x.genre == 1 && y.genre == 1) return new WDEntier4((int) ChronoUnit.DAYS.between(y.d, x.d));
            LocalDateTime p = x.ldt(), q = y.ldt();
            if (x.d == null || y.d == null) { p = LocalDateTime.of(LocalDate.of(1, 1, 1), p.toLocalTime()); q = LocalDateTime.of(LocalDate.of(1, 1, 1), q.toLocalTime()); }
            return new WDDuree(ChronoUnit.MILLIS.between(q, p));
        }
        LocalDateTime n = x.ldt();
        if (b instanceof WDDuree) n = n.plus(sens * b.getLong(), ChronoUnit.MILLIS);
        else if (x.genre == 1) n = n.plusDays(sens * b.getLong());
        else n = n.plus(sens * b.getLong() * 10, ChronoUnit.MILLIS);
        return creer(x.genre, n.toLocalDate(), n.toLocalTime());
    }
    private WDDateHeure copie() { WDDateHeure r = creer(genre, d, t); r.d = d; r.t = t; return r; }
}
