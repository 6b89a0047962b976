/*
 * JUnit 5 tests that drive the running app through TestApp's scripted user commands and check the
 * screen text it returns. The app starts once for the whole class. Tests that need changed data
 * run inside ownServer, which starts a temporary CompanyServer on an edited copy of the data. The
 * other tests use the shared TestApp.server and undo their file and window changes in finally.
 * Direct calls into windows and classes are made while holding WDEcran.VERROU.
 */
package com.mycompany.logistica_transports.wdgen;

import static org.junit.jupiter.api.Assertions.*;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDEcran;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import server.CompanyServer;

/** The jobs the missing project classes make work: messages, presence, badges, photos, the ticket panes. */
class ClassesProjecteTest {
	/** Office data added for these tests: a second unread message, a read one and one the driver sent. */
	static final String MESSAGES = """
			  MISSATGE:
			    HORA_ENVIAMENT: 15/12/2025 08:10
			    HORA_LECTURA:
			    USUARI: Central
			    SENTIT: 1
			    CONTINGUT: Pase por la oficina
			    SUBCLAU: 2
			  MISSATGE:
			    HORA_ENVIAMENT: 14/12/2025 18:00
			    HORA_LECTURA: 14/12/2025 18:05
			    USUARI: Central
			    SENTIT: 1
			    CONTINGUT: Mañana salida a las 7
			    SUBCLAU: 3
			  MISSATGE:
			    HORA_ENVIAMENT: 14/12/2025 18:10
			    HORA_LECTURA:
			    USUARI: Joan Garcia Puig
			    SENTIT: 2
			    CONTINGUT: Entendido
			    SUBCLAU: 4
			""";

	/**
	 * Unlike Runnable, this lets a test lambda throw checked exceptions such as IOException.
	 */
	interface Body { void run(CompanyServer s) throws Exception; }

	@BeforeAll
	static void start() throws Exception { TestApp.start(); }

	/** Runs body with the app pointed at a server of its own on a copy of the sample data (these messages,
	 *  the driver's entry marked at 07:30), then points the app back. */
	static void ownServer(Body body) throws Exception {
		// The edits below go to a fresh copy, so the shared server's data stays unchanged.
		Path d = TestApp.copyOfData();
		// The three records are appended after the existing ones. The shared test then expects two
		// unread rows, so the copied data must already hold one unread message.
		Files.writeString(d.resolve("missatges.txt"), MESSAGES, StandardCharsets.UTF_8, StandardOpenOption.APPEND);
		Path e = d.resolve("empleats.txt");
		// replaceFirst edits only the first match in the file, so only the first employee gets an
		// entry marked at 07:30. If the text is absent, nothing changes.
		Files.writeString(e, Files.readString(e).replaceFirst("MARENT: N", "MARENT: S").replaceFirst("HORENT:", "HORENT: 07:30"));
		// Port 0 lets the system pick a free port, and s.port() reads it back.
		CompanyServer s = CompanyServer.start(0, d);
		try {
			TestApp.pointAt(s.port());
			body.run(s);
		} finally {
			// The app is pointed back at the shared server before this one stops, even when the
			// body fails, so later tests reach a live server.
			TestApp.pointAt(TestApp.server.port());
			s.stop();
		}
	}

	static GWDCgestioFotos fotos() { return GWDPLogistica_Transports.vWD_gclGestFotos.checkType(GWDCgestioFotos.class); }

	/** WIN_Imprimir only closes once its exit flag is set: its own tancar sets it. */
	static void closeImprimir() {
		GWDFWIN_Imprimir w = GWDPLogistica_Transports.getInstance().mWD_WIN_Imprimir;
		// The check on isOuverte lets finally blocks call this after a test has already closed the
		// window.
		synchronized (WDEcran.VERROU) { if (w.isOuverte()) w.fWD_tancar(); }
	}

	/**
	 * Counts journal lines for the ticket upload; tests compare this count, not the journal
	 * contents.
	 */
	static long posts(CompanyServer s) { return s.journal.stream().filter(l -> l.contains("generar_albara_post")).count(); }

	@Test
	void messageListsShowNewReadAndSent() throws Exception {
		ownServer(s -> {
			String nous = TestApp.user("open WIN_Missatges");
			assertTrue(nous.contains("LOOP_Nous looper 2 rows"), nous);
			assertTrue(nous.contains("ATT_subclau=\"2\" STC_Recepcio=\"15/12/2025 08:10 - Central\" EDT_Contingut=\"Pase por la oficina\""), nous);
			String llegits = TestApp.user("tab TAB_Missatges 2");
			assertTrue(llegits.contains("LOOP_Llegits looper 1 rows") && llegits.contains("STC_Recepcio=\"14/12/2025 18:00 - Central\" EDT_Contingut=\"Mañana salida a las 7\""), llegits);
			String enviats = TestApp.user("tab TAB_Missatges 3");
			// The window is closed before the asserts, so a failed assertion does not leave it
			// open for the next test.
			TestApp.user("close");
			// Sent messages show only the send time, with no sender after it.
			assertTrue(enviats.contains("LOOP_Enviats looper 1 rows") && enviats.contains("STC_Recepcio=\"14/12/2025 18:10\" EDT_Contingut=\"Entendido\""), enviats);
		});
	}

	@Test
	void tornsShowsTheEntryTheServerHolds() throws Exception {
		ownServer(s -> {
			String torns = TestApp.user("open WIN_Torns");
			TestApp.user("close");
			assertTrue(torns.contains("STC_Estat label \"Entrada marcada a las 07:30\""), torns);
		});
	}

	@Test
	void principalBadgesCountUnreadMessagesAndRecordedPhotos() throws Exception {
		Path foto = Files.copy(TestApp.dir.resolve("car_alb_front_base.jpg"), Files.createTempDirectory("cam").resolve("foto.jpg"));
		ownServer(s -> {
			String before = TestApp.user("open WIN_Missatges", "close", "click BTN_Refrescar1");
			assertTrue(before.contains("IMG_Missatges image \"Mensajes\" = \"\"\n  STC_Missatges label \"2\"\n"), before);
			// Reading the count first keeps the expected value relative (n + 1), whatever photos
			// the data already holds.
			int n = Integer.parseInt(GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_STC_Numero_Fotos.getProp(EWDPropriete.PROP_LIBELLE).getString());
			// setProperty returns the previous value, so finally can restore it, or clear the
			// property if it was unset.
			String camera = System.setProperty("wd.camera.image", foto.toString());
			try {
				synchronized (WDEcran.VERROU) { fotos().fWD_crearFoto(new WDBooleen(false), new WDEntier4(1001), new WDBooleen(false)); }
			} finally {
				if (camera == null) System.clearProperty("wd.camera.image"); else System.setProperty("wd.camera.image", camera);
			}
			String after = TestApp.user("click BTN_Refrescar1");
			assertTrue(after.contains("IMG_Fotos image \"Fotos\" = \"\"\n  STC_Numero_Fotos label \"" + (n + 1) + "\"\n"), after);
		});
	}

	@Test
	void jobPhotosOpenTheListAndTheImageWindowWithTheJob() {
		GWDPLogistica_Transports p = GWDPLogistica_Transports.getInstance();
		synchronized (WDEcran.VERROU) {
			fotos().fWD_veure_fotos(new WDEntier4(1001));
			assertSame(p.mWD_WIN_Llista_Fotos, WDEcran.devant());
			assertEquals(1001, p.mWD_WIN_Llista_Fotos.vWD_gnTreball.getInt());
			WDEcran.executer("close");
			int windev = fotos().mWD_gnFotosWindev.getInt();
			try {
				// Setting gnFotosWindev to 1 makes crearFoto open WIN_Imatges for job 1001. The
				// old value is restored in finally.
				fotos().mWD_gnFotosWindev.setValeur(1);
				fotos().fWD_crearFoto(new WDBooleen(false), new WDEntier4(1001), new WDBooleen(false));
				assertSame(p.mWD_WIN_Imatges, WDEcran.devant());
				assertEquals(1001, p.mWD_WIN_Imatges.vWD_gnTreball.getInt());
				WDEcran.executer("close");
			} finally {
				fotos().mWD_gnFotosWindev.setValeur(windev);
			}
		}
	}

	@Test
	void clearingDeletesThePhaseImageAndShowsTheBaseImage() throws Exception {
		Path front = TestApp.dir.resolve("front_1001.jpg");
		// The test expects front_1001.jpg to exist after the window opens, and BTN_eliminar must
		// then delete it.
		String open = TestApp.user("click BTN_Refrescar1", "open WIN_Imprimir 1001");
		try {
			assertTrue(open.contains("IMG_Imatge image = \"front_1001.jpg\"") && Files.exists(front), open);
			String cleared = TestApp.user("click BTN_eliminar");
			assertTrue(cleared.contains("IMG_Imatge image = \"car_alb_front_base.jpg\""), cleared);
			assertFalse(Files.exists(front));
		} finally {
			closeImprimir();
		}
	}

	@Test
	void savingTheDeliveryPaneNeedsTheMandatorySignatureThenPostsTheTicket() throws Exception {
		Path firma = TestApp.dir.resolve("firma_1_1001.jpg");
		// A signature left by an earlier run would let the first save pass, so it is removed
		// first.
		Files.deleteIfExists(firma);
		ownServer(s -> {
			TestApp.user("click BTN_Refrescar1", "open WIN_Imprimir 1001");
			try {
				String refused = TestApp.user("click BTN_sortir");
				// A refused save must not reach the server: the journal shows no ticket upload.
				assertTrue(refused.contains("faltan firmas obligatorias") && posts(s) == 0, refused);
				Files.copy(TestApp.dir.resolve("car_alb_front_base.jpg"), firma);
				// Feeds the prompt raised by the second save; finally resets the input to empty so
				// later tests get no leftover answers.
				WDEcran.setEntree(new StringReader("2\n"), false);
				String saved = TestApp.user("click BTN_sortir");
				assertTrue(saved.contains("[TOAST] Albarán del trabajo 1001 registrado"), saved);
				// The upload must carry job 1001 in its TREBALLTIK element.
				assertTrue(s.journal.stream().anyMatch(l -> l.contains("generar_albara_post") && l.contains("<TREBALLTIK>1001</TREBALLTIK>")));
				assertFalse(Files.exists(firma));
				assertFalse(GWDPLogistica_Transports.getInstance().mWD_WIN_Imprimir.isOuverte());
			} finally {
				WDEcran.setEntree(new StringReader(""), false);
				closeImprimir();
			}
		});
	}

	@Test
	void cancellingFinishesWithoutSendingAndClosesTheWindow() throws Exception {
		// Uses the shared server and compares against this count, because earlier tests may
		// already have posted to it.
		long before = posts(TestApp.server);
		TestApp.user("click BTN_Refrescar1", "open WIN_Imprimir 1001");
		try {
			assertTrue(Files.exists(TestApp.dir.resolve("front_1001.jpg")));
			TestApp.user("click BTN_cancelar");
			assertFalse(GWDPLogistica_Transports.getInstance().mWD_WIN_Imprimir.isOuverte());
			assertFalse(Files.exists(TestApp.dir.resolve("front_1001.jpg")));
			assertEquals(before, posts(TestApp.server));
		} finally {
			closeImprimir();
		}
	}
}
