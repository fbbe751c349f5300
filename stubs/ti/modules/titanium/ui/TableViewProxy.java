/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: a table view. Its
 * rows are the objects of its data array; a click on one carries its index, the row and its
 * properties (rowData), custom ones included.
 */
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Scriptable;

public class TableViewProxy extends ViewProxy {

	public TableViewProxy(TiContext tiContext) {
		super(tiContext);
	}

	/** The rows shown: a hole in the data array shows no row. */
	public List<Scriptable> getRows() {
		List<Scriptable> rows = new ArrayList<>();
		if (getProperty("data") instanceof List) {
			for (Object row : (List<?>) getProperty("data")) {
				if (row instanceof Scriptable) {
					rows.add((Scriptable) row);
				}
			}
		}
		return rows;
	}

	/** The user taps the row at index. */
	public void clickRow(int index) {
		Scriptable row = getRows().get(index);
		fireEvent("click", Map.of("index", index, "row", row, "rowData", row));
	}
}
