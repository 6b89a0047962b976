package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDEcran;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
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
		// Each test class calls start from @BeforeAll. The synchronized method together with this
		// check gives one app and one server per JVM.
		if (lanceur != null) return;
		dir = Files.createTempDirectory("app");
		System.setProperty("wd.datadir", dir.toString());
		System.setProperty("wd.mac", "0A:1B:2C:3D:4E:5F");
		// Port 0 lets the server choose a free port, which is read back through port(). The data
		// folder path is relative to the working directory.
		server = CompanyServer.start(0, Path.of("stubs/server/data"));
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		WDEcran.setEntree(new StringReader(""), false);
		lanceur = new GWDPLogistica_Transports.WDLanceur();
		lanceur.demarrer();
		// This must run before pointAt so it keeps the address loaded during the start; StartTest
		// asserts this value.
		linkAfterStart = GWDCPconnexions.vWD_gsAdreca_Ext.getString();
		pointAt(server.port());
		synchronized (WDEcran.VERROU) {
			// what the start loaded from the server it could not reach yet
			GWDPLogistica_Transports.getInstance().vWD_gclTicket.checkType(GWDCticket.class).fWD_carregarConfig();
		}
	}

	/** Points the app at the server stand-in on this port through its own settings job. */
	static void pointAt(int port) {
		WDObjet url = s("http://localhost:" + port + "/");
		synchronized (WDEcran.VERROU) {
			// The settings are saved first and the connection is refreshed after, so later calls
			// use the new address. Both run under the lock because screen actions share these
			// globals.
			GWDCPCOL_GlobalProcedures.fWD_guardar_configuracio(url, url, s("OFICINA"), new WDEntier4(60), new WDEntier4(30));
			GWDCPconnexions.fWD_actualitzarConnexio_comp();
		}
	}

	/** A copy of the server stand-in's sample data, for a test's own server. */
	static Path copyOfData() throws IOException {
		Path src = Path.of("stubs/server/data"), d = Files.createTempDirectory("srv");
		try (Stream<Path> w = Files.walk(src)) {
			// Files.walk visits a folder before its contents, so each directory is copied (as an
			// empty folder) before its files. The source root is skipped because d already exists.
			for (Path p : (Iterable<Path>) w::iterator) if (!p.equals(src)) Files.copy(p, d.resolve(src.relativize(p).toString()));
		}
		return d;
	}

	/** Runs user actions (text screen lines) and returns what the screen printed, the window in front last. */
	static String user(String... lines) {
		return printed(() -> {
			// All lines run in order under one lock and are followed by a single afficher, so no
			// other screen action can interleave.
			for (String l : lines) WDEcran.executer(l);
			WDEcran.afficher();
		});
	}

	/** Runs the app's code under the screen lock and returns what the screen printed meanwhile. */
	static String printed(Runnable r) {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		// The stream is shared and static. The finally block puts the previous one back even when
		// r throws, so later tests print where they did before.
		PrintStream before = WDEcran.sortie;
		// Autoflush is on and the encoding is UTF-8, matching the decoding in the return below.
		WDEcran.sortie = new PrintStream(b, true, StandardCharsets.UTF_8);
		try {
			synchronized (WDEcran.VERROU) { r.run(); }
		} finally {
			WDEcran.sortie = before;
		}
		return b.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Wraps Java text in the runtime's string type, which the app's procedures take as arguments.
	 */
	static WDObjet s(String v) { return new WDChaineU(v); }
}
