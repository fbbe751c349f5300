/*
 * Covers the favourites reached from the second tab's menu: adding one through the ADD FAVORITE
 * form, listing them, showing details, dialling and deleting. addFavourite fills the form as a
 * user would. favourites() reads the FAVDB database directly, so each test can compare what is
 * stored with what the list shows. In the list, row 0 is a header, so the favourites start at row
 * 1.
 */
package com.veltera.MP36;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.appcelerator.kroll.KrollProxy;
import org.junit.Test;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import ti.modules.titanium.ui.TableViewProxy;
import ti.modules.titanium.ui.ViewProxy;
import ti.modules.titanium.ui.WindowProxy;

public class FavouritesTest extends AppTest {

	/** The user adds a favourite on the ADD FAVORITE screen, then goes back to the menu. */
	private void addFavourite(String fullName, String phoneNumber) {
		WindowProxy add = openRow(1, "ADD FAVORITE");
		// Child 1 of the form takes the phone number and child 3 the name. Each value is set, then
		// return is fired as the keyboard would.
		for (String[] typed : new String[][] { { "1", phoneNumber }, { "3", fullName } }) {
			KrollProxy field = add.getChildren().get(Integer.parseInt(typed[0]));
			field.put("value", field, typed[1]);
			field.fireEvent("return", null);
		}
		child(add, "title", "ADD CONTACT").fireEvent("click", null);
		// Closing the form returns the menu to the top of tab 1 for the next openRow.
		add.close();
	}

	private List<String> favourites() {
		// Try-with-resources closes both the cursor and the database. Ordering by id gives the
		// order of insertion.
		try (SQLiteDatabase database = app().openOrCreateDatabase("FAVDB", Context.MODE_PRIVATE, null);
			Cursor rows = database.rawQuery("SELECT FULLNAME, PHONENUMBER FROM FAVTABLE ORDER BY id", null)) {
			List<String> found = new ArrayList<>();
			while (rows.moveToNext()) {
				found.add(rows.getString(0) + " " + rows.getString(1));
			}
			return found;
		}
	}

	/** The favourites listed under the header row. */
	private static List<String> listed(TableViewProxy list) {
		// Row 0 is the header, so skip(1) leaves only the favourites. Each row's filter is
		// expected to equal the name.
		return list.getRows().stream().skip(1).map(row -> property(row, "fullName") + " " + property(row, "phoneNumber") + " " + property(row, "filter"))
			.collect(Collectors.toList());
	}

	@Test
	public void theMenuOpensItsScreensAndAddContactInsertsEachFavourite() {
		launch();
		WindowProxy add = openRow(1, "ADD FAVORITE");
		assertEquals("../TAB03/FAV_ADD01.js", add.getProperty("url"));
		assertEquals(true, add.getProperty("tabBarHidden"));
		add.close();
		assertEquals(Arrays.asList("ACCESS NUMBERS", "TARRIFFS"), rows(table(openRow(1, "SETUP"))));
		top(1).close();
		addFavourite("Ann Smith", "555-0101");
		assertEquals("Ann SmithHAS BEEN ADDED TO FAVORITES", String.valueOf(lastDialog().getProperty("message")));
		addFavourite("Bob Jones", "555-0202");
		assertEquals(Arrays.asList("Ann Smith 555-0101", "Bob Jones 555-0202"), favourites());
	}

	@Test
	public void theListShowsEveryFavouriteByNameAndOpensItsDetails() {
		launch();
		addFavourite("Bob Jones", "555-0202");
		addFavourite("Ann Smith", "555-0101");
		WindowProxy listWindow = openRow(1, "FAVORITES");
		TableViewProxy list = table(listWindow);
		assertEquals("You List of Favorites", String.valueOf(((ViewProxy) list.getRows().get(0)).getChildren().get(0).getProperty("text")));
		// Bob was added before Ann, yet Ann is listed first, so the list is sorted by name rather
		// than by insertion.
		assertEquals(Arrays.asList("Ann Smith 555-0101 Ann Smith", "Bob Jones 555-0202 Bob Jones"), listed(list));
		// Clicking the header row opens nothing, so the list stays on top.
		list.clickRow(0);
		assertSame(listWindow, top(1));
		list.clickRow(2);
		WindowProxy details = top(1);
		assertEquals("Bob Jones", details.getProperty("fullName"));
		// Bob was added first, and his details carry iid 1.
		assertEquals(1L, details.getProperty("iid"));
		assertEquals("Bob Jones", String.valueOf(details.getChildren().get(1).getProperty("text")));
		assertEquals("PHONE NUMBER: 555-0202", String.valueOf(details.getChildren().get(2).getProperty("text")));
	}

	@Test
	public void theDetailsDialTheAccessNumberThenTheFavourite() {
		setting("accessnumberPhoneNumber", "1 (800) 555-0100");
		launch();
		addFavourite("Ann Smith", "(555) 010-1999");
		table(openRow(1, "FAVORITES")).clickRow(1);
		child(top(1), "title", "DIAL").fireEvent("click", null);
		// The dial form is the same as in the address book: the access digits, four commas, then
		// the favourite's digits.
		assertEquals("android.intent.action.VIEW tel:18005550100,,,,5550101999", dialled());
	}

	/**
	 * Adds two favourites, opens the first one listed (Ann Smith, row 1) and presses DELETE.
	 * Button 0 answers CANCEL and button 1 answers YES. The details window is then closed, so the
	 * list is on top again.
	 */
	private WindowProxy deleteFirst(int button) {
		launch();
		addFavourite("Ann Smith", "555-0101");
		addFavourite("Bob Jones", "555-0202");
		WindowProxy list = openRow(1, "FAVORITES");
		table(list).clickRow(1);
		WindowProxy details = top(1);
		child(details, "title", "DELETE").fireEvent("click", null);
		assertEquals(Arrays.asList("CANCEL", "YES"), lastDialog().getProperty("buttonNames"));
		lastDialog().clickButton(button);
		details.close();
		return list;
	}

	@Test
	public void deleteWithYesRemovesTheFavourite() {
		WindowProxy list = deleteFirst(1);
		assertTrue(String.valueOf(lastDialog().getProperty("message")).startsWith("Ann Smith"));
		assertEquals(Arrays.asList("Bob Jones 555-0202"), favourites());
		assertEquals(Arrays.asList("Bob Jones 555-0202 Bob Jones"), listed(table(list)));
	}

	@Test
	public void deleteWithCancelKeepsTheFavourite() {
		WindowProxy list = deleteFirst(0);
		assertEquals(2, listed(table(list)).size());
		assertEquals(2, favourites().size());
	}
}
