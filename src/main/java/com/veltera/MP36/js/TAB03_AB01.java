/*
 * Runs, on Rhino under Titanium, a screen that reads platform and display facts, strips a stored
 * access number down to digits, creates two labels and opens the contact picker. Picking a contact
 * lists its phone numbers in a table. Clicking a row opens a DIAL / CANCEL / ADD TO FAVORITES
 * dialog whose handler either opens a tel: URL or stores the contact in a database. One class
 * stands for all four functions; _id, fixed at construction, picks which static body call runs and
 * what the metadata methods report. Each nested function's parent scope is the enclosing call's
 * scope, so handlers find zphone, zfullName and accessnumberPhoneNumber by name lookup.
 */
package com.veltera.MP36.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.RegExpProxy;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Serves as a Script through exec for the top level and as a NativeFunction through call for the
 * three callbacks. Instances with _id 0 come from the no-argument constructor and act as the
 * script, while ids 1 to 3 come from the three-argument constructor.
 */
public class TAB03_AB01 extends NativeFunction implements Script
{

	/**
	 * Layout and button constants are filled by the static block at the end of the class and kept
	 * as boxed Integers so they can go straight into script object literals. SMALL_FONT_SIZE (20)
	 * is used both as lll's font size and as its top offset.
	 */
	private static Integer TOPTLBAR03_VALUE;
	private static Integer TOPTLBAR_HEIGHT03;
	private static Integer SMALL_FONT_SIZE;
	private static Integer LABEL_HEIGHT;
	private static Integer FOOTER_FONT_SIZE;
	private static Integer ROW_TOP;
	private static Integer TABLE_TOP;
	private static Integer TABLE_HEIGHT;
	private static Integer ADD_FAVORITE_INDEX;
	/**
	 * Guards one-time compilation in initRegExpCache and is read and written only inside that
	 * synchronized method.
	 */
	private static boolean rxInitDone = false;
	/**
	 * The compiled "\D" global pattern is shared by every instance. runScript wraps rx0 for the
	 * access number and initRowClick wraps rx1 for the selected phone.
	 */
	private static Object rx0;
	private static Object rx1;

    // the function object that created this nested function
    private TAB03_AB01 directCallParent;
    /**
     * Holds RegExp objects wrapped for this function's scope. Only initRowClick (id 2) fills it,
     * and onRowClick reads slot 0, so it stays null for the other ids.
     */
    private Object[] regExps;
    /**
     * Selects the function body: 0 is the top-level script, 1 the contact-selected callback, 2 the
     * table row click and 3 the alert button click. Only the three-argument constructor sets it.
     */
    private int _id = 0;

/**
 * Top-level script body, reached through call when _id is 0. It assigns its globals in order so
 * later lines can read screenheight and toptlbar03 by name, and it returns whatever the final
 * showContacts call returns.
 */
private static Object runScript(TAB03_AB01 _s, Context _cx, Scriptable _scope, Scriptable _th, Object[] _a)
{

    // The wrapped regexp must exist before the access number is cleaned below; wrapping it against
    // _scope gives a RegExp object belonging to this script's scope.
    Object[] scriptRegExps = new Object[1];
    RegExpProxy rp;
    rp = ScriptRuntime.checkRegExpProxy(_cx);
    TAB03_AB01.initRegExpCache(rp, _cx);
    scriptRegExps[0] = rp.wrapRegExp(_cx, _scope, TAB03_AB01.rx0);
    Object obj1 = null;
    // initScript declares the script's variables, the names from getParamOrVarName from win
    // through lSELECT, on the scope, so each bind below finds an existing binding.
    ScriptRuntime.initScript(_s, _th, _cx, _scope, false);
    obj1 = Undefined.instance;
    obj1 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, _scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, _scope, "Ti"), "UI", _cx, _scope), "currentWindow", _cx, _scope), _cx, _scope, "win");
    // android uses strict equality (shallowEq) on osname, so only the exact string "android" gives
    // true; the ternary maps the result to Boolean.TRUE or Boolean.FALSE.
    obj1 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, _scope, "android"), (!ScriptRuntime.shallowEq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, _scope, "Ti"), "Platform", _cx, _scope), "osname", _cx, _scope), "android")) ? Boolean.FALSE : Boolean.TRUE, _cx, _scope, "android");
    // iPHONE uses loose equality (eq) against the platform name; with a string on both sides it
    // gives the same result as a strict comparison.
    obj1 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, _scope, "iPHONE"), (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, _scope, "Ti"), "Platform", _cx, _scope), "name", _cx, _scope), "iPhone OS")) ? Boolean.FALSE : Boolean.TRUE, _cx, _scope, "iPHONE");
    // Copies the static constants into script globals: toptlbar03 becomes 5 and toptlbarHeight03
    // becomes 150.
    obj1 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, _scope, "toptlbar03"), TAB03_AB01.TOPTLBAR03_VALUE, _cx, _scope, "toptlbar03");
    obj1 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, _scope, "toptlbarHeight03"), TAB03_AB01.TOPTLBAR_HEIGHT03, _cx, _scope, "toptlbarHeight03");
    // screenwidth and screenheight are read from displayCaps once, when the script runs, and
    // nothing here refreshes them later.
    obj1 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, _scope, "screenwidth"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, _scope, "Titanium"), "Platform", _cx, _scope), "displayCaps", _cx, _scope), "platformWidth", _cx, _scope), _cx, _scope, "screenwidth");
    obj1 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, _scope, "screenheight"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, _scope, "Titanium"), "Platform", _cx, _scope), "displayCaps", _cx, _scope), "platformHeight", _cx, _scope), _cx, _scope, "screenheight");
    obj1 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, _scope, "Ti"), "API", _cx, _scope), "info", _cx, _scope), ScriptRuntime.lastStoredScriptable(_cx), "", _cx, _scope);
    // ScriptRuntime.add builds the log text left to right; with a screen height of 800 it reads
    // "screen height / topbar is...800 / 5".
    obj1 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, _scope, "Ti"), "API", _cx, _scope), "info", _cx, _scope), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.add(ScriptRuntime.add((Object) ScriptRuntime.add("screen height / topbar is...", ScriptRuntime.name(_cx, _scope, "screenheight")), " / "), ScriptRuntime.name(_cx, _scope, "toptlbar03"), _cx), _cx, _scope);
    // Loads the saved access number from the app properties as a string.
    obj1 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, _scope, "accessnumberPhoneNumber"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, _scope, "Titanium"), "App", _cx, _scope), "Properties", _cx, _scope), "getString", _cx, _scope), ScriptRuntime.lastStoredScriptable(_cx), "accessnumberPhoneNumber", _cx, _scope), _cx, _scope, "accessnumberPhoneNumber");
    // Replaces the global with a digits-only copy: the "\D" pattern with the g flag removes every
    // non-digit, so "1 (800) 555-0100" becomes "18005550100". The dial branch in onAlertClick
    // later puts this cleaned value in front of the contact's number in the tel: URL.
    obj1 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, _scope, "accessnumberPhoneNumber"), OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, _scope, "accessnumberPhoneNumber"), "replace", _cx, _scope), ScriptRuntime.lastStoredScriptable(_cx), scriptRegExps[0], "", _cx, _scope), _cx, _scope, "accessnumberPhoneNumber");
    // lll starts with empty text and auto width. onSelectedPerson later sets its text to the
    // picked contact's full name, reaching it through this global.
    obj1 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, _scope, "lll"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, _scope, "Titanium"), "UI", _cx, _scope), "createLabel", _cx, _scope), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "height", "width", "top"}, new Object[]{"", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize"}, new Object[]{TAB03_AB01.SMALL_FONT_SIZE}, new int[]{0}, _cx, _scope), TAB03_AB01.LABEL_HEIGHT, "auto", TAB03_AB01.SMALL_FONT_SIZE}, new int[]{0, 0, 0, 0, 0}, _cx, _scope), _cx, _scope), _cx, _scope, "lll");
    // Fixed prompt label with font size 12 from FOOTER_FONT_SIZE, placed at ROW_TOP (60).
    obj1 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, _scope, "lSELECT"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, _scope, "Titanium"), "UI", _cx, _scope), "createLabel", _cx, _scope), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "height", "width", "top"}, new Object[]{"SELECT  CONTACT TO CALL", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize"}, new Object[]{TAB03_AB01.FOOTER_FONT_SIZE}, new int[]{0}, _cx, _scope), TAB03_AB01.LABEL_HEIGHT, "auto", TAB03_AB01.ROW_TOP}, new int[]{0, 0, 0, 0, 0}, _cx, _scope), _cx, _scope), _cx, _scope, "lSELECT");

    // The platform banners only write to the log and do not change what the script does.
    if (ScriptRuntime.toBoolean(ScriptRuntime.name(_cx, _scope, "android")))
    {
        obj1 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, _scope, "Ti"), "API", _cx, _scope), "info", _cx, _scope), ScriptRuntime.lastStoredScriptable(_cx), "---------------  AB01  ANDROID  xxxx---------------------------", _cx, _scope);
    }

    if (ScriptRuntime.toBoolean(ScriptRuntime.name(_cx, _scope, "iPHONE")))
    {
        obj1 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, _scope, ""), "API", _cx, _scope), "info", _cx, _scope), ScriptRuntime.lastStoredScriptable(_cx), "--------------   AB01  IPHONE xxxx     -------------------------", _cx, _scope);
    }
    obj1 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, _scope, "Ti"), "API", _cx, _scope), "info", _cx, _scope), ScriptRuntime.lastStoredScriptable(_cx), "", _cx, _scope);
    // The function and its this are captured before the callback is built because
    // lastStoredScriptable holds one value per Context, and the next property lookup takes that
    // slot.
    final Callable showContacts = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, _scope, "Titanium"), "Contacts", _cx, _scope), "showContacts", _cx, _scope);
    final Scriptable showContactsThis = ScriptRuntime.lastStoredScriptable(_cx);
    // Id 1 makes the selectedPerson callback. Its parent scope is _scope, so inside it lll and the
    // Ti and Titanium globals resolve to this script's globals.
    TAB03_AB01 selectedPerson = new TAB03_AB01(_scope, _cx, 1);
    selectedPerson.directCallParent = _s;
    // Passes {selectedPerson: callback} to showContacts. The callback runs later, once per pick,
    // through call with _id 1.
    obj1 = OptRuntime.call1(showContacts, showContactsThis, ScriptRuntime.newObjectLiteral(new Object[]{"selectedPerson"}, new Object[]{selectedPerson}, new int[]{0}, _cx, _scope), _cx, _scope);

    return obj1;

}

    /**
     * Contact-picked callback (_id 1). It builds an activation from the arguments, so the first
     * argument is bound as e and the nine names from person through tableview live there rather
     * than in globals. enterActivationFunction must be balanced by the exitActivationFunction in
     * finally, including when a script call throws.
     */
    private static Object onSelectedPerson(TAB03_AB01 _s, Context _cx, Scriptable _scope, Scriptable _th, Object[] _a)
    {
        Scriptable activation = ScriptRuntime.createFunctionActivation(_s, _s.getParentScope(),  _a);
        ScriptRuntime.enterActivationFunction(_cx, activation);
        try {
        Object obj2 = null;
        obj2 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Ti"), "API", _cx, activation), "info", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), "--- inside selectedPerson ---------", _cx, activation);
        // e.person is the picked contact, and its fullName and phone fields feed the label and the
        // table.
        obj2 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "person"), ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "e"), "person", _cx, activation), _cx, activation, "person");
        obj2 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Ti"), "API", _cx, activation), "info", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.add("fullName: ", ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "person"), "fullName", _cx, activation)), _cx, activation);
        obj2 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "fullName"), ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "person"), "fullName", _cx, activation), _cx, activation, "fullName");
        // Updates the top-level label lll, which is reached through the parent scope because lll
        // is not an activation variable.
        obj2 = ScriptRuntime.setObjectProp(ScriptRuntime.name(_cx, activation, "lll"), "text", ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "person"), "fullName", _cx, activation), _cx);
        // pp is walked as an object whose keys are phone labels and whose values are arrays of
        // numbers.
        obj2 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "pp"), ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "person"), "phone", _cx, activation), _cx, activation, "pp");
        obj2 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Ti"), "API", _cx, activation), "info", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), "------  creating an array of contacts for dislaytable-------", _cx, activation);
        // A fresh empty array is made for each pick, so rows from an earlier pick never carry
        // over.
        obj2 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "phonenumbers"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, _cx, activation), _cx, activation, "phonenumbers");

        // enumInit with type 0 walks pp's property keys as a for-in loop does. When pp is null or
        // undefined, the body never runs and the table is built with no rows.
        for (Object phoneLabels = ScriptRuntime.enumInit(ScriptRuntime.name(_cx, activation, "pp"), _cx, 0); ScriptRuntime.toBoolean(ScriptRuntime.enumNext(phoneLabels));)
        {
            obj2 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "label"), ScriptRuntime.enumId(phoneLabels, _cx), _cx, activation, "label");
            obj2 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Ti"), "API", _cx, activation), "info", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.add("------  step 01 -------", ScriptRuntime.name(_cx, activation, "label")), _cx, activation);
            // ppp is the array of numbers stored under the current label.
            obj2 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "ppp"), ScriptRuntime.getObjectElem(ScriptRuntime.name(_cx, activation, "pp"), ScriptRuntime.name(_cx, activation, "label"), _cx, activation), _cx, activation, "ppp");
            // i is reset to 0 for each label, so the inner loop starts again at the first number
            // of each array.
            obj2 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "i"), OptRuntime.zeroObj, _cx, activation, "i");

            // JS less-than against ppp.length. For example, pp = {mobile: ["555-0100"], work:
            // ["555-0199", "555-0142"]} yields three rows.
            for (; ScriptRuntime.cmp_LT(ScriptRuntime.name(_cx, activation, "i"), ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "ppp"), "length", _cx, activation));)
            {
                obj2 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "otherPhones"), ScriptRuntime.getObjectElem(ScriptRuntime.name(_cx, activation, "ppp"), ScriptRuntime.name(_cx, activation, "i"), _cx, activation), _cx, activation, "otherPhones");
                obj2 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Ti"), "API", _cx, activation), "info", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(_cx, activation, "label"), ": "), ScriptRuntime.name(_cx, activation, "otherPhones"), _cx), _cx, activation);
                // Each row keeps the raw number and the contact's fullName so onRowClick can read
                // them back from e.rowData. The title joins label and number, so "work" and
                // "555-0199" give "work - 555-0199".
                obj2 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, activation, "phonenumbers"), "push", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "hasChild", "phone", "fullName"}, new Object[]{ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(_cx, activation, "label"), " - "), ScriptRuntime.name(_cx, activation, "otherPhones"), _cx), Boolean.TRUE, ScriptRuntime.name(_cx, activation, "otherPhones"), ScriptRuntime.name(_cx, activation, "fullName")}, new int[]{0, 0, 0, 0}, _cx, activation), _cx, activation);
                // nameIncrDecr with flag 2 performs the post-increment i++ on the activation
                // variable.
                obj2 = ScriptRuntime.nameIncrDecr(activation, "i", _cx, 2);
            }
        }
        // Places the table at top 80 with height 280, using the collected rows as its data.
        obj2 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "tableview"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Titanium"), "UI", _cx, activation), "createTableView", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.newObjectLiteral(new Object[]{"top", "height", "data"}, new Object[]{TAB03_AB01.TABLE_TOP, TAB03_AB01.TABLE_HEIGHT, ScriptRuntime.name(_cx, activation, "phonenumbers")}, new int[]{0, 0, 0}, _cx, activation), _cx, activation), _cx, activation, "tableview");
        final Callable addRowClickListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, activation, "tableview"), "addEventListener", _cx, activation);
        final Scriptable addRowClickListenerThis = ScriptRuntime.lastStoredScriptable(_cx);
        // The id-2 handler takes this activation as its parent scope, so its own activation can
        // see tableview, phonenumbers and fullName. directCallParent is copied from _s, so it
        // keeps pointing at the top-level script rather than at this callback.
        TAB03_AB01 rowClick = new TAB03_AB01(activation, _cx, 2);
        rowClick.directCallParent = _s.directCallParent;
        // Registers the handler for "click", so each tap runs onRowClick.
        obj2 = OptRuntime.call2(addRowClickListener, addRowClickListenerThis, "click", rowClick, _cx, activation);
        // Adds the table to the current window, so each pick adds a new table.
        obj2 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Titanium"), "UI", _cx, activation), "currentWindow", _cx, activation), "add", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.name(_cx, activation, "tableview"), _cx, activation);
        return Undefined.instance;
    } finally { ScriptRuntime.exitActivationFunction(_cx); }
}

    /**
     * Row-click handler (_id 2). Its activation binds the event as e and holds zresult, zphone,
     * zfullName and alertdialog. The alert handler created below looks those names up through this
     * activation, so they must be assigned before the dialog is shown.
     */
    private static Object onRowClick(TAB03_AB01 _s, Context _cx, Scriptable _scope, Scriptable _th, Object[] _a)
    {
        Scriptable activation = ScriptRuntime.createFunctionActivation(_s, _s.getParentScope(),  _a);
        ScriptRuntime.enterActivationFunction(_cx, activation);
        try {
        Object obj3 = null;
        Object[] emptyArgs = ScriptRuntime.emptyArgs;
        obj3 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Ti"), "API", _cx, activation), "info", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), "=============  inside the click event ========", _cx, activation);
        // e.index is the tapped row's position in the data array built by onSelectedPerson.
        obj3 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Ti"), "API", _cx, activation), "info", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.add((Object) ScriptRuntime.add("==========  index is :", ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "e"), "index", _cx, activation)), "========="), _cx, activation);
        obj3 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Ti"), "API", _cx, activation), "info", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.add("========== phone: ", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "e"), "rowData", _cx, activation), "phone", _cx, activation)), _cx, activation);
        obj3 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Ti"), "API", _cx, activation), "info", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.add("========== phone: ", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "e"), "rowData", _cx, activation), "title", _cx, activation)), _cx, activation);
        obj3 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Ti"), "API", _cx, activation), "info", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.add("========== fullName: ", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "e"), "rowData", _cx, activation), "fullName", _cx, activation)), _cx, activation);
        // zresult takes e.index here and is set back to 0 just before the dialog's listener is
        // attached.
        obj3 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "zresult"), ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "e"), "index", _cx, activation), _cx, activation, "zresult");
        obj3 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "zphone"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "e"), "rowData", _cx, activation), "phone", _cx, activation), _cx, activation, "zphone");
        obj3 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Ti"), "API", _cx, activation), "info", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.add("--- the phonenumberselected =", ScriptRuntime.name(_cx, activation, "zphone")), _cx, activation);
        // Strips non-digits using regExps[0], which only the id-2 constructor path fills; "(555)
        // 010-0199" becomes "5550100199". The dialog message below still shows the raw
        // rowData.phone.
        obj3 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "zphone"), OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, activation, "zphone"), "replace", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), _s.regExps[0], "", _cx, activation), _cx, activation, "zphone");
        obj3 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Ti"), "API", _cx, activation), "info", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.add("--- the cleaned phonenumberselected =", ScriptRuntime.name(_cx, activation, "zphone")), _cx, activation);
        obj3 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "zfullName"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "e"), "rowData", _cx, activation), "fullName", _cx, activation), _cx, activation, "zfullName");
        // The order of buttonNames fixes the index onAlertClick receives: 0 is DIAL, 1 is CANCEL
        // and 2 is ADD TO FAVORITES. The message joins the full name and the raw phone with an
        // empty string between them.
        obj3 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "alertdialog"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Titanium"), "UI", _cx, activation), "createAlertDialog", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "buttonNames", "message"}, new Object[]{"Table View", OptRuntime.newArrayLiteral(new Object[]{"DIAL", "CANCEL", "ADD TO FAVORITES"}, null, 0, _cx, activation), ScriptRuntime.add(ScriptRuntime.add((Object) ScriptRuntime.add("Would you like to call ", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "e"), "rowData", _cx, activation), "fullName", _cx, activation)), ""), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "e"), "rowData", _cx, activation), "phone", _cx, activation), _cx)}, new int[]{0, 0, 0}, _cx, activation), _cx, activation), _cx, activation, "alertdialog");
        obj3 = ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "zresult"), OptRuntime.zeroObj, _cx, activation, "zresult");
        obj3 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Ti"), "API", _cx, activation), "info", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), "", _cx, activation);
        final Callable addAlertClickListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, activation, "alertdialog"), "addEventListener", _cx, activation);
        final Scriptable addAlertClickListenerThis = ScriptRuntime.lastStoredScriptable(_cx);
        // The id-3 handler takes this activation as its parent scope. onAlertClick creates no
        // activation of its own, so it finds zphone and zfullName here.
        TAB03_AB01 alertClick = new TAB03_AB01(activation, _cx, 3);
        alertClick.directCallParent = _s.directCallParent;
        obj3 = OptRuntime.call2(addAlertClickListener, addAlertClickListenerThis, "click", alertClick, _cx, activation);
        // show is called only after the listener is attached, so the first button press is already
        // handled.
        obj3 = OptRuntime.callProp0(ScriptRuntime.name(_cx, activation, "alertdialog"), "show", _cx, activation);
        return Undefined.instance;
    } finally { ScriptRuntime.exitActivationFunction(_cx); }
}

    /**
     * Alert-button handler (_id 3). Unlike the other callbacks it builds no activation: it reads
     * the event straight from _a[0] and resolves every name through the parent scope, first the
     * row-click activation and then the top-level globals.
     */
    private static Object onAlertClick(TAB03_AB01 _s, Context _cx, Scriptable _scope, Scriptable _th, Object[] _a)
    {
        Scriptable parentScope = _s.getParentScope();

        // padArguments fills missing slots with undefined, so _a[0] exists even when the handler
        // is called with no arguments.
        if (_a.length < 1)
        {
            _a = ScriptRuntime.padArguments(_a, 1);
        }
        Object e = _a[0];

        Object obj4 = null;
        obj4 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, parentScope, "Ti"), "API", _cx, parentScope), "info", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), "", _cx, parentScope);
        // For the dialog's click event, index is the position of the pressed button in
        // buttonNames.
        Object index = ScriptRuntime.getObjectProp(e, "index", _cx, parentScope);
        obj4 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, parentScope, "Ti"), "API", _cx, parentScope), "info", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), "=====================================================", _cx, parentScope);

        // shallowEq is JS strict equality, so a string "0" would not match. Index 0 dials, 1
        // cancels, ADD_FAVORITE_INDEX (2) saves, and any other value only writes to the log.
        if (!ScriptRuntime.shallowEq(OptRuntime.zeroObj, index))
        {

            if (!ScriptRuntime.shallowEq(OptRuntime.oneObj, index))
            {

                if (!ScriptRuntime.shallowEq(TAB03_AB01.ADD_FAVORITE_INDEX, index))
                {
                    obj4 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, parentScope, "Ti"), "API", _cx, parentScope), "info", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), "========== set changes = not working ====================", _cx, parentScope);
                }
                else
                {
                    obj4 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, parentScope, "Ti"), "API", _cx, parentScope), "info", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), "========== ADD TO FAVORITES ===========", _cx, parentScope);
                    obj4 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, parentScope, "Ti"), "API", _cx, parentScope), "info", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.add("the fullName is:", ScriptRuntime.name(_cx, parentScope, "zfullName")), _cx, parentScope);
                    obj4 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, parentScope, "Ti"), "API", _cx, parentScope), "info", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.add("Phone Number: ", ScriptRuntime.name(_cx, parentScope, "zphone")), _cx, parentScope);
                    // Opens the local database FAVDB, which is closed again after the insert.
                    Object db = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, parentScope, "Titanium"), "Database", _cx, parentScope), "open", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), "FAVDB", _cx, parentScope);
                    obj4 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, parentScope, "Ti"), "API", _cx, parentScope), "info", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), "", _cx, parentScope);
                    // Creating the table only when it is missing lets every save run the same
                    // steps on first and later use.
                    obj4 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(db, "execute", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), "CREATE TABLE IF NOT EXISTS FAVTABLE  ( id INTEGER PRIMARY KEY, FULLNAME TEXT, PHONENUMBER TEXT)", _cx, parentScope);
                    obj4 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, parentScope, "Ti"), "API", _cx, parentScope), "info", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), "", _cx, parentScope);
                    // The values bind to the ? placeholders in order. The null id leaves the
                    // INTEGER PRIMARY KEY for SQLite to assign, so saving the same contact twice
                    // adds two rows.
                    obj4 = OptRuntime.callN(ScriptRuntime.getPropFunctionAndThis(db, "execute", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), new Object[]{"INSERT INTO FAVTABLE (id, FULLNAME, PHONENUMBER ) VALUES(?,?,?)", null, ScriptRuntime.name(_cx, parentScope, "zfullName"), ScriptRuntime.name(_cx, parentScope, "zphone")}, _cx, parentScope);
                    obj4 = OptRuntime.callProp0(db, "close", _cx, parentScope);
                    obj4 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, parentScope, "Ti"), "API", _cx, parentScope), "info", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), "", _cx, parentScope);
                    final Callable createAlertDialog = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, parentScope, "Titanium"), "UI", _cx, parentScope), "createAlertDialog", _cx, parentScope);
                    final Scriptable createAlertDialogThis = ScriptRuntime.lastStoredScriptable(_cx);
                    // The confirmation message is zfullName followed directly by the fixed text.
                    Object favoritesDialog = OptRuntime.call1(createAlertDialog, createAlertDialogThis, ScriptRuntime.newObjectLiteral(new Object[]{"title", "message"}, new Object[]{"FAVORITES", ScriptRuntime.add(ScriptRuntime.name(_cx, parentScope, "zfullName"), "HAS BEEN ADDED TO FAVORITES")}, new int[]{0, 0}, _cx, parentScope), _cx, parentScope);
                    obj4 = OptRuntime.callProp0(favoritesDialog, "show", _cx, parentScope);
                }
            }
            else
            {
                obj4 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, parentScope, "Ti"), "API", _cx, parentScope), "info", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), "========== CANCEL ====================", _cx, parentScope);
            }
        }
        else
        {
            obj4 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, parentScope, "Ti"), "API", _cx, parentScope), "info", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), "========== DIAL =====mmm===============", _cx, parentScope);
            obj4 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, parentScope, "Ti"), "API", _cx, parentScope), "info", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.add(ScriptRuntime.add((Object) ScriptRuntime.add("the number to dial:", ScriptRuntime.name(_cx, parentScope, "accessnumberPhoneNumber")), ",,,,"), ScriptRuntime.name(_cx, parentScope, "zphone"), _cx), _cx, parentScope);
            obj4 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, parentScope, "Ti"), "API", _cx, parentScope), "info", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.add(ScriptRuntime.add((Object) ScriptRuntime.add("yyyyyy   the number to dial:", ScriptRuntime.name(_cx, parentScope, "accessnumberPhoneNumber")), ",,,,"), ScriptRuntime.name(_cx, parentScope, "zphone"), _cx), _cx, parentScope);
            // Dials through openURL with the cleaned access number, four commas, then the cleaned
            // contact number, for example "tel:18005550100,,,,5550100199".
            obj4 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, parentScope, "Titanium"), "Platform", _cx, parentScope), "openURL", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.add(ScriptRuntime.add((Object) ScriptRuntime.add("tel:", ScriptRuntime.name(_cx, parentScope, "accessnumberPhoneNumber")), ",,,,"), ScriptRuntime.name(_cx, parentScope, "zphone"), _cx), _cx, parentScope);
        }
        return Undefined.instance;
    }
    /**
     * Leaves _id at 0 and runs no init, so the instance acts as the top-level script; main passes
     * such an instance to TiScriptRunner.
     */
    public TAB03_AB01()
    {
    }

    /**
     * Builds a nested function. Ids 2 and 3 get their own init, and any other id, 1 included, goes
     * through initSelectedPerson. initScriptFunction makes the scope argument the function's
     * parent scope.
     */
    public TAB03_AB01(Scriptable scope, Context cx, int id)
    {
        _id = id;

        switch (id)
        {

            case 2:
                initRowClick(cx, scope);
                break;

            case 3:
                initAlertClick(cx, scope);
                break;

            default:
                initSelectedPerson(cx, scope);
                break;
        }
    }

    private final void initSelectedPerson(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    /**
     * Besides the common setup, wraps rx1 against this function's scope and stores it in regExps,
     * which onRowClick needs.
     */
    private final void initRowClick(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
        Object[] c = new Object[1];
        RegExpProxy rp;
        rp = ScriptRuntime.checkRegExpProxy(cx);
        initRegExpCache(rp, cx);
        c[0] = rp.wrapRegExp(cx, scope, TAB03_AB01.rx1);
        regExps = c;
    }

    private final void initAlertClick(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    /**
     * Compiles both patterns once per class load. Being synchronized, concurrent first calls
     * cannot compile twice or see the flag set before both patterns are stored. Callers still wrap
     * the compiled form for their own scope with wrapRegExp.
     */
    private static synchronized void initRegExpCache(RegExpProxy rp, Context cx)
    {

        if (!TAB03_AB01.rxInitDone)
        {
            TAB03_AB01.rx0 = rp.compileRegExp(cx, "\\D", "g");
            TAB03_AB01.rx1 = rp.compileRegExp(cx, "\\D", "g");
            TAB03_AB01.rxInitDone = true;
        }
    }

    /**
     * Hands a fresh id-0 instance and the command-line arguments to TiScriptRunner.main.
     */
    public static void main(String args[])
    {
        TiScriptRunner.main(new TAB03_AB01(), args);
    }

    /**
     * Single entry point for all four functions. If no top-level call is active on the Context,
     * doTopCall sets one up and calls back into this method, which then takes the else branch,
     * where the switch on _id picks the body.
     */
    public final Object call(Context _cx, Scriptable _scope, Scriptable _th, Object[] _a)
    {
        Object obji = null;

        if (!ScriptRuntime.hasTopCall(_cx))
        {
            obji = ScriptRuntime.doTopCall(this, _cx, _scope, _th, _a);
        }
        else
        {

            switch (_id)
            {

                case 1:
                    obji = TAB03_AB01.onSelectedPerson(this, _cx, _scope, _th, _a);
                    break;

                case 2:
                    obji = TAB03_AB01.onRowClick(this, _cx, _scope, _th, _a);
                    break;

                case 3:
                    obji = TAB03_AB01.onAlertClick(this, _cx, _scope, _th, _a);
                    break;

                default:
                    obji = TAB03_AB01.runScript(this, _cx, _scope, _th, _a);
                    break;
            }
        }

        return obji;
    }

    /**
     * For an id-0 instance, runs the top-level body with scope as both scope and this, and with
     * null arguments, which runScript never reads.
     */
    public final Object exec(Context cx, Scriptable scope)
    {
        return call(cx, scope, scope, null);
    }

    public String getEncodedSource()
    {
        String s = "";
        String result = null;

        switch (_id)
        {

            case 1:
                result = s.substring(1227, 4649);
                break;

            case 2:
                result = s.substring(2025, 4592);
                break;

            case 3:
                result = s.substring(2991, 4563);
                break;

            default:
                result = s.substring(0, 4654);
                break;
        }

        return result;
    }

    /**
     * The switch has only a default branch, so every id reports the same name.
     */
    public String getFunctionName()
    {
        String result = null;

        switch (_id)
        {

            default:
                result = "";
                break;
        }

        return result;
    }

    /**
     * 0 is Rhino's Context.VERSION_DEFAULT.
     */
    public int getLanguageVersion()
    {
        return 0;
    }

    /**
     * The counts match getParamOrVarName. Id 1 has e plus nine variables, giving 10; id 2 has e
     * plus four, giving 5; the top level has ten globals, win through lSELECT.
     */
    public int getParamAndVarCount()
    {
        int result = 0;

        switch (_id)
        {

            case 1:
                result = 10;
                break;

            case 2:
                result = 5;
                break;

            case 3:
                result = 4;
                break;

            default:
                result = 10;
                break;
        }

        return result;
    }

    /**
     * Each callback declares one parameter, the event e, and the top-level script declares none.
     */
    public int getParamCount()
    {
        int result = 0;

        switch (_id)
        {

            case 1:
                result = 1;
                break;

            case 2:
                result = 1;
                break;

            case 3:
                result = 1;
                break;

            default:
                result = 0;
                break;
        }

        return result;
    }

    /**
     * Every branch returns false, so no parameter or variable of any function is const, whatever
     * the index.
     */
    public boolean getParamOrVarConst(int index)
    {

        switch (_id)
        {

            case 1:

                switch (index)
                {

                    default:
                        break;

                }

                return false;

            case 2:

                switch (index)
                {

                    default:
                        break;

                }

                return false;

            case 3:

                switch (index)
                {

                    default:
                        break;

                }

                return false;

            default:

                switch (index)
                {

                    default:
                        break;

                }

                return false;
        }
    }

    /**
     * createFunctionActivation and initScript use these names to bind arguments and declare
     * variables by index. Index 0, the default branch, gives e for ids 1 and 2 and win for the top
     * level.
     */
    public String getParamOrVarName(int id)
    {

        switch (_id)
        {

            case 1:
                String result = null;

                switch (id)
                {

                    case 1:
                        result = "person";
                        break;

                    case 2:
                        result = "fullName";
                        break;

                    case 3:
                        result = "pp";
                        break;

                    case 4:
                        result = "phonenumbers";
                        break;

                    case 5:
                        result = "label";
                        break;

                    case 6:
                        result = "ppp";
                        break;

                    case 7:
                        result = "i";
                        break;

                    case 8:
                        result = "otherPhones";
                        break;

                    case 9:
                        result = "tableview";
                        break;

                    default:
                        result = "e";
                        break;
                }

                return result;

            case 2:
                result = null;

                switch (id)
                {

                    case 1:
                        result = "zresult";
                        break;

                    case 2:
                        result = "zphone";
                        break;

                    case 3:
                        result = "zfullName";
                        break;

                    case 4:
                        result = "alertdialog";
                        break;

                    default:
                        result = "e";
                        break;
                }

                return result;

            case 3:
                result = null;

                switch (id)
                {

                    case 1:
                        result = "zresult";
                        break;

                    case 2:
                        result = "";
                        break;

                    case 3:
                        result = "alertdialog";
                        break;

                    default:
                        result = "";
                        break;
                }

                return result;

            // Top-level global names, with win at index 0 through the default branch.
            default:
                result = null;

                switch (id)
                {

                    case 1:
                        result = "android";
                        break;

                    case 2:
                        result = "iPHONE";
                        break;

                    case 3:
                        result = "toptlbar03";
                        break;

                    case 4:
                        result = "toptlbarHeight03";
                        break;

                    case 5:
                        result = "screenwidth";
                        break;

                    case 6:
                        result = "screenheight";
                        break;

                    case 7:
                        result = "accessnumberPhoneNumber";
                        break;

                    case 8:
                        result = "lll";
                        break;

                    case 9:
                        result = "lSELECT";
                        break;

                    default:
                        result = "win";
                        break;
                }

                return result;
        }
    }

	/**
	 * Sets the layout constants once at class load, before any instance runs, and each value moves
	 * every place it is used. For example, TABLE_TOP 80 plus TABLE_HEIGHT 280 puts the table's
	 * bottom edge at 360.
	 */
	static
	{
		TAB03_AB01.TOPTLBAR03_VALUE = new Integer(5);
		TAB03_AB01.TOPTLBAR_HEIGHT03 = new Integer(150);
		TAB03_AB01.SMALL_FONT_SIZE = new Integer(20);
		TAB03_AB01.LABEL_HEIGHT = new Integer(30);
		TAB03_AB01.FOOTER_FONT_SIZE = new Integer(12);
		TAB03_AB01.ROW_TOP = new Integer(60);
		TAB03_AB01.TABLE_TOP = new Integer(80);
		TAB03_AB01.TABLE_HEIGHT = new Integer(280);
		// This value must equal the position of "ADD TO FAVORITES" in the buttonNames array built
		// in onRowClick, which is 2.
		TAB03_AB01.ADD_FAVORITE_INDEX = new Integer(2);
	}
}
