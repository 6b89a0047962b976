/*
 * Tests WIN_Ubicacions, WIN_Checklist_equipacio, WIN_mapa and WIN_Imprimir against a CompanyServer
 * that serves an edited copy of the sample data. The class setup edits grupatges.txt and adds a
 * photo, starts that server, and points the app first at the shared server and then at its own,
 * reloading the jobs of WIN_Principal each time. After all tests, the app goes back to the shared
 * server and the own server stops. Assertions read the text-screen output, the own server's
 * journal, files, and generated fields; those fields are read while holding WDEcran.VERROU.
 */
package com.mycompany.logistica_transports.wdgen;

import static org.junit.jupiter.api.Assertions.*;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDEcran;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import server.CompanyServer;

/** The jobs of WIN_Ubicacions, WIN_Checklist_equipacio, WIN_mapa and WIN_Imprimir, run against an own server. */
class FinestresTest {
	/**
	 * Started in start and stopped in back; the checklist test reads its journal.
	 */
	static CompanyServer own;

	/** The office data of this class: the route under way, its first place moved to Reus, a photo of phase 1003's left side. */
	@BeforeAll
	static void start() throws Exception {
		TestApp.start();
		Path d = TestApp.copyOfData();
		Path g = d.resolve("grupatges.txt");
		// replaceFirst starts only the first pending route. The place replacement must match the
		// indentation exactly, or nothing changes and the map test will not find Reus.
		Files.writeString(g, Files.readString(g).replaceFirst("estat: pendent", "estat: iniciat")
				.replace("NOM: Barcelona\n    LAT: 41.3874\n    LONG: 2.1686", "NOM: Reus\n    LAT: 41.155\n    LONG: 1.107"));
		// The left-side photo for 1003 is a copy of 1001's front photo; mkdirs creates fotos/1003
		// first.
		Files.copy(d.resolve("fotos/1001/front_1001.jpg"), mkdirs(d.resolve("fotos/1003/left_1003.jpg")));
		own = CompanyServer.start(0, d);
		pointAt(TestApp.server); // the route as first loaded, then the one whose first place changed
		pointAt(own);
		// The start loaded the ticket configuration before TestApp pointed the app at a server.
		synchronized (WDEcran.VERROU) { GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class).fWD_carregarConfig(); }
	}

	@AfterAll
	static void back() {
		pointAt(TestApp.server);
		own.stop();
	}

	/**
	 * Returns p itself, so it can be used inline as a copy target.
	 */
	static Path mkdirs(Path p) throws Exception { Files.createDirectories(p.getParent()); return p; }

	/**
	 * After the address changes, WIN_Principal's jobs are reloaded so LOOP_Feines shows this
	 * server's data. The window method is called directly, so the lock is held.
	 */
	static void pointAt(CompanyServer s) {
		TestApp.pointAt(s.port());
		synchronized (WDEcran.VERROU) {
			GWDPLogistica_Transports.getInstance().getWIN_Principal().fWD_carregar_Feines();
		}
	}

	@Test
	void ubicacionsWritesThePickedPlaceToTheSelectedJob() {
		// Row 2 of LOOP_Feines is selected first; the place list starts with the no-location
		// entry, whose text is empty.
		String s = TestApp.user("row LOOP_Feines 2", "open WIN_Ubicacions");
		assertTrue(s.contains("[1]  ATT_Texte=\"\" STC_Texte=\"** No ubicado **\" BTN_BUTTON\n    [2]  ATT_Texte=\"Campa A\" STC_Texte=\"Campa A\""), s);
		// Row 3 of the place list is Campa B, as the checks below show.
		TestApp.user("click BTN_BUTTON[3]");
		assertNull(WDEcran.getFenetre("WIN_Ubicacions"));
		synchronized (WDEcran.VERROU) {
			WDZoneRepetee feines = GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_LOOP_Feines;
			assertEquals("Campa B", feines.get(2).get("ATT_Ubicacio").getString());
			assertEquals("Campa B", feines.get(2).get("STC_DescarregatBase").getProp(EWDPropriete.PROP_LIBELLE).getString());
			// Only the selected row changes; row 1 keeps its empty location.
			assertEquals("", feines.get(1).get("ATT_Ubicacio").getString());
		}
		// Row 1 carries an empty text, so picking it clears the location, and the label goes back
		// to the unloaded-at-base text.
		TestApp.user("open WIN_Ubicacions", "click BTN_BUTTON[1]");
		synchronized (WDEcran.VERROU) {
			WDZoneRepetee feines = GWDPLogistica_Transports.getInstance().getWIN_Principal().mWD_LOOP_Feines;
			assertEquals("", feines.get(2).get("ATT_Ubicacio").getString());
			assertEquals("Descargado en base", feines.get(2).get("STC_DescarregatBase").getProp(EWDPropriete.PROP_LIBELLE).getString());
		}
	}

	@Test
	void checklistShowsSwitchesAndTextsAndSendsTheFilledList() {
		// WIN_Principal opens it with the job and the job's checklist.
		synchronized (WDEcran.VERROU) {
			// Finds the index of the record whose m_sSubclau is 1001, so the window gets that
			// job's own checklist object.
			int i = WDAPITableau.tableauCherche(GWDPLogistica_Transports.vWD_garrRegistres, 2, new WDObjet[] {TestApp.s("m_sSubclau"), TestApp.s("1001")}).getInt();
			GWDCactuacio job = GWDPLogistica_Transports.vWD_garrRegistres.get(i).checkType(GWDCactuacio.class);
			WDAPIFenetre.ouvreFille(TestApp.s("WIN_Checklist_equipacio"), new WDObjet[] {job.mWD_m_sSubclau, job.mWD_m_arrChecklist});
		}
		// With no commands, user only returns the current screen.
		String s = TestApp.user();
		assertTrue(s.contains("STC_Nom=\"Rueda de repuesto\" CBOX_Check=\"0\"\n"), s);
		assertTrue(s.contains("STC_Nom=\"Observaciones\" EDT_Observacions=\"\"\n"), s);
		// Queues one input line for the prompt that the send raises.
		WDEcran.setEntree(new StringReader("1\n"), false);
		// The ticked switch is sent as VALOR SI. The typed text goes into the second item, and the
		// item's type is kept in TIPUS.
		s = TestApp.user("click CBOX_Check[1]", "type EDT_Observacions[2] Falta gato", "click BTN_Enviar");
		assertTrue(s.contains("[INFO] El proceso se ha efectuado satisfactoriamente"), s);
		assertNull(WDEcran.getFenetre("WIN_Checklist_equipacio"));
		assertTrue(own.journal.stream().anyMatch(r -> r.contains("metode=guardar_equipacio&subclau=1001&checklist="
				+ "<ITEM><SUBCLAU>1</SUBCLAU><NOM>Rueda de repuesto</NOM><TIPUS>1</TIPUS><VALOR>SI</VALOR></ITEM>"
				+ "<ITEM><SUBCLAU>2</SUBCLAU><NOM>Observaciones</NOM><TIPUS>2</TIPUS><VALOR>Falta gato</VALOR></ITEM>")), own.journal::toString);
	}

	@Test
	void mapaMarksThePlacesOrTheDestinationAndTheRoute() {
		// The previous values are kept so that the finally block can restore them exactly.
		String gps = System.getProperty("wd.gps"), places = System.getProperty("wd.places");
		try {
			System.clearProperty("wd.gps");
			System.setProperty("wd.places", "Girona=41.98,2.82");
			// With no destination and no GPS, the map shows an info line, keeps its default centre
			// and marks the places of the loaded jobs. One of them is Reus, from the edited data.
			String s = TestApp.user("open WIN_mapa 0 0 \"\"");
			TestApp.user("close");
			assertTrue(s.contains("[INFO] GPS NO DISPONIBLE"), s);
			assertTrue(s.contains("MAP_Mapa map zoom 7 at Madrid, España\n    [1] \"Reus\" (41.155, 1.107)\n    [2] \"Girona\" (41.9794, 2.8214)\n"), s);
			System.setProperty("wd.gps", "41.1,1.2");
			// With a position and a destination, the destination comes from the wd.places
			// coordinates. The current position is marked and routed to it, and clicking the
			// marker shows a toast and closes the window.
			s = TestApp.user("open WIN_mapa 0 0 Girona", "click MAP_Mapa[1]");
			TestApp.user("close");
			assertTrue(s.contains("MAP_Mapa map zoom 7 at 41.1, 1.2\n    [1] \"Girona\" (41.98, 2.82)\n    [2] \"SITUACIÓN ACTUAL\" (41.1, 1.2) [map_36.png]\n"
					+ "    route: \"SITUACIÓN ACTUAL\" (41.1, 1.2) [map_36.png] -> \"Girona\" (41.98, 2.82)\n"), s);
			assertTrue(s.contains("[TOAST] Población:Girona - Posición: 41.98 N, 2.82 E"), s);
			assertNull(WDEcran.getFenetre("WIN_mapa"));
		} finally {
			// A null value cannot be passed to System.setProperty, so an absent property is
			// cleared instead.
			if (gps == null) System.clearProperty("wd.gps"); else System.setProperty("wd.gps", gps);
			if (places == null) System.clearProperty("wd.places"); else System.setProperty("wd.places", places);
		}
	}

	@Test
	void imprimirLoadsTheTicketAndRunsItsButtonsAndVehicleMenu() {
		Path left = TestApp.dir.resolve("left_1003.jpg");
		// A plain close leaves WIN_Imprimir open; tab 3 then shows the left side.
		String s = TestApp.user("open WIN_Imprimir 1003", "close", "tab TAB_imprimir 3");
		assertTrue(s.contains("(WIN_Imprimir stays open)"), s);
		// The left side shows the photo that start copied for phase 1003.
		assertTrue(s.contains("[3 Izquierda] 4 Derecha 5 Inferior 6 Techo 7 Ticket\n    IWC_left internal-window IW_internaImatge = \"gotFocus\"\n      IMG_Imatge image = \"left_1003.jpg\""), s);
		synchronized (WDEcran.VERROU) {
			GWDFWIN_Imprimir w = GWDPLogistica_Transports.getInstance().mWD_WIN_Imprimir;
			// The top side has no photo, so it shows the base car picture.
			assertTrue(((GWDFIIW_internaImatge) w.mWD_TAB_imprimir.mWD_IWC_top.getSource()).mWD_IMG_Imatge.getString().endsWith("car_alb_top_base.jpg"));
			assertTrue(w.mWD_TAB_imprimir.mWD_IWC_entrega.getSource() instanceof GWDFIIW_entregaConfig);
		}
		assertTrue(Files.exists(left));
		// Two input lines are queued for the prompts that the delete raises.
		WDEcran.setEntree(new StringReader("1\n1\n"), false);
		s = TestApp.user("click BTN_eliminar");
		assertFalse(Files.exists(left));
		// Once the photo file is gone, the tab falls back to the base picture.
		assertTrue(s.contains("IMG_Imatge image = \"car_alb_left_base.jpg\""), s);
		s = TestApp.user("click BTN_eines", "menu OPT_Moto1");
		assertTrue(s.contains("[MENU] Menú: OPT_car \"Coche\" OPT_Moto1 \"Moto\""), s);
		// Choosing Moto in the vehicle menu switches the base pictures to the motorbike set.
		assertTrue(s.contains("IMG_Imatge image = \"moto_alb_left_base.jpg\""), s);
		s = TestApp.user("click BTN_sortir", "click BTN_download");
		// With limit -1, split keeps the empty trailing pieces, so pieces minus one is the number
		// of matches. Two errors mean each button was refused for missing signatures.
		assertEquals(2, s.split("\\[ERROR\\] No se puede continuar porque faltan firmas obligatorias", -1).length - 1, s);
		TestApp.user("click BTN_cancelar");
		assertNull(WDEcran.getFenetre("WIN_Imprimir"));
		synchronized (WDEcran.VERROU) {
			WDObjet f = WDAPIHF.getFichierSansCasseNiAccent("ticket_v5");
			WDAPIHF.hLitRecherche(f, WDAPIHF.getRubriqueSansCasseNiAccent("dit_numtra"), new WDEntier4(1003));
			// The vehicle choice is stored in the ticket_v5 record of phase 1003: after OPT_Moto1,
			// dit_tipveh reads 2.
			assertEquals(2, f.getRubriqueSansCasseNiAccent("dit_tipveh").getInt());
		}
	}
}
