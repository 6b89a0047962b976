/*
 * Exercises the app's photo, ticket and signature storage by calling its procedures directly and
 * reading back the fotografies, ticket_v5, firma and QRY_Fotografies_feina files. Every test holds
 * WDEcran.VERROU for its whole body, so the app's shared state and the current record of each file
 * stay as the test left them between a call and the reads that check it. The helpers wrap the
 * case- and accent-insensitive lookups and the WD value types. item() never searches: it reads
 * whatever record the last hLitRecherche, hLitSuivant or procedure left current, so each check is
 * placed right after the call that positions that record.
 */
package com.mycompany.logistica_transports.wdgen;

import static org.junit.jupiter.api.Assertions.*;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.*;
import fr.pcsoft.wdjava.ui.WDEcran;
import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The app's data files (ticket_v5, fotografies, firma) through its own procedures; job numbers 88xx/7001 are this class's own. */
class DadesTest {
	/**
	 * Runs once for the class; every procedure below needs the app that TestApp.start brings up.
	 */
	@BeforeAll
	static void start() throws Exception { TestApp.start(); }

	/**
	 * Both getters cast the app's global instances, so every test works on the same
	 * GWDCgestioFotos and GWDCticket objects and sees their fields as earlier tests left them.
	 */
	static GWDCgestioFotos fotos() { return GWDPLogistica_Transports.vWD_gclGestFotos.checkType(GWDCgestioFotos.class); }
	static GWDCticket ticket() { return GWDPLogistica_Transports.vWD_gclTicket.checkType(GWDCticket.class); }
	static WDObjet file(String f) { return WDAPIHF.getFichierSansCasseNiAccent(f); }
	/**
	 * Reads a field of the current record of file f; it makes no search of its own.
	 */
	static String item(String f, String i) { return file(f).getRubriqueSansCasseNiAccent(i).getString(); }
	static WDObjet n(int v) { return new WDEntier4(v); }
	static WDObjet s(String v) { return new WDChaineU(v); }
	/**
	 * The tests append file names straight to this string, with no separator added.
	 */
	static String apk() { return GWDCPmetodesGet.fWD_obtenirDirApk_comp().getString(); }

	/** fotografies rows of a job as "fot_clave path". */
	static List<String> photos(int job) {
		List<String> l = new ArrayList<>();
		// The loop runs while a read succeeds. The body checks fot_trabaj again, so only rows of
		// this job are listed even if a read lands on another row.
		for (boolean ok = WDAPIHF.hLitRecherche(file("fotografies"), WDAPIHF.getRubriqueSansCasseNiAccent("fot_trabaj"), n(job)).getBoolean(); ok; ok = WDAPIHF.hLitSuivant(file("fotografies")).getBoolean())
			if (item("fotografies", "fot_trabaj").equals(String.valueOf(job))) l.add(item("fotografies", "fot_clave") + " " + item("fotografies", "fot_path"));
		return l;
	}

	/** A camera shot for the job as the app records it (the camera returns one picture, then the user cancels). */
	static String takePhoto(int job) {
		// The camera is simulated through the wd.camera.image property. The old value is kept here
		// and restored in the finally block. A null is cleared rather than set, because
		// System.setProperty rejects a null value.
		String camera = System.getProperty("wd.camera.image");
		System.setProperty("wd.camera.image", TestApp.dir.resolve("car_alb_front_base.jpg").toString());
		try { fotos().fWD_crearFoto(new WDBooleen(false), n(job), new WDBooleen(false)); }
		finally { if (camera == null) System.clearProperty("wd.camera.image"); else System.setProperty("wd.camera.image", camera); }
		// Takes the path from the fotografies record left current after crearFoto, which the tests
		// treat as the new photo.
		return item("fotografies", "fot_path");
	}

	static void loadTicket(GWDCactuacio a) {
		// Fails the test at once if the ticket cannot be loaded, so later reads of ticket_v5 never
		// run against a stale record.
		assertTrue(ticket().fWD_carregarTicket(new WDInstance(a), new WDBooleen(false), new WDBooleen(false)).getBoolean());
	}

	static GWDCactuacio job(String subclau) {
		// Only the subclave is set; every other field of the job keeps the value GWDCactuacio
		// starts with.
		GWDCactuacio a = new GWDCactuacio();
		a.mWD_m_sSubclau.setValeur(subclau);
		return a;
	}

	@Test
	void photoIsRecordedCountedAndSentByTheJobQuery() {
		synchronized (WDEcran.VERROU) {
			GWDCgestioFotos g = fotos();
			// The count is taken first because earlier tests may already have left photos of job
			// 1003 pending; the checks below compare against it plus one.
			int before = g.fWD_numero_fotos(n(1003)).getInt();
			String path = takePhoto(1003);
			assertTrue(Files.exists(Path.of(path)), path);
			assertEquals("1003", item("fotografies", "fot_trabaj"));
			assertEquals(WDAPIDate.dateSys().getString(), item("fotografies", "fot_fecha"));
			assertEquals(before + 1, g.fWD_numero_fotos(n(1003)).getInt());
			assertEquals(before + 1, g.fWD_totalPendents(n(1003)).getInt());
			// With job 0 as well, the pending count and the photo count must agree.
			assertEquals(g.fWD_numero_fotos(n(0)).getInt(), g.fWD_totalPendents(n(0)).getInt());

			// Only journal entries added after this size are joined below, so requests from other
			// tests are ignored.
			int j = TestApp.server.journal.size();
			// The query's treball parameter is set and the query is run before enviarQuery reads
			// its rows.
			file("QRY_Fotografies_feina").getRubriqueSansCasseNiAccent("treball").setValeur(1003);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("QRY_Fotografies_feina"));
			assertTrue(g.fWD_enviarQuery(s("QRY_Fotografies_feina"), s(""), s("")).getBoolean());
			String sent = String.join("\n", TestApp.server.journal.subList(j, TestApp.server.journal.size()));
			assertTrue(sent.contains("metode=foto&trabajo=1003&") && sent.contains("nombre_foto=" + path + "&"), sent);
			// The expected count is 0, not before, so every pending photo of 1003 that the query
			// held is expected to be sent, including older ones.
			assertEquals(0, g.fWD_numero_fotos(n(1003)).getInt(), "a sent photo is no longer pending");

			// A job the office does not know: the photo stays pending with the server's error.
			takePhoto(7001);
			// The clave is read now, while the new photo's record is still current, because the
			// send below moves the record.
			String clave = item("fotografies", "fot_clave");
			file("QRY_Fotografies_feina").getRubriqueSansCasseNiAccent("treball").setValeur(7001);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("QRY_Fotografies_feina"));
			assertFalse(g.fWD_enviarQuery(s("QRY_Fotografies_feina"), s(""), s("")).getBoolean());
			assertEquals(1, g.fWD_numero_fotos(n(7001)).getInt());
			// The error text is looked up by the photo's clave.
			assertEquals("ERROR: El trabajo no existe", g.fWD_recuperarError(s(clave)).getString());
		}
	}

	@Test
	void ticketIsCreatedThenUpdatedFromTheJob() {
		synchronized (WDEcran.VERROU) {
			// The phase is assigned before the ticket is loaded; the ticket_v5 record is then
			// found by dit_numtra 8801.
			ticket().fWD_assignarFase(n(8801));
			GWDCactuacio a = job("8801");
			a.mWD_m_sMail.setValeur("anna@example.com");
			a.mWD_m_sTelefon.setValeur("600111222");
			a.mWD_m_nFuel.setValeur(3);
			a.mWD_m_sComTik.setValeur("Ratlla\r\nal capó");
			loadTicket(a);
			WDObjet t = file("ticket_v5");
			assertTrue(WDAPIHF.hLitRecherche(t, WDAPIHF.getRubriqueSansCasseNiAccent("dit_numtra"), n(8801)).getBoolean());
			assertEquals("1", item("ticket_v5", "dit_tipveh"), "no vehicle type: type 1");
			assertEquals("anna@example.com", item("ticket_v5", "dit_mail"));
			assertEquals("600111222", item("ticket_v5", "dit_telefon"));
			assertEquals("3", item("ticket_v5", "dit_fuel"));
			// The CRLF line break inside the comment is stored unchanged.
			assertEquals("Ratlla\r\nal capó", item("ticket_v5", "dit_coment"));

			// The second load changes the vehicle type and the ticket phone on the same job
			// object, which still holds the first mail and phone.
			a.mWD_m_nVehicleTicket.setValeur(4);
			a.mWD_m_sTelTiket.setValeur("699000111");
			a.mWD_m_sEntNom.setValeur("Nau Figueres");
			// Both loads of job 8801 must leave the record count equal: the second call rewrites
			// the record that the first created.
			int count = WDAPIHF.hNbEnr(t).getInt();
			loadTicket(a);
			assertEquals(count, WDAPIHF.hNbEnr(t).getInt(), "updated, not added");
			WDAPIHF.hLitRecherche(t, WDAPIHF.getRubriqueSansCasseNiAccent("dit_numtra"), n(8801));
			assertEquals("4", item("ticket_v5", "dit_tipveh"));
			// dit_telefon now holds the m_sTelTiket value, although m_sTelefon still holds the
			// first number.
			assertEquals("699000111", item("ticket_v5", "dit_telefon"));
			assertEquals("Nau Figueres", item("ticket_v5", "dit_noment"));
			assertEquals("anna@example.com", item("ticket_v5", "dit_mail"));
		}
	}

	@Test
	void ticketPhotosAndSignaturesAreStored() {
		synchronized (WDEcran.VERROU) {
			GWDCticket tk = ticket();
			tk.fWD_assignarFase(n(8802));
			loadTicket(job("8802"));
			assertFalse(tk.fWD_existeixenFirmes().getBoolean());
			String front = apk() + "front_8802.jpg", sign1 = apk() + "firma_1_8802.jpg", sign2 = apk() + "firma_2_8802.jpg";
			// msg is passed to each call and read back afterwards as the failure text shown by the
			// assertion.
			WDObjet msg = s("");
			assertTrue(tk.fWD_actualitzarFotoTicket(s("dit_front"), s("dit_reffront"), s(front), n(8802), msg).getBoolean(), msg.getString());
			// The extra argument numbers the signature; 1 and 2 give two firma details for the
			// same phase.
			assertTrue(tk.fWD_actualitzarFotoTicket(s("fir_ruta"), s("fir_refere"), s(sign1), n(8802), msg, n(1)).getBoolean(), msg.getString());
			assertTrue(tk.fWD_actualitzarFotoTicket(s("fir_ruta"), s("fir_refere"), s(sign2), n(8802), msg, n(2)).getBoolean(), msg.getString());
			List<String> l = photos(8802);
			// Three rows are expected: the front image and the two signatures, each with its own
			// fotografies row.
			assertEquals(3, l.size(), l.toString());
			WDAPIHF.hLitRecherche(file("ticket_v5"), WDAPIHF.getRubriqueSansCasseNiAccent("dit_numtra"), n(8802));
			assertEquals(front, item("ticket_v5", "dit_front"));
			// The ticket's reference field holds the fot_clave of the front image's row.
			assertTrue(l.contains(item("ticket_v5", "dit_reffront") + " " + front), l.toString());
			assertTrue(tk.fWD_existeixenFirmes().getBoolean());
			// posicionarDetFirma makes the firma record of detail 1 current, so the two reads
			// below come from it.
			assertTrue(tk.fWD_posicionarDetFirma(n(8802), n(1), msg).getBoolean(), msg.getString());
			assertEquals(sign1, item("firma", "fir_ruta"));
			String ref1 = item("firma", "fir_refere");
			assertTrue(l.contains(ref1 + " " + sign1), l.toString());

			// Signature 1 drawn again: its records are updated, signature 2 keeps its own.
			String sign1b = apk() + "firma_1_8802b.jpg";
			assertTrue(tk.fWD_actualitzarFotoTicket(s("fir_ruta"), s("fir_refere"), s(sign1b), n(8802), msg, n(1)).getBoolean(), msg.getString());
			l = photos(8802);
			// Redrawing signature 1 adds no row: its row keeps the same clave (ref1) and now
			// points to the new file.
			assertEquals(3, l.size(), l.toString());
			assertTrue(l.contains(ref1 + " " + sign1b), l.toString());
			tk.fWD_posicionarDetFirma(n(8802), n(2), msg);
			assertEquals(sign2, item("firma", "fir_ruta"));
			assertEquals("2", item("firma", "fir_clau"));
			tk.fWD_assignarFase(n(8899));
			// After moving to another phase, no signatures are found for the ticket.
			assertFalse(tk.fWD_existeixenFirmes().getBoolean());
		}
	}

	@Test
	void ticketImagesAndRecordsAreCleared() throws Exception {
		synchronized (WDEcran.VERROU) {
			GWDCticket tk = ticket();
			tk.fWD_assignarFase(n(8803));
			// Activity 1 is loaded for the phase before the ticket, with empty values for the
			// other two arguments.
			tk.fWD_carregarActivitat(s("1"), s(""), s(""));
			loadTicket(job("8803"));
			Path base = TestApp.dir.resolve("car_alb_front_base.jpg");
			String front = apk() + "front_8803.jpg", sign1 = apk() + "firma_1_8803.jpg", sign2 = apk() + "firma_2_8803.jpg";
			// Real files are copied into place because the clearing is checked by the files it
			// deletes.
			for (String f : List.of(front, sign1, sign2)) Files.copy(base, Path.of(f), StandardCopyOption.REPLACE_EXISTING);
			WDObjet msg = s("");
			tk.fWD_actualitzarFotoTicket(s("dit_front"), s("dit_reffront"), s(front), n(8803), msg);
			tk.fWD_actualitzarFotoTicket(s("fir_ruta"), s("fir_refere"), s(sign1), n(8803), msg, n(1));
			// This camera photo belongs to the job but not to the ticket; the test expects it to
			// survive both clearings.
			String kept = takePhoto(8803);
			// The three rows are the front, signature 1 and the camera photo; signature 2 has a
			// file but was never recorded.
			assertEquals(3, photos(8803).size());

			// Clearing the signature pane 1: its drawing, its photo record and the signature's reference go.
			GWDCSTNetejar st = new GWDCSTNetejar();
			st.mWD_control.setValeur("WIN_Principal.IMG_Fotos");
			st.mWD_imgMod.setValeur(sign1);
			st.mWD_detF.setValeur(1);
			st.mWD_camp.setValeur("fir_ruta");
			st.mWD_campRef.setValeur("fir_refere");
			// The control's state and value are saved and restored in finally, so whatever
			// fWD_netejar does to this WIN_Principal control is undone for later tests.
			WDObjet img = WDEcran.champ("WIN_Principal.IMG_Fotos");
			WDObjet etat = img.getProp(EWDPropriete.PROP_ETAT), valeur = img.getValeur();
			try { tk.fWD_netejar(st); }
			finally { img.setProp(EWDPropriete.PROP_ETAT, etat); img.setValeur(valeur); }
			assertFalse(Files.exists(Path.of(sign1)));
			List<String> l = photos(8803);
			assertEquals(2, l.size(), l.toString());
			assertFalse(l.toString().contains(sign1), l.toString());
			// The firma record of detail 1 remains; only its path is emptied and its reference set
			// to 0.
			assertTrue(tk.fWD_posicionarDetFirma(n(8803), n(1), msg).getBoolean(), msg.getString());
			assertEquals("", item("firma", "fir_ruta"));
			assertEquals("0", item("firma", "fir_refere"));

			// The ticket's images go; so do the photo records whose file is gone, not the others.
			assertTrue(tk.fWD_eliminarImatgesTicket(n(8803), new WDBooleen(true)).getBoolean());
			assertFalse(Files.exists(Path.of(front)));
			// signature 2 is deleted too, although it never had a photo record.
			assertFalse(Files.exists(Path.of(sign2)));
			l = photos(8803);
			// Only the camera photo's row is left, the one whose file still exists.
			assertEquals(1, l.size(), l.toString());
			assertTrue(l.get(0).endsWith(" " + kept), l.toString());
		}
	}
}
