/*
 * Launches the app and checks the three tabs, the welcome window that closes by itself, and two
 * device checks defined by the app's scripts.
 */
package com.veltera.MP36;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import ti.modules.titanium.ui.WindowProxy;

public class StartTest extends AppTest {

	@Test
	public void theAppOpensTheDialPadFavouritesAndSetupTabsUnderTheWelcome() {
		launch();
		assertEquals(3, ui().tabGroup.getTabs().size());
		assertEquals("images/tabs/KS_nav_views.png", ui().tabGroup.getTabs().get(0).getProperty("icon"));
		// The first child is the typed-number label. It has no title, so it shows as "null".
		assertEquals(Arrays.asList("null", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "*", "#", "DIAL", "<DEL"), titles(top(0)));
		assertEquals(Arrays.asList("ADDRESS BOOK", "FAVORITES", "ADD FAVORITE", "SETUP"), rows(table(top(1))));
		assertEquals(Arrays.asList("ACCESS NUMBERS", "TARRIFFS"), rows(table(top(2))));

		// The welcome window is told apart from the others by having no url.
		WindowProxy welcome = ui().windows.stream().filter(window -> window.getProperty("url") == null).findFirst().get();
		assertEquals("DIALER.EXAMPLE -  MultiPhone DAILER", welcome.getChildren().get(1).getProperty("text"));
		assertTrue(welcome.isOpened());
		assertFalse(welcome.isClosed());
		// Advancing the main looper by 2500 ms lets the welcome close itself.
		idle(2500);
		assertTrue(welcome.isClosed());

		Scriptable appScope = activity.getTiContext().getScope();
		// Calling a JavaScript function needs an entered Rhino context. The finally block exits it
		// even when an assertion fails.
		Context cx = Context.enter();
		try {
			for (String check : new String[] { "isIPhone3_2_Plus", "isiOS4Plus" }) {
				assertEquals(check, false, ((Function) ScriptableObject.getProperty(appScope, check)).call(cx, appScope, appScope, new Object[0]));
			}
		} finally {
			Context.exit();
		}
	}
}
