package com.veltera.MP36;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.appcelerator.kroll.KrollProxy;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import ti.modules.titanium.api.APIModule;
import ti.modules.titanium.ui.AlertDialogProxy;
import ti.modules.titanium.ui.TableViewProxy;
import ti.modules.titanium.ui.UIModule;
import ti.modules.titanium.ui.ViewProxy;
import ti.modules.titanium.ui.WindowProxy;

/** Launches the app as Android does and works its screens the way a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected Mp36Activity activity;

	protected Mp36Application app() {
		return (Mp36Application) RuntimeEnvironment.getApplication();
	}

	/** A setting, as the app stores it, before the app starts. */
	protected void setting(String key, String value) {
		app().getSharedPreferences("titanium", Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	protected String setting(String key) {
		return app().getSharedPreferences("titanium", Context.MODE_PRIVATE).getString(key, null);
	}

	protected void launch() {
		activity = Robolectric.buildActivity(Mp36Activity.class).setup().get();
	}

	@SuppressWarnings("unchecked")
	protected <T> T module(Class<T> type) {
		return (T) app().modules.stream().filter(type::isInstance).findFirst().get();
	}

	protected UIModule ui() {
		return module(UIModule.class);
	}

	/** The window on top of a tab. */
	protected WindowProxy top(int tab) {
		List<WindowProxy> windows = ui().tabGroup.getTabs().get(tab).getWindows();
		return windows.get(windows.size() - 1);
	}

	/** The first child of a view whose property has the value. */
	protected static <T extends KrollProxy> T child(ViewProxy view, String property, String value) {
		for (KrollProxy child : view.getChildren()) {
			if (value.equals(String.valueOf(child.getProperty(property)))) {
				@SuppressWarnings("unchecked")
				T found = (T) child;
				return found;
			}
		}
		throw new AssertionError("no " + property + " " + value + " in " + titles(view));
	}

	protected static List<String> titles(ViewProxy view) {
		return view.getChildren().stream().map(child -> String.valueOf(child.getProperty("title"))).collect(Collectors.toList());
	}

	protected static TableViewProxy table(ViewProxy window) {
		return (TableViewProxy) window.getChildren().stream().filter(TableViewProxy.class::isInstance).reduce((first, last) -> last).get();
	}

	/** The titles of a table's rows, with the headers before the rows that carry them. */
	protected static List<String> rows(TableViewProxy table) {
		return table.getRows().stream().map(row -> (ScriptableObject.hasProperty(row, "header") ? "[" + ScriptableObject.getProperty(row, "header") + "] " : "")
			+ ScriptableObject.getProperty(row, "title")).collect(Collectors.toList());
	}

	protected static Object property(Scriptable object, String name) {
		return ScriptableObject.getProperty(object, name);
	}

	protected AlertDialogProxy lastDialog() {
		return ui().dialogs.get(ui().dialogs.size() - 1);
	}

	/** Clicks a row of the menu on top of a tab, then answers the window it opened there. */
	protected WindowProxy openRow(int tab, String title) {
		TableViewProxy menu = table(top(tab));
		menu.clickRow(rows(menu).indexOf(title));
		return top(tab);
	}

	protected String dialled() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getAction() + " " + intent.getDataString();
	}

	protected List<String> log() {
		return ShadowLog.getLogsForTag(APIModule.LCAT).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	protected void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
