/*
 * Exercises the app's global procedures and its ticket class directly, with no HTTP call: saving
 * settings, splitting the Wi‑Fi list, choosing the device identifier, reading server XML answers
 * into jobs, checklists and messages, and reading a ticket's configuration for each activity.
 * Every test holds WDEcran.VERROU because the procedures read and write shared global variables
 * and window controls. A test that changes a global saves it first and puts it back in a finally
 * block, so later tests see the state TestApp.start left. Many fields are checked in one
 * assertEquals through the cat helper.
 */
package com.mycompany.logistica_transports.wdgen;

import static com.mycompany.logistica_transports.wdgen.GWDCPCOL_GlobalProcedures.*;
import static com.mycompany.logistica_transports.wdgen.GWDPLogistica_Transports.*;
import static com.mycompany.logistica_transports.wdgen.TestApp.s;
import static fr.pcsoft.wdjava.core.EWDPropriete.*;
import static org.junit.jupiter.api.Assertions.*;

import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDEcran;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Settings, device identity, the server's answers read into the app's objects, the ticket's configuration. */
class ProcedimentsTest {
	/**
	 * Starts the app before any test, since every procedure below needs its globals and windows in
	 * place.
	 */
	@BeforeAll
	static void start() throws Exception { TestApp.start(); }

	/**
	 * Appends each value's string form followed by '|', so three values give "a|b|c|" and an empty
	 * value shows as "||"; the trailing bar lets expected strings be written by plain
	 * concatenation.
	 */
	static String cat(WDObjet... v) {
		StringBuilder b = new StringBuilder();
		for (WDObjet x : v) b.append(x.getString()).append('|');
		return b.toString();
	}

	@Test
	void guardarConfiguracioSetsAndSavesTheSettings() throws Exception {
		synchronized (WDEcran.VERROU) {
			try {
				// Five arguments in order: external address, internal address, Wi‑Fi names
				// separated by ';', GPS seconds as a number, and messages seconds as a string.
				fWD_guardar_configuracio(s("http://ext.example:81"), s("http://int.example:82/"), s("W1;W2"), new WDEntier4(45), s("5"));
				// The external address gains a trailing slash while the internal one, already
				// ending in '/', is kept; the messages value passed as 5 reads back as 15 in its
				// global.
				assertEquals("http://ext.example:81/|http://int.example:82/|W1;W2|45|15|", cat(GWDCPconnexions.vWD_gsAdreca_Ext, GWDCPconnexions.vWD_gsAdreca_Int,
						GWDCPconnexions.vWD_gsWIFI_Nom, GWDCPconnexions.vWD_gnSegonsGPS, GWDCPconnexions.vWD_gnSegonsMissatges));
				// The saved file keeps the arguments as passed, with no added slash and 5 rather
				// than 15, plus a fixed local link, so the globals and the file do not hold the
				// same text.
				assertEquals("<DADES><LINK_LOCAL>http://localhost:8083/</LINK_LOCAL><LINK>http://ext.example:81</LINK><LINKINT>http://int.example:82/</LINKINT>"
						+ "<WIFI>W1;W2</WIFI><SEG_GPS>45</SEG_GPS><SEG_MISSATGES>5</SEG_MISSATGES></DADES>", Files.readString(TestApp.dir.resolve("conflt.cfg")));
			} finally {
				// Saving rewrote the connection addresses, so the app is pointed back at the
				// shared server's port whether or not the assertions passed.
				TestApp.pointAt(TestApp.server.port());
			}
		}
	}

	/**
	 * Reads the five Wi‑Fi slot globals in order as one cat string.
	 */
	static String wifis() { return cat(vWD_gsNom_Wifi_Interna1, vWD_gsNom_Wifi_Interna2, vWD_gsNom_Wifi_Interna3, vWD_gsNom_Wifi_Interna4, vWD_gsNom_Wifi_Interna5); }

	@Test
	void carregarWifisSplitsTheList() {
		synchronized (WDEcran.VERROU) {
			// The current list is saved so it can be reloaded at the end.
			String wifi = vWD_gsNom_Wifi_Interna.getString();
			vWD_gsNom_Wifi_Interna.setValeur("A;B;C;D");
			fWD_carregar_wifis();
			// Four names fill slots 1 to 4 and slot 5 stays empty.
			assertEquals("A|B|C|D||", wifis());
			// only the first empty slot is cleared
			vWD_gsNom_Wifi_Interna.setValeur("X;Y");
			fWD_carregar_wifis();
			assertEquals("X|Y||D||", wifis());
			// Reloads the saved list so the slot globals follow it again for later tests.
			vWD_gsNom_Wifi_Interna.setValeur(wifi);
			fWD_carregar_wifis();
		}
	}

	@Test
	void inicialitzarSettersNormaliseOrIgnore() {
		synchronized (WDEcran.VERROU) {
			// Only these three globals can change here; the timeout is restored to a fixed 20
			// instead of a saved value.
			String logo = GWDCPinicialitzar.vWD_gsLogo.getString(), param = GWDCPutilitats.vWD_gsParamGPS.getString(), ext = GWDCPconnexions.vWD_gsAdreca_Ext.getString();
			try {
				GWDCPinicialitzar.fWD_iniIPExt_comp(s("http://h:1"));
				GWDCPinicialitzar.fWD_actTimeoutHTTP_comp(s("7"));
				GWDCPinicialitzar.fWD_iniLogo_comp(s(TestApp.dir + "/none.png"));
				GWDCPinicialitzar.fWD_iniParametreGPS_comp(s(""));
				// The external address gains a trailing slash and the timeout string 7 is stored
				// as 7. A logo path to a file that does not exist leaves the logo unchanged, and
				// so does an empty GPS parameter for the GPS global.
				assertEquals("http://h:1/|7|" + logo + "|" + param + "|", cat(GWDCPconnexions.vWD_gsAdreca_Ext, GWDCPconnexions.vWD_gnSegons_Timeout,
						GWDCPinicialitzar.vWD_gsLogo, GWDCPutilitats.vWD_gsParamGPS));
			} finally {
				// The logo and GPS globals are left as they were, so only the timeout and the
				// external address need restoring.
				GWDCPinicialitzar.fWD_actTimeoutHTTP_comp(new WDEntier4(20));
				GWDCPinicialitzar.fWD_iniIPExt_comp(s(ext));
			}
		}
	}

	@Test
	void obtenirIdFromDeviceThenFileThenUser() throws Exception {
		Path f = TestApp.dir.resolve("confusulog.cfg");
		synchronized (WDEcran.VERROU) {
			String id = GWDCPidentificacio.vWD_gsID.getString();
			// Snapshot of the identity file, or null when it does not exist, so the finally block
			// can bring back exactly what was there.
			byte[] before = Files.exists(f) ? Files.readAllBytes(f) : null;
			try {
				// Clearing the cached id makes the lookup run; while an id is cached it is
				// returned as is, as the second call shows.
				GWDCPidentificacio.vWD_gsID.setValeur("");
				// These two properties are what the app reads as the Android version and the
				// device serial in this setup. When a serial is present it becomes the id.
				System.setProperty("wd.android.version", "9");
				System.setProperty("wd.serial", "SER-9");
				assertEquals("SER-9", GWDCPidentificacio.fWD_obtenirID_comp(s("")).getString());
				// The serial is now empty, but the id cached by the first call is still returned.
				System.setProperty("wd.serial", "");
				assertEquals("SER-9", GWDCPidentificacio.fWD_obtenirID_comp(s("")).getString()); // kept
				GWDCPidentificacio.vWD_gsID.setValeur("");
				// With no serial and no cached id, the id stored in the file wins over the user
				// name passed in.
				Files.writeString(f, "DEL-FITXER");
				assertEquals("DEL-FITXER", GWDCPidentificacio.fWD_obtenirID_comp(s("u")).getString());
				GWDCPidentificacio.vWD_gsID.setValeur("");
				// Removing the file makes the next lookup fall back to the user argument, which is
				// then written into the file.
				GWDCPidentificacio.fWD_borrarRutaID_comp();
				assertFalse(Files.exists(f));
				assertEquals("usuari7", GWDCPidentificacio.fWD_obtenirID_comp(s("usuari7")).getString());
				assertEquals("usuari7", Files.readString(f));
				// Once an id is set, a new serial and a different user change neither the file nor
				// the cached id.
				System.setProperty("wd.serial", "SER-2");
				GWDCPidentificacio.fWD_actualitzarUsuari_comp(s("altre"));
				assertEquals("usuari7", Files.readString(f));
				assertEquals("usuari7", GWDCPidentificacio.vWD_gsID.getString());
			} finally {
				System.clearProperty("wd.android.version");
				System.clearProperty("wd.serial");
				GWDCPidentificacio.vWD_gsID.setValeur(id);
				// Restores the file as it was, deleting it if it did not exist before.
				if (before == null) Files.deleteIfExists(f); else Files.write(f, before);
			}
		}
	}

	@Test
	void idFitxerLoadsAndSavesTheUserFile() throws Exception {
		Path f = TestApp.dir.resolve("usu.txt");
		synchronized (WDEcran.VERROU) {
			String id = GWDCPidentificacio.vWD_gsID.getString();
			try {
				GWDCPidentificacio.vWD_gsID.setValeur("");
				// With an empty path global the file lookup yields an empty id.
				assertEquals("", GWDCPidentificacio_fitxer.fWD_obtenirIDFitxer_comp().getString());
				Files.writeString(f, "U-1");
				// Turns the bare name into a path inside the app directory and loads the file's
				// content into the shared id global.
				GWDCPidentificacio_fitxer.fWD_iniRutaUsuFitxer_comp(s("usu.txt"));
				assertEquals(f.toString(), GWDCPidentificacio_fitxer.vWD_gsRutaUsu.getString());
				assertEquals("U-1", GWDCPidentificacio.vWD_gsID.getString());
				// Returns true after writing the new id into the file.
				assertTrue(GWDCPidentificacio_fitxer.fWD_actIDFitxer_comp(s("U-2")).getBoolean());
				assertEquals("U-2", Files.readString(f));
				// A path under a directory that does not exist makes the write report false rather
				// than throw.
				GWDCPidentificacio_fitxer.vWD_gsRutaUsu.setValeur(TestApp.dir + "/no/usu.txt");
				assertFalse(GWDCPidentificacio_fitxer.fWD_actIDFitxer_comp(s("U-3")).getBoolean());
			} finally {
				GWDCPidentificacio_fitxer.vWD_gsRutaUsu.setValeur("");
				GWDCPidentificacio.vWD_gsID.setValeur(id);
			}
		}
	}

	@Test
	void grupatgeAnswerFillsJobsPlacesAndChecklist() {
		// Two checklist items: type 1 with value SI, which becomes a boolean, and type 2, whose
		// value is kept as text.
		String chk = "<CHK><ITEM><SUBCLAU>11</SUBCLAU><TIPUS>1</TIPUS><NOM>Gato</NOM><VALOR>SI</VALOR></ITEM>"
				+ "<ITEM><SUBCLAU>12</SUBCLAU><TIPUS>2</TIPUS><NOM>Obs</NOM><VALOR>rayada</VALOR></ITEM></CHK>";
		// A grupatge answer with the operator, the truck plate, S/N flags, start and end kms, two
		// locations, and two places. The first place holds one operation with two jobs; the second
		// place has none.
		String txt = "<OPERARI>Pere Vila</OPERARI><MATRGRUA>9999-GGG</MATRGRUA><HORA>S</HORA><DEMFIN>S</DEMFIN>"
				+ "<GRUPATGE>77</GRUPATGE><PENDINI>N</PENDINI><PENDFI>S</PENDFI><KMS>200</KMS><KMSFIN>300</KMSFIN><OBVKMSANT>S</OBVKMSANT>"
				+ "<UBICACIONS><U>Campa 1</U><U>Campa 2</U></UBICACIONS>"
				+ "<LLOC><NOM>Reus</NOM><LAT>41.155</LAT><LONG>1.107</LONG><OPERACIO><TIPUS>2</TIPUS>"
				+ "<TREBALL><SUBCLAU>9001</SUBCLAU><MATRICULA>1111-AAA</MATRICULA><ESTAT>1</ESTAT><MARCA>Seat</MARCA><MODEL>Leon</MODEL>"
				+ "<NOM_CLIENT>Anna</NOM_CLIENT><LLOC_ENTREGA>Nau</LLOC_ENTREGA><COMENTARIS>a - b</COMENTARIS>"
				+ "<REQFOT>S</REQFOT><RESULTAT_COMP>2</RESULTAT_COMP>" + chk + "<ACTIVITAT>3</ACTIVITAT><INFO_TICKET><VEHICLETICKET>4</VEHICLETICKET>"
				+ "<FIROPC><DATA_1>d1</DATA_1></FIROPC><NUMIDI>2</NUMIDI><DANYST/></INFO_TICKET></TREBALL>"
				+ "<TREBALL><SUBCLAU>9002</SUBCLAU><ESTAT>0</ESTAT></TREBALL></OPERACIO></LLOC><LLOC><NOM>Lleida</NOM></LLOC>";
		synchronized (WDEcran.VERROU) {
			try {
				// Returns true when the answer was read.
				assertTrue(fWD_carregar_feines_grupatge_extreure(s(txt)).getBoolean());
				// S flags read as 1 and the non-empty location list sets its flag to 1. The two
				// locations give an array whose second entry is the second name, and two LLOC
				// elements give two places.
				assertEquals("Pere Vila|1|77|200|300|1|2|Campa 2|2|", cat(vWD_gsOperari, vWD_gbDemanarHora, vWD_gnGrupatge_Actiu, vWD_gnKms_ini,
						vWD_gnKms_fi, vWD_gbTe_Ubicacions, vWD_gNumtreballs, vWD_garrUbicacions.get(2), vWD_garrllocs.getProp(PROP_OCCURRENCE)));
				GWDCactuacio a = vWD_garrRegistres.get(1).checkType(GWDCactuacio.class), b = vWD_garrRegistres.get(2).checkType(GWDCactuacio.class);
				// The first job takes the truck plate, place name and operation type from its
				// enclosing elements. Its vehicle text is make, model and plate, a blank line,
				// then client and delivery place, joined by CRLF. The " - " in the comment becomes
				// a line break, ESTAT 1 sets available to 1, the empty DANYST element sets the T
				// damage flag while the absent F flag stays 0, and the longitude comes from the
				// place.
				assertEquals("9001|9999-GGG|Reus|2|1|Seat Leon 1111-AAA\r\n\r\nAnna\r\nNau|a\r\nb|1|2|3|4|<DATA_1>d1</DATA_1>|2|0|1|1.107|",
						cat(a.mWD_m_sSubclau, a.mWD_m_CMR_sMatricula_grua, a.mWD_m_sPoblacio, a.mWD_m_sOperacio, a.mWD_m_bDisponible, a.mWD_m_sVehicle,
								a.mWD_m_sObservacions, a.mWD_m_bDemanar_Foto, a.mWD_m_xEstat_Comprovacio, a.mWD_m_sActivitat, a.mWD_m_nVehicleTicket,
								a.mWD_m_sFirmesOpc, a.mWD_m_sIdioma, a.mWD_m_bDanysF, a.mWD_m_bDanysT, a.mWD_m_nlongitut));
				// The second job has ESTAT 0 and is unavailable, while the first job's checklist
				// holds both items.
				assertEquals("9002|0|2|", cat(b.mWD_m_sSubclau, b.mWD_m_bDisponible, a.mWD_m_arrChecklist.getProp(PROP_OCCURRENCE)));
				GWDCchecklist c1 = a.mWD_m_arrChecklist.get(1).checkType(GWDCchecklist.class), c2 = a.mWD_m_arrChecklist.get(2).checkType(GWDCchecklist.class);
				// The first item's SI became 1 with empty text content; the second keeps "rayada"
				// as its text.
				assertEquals("11|1|Gato|1||12|Obs|rayada|", cat(c1.mWD_m_sSubclau, c1.mWD_m_sTipus, c1.mWD_m_sNom, c1.mWD_m_bValor_Sino, c1.mWD_m_sValor_Contingut,
						c2.mWD_m_sSubclau, c2.mWD_m_sNom, c2.mWD_m_sValor_Contingut));
				GWDFWIN_Principal w = GWDPLogistica_Transports.getInstance().getWIN_Principal();
				// With group 77 active, PENDINI N and PENDFI S, the jobs loop is hidden and moved
				// to x -600, and the end panel is shown at x 8 with the start and end kms. The
				// start panel and its previous-kms field are hidden.
				assertEquals("0|-600|1|8|0|200|300|0|", cat(w.mWD_LOOP_Feines.getProp(PROP_VISIBLE), w.mWD_LOOP_Feines.getProp(PROP_X),
						w.mWD_SC_Final.getProp(PROP_VISIBLE), w.mWD_SC_Final.getProp(PROP_X), w.mWD_SC_Inicial.getProp(PROP_VISIBLE),
						w.mWD_SC_Final.mWD_EDT_Inicials, w.mWD_SC_Final.mWD_EDT_Finals, w.mWD_SC_Inicial.mWD_EDT_Anteriors.getProp(PROP_VISIBLE)));
			} finally {
				// Reloads the grupatge from the shared server so the globals and the window return
				// to its data.
				fWD_carregar_feines_grupatge();
			}
		}
	}

	/**
	 * Builds one message; the sending time is "h" plus the key and the content is "text " plus the
	 * key, so each field shows which message it came from.
	 */
	static String missatge(String lectura, String sentit, String subclau) {
		return "<MISSATGE><HORA_ENVIAMENT>h" + subclau + "</HORA_ENVIAMENT><HORA_LECTURA>" + lectura + "</HORA_LECTURA><USUARI>Central</USUARI><SENTIT>" + sentit
				+ "</SENTIT><CONTINGUT>text " + subclau + "</CONTINGUT><SUBCLAU>" + subclau + "</SUBCLAU></MISSATGE>";
	}

	/**
	 * Prefixes a zero result and passes the text through posarCapXML, giving it the shape of a
	 * server answer.
	 */
	static WDObjet dades(String s) { return GWDCPutilitats.fWD_posarCapXML_comp(s("<RESULTAT>0</RESULTAT>" + s)); }

	@Test
	void missatgesSortedIntoUnreadReadAndSent() {
		synchronized (WDEcran.VERROU) {
			// Messages 31 and 34 are unread incoming (direction 1, no read time), 32 has been
			// read, and 33 is outgoing (direction 2).
			fWD_carregar_missatges_obtenir(dades("<MISSATGES>" + missatge("", "1", "31") + missatge("09:05", "1", "32") + missatge("", "2", "33") + missatge("", "1", "34") + "</MISSATGES>"));
			GWDCmissatge m = vWD_garrMis_Actius.get(2).checkType(GWDCmissatge.class);
			// The second active message is 34, so incoming unread messages keep the order of the
			// answer.
			assertEquals("h34||Central|1|text 34|34|", cat(m.mWD_m_sHora_Enviament, m.mWD_m_sHora_Lectura, m.mWD_m_sUsuari, m.mWD_m_nSentit, m.mWD_m_sContingut, m.mWD_m_sSubclau));
			assertEquals("2|32|1|33|1|", cat(vWD_garrMis_Actius.getProp(PROP_OCCURRENCE), vWD_garrMis_Antics.get(1).get("m_sSubclau"), vWD_garrMis_Antics.getProp(PROP_OCCURRENCE),
					vWD_garrMis_Enviats.get(1).get("m_sSubclau"), vWD_garrMis_Enviats.getProp(PROP_OCCURRENCE)));
		}
	}

	@Test
	void missatgesNousCountsUnreadNotYetKnown() {
		synchronized (WDEcran.VERROU) {
			// Loads 31 first so it is already known when new messages are counted.
			fWD_carregar_missatges_obtenir(dades("<MISSATGES>" + missatge("", "1", "31") + "</MISSATGES>"));
			// Of 31, 935, 36 (read), 37 (outgoing) and 938, only 935 and 938 are unread incoming
			// messages not loaded before.
			WDObjet d = dades("<MISSATGES>" + missatge("", "1", "31") + missatge("", "1", "935") + missatge("t", "1", "36") + missatge("", "2", "37") + missatge("", "1", "938") + "</MISSATGES>");
			// Emptied so the count starts from no known new keys.
			WDAPITableau.tableauSupprimeTout(vWD_garrMissatges_Nous);
			assertEquals(2, fWD_missatges_nous(d).getInt());
			// The count global equals the return value, the new keys are appended in answer order,
			// and the sent list stays empty.
			assertEquals("2|935|938|0|", cat(vWD_gnMissatges_Nous, vWD_garrMissatges_Nous.get(1), vWD_garrMissatges_Nous.get(2), vWD_garrMis_Enviats.getProp(PROP_OCCURRENCE)));
			// A second call on the same answer counts 0, because keys found by the first call are
			// not counted again.
			assertEquals(0, fWD_missatges_nous(d).getInt());
		}
	}

	@Test
	void missatgesPredeterminatsAndPoblacio() {
		synchronized (WDEcran.VERROU) {
			fWD_carregar_missatges_predeterminats_obtenir(dades("<MISPRED><ITEM><CLAU>1</CLAU><NOM>Arribada</NOM><TEXTE>He arribat</TEXTE></ITEM>"
					+ "<ITEM><CLAU>2</CLAU><NOM>Retard</NOM><TEXTE>Arribo tard</TEXTE></ITEM></MISPRED>"));
			GWDCtexte_mispred t = vWD_garrTextes_MisPred.get(2).checkType(GWDCtexte_mispred.class);
			// Two items load in order; CLAU, NOM and TEXTE map to the key, name and text fields.
			assertEquals("2|2|Retard|Arribo tard|", cat(vWD_garrTextes_MisPred.getProp(PROP_OCCURRENCE), t.mWD_m_sclau, t.mWD_m_snom, t.mWD_m_stexte));
			WDObjet text = s("Carrer Major 5: Reus, Tarragona");
			// Returns the part between the colon and the comma with its leading space kept, and
			// also writes that result back into the argument.
			assertEquals(" Reus", fWD_tractar_poblacio(text).getString());
			assertEquals(" Reus", text.getString());
			// Text with no colon or comma comes back unchanged.
			assertEquals("Reus", fWD_tractar_poblacio(s("Reus")).getString());
		}
	}

	/**
	 * Builds one signature detail: key, title "Firma <key>", date flag, mandatory flag, group, and
	 * an optional translation block.
	 */
	static String detall(String clau, String data, String obl, String grup, String trd) {
		return "<DETALL><CLAU>" + clau + "</CLAU><TITOL>Firma " + clau + "</TITOL><DATA>" + data + "</DATA><OBL>" + obl + "</OBL><NIF>N</NIF><GRUP>" + grup + "</GRUP><TRADUC>" + trd + "</TRADUC></DETALL>";
	}

	/**
	 * The first entry is activity 4, key 40, with four signatures: 1 has a translation, 2 is
	 * optional, and 3 and 4 are mandatory but share group 5. The last entry has an empty NUMACT
	 * and key 99.
	 */
	static final String CONFIG = "<DADES><RESULTAT_OPE>0</RESULTAT_OPE><CONFIG><NUMACT>4</NUMACT><CLAU>40</CLAU><TIKBLOCK>S</TIKBLOCK><TIKTRADUC>S</TIKTRADUC><POSENT>N</POSENT>"
			+ "<CHLST><OPC>Docs</OPC><OPC>Roda</OPC></CHLST><DETALLS>"
			+ detall("1", "S", "S", "0", "<TRD><CLAU>2</CLAU><TITOL>Signatura</TITOL><ID>DNI</ID><NOM>Catala</NOM><TXT>A/N B</TXT><SUBCLAVE>7</SUBCLAVE></TRD>")
			+ detall("2", "N", "N", "0", "") + detall("3", "N", "S", "5", "") + detall("4", "S", "S", "5", "") + "</DETALLS></CONFIG>"
			// a later entry of the same activity is not read: the first one found is the activity's
			+ "<CONFIG><NUMACT>4</NUMACT><CLAU>41</CLAU><TIKBLOCK>N</TIKBLOCK><DETALLS>" + detall("8", "N", "S", "0", "") + "</DETALLS></CONFIG>"
			+ "<CONFIG><NUMACT></NUMACT><CLAU>99</CLAU><TIKBLOCK>N</TIKBLOCK><TIKTRADUC>N</TIKTRADUC><POSENT>S</POSENT><DETALLS>" + detall("9", "N", "S", "0", "") + "</DETALLS></CONFIG></DADES>";

	/**
	 * Gives the ticket the fixed configuration and loads an activity with no optional signature
	 * data and language 2.
	 */
	static GWDCticket ticket(String activitat) {
		GWDCticket t = new GWDCticket();
		t.mWD_m_sConfig.setValeur(CONFIG);
		t.fWD_carregarActivitat(s(activitat), s(""), s("2"));
		return t;
	}

	/**
	 * Returns the i-th signature of the loaded configuration, counting from 1.
	 */
	static GWDCSTFirma firma(GWDCticket t, int i) { return t.mWD_m_stConf.checkType(GWDCSTConfig.class).mWD_firmes.get(i).checkType(GWDCSTFirma.class); }

	@Test
	void carregarActivitatReadsTheActivityOrTheDefault() {
		synchronized (WDEcran.VERROU) {
			GWDCticket t = ticket("4");
			GWDCSTConfig c = t.mWD_m_stConf.checkType(GWDCSTConfig.class);
			// S flags read as 1 and N as 0, the language argument 2 ends up in p_sIdioma, the
			// checklist options keep their order, and there are four signatures.
			assertEquals("40|4|1|1|0|2|Docs|Roda|4|", cat(c.mWD_clau, c.mWD_numAct, t.get("m_bGestBloc"), t.get("m_bTraduc"), t.get("m_bPosEnt"), t.pWD_p_sIdioma,
					c.mWD_check.get(1), c.mWD_check.get(2), c.mWD_firmes.getProp(PROP_OCCURRENCE)));
			GWDCSTTraduc tr = firma(t, 1).mWD_traduc.get(1).checkType(GWDCSTTraduc.class);
			// The "/N " in the translation text becomes CRLF, and SUBCLAVE fills the subclau
			// field.
			assertEquals("2|Signatura|DNI|Catala|A\r\nB|7|", cat(tr.mWD_clau, tr.mWD_titol, tr.mWD_ID, tr.mWD_idioma, tr.mWD_texte, tr.mWD_subclau));
			// Activity 6 has no entry of its own, so the entry with an empty NUMACT (key 99) is
			// used, and its flags and language 1 replace the earlier ones.
			t.fWD_carregarActivitat(s("6"), s(""), s("1"));
			c = t.mWD_m_stConf.checkType(GWDCSTConfig.class);
			assertEquals("99||0|1|1|1|9|", cat(c.mWD_clau, c.mWD_numAct, t.get("m_bGestBloc"), t.get("m_bPosEnt"), t.pWD_p_sIdioma,
					c.mWD_firmes.getProp(PROP_OCCURRENCE), firma(t, 1).mWD_clau));
		}
	}

	@Test
	void actualitzarFirmesOpcFillsShownDatesAndIds() {
		synchronized (WDEcran.VERROU) {
			GWDCticket t = ticket("4");
			// DATA_n fills the date of signature n only when that signature's DATA flag is S, so
			// the "no" for signature 2 is ignored. ID_7 goes to the translation whose subclau is
			// 7.
			t.fWD_actualitzarFirmesOpc(s("<DATA_1>15/01</DATA_1><DATA_2>no</DATA_2><DATA_4>16/01</DATA_4><ID_7>4433</ID_7>"));
			// An empty DATA_4 in a later call does not erase the date set before.
			t.fWD_actualitzarFirmesOpc(s("<DATA_4></DATA_4>"));
			assertEquals("15/01||16/01|4433|", cat(firma(t, 1).mWD_valorData, firma(t, 2).mWD_valorData, firma(t, 4).mWD_valorData,
					firma(t, 1).mWD_traduc.get(1).checkType(GWDCSTTraduc.class).mWD_valorID));
		}
	}

	@Test
	void assignarFaseStartsAPhase() {
		synchronized (WDEcran.VERROU) {
			GWDCticket t = ticket("4");
			t.pWD_p_sRutaFirmaActE.setValeur("x.jpg");
			// Assigning a phase clears the configuration: flags drop to 0, the driver-signature
			// path empties, and the key, activity and signature list are cleared.
			// carregarActivitat must therefore run again afterwards.
			t.fWD_assignarFase(s("990017"));
			GWDCSTConfig c = t.mWD_m_stConf.checkType(GWDCSTConfig.class);
			assertEquals("990017|0|0||||0|", cat(t.pWD_p_nFase, t.get("m_bGestBloc"), t.get("m_bTraduc"), t.pWD_p_sRutaFirmaActE, c.mWD_clau, c.mWD_numAct, c.mWD_firmes.getProp(PROP_OCCURRENCE)));
		}
	}

	@Test
	void validarFirmesNeedsEachMandatoryAndOnePerGroup() throws Exception {
		// The signature files are named firma_<signature key>_<phase>.jpg inside the app
		// directory.
		Path f1 = TestApp.dir.resolve("firma_1_990017.jpg"), f3 = TestApp.dir.resolve("firma_3_990017.jpg");
		synchronized (WDEcran.VERROU) {
			GWDCticket t = ticket("4");
			t.fWD_assignarFase(new WDEntier4(990017));
			// Loads the activity again because assigning the phase cleared it.
			t.fWD_carregarActivitat(s("4"), s(""), s("2"));
			try {
				// No files at all, so mandatory signature 1 is missing.
				assertFalse(t.fWD_validarFirmes().getBoolean());
				Files.write(f3, new byte[] { 1 });
				// Signature 3 covers group 5, but mandatory signature 1 is still missing.
				assertFalse(t.fWD_validarFirmes().getBoolean());
				Files.write(f1, new byte[] { 1 });
				// Signature 1 is present and 3 covers group 5, so 4 is not needed even though it
				// is marked mandatory, and 2 is optional.
				assertTrue(t.fWD_validarFirmes().getBoolean());
				Files.delete(f3);
				// Without 3, group 5 has no file, so validation fails again.
				assertFalse(t.fWD_validarFirmes().getBoolean());
			} finally {
				Files.deleteIfExists(f1);
				Files.deleteIfExists(f3);
			}
		}
	}

	@Test
	void ticketExtreureGrupatgeReadsTheOptions() {
		synchronized (WDEcran.VERROU) {
			GWDCticket t = new GWDCticket();
			t.fWD_extreureGrupatge(s("<DANYS_OBL>S</DANYS_OBL><TICKET_ACT_DEF>4</TICKET_ACT_DEF><TIKBLOCK>S</TIKBLOCK><TICKET_ENVIAR_REL>S</TICKET_ENVIAR_REL><FIRMA_COND>S</FIRMA_COND>"));
			String base = TestApp.dir.resolve("base_firma_empleat.jpg").toString();
			// S options read as 1, the default activity as 4, and FIRMA_COND S sets the
			// driver-signature path to base_firma_empleat.jpg in the app directory.
			assertEquals("1|4|1|1|" + base + "|", cat(t.pWD_p_bDanysObl, t.pWD_p_ActivitattDef, t.pWD_p_bGestBloc, t.pWD_p_bFotosRel, t.pWD_p_sRutaFirmaActE));
			t.fWD_extreureGrupatge(s("<DANYS_OBL>N</DANYS_OBL>"));
			// With only DANYS_OBL given, the other options fall back to 0 or empty, but the
			// driver-signature path set by the earlier call stays.
			assertEquals("0||0|0|" + base + "|", cat(t.pWD_p_bDanysObl, t.pWD_p_ActivitattDef, t.pWD_p_bGestBloc, t.pWD_p_bFotosRel, t.pWD_p_sRutaFirmaActE));
		}
	}
}
