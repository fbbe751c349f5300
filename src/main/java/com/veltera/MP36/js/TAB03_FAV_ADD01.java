/*
 * Builds a form in the current Titanium window with a phone field, a name field and an "ADD
 * CONTACT" button, and saves the two typed values into an SQLite table when the button is clicked.
 * One Rhino function class serves as both the top-level script and its three event handlers, and
 * functionId picks which body call runs. runScript (id 0) binds the widgets as script variables in
 * its scope. It then builds handler instances 1 to 3 with that same scope as their parent. Each
 * handler later resolves tPhoneNumber01 or tNAME01 by name in that shared scope, so runScript must
 * have run before any handler fires.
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
 * Id 0 is the top-level script; ids 1, 2 and 3 are the phone-blur, name-blur and add-favorite
 * handlers created by runScript.
 */
public class TAB03_FAV_ADD01 extends NativeFunction implements Script
{
    /**
     * Set by runScript on each handler to the top-level instance that created it.
     */
    private TAB03_FAV_ADD01 parentScript;
    /**
     * Chooses the body in call and the metadata returned by the getters below; fixed at
     * construction.
     */
    private int functionId;

    @Override
    public String getFunctionName()
    {
        switch (functionId) {
            default:                       return        "";
        }
    }
    /**
     * Layout values in the same units Titanium uses for top, left, width and height; the *_GAP
     * values are offsets added to topLine, which starts at LINE_GAP (30).
     */
    private static Integer LINE_GAP = 30;
	private static Integer FONT_SIZE = 14;
	private static Integer ROW_HEIGHT = 35;
	private static Integer LEFT = 10;
	private static Integer FIELD_WIDTH = 250;
	private static Integer NAME_LABEL_GAP = 80;
	private static Integer NAME_FIELD_GAP = 110;
	private static Integer BUTTON_HEIGHT = 40;
	private static Integer BUTTON_WIDTH = 145;
	private static Integer BUTTON_TOP_GAP = 150;

    /**
     * Every id reports zero declared parameters, so the event object Titanium passes to a handler
     * reaches it only through args.
     */
    @Override
    public int getParamCount()
    {
        switch (functionId) {
            default:                       return 0;
        }
    }
    /**
     * Variable counts match the names in getParamOrVarName: four for the add-favorite handler,
     * none for the blur handlers, nine top-level variables for the script.
     */
    @Override
    public int getParamAndVarCount()
    {
        switch (functionId) {
            case 3:                       return 4;
            case 1:                       return 0;
            case 2:                       return 0;
            default:                       return 9;
        }
    }
    /**
     * No variable of any id is declared const, so the script may reassign each one.
     */
    @Override
    public boolean getParamOrVarConst(int index)
    {
        switch (functionId) {
            case 3:
            {
                switch (index) {
                    default:               return false;
                }
            }
            case 1:
            {
                switch (index) {
                    default:               return false;
                }
            }
            case 2:
            {
                switch (index) {
                    default:               return false;
                }
            }
            default:
            {
                switch (index) {
                    default:               return false;
                }
            }
        }
    }
    /**
     * Index 0 falls to the default branch, so for the script it names win and for id 3 it names
     * zfullName; ids 1 and 2 declare no variables.
     */
    @Override
    public String getParamOrVarName(int index)
    {
        switch (functionId) {
            case 3:
            {
                switch (index) {
                    case 1:               return "zphone";
                    case 2:               return "";
                    case 3:               return "alertdialog";
                    default:               return "zfullName";
                }
            }
            case 1:
            {
                switch (index) {
                    default:               return null;
                }
            }
            case 2:
            {
                switch (index) {
                    default:               return null;
                }
            }
            default:
            {
                switch (index) {
                    case 1:               return "topLine";
                    case 2:               return "screenwidth";
                    case 3:               return "screenheight";
                    case 4:               return "lPHONE";
                    case 5:               return "tPhoneNumber01";
                    case 6:               return "lNAME";
                    case 7:               return "tNAME01";
                    case 8:               return "bb";
                    default:               return "win";
                }
            }
        }
    }
    /**
     * Zero is Rhino's default language version.
     */
    @Override
    public int getLanguageVersion() { return 0; }
    @Override
    public String getEncodedSource()
    {
        switch (functionId) {
            case 1:               return "".substring(778, 812);
            case 2:               return "".substring(1319, 1346);
            case 3:               return "".substring(1525, 2639);
            default:               return "".substring(0, 2662);
        }
    }
    /**
     * Runs when the name field fires "return"; it removes focus from the field and returns
     * undefined.
     */
    private static Object nameBlur (TAB03_FAV_ADD01 mainScript, Context cx, Scriptable parentScope, Scriptable thisObj, Object[] args)
    {
    // The parent scope here is the one runScript passed to the constructor, so tNAME01 resolves to
    // the same text field it created; ScriptRuntime.name raises a ReferenceError if the name is
    // absent.
    Scriptable scope=mainScript.getParentScope();
    OptRuntime.callProp0(ScriptRuntime.name(cx,scope, "tNAME01"), "blur", cx, scope);
        return Undefined.instance;
    }

    /**
     * Click handler for the button that reads both field values, logs them, inserts them into
     * FAVTABLE in the FAVDB database, and shows an alert naming the saved entry.
     */
    private static Object addFavorite (TAB03_FAV_ADD01 mainScript, Context cx, Scriptable parentScope, Scriptable thisObj, Object[] args)
    {
    Scriptable scope=mainScript.getParentScope();
        // Each Ti.API.info call pairs getPropFunctionAndThis with lastStoredScriptable, which
        // returns the object it just stored; Java evaluates arguments left to right, so the pair
        // stays matched.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "====  adding favorite to DB  ========", cx, scope);
        // Both values are read once here, before any database work; these copies are what gets
        // inserted and shown in the alert.
        Object zfullName=ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "tNAME01"), "value", cx, scope);
        Object zphone=ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "tPhoneNumber01"), "value", cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "========== ADD TO FAVORITES ===========", cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("the fullName is:",zfullName), cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("Phone Number: ",zphone), cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "========== ADD TO FAVORITES .value===========", cx, scope);
        // Reads the field values again rather than using zfullName and zphone, so this log shows
        // whatever the fields hold at this moment.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("the fullName is:",ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "tNAME01"), "value", cx, scope)), cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("Phone Number: ",ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "tPhoneNumber01"), "value", cx, scope)), cx, scope);
        // Opens FAVDB through Titanium's database API; the handle is used for the next two
        // statements and closed afterwards.
        Object database=OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Titanium"), "Database", cx, scope), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "FAVDB", cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "", cx, scope);
        // Creating the table only if it is absent lets every click run this safely, including the
        // first.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(database, "execute", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "CREATE TABLE IF NOT EXISTS FAVTABLE  ( id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,FULLNAME TEXT, PHONENUMBER TEXT)", cx, scope);
        // Passing null for id lets the AUTOINCREMENT key assign the next row id; the name and
        // phone are bound to the ? placeholders instead of being spliced into the SQL text.
        OptRuntime.callN(ScriptRuntime.getPropFunctionAndThis(database, "execute", cx, scope), ScriptRuntime.lastStoredScriptable(cx), new Object[] {"INSERT INTO FAVTABLE (id, FULLNAME, PHONENUMBER ) VALUES(?,?,?)",null,zfullName,zphone}, cx, scope);
        // Closed before the alert is built, so the handle is not held while the dialog is open.
        OptRuntime.callProp0(database, "close", cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "", cx, scope);
        // The message is zfullName joined directly to the text, e.g. "Ann" becomes "AnnHAS BEEN
        // ADDED TO FAVORITES"; show is called on the dialog that createAlertDialog returns.
        OptRuntime.callProp0(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Titanium"), "UI", cx, scope), "createAlertDialog", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"title","message"}, new Object[] {"FAVORITES",ScriptRuntime.add(zfullName,"HAS BEEN ADDED TO FAVORITES")}, new int[] {0,0}, cx, scope), cx, scope), "show", cx, scope);
        return Undefined.instance;
    }

    /**
     * Body of the top-level script: it binds nine script variables, creates two labels, two text
     * fields and a button, and attaches the three handlers. It returns the result of the last
     * win.add call.
     */
    private static Object runScript (TAB03_FAV_ADD01 mainScript, Context cx, Scriptable parentScope, Scriptable thisObj, Object[] args)
    {
    Scriptable scope=parentScope;
        // Declares this script's variables, as listed by getParamOrVarName, in scope so the bind
        // and setName calls below assign them there.
        ScriptRuntime.initScript(mainScript, thisObj, cx, scope, false);
        // Every widget created below is added to this window.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "win");
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx,scope, "win"), "barColor", "", cx);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "=======  in the FAV_ADD01.js file ==========", cx, scope);
        // Every vertical position below is topLine plus a gap: phone label 30, phone field
        // 30+30=60, name label 30+80=110, name field 30+110=140, button 30+150=180.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "topLine"), LINE_GAP, cx, scope, "topLine");
        
             /*============  need to get the screenwidth     ================ */
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "screenwidth"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Titanium"), "Platform", cx, scope), "displayCaps", cx, scope), "platformWidth", cx, scope), cx, scope, "screenwidth");
        // Stored with screenwidth as script variables; the layout below uses fixed sizes, not
        // these two values.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "screenheight"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Titanium"), "Platform", cx, scope), "displayCaps", cx, scope), "platformHeight", cx, scope), cx, scope, "screenheight");
        
             /*================  need to create the UI  ========================*/
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lPHONE"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"text","font","width","height","top"}, new Object[] {"PHONE NUMBER:",ScriptRuntime.newObjectLiteral(new Object[] {"fontSize"}, new Object[] {FONT_SIZE}, new int[] {0}, cx, scope),"auto",ROW_HEIGHT,ScriptRuntime.name(cx,scope, "topLine")}, new int[] {0,0,0,0,0}, cx, scope), cx, scope), cx, scope, "lPHONE");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx,scope, "lPHONE"), cx, scope);
            /*============   need to create the phone field ==================*/
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tPhoneNumber01"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Titanium"), "UI", cx, scope), "createTextField", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"color","height","top","left","width","keyboardType","returnKeyType","borderStyle"}, new Object[] {"",ROW_HEIGHT,ScriptRuntime.add(ScriptRuntime.name(cx,scope, "topLine"),LINE_GAP,cx),LEFT,FIELD_WIDTH,ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Titanium"), "UI", cx, scope), "KEYBOARD_NUMBER_PAD", cx, scope),ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Titanium"), "UI", cx, scope), "RETURNKEY_DEFAULT", cx, scope),ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Titanium"), "UI", cx, scope), "INPUT_BORDERSTYLE_ROUNDED", cx, scope)}, new int[] {0,0,0,0,0,0,0,0}, cx, scope), cx, scope), cx, scope, "tPhoneNumber01");
        // The function and its receiver are captured together right away, because creating the
        // handler below could replace the value lastStoredScriptable returns.
        Callable addListener=ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,scope, "tPhoneNumber01"), "addEventListener", cx, scope);
        Scriptable listenerThis=ScriptRuntime.lastStoredScriptable(cx);
        // Handler id 1 gets this scope as its parent, which is how phoneBlur later finds
        // tPhoneNumber01.
        TAB03_FAV_ADD01 phoneBlurHandler = new TAB03_FAV_ADD01(scope,cx, 1);
        phoneBlurHandler.parentScript = mainScript;
        // Registers phoneBlur for the field's "return" event, so pressing the return key takes
        // focus off the field.
        OptRuntime.call2(addListener, listenerThis, "return", phoneBlurHandler, cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx,scope, "tPhoneNumber01"), cx, scope);
                /*==================  need to create the name labels ==============*/
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lNAME"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"text","font","width","height","top"}, new Object[] {"FULL NAME:",ScriptRuntime.newObjectLiteral(new Object[] {"fontSize"}, new Object[] {FONT_SIZE}, new int[] {0}, cx, scope),"auto",ROW_HEIGHT,ScriptRuntime.add(ScriptRuntime.name(cx,scope, "topLine"),NAME_LABEL_GAP,cx)}, new int[] {0,0,0,0,0}, cx, scope), cx, scope), cx, scope, "lNAME");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx,scope, "lNAME"), cx, scope);
                /*========  now need to create the name field ================*/
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tNAME01"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Titanium"), "UI", cx, scope), "createTextField", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"color","height","top","left","width","keyboardType","returnKeyType","borderStyle"}, new Object[] {"",ROW_HEIGHT,ScriptRuntime.add(ScriptRuntime.name(cx,scope, "topLine"),NAME_FIELD_GAP,cx),LEFT,FIELD_WIDTH,ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Titanium"), "UI", cx, scope), "KEYBOARD_DEFAULT", cx, scope),ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Titanium"), "UI", cx, scope), "RETURNKEY_DEFAULT", cx, scope),ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Titanium"), "UI", cx, scope), "INPUT_BORDERSTYLE_ROUNDED", cx, scope)}, new int[] {0,0,0,0,0,0,0,0}, cx, scope), cx, scope), cx, scope, "tNAME01");
        Callable addNameListener=ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,scope, "tNAME01"), "addEventListener", cx, scope);
        Scriptable nameListenerThis=ScriptRuntime.lastStoredScriptable(cx);
        TAB03_FAV_ADD01 nameBlurHandler = new TAB03_FAV_ADD01(scope,cx, 2);
        nameBlurHandler.parentScript = mainScript;
        // Same pattern as the phone field: nameBlur, id 2, handles "return" on the name field.
        OptRuntime.call2(addNameListener, nameListenerThis, "return", nameBlurHandler, cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx,scope, "tNAME01"), cx, scope);
                /*===============  need to create the button   ================*/
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"title","height","width","left","top"}, new Object[] {"ADD CONTACT",BUTTON_HEIGHT,BUTTON_WIDTH,LEFT,ScriptRuntime.add(ScriptRuntime.name(cx,scope, "topLine"),BUTTON_TOP_GAP,cx)}, new int[] {0,0,0,0,0}, cx, scope), cx, scope), cx, scope, "bb");
        Callable addClickListener=ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,scope, "bb"), "addEventListener", cx, scope);
        Scriptable clickListenerThis=ScriptRuntime.lastStoredScriptable(cx);
        TAB03_FAV_ADD01 addFavoriteHandler = new TAB03_FAV_ADD01(scope,cx, 3);
        addFavoriteHandler.parentScript = mainScript;
        // Each click runs addFavorite, which reads the two fields as they stand at click time.
        OptRuntime.call2(addClickListener, clickListenerThis, "click", addFavoriteHandler, cx, scope);
        // The value returned by adding the button becomes the script's result.
        return OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx,scope, "bb"), cx, scope);
    }

    /**
     * Runs when the phone field fires "return"; it takes focus off that field through the scope
     * shared with runScript.
     */
    private static Object phoneBlur (TAB03_FAV_ADD01 mainScript, Context cx, Scriptable parentScope, Scriptable thisObj, Object[] args)
    {
    // The handler instance's parent scope is runScript's scope, set in the constructor through
    // initScriptFunction.
    Scriptable scope=mainScript.getParentScope();
    OptRuntime.callProp0(ScriptRuntime.name(cx,scope, "tPhoneNumber01"), "blur", cx, scope);
        return Undefined.instance;
    }

    /**
     * Hands a fresh top-level instance (functionId 0) and the command-line arguments to
     * TiScriptRunner.
     */
    public static void main(String[] args)
    {
        TiScriptRunner.main(new TAB03_FAV_ADD01(), args);
    }

    /**
     * Single entry point for the script and its handlers; Rhino calls this for each event as well
     * as for exec.
     */
    @Override
    public final Object call(Context cx, Scriptable parentScope, Scriptable thisObj, Object[] args)
    {
        // Without an active top-level call, Rhino's doTopCall sets one up and calls back into this
        // method, so the switch below always runs inside one.
        if (!ScriptRuntime.hasTopCall(cx)) {
            return ScriptRuntime.doTopCall(this, cx, parentScope, thisObj, args);
        }
        // Ids 1, 2 and 3 map to the handlers; 0 and any other id run the top-level script.
        switch (functionId) {
            case 1:               return phoneBlur(this, cx, parentScope, thisObj, args);
            case 2:               return nameBlur(this, cx, parentScope, thisObj, args);
            case 3:               return addFavorite(this, cx, parentScope, thisObj, args);
            default:               return runScript(this, cx, parentScope, thisObj, args);
        }
    }

    /**
     * Running as a Script passes the same scope as both parent scope and this, with no arguments.
     */
    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        return call(cx, scope, scope, null);
    }

    /**
     * Used for the top-level script; it sets no parent scope, since runScript takes its scope from
     * the caller.
     */
    public TAB03_FAV_ADD01()
    {
        this.functionId = 0;
    }

    /**
     * Used only by runScript to build handlers; parentScope must be the scope holding the widget
     * variables, or the handlers' name lookups fail.
     */
    public TAB03_FAV_ADD01(Scriptable parentScope, Context cx, int id)
    {
        this.functionId = id;
        // Id 1 and any id other than 2 or 3 fall to the default branch; each branch ends in the
        // same initScriptFunction call.
        switch (id) {
            case 2:
            {
                initNameBlur(cx, parentScope);
                break;
            }
            case 3:
            {
                initAddFavorite(cx, parentScope);
                break;
            }
            default:
            {
                initPhoneBlur(cx, parentScope);
                break;
            }
        }
    }

    /**
     * initScriptFunction records parentScope as this function's parent scope, which getParentScope
     * returns when the handler runs.
     */
    private final void initPhoneBlur(Context cx, Scriptable parentScope)
    {
        initScriptFunction(cx, parentScope);
    }

    private final void initNameBlur(Context cx, Scriptable parentScope)
    {
        initScriptFunction(cx, parentScope);
    }

    private final void initAddFavorite(Context cx, Scriptable parentScope)
    {
        initScriptFunction(cx, parentScope);
    }

}
