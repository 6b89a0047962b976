/*
 * Drives the ticket editor window through scripted user commands run by TestApp.user, such as
 * click, open, draw, tab, type and net. The tests search the text each call returns for control
 * dumps, toasts and dialogs, and also check image files, firma records and the requests journaled
 * by the office server. Each test cleans up in finally with BTN_cancelar and
 * ClassesProjecteTest.closeImprimir, so WIN_Imprimir is not left open for the next one. The second
 * test also points the app back at the shared server and reloads the ticket config, because it
 * changed both.
 */
package com.mycompany.logistica_transports.wdgen;

import static com.mycompany.logistica_transports.wdgen.TestApp.s;
import static org.junit.jupiter.api.Assertions.*;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDEcran;
import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import server.CompanyServer;

/** The ticket editor: a damage marked on a side, the delivery data typed, the signatures taken, then saved. */
class EditorTicketTest {
	@BeforeAll
	static void start() throws Exception { TestApp.start(); }

	static boolean imprimirOpen() { return GWDPLogistica_Transports.getInstance().mWD_WIN_Imprimir.isOuverte(); }

	@Test
	void markedSidesTypedDataAndTheClientsSignatureReachTheOffice() throws Exception {
		// ownServer hands the body a server as s; its journal is read once the whole sequence has
		// run.
		ClassesProjecteTest.ownServer(s -> {
			Path dir = TestApp.dir;
			// The stroke on the left pane comes before that pane's tab is shown.
			String out = TestApp.user("click BTN_Refrescar1", "open WIN_Imprimir 1001", "draw IWC_left.IMG_Imatge 10 10 50 10");
			try {
				assertTrue(out.contains("IWC_left.IMG_Imatge is disabled"), out); // only the pane shown takes strokes
				// The first stroke lands on the pane that is shown; the typed client data is then
				// checked after moving to tab 1 and back to tab 7.
				out = TestApp.user("draw IMG_Imatge 10 20 60 20", "tab TAB_imprimir 7", "type EDT_NomCli Maria Soler", "type EDT_DniCli 99887766B",
						"type EDT_Color Gris", "tab TAB_imprimir 1", "tab TAB_imprimir 7");
				assertTrue(out.contains("EDT_NomCli edit \"Nombre cliente\" = \"Maria Soler\""), out); // kept when the pane is left
				out = TestApp.user("click BTN_Firma[1]", "draw IMG_Firma 5 5 80 40", "click BTN_Guardar", "tab TAB_imprimir 3",
						"draw IWC_left.IMG_Imatge 30 50 90 50", "click BTN_sortir");
				assertTrue(out.contains("[TOAST] Albarán del trabajo 1001 registrado"), out);
				assertTrue(out.contains("[INFO] Proceso de envío de fotografías ha finalizado CORRECTAMENTE\n=== WIN_Principal"), out);
				assertFalse(imprimirOpen());
				// The whole journal is joined, since every upload in this test goes to this
				// server.
				String sent = String.join("\n", s.journal);
				// the front saved when its pane lost the focus, the left one before the ticket was saved
				for (String f : new String[] {"front_1001.jpg", "left_rotacio.jpg", "firma_1_1001.jpg"})
					assertTrue(sent.contains("&nombre_foto=" + dir.resolve(f) + "&foto=["), f + "\n" + sent);
				assertTrue(sent.contains("<COLOR>Gris</COLOR>") && sent.contains("<RECDNI>99887766B</RECDNI><RECNOM>Maria Soler</RECNOM>")
						&& sent.contains("<MAIL>anna.puig@example.com</MAIL>"), sent); // typed, and as the office gave it
				// the office's zip of the ticket now gives the marked front back
				TestApp.user("open WIN_Imprimir 1001");
				// (35,20) lies on the stroke drawn from (10,20) to (60,20) on the front pane, so
				// it must come back strongly red.
				Color c = new Color(ImageIO.read(dir.resolve("front_1001.jpg").toFile()).getRGB(35, 20));
				assertTrue(c.getRed() > 180 && c.getGreen() < 90 && c.getBlue() < 90, c.toString());
			} finally {
				TestApp.user("click BTN_cancelar");
				ClassesProjecteTest.closeImprimir();
			}
		});
	}

	@Test
	void openedOnTheDeliveryPaneItKeepsTheTypedDataAndARefusedSaveOrACancelLeavesItDrawable() throws Exception {
		Path d = TestApp.copyOfData(), c = d.resolve("config_ticket.txt");
		// replaceFirst turns POSENT and TIKBLOCK on in this test's own copy of the config.
		Files.writeString(c, Files.readString(c).replaceFirst("POSENT: N", "POSENT: S").replaceFirst("TIKBLOCK: N", "TIKBLOCK: S"));
		CompanyServer s = CompanyServer.start(0, d);
		try {
			TestApp.pointAt(s.port());
			// The config is loaded again after the app points at the new server, so the ticket
			// object takes the changed file.
			synchronized (WDEcran.VERROU) { GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).fWD_carregarConfig(); }
			String out = TestApp.user("click BTN_Refrescar1", "open WIN_Imprimir 1001", "type EDT_NomEnt Jordi Serra", "tab TAB_imprimir 3", "tab TAB_imprimir 7");
			assertTrue(out.contains("EDT_NomEnt edit \"Nombre entrega\" = \"Jordi Serra\""), out);
			// the client has not signed: the save is refused
			out = TestApp.user("tab TAB_imprimir 2", "click BTN_sortir", "draw IWC_rear.IMG_Imatge 40 60 280 60");
			assertTrue(out.contains("faltan firmas obligatorias") && !out.contains("is disabled"), out);
			// a cancelled ticket sent nothing: its signatures are not locked
			out = TestApp.user("click BTN_cancelar", "open WIN_Imprimir 1001", "click BTN_Firma[1]", "draw IMG_Firma 5 5 80 40");
			assertTrue(out.contains("=== WIN_Firma") && !out.contains("is disabled"), out);
			TestApp.user("close");
		} finally {
			TestApp.user("click BTN_cancelar");
			ClassesProjecteTest.closeImprimir();
			TestApp.pointAt(TestApp.server.port());
			// The shared server's config is loaded again before this test's server stops.
			synchronized (WDEcran.VERROU) { GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).fWD_carregarConfig(); }
			s.stop();
		}
	}

	@Test
	void theDriverSignsWithHisStoredSignature() throws Exception {
		// BTN_Firma[2] is the driver's signature on job 1002.
		String out = TestApp.user("click BTN_Refrescar1", "open WIN_Imprimir 1002", "tab TAB_imprimir 7", "click BTN_Firma[2]");
		try {
			assertTrue(out.contains("=== WIN_Firma \"Firma del conductor\" ===") && out.contains("BTN_Conductor button"), out);
			out = TestApp.user("click BTN_Conductor");
			assertTrue(out.contains("=== WIN_Imprimir"), out);
			// The driver's signature must be a byte-for-byte copy of the stored base signature.
			assertArrayEquals(Files.readAllBytes(TestApp.dir.resolve("base_firma_empleat.jpg")), Files.readAllBytes(TestApp.dir.resolve("firma_2_1002.jpg")));
			synchronized (WDEcran.VERROU) {
				WDObjet f = WDAPIHF.getFichierSansCasseNiAccent("firma");
				// Positions the firma record of phase 1002 so its path can be read.
				WDAPIHF.hLitRecherche(f, s("fir_fase"), new WDEntier4(1002));
				assertEquals(TestApp.dir.resolve("firma_2_1002.jpg").toString(), f.get("fir_ruta").getString());
			}
		} finally {
			TestApp.user("click BTN_cancelar");
			ClassesProjecteTest.closeImprimir();
		}
	}
}
