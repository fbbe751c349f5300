/*
 * Works the dial pad of the first tab by firing click on the child titled with each key. It reads
 * what was typed from the window's first child, a label. One test checks sizes, typing, deleting
 * and the dial URI; the other checks an empty label.
 */
package com.veltera.MP36;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.appcelerator.kroll.KrollProxy;
import org.junit.Test;
import org.robolectric.annotation.Config;

public class DialPadTest extends AppTest {

	private void press(String... keys) {
		for (String key : keys) {
			child(top(0), "title", key).fireEvent("click", null);
		}
	}

	private String typed() {
		return String.valueOf(top(0).getChildren().get(0).getProperty("text"));
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp")
	public void keysTypeDeleteRemovesAndDialCallsTheAccessNumberThenTheNumber() {
		setting("accessnumberPhoneNumber", "1 (800) 555-0100");
		launch();
		KrollProxy key = child(top(0), "title", "5");
		assertEquals(140.0, ((Number) key.getProperty("width")).doubleValue(), 0);
		assertEquals(310.0, ((Number) top(0).getChildren().get(0).getProperty("width")).doubleValue(), 0);

		press("5", "5", "1", "#");
		assertEquals("551#", typed());
		assertTrue(log().contains("-----clicked 5"));
		assertTrue(log().contains("-----clicked #"));
		// Trace: 5, 5, 1, # types 551#. Two <DEL leave 55. Then 5, *, 1, 2, 3, 4 give 555*1234.
		press("<DEL", "<DEL", "5", "*", "1", "2", "3", "4");
		assertEquals("555*1234", typed());
		press("DIAL");
		// The expected URI is the access number's digits, then p, then the typed digits without
		// the *.
		assertEquals("android.intent.action.VIEW tel:18005550100p5551234", dialled());
	}

	@Test
	public void onAnEmptyLabelDeleteChangesNothingAndDialOnlyLogs() {
		launch();
		press("<DEL");
		assertEquals("", typed());
		press("DIAL");
		assertNull(dialled());
		assertTrue(log().contains("-----clicked DIAL"));
		assertFalse(log().contains("++++++++++++++about to dial the android phne"));
	}
}
