/*
 * Exercises the third tab's ACCESS NUMBERS and TARRIFFS screens, which read bundled data files and
 * try to download fresh ones. Each test runs a local JSON server over a temporary folder and
 * points the JVM's HTTP proxy at it. Downloads therefore get a served file, or a 404 when the
 * folder lacks it. offline() instead makes the activity report no active network.
 */
package com.veltera.MP36;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import android.content.Context;
import android.net.ConnectivityManager;
import example.json.JsonServer;
import ti.modules.titanium.filesystem.FilesystemModule;
import ti.modules.titanium.ui.TableViewProxy;
import ti.modules.titanium.ui.WindowProxy;

public class SetupTest extends AppTest {

	/**
	 * This is the rows() format: a bracketed state header comes before the first number of each
	 * state.
	 */
	private static final String BUNDLED_ACCESS_NUMBERS = "[[CA] San Francisco - 1 (415) 555-0103, Los Angeles - 1 (213) 555-0104, [IL] Chicago - 1 (312) 555-0105, "
		+ "[NY] New York - 1 (212) 555-0101, Brooklyn - 1 (718) 555-0102]";

	@Rule
	public TemporaryFolder served = new TemporaryFolder();
	private JsonServer server;

	@Before
	public void serveTheJsonFiles() throws IOException {
		// Port 0 lets the server take any free port, and the proxy properties then use the port it
		// got.
		server = JsonServer.start(0, served.getRoot().toPath());
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
	}

	@After
	public void stopServing() {
		// The properties are cleared after each test so later tests in the same JVM connect
		// directly again.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop();
	}

	private Path dataFile(String name) {
		return new File(activity.getFilesDir(), name).toPath();
	}

	private void offline() {
		// With a null active network, the app sees itself as offline, as the logged network.online
		// = false confirms.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void accessNumbersAreListedByStateAndSetNumberStoresTheChosenOne() {
		launch();
		TableViewProxy numbers = table(openRow(2, "ACCESS NUMBERS"));
		assertEquals(BUNDLED_ACCESS_NUMBERS, rows(numbers).toString());
		assertEquals(1, app().getSharedPreferences("titanium", Context.MODE_PRIVATE).getInt("installComplete", 0));
		// Row 2 is Chicago, and button 0 stores its number. Row 3 with button 1 then leaves the
		// stored setting unchanged.
		numbers.clickRow(2);
		lastDialog().clickButton(0);
		assertEquals("1 (312) 555-0105", setting("accessnumberPhoneNumber"));
		numbers.clickRow(3);
		lastDialog().clickButton(1);
		assertEquals("1 (312) 555-0105", setting("accessnumberPhoneNumber"));
	}

	@Test
	public void tariffsAreListedByCountryOffline() {
		launch();
		offline();
		TableViewProxy tariffs = table(openRow(2, "TARRIFFS"));
		assertTrue(log().contains("=========   network.online = false   ==========="));
		assertEquals(Arrays.asList("[Canada] Landline - 0.02", "Mobile - 0.04", "[Mexico] Landline - 0.09", "Mobile - 0.18", "[United Kingdom] Landline - 0.03"),
			rows(tariffs));
	}

	@Test
	public void theServedListsReplaceTheDataFilesAndShowAtOnce() throws Exception {
		// The files are written before launch so the downloads find them. The access numbers file
		// is expected byte for byte in the app's files directory.
		String numbers = "{\"d\":[{\"b\":{\"an\":\"1 (713) 555-0106\",\"st\":\"TX\",\"city\":\"Houston\"}}]}";
		Files.write(served.getRoot().toPath().resolve("accessnumber01.json"), numbers.getBytes(StandardCharsets.UTF_8));
		Files.write(served.getRoot().toPath().resolve("tarriffs01.json"),
			"{\"d\":[{\"b\":{\"country\":\"France\",\"carrier\":\"Mobile\",\"cost\":\"0.07\"}}]}".getBytes(StandardCharsets.UTF_8));
		launch();
		assertEquals(Arrays.asList("[TX] Houston - 1 (713) 555-0106"), rows(table(openRow(2, "ACCESS NUMBERS"))));
		assertEquals(numbers, new String(Files.readAllBytes(dataFile("accessnumber01.json")), StandardCharsets.UTF_8));
		top(2).close();
		assertEquals(Arrays.asList("[France] Mobile - 0.07"), rows(table(openRow(2, "TARRIFFS"))));
	}

	@Test
	public void aFailedDownloadKeepsTheDataFile() throws Exception {
		launch();
		// The temporary folder is empty, so the download gets a 404 and the bundled Canada tariffs
		// still show.
		TableViewProxy tariffs = table(openRow(2, "TARRIFFS"));
		assertTrue(log().contains("=======    XHR Error java.io.IOException: HTTP 404 Not Found"));
		assertTrue(log().contains("------   there is an existing file ------"));
		assertEquals("[Canada] Landline - 0.02", rows(tariffs).get(0));
		assertFalse(log().contains("step 3 ===========  IN ONLOAD ====================="));
	}

	@Test
	public void withoutTheBundledFilesEachScreenSaysSoAndBuildsNoList() {
		launch();
		offline();
		FilesystemModule filesystem = module(FilesystemModule.class);
		// Points the resources directory at an asset folder that does not exist. Being offline
		// stops any download, so neither screen has data.
		filesystem.put("resourcesDirectory", filesystem, "file:///android_asset/Missing");
		for (String screen : new String[] { "ACCESS NUMBERS", "TARRIFFS" }) {
			WindowProxy window = openRow(2, screen);
			assertEquals("the file does not exist", lastDialog().getProperty("message"));
			assertFalse(window.getChildren().stream().anyMatch(TableViewProxy.class::isInstance));
			window.close();
		}
	}
}
