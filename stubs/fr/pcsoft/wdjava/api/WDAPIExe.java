// Stand-in for the runtime the generated code is built on: the app's version from its BuildConfig.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIExe {
    /**
     * Any info other than VERSION gives "" here, unlike the real exeInfo.
     */
    public static WDObjet exeInfo(String info) {
        String v = "";
        if (info.equalsIgnoreCase("VERSION")) {
            // the app's BuildConfig sits in the calling class's package or one of its parents
            String p = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
                    .walk(s -> s.map(f -> f.getDeclaringClass().getPackageName()).filter(n -> !n.startsWith("fr.pcsoft")).findFirst()).orElse("");
            for (; !p.isEmpty() && v.isEmpty(); p = p.contains(".") ? p.substring(0, p.lastIndexOf('.')) : "")
                try { v = String.valueOf(Class.forName(p + ".BuildConfig").getField("VERSION_NAME").get(null)); } catch (ReflectiveOperationException e) { }
        }
        return new WDChaineU(v);
    }
}
