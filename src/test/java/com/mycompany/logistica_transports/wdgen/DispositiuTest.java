/*
 * Checks device-level procedures: how a network change picks the server address and the connection
 * title, how the device ID depends on the Android version, the GPS fallback, and the stamping,
 * shrinking and turning of images. Device conditions are simulated through wd.* system properties.
 * set() records each property's first value so that restoreSettings puts it back after every test,
 * and tornarWifi can call it halfway through a test. The image helpers draw a white JPEG with a
 * red top-left quarter and count red pixels, so a stamp, a scaling or a turn shows up as red in a
 * known place without exact pixel comparison.
 */
package com.mycompany.logistica_transports.wdgen;

import static com.mycompany.logistica_transports.wdgen.TestApp.s;
import static org.junit.jupiter.api.Assertions.*;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.*;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.WDEcran;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.FileImageOutputStream;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import server.CompanyServer;

/** Device jobs: network changes, device identity, GPS, photos, image shrinking and turning. */
class DispositiuTest {
	@BeforeAll
	static void start() throws Exception { TestApp.start(); }

	/**
	 * Holds the value each property had before its first change in this test, with null meaning
	 * the property was absent. JUnit creates a new instance for each test method by default, so
	 * the map starts empty in every test.
	 */
	private final Map<String, String> props = new HashMap<>();

	/** Sets a device setting (null clears it); restored after the test. */
	private void set(String k, String v) {
		// putIfAbsent keeps only the first old value, so several sets of one property still
		// restore the value the test started with.
		props.putIfAbsent(k, System.getProperty(k));
		if (v == null) System.clearProperty(k); else System.setProperty(k, v);
	}

	@AfterEach
	void restoreSettings() {
		// The map is not emptied, so a later set of a property already changed still restores its
		// original value.
		props.forEach((k, v) -> { if (v == null) System.clearProperty(k); else System.setProperty(k, v); });
	}

	static String url() { return "http://localhost:" + TestApp.server.port() + "/"; }
	/**
	 * The port is free once the socket closes, so this address normally refuses connections and
	 * serves as an unreachable server.
	 */
	static String closed() throws Exception { try (ServerSocket s = new ServerSocket(0)) { return "http://localhost:" + s.getLocalPort() + "/"; } }
	static String adreca() { return GWDCPconnexions.vWD_gsAdreca.getString(); }
	static String titol() { return GWDCPconnexions.vWD_gsTitol_Xarxa.getString(); }
	static boolean disponible() { return GWDCPconnexions.fWD_internetDisponible_comp(new WDBooleen(false)).getBoolean(); }

	/** The network becomes `xarxa` with the given internal and external addresses. */
	private void canvi(String xarxa, String intern, String extern) {
		set("wd.network", xarxa);
		// Both addresses are set before canviInternet runs, so the change chooses between them.
		GWDCPconnexions.vWD_gsAdreca_Int.setValeur(intern);
		GWDCPconnexions.vWD_gsAdreca_Ext.setValeur(extern);
		GWDCPconnexions.fWD_canviInternet_comp();
	}

	/** Back on WiFi with the app's own addresses, as a network change does. */
	private void tornarWifi(String intern, String extern) {
		restoreSettings();
		GWDCPconnexions.vWD_gsAdreca_Int.setValeur(intern);
		GWDCPconnexions.vWD_gsAdreca_Ext.setValeur(extern);
		GWDCPconnexions.fWD_canviInternet_comp();
		// After the settings are restored, actualitzarConnexio runs so that the address and title
		// are worked out again for WiFi.
		GWDCPconnexions.fWD_actualitzarConnexio_comp();
	}

	@Test
	void networkChangeChoosesAddressAndLabel() throws Exception {
		String url = url(), off = closed();
		synchronized (WDEcran.VERROU) {
			// The app's own addresses are saved so that tornarWifi in finally puts them back.
			String in = GWDCPconnexions.vWD_gsAdreca_Int.getString(), ex = GWDCPconnexions.vWD_gsAdreca_Ext.getString();
			try {
				// WiFi with a working internal address and an unreachable external one: the
				// internal one is chosen.
				canvi("wifi", url, off);
				assertEquals(url, adreca());
				assertEquals("CONECTADO  POR WIFI (INTERNA) - " + url, titol());
				assertTrue(disponible());
				// Addresses swapped: the internal one fails, so the external one is chosen and the
				// title says so.
				canvi("wifi", off, url);
				assertEquals(url, adreca());
				assertEquals("CONECTADO  POR WIFI (EXTERNA) - " + url, titol());
				set("wd.mobile.type", "3");
				// On mobile the external address is taken even though it is the unreachable one,
				// and the title names the 3G type set just before.
				canvi("mobile", url, off);
				assertEquals(off, adreca());
				assertEquals("CONECTADO POR 3G - " + off, titol());
				assertFalse(GWDCPconnexions.vWD_gbConnectat_WIFI.getBoolean());
				// With no network the address is emptied and internet is not available.
				canvi("none", url, off);
				assertEquals("", adreca());
				assertFalse(disponible());
			} finally {
				tornarWifi(in, ex);
			}
			// Once WiFi is restored, the internal address of the shared server is in use again.
			assertEquals(url, adreca());
		}
	}

	@Test
	void lostOrUnusableNetworkIsResolvedAgainInternalFirst() throws Exception {
		String url = url(), off = closed();
		synchronized (WDEcran.VERROU) {
			String in = GWDCPconnexions.vWD_gsAdreca_Int.getString(), ex = GWDCPconnexions.vWD_gsAdreca_Ext.getString();
			try {
				// With no network, actualitzarXarxa still finds the reachable internal address;
				// this title has no address after it.
				canvi("none", url, off);
				GWDCPconnexions.fWD_actualitzarXarxa_comp();
				assertEquals(url, adreca());
				assertEquals("CONECTADO  POR WIFI (INTERNA)", titol());
				assertTrue(disponible());
				canvi("wifi", off, url);
				set("wd.wifi.state", "3");
				assertFalse(disponible());
				// Set without a trailing slash; the address then keeps exactly this form.
				GWDCPconnexions.vWD_gsAdreca_Ext.setValeur("http://localhost:" + TestApp.server.port());
				GWDCPconnexions.fWD_actualitzarXarxa_comp();
				assertEquals("http://localhost:" + TestApp.server.port(), adreca());
				assertEquals("CONECTADO  POR WIFI (EXTERNA)", titol());
				set("wd.network", "mobile");
				GWDCPconnexions.fWD_canviInternet_comp();
				GWDCPconnexions.fWD_actualitzarConnexio_comp();
				// The expected value ends in a slash, although the external address was last set
				// without one.
				assertEquals(url, adreca());
			} finally {
				tornarWifi(in, ex);
			}
		}
	}

	@Test
	void deviceIdIsTheMacFromAndroid10AndTheSerialBelow() {
		synchronized (WDEcran.VERROU) {
			String id = GWDCPidentificacio.vWD_gsID.getString();
			try {
				set("wd.serial", "SN-4711");
				set("wd.android.version", "10");
				// gsID is emptied before each call, and the test expects a new answer each time
				// the version changes; the finally block puts the original back.
				GWDCPidentificacio.vWD_gsID.setValeur("");
				// From version 10 the ID must equal the wd.mac property, whatever serial is set.
				assertEquals(System.getProperty("wd.mac"), GWDCPidentificacio.fWD_obtenirID_comp(s("")).getString());
				set("wd.android.version", "9.0");
				GWDCPidentificacio.vWD_gsID.setValeur("");
				assertEquals("SN-4711", GWDCPidentificacio.fWD_obtenirID_comp(s("")).getString());
			} finally {
				restoreSettings();
				GWDCPidentificacio.vWD_gsID.setValeur(id);
			}
		}
	}

	@Test
	void gpsWithoutFixGivesPositionZero() {
		synchronized (WDEcran.VERROU) {
			set("wd.gps", null);
			// The position is passed in and filled in by gps_obtenir.
			WDObjet pos = new WDInstance(new WDGeoPosition());
			assertTrue(GWDCPCOL_GlobalProcedures.fWD_gps_obtenir(s("x"), pos).getBoolean());
			assertFalse(pos.isNull()); // set to 0,0, not left without a position
			assertEquals(0, pos.getProp(EWDPropriete.PROP_LATITUDE).getDouble());
			assertEquals(0, pos.getProp(EWDPropriete.PROP_LONGITUDE).getDouble());
		}
	}

	/**
	 * Draws a w by h white image with a red w/4 by h/4 block at the top left; 800x400 gives a
	 * 200x100 block. With soroll, every pixel is overwritten by seeded random colours, which wipes
	 * out the red block and makes the JPEG large. The seed of 7 gives the same picture on every
	 * run. The file is written at compression quality q.
	 */
	static Path imatge(Path f, int w, int h, boolean soroll, float q) throws Exception {
		BufferedImage b = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = b.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, w, h);
		g.setColor(Color.RED);
		g.fillRect(0, 0, w / 4, h / 4);
		g.dispose();
		Random r = new Random(7);
		if (soroll) for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) b.setRGB(x, y, r.nextInt());
		ImageWriter iw = ImageIO.getImageWritersByFormatName("jpeg").next();
		ImageWriteParam p = iw.getDefaultWriteParam();
		p.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
		p.setCompressionQuality(q);
		// FileImageOutputStream writes through a RandomAccessFile, which does not shorten an
		// existing file, so the old one is deleted first to avoid trailing bytes.
		Files.deleteIfExists(f);
		try (FileImageOutputStream o = new FileImageOutputStream(f.toFile())) { iw.setOutput(o); iw.write(null, new IIOImage(b, null, null), p); }
		return f;
	}

	/**
	 * Red means a clear lead of red over green and blue, which tolerates JPEG blur: (200,40,40)
	 * counts, white and grey do not.
	 */
	static boolean vermell(BufferedImage b, int x, int y) {
		Color c = new Color(b.getRGB(x, y));
		return c.getRed() > 60 && c.getRed() - c.getGreen() > 50 && c.getRed() - c.getBlue() > 50;
	}

	static int vermells(BufferedImage b, int y0, int y1) {
		int n = 0;
		// Counting starts at x = width/4 + 2, right of the drawn red block plus a 2-pixel margin
		// for blur; at width 400 it starts at x = 102. Any red found there was added by the app.
		for (int y = y0; y < y1; y++) for (int x = b.getWidth() / 4 + 2; x < b.getWidth(); x++) if (vermell(b, x, y)) n++;
		return n;
	}

	@Test
	void photoIsStampedAndShrunkByTheJobSettings() throws Exception {
		// The source is 800x400, so its red block covers x 0-199 and y 0-99.
		Path src = imatge(Files.createTempDirectory("foto").resolve("camera.jpg"), 800, 400, false, 0.9f);
		GWDCgestioFotos g = GWDPLogistica_Transports.vWD_gclGestFotos.checkType(GWDCgestioFotos.class);
		WDObjet fotos = WDAPIHF.getFichierSansCasseNiAccent("fotografies");
		String path;
		synchronized (WDEcran.VERROU) {
			// The three photo settings are saved and restored in finally, since they are fields of
			// the shared photo manager.
			String factor = g.mWD_gnFactor_Foto.getString(), marca = g.mWD_gsMarca_Aigua.getString(), windev = g.mWD_gnFotosWindev.getString();
			set("wd.camera.image", src.toString());
			set("wd.gps", "41.3874,2.1686");
			try {
				// Factor 50 halves each side: 800x400 becomes 400x200, as checked below.
				g.mWD_gnFactor_Foto.setValeur(50);
				g.mWD_gsMarca_Aigua.setValeur("S");
				g.mWD_gnFotosWindev.setValeur(0);
				g.fWD_crearFoto(new WDBooleen(false), new WDEntier4(9702), new WDBooleen(false));
				assertTrue(WDAPIHF.hLitRecherchePremier(fotos, WDAPIHF.getRubriqueSansCasseNiAccent("fot_trabaj"), new WDEntier4(9702)).getBoolean());
				path = fotos.getRubriqueSansCasseNiAccent("fot_path").getString();
				// The record is removed so that the photo does not stay pending for other tests;
				// the file is read and deleted after the lock is released.
				WDAPIHF.hSupprime(fotos);
			} finally {
				g.mWD_gnFactor_Foto.setValeur(factor);
				g.mWD_gsMarca_Aigua.setValeur(marca);
				g.mWD_gnFotosWindev.setValeur(windev);
			}
		}
		BufferedImage b = ImageIO.read(new File(path));
		Files.delete(Path.of(path));
		assertEquals(400, b.getWidth());
		assertEquals(200, b.getHeight());
		// Rows 48-64 right of x = 102 lie outside the shrunk red block (x 0-99, y 0-49), so more
		// than 30 red pixels there can only come from the stamp.
		assertTrue(vermells(b, 48, 65) > 30, "stamp");
		assertEquals(0, vermells(b, 120, 200));
		// The camera's own file keeps its original width, so the stamp and the shrink were made on
		// a copy.
		assertEquals(800, ImageIO.read(src.toFile()).getWidth());
	}

	@Test
	void imageIsShrunkUnderTheAskedSize() throws Exception {
		// Noise at quality 1 gives a file well above 200 KB, which the assertion below confirms
		// before any shrinking.
		Path d = Files.createTempDirectory("redim"), big = imatge(d.resolve("gran.jpg"), 400, 400, true, 1f), small = d.resolve("petita.jpg");
		assertTrue(Files.size(big) > 200 * 1024);
		synchronized (WDEcran.VERROU) {
			// The last argument is the size limit in KB: the result must stay under 61 * 1024
			// bytes.
			assertTrue(GWDCPutilitats.fWD_redimensionarImatge_comp(s(big.toString()), s(small.toString()), new WDEntier4(60)).getBoolean());
			// A source that does not exist gives false.
			assertFalse(GWDCPutilitats.fWD_redimensionarImatge_comp(s(d.resolve("cap.jpg").toString()), s(""), new WDEntier4(60)).getBoolean());
		}
		assertTrue(Files.size(small) < 61 * 1024, "size " + Files.size(small));
		// The width stays 400, so the size was reduced without scaling to fewer pixels.
		assertEquals(400, ImageIO.read(small.toFile()).getWidth());
	}

	@Test
	void ticketImagesAreTurnedForTheScreenAndBackWhenSent() throws Exception {
		Path data = TestApp.copyOfData();
		Path g = data.resolve("grupatges.txt");
		// The grouping is edited so that job 9703 is served in place of 1003, and its images are
		// placed under fotos/9703.
		Files.writeString(g, Files.readString(g, StandardCharsets.UTF_8).replace("SUBCLAU: 1003", "SUBCLAU: 9703"), StandardCharsets.UTF_8);
		Path fotos = Files.createDirectories(data.resolve("fotos/9703"));
		String[] noms = {"front_9703", "left_9703", "right_9703", "left_rotacio", "right_rotacio"};
		// Only the three side images exist on the server; the two rotacio names are files the app
		// writes when it sends images back.
		for (int i = 0; i < 3; i++) imatge(fotos.resolve(noms[i] + ".jpg"), 80, 40, false, 0.9f);
		CompanyServer srv = CompanyServer.start(0, data);
		GWDCticket t = GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class);
		WDObjet tk = WDAPIHF.getFichierSansCasseNiAccent("ticket_v5"), fo = WDAPIHF.getFichierSansCasseNiAccent("fotografies");
		BufferedImage[] im = new BufferedImage[5];
		synchronized (WDEcran.VERROU) {
			String adr = adreca();
			try {
				// The app is pointed at this server only; the old address is restored in finally.
				GWDCPconnexions.vWD_gsAdreca.setValeur("http://localhost:" + srv.port() + "/");
				// hRaz empties the record buffer, so the added ticket_v5 row carries only
				// dit_numtra 9703.
				WDAPIHF.hRaz(tk);
				tk.getRubriqueSansCasseNiAccent("dit_numtra").setValeur(9703);
				WDAPIHF.hAjoute(tk);
				assertTrue(t.fWD_carregarTicketPost(s("9703"), new WDBooleen(false), new WDBooleen(true)).getBoolean());
				assertTrue(t.fWD_enviarFotosTicket(new WDEntier4(9703), new WDBooleen(false), new WDBooleen(true)).getBoolean());
				// what the office now holds comes back with the next load
				assertTrue(t.fWD_carregarTicketPost(s("9703"), new WDBooleen(false), new WDBooleen(false)).getBoolean());
			} finally {
				GWDCPconnexions.vWD_gsAdreca.setValeur(adr);
				srv.stop();
				while (WDAPIHF.hLitRecherchePremier(fo, WDAPIHF.getRubriqueSansCasseNiAccent("fot_trabaj"), new WDEntier4(9703)).getBoolean()) WDAPIHF.hSupprime(fo);
				if (WDAPIHF.hLitRecherchePremier(tk, WDAPIHF.getRubriqueSansCasseNiAccent("dit_numtra"), new WDEntier4(9703)).getBoolean()) WDAPIHF.hSupprime(tk);
				// The five images are read from the app's folder before they are deleted, and
				// checked after the lock is released; a missing file leaves null and fails the
				// checks below.
				for (int i = 0; i < 5; i++) {
					File f = TestApp.dir.resolve(noms[i] + ".jpg").toFile();
					im[i] = f.exists() ? ImageIO.read(f) : null;
					f.delete();
				}
			}
		}
		// The front image keeps its 80x40 shape and its red corner.
		assertEquals(80, im[0].getWidth());
		assertTrue(vermell(im[0], 3, 3));
		// on screen left and right are turned opposite ways: the red corner (top left) moves to top right or bottom left
		for (int i = 1; i < 3; i++) assertEquals(40, im[i].getWidth());
		// Both side images are now 40 wide, that is, turned by a quarter. The red corner of an
		// 80x40 image turned either way ends near (36,3) or (3,76); the two inequalities require
		// the left and the right images to be turned in opposite directions.
		assertNotEquals(vermell(im[1], 36, 3), vermell(im[2], 36, 3));
		assertNotEquals(vermell(im[1], 3, 76), vermell(im[2], 3, 76));
		// The left image's top-right corner matches the right image's bottom-left corner, the same
		// opposite turn seen from the other side.
		assertEquals(vermell(im[1], 36, 3), vermell(im[2], 3, 76));
		// sent back turned the other way: as the office gave them
		for (int i = 3; i < 5; i++) {
			// The rotacio copies are back to 80 wide with red at the top left, as the server
			// served them.
			assertEquals(80, im[i].getWidth());
			assertTrue(vermell(im[i], 3, 3));
		}
	}
}
