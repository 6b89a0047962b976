/*
 * Drives the driver's windows through TestApp.user, which takes text-screen commands and returns
 * the rendered screen, and asserts on that text, on window state and on the requests a server
 * journal records. Tests that change messages or presence run inside
 * ClassesProjecteTest.ownServer, whose lambda receives the server `s` to inspect. The other tests
 * use the shared TestApp.server. Every direct call into generated code holds WDEcran.VERROU. The
 * application is started once for the class before any test runs.
 */
package com.mycompany.logistica_transports.wdgen;

import static org.junit.jupiter.api.Assertions.*;

import fr.pcsoft.wdjava.ui.WDEcran;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The windows behind the driver's actions: messages, predefined texts, presence, documents, photos, settings. */
class FinestresConductorTest {
	@BeforeAll
	static void start() throws Exception { TestApp.start(); }

	@Test
	void missatgesSendsATypedOrPredefinedTextAndMarksANewMessageRead() throws Exception {
		// Every read mark and sent message this test causes is looked for in this `s.journal`, not
		// in the shared server's.
		ClassesProjecteTest.ownServer(s -> {
			TestApp.user("open WIN_Missatges", "type EDT_Missatge Llego en 10 minutos");
			// Tab 3 lists the sent messages, so the output must show the typed text there and an
			// emptied input field.
			String enviats = TestApp.user("click BTN_Enviar", "tab TAB_Missatges 3");
			assertTrue(enviats.contains("EDT_Contingut=\"Llego en 10 minutos\"") && enviats.contains("EDT_Missatge edit \"Mensaje\" = \"\""), enviats);
			// Sending with the field already empty must not produce an error or failure line.
			String empty = TestApp.user("click BTN_Enviar");
			assertFalse(empty.contains("[ERROR]") || empty.contains("[FAILURE]"), empty);
			String pred = TestApp.user("click BTN_Predefinits");
			assertTrue(pred.contains("[2]  STC_Nom=\"Retraso\" STC_Texte=\"Llegaré con retraso por el tráfico\" BTN_Escollir \"Elegir\""), pred);
			// Choosing row 2 goes back to WIN_Missatges with the text placed in the input field,
			// unsent.
			String chosen = TestApp.user("click BTN_Escollir[2]");
			assertTrue(chosen.startsWith("=== WIN_Missatges") && chosen.contains("EDT_Missatge edit \"Mensaje\" = \"Llegaré con retraso por el tráfico\""), chosen);
			// Tab 1 lists the new messages; after row 1 is marked read, only the message with
			// subclau 2 is left.
			String read = TestApp.user("tab TAB_Missatges 1", "click BTN_Llegit[1]");
			assertTrue(read.contains("LOOP_Nous looper 1 rows") && read.contains("ATT_subclau=\"2\""), read);
			// The read mark reaches the server as a lectura_missatge request whose last parameter
			// is subclau=1.
			assertTrue(s.journal.stream().anyMatch(r -> r.contains("lectura_missatge&dispositiu=") && r.endsWith("&subclau=1")), s.journal::toString);
			String llegits = TestApp.user("tab TAB_Missatges 2");
			TestApp.user("close");
			assertTrue(llegits.contains("LOOP_Llegits looper 2 rows") && llegits.contains("EDT_Contingut=\"Recuerde dejar las llaves del Seat en recepción\""), llegits);
		});
	}

	@Test
	void theMessageBadgeCountsAnUnreadMessageOnceAfterAReadMark() throws Exception {
		// Opened before the own server exists, so the first load comes from the shared server.
		TestApp.user("open WIN_Missatges"); // message 1 unread
		ClassesProjecteTest.ownServer(s -> {
			// the office's message 2 arrives: the poll counts it
			synchronized (WDEcran.VERROU) { GWDCPCOL_GlobalProcedures.fWD_carregar_missatges_servidor(); }
			String badge = TestApp.user("click BTN_Llegit[1]", "close");
			// The badge reads 1 and not 2: message 1 was marked read, and message 2 from the poll
			// is counted once.
			assertTrue(badge.contains("STC_Missatges label \"1\"\n"), badge);
		});
	}

	@Test
	void tornsClocksOutAndIn() throws Exception {
		ClassesProjecteTest.ownServer(s -> {
			TestApp.user("open WIN_Torns");
			// Clocking out comes first, so the status shows no entry until BTN_Entrada is clicked.
			String out = TestApp.user("click BTN_Sortida");
			String in = TestApp.user("click BTN_Entrada");
			TestApp.user("close");
			assertFalse(out.contains("ERROR"), out);
			assertTrue(out.contains("STC_Estat label \"Entrada no marcada\""), out);
			assertFalse(in.contains("ERROR"), in);
			// The expected hour is read after the click, from the global that the clock-in filled.
			assertTrue(in.contains("STC_Estat label \"Entrada marcada a las " + GWDPLogistica_Transports.vWD_gsHora_entrada.getString() + "\""), in);
		});
	}

	@Test
	void documentsOpensTheChosenDocumentOfTheJob() throws Exception {
		Path doc = TestApp.dir.resolve("acta_recollida.txt");
		// Any earlier copy is removed, so Files.exists below proves that this run's click fetched
		// the file.
		Files.deleteIfExists(doc);
		// WIN_Principal loads the job's documents, then opens the window with the job.
		synchronized (WDEcran.VERROU) { assertTrue(GWDCPCOL_GlobalProcedures.fWD_carregar_docs_servei(TestApp.s("1001")).getBoolean()); }
		String s = TestApp.user("open WIN_Documents 1001");
		assertTrue(s.contains("[1]  ATT_Path=\"serveis/1001/acta_recollida.txt\" STC_Nom=\"Acta de recogida\" BTN_Obrir \"Abrir\""), s);
		s = TestApp.user("click BTN_Obrir[1]", "close");
		// Neither an error nor an info message may appear: the open must succeed without a dialog.
		assertFalse(s.contains("[ERROR]") || s.contains("[INFO]"), s);
		assertTrue(Files.exists(doc));
		// The shared server's journal must show the download request with the document's path and
		// the job in FASE.
		assertTrue(TestApp.server.journal.stream().anyMatch(r -> r.contains("<PATH>serveis/1001/acta_recollida.txt</PATH>") && r.contains("<FASE>1001</FASE>")), TestApp.server.journal::toString);
	}

	@Test
	void photoListsShowTheJobsAndThePendingPhotos() {
		String path;
		// takePhoto stores a photo for job 1002 and returns the path that both lists must show.
		synchronized (WDEcran.VERROU) { path = DadesTest.takePhoto(1002); }
		String feina = TestApp.user("open WIN_Llista_Fotos 1002");
		String totes = TestApp.user("close", "open WIN_Llista_Fotos_totes");
		TestApp.user("close");
		assertTrue(feina.contains("LOOP_Fotos looper 1 rows\n    [1]  IMG_Foto=\"" + path + "\""), feina);
		assertTrue(totes.contains("STC_Treball=\"1002\" IMG_Foto=\"" + path + "\""), totes);
	}

	@Test
	void ajustosOnlyWithThePasswordShowsAndSavesTheSettings() throws Exception {
		// Both addresses reach the same server port, so saving `other` is a visible change while
		// the app keeps working.
		String url = "http://localhost:" + TestApp.server.port() + "/", other = "http://127.0.0.1:" + TestApp.server.port() + "/";
		try {
			String wrong = TestApp.user("open WIN_AjustosPass", "type EDT_Pass 1234", "click BTN_Acceptar");
			// A wrong password keeps WIN_AjustosPass on screen: the output ends with its accept
			// button, after the error.
			assertTrue(wrong.contains("[ERROR] Contraseña incorrecta") && wrong.endsWith("BTN_Acceptar button \"Aceptar\"\n"), wrong);
			String shown = TestApp.user("type EDT_Pass 1973", "click BTN_Acceptar");
			// The accepted password closes the password window before WIN_Ajustos is shown.
			assertNull(WDEcran.getFenetre("WIN_AjustosPass"));
			assertTrue(shown.contains("=== WIN_Ajustos \"Ajustes\" ===\n  EDT_IP_Ext edit \"Dirección externa\" = \"" + url + "\"\n  EDT_IP_Int edit \"Dirección interna\" = \"" + url
					+ "\"\n  EDT_Wifi edit \"WiFi\" = \"OFICINA\"\n  EDT_Segs_GPS edit \"Segundos GPS\" = \"60\"\n  EDT_Segs_Missatges edit \"Segundos mensajes\" = \"30\"\n"), shown);
			TestApp.user("type EDT_IP_Ext " + other, "type EDT_IP_Int " + other, "type EDT_Wifi OFICINA;TALLER", "type EDT_Segs_GPS 90", "type EDT_Segs_Missatges 45", "click BTN_Guardar");
			assertNull(WDEcran.getFenetre("WIN_Ajustos"));
			// Saving moves the global address to the new external address straight away.
			assertEquals(other, GWDCPconnexions.vWD_gsAdreca.getString());
			// The whole settings record is rewritten to conflt.cfg as one XML string, with the
			// typed values in their fields.
			assertEquals("<DADES><LINK_LOCAL>http://localhost:8083/</LINK_LOCAL><LINK>" + other + "</LINK><LINKINT>" + other + "</LINKINT><WIFI>OFICINA;TALLER</WIFI><SEG_GPS>90</SEG_GPS><SEG_MISSATGES>45</SEG_MISSATGES></DADES>",
					Files.readString(TestApp.dir.resolve("conflt.cfg")));
			String again = TestApp.user("open WIN_AjustosPass", "type EDT_Pass 1973", "click BTN_Acceptar");
			TestApp.user("close");
			// Opening the settings again shows the saved values, so they are read back and not
			// only kept on screen.
			assertTrue(again.contains("EDT_Wifi edit \"WiFi\" = \"OFICINA;TALLER\"\n  EDT_Segs_GPS edit \"Segundos GPS\" = \"90\"\n  EDT_Segs_Missatges edit \"Segundos mensajes\" = \"45\"\n"), again);
		} finally {
			// Runs even if an assertion fails, so the address changed by BTN_Guardar never stays
			// changed for later tests.
			TestApp.pointAt(TestApp.server.port());
		}
	}
}
