package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDEcran;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import server.CompanyServer;

/**
 * One running app for the tests, as a user starts it: a fresh data directory, the launcher, then the
 * app's own settings job pointing it at the company server stand-in, started here on a free port.
 */
final class TestApp {
	static Path dir;
	static CompanyServer server;
	static GWDPLogistica_Transports.WDLanceur lanceur;
	/** What the globals held right after the start, before the settings were changed. */
	static String linkAfterStart;

	static synchronized void start() throws Exception {
		if (lanceur != null) return;
		dir = Files.createTempDirectory("app");
		System.setProperty("wd.datadir", dir.toString());
		System.setProperty("wd.mac", "0A:1B:2C:3D:4E:5F");
		server = CompanyServer.start(0, Path.of("stubs/server/data"));
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		WDEcran.setEntree(new StringReader(""), false);
		lanceur = new GWDPLogistica_Transports.WDLanceur();
		lanceur.demarrer();
		linkAfterStart = GWDCPconnexions.vWD_gsAdreca_Ext.getString();
		String url = "http://localhost:" + server.port() + "/";
		synchronized (WDEcran.VERROU) {
			GWDCPCOL_GlobalProcedures.fWD_guardar_configuracio(new WDChaineU(url), new WDChaineU(url), new WDChaineU("OFICINA"), new WDEntier4(60), new WDEntier4(30));
			GWDCPconnexions.fWD_actualitzarConnexio_comp();
			// what the start loaded from the server it could not reach yet
			GWDPLogistica_Transports.getInstance().vWD_gclTicket.checkType(GWDCticket.class).fWD_carregarConfig();
		}
	}

	/** Runs user actions (text screen lines) and returns what the screen printed, the window in front last. */
	static String user(String... lines) {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		PrintStream before = WDEcran.sortie;
		WDEcran.sortie = new PrintStream(b, true, StandardCharsets.UTF_8);
		try {
			synchronized (WDEcran.VERROU) {
				for (String l : lines) WDEcran.executer(l);
				WDEcran.afficher();
			}
		} finally {
			WDEcran.sortie = before;
		}
		return b.toString(StandardCharsets.UTF_8);
	}

	static WDObjet s(String v) { return new WDChaineU(v); }
}
