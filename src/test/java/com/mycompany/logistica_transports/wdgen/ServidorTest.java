/*
 * Drives the app's global procedures against the local company server that TestApp starts,
 * checking both the globals filled from its answers and the request URLs recorded in the server's
 * journal. Tests that change server data, such as starting and ending a grupatge or sending
 * messages, run inside onOwnServer on a private copy of the data. This keeps the shared server's
 * data as the other tests expect it. The job helper reloads the grupatge before each lookup, so
 * assertions see what the server now holds rather than the app's cached copy.
 */
package com.mycompany.logistica_transports.wdgen;

import static com.mycompany.logistica_transports.wdgen.GWDPLogistica_Transports.*;
import static com.mycompany.logistica_transports.wdgen.TestApp.s;
import static org.junit.jupiter.api.Assertions.*;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.WDEcran;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import server.CompanyServer;

/** The jobs that talk to the company server, run through the app's own procedures against its stand-in. */
class ServidorTest {
	/**
	 * Starts the app before any test, since every procedure needs its globals and windows in
	 * place.
	 */
	@BeforeAll
	static void start() throws Exception { TestApp.start(); }

	/**
	 * Casts the app array to a simple array and each element to the given class, giving a 0-based
	 * Java list.
	 */
	static <T> List<T> list(WDObjet array, Class<T> c) {
		List<T> r = new ArrayList<>();
		for (WDObjet o : ((WDTableauSimple) array).getElements()) r.add(o.checkType(c));
		return r;
	}

	/** The job as the server's latest grupatge_actiu answer gives it to the app. */
	static GWDCactuacio job(String subclau) {
		// Reloading first means a check made after a send sees the server's new state.
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_carregar_feines_grupatge().getBoolean());
		for (GWDCactuacio a : list(vWD_garrRegistres, GWDCactuacio.class)) if (a.mWD_m_sSubclau.getString().equals(subclau)) return a;
		// fail throws, and its generic return type lets it stand as this method's return value.
		return fail("no job " + subclau);
	}

	/**
	 * Queues the lines as the answers read by the app's dialogs, one choice per line and in order.
	 */
	static void answers(String lines) { WDEcran.setEntree(new StringReader(lines), false); }

	interface Body { void run(CompanyServer srv) throws Exception; }

	/** Runs the body with the app pointed at a server stand-in of its own, on a copy of the data where
	 *  every job is done, then points the app back at the shared one. */
	static void onOwnServer(Body body) throws Exception {
		Path dst = TestApp.copyOfData();
		Path g = dst.resolve("grupatges.txt");
		// Adds a done flag under every TREBALL entry of the copied grupatges file. The match
		// depends on that exact indentation and line ending; if they differ, nothing is replaced.
		Files.writeString(g, Files.readString(g).replace("      TREBALL:\n", "      TREBALL:\n        fet: S\n"));
		// Port 0 lets the system choose a free port, read back through srv.port().
		CompanyServer srv = CompanyServer.start(0, dst);
		try {
			TestApp.pointAt(srv.port());
			body.run(srv);
		} finally {
			// Points the app back at the shared server even if the body failed, then stops the
			// private one.
			TestApp.pointAt(TestApp.server.port());
			srv.stop();
		}
	}

	@Test
	void grupatgeLoadsTheDriversJobsPlacesAndKms() {
		synchronized (WDEcran.VERROU) {
			// Job 1002 and the group values come from the shared server's data.
			GWDCactuacio j = job("1002");
			assertEquals("Girona", j.mWD_m_sPoblacio.getString());
			assertEquals("2", j.mWD_m_sOperacio.getString());
			assertTrue(j.mWD_m_sVehicle.getString().startsWith("Seat Ibiza 4321-KLM\r\nTaller Mallorca"));
			assertEquals(501, vWD_gnGrupatge_Actiu.getInt());
			assertEquals(3, vWD_gNumtreballs.getInt());
			assertEquals(120340, vWD_gnKms_Ant.getInt());
			// The locations array reads as its entries joined by CRLF.
			assertEquals("Campa A\r\nCampa B", vWD_garrUbicacions.getString());
			assertEquals("Joan Garcia Puig", vWD_gsOperari.getString());
		}
	}

	@Test
	void grupatgeStartsAndEndsWithKms() throws Exception {
		synchronized (WDEcran.VERROU) {
			onOwnServer(srv -> {
				GWDFWIN_Principal w = GWDPLogistica_Transports.getInstance().getWIN_Principal();
				job("1001");
				assertTrue(w.mWD_SC_Inicial.isVisible());
				// Ending a group that was never started prints the server's error and returns
				// false.
				String out = TestApp.printed(() -> assertFalse(GWDCPCOL_GlobalProcedures.fWD_finalitzar_grupatge(new WDEntier4(120500)).getBoolean()));
				assertTrue(out.contains("ERROR: El grupaje no ha sido iniciado"), out);
				assertTrue(GWDCPCOL_GlobalProcedures.fWD_iniciar_grupatge(new WDEntier4(120410)).getBoolean());
				// Reloads so the panels show the started state: the start panel is hidden and the
				// end panel holds the kms just sent.
				job("1001");
				assertFalse(w.mWD_SC_Inicial.isVisible());
				assertTrue(w.mWD_SC_Final.isVisible());
				assertEquals(120410, w.mWD_SC_Final.mWD_EDT_Inicials.getInt());
				assertTrue(GWDCPCOL_GlobalProcedures.fWD_finalitzar_grupatge(new WDEntier4(120650)).getBoolean());
				assertTrue(GWDCPCOL_GlobalProcedures.fWD_carregar_feines_grupatge().getBoolean());
				// After ending, the reload shows no active group and the jobs loop is visible
				// again.
				assertEquals(0, vWD_gnGrupatge_Actiu.getInt());
				assertTrue(w.mWD_LOOP_Feines.isVisible());
				// The journal records the end call with the group number and the final kms.
				assertTrue(srv.journal.contains("/executara44.asp?metode=finalitzar_grupatge&grupatge=501&kms=120650"));
			});
		}
	}

	@Test
	void gpsPositionIsSent() {
		synchronized (WDEcran.VERROU) {
			// The app reads this property as the current GPS position.
			System.setProperty("wd.gps", "41.5012,2.25");
			try {
				WDObjet pos = new WDInstance(new WDGeoPosition());
				vWD_gdtDarrer_GPS.setValeur("20250101000000");
				// Takes the reading into pos, which is then sent to the server.
				assertTrue(GWDCPCOL_GlobalProcedures.fWD_gps_obtenir(s(""), pos).getBoolean());
				assertTrue(GWDCPCOL_GlobalProcedures.fWD_enviar_posicio_gps_servidor(pos).getBoolean());
				// The request carries the device id and the latitude and longitude exactly as
				// given in the property.
				assertTrue(TestApp.server.journal.contains("/executara44.asp?metode=guardar_posicio_gps&dispositiu=0A:1B:2C:3D:4E:5F&latitut=41.5012&longitut=2.25"));
			} finally {
				System.clearProperty("wd.gps");
			}
		}
	}

	@Test
	void messagesAreLoadedSentAndRead() throws Exception {
		synchronized (WDEcran.VERROU) {
			onOwnServer(srv -> {
				assertTrue(GWDCPCOL_GlobalProcedures.fWD_carregar_missatges().getBoolean());
				GWDCmissatge m = list(vWD_garrMis_Actius, GWDCmissatge.class).get(0);
				assertEquals("Recuerde dejar las llaves del Seat en recepción", m.mWD_m_sContingut.getString());
				// Text with '&', a comma and accented letters has to survive the request
				// unchanged, as checked on the sent list below.
				assertTrue(GWDCPCOL_GlobalProcedures.fWD_enviar_missatge(s("Llego a las 10 & media, señor")).getBoolean());
				assertTrue(GWDCPCOL_GlobalProcedures.fWD_enviar_lectura_missatge(m.mWD_m_sSubclau).getBoolean());
				// After the read receipt, the reload leaves the active list empty and moves the
				// message to the old list with a read time.
				assertTrue(GWDCPCOL_GlobalProcedures.fWD_carregar_missatges().getBoolean());
				assertTrue(list(vWD_garrMis_Actius, GWDCmissatge.class).isEmpty());
				assertEquals("Recuerde dejar las llaves del Seat en recepción", list(vWD_garrMis_Antics, GWDCmissatge.class).get(0).mWD_m_sContingut.getString());
				assertFalse(list(vWD_garrMis_Antics, GWDCmissatge.class).get(0).mWD_m_sHora_Lectura.getString().isEmpty());
				assertEquals("Llego a las 10 & media, señor", list(vWD_garrMis_Enviats, GWDCmissatge.class).get(0).mWD_m_sContingut.getString());
			});
		}
	}

	@Test
	void predefinedTextsAreLoaded() {
		synchronized (WDEcran.VERROU) {
			assertTrue(GWDCPCOL_GlobalProcedures.fWD_carregar_missatges_predeterminats().getBoolean());
			List<GWDCtexte_mispred> l = list(vWD_garrTextes_MisPred, GWDCtexte_mispred.class);
			assertEquals(2, l.size());
			assertEquals("Retraso", l.get(1).mWD_m_snom.getString());
			assertEquals("Llegaré con retraso por el tráfico", l.get(1).mWD_m_stexte.getString());
		}
	}

	@Test
	void checkIsRecorded() {
		synchronized (WDEcran.VERROU) {
			// Queues answers for the two calls below: with 2 the call returns false and the check
			// state stays 0, and with 1 it is recorded and becomes 1.
			answers("2\n1\n");
			assertFalse(GWDCPCOL_GlobalProcedures.fWD_enviar_comprovacio(s("1001"), new WDEntier4(1), new WDEntier4(1)).getBoolean());
			assertEquals(0, job("1001").mWD_m_xEstat_Comprovacio.getInt());
			assertTrue(GWDCPCOL_GlobalProcedures.fWD_enviar_comprovacio(s("1001"), new WDEntier4(1), new WDEntier4(1)).getBoolean());
			assertEquals(1, job("1001").mWD_m_xEstat_Comprovacio.getInt());
		}
	}

	@Test
	void paymentIsRecorded() {
		synchronized (WDEcran.VERROU) {
			answers("1\n");
			assertFalse(job("1001").mWD_m_bCobrat.getBoolean());
			assertTrue(GWDCPCOL_GlobalProcedures.fWD_enviar_cobrament(s("1001")).getBoolean());
			assertTrue(job("1001").mWD_m_bCobrat.getBoolean());
		}
	}

	@Test
	void locationIsRecorded() {
		synchronized (WDEcran.VERROU) {
			assertTrue(GWDCPCOL_GlobalProcedures.fWD_enviar_ubicacio(s("1003"), s("Nau àrea Plaça 2")).getBoolean());
			assertEquals("Nau àrea Plaça 2", job("1003").mWD_m_sUbicacio.getString());
		}
	}

	@Test
	void checklistSentFromItsWindowIsRecorded() {
		synchronized (WDEcran.VERROU) {
			// Opens the checklist window for job 1001 with the job's own checklist array as its
			// second parameter.
			WDAPIFenetre.ouvreFille(s("WIN_Checklist_equipacio"), new WDObjet[] {s("1001"), job("1001").mWD_m_arrChecklist});
			answers("1\n");
			// The window's rows are 1-based; the typed text contains '<', '>' and '&'.
			String screen = TestApp.user("click CBOX_Check[1]", "type EDT_Observacions[2] Falta el gato <2 t> & la llave", "click BTN_Enviar");
			assertTrue(screen.contains("El proceso se ha efectuado satisfactoriamente"), screen);
			// Sending closes the checklist window and leaves the main window in front.
			assertEquals("WIN_Principal", WDEcran.devant().getNom());
			// the typed markup travels as text in the XML
			assertTrue(TestApp.server.journal.stream().anyMatch(r -> r.contains("<VALOR>Falta el gato &lt;2 t&gt; &amp; la llave</VALOR>")), TestApp.server.journal::toString);
			// Rows in this list are 0-based, so index 0 is the window's row 1 and index 1 its row
			// 2.
			List<GWDCchecklist> l = list(job("1001").mWD_m_arrChecklist, GWDCchecklist.class);
			assertTrue(l.get(0).mWD_m_bValor_Sino.getBoolean());
			assertEquals("Falta el gato <2 t> & la llave", l.get(1).mWD_m_sValor_Contingut.getString());
		}
	}

	@Test
	void serviceDocumentIsListedAndOpened() throws Exception {
		synchronized (WDEcran.VERROU) {
			// Lists the service documents of job 1001 from the server.
			assertTrue(GWDCPCOL_GlobalProcedures.fWD_carregar_docs_servei(s("1001")).getBoolean());
			GWDCdocument d = list(vWD_garrDocuments, GWDCdocument.class).get(0);
			assertEquals("Acta de recogida", d.mWD_m_sNom.getString());
			assertTrue(GWDCPCOL_GlobalProcedures.fWD_mostrar_document(d.mWD_m_sPath, s("1001")).getBoolean());
			// Opening a document downloads it into the app directory with the same bytes as the
			// server's file.
			assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/data/docs/serveis/1001/acta_recollida.txt")), Files.readAllBytes(TestApp.dir.resolve("acta_recollida.txt")));
			// A path the server does not have returns false and prints the error with that path.
			String out = TestApp.printed(() -> assertFalse(GWDCPCOL_GlobalProcedures.fWD_mostrar_document(s("serveis/1001/no_existeix.pdf"), s("1001")).getBoolean()));
			assertTrue(out.contains("[INFO] ERROR: No se encuentra el documento serveis/1001/no_existeix.pdf"), out);
		}
	}

	@Test
	void presenceInAndOutShowsInTorns() {
		synchronized (WDEcran.VERROU) {
			try {
				// Opens the shifts window, which first shows that no entry is marked.
				assertTrue(TestApp.user("open WIN_Torns").contains("Entrada no marcada"));
				assertTrue(GWDCPCOL_Presencia.fWD_iniciar_presencia().getBoolean());
				// After marking the entry, the window shows the time stored in the entry-time
				// global.
				assertTrue(TestApp.user("show").contains("Entrada marcada a las " + vWD_gsHora_entrada.getString()));
				assertFalse(vWD_gsHora_entrada.getString().isEmpty());
				assertTrue(GWDCPCOL_Presencia.fWD_finalitzar_presencia().getBoolean());
				// Ending presence a second time, with no entry left, fails and prints the error.
				String out = TestApp.printed(() -> assertFalse(GWDCPCOL_Presencia.fWD_finalitzar_presencia().getBoolean()));
				assertTrue(out.contains("[INFO] ERROR: No hay ninguna entrada registrada"), out);
				// Reloads the employee's state, and the window goes back to no entry marked.
				assertTrue(GWDCPCOL_Presencia.fWD_buscar_estat_empleat().getBoolean());
				assertTrue(TestApp.user("show").contains("Entrada no marcada"));
			} finally {
				// Closes the shifts window even if an assertion failed.
				TestApp.user("close");
			}
		}
	}
}
