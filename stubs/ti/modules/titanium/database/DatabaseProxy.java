/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: an open database.
 * execute binds its values as parameters (a JavaScript null binds NULL) and answers a query with a
 * result set.
 */
package ti.modules.titanium.database;

import java.util.Arrays;
import java.util.Locale;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Undefined;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseProxy extends KrollProxy {

	public DatabaseProxy(TiContext tiContext, SQLiteDatabase database) {
		super(tiContext);
		method("execute", (cx, scope, thisObj, args) -> {
			String sql = Context.toString(args[0]);
			Object[] values = Arrays.stream(args, 1, args.length).map(value -> value == Undefined.instance ? null : value).toArray();
			if (sql.trim().toUpperCase(Locale.ROOT).startsWith("SELECT")) {
				String[] texts = Arrays.stream(values).map(value -> value == null ? null : Context.toString(value)).toArray(String[]::new);
				return new ResultSetProxy(tiContext, database.rawQuery(sql, texts));
			}
			database.execSQL(sql, values);
			return null;
		});
		method("close", (cx, scope, thisObj, args) -> {
			database.close();
			return null;
		});
	}
}
