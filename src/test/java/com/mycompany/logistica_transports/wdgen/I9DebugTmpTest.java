package com.mycompany.logistica_transports.wdgen;
import org.junit.jupiter.api.Test;
import java.nio.file.*;
class I9DebugTmpTest {
	@Test void dbg() throws Exception {
		TestApp.start();
		ClassesProjecteTest.ownServer(s -> {
			Files.copy(TestApp.dir.resolve("car_alb_front_base.jpg"), TestApp.dir.resolve("firma_1_1001.jpg"));
			System.err.println(TestApp.user("click BTN_Refrescar1", "open WIN_Imprimir 1001", "click BTN_sortir"));
			for (String l : s.journal) System.err.println("J: " + l);
			for (String l : TestApp.server.journal) System.err.println("T: " + l);
		});
	}
}
