/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: the rows a query
 * answers, read one at a time.
 */
package ti.modules.titanium.database;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Context;

import android.database.Cursor;

public class ResultSetProxy extends KrollProxy {

	public ResultSetProxy(TiContext tiContext, Cursor cursor) {
		super(tiContext);
		cursor.moveToFirst();
		method("isValidRow", (cx, scope, thisObj, args) -> !cursor.isAfterLast());
		method("next", (cx, scope, thisObj, args) -> cursor.moveToNext());
		method("fieldByName", (cx, scope, thisObj, args) -> {
			int column = cursor.getColumnIndexOrThrow(Context.toString(args[0]));
			switch (cursor.getType(column)) {
			case Cursor.FIELD_TYPE_INTEGER:
				return cursor.getLong(column);
			case Cursor.FIELD_TYPE_FLOAT:
				return cursor.getDouble(column);
			default:
				return cursor.getString(column);
			}
		});
		method("close", (cx, scope, thisObj, args) -> {
			cursor.close();
			return null;
		});
	}
}
