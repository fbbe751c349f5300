/*
 * Runs one tab's Titanium UI script on the Rhino runtime, with a single class acting as both the
 * top-level script and its nested click-handler function, told apart by the id field. Executing
 * the script (exec, or call with id 0) binds platform flags and display sizes as scope variables,
 * sets the window background, adds a logo view, fills a row array with menu entries for the
 * detected platform, and adds a table view built from that array. A second instance with id 1 is
 * registered as the table's click listener. When a row is clicked, it reads the row's test and
 * title through its parent scope and opens a window for that script on the current tab. The static
 * layout constants are fixed when the class loads and are read only by the script body.
 */
package com.veltera.MP36.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Each instance is one callable JavaScript function. Id 0, set by the no-argument constructor, is
 * the script body, and id 1 is the row click handler; every override below switches on id to
 * report that function's behaviour or metadata.
 */
public class TAB03_tab03 extends NativeFunction implements Script
{
    /**
     * Bound to the script variable toptlbar03 (5); the script only writes it to the log next to
     * the screen height.
     */
    private static Integer TOPTLBAR03;
    /**
     * Bound to toptlbarHeight03 and also used directly as the table view's top (150), so the table
     * starts below the logo, which spans 0 to 60.
     */
    private static Integer TOPTLBAR_HEIGHT03;
    /**
     * Height of the logo view (60); the logo's top is toptlbar01, which is 0.
     */
    private static Integer LOGO_HEIGHT;
    /**
     * Table view height (280); with top 150 the table's bottom edge sits at 430.
     */
    private static Integer TABLE_HEIGHT;
    /**
     * Set to the creating script instance when the click-handler instance is built in runScript.
     */
    private TAB03_tab03 outer;
    /**
     * Selects which function this instance runs in call and which metadata the overrides return.
     */
    private int id;
    
    // Top-level script body: builds the logo view and the menu table of the tab.
    private static Object runScript(final TAB03_tab03 tab03_tab03, final Context context, final Scriptable scriptable, final Scriptable scriptable2, final Object[] array) {
        // initScript declares the script's top-level variables, named by getParamOrVarName, in the
        // scope before any statement runs, so each bind below finds its variable.
        ScriptRuntime.initScript(tab03_tab03, scriptable2, context, scriptable, false);
        // win is Titanium.UI.currentWindow, the window this script decorates.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scriptable, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scriptable, "Titanium"), "UI", context, scriptable), "currentWindow", context, scriptable), context, scriptable, "win");
        // android uses strict equality (shallowEq) on Platform.osname, while iPHONE uses loose
        // equality on Platform.name against "iPhone OS". Both are stored as Boolean objects, so
        // the later toBoolean checks see plain true or false.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scriptable, "android"), ScriptRuntime.shallowEq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scriptable, "Titanium"), "Platform", context, scriptable), "osname", context, scriptable), "android") ? Boolean.TRUE : Boolean.FALSE, context, scriptable, "android");
        ScriptRuntime.setName(ScriptRuntime.bind(context, scriptable, "iPHONE"), ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scriptable, "Titanium"), "Platform", context, scriptable), "name", context, scriptable), "iPhone OS") ? Boolean.TRUE : Boolean.FALSE, context, scriptable, "iPHONE");
        // These two variables take the static constants, 5 and 150.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scriptable, "toptlbar03"), TAB03_tab03.TOPTLBAR03, context, scriptable, "toptlbar03");
        ScriptRuntime.setName(ScriptRuntime.bind(context, scriptable, "toptlbarHeight03"), TAB03_tab03.TOPTLBAR_HEIGHT03, context, scriptable, "toptlbarHeight03");
        // screenwidth becomes the logo view's width, so the logo spans the full display width.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scriptable, "screenwidth"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scriptable, "Titanium"), "Platform", context, scriptable), "displayCaps", context, scriptable), "platformWidth", context, scriptable), context, scriptable, "screenwidth");
        ScriptRuntime.setName(ScriptRuntime.bind(context, scriptable, "screenheight"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scriptable, "Titanium"), "Platform", context, scriptable), "displayCaps", context, scriptable), "platformHeight", context, scriptable), context, scriptable, "screenheight");
        // rddir holds the resources directory path; the script only logs it.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scriptable, "rddir"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scriptable, "Titanium"), "Filesystem", context, scriptable), "resourcesDirectory", context, scriptable), context, scriptable, "rddir");
        // ScriptRuntime.add performs JavaScript concatenation here, joining the label with the
        // directory value.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scriptable, "Titanium"), "API", context, scriptable), "info", context, scriptable), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.add("---------------------------RC resource Dir - ", ScriptRuntime.name(context, scriptable, "rddir")), context, scriptable);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scriptable, "win"), "backgroundImage", "keypad_bg.jpg", context);
        ScriptRuntime.setName(ScriptRuntime.bind(context, scriptable, "logopng"), "toplogo02.png", context, scriptable, "logopng");
        ScriptRuntime.setName(ScriptRuntime.bind(context, scriptable, "toptlbar01"), OptRuntime.zeroObj, context, scriptable, "toptlbar01");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scriptable, "Titanium"), "API", context, scriptable), "info", context, scriptable), ScriptRuntime.lastStoredScriptable(context), "-------------------------------------------------------", context, scriptable);
        // Builds the log text from left to right, e.g. a height of 480 gives "screen height /
        // topbar is...480 / 5".
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scriptable, "Titanium"), "API", context, scriptable), "info", context, scriptable), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.add(ScriptRuntime.add((Object) ScriptRuntime.add("screen height / topbar is...", ScriptRuntime.name(context, scriptable, "screenheight")), " / "), ScriptRuntime.name(context, scriptable, "toptlbar03"), context), context, scriptable);
        // Logo view: image toplogo02.png, width screenwidth, height 60, top toptlbar01 (0). It is
        // created before the table so that it is added to the window first.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scriptable, "logoviewtl"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scriptable, "Titanium"), "UI", context, scriptable), "createView", context, scriptable), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundImage", "width", "height", "top" }, new Object[] { ScriptRuntime.name(context, scriptable, "logopng"), ScriptRuntime.name(context, scriptable, "screenwidth"), TAB03_tab03.LOGO_HEIGHT, ScriptRuntime.name(context, scriptable, "toptlbar01") }, new int[] { 0, 0, 0, 0 }, context, scriptable), context, scriptable), context, scriptable, "logoviewtl");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scriptable, "win"), "add", context, scriptable), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scriptable, "logoviewtl"), context, scriptable);
        // data starts empty and is filled only by the platform branches below; if neither flag is
        // true, the table is created with no rows.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scriptable, "data"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, context, scriptable), context, scriptable, "data");
        // Each row carries title (the label), hasChild (the child indicator), and test, the script
        // path that the click handler opens.
        if (ScriptRuntime.toBoolean(ScriptRuntime.name(context, scriptable, "android"))) {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scriptable, "Titanium"), "API", context, scriptable), "info", context, scriptable), ScriptRuntime.lastStoredScriptable(context), "---------------ANDROID  xxxx---------------------------", context, scriptable);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scriptable, "data"), "push", context, scriptable), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] { "title", "hasChild", "test" }, new Object[] { "ADDRESS BOOK", Boolean.TRUE, "../TAB03/AB01.js" }, new int[] { 0, 0, 0 }, context, scriptable), context, scriptable);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scriptable, "data"), "push", context, scriptable), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] { "title", "hasChild", "test" }, new Object[] { "FAVORITES", Boolean.TRUE, "../TAB03/FAV_LST22.js" }, new int[] { 0, 0, 0 }, context, scriptable), context, scriptable);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scriptable, "data"), "push", context, scriptable), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] { "title", "hasChild", "test" }, new Object[] { "ADD FAVORITE", Boolean.TRUE, "../TAB03/FAV_ADD01.js" }, new int[] { 0, 0, 0 }, context, scriptable), context, scriptable);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scriptable, "data"), "push", context, scriptable), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] { "title", "hasChild", "test" }, new Object[] { "SETUP", Boolean.TRUE, "../TAB04/tab04.js" }, new int[] { 0, 0, 0 }, context, scriptable), context, scriptable);
        }
        // This is a separate if, not an else. It differs from the Android list only in the ADDRESS
        // BOOK path ("../TAB03-AB/AB01.js") and the "ADD FAVORITES" title.
        if (ScriptRuntime.toBoolean(ScriptRuntime.name(context, scriptable, "iPHONE"))) {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scriptable, "Titanium"), "API", context, scriptable), "info", context, scriptable), ScriptRuntime.lastStoredScriptable(context), "--------------IPHONE xxxx-------------------------", context, scriptable);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scriptable, "data"), "push", context, scriptable), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] { "title", "hasChild", "test" }, new Object[] { "ADDRESS BOOK", Boolean.TRUE, "../TAB03-AB/AB01.js" }, new int[] { 0, 0, 0 }, context, scriptable), context, scriptable);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scriptable, "data"), "push", context, scriptable), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] { "title", "hasChild", "test" }, new Object[] { "FAVORITES", Boolean.TRUE, "../TAB03/FAV_LST22.js" }, new int[] { 0, 0, 0 }, context, scriptable), context, scriptable);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scriptable, "data"), "push", context, scriptable), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] { "title", "hasChild", "test" }, new Object[] { "ADD FAVORITES", Boolean.TRUE, "../TAB03/FAV_ADD01.js" }, new int[] { 0, 0, 0 }, context, scriptable), context, scriptable);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scriptable, "data"), "push", context, scriptable), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] { "title", "hasChild", "test" }, new Object[] { "SETUP", Boolean.TRUE, "../TAB04/tab04.js" }, new int[] { 0, 0, 0 }, context, scriptable), context, scriptable);
        }
        // Table view placed at top 150 with height 280, showing the rows pushed into data.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scriptable, "tableview"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scriptable, "Titanium"), "UI", context, scriptable), "createTableView", context, scriptable), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] { "top", "height", "data" }, new Object[] { TAB03_tab03.TOPTLBAR_HEIGHT03, TAB03_tab03.TABLE_HEIGHT, ScriptRuntime.name(context, scriptable, "data") }, new int[] { 0, 0, 0 }, context, scriptable), context, scriptable), context, scriptable, "tableview");
        // lastStoredScriptable must be read right after getPropFunctionAndThis, because it returns
        // the this value saved by that lookup. Creating the handler first could run runtime calls
        // that overwrite it.
        final Callable propFunctionAndThis = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scriptable, "tableview"), "addEventListener", context, scriptable);
        final Scriptable lastStoredScriptable = ScriptRuntime.lastStoredScriptable(context);
        // The handler gets the script scope as its parent, so onRowClick resolves android, iPHONE
        // and Titanium in that scope.
        final TAB03_tab03 fun = new TAB03_tab03(scriptable, context, 1);
        fun.outer = tab03_tab03;
        // Registers the handler for "click" events on the table.
        OptRuntime.call2(propFunctionAndThis, lastStoredScriptable, "click", fun, context, scriptable);
        // Adds the table to Titanium.UI.currentWindow, the same window held in win, and returns
        // add's result as the script's result.
        return OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scriptable, "Titanium"), "UI", context, scriptable), "currentWindow", context, scriptable), "add", context, scriptable), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scriptable, "tableview"), context, scriptable);
    }
    
    // Table row click handler: opens the row's script in a new window on the current tab.
    private static Object onRowClick(final TAB03_tab03 tab03_tab03, final Context context, final Scriptable scriptable, final Scriptable scriptable2, Object[] array) {
        // All name lookups below use the scope the handler was created in, not the scope passed to
        // call.
        final Scriptable parentScope = tab03_tab03.getParentScope();
        // Padding makes a call with no arguments see array[0] as undefined instead of reading past
        // the array.
        if (array.length < 1) {
            array = ScriptRuntime.padArguments(array, 1);
        }
        final Object o = array[0];
        // getObjectPropNoWarn reads test without a missing-property warning. A row whose test is
        // absent or falsy skips the whole block and the handler returns undefined.
        if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(o, "rowData", context, parentScope), "test", context))) {
            // Holds the window built by whichever platform branch runs; when both flags are true,
            // the iPhone window replaces the Android one.
            Object call1 = null;
            if (ScriptRuntime.toBoolean(ScriptRuntime.name(context, parentScope, "android"))) {
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "API", context, parentScope), "info", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "-------------android xxx ------------------------", context, parentScope);
                // Android window: url is the row's test and title is the row's title. For example,
                // clicking FAVORITES creates a window with url "../TAB03/FAV_LST22.js" and title
                // "FAVORITES".
                call1 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "UI", context, parentScope), "createWindow", context, parentScope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] { "url", "title" }, new Object[] { ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(o, "rowData", context, parentScope), "test", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(o, "rowData", context, parentScope), "title", context, parentScope) }, new int[] { 0, 0 }, context, parentScope), context, parentScope);
            }
            if (ScriptRuntime.toBoolean(ScriptRuntime.name(context, parentScope, "iPHONE"))) {
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "API", context, parentScope), "info", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "", context, parentScope);
                // The iPhone window takes the same url and title and adds backgroundColor and a
                // barColor of "#111".
                call1 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "UI", context, parentScope), "createWindow", context, parentScope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] { "url", "title", "backgroundColor", "barColor" }, new Object[] { ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(o, "rowData", context, parentScope), "test", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(o, "rowData", context, parentScope), "title", context, parentScope), "", "#111" }, new int[] { 0, 0, 0, 0 }, context, parentScope), context, parentScope);
            }
            // hideTabBar is called on the new window before it is opened.
            OptRuntime.callProp0(call1, "hideTabBar", context, parentScope);
            // Opens the window on Titanium.UI.currentTab with animation enabled.
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "UI", context, parentScope), "currentTab", context, parentScope), "open", context, parentScope), ScriptRuntime.lastStoredScriptable(context), call1, ScriptRuntime.newObjectLiteral(new Object[] { "animated" }, new Object[] { Boolean.TRUE }, new int[] { 0 }, context, parentScope), context, parentScope);
        }
        // The handler returns undefined to the event system in every case.
        return Undefined.instance;
    }
    
    /**
     * Script-body instance with id 0. It skips initFunction, so its scope is supplied later
     * through exec or call.
     */
    public TAB03_tab03() {
        super();
        this.id = 0;
    }
    
    /**
     * Used for nested functions: the id is set first, then initFunction attaches the instance to
     * the given scope.
     */
    public TAB03_tab03(final Scriptable scriptable, final Context context, final int id) {
        super();
        this.id = id;
        this.initFunction(context, scriptable);
    }
    
    private final void initFunction(final Context context, final Scriptable scriptable) {
        // initScriptFunction makes the given scope this function's parent, which onRowClick later
        // reads through getParentScope.
        this.initScriptFunction(context, scriptable);
    }
    
    public static void main(final String[] array) {
        // Hands a fresh script-body instance (id 0) and the command-line arguments to
        // TiScriptRunner.
        TiScriptRunner.main(new TAB03_tab03(), array);
    }
    
    @Override
    public final Object call(final Context context, final Scriptable scriptable, final Scriptable scriptable2, final Object[] array) {
        // Without an active top call, doTopCall sets one up and calls back into this method, so
        // the switch below always runs inside a top-call frame.
        if (!ScriptRuntime.hasTopCall(context)) {
            return ScriptRuntime.doTopCall(this, context, scriptable, scriptable2, array);
        }
        // Id 1 runs the click handler; any other id, including 0, runs the script body.
        switch (this.id) {
            default: {
                return runScript(this, context, scriptable, scriptable2, array);
            }
            case 1: {
                return onRowClick(this, context, scriptable, scriptable2, array);
            }
        }
    }
    
    @Override
    public final Object exec(final Context context, final Scriptable scriptable) {
        // exec passes the same scope as both scope and this, with no arguments; runScript reads
        // none of its arguments.
        return this.call(context, scriptable, scriptable, null);
    }
    
    @Override
    public String getEncodedSource() {
        switch (this.id) {
            default: {
                return "".substring(0, 2432);
            }
            case 1: {
                return "".substring(1836, 2376);
            }
        }
    }
    
    @Override
    public String getFunctionName() {
        switch (this.id) {}
        return "";
    }
    
    @Override
    public int getLanguageVersion() {
        return 0;
    }
    
    @Override
    public int getParamAndVarCount() {
        // The counts match getParamOrVarName: 13 names (indices 0 to 12) for the script body and 2
        // for the handler.
        switch (this.id) {
            case 1: {
                return 2;
            }
            default: {
                return 13;
            }
        }
    }
    
    @Override
    public int getParamCount() {
        // The handler takes one parameter, the click event it reads rowData from; the script body
        // takes none.
        switch (this.id) {
            case 1: {
                return 1;
            }
            default: {
                return 0;
            }
        }
    }
    
    @Override
    public boolean getParamOrVarConst(final int n) {
        // No parameter or variable of either function is declared constant.
        switch (this.id) {
            default: {
                switch (n) {
                    default: {
                        return false;
                    }
                }
            }
            case 1: {
                switch (n) {
                    default: {
                        return false;
                    }
                }
            }
        }
    }
    
    @Override
    public String getParamOrVarName(final int n) {
        // For the script body, the indices follow the order in which runScript binds the
        // variables, from win at 0 to tableview at 12. The default case returns "win" for 0 and
        // for any out-of-range index.
        switch (this.id) {
            default: {
                switch (n) {
                    default: {
                        return "win";
                    }
                    case 1: {
                        return "android";
                    }
                    case 2: {
                        return "iPHONE";
                    }
                    case 3: {
                        return "toptlbar03";
                    }
                    case 4: {
                        return "toptlbarHeight03";
                    }
                    case 5: {
                        return "screenwidth";
                    }
                    case 6: {
                        return "screenheight";
                    }
                    case 7: {
                        return "rddir";
                    }
                    case 8: {
                        return "logopng";
                    }
                    case 9: {
                        return "toptlbar01";
                    }
                    case 10: {
                        return "logoviewtl";
                    }
                    case 11: {
                        return "data";
                    }
                    case 12: {
                        return "tableview";
                    }
                }
            }
            // For the handler, index 1 names a variable win, and every other index falls to the
            // default case.
            case 1: {
                switch (n) {
                    default: {
                        return "";
                    }
                    case 1: {
                        return "win";
                    }
                }
            }
        }
    }
    
    static {
        // Runs once when the class loads, before any script execution reads these values.
        TAB03_tab03.TOPTLBAR03 = new Integer(5);
        TAB03_tab03.TOPTLBAR_HEIGHT03 = new Integer(150);
        TAB03_tab03.LOGO_HEIGHT = new Integer(60);
        TAB03_tab03.TABLE_HEIGHT = new Integer(280);
    }
}
