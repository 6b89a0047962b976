/*
 * Covers the flows that move files between the app and the company server: photo validation and
 * upload, the ticket's signature configuration, job images delivered in a zip, posting a ticket
 * with its signature to get a PDF, the driver's stored signature, the version check and login.
 * Checks compare request lines in the server's journal, files written to the app directory, and
 * the app's HF records. The version and login tests start a throwaway server on a temporary
 * directory, point http.proxyPort at it, and restore the previous port afterwards. Window steps go
 * through TestApp.user, which takes text commands and returns what the screen shows.
 */
package com.mycompany.logistica_transports.wdgen;

import static com.mycompany.logistica_transports.wdgen.TestApp.s;
import static org.junit.jupiter.api.Assertions.*;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDEcran;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Supplier;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import server.CompanyServer;

/** Photos, tickets, signatures, version check and login against the company server stand-in. */
class ServidorTicketTest {
	/**
	 * Source files on the server side, used for byte-for-byte comparison with what the app
	 * downloaded.
	 */
	static final Path DATA = Path.of("stubs/server/data");

	@BeforeAll
	static void start() throws Exception { TestApp.start(); }

	/**
	 * The app's single global ticket, shared by every test that uses it.
	 */
	static GWDCticket ticket() { return GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class); }

	/** Requests the server got since index from (photo bytes shown as their count). */
	static String since(int from) {
		List<String> j = TestApp.server.journal;
		// Reads under the list's monitor; callers pass the journal size taken before their call,
		// so only requests made since then come back.
		synchronized (j) { return String.join("\n", j.subList(from, j.size())); }
	}

	/** Runs a call of the app's procedures and returns what the screen printed. */
	static String screen(Supplier<Object> call) {
		// Prints the call's result after "=> ", so the output holds both the app's messages and
		// its return value.
		return TestApp.printed(() -> WDEcran.ecrire("=> " + call.get()));
	}

	@Test
	void photoIsValidatedUploadedAndItsRecordDropped() throws Exception {
		GWDCgestioFotos g = GWDPLogistica_Transports.vWD_gclGestFotos.checkType(GWDCgestioFotos.class);
		// The app reads this property as the image the camera returns.
		System.setProperty("wd.camera.image", TestApp.dir.resolve("car_alb_front_base.jpg").toString());
		String path, clau;
		synchronized (WDEcran.VERROU) {
			// Creates a photo record for job 1002; its path and key are then read back from the
			// fotografies file.
			g.fWD_crearFoto(new WDBooleen(false), new WDEntier4(1002), new WDBooleen(false));
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("fotografies"), s("fot_trabaj"), new WDEntier4(1002));
			path = WDAPIHF.getFichierSansCasseNiAccent("fotografies").get("fot_path").getString();
			clau = WDAPIHF.getFichierSansCasseNiAccent("fotografies").get("fot_clave").getString();
		}
		long size = Files.size(Path.of(path));
		int j = TestApp.server.journal.size();
		// The upload returns "1" on success.
		String out = screen(() -> g.fWD_enviarThread(s(path), new WDEntier4(1002), new WDBooleen(false), s(clau), new WDBooleen(true)).getString());
		assertTrue(out.contains("=> 1"), out);
		String sent = since(j);
		assertTrue(sent.contains("metode=foto_validar&dispositiu=0A:1B:2C:3D:4E:5F&trabajo=1002"), sent);
		// Validation comes before the upload, and the upload lists the photo's name and its size
		// in bytes.
		assertTrue(sent.contains("metode=foto&trabajo=1002&fecha=") && sent.contains("&nombre_foto=" + path + "&foto=[" + size + " bytes]"), sent);
		synchronized (WDEcran.VERROU) {
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("fotografies"), s("fot_clave"), s(clau));
			// A successful upload deletes the photo's record.
			assertFalse(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("fotografies")).getBoolean());
		}
		// a job the office does not know: refused at validation, nothing uploaded, the error kept for the photo
		j = TestApp.server.journal.size();
		String other = TestApp.dir.resolve("car_alb_rear_base.jpg").toString();
		out = screen(() -> g.fWD_enviarThread(s(other), new WDEntier4(9999), new WDBooleen(false), s("77"), new WDBooleen(true)).getString());
		assertTrue(out.contains("=> 0"), out);
		assertFalse(since(j).contains("metode=foto&"), since(j));
		// The refusal message is kept under the key 77 passed to the send, and recuperarError
		// reads it back.
		assertEquals("ERROR: El trabajo no existe", g.fWD_recuperarError(s("77")).getString());
	}

	@Test
	void ticketConfigurationIsLoadedPerActivity() {
		GWDCticket t = ticket();
		synchronized (WDEcran.VERROU) {
			// With the stored configuration emptied, carregarConfig has to fetch it from the
			// server again.
			t.mWD_m_sConfig.setValeur("");
			t.fWD_carregarConfig();
			// Assigning the phase clears the loaded activity, so carregarActivitat comes after it.
			t.fWD_assignarFase(new WDEntier4(1003));
			// Activity 1 with a date for signature 1 and language 1.
			t.fWD_carregarActivitat(s("1"), s("<DATA_1>15/12/2025</DATA_1>"), s("1"));
		}
		GWDCSTConfig c = t.mWD_m_stConf.checkType(GWDCSTConfig.class);
		assertEquals("2", c.mWD_firmes.getProp(EWDPropriete.PROP_OCCURRENCE).getString());
		assertEquals("Documentación del vehículo", c.mWD_check.get(1).getString());
		GWDCSTFirma f = c.mWD_firmes.get(1).checkType(GWDCSTFirma.class);
		assertEquals("Firma del cliente", f.mWD_titol.getString());
		assertTrue(f.mWD_obligatoria.getBoolean());
		assertEquals("15/12/2025", f.mWD_valorData.getString());
		assertEquals("Declaro que el vehicle\r\nes lliura en l'estat indicat", f.mWD_traduc.get(1).checkType(GWDCSTTraduc.class).mWD_texte.getString());
		// an activity without its own configuration takes the default one
		synchronized (WDEcran.VERROU) { t.fWD_carregarActivitat(s("9"), s(""), s("")); }
		c = t.mWD_m_stConf.checkType(GWDCSTConfig.class);
		// The default configuration used for activity 9 has key 2 and a single signature.
		assertEquals("2", c.mWD_clau.getString());
		assertEquals("1", c.mWD_firmes.getProp(EWDPropriete.PROP_OCCURRENCE).getString());
	}

	@Test
	void openingATicketLoadsItsImagesFromTheZip() throws Exception {
		// Refreshes the jobs, then opens the print window for job 1001, which downloads and
		// unpacks that job's zip.
		String out = TestApp.user("click BTN_Refrescar1", "open WIN_Imprimir 1001");
		try {
			Path front = TestApp.dir.resolve("front_1001.jpg"), left = TestApp.dir.resolve("left_1001.jpg");
			assertArrayEquals(Files.readAllBytes(DATA.resolve("fotos/1001/front_1001.jpg")), Files.readAllBytes(front));
			assertTrue(out.contains("IMG_Imatge image = \"front_1001.jpg\""), out);
			var l = ImageIO.read(left.toFile());
			assertEquals(120, l.getWidth()); // turned back upright: the left side is kept turned on the server
			assertEquals(200, l.getHeight());
			// The zip is removed once its images are extracted.
			assertFalse(Files.exists(TestApp.dir.resolve("1001.zip")));
		} finally {
			TestApp.user("click BTN_cancelar");
		}
	}

	@Test
	void postingATicketNeedsItsSignaturesThenGivesThePdf() throws Exception {
		// Loads the ticket configuration before the window uses it.
		synchronized (WDEcran.VERROU) { ticket().fWD_carregarConfig(); }
		int j = TestApp.server.journal.size();
		// Queues the answer 1 for the dialog shown while the ticket is posted.
		WDEcran.setEntree(new StringReader("1\n"), false);
		String out = TestApp.user("click BTN_Refrescar1", "open WIN_Imprimir 1003", "menu OPT_Moto1", "click BTN_download");
		Path sig = TestApp.dir.resolve("firma_1_1003.jpg");
		byte[] signed;
		try {
			// With no signature file, posting is refused and no generar_albara_post request is
			// sent.
			assertTrue(out.contains("faltan firmas obligatorias"), out);
			assertFalse(since(j).contains("generar_albara_post"));
			// the customer signs (activity 1 asks for signature 1)
			WDChaineU msg = new WDChaineU();
			// Saves signature 1 of phase 1003 to sig; msg holds the reason if it fails.
			synchronized (WDEcran.VERROU) { assertTrue(ticket().fWD_guardar(s("IWC_front.IMG_Imatge"), s(sig.toString()), s("fir_ruta"), s("fir_refere"), msg, new WDEntier4(1)).getBoolean(), msg.getString()); }
			signed = Files.readAllBytes(sig);
			out = TestApp.user("click BTN_download");
			assertTrue(out.contains("Albarán del trabajo 1003 registrado"), out);
			String sent = since(j);
			// The signature is uploaded by its path and size, and the ticket XML carries the job,
			// PDF flag and vehicle ticket 2.
			assertTrue(sent.contains("&nombre_foto=" + sig + "&foto=[" + signed.length + " bytes]"), sent);
			assertTrue(sent.contains("<TREBALLTIK>1003</TREBALLTIK><COLOR></COLOR><GENPDF>S</GENPDF><COMENTARIS></COMENTARIS><VEHICLETICKET>2</VEHICLETICKET>"), sent);
			// The PDF is named after the device id and placed in the app's public directory.
			Path pdf = Path.of(GWDCPmetodesGet.fWD_obtenirDirPublic_comp().getString() + "ticket_0A:1B:2C:3D:4E:5F.pdf");
			// ISO-8859-1 maps every byte to one char, so the binary PDF reads without decoding
			// errors and its text operators can be searched.
			String p = Files.readString(pdf, StandardCharsets.ISO_8859_1);
			assertTrue(p.startsWith("%PDF") && p.contains("(ALBARAN DEL TRABAJO 1003)") && p.contains("(VEHICLETICKET: 2)"), p);
		} finally {
			TestApp.user("click BTN_cancelar");
		}
		// the office's next answers: the job holds the ticket, the ticket's zip the signature
		int n = GWDPLogistica_Transports.vWD_garrRegistres.getProp(EWDPropriete.PROP_OCCURRENCE).getInt();
		// After posting, the reloaded job 1003 holds vehicle ticket 2.
		for (int i = 1; i <= n; i++) {
			GWDCactuacio a = GWDPLogistica_Transports.vWD_garrRegistres.get(i).checkType(GWDCactuacio.class);
			if (a.mWD_m_sSubclau.getString().equals("1003")) assertEquals(2, a.mWD_m_nVehicleTicket.getInt());
		}
		// Reopening downloads the ticket's zip again, and the signature file comes back with the
		// same bytes as saved.
		TestApp.user("open WIN_Imprimir 1003");
		try {
			assertArrayEquals(signed, Files.readAllBytes(sig));
		} finally {
			TestApp.user("click BTN_cancelar");
		}
	}

	@Test
	void driversSignatureIsFetchedAndSignsTheTicket() throws Exception {
		TestApp.user("click BTN_Refrescar1", "open WIN_Imprimir 1002");
		try {
			byte[] base = Files.readAllBytes(TestApp.dir.resolve("base_firma_empleat.jpg"));
			// Opening the window fetched the driver's base signature, identical to the server's
			// file.
			assertArrayEquals(Files.readAllBytes(DATA.resolve("www/firmes/firma_17.jpg")), base);
			synchronized (WDEcran.VERROU) {
				assertTrue(ticket().fWD_existeixFirmaXofer().getBoolean());
				WDChaineU msg = new WDChaineU();
				// An empty path with signature key 2 and the last flag true stores the driver's
				// signature; the record for phase 1002 then has key 2.
				assertTrue(ticket().fWD_guardarFirma(s(""), msg, new WDEntier4(2), new WDBooleen(true)).getBoolean(), msg.getString());
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("firma"), s("fir_fase"), new WDEntier4(1002));
				assertEquals("2", WDAPIHF.getFichierSansCasseNiAccent("firma").get("fir_clau").getString());
			}
			// The saved signature file is a copy of the base signature.
			assertArrayEquals(base, Files.readAllBytes(TestApp.dir.resolve("firma_2_1002.jpg")));
		} finally {
			TestApp.user("click BTN_cancelar");
		}
	}

	@Test
	void versionCheckOffersANewerVersion(@org.junit.jupiter.api.io.TempDir Path d) throws Exception {
		// Saved so each throwaway server can be replaced by the shared one afterwards.
		String port = System.getProperty("http.proxyPort");
		// Against the shared server no dialog appears.
		assertFalse(screen(() -> GWDCPutilitats.fWD_validarVersio_comp().getString()).contains("[DIALOG]"));
		// compared as numbers: 1.1.99.0 is older than the app's 1.1.928.0, 1.1.1000.0 newer
		for (String v : new String[] {"1.1.99.0", "1.1.1000.0"}) {
			Files.writeString(d.resolve("empresa.txt"), "APLICACIO: logistica_transportes\n  VERSION: " + v + "\n");
			CompanyServer office = CompanyServer.start(0, d);
			try {
				System.setProperty("http.proxyPort", String.valueOf(office.port()));
				// Answers 2 to the dialog, so no download is opened.
				WDEcran.setEntree(new StringReader("2\n"), false);
				String out = screen(() -> GWDCPutilitats.fWD_validarVersio_comp().getString());
				// Only the newer version shows the warning dialog.
				assertEquals(v.equals("1.1.1000.0"), out.contains("[DIALOG] ATENCI"), out);
				assertFalse(out.contains("OPEN:"), out);
			} finally {
				// Clears any unread answer so it cannot reach a later dialog.
				WDEcran.setEntree(new StringReader(""), false);
				System.setProperty("http.proxyPort", port);
				office.stop();
			}
		}
	}

	@Test
	void loginSendsThePasswordAsTyped(@org.junit.jupiter.api.io.TempDir Path d) throws Exception {
		String port = System.getProperty("http.proxyPort");
		// The password contains '#', '&', '%' and a space, each of which must reach the server
		// unchanged.
		Files.writeString(d.resolve("empresa.txt"), "USUARI: transports\n  password: ruta#20&25% b\n  EMPRESA:\n    IP_EXTERNA: localhost\n    PUERTO_IP_EXTERNA: {PORT}\n");
		CompanyServer office = CompanyServer.start(0, d);
		try {
			System.setProperty("http.proxyPort", String.valueOf(office.port()));
			// Succeeds only if the server receives the password exactly as it was passed.
			synchronized (WDEcran.VERROU) { assertTrue(GWDCPutilitats.fWD_autenticacio_comp(s("transports"), s("ruta#20&25% b")).getBoolean()); }
		} finally {
			System.setProperty("http.proxyPort", port);
			office.stop();
			// Login can change the app's server address, so the app is pointed back at the shared
			// server.
			TestApp.pointAt(TestApp.server.port());
		}
	}

	@Test
	void loginLoadsTheCompanysNetworkSettings() throws Exception {
		Path dest = TestApp.dir.resolve("login_firma.jpg");
		try {
			synchronized (WDEcran.VERROU) {
				// Both addresses are cleared so that only the login can set them.
				GWDCPconnexions.vWD_gsAdreca_Ext.setValeur("");
				GWDCPconnexions.vWD_gsAdreca_Int.setValeur("");
				assertFalse(GWDCPutilitats.fWD_autenticacio_comp(s("transports"), s("mala")).getBoolean());
				// A wrong password leaves the address empty.
				assertEquals("", GWDCPconnexions.vWD_gsAdreca.getString());
				assertTrue(GWDCPutilitats.fWD_autenticacio_comp(s("transports"), s("ruta2025")).getBoolean());
				// A correct login sets the address to the shared server's host and port with a
				// trailing slash, and loads the company's phone and current warehouse.
				assertEquals("localhost:" + TestApp.server.port() + "/", GWDCPconnexions.vWD_gsAdreca.getString());
				assertEquals("972100200", GWDCPconnexions.vWD_gsTelefon_Central.getString());
				assertEquals("Campa Girona", GWDCPconnexions.vWD_gsMagatzem_Actual.getString());
				// the company's address serves the app's requests and downloads
				assertTrue(GWDCPconnexions.fWD_descarregarFitxer_comp(s("firmes/firma_17.jpg"), s(dest.toString()), new WDEntier4(1000)).getBoolean());
			}
			// More than 1000 bytes shows a real file was downloaded, not an empty or error answer.
			assertTrue(Files.size(dest) > 1000);
		} finally {
			// Points the app back at the shared server's port, which also resets the addresses the
			// login set.
			TestApp.pointAt(TestApp.server.port());
		}
	}
}
