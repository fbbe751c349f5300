/*
 * Launches the root activity and checks that Android created the app's own application with its
 * id, version and production deploy type. It also checks that the modules were booted in exactly
 * the order listed.
 */
package com.veltera.MP36;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.stream.Collectors;

import org.appcelerator.kroll.KrollModule;
import org.junit.Test;

public class BootTest extends AppTest {

	@Test
	public void androidCreatesTheApplicationAndTheRootActivityBootsItsModules() {
		launch();
		assertTrue(activity.getApplication() instanceof Mp36Application);
		assertEquals("com.veltera.MP36", app().appInfo.getId());
		assertEquals("2.0", app().appInfo.getVersion());
		assertEquals("production", app().getSystemProperties().getString("ti.deploytype", null));
		assertEquals("[XML, Platform, Locale, Media, App, Contacts, Analytics, JSON, API, UI, Database, Filesystem, Android, Network]",
			app().modules.stream().map(KrollModule::getModuleName).collect(Collectors.toList()).toString());
	}
}
