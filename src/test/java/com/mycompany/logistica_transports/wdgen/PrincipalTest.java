/*
 * Clicks the buttons of WIN_Principal, both per-row and window-wide, and checks which window comes
 * to the front and what requests the server received. onServer gives each test its own server on a
 * copy of the sample data, edited by one text replacement. It points the app at that server and
 * refreshes before the body. After the body, even if an assertion fails, it points back, refreshes
 * and stops the server. A bracketed index in a command picks a row of the job loop. sent lets a
 * test look only at the requests made after a given journal size.
 */
package com.mycompany.logistica_transports.wdgen;

import static org.junit.jupiter.api.Assertions.*;

import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDEcran;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import server.CompanyServer;

/** The driver's actions on WIN_Principal, run from the text screen against a server of their own. */
class PrincipalTest {
	/**
	 * Lets the lambdas throw checked exceptions, which Runnable would not allow.
	 */
	interface Body { void run(CompanyServer s) throws Exception; }

	@BeforeAll
	static void start() throws Exception { TestApp.start(); }

	/** Runs body with the app on a copy of the sample data where the grupatge text `from` reads `to`,
	 *  the jobs reloaded by the refresh button; then points the app back. */
	static void onServer(String from, String to, Body body) throws Exception {
		Path d = TestApp.copyOfData(), g = d.resolve("grupatges.txt");
		// String.replace changes every occurrence, so "estat: pendent" starts every pending route.
		// A `from` text that is missing leaves the data unchanged.
		Files.writeString(g, Files.readString(g).replace(from, to));
		CompanyServer s = CompanyServer.start(0, d);
		try {
			TestApp.pointAt(s.port());
			// The refresh makes LOOP_Feines show the new server's jobs before the body runs.
			TestApp.user("click BTN_Refrescar1");
			body.run(s);
		} finally {
			// The app is pointed back and refreshed while `s` is still running; the server is
			// stopped last.
			TestApp.pointAt(TestApp.server.port());
			TestApp.user("click BTN_Refrescar1");
			s.stop();
		}
	}

	static String front() { return WDEcran.devant().getNom(); }

	/**
	 * Joins the journal entries from index `from` to the end; 0 gives every request.
	 */
	static String sent(CompanyServer s, int from) { return String.join("\n", s.journal.subList(from, s.journal.size())); }

	@Test
	void grupatgeStartsAndEndsFromItsPanels() throws Exception {
		// Adds a done flag under TREBALL in the data.
		onServer("      TREBALL:\n", "      TREBALL:\n        fet: S\n", s -> {
			String started = TestApp.user("type EDT_Inicials 120410", "click BTN_Iniciar");
			assertTrue(s.journal.contains("/executara44.asp?metode=iniciar_grupatge&grupatge=501&kms=120410"), sent(s, 0));
			assertTrue(started.contains("SC_Inicial control \"Inicio del grupaje\" (hidden)"), started);
			// After the start, the start panel is hidden and the end panel shows.
			assertTrue(started.contains("SC_Final control \"Final del grupaje\"\n"), started);
			String ended = TestApp.user("type EDT_Finals 120650", "click BTN_Finalitzar");
			assertTrue(s.journal.contains("/executara44.asp?metode=finalitzar_grupatge&grupatge=501&kms=120650"), sent(s, 0));
			assertTrue(ended.contains("SC_Final control \"Final del grupaje\" (hidden)"), ended);
		});
	}

	@Test
	void jobRowOpensTicketChecklistMapAndDocuments() throws Exception {
		onServer("estat: pendent", "estat: iniciat", s -> {
			GWDPLogistica_Transports p = GWDPLogistica_Transports.getInstance();
			TestApp.user("click BTN_Ticket[3]");
			assertSame(p.mWD_WIN_Imprimir, WDEcran.devant());
			// Row 3 of the job loop is phase 1002, which the opened WIN_Imprimir keeps in
			// vWD_gnFase.
			assertEquals(1002, p.mWD_WIN_Imprimir.vWD_gnFase.getInt());
			// A plain close leaves WIN_Imprimir open, so the helper is used instead.
			ClassesProjecteTest.closeImprimir();
			String chk = TestApp.user("click BTN_Checklist[1]");
			assertTrue(chk.contains("STC_Nom=\"Rueda de repuesto\""), chk);
			// the home buttons bring the driver back, as the flag was cleared before opening
			TestApp.user("click BTN_Inici");
			assertEquals("WIN_Principal", front());
			String map = TestApp.user("click BTN_Mapa[3]");
			assertTrue(map.contains("\"Girona\" (41.9794"), map);
			TestApp.user("click BTN_Inici");
			assertEquals("WIN_Principal", front());
			// The journal size is noted first, so that only the docs request from this click is
			// checked.
			int j = s.journal.size();
			String docs = TestApp.user("click BTN_Documents[1]");
			assertTrue(sent(s, j).contains("metode=docs&subclau=1001"), sent(s, j));
			assertTrue(docs.contains("=== WIN_Documents") && docs.contains("Acta de recogida"), docs);
			TestApp.user("close");
		});
	}

	@Test
	void jobRowSendsLocationCheckAndPayment() throws Exception {
		onServer("estat: pendent", "estat: iniciat", s -> {
			TestApp.user("click BTN_Ubicacio[2]", "click BTN_BUTTON[3]");
			// Row 2 is phase 1003; choosing Campa B sends it to the server in a registrar_ubicacio
			// request.
			assertTrue(s.journal.contains("/executara44.asp?metode=registrar_ubicacio&fase=1003&ubicacio=Campa B"), sent(s, 0));
			String again = TestApp.user("click BTN_Refrescar1");
			// A fresh load from the server shows the location, so it was stored on the server and
			// not only on screen.
			assertTrue(again.contains("ATT_Ubicacio=\"Campa B\" STC_DescarregatBase=\"Campa B\""), again);
			// Two input lines are queued for the prompts that the next two clicks raise.
			WDEcran.setEntree(new StringReader("1\n1\n"), false);
			TestApp.user("click BTN_Negatiu[3]", "click BTN_Cobrament[1]");
			String all = sent(s, 0);
			assertTrue(all.contains("metode=registrar_comprovacio&fase=1002&operacio=2&estat=0"), all);
			assertTrue(all.contains("metode=registrar_cobrament&dispositiu=0A:1B:2C:3D:4E:5F&fase=1001"), all);
		});
	}

	@Test
	void photosAreTakenShownAndSentFromTheMainWindow() throws Exception {
		// The camera image is copied into a temporary folder before the server starts.
		Path foto = Files.copy(TestApp.dir.resolve("car_alb_front_base.jpg"), Files.createTempDirectory("cam").resolve("foto.jpg"));
		onServer("estat: pendent", "estat: iniciat", s -> {
			// setProperty returns the old value, which the finally block restores.
			String camera = System.setProperty("wd.camera.image", foto.toString());
			try {
				String taken = TestApp.user("click BTN_Camera[2]");
				// The photo is taken, yet IMG_Fotos still shows no image.
				assertTrue(taken.contains("IMG_Fotos image \"Fotos\" = \"\"\n"), taken);
			} finally {
				if (camera == null) System.clearProperty("wd.camera.image"); else System.setProperty("wd.camera.image", camera);
			}
			TestApp.user("click IMG_Fotos");
			assertEquals("WIN_Llista_Fotos_totes", front());
			TestApp.user("close", "click BTN_Veure_Fotos[2]");
			assertEquals("WIN_Llista_Fotos", front());
			// The per-job list opened from row 2 belongs to job 1003.
			assertEquals(1003, GWDPLogistica_Transports.getInstance().mWD_WIN_Llista_Fotos.vWD_gnTreball.getInt());
			TestApp.user("close");
			String report = TestApp.user("click BTN_Enviar_Fotos");
			// The photo taken for 1003 is among the photos sent.
			assertTrue(sent(s, 0).contains("metode=foto&trabajo=1003&"), sent(s, 0));
			// the batch's outcome (photos other tests left for unknown jobs fail)
			assertTrue(report.matches("(?s).*\\[INFO\\] (Proceso de envío de fotografías ha finalizado CORRECTAMENTE|ERROR: No se han podido enviar \\d+ fotografías).*"), report);
		});
	}

	@Test
	void withFotWindevTheCameraButtonTakesThePhotosInWinImatges() throws Exception {
		Path foto = Files.copy(TestApp.dir.resolve("car_alb_front_base.jpg"), Files.createTempDirectory("cam").resolve("foto.jpg"));
		onServer("FOTWINDEV: 0", "FOTWINDEV: 1", s -> {
			// The count is taken first, so one new photo means exactly one more row.
			int before = ClassesProjecteTest.fotos().fWD_numero_fotos(new WDEntier4(1003)).getInt();
			String camera = System.setProperty("wd.camera.image", foto.toString());
			try {
				// The grupatge is started before the camera is used; with the edited setting, the
				// camera opens WIN_Imatges.
				String taken = TestApp.user("type EDT_Inicials 120410", "click BTN_Iniciar", "click BTN_Camera[2]");
				assertTrue(taken.contains("=== WIN_Imatges \"Fotos\" ===") && taken.contains("LOOP_Fotos looper " + (before + 1) + " rows"), taken);
			} finally {
				if (camera == null) System.clearProperty("wd.camera.image"); else System.setProperty("wd.camera.image", camera);
				// Closes WIN_Imatges even when the assertion fails, so the next test starts from
				// WIN_Principal.
				TestApp.user("close");
			}
		});
	}

	@Test
	void windowButtonsOpenMessagesPresenceAndSettings() throws Exception {
		onServer("estat: pendent", "estat: iniciat", s -> {
			// the badge shows once the messages are loaded: here when WIN_Principal is in front again
			String badge = TestApp.user("open WIN_Missatges", "close");
			assertTrue(badge.contains("IMG_Missatges image \"Mensajes\" = \"\"\n  STC_Missatges label \"1\"\n"), badge);
			// Each pair is a button and the window it must bring to the front; closing that window
			// must return to WIN_Principal.
			for (String[] c : List.of(new String[] {"IMG_Missatges", "WIN_Missatges"}, new String[] {"BTN_Presencia", "WIN_Torns"},
					new String[] {"BTN_Ajustos", "WIN_AjustosPass"})) {
				String o = TestApp.user("click " + c[0]);
				assertEquals(c[1], front(), o);
				TestApp.user("close");
				assertEquals("WIN_Principal", front());
			}
		});
	}
}
