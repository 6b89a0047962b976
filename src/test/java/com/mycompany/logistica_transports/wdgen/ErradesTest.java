/*
 * Reproduces faults seen in use and checks how the app handles them: an unreachable server, slow
 * replies and replies that say ERROR, network titles, the message poll, clocking in and out, photo
 * batches with missing files, ticket sends, grouped signatures and a cancelled ubicacions choice.
 * It reuses DadesTest's static helpers and starts extra CompanyServer instances on copies of the
 * test data. Each such test points the app at its server and, in finally, back at TestApp.server
 * before stopping it. Direct procedure calls and record reads run under WDEcran.VERROU. Requests
 * are checked through sent(), which joins the journal from a size saved before the step.
 */
package com.mycompany.logistica_transports.wdgen;

import static com.mycompany.logistica_transports.wdgen.DadesTest.*;
import static org.junit.jupiter.api.Assertions.*;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.WDEcran;
import com.sun.net.httpserver.HttpServer;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import server.CompanyServer;

/** What went wrong in use: failed requests taken as answers, network titles, messages and presence, photo batches, tickets. */
class ErradesTest {
	@BeforeAll
	static void start() throws Exception { TestApp.start(); }

	static GWDPLogistica_Transports app() { return GWDPLogistica_Transports.getInstance(); }

	/**
	 * The journal is read under its own monitor. from is a size taken earlier, so only later
	 * requests are joined.
	 */
	static String sent(CompanyServer srv, int from) {
		synchronized (srv.journal) { return String.join("\n", srv.journal.subList(from, srv.journal.size())); }
	}

	/**
	 * split with limit -1 keeps trailing empty pieces, so a part at the very end is still counted:
	 * "a&b&" split on "&" gives 3 pieces, so 2. Pattern.quote makes characters such as & and ?
	 * literal.
	 */
	static long count(String text, String part) { return text.split(java.util.regex.Pattern.quote(part), -1).length - 1; }

	@Test
	void aServerThatCannotBeReachedIsAFailure() throws Exception {
		int dead;
		// The socket is closed at once, leaving a port on which nothing listens.
		try (ServerSocket s = new ServerSocket(0)) { dead = s.getLocalPort(); }
		Path base = TestApp.dir.resolve("sense_firma.jpg");
		try {
			TestApp.pointAt(dead);
			String out = TestApp.user("click BTN_Refrescar1");
			assertTrue(out.contains("[INFO] ERROR: No se ha realizar la conexión con el servidor"), out);
			synchronized (WDEcran.VERROU) {
				assertFalse(GWDCPconnexions.fWD_cridaPost_comp(s("metode=generar_albara_post"), new WDBooleen(true)).getBoolean());
				// the unread messages stay on the badge when they cannot be fetched again
				app().vWD_gnMissatges_Nous.setValeur(1);
				app().vWD_gnMissatges_No_Llegits.setValeur(1);
				assertFalse(GWDCPCOL_GlobalProcedures.fWD_carregar_missatges().getBoolean());
				assertEquals("1 1", app().vWD_gnMissatges_Nous.getString() + " " + app().vWD_gnMissatges_No_Llegits.getString());
				// an internal address whose probe ends in an error is not reachable
				assertFalse(GWDCPconnexions.fWD_comprovarIPInterna_comp(s("http://localhost:99999")).getBoolean());
			}
			GWDCticket t = new GWDCticket();
			// A new ticket object is used with its base signature path set by field name; the base
			// file is checked once the app is back online.
			t.get("m_sRutaFirmaBase").setValeur(base.toString());
			out = TestApp.printed(() -> assertFalse(t.fWD_existeixFirmaXofer().getBoolean()));
			assertTrue(out.contains("No se ha podido descargar la firma del conductor"), out);
		} finally {
			TestApp.pointAt(TestApp.server.port());
			// Refreshing against the shared server restores the jobs the later tests expect.
			TestApp.user("click BTN_Refrescar1");
		}
		// online the driver's signature is fetched, and then it is there
		GWDCticket t = new GWDCticket();
		t.get("m_sRutaFirmaBase").setValeur(base.toString());
		synchronized (WDEcran.VERROU) { assertTrue(t.fWD_existeixFirmaXofer().getBoolean()); }
		// The driver's signature was downloaded to the base path and is not empty.
		assertTrue(Files.size(base) > 0);
	}

	@Test
	void theNetworkActionRetitlesTheConnection() throws Exception {
		String url = "http://localhost:" + TestApp.server.port() + "/";
		assertEquals(20, GWDCPconnexions.vWD_gnSegons_Timeout.getInt(), "seconds");
		// the time-out is seconds: an answer a third of a second late still comes, after a photo post too
		HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Every reply from this server waits 300 ms and then sends the two bytes of "ok"; the
		// declared length matches the body.
		slow.createContext("/", x -> {
			try { Thread.sleep(300); } catch (InterruptedException e) { }
			x.sendResponseHeaders(200, 2);
			x.getResponseBody().write("ok".getBytes());
			x.close();
		});
		// The declared length of 11 is the byte length of this body.
		slow.createContext("/error.asp", x -> {
			x.sendResponseHeaders(200, 11);
			x.getResponseBody().write("ERROR: nada".getBytes());
			x.close();
		});
		slow.start();
		try {
			String at = "http://localhost:" + slow.getAddress().getPort() + "/";
			WDObjet lent = s(TestApp.dir.resolve("lent.txt").toString());
			synchronized (WDEcran.VERROU) {
				GWDCPinicialitzar.fWD_actTimeoutHTTP_comp(n(20)); // as the start sets it
				// The download through the slow server must still succeed under the 20 s time-out.
				assertTrue(GWDCPconnexions.fWD_descarregarFitxer_comp(s("lent.txt"), lent, n(1000), s(at)).getBoolean());
				assertTrue(GWDCPconnexions.fWD_cridaHTTPRequest_global(s(at + "foto.asp"), s("<FOTO/>"), new WDBooleen(true)).getBoolean());
				// a reply that says ERROR is a failure
				assertFalse(GWDCPconnexions.fWD_cridaHTTPRequest_global(s(at + "error.asp"), s("<FOTO/>"), new WDBooleen(true)).getBoolean());
				assertTrue(GWDCPconnexions.fWD_descarregarFitxer_comp(s("lent.txt"), lent, n(1000), s(at)).getBoolean());
			}
		} finally {
			slow.stop(0);
		}
		String in = GWDCPconnexions.vWD_gsAdreca_Int.getString();
		try {
			// The map window is opened first, and the net command then switches to mobile with it
			// on screen.
			String out = TestApp.user("open WIN_mapa 0 0 \"\"", "net mobile");
			assertTrue(out.contains("STC_Internet_ok label \"CONECTADO POR 4G - " + url + "\"\n"), out);
			out = TestApp.user("net none");
			assertTrue(out.contains("STC_Internet label \"SIN CONEXIÓN A INTERNET\"\n"), out);
			// on WiFi with no internal address: the external one, named as such
			GWDCPconnexions.vWD_gsAdreca_Int.setValeur("");
			out = TestApp.user("net wifi");
			assertTrue(out.contains("STC_Internet_ok label \"CONECTADO  POR WIFI (EXTERNA) - " + url + "\"\n"), out);
			assertEquals("WIFI EXTERNA", GWDCPconnexions.vWD_gsWIFI_Nom.getString());
		} finally {
			GWDCPconnexions.vWD_gsAdreca_Int.setValeur(in);
			// WiFi is restored and the map window closed even if an assertion failed.
			TestApp.user("net wifi", "close");
		}
	}

	@Test
	void messagesPresenceAndDocuments() throws Exception {
		// The poll interval is saved and restored in finally along with the GPS flag.
		int segons = GWDCPconnexions.vWD_gnSegonsMissatges.getInt();
		try {
			// GPS not started: the messages poll still waits between requests
			GWDCPconnexions.vWD_gnSegonsMissatges.setValeur(1);
			app().vWD_gbIniciat_GPS.setValeur(false);
			// Requests are counted only in the 1.5 s after this wait.
			Thread.sleep(2500);
			int j = TestApp.server.journal.size();
			Thread.sleep(1500);
			// At 1 s between polls, a 1.5 s window holds at most 2 message requests; a poll that
			// did not wait would send many more.
			assertTrue(count(sent(TestApp.server, j), "missatges_grua") < 3, () -> sent(TestApp.server, j));
		} finally {
			GWDCPconnexions.vWD_gnSegonsMissatges.setValeur(segons);
			app().vWD_gbIniciat_GPS.setValeur(true);
		}
		Path d = TestApp.copyOfData();
		// A fresh server on a copy of the data, so clocking in and out does not change the shared
		// server's data.
		CompanyServer srv = CompanyServer.start(0, d);
		try {
			TestApp.pointAt(srv.port());
			synchronized (WDEcran.VERROU) {
				assertTrue(GWDCPCOL_Presencia.fWD_iniciar_presencia().getBoolean());
				assertTrue(app().vWD_gbMarcada_Entrada.getBoolean());
				assertTrue(GWDCPCOL_Presencia.fWD_finalitzar_presencia().getBoolean());
				assertFalse(app().vWD_gbMarcada_Entrada.getBoolean(), "clocked out");
			}
			// A folder path ending in a slash leaves the file name blank, which the procedure
			// reports and refuses.
			String out = TestApp.printed(() -> assertFalse(GWDCPCOL_GlobalProcedures.fWD_mostrar_document(s("serveis/1001/"), n(1001)).getBoolean()));
			assertTrue(out.contains("Nombre de fichero no válido (en blanco)"), out);
		} finally {
			TestApp.pointAt(TestApp.server.port());
			srv.stop();
		}
	}

	@Test
	void photoBatchesSendTheShrunkCopyAndEnd() throws Exception {
		GWDCgestioFotos g = fotos();
		Path dir = Files.createTempDirectory("cam");
		// A small 60x40 camera picture, and a 700x700 noisy one meant to exceed the size limit.
		Path a = DispositiuTest.imatge(dir.resolve("a.jpg"), 60, 40, false, 0.9f);
		Path gran = DispositiuTest.imatge(dir.resolve("gran.jpg"), 700, 700, true, 1f);
		String camera = System.getProperty("wd.camera.image");
		synchronized (WDEcran.VERROU) {
			try {
				// Two shots separated by ';' are returned in turn, and then the camera is
				// cancelled.
				System.setProperty("wd.camera.image", a + ";" + a);
				assertTrue(g.fWD_crearFoto(new WDBooleen(false), n(7101), new WDBooleen(false)).getBoolean(), "two photos stored, then cancelled");
				// An empty value cancels before any shot.
				System.setProperty("wd.camera.image", "");
				assertFalse(g.fWD_crearFoto(new WDBooleen(false), n(7101), new WDBooleen(false)).getBoolean(), "cancelled at once");
			} finally {
				if (camera == null) System.clearProperty("wd.camera.image"); else System.setProperty("wd.camera.image", camera);
			}
			List<String> rows = photos(7101);
			assertEquals(2, rows.size(), rows.toString());
			// Rows read "clave path": the path is everything after the clave and one space, so a
			// path with spaces stays whole.
			String clauB = rows.get(1).split(" ")[0], pathB = rows.get(1).substring(clauB.length() + 1);
			Files.delete(Path.of(pathB));
			// The second photo's file is gone; sending it prints the notice naming its clave.
			String out = TestApp.printed(() -> g.fWD_enviarThread(s(pathB), n(7101), new WDBooleen(false), s(clauB), new WDBooleen(true)));
			assertTrue(out.contains("No existe la imagen con subclave " + clauB + " . "), out);
			assertEquals(List.of(rows.get(0)), photos(7101), "the missing photo's own row goes");
			// The remaining row of job 7101 is removed so it is not left pending.
			WDAPIHF.hLitRecherche(file("fotografies"), WDAPIHF.getRubriqueSansCasseNiAccent("fot_trabaj"), n(7101));
			WDAPIHF.hSupprime(file("fotografies"));

			// a photo above MAXSIZEFOT is sent shrunk
			assertTrue(Files.size(gran) > g.mWD_gnFotosMaxSize.getInt() * 1024L);
			int j = TestApp.server.journal.size();
			assertTrue(g.fWD_enviarThread(s(gran.toString()), n(1002), new WDBooleen(false), n(0), new WDBooleen(false)).getBoolean());
			// Takes N from the first "&foto=[N bytes]" in the new requests; (?s) lets .* run over
			// line breaks. If the pattern is absent, the whole text is left and parseLong throws.
			long bytes = Long.parseLong(sent(TestApp.server, j).replaceAll("(?s).*&foto=\\[(\\d+) bytes\\].*", "$1"));
			assertTrue(bytes < g.mWD_gnFotosMaxSize.getInt() * 1024L, bytes + " bytes");

			// a batch with a photo whose file is gone, after a batch that never closed, still ends
			System.setProperty("wd.camera.image", a + ";" + a);
			try { g.fWD_crearFoto(new WDBooleen(false), n(1002), new WDBooleen(false)); }
			finally { if (camera == null) System.clearProperty("wd.camera.image"); else System.setProperty("wd.camera.image", camera); }
			rows = photos(1002);
			// The file of the last photo taken is deleted; split with limit 2 keeps the path
			// whole.
			Files.delete(Path.of(rows.get(rows.size() - 1).split(" ", 2)[1]));
			// Counters of 3 to send and 2 sent stand for an earlier batch that never closed.
			g.mWD_gnFotos_A_Enviar.setValeur(3);
			g.mWD_gnFotos_A_Enviar_OK.setValeur(2);
			file("QRY_Fotografies_feina").getRubriqueSansCasseNiAccent("treball").setValeur(1002);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("QRY_Fotografies_feina"));
			g.fWD_enviarQuery(s("QRY_Fotografies_feina"), s(""), s(""));
			out = TestApp.printed(() -> assertTrue(g.fWD_comprovarEnviament().getBoolean()));
			assertTrue(out.contains("finalizado CORRECTAMENTE"), out);
			// All rows of 1002 are gone, including the one whose file was missing.
			assertEquals(0, photos(1002).size());

			// the photo badge shows pending photos off WiFi too; only the button needs WiFi
			takePhoto(1002);
		}
		// The WiFi-only flag is saved; with it on, sending photos needs WiFi.
		boolean wifi = GWDCPconnexions.vWD_gbFotos_Wifi.getBoolean();
		try {
			GWDCPconnexions.vWD_gbFotos_Wifi.setValeur(true);
			app().getWIN_Principal().mWD_IMG_Fotos.setProp(EWDPropriete.PROP_VISIBLE, false); // as after a start with none
			TestApp.user("net mobile");
			// The photo info is refreshed and the screen printed, so the dump shows the badge and
			// the button.
			String out = TestApp.printed(() -> { g.fWD_mostrar_info_fotos(); WDEcran.afficher(); });
			// The badge shows the pending count on mobile, while the send button is hidden.
			assertTrue(out.contains("IMG_Fotos image \"Fotos\" = \"\"\n  STC_Numero_Fotos label \"" + g.fWD_numero_fotos(n(0)).getInt() + "\"\n  BTN_Enviar_Fotos button \"Enviar fotos\" (hidden)\n"), out);
		} finally {
			GWDCPconnexions.vWD_gbFotos_Wifi.setValeur(wifi);
			TestApp.user("net wifi");
			synchronized (WDEcran.VERROU) {
				while (WDAPIHF.hLitRecherche(file("fotografies"), WDAPIHF.getRubriqueSansCasseNiAccent("fot_trabaj"), n(1002)).getBoolean()) WDAPIHF.hSupprime(file("fotografies"));
			}
		}
	}

	@Test
	void ticketSendCountsEverySendAndEachPhotoOnce() throws Exception {
		Path data = TestApp.copyOfData();
		Path gr = data.resolve("grupatges.txt");
		// The grouping serves job 9704 in place of 1003, with front, left and right images under
		// fotos/9704.
		Files.writeString(gr, Files.readString(gr).replace("SUBCLAU: 1003", "SUBCLAU: 9704"));
		Path fotos = Files.createDirectories(data.resolve("fotos/9704"));
		for (String side : List.of("front", "left", "right")) DispositiuTest.imatge(fotos.resolve(side + "_9704.jpg"), 80, 40, false, 0.9f);
		CompanyServer srv = CompanyServer.start(0, data);
		GWDCticket t = ticket();
		WDObjet tk = file("ticket_v5"), fo = file("fotografies");
		synchronized (WDEcran.VERROU) {
			String adr = GWDCPconnexions.vWD_gsAdreca.getString();
			// p_bFotosRel is saved and restored in finally, since the ticket object is shared.
			boolean rel = t.pWD_p_bFotosRel.getBoolean();
			try {
				GWDCPconnexions.vWD_gsAdreca.setValeur("http://localhost:" + srv.port() + "/");
				WDAPIHF.hRaz(tk);
				tk.getRubriqueSansCasseNiAccent("dit_numtra").setValeur(9704);
				WDAPIHF.hAjoute(tk);
				assertTrue(t.fWD_carregarTicketPost(s("9704"), new WDBooleen(false), new WDBooleen(true)).getBoolean());
				takePhoto(9704);
				t.pWD_p_bFotosRel.setValeur(true);
				// Counts of 3 to send and 2 sent stand for an unfinished batch before the ticket
				// send.
				fotos().mWD_gnFotos_A_Enviar.setValeur(3); // a batch that never closed
				fotos().mWD_gnFotos_A_Enviar_OK.setValeur(2);
				int j = srv.journal.size();
				assertTrue(t.fWD_enviarFotosTicket(n(9704), new WDBooleen(false), new WDBooleen(true)).getBoolean());
				String up = sent(srv, j);
				// Four uploads are expected: the three side images served for 9704 plus the one
				// camera photo, each sent once.
				assertEquals(4, count(up, "metode=foto&"), up);
				// The ticket itself is sent once.
				assertEquals(1, count(up, "tikred"), up);
				assertTrue(fotos().fWD_comprovarEnviament().getBoolean(), "the batch ends");
			} finally {
				t.pWD_p_bFotosRel.setValeur(rel);
				GWDCPconnexions.vWD_gsAdreca.setValeur(adr);
				srv.stop();
				while (WDAPIHF.hLitRecherchePremier(fo, WDAPIHF.getRubriqueSansCasseNiAccent("fot_trabaj"), n(9704)).getBoolean()) WDAPIHF.hSupprime(fo);
				if (WDAPIHF.hLitRecherchePremier(tk, WDAPIHF.getRubriqueSansCasseNiAccent("dit_numtra"), n(9704)).getBoolean()) WDAPIHF.hSupprime(tk);
			}
		}
	}

	@Test
	void ticketRecordsDamagesAndGroupedSignatures() throws Exception {
		// The config has three detail entries built by ProcedimentsTest.detall and POSENT set to
		// S.
		String config = "<DADES><CONFIG><NUMACT>4</NUMACT><CLAU>40</CLAU><TIKBLOCK>N</TIKBLOCK><TIKTRADUC>N</TIKTRADUC><POSENT>S</POSENT><DETALLS>"
				+ ProcedimentsTest.detall("1", "N", "S", "5", "") + ProcedimentsTest.detall("2", "N", "S", "6", "") + ProcedimentsTest.detall("3", "N", "S", "5", "")
				+ "</DETALLS></CONFIG></DADES>";
		Path f2 = TestApp.dir.resolve("firma_2_8804.jpg"), f3 = TestApp.dir.resolve("firma_3_8804.jpg");
		synchronized (WDEcran.VERROU) {
			GWDCticket t = new GWDCticket();
			t.mWD_m_sConfig.setValeur(config);
			// The grouping marks damages as required before the phase and activity 4 are loaded.
			t.fWD_extreureGrupatge(s("<DANYS_OBL>S</DANYS_OBL>"));
			t.fWD_assignarFase(n(8804));
			t.fWD_carregarActivitat(s("4"), s(""), s(""));
			assertTrue(t.pWD_p_bPosEnt.getBoolean());
			// a group's signature after another group's counts for the group
			Files.write(f2, new byte[] {1});
			Files.write(f3, new byte[] {1});
			try {
				assertTrue(t.fWD_validarFirmes().getBoolean());
			} finally {
				Files.delete(f2);
				Files.delete(f3);
			}
			// a new ticket keeps every damage mark of its job
			GWDCactuacio a = job("8804");
			a.mWD_m_bDanysS.setValeur(true);
			a.mWD_m_bDanysT.setValeur(true);
			assertTrue(t.fWD_carregarTicket(new WDInstance(a), new WDBooleen(false), new WDBooleen(false)).getBoolean());
			WDAPIHF.hLitRecherche(file("ticket_v5"), WDAPIHF.getRubriqueSansCasseNiAccent("dit_numtra"), n(8804));
			// Both damage fields are stored as 1 on the new ticket record, which is deleted right
			// after.
			assertEquals("1 1", item("ticket_v5", "dit_danyss") + " " + item("ticket_v5", "dit_danyst"));
			WDAPIHF.hSupprime(file("ticket_v5"));
			// the next phase, of an activity with no configuration, opens on its first pane
			t.fWD_assignarFase(n(8805));
			t.fWD_carregarActivitat(s("6"), s(""), s(""));
			// Activity 6 has no entry in this config, so POSENT does not apply to it.
			assertFalse(t.pWD_p_bPosEnt.getBoolean());
		}
	}

	@Test
	void imprimirLoadsTheOfficesSignaturesAndKeepsAnUnsentTicket() throws Exception {
		Path d = TestApp.copyOfData();
		Path c = d.resolve("config_ticket.txt");
		// TIKBLOCK is turned on, and a signature 1 file for job 1001 is placed on the office side,
		// copied from its front image.
		Files.writeString(c, Files.readString(c).replaceFirst("TIKBLOCK: N", "TIKBLOCK: S"));
		Files.copy(d.resolve("fotos/1001/front_1001.jpg"), d.resolve("fotos/1001/firma_1_1001.jpg"));
		CompanyServer srv = CompanyServer.start(0, d);
		try {
			TestApp.pointAt(srv.port());
			synchronized (WDEcran.VERROU) {
				ticket().fWD_carregarConfig();
				while (WDAPIHF.hLitRecherche(file("firma"), WDAPIHF.getRubriqueSansCasseNiAccent("fir_fase"), n(1001)).getBoolean()) WDAPIHF.hSupprime(file("firma"));
			}
			String out = TestApp.user("open WIN_Imprimir 9999");
			assertTrue(out.contains("[ERROR] Fase 9999 no encontrado"), out);
			// An unknown phase gives an error and WIN_Imprimir is not opened.
			assertNull(WDEcran.getFenetre("WIN_Imprimir"));
			out = TestApp.user("click BTN_Refrescar1", "open WIN_Imprimir 1001");
			// With TIKBLOCK on, the delete button is hidden.
			assertTrue(out.contains("BTN_eliminar button [remove_print.png] (hidden)"), out);
			synchronized (WDEcran.VERROU) {
				WDObjet f = file("firma");
				assertTrue(WDAPIHF.hLitRecherche(f, WDAPIHF.getRubriqueSansCasseNiAccent("fir_fase"), n(1001)).getBoolean());
				// The office's signature was loaded as detail 1.
				assertEquals("1", f.getRubriqueSansCasseNiAccent("fir_clau").getString());
			}
		} finally {
			ClassesProjecteTest.closeImprimir();
			TestApp.pointAt(TestApp.server.port());
			synchronized (WDEcran.VERROU) { ticket().fWD_carregarConfig(); }
			srv.stop();
		}
		// offline, a ticket not mailed (with no image to upload first) is not sent: its signature stays, the window stays open
		d = TestApp.copyOfData();
		// Removing the front and left images leaves this server with no image of job 1001 to
		// upload.
		for (String f : List.of("front_1001.jpg", "left_1001.jpg")) Files.delete(d.resolve("fotos/1001/" + f));
		srv = CompanyServer.start(0, d);
		Path firma = TestApp.dir.resolve("firma_1_1001.jpg");
		try {
			TestApp.pointAt(srv.port());
			synchronized (WDEcran.VERROU) {
				while (WDAPIHF.hLitRecherche(file("firma"), WDAPIHF.getRubriqueSansCasseNiAccent("fir_fase"), n(1001)).getBoolean()) WDAPIHF.hSupprime(file("firma"));
			}
			TestApp.user("click BTN_Refrescar1", "open WIN_Imprimir 1001");
			// A signature file is placed after the editor opens, so it exists at the time of the
			// save.
			Files.copy(TestApp.dir.resolve("car_alb_front_base.jpg"), firma, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			// The scripted input answers the email dialog with its second choice.
			WDEcran.setEntree(new StringReader("2\n"), false);
			String out = TestApp.user("net none", "click BTN_sortir");
			assertTrue(out.contains("[DIALOG] ¿Desea enviar el ticket por email?"), out);
			assertTrue(Files.exists(firma));
			assertTrue(GWDPLogistica_Transports.getInstance().mWD_WIN_Imprimir.isOuverte());
			// The count starts at entry 0 of this server's journal, so the ticket was never sent
			// to it at all.
			assertEquals(0, count(sent(srv, 0), "generar_albara_post"));
		} finally {
			// Empty input is set so that no later dialog takes the leftover answer.
			WDEcran.setEntree(new StringReader(""), false);
			TestApp.user("net wifi");
			ClassesProjecteTest.closeImprimir();
			Files.deleteIfExists(firma);
			TestApp.pointAt(TestApp.server.port());
			srv.stop();
		}
	}

	/**
	 * Joins the ATT_Ubicacio of every LOOP_Feines row from 1 to its occurrence count, each
	 * followed by '|', for example "A|B|". Comparing this string before and after covers every
	 * job's location at once.
	 */
	static String ubicacions() {
		StringBuilder b = new StringBuilder();
		var feines = app().getWIN_Principal().mWD_LOOP_Feines;
		for (int i = 1; i <= feines.getProp(EWDPropriete.PROP_OCCURRENCE).getInt(); i++) b.append(feines.get(i).get("ATT_Ubicacio").getString()).append('|');
		return b.toString();
	}

	@Test
	void cancellingUbicacionsLeavesTheJobsAlone() throws Exception {
		Path d = TestApp.copyOfData(), g = d.resolve("grupatges.txt");
		// The first pending job is marked started in this copy of the grouping.
		Files.writeString(g, Files.readString(g).replaceFirst("estat: pendent", "estat: iniciat"));
		CompanyServer srv = CompanyServer.start(0, d);
		try {
			TestApp.pointAt(srv.port());
			TestApp.user("click BTN_Refrescar1");
			String before = ubicacions();
			// Row 2 is chosen and a default location picked and accepted; the window is then
			// opened again and accepted with no change.
			String out = TestApp.user("row LOOP_Feines 2", "open WIN_Ubicacions", "row LOOP_Predeterminats 2", "click BTN_acceptar", "open WIN_Ubicacions", "click BTN_acceptar");
			assertFalse(out.contains("FAILURE"), out);
			assertNull(WDEcran.getFenetre("WIN_Ubicacions"));
			// Every job shows the same location as before the two windows.
			assertEquals(before, ubicacions());
		} finally {
			TestApp.pointAt(TestApp.server.port());
			TestApp.user("click BTN_Refrescar1");
			srv.stop();
		}
	}
}
