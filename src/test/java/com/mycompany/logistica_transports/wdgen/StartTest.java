/*
 * Checks what the single shared app start leaves behind, then one user action. The first test
 * looks at the external address captured before the settings were repointed, the saved config
 * file, the extracted images and the main window. The second clicks refresh and searches the
 * printed screen for the driver's job.
 */
package com.mycompany.logistica_transports.wdgen;

import static org.junit.jupiter.api.Assertions.*;

import fr.pcsoft.wdjava.ui.WDEcran;
import java.nio.file.Files;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
	@BeforeAll
	static void start() throws Exception { TestApp.start(); }

	@Test
	void startReadsConfOpensPrincipalAndExtractsImages() throws Exception {
		assertEquals("http://localhost:8083/", TestApp.linkAfterStart);
		assertTrue(Files.readString(TestApp.dir.resolve("conflt.cfg"), java.nio.charset.StandardCharsets.ISO_8859_1).contains("<SEG_GPS>60</SEG_GPS>"));
		assertTrue(Files.size(TestApp.dir.resolve("car_alb_front_base.jpg")) > 0);
		assertTrue(Files.exists(TestApp.dir.resolve("caravan_top_base.jpg")));
		assertNotNull(WDEcran.getFenetre("WIN_Principal"));
	}

	@Test
	void refreshShowsTheDriversJobs() {
		// The screen text includes control attributes, so the job's key can be checked as
		// ATT_Subclau.
		String screen = TestApp.user("click BTN_Refrescar1");
		assertTrue(screen.contains("Grupaje - Joan Garcia Puig"), screen);
		assertTrue(screen.contains("ATT_Subclau=\"1001\""), screen);
	}
}
