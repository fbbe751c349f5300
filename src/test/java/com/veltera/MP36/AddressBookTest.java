/*
 * Drives the ADDRESS BOOK screen of the second tab. A picked contact becomes one table row per
 * number. Clicking a row opens a dialog whose buttons dial, cancel or add a favourite.
 */
package com.veltera.MP36;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.mozilla.javascript.Scriptable;

import ti.modules.titanium.contacts.ContactsModule;
import ti.modules.titanium.ui.TableViewProxy;
import ti.modules.titanium.ui.WindowProxy;

public class AddressBookTest extends AppTest {

	/**
	 * Opens the screen from the tab's menu and hands the contacts module the person. It then
	 * returns the last table in that window.
	 */
	private TableViewProxy pick(String fullName, Map<String, List<String>> phones) {
		WindowProxy addressBook = openRow(1, "ADDRESS BOOK");
		module(ContactsModule.class).selectPerson(fullName, phones);
		return table(addressBook);
	}

	@Test
	public void aPickedContactIsDialledOrAddedToFavourites() {
		setting("accessnumberPhoneNumber", "1 (800) 555-0100");
		launch();
		TableViewProxy numbers = pick("Ann Smith", Map.of("mobile", Arrays.asList("(555) 010-1000")));
		assertEquals(Arrays.asList("mobile - (555) 010-1000"), rows(numbers));
		numbers.clickRow(0);
		assertEquals(Arrays.asList("DIAL", "CANCEL", "ADD TO FAVORITES"), lastDialog().getProperty("buttonNames"));
		lastDialog().clickButton(0);
		// The expected URI is the access number's digits 18005550100, then four commas, then the
		// contact's digits 5550101000.
		assertEquals("android.intent.action.VIEW tel:18005550100,,,,5550101000", dialled());

		numbers.clickRow(0);
		lastDialog().clickButton(2);
		assertEquals("Ann SmithHAS BEEN ADDED TO FAVORITES", String.valueOf(lastDialog().getProperty("message")));
		// Closes the address book window so the menu is on top of the tab again, which openRow
		// needs.
		top(1).close();
		Scriptable favourite = table(openRow(1, "FAVORITES")).getRows().get(1);
		assertEquals("Ann Smith 5550101000", property(favourite, "fullName") + " " + property(favourite, "phoneNumber"));
	}

	@Test
	public void everyNumberUnderEveryLabelIsARowAndCancelDialsNothing() {
		launch();
		// A LinkedHashMap keeps the labels in insertion order, so the expected row order is fixed.
		Map<String, List<String>> phones = new LinkedHashMap<>();
		phones.put("mobile", Arrays.asList("555-0101", "555-0102"));
		phones.put("home", Arrays.asList("555-0199"));
		TableViewProxy numbers = pick("Bob Jones", phones);
		assertEquals(Arrays.asList("mobile - 555-0101", "mobile - 555-0102", "home - 555-0199"), rows(numbers));
		numbers.clickRow(2);
		lastDialog().clickButton(1);
		// Button 1 is CANCEL. dialled() gives null when no activity was started.
		assertNull(dialled());
		numbers.clickRow(2);
		lastDialog().clickButton(0);
		assertEquals("android.intent.action.VIEW tel:,,,,5550199", dialled());
	}
}
