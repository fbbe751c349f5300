/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: a table view. Its
 * rows are the objects of its data array; a click on one carries its index, the row and its
 * properties (rowData), custom ones included.
 */
package ti.modules.titanium.ui;

import java.util.List;
import java.util.Map;

import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Scriptable;

public class TableViewProxy extends ViewProxy {

	public TableViewProxy(TiContext tiContext) {
		super(tiContext);
	}

	/** The rows shown, those of the data array. */
	@SuppressWarnings("unchecked")
	public List<Scriptable> getRows() {
		return getProperty("data") instanceof List ? (List<Scriptable>) getProperty("data") : List.of();
	}

	/** The user taps the row at index. */
	public void clickRow(int index) {
		Scriptable row = getRows().get(index);
		fireEvent("click", Map.of("index", index, "row", row, "rowData", row));
	}
}
