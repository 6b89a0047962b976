/*
 * Calls the app's utility procedures directly on the shared app started in @BeforeAll. Each call
 * runs under WDEcran.VERROU, or inside TestApp.printed, which takes that lock and captures the
 * screen output. The assertions pin exact strings, out-parameter messages, a timing window and the
 * printed lines. A change in spacing, case or message wording therefore shows up as a failure.
 */
package com.mycompany.logistica_transports.wdgen;

import static com.mycompany.logistica_transports.wdgen.TestApp.s;
import static org.junit.jupiter.api.Assertions.*;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDEcran;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** GWDCPutilitats: text helpers, waiting, zip extraction, file size wait, messages and the wait window. */
class UtilitatsTest {
	@BeforeAll
	static void start() throws Exception { TestApp.start(); }


	@Test
	void textHelpers() {
		synchronized (WDEcran.VERROU) {
			// The fragment is wrapped in a DADES root element, and the header is joined to it with
			// CRLF.
			assertEquals("<?xml version='1.0' encoding='UTF-8' standalone='yes'?>\r\n<DADES><A>1</A></DADES>", GWDCPutilitats.fWD_posarCapXML_comp(s("<A>1</A>")).getString());
			// Empty input gives empty output, with no header and no root.
			assertEquals("", GWDCPutilitats.fWD_posarCapXML_comp(s("")).getString());
			// Worked case: the text is trimmed and accents are stripped (ñ to N, ç to C). Spaces
			// become "_", the apostrophe and the CRLF each become one space, and everything is
			// upper-cased.
			assertEquals("CAMIO_D EN_JOSEP AEIOU_NC", GWDCPutilitats.fWD_formatString_comp(s("  Camió d'en Josep\r\nàéíóú ñç  ")).getString());
			// With false the same replacements apply but the case is kept: "Camió d'en" gives
			// "Camio_d en".
			assertEquals("Camio_d en x", GWDCPutilitats.fWD_formatString_comp(s(" Camió d'en\r\nx "), new WDBooleen(false)).getString());
			// Trace: "{" becomes "(" and each quote becomes a space. "&" becomes " AND ", which
			// leaves two spaces before b, and "}" becomes ")".
			assertEquals("( a :1 AND  b :2)", GWDCPutilitats.fWD_jSONparser_comp(s("{\"a\":1&\"b\":2}")).getString());
			WDObjet cond = s("");
			// cond is changed in place. Empty parts are skipped, and " AND " only goes between two
			// real parts, never in front of the first.
			GWDCPutilitats.fWD_afegirCondicio_comp(cond, s("a=1"));
			GWDCPutilitats.fWD_afegirCondicio_comp(cond, s(""));
			GWDCPutilitats.fWD_afegirCondicio_comp(cond, s("b=2"));
			assertEquals("a=1 AND b=2", cond.getString());
		}
	}

	@Test
	void waitCompWaitsTheSeconds() {
		synchronized (WDEcran.VERROU) {
			long t = System.nanoTime();
			GWDCPutilitats.fWD_wait_comp(new WDEntier4(1));
			long ms = (System.nanoTime() - t) / 1_000_000;
			// The window allows a slightly early wake and a slow machine. A wait taken as
			// milliseconds, or one lasting several seconds, would fall outside it.
			assertTrue(ms >= 980 && ms < 2500, "" + ms);
		}
	}

	@Test
	void extreureZipExtractsAllOrSaysWhy(@TempDir Path d) throws Exception {
		synchronized (WDEcran.VERROU) {
			Path zip = d.resolve("7.zip");
			try (ZipOutputStream o = new ZipOutputStream(Files.newOutputStream(zip))) {
				o.putNextEntry(new ZipEntry("front_7.jpg")); o.write("AB".getBytes());
				// One entry is in a subfolder, so extraction must create sub/ inside a target
				// folder that does not exist yet.
				o.putNextEntry(new ZipEntry("sub/x.txt")); o.write("C".getBytes());
			}
			WDObjet msg = s("");
			assertTrue(GWDCPutilitats.fWD_extreureZIP_comp(s(zip.toString()), s(d + "/out"), msg).getBoolean());
			assertEquals("AB", Files.readString(d.resolve("out/front_7.jpg")));
			assertEquals("C", Files.readString(d.resolve("out/sub/x.txt")));
			// msg is an out parameter, and it stays empty after a successful extraction.
			assertEquals("", msg.getString());
			// A missing zip returns false and writes the reason into the same msg object.
			assertFalse(GWDCPutilitats.fWD_extreureZIP_comp(s(d + "/none.zip"), s(d + "/out"), msg).getBoolean());
			assertEquals("El fichero no existe", msg.getString());
		}
	}

	@Test
	void esperarTamanyFitxerNeedsMoreThanTheSize(@TempDir Path d) throws Exception {
		synchronized (WDEcran.VERROU) {
			Path f = Files.write(d.resolve("f.bin"), new byte[1500]);
			// Only a size strictly above the limit passes. A 1500-byte file passes a limit of 1000
			// but fails a limit of 1500.
			assertTrue(GWDCPutilitats.fWD_esperarTamanyFitxer_comp(s(f.toString()), new WDEntier4(1000)).getBoolean());
			assertFalse(GWDCPutilitats.fWD_esperarTamanyFitxer_comp(s(f.toString()), new WDEntier4(1500)).getBoolean());
			// A limit of 0 accepts any existing file, including one with a single byte. A file
			// that never appears gives false even at 0, so the wait has an end.
			assertTrue(GWDCPutilitats.fWD_esperarTamanyFitxer_comp(s(f.toString()), new WDEntier4(0)).getBoolean());
			assertFalse(GWDCPutilitats.fWD_esperarTamanyFitxer_comp(s(d + "/none"), new WDEntier4(0)).getBoolean());
			// a file that the download writes a moment later is waited for
			Path later = d.resolve("later.bin");
			// The thread writes one byte after 300 ms. Its exceptions are swallowed, so a failed
			// write shows up as the next assertion failing.
			new Thread(() -> { try { Thread.sleep(300); Files.write(later, new byte[1]); } catch (Exception e) { } }).start();
			assertTrue(GWDCPutilitats.fWD_esperarTamanyFitxer_comp(s(later.toString()), new WDEntier4(0)).getBoolean());
		}
	}

	@Test
	void hgShowsTheWaitWindowOnce() {
		String out = TestApp.printed(() -> {
			// Trace: hiding when nothing is shown prints nothing, and the first show prints its
			// text. A second show while already showing prints nothing. After a hide, a show
			// without text prints the default "Comunicando...".
			GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
			GWDCPutilitats.fWD_hg_propi(new WDBooleen(true), s("Guardando"));
			GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));
			assertTrue(GWDCPutilitats.vWD_gbMostrant_HG.getBoolean());
			GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
			assertFalse(GWDCPutilitats.vWD_gbMostrant_HG.getBoolean());
			GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));
			GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
		});
		assertEquals("[WAIT] Guardando\n[WAIT] Comunicando...\n", out);
	}

	@Test
	void infoClosesTheWaitWindowAndShowsInfoOrError() {
		String out = TestApp.printed(() -> {
			// The test starts hidden so the following show is sure to print its wait line.
			GWDCPutilitats.fWD_hg_propi(new WDBooleen(false));
			GWDCPutilitats.fWD_hg_propi(new WDBooleen(true));
			// Info closes the wait window before printing, which the flag check below confirms.
			GWDCPutilitats.fWD_info_propi(s("Hecho"));
			assertFalse(GWDCPutilitats.vWD_gbMostrant_HG.getBoolean());
			// A true second argument prints the message with the ERROR tag instead of INFO.
			GWDCPutilitats.fWD_info_propi(s("Fallo"), new WDBooleen(true));
		});
		assertEquals("[WAIT] Comunicando...\n[INFO] Hecho\n[ERROR] Fallo\n", out);
	}
}
