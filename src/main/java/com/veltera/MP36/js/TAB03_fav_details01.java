/*
 * Builds and drives a details screen for one favorite contact: it reads the contact's name, phone
 * number and id off the current window, lays out labels and DIAL, EDIT and DELETE buttons, and
 * wires click handlers. One class stands for six script functions, and functionId picks which one
 * an instance is. The top-level script (id 0) creates the delete_record function (id 1) and the
 * button handlers (ids 3, 4, 5). Pressing DELETE calls delete_record by name, which shows a
 * confirm dialog whose handler (id 2) removes the row from the FAVDB database. Handlers share
 * state only through the script's top-level variables, reached through their parent scopes.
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

public class TAB03_fav_details01
    extends NativeFunction
    implements Script
{

    /**
     * Builds the top-level script instance (functionId 0) without a scope; exec or call supplies
     * the scope later, and runScript uses it.
     */
    public TAB03_fav_details01()
    {
        functionId = 0;
    }

    /**
     * Builds a nested function bound to the given scope, which later becomes its getParentScope().
     * Id 1 (delete_record) has no case of its own and takes the default branch; only id 3 needs
     * extra setup, for its regular expressions.
     */
    public TAB03_fav_details01(Scriptable scope, Context cx, int functionId)
    {
        this.functionId = functionId;
        switch(functionId)
        {
        default:
            initDefault(cx, scope);
            break;

        case 2: // '\002'
            initDialog(cx, scope);
            break;

        case 3: // '\003'
            initRegExps(cx, scope);
            break;

        case 4: // '\004'
            initNoop(cx, scope);
            break;

        case 5: // '\005'
            initDelete(cx, scope);
            break;
        }
    }

    /**
     * Ties this function to its parent scope and prototype; every init variant starts with this
     * step.
     */
    private final void initDefault(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initDialog(Context cx, Scriptable scope)
    {

        initScriptFunction(cx, scope);
    }

    /**
     * Sets up the dial handler (id 3), the only variant that fills regexes; the other ids leave
     * that field null.
     */
    private final void initRegExps(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
        Object regExpParts[] = new Object[2];
        RegExpProxy re = ScriptRuntime.checkRegExpProxy(cx);
        // The shared patterns must be compiled before the wrapRegExp calls below can read regex0
        // and regex1.
        initRegExpCache(re, cx);
        // Each wrap makes a RegExp object bound to this scope, so every dial handler gets its own
        // wrapped pair around the shared compiled forms.
        regExpParts[0] = re.wrapRegExp(cx, scope, regex0);
        regExpParts[1] = re.wrapRegExp(cx, scope, regex1);
        regexes = regExpParts;
    }

    private final void initNoop(Context cx, Scriptable scope)
    {

        initScriptFunction(cx, scope);
    }

    private final void initDelete(Context cx, Scriptable scope)
    {

        initScriptFunction(cx, scope);
    }

    // compiles the shared regular expressions once for all instances
    private static synchronized void initRegExpCache(RegExpProxy proxy, Context ctx)
    {
        // Guarded by the class lock and the flag, so the two patterns are compiled once per class
        // load, however many dial handlers are built. Both patterns match one non-digit and use
        // the global flag, so replace(..., "") strips every non-digit.
        if(!regexInitDone)
        {
            regex0 = proxy.compileRegExp(ctx, "\\D", "g");
            regex1 = proxy.compileRegExp(ctx, "\\D", "g");
            regexInitDone = true;
        }
    }

    /**
     * Entry point that hands a fresh top-level instance and the command-line arguments to the
     * Titanium runner.
     */
    public static void main(String args[])
    {
        TiScriptRunner.main(new TAB03_fav_details01(), args);
    }

    /**
     * Runs the top-level script body: declares its variables, defines delete_record, copies the
     * contact fields off the window into variables, then builds the widgets from top to bottom.
     * The return value is whatever the last win.add call returns.
     */
    private static Object runScript(TAB03_fav_details01 fn, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        // Declares all of the script's variables (names from getParamOrVarName) in the scope
        // before any assignment reads them.
        ScriptRuntime.initScript(fn, thisObj, cx, scope, false);
        TAB03_fav_details01 deleteRecordFn = new TAB03_fav_details01(scope, cx, 1);
        deleteRecordFn.parentFunction = fn;
        // Type 1 defines the function as a statement, binding it in scope under its
        // getFunctionName() value, "delete_record". onDeleteClick later finds it under that name
        // through callName.
        OptRuntime.initFunction(deleteRecordFn, 1, scope, cx);
        Object result = Undefined.instance;
        // Each bind/setName pair assigns a script variable. Here the window object becomes "win",
        // and the lines that follow copy rowNum, fullName (as contactName), phoneNumber and iid
        // off it.
        result = ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "win");
        result = ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "rowNum"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "rowNum", cx, scope), cx, scope, "rowNum");
        result = ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "contactName"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "fullName", cx, scope), cx, scope, "contactName");
        result = ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "phoneNumber"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "phoneNumber", cx, scope), cx, scope, "phoneNumber");
        result = ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "iid"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "iid", cx, scope), cx, scope, "iid");
        // The Ti.API.info calls write the incoming contact fields to the log; adding "" turns
        // rowNum and iid into strings first.
        result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "------  in Fav_Details01 Page", cx, scope);
        result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("contactName = ", ScriptRuntime.name(cx, scope, "contactName")), cx, scope);
        result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("phoneNumber = ", ScriptRuntime.name(cx, scope, "phoneNumber")), cx, scope);
        result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("", ScriptRuntime.name(cx, scope, "rowNum")), cx, scope);
        result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("", ScriptRuntime.name(cx, scope, "iid")), cx, scope);
        // Screen size is read from Titanium.Platform.displayCaps into two variables.
        result = ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "screenwidth"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "displayCaps", cx, scope), "platformWidth", cx, scope), cx, scope, "screenwidth");
        result = ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "screenheight"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "displayCaps", cx, scope), "platformHeight", cx, scope), cx, scope, "screenheight");
        // topLine is the base y offset (10) that every widget adds to its top. For example, the
        // name label sits at 10 + 30 = 40, the phone label at 110, DIAL at 210, EDIT at 310 and
        // DELETE at 360.
        result = ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "topLine"), ten, cx, scope, "topLine");
        result = ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "backgroundColor", "white", cx);
        result = ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "barColor", "", cx);
        // Header label: red "#900" text at font size 20, left-aligned, 40 high, placed exactly at
        // topLine.
        result = ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lCONTACT"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "text", "font", "textAlign", "shadowColor", "shadowOffset", "color", "height", "top"
        }, new Object[] {
            "FAVORITE CONTACT: ", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize"
            }, new Object[] {
                twenty
            }, new int[1], cx, scope), "left", "", ScriptRuntime.newObjectLiteral(new Object[] {
                "", ""
            }, new Object[] {
                five, five
            }, new int[2], cx, scope), "#900", forty, ScriptRuntime.name(cx, scope, "topLine")
        }, new int[8], cx, scope), cx, scope), cx, scope, "lCONTACT");
        result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lCONTACT"), cx, scope);
        // The label text is the contact name read from the window.
        result = ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "llCONTACT"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "text", "font", "textAlign", "height", "top"
        }, new Object[] {
            ScriptRuntime.name(cx, scope, "contactName"), ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize"
            }, new Object[] {
                twenty
            }, new int[1], cx, scope), "left", forty, ScriptRuntime.add(ScriptRuntime.name(cx, scope, "topLine"), thirty, cx)
        }, new int[5], cx, scope), cx, scope), cx, scope, "llCONTACT");
        result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "llCONTACT"), cx, scope);
        // The phone label shows "PHONE NUMBER: " followed by the number as it was when the screen
        // was built, in font size 16.
        result = ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lPHONE"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "text", "font", "textAlign", "height", "top"
        }, new Object[] {
            ScriptRuntime.add("PHONE NUMBER: ", ScriptRuntime.name(cx, scope, "phoneNumber")), ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize"
            }, new Object[] {
                sixteen
            }, new int[1], cx, scope), "left", forty, ScriptRuntime.add(ScriptRuntime.name(cx, scope, "topLine"), hundred, cx)
        }, new int[5], cx, scope), cx, scope), cx, scope, "lPHONE");
        result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lPHONE"), cx, scope);
        // DIAL is 80 high and 200 wide; the other buttons are 40 high.
        result = ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bbdial"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "title", "height", "width", "top"
        }, new Object[] {
            "DIAL", eighty, twoHundred, ScriptRuntime.add(ScriptRuntime.name(cx, scope, "topLine"), twoHundred, cx)
        }, new int[4], cx, scope), cx, scope), cx, scope, "bbdial");
        // getPropFunctionAndThis stores the button as the pending "this", and lastStoredScriptable
        // must collect it right away, before any other property-function lookup replaces it.
        Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bbdial"), "addEventListener", cx, scope);
        Scriptable dialButton = ScriptRuntime.lastStoredScriptable(cx);
        // Id 3 is the dial handler; it gets its regular expressions when it is built and reaches
        // the contact variables through scope.
        TAB03_fav_details01 dialHandler = new TAB03_fav_details01(scope, cx, 3);
        dialHandler.parentFunction = fn;
        result = OptRuntime.call2(addEventListener, dialButton, "click", dialHandler, cx, scope);
        result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bbdial"), cx, scope);
        result = ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bbedit"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "title", "height", "width", "top"
        }, new Object[] {
            "EDIT", forty, twoHundred, ScriptRuntime.add(ScriptRuntime.name(cx, scope, "topLine"), threeHundred, cx)
        }, new int[4], cx, scope), cx, scope), cx, scope, "bbedit");
        Callable addEditListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bbedit"), "addEventListener", cx, scope);
        Scriptable editButton = ScriptRuntime.lastStoredScriptable(cx);
        // Id 4 is attached to EDIT, and its body does nothing.
        TAB03_fav_details01 editHandler = new TAB03_fav_details01(scope, cx, 4);
        editHandler.parentFunction = fn;
        result = OptRuntime.call2(addEditListener, editButton, "click", editHandler, cx, scope);
        result = ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bbdel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "title", "height", "width", "top"
        }, new Object[] {
            "DELETE", forty, twoHundred, ScriptRuntime.add(ScriptRuntime.name(cx, scope, "topLine"), threeFifty, cx)
        }, new int[4], cx, scope), cx, scope), cx, scope, "bbdel");
        Callable addDeleteListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bbdel"), "addEventListener", cx, scope);
        Scriptable deleteButton = ScriptRuntime.lastStoredScriptable(cx);
        // Id 5 is attached to DELETE, and it calls delete_record with the current contact.
        TAB03_fav_details01 deleteHandler = new TAB03_fav_details01(scope, cx, 5);
        deleteHandler.parentFunction = fn;
        result = OptRuntime.call2(addDeleteListener, deleteButton, "click", deleteHandler, cx, scope);
        return OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bbdel"), cx, scope);
    }

    /**
     * Body of delete_record(xid, xname, xphone). It runs in a fresh activation so the three
     * arguments and its locals have their own scope, then builds and shows a CANCEL/YES dialog. It
     * returns undefined at once; the deletion happens later, only when the dialog reports a click.
     */
    private static Object deleteRecord(TAB03_fav_details01 fn, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        // The activation binds args to the first getParamCount() names. For example, onDeleteClick
        // passes (iid, contactName, phoneNumber), which become xid, xname and xphone.
        Scriptable activation = ScriptRuntime.createFunctionActivation(fn, fn.getParentScope(), args);
        // The matching exit in the finally block pops this activation even if a call inside
        // throws.
        ScriptRuntime.enterActivationFunction(cx, activation);
        try
        {
            Object result = Undefined.instance;
            Object emptyArgs[] = ScriptRuntime.emptyArgs;
            result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "API", cx, activation), "info", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "=========== In delete_record =========================", cx, activation);
            // Dialog title is the contact name, and buttons CANCEL and YES have indexes 0 and 1.
            // The message joins the name and number with nothing between them: xname "Ann" and
            // xphone "123" give "do you want to delete Ann123".
            result = ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "alertdialog"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "createAlertDialog", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
                "title", "buttonNames", "message", "phone"
            }, new Object[] {
                ScriptRuntime.name(cx, activation, "contactName"), OptRuntime.newArrayLiteral(new Object[] {
                    "CANCEL", "YES"
                }, null, 0, cx, activation), ScriptRuntime.add(ScriptRuntime.add((Object)ScriptRuntime.add("do you want to delete ", ScriptRuntime.name(cx, activation, "xname")), ""), ScriptRuntime.name(cx, activation, "xphone"), cx), ScriptRuntime.name(cx, activation, "phoneNumber")
            }, new int[4], cx, activation), cx, activation), cx, activation, "alertdialog");
            result = ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "zresult"), OptRuntime.zeroObj, cx, activation, "zresult");
            Callable addDialogListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "alertdialog"), "addEventListener", cx, activation);
            Scriptable dialog = ScriptRuntime.lastStoredScriptable(cx);
            // The handler is scoped to this activation, not the top-level scope, so onDialogClick
            // can resolve xid, the id passed in, while still reaching contactName and phoneNumber
            // further up the chain.
            TAB03_fav_details01 dialogHandler = new TAB03_fav_details01(activation, cx, 2);
            dialogHandler.parentFunction = fn.parentFunction;
            result = OptRuntime.call2(addDialogListener, dialog, "click", dialogHandler, cx, activation);
            // The dialog appears only after its click listener is attached.
            result = OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "alertdialog"), "show", cx, activation);
            Object returnValue = Undefined.instance;
            return returnValue;
        }
        finally
        {
            ScriptRuntime.exitActivationFunction(cx);
        }
    }

    /**
     * Handles the confirm dialog's click. The event's index picks the branch: 0 logs CANCEL, 1
     * deletes the favorite, and anything else only logs.
     */
    private static Object onDialogClick(TAB03_fav_details01 fn, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parentScope = fn.getParentScope();
        Object paddedArgs[] = args;
        // A call with no arguments is padded with undefined, so reading paddedArgs[0] cannot run
        // past the array.
        if(paddedArgs.length < 1)
        {
            paddedArgs = ScriptRuntime.padArguments(args, 1);
        }
        Object event = paddedArgs[0];
        Object result = Undefined.instance;
        Object index = ScriptRuntime.getObjectProp(event, "index", cx, parentScope);
        result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "=====================================================", cx, parentScope);
        // The index comparisons do no type conversion: a string "1" matches neither 0 nor 1 and
        // falls into the log-only branch.
        if(!ScriptRuntime.shallowEq(OptRuntime.zeroObj, index))
        {
            if(!ScriptRuntime.shallowEq(OptRuntime.oneObj, index))
            {
                result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "========== set changes = not working ====================", cx, parentScope);
            } else
            {
                result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "========== DELETE FROM FAVORITES ===========", cx, parentScope);
                result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("the fullName is:", ScriptRuntime.name(cx, parentScope, "contactName")), cx, parentScope);
                result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("Phone Number: ", ScriptRuntime.name(cx, parentScope, "phoneNumber")), cx, parentScope);
                // Opens the FAVDB database, deletes the row whose id equals xid, and closes the
                // handle again before the confirmation alert is shown.
                result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "Database", cx, parentScope), "open", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "FAVDB", cx, parentScope);
                Object f_db = result;
                result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "", cx, parentScope);
                // the id is bound as a parameter instead of being concatenated into the SQL
                result = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(f_db, "execute", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "DELETE FROM FAVTABLE WHERE id = ?", ScriptRuntime.name(cx, parentScope, "xid"), cx, parentScope);
                result = OptRuntime.callProp0(f_db, "close", cx, parentScope);
                result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "", cx, parentScope);
                // Builds the alert and shows it in one chain; the message is contactName followed
                // directly by the fixed text.
                result = OptRuntime.callProp0(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "UI", cx, parentScope), "createAlertDialog", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
                    "title", "message"
                }, new Object[] {
                    "FAVORITES", ScriptRuntime.add(ScriptRuntime.name(cx, parentScope, "contactName"), "HAS BEEN HAS BEEN DELETE FROM FAVORITES")
                }, new int[2], cx, parentScope), cx, parentScope), "show", cx, parentScope);
            }
        } else
        {
            result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "========== CANCEL ====================", cx, parentScope);
        }
        Object returnValue = Undefined.instance;
        return returnValue;
    }

    /**
     * Handles DIAL: it strips the stored access number and the contact number down to digits and
     * opens a tel: URL that dials the access number, then the contact's number.
     */
    private static Object onPhoneClick(TAB03_fav_details01 fn, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parentScope = fn.getParentScope();
        Object result = Undefined.instance;
        Object accessnumberPhoneNumber = result;
        // The access number comes from the app property "accessnumberPhoneNumber", read with
        // getString.
        result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "Properties", cx, parentScope), "getString", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "accessnumberPhoneNumber", cx, parentScope);
        accessnumberPhoneNumber = result;
        result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add(ScriptRuntime.add((Object)ScriptRuntime.add("yyyyyy   the number to dial:", accessnumberPhoneNumber), ",,,,"), ScriptRuntime.name(cx, parentScope, "phoneNumber"), cx), cx, parentScope);
        // This writes back to the shared phoneNumber variable, so later readers (logs, the delete
        // dialog) see the digits-only form. For example, "(12) 3-4" becomes "1234".
        result = ScriptRuntime.setName(ScriptRuntime.bind(cx, parentScope, "phoneNumber"), OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "phoneNumber"), "replace", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), fn.regexes[0], "", cx, parentScope), cx, parentScope, "phoneNumber");
        // Only the local access number is cleaned here, with the second wrapped pattern; the
        // stored property keeps its original text.
        Object Phone_no_cleaned = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(accessnumberPhoneNumber, "replace", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), fn.regexes[1], "", cx, parentScope);
        result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("--- the cleaned phonenumberselected =", ScriptRuntime.name(cx, parentScope, "phoneNumber")), cx, parentScope);
        result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add(ScriptRuntime.add((Object)ScriptRuntime.add("xxxxxx   the number to dial:", Phone_no_cleaned), ",,,,"), ScriptRuntime.name(cx, parentScope, "phoneNumber"), cx), cx, parentScope);
        // Access number "9-9" and phone "12 34" give "tel:99,,,,1234"; four commas sit between the
        // two numbers.
        result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "Platform", cx, parentScope), "openURL", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add(ScriptRuntime.add((Object)ScriptRuntime.add("tel:", Phone_no_cleaned), ",,,,"), ScriptRuntime.name(cx, parentScope, "phoneNumber"), cx), cx, parentScope);
        Object returnValue = Undefined.instance;
        return returnValue;
    }

    /**
     * Click handler for EDIT; it reads its parent scope and returns undefined with no other
     * effect.
     */
    private static Object onNoop(TAB03_fav_details01 fn, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        @SuppressWarnings("unused")
        Scriptable parentScope = fn.getParentScope();
        Object returnValue = Undefined.instance;
        return returnValue;
    }

    /**
     * Handles DELETE by calling delete_record, found by name through the scope chain, with iid,
     * contactName and phoneNumber in that order. Those become xid, xname and xphone.
     */
    private static Object onDeleteClick(TAB03_fav_details01 fn, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parentScope = fn.getParentScope();
        Object result = Undefined.instance;
        result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("// delete this iid -- ", ScriptRuntime.name(cx, parentScope, "iid")), cx, parentScope);
        result = OptRuntime.callName(new Object[] {
            ScriptRuntime.name(cx, parentScope, "iid"), ScriptRuntime.name(cx, parentScope, "contactName"), ScriptRuntime.name(cx, parentScope, "phoneNumber")
        }, "delete_record", cx, parentScope);
        Object returnValue = Undefined.instance;
        return returnValue;
    }

    /**
     * Single entry point for all six functions. The first call without a top-level call in
     * progress goes through doTopCall, which sets one up and calls back in here. Ids 1 to 5 go to
     * their bodies, and id 0 or any other value runs the top-level script.
     */
    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        if(!ScriptRuntime.hasTopCall(cx))
        {
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        } else
        {
            switch(functionId)
            {
            case 1: // '\001'
                return deleteRecord(this, cx, scope, thisObj, args);

            case 2: // '\002'
                return onDialogClick(this, cx, scope, thisObj, args);

            case 3: // '\003'
                return onPhoneClick(this, cx, scope, thisObj, args);

            case 4: // '\004'
                return onNoop(this, cx, scope, thisObj, args);

            case 5: // '\005'
                return onDeleteClick(this, cx, scope, thisObj, args);
            }
            return runScript(this, cx, scope, thisObj, args);
        }
    }

    /**
     * Runs this object as a script: the scope is used as "this" as well, and args is null, which
     * runScript never reads.
     */
    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        return call(cx, scope, scope, null);
    }

    @Override
    public String getEncodedSource()
    {
        switch(functionId)
        {
        default:
            return "".substring(0, 3605);
        case 0: // '\000'
            return "".substring(0, 3605);
        case 1: // '\001'
            return "".substring(567, 1874);
        case 2: // '\002'
            return "".substring(934, 1842);
        case 3: // '\003'
            return "".substring(2588, 3176);
        case 4: // '\004'
            return "".substring(3329, 3336);
        case 5: // '\005'
            return "".substring(3472, 3582);
        }
    }

    /**
     * Returns 0, the value Rhino's Context defines as VERSION_DEFAULT.
     */
    @Override
    public int getLanguageVersion()
    {
        return 0;
    }

    /**
     * Number of parameter and variable slots per function, matching the names getParamOrVarName
     * gives. Id 1 has 3 parameters plus alertdialog and zresult, making 5; id 0 has the 15
     * top-level names, indexes 0 to 14.
     */
    @Override
    public int getParamAndVarCount()
    {
        switch(functionId)
        {
        default:
            return 15;
        case 0: // '\000'
            return 15;
        case 1: // '\001'
            return 5;
        case 2: // '\002'
            return 4;
        case 3: // '\003'
            return 1;
        case 4: // '\004'
            return 0;
        case 5: // '\005'
            return 0;
        }
    }

    /**
     * Maps a slot index to its name for each function. Within each switch, indexes not listed fall
     * to that switch's default, so for id 0, index 0 and any index past 14 both give "win".
     */
    @Override
    public String getParamOrVarName(int index)
    {
        switch(functionId)
        {
        // The first three names are delete_record's parameters; activation binds incoming
        // arguments to them in this order.
        case 1: // '\001'
            switch(index)
            {
            default:
                return "xid";

            case 1: // '\001'
                return "xname";

            case 2: // '\002'
                return "xphone";

            case 3: // '\003'
                return "alertdialog";

            case 4: // '\004'
                return "zresult";
            }

        case 2: // '\002'
            switch(index)
            {
            default:
                return "";

            case 1: // '\001'
                return "zresult";

            case 2: // '\002'
                return "";

            case 3: // '\003'
                return "alertdialog";
            }

        case 3: // '\003'
            switch(index)
            {
            default:
                return "accessnumberPhoneNumber";
            }

        case 4: // '\004'
            switch(index)
            {
            default:
                return null;
            }

        case 5: // '\005'
            switch(index)
            {
            default:
                return null;
            }

        case 0: // '\000'
        default:
            switch(index)
            {
            default:
                return "win";

            case 1: // '\001'
                return "rowNum";

            case 2: // '\002'
                return "contactName";

            case 3: // '\003'
                return "phoneNumber";

            case 4: // '\004'
                return "iid";

            case 5: // '\005'
                return "screenwidth";

            case 6: // '\006'
                return "screenheight";

            case 7: // '\007'
                return "topLine";

            // delete_record is a top-level slot because initFunction binds the function as a
            // variable of the script.
            case 8: // '\b'
                return "delete_record";

            case 9: // '\t'
                return "lCONTACT";

            case 10: // '\n'
                return "llCONTACT";

            case 11: // '\013'
                return "lPHONE";

            case 12: // '\f'
                return "bbdial";

            case 13: // '\r'
                return "bbedit";

            case 14: // '\016'
                return "bbdel";
            }
        }
    }

    /**
     * Only id 1 has a name; it is the name OptRuntime.initFunction binds in scope and the one
     * callName looks up. Every other id is anonymous.
     */
    @Override
    public String getFunctionName()
    {
        switch(functionId)
        {
        default:
            return "";

        case 0: // '\000'
            return "";

        case 1: // '\001'
            return "delete_record";

        case 2: // '\002'
            return "";

        case 3: // '\003'
            return "";

        case 4: // '\004'
            return "";

        case 5: // '\005'
            return "";
        }
    }

    /**
     * Id 1 takes three arguments and id 2 takes one (the click event); the others take none.
     */
    @Override
    public int getParamCount()
    {
        switch(functionId)
        {
        default:
            return 0;

        case 0: // '\000'
            return 0;

        case 1: // '\001'
            return 3;

        case 2: // '\002'
            return 1;

        case 3: // '\003'
            return 0;

        case 4: // '\004'
            return 0;

        case 5: // '\005'
            return 0;
        }
    }

    /**
     * Every id and every index gives false: no parameter or variable is declared const.
     */
    @Override
    public boolean getParamOrVarConst(int index)
    {
        switch(functionId)
        {
        default:
            switch(index)
            {
            default:
                return false;
            }

        case 0: // '\000'
            switch(index)
            {
            default:
                return false;

            }

        case 1: // '\001'
            switch(index)
            {
            default:
                return false;
            }

        case 2: // '\002'
            switch(index)
            {
            default:
                return false;
            }

        case 3: // '\003'
            switch(index)
            {
            default:
                return false;
            }

        case 4: // '\004'
            switch(index)
            {
            default:
                return false;
            }

        case 5: // '\005'
            switch(index)
            {
            default:
                return false;
            }
        }
    }

    /**
     * Selects behavior: 0 is the top-level script, 1 delete_record, 2 the confirm-dialog click, 3
     * the dial click, 4 the edit click, and 5 the delete click.
     */
    private int functionId;
    /**
     * Filled only for id 3: index 0 cleans phoneNumber and index 1 cleans the access number.
     */
    private Object regexes[];
    // the top-level script function that created this function
    private TAB03_fav_details01 parentFunction;
    /**
     * Compiled patterns shared by all instances and written only inside initRegExpCache under the
     * class lock.
     */
    private static Object regex0;
    private static Object regex1;
    private static boolean regexInitDone;
    /**
     * Layout numbers boxed once and passed to the script as numeric values for sizes, offsets and
     * font sizes.
     */
    private static Integer ten;
    private static Integer twenty;
    private static Integer five;
    private static Integer forty;
    private static Integer thirty;
    private static Integer sixteen;
    private static Integer hundred;
    private static Integer eighty;
    private static Integer twoHundred;
    private static Integer threeHundred;
    private static Integer threeFifty;

    /**
     * Runs once when the class loads, before runScript can read any of the boxed numbers.
     */
    static 
    {
        ten = new Integer(10);
        twenty = new Integer(20);
        five = new Integer(5);
        forty = new Integer(40);
        thirty = new Integer(30);
        sixteen = new Integer(16);
        hundred = new Integer(100);
        eighty = new Integer(80);
        twoHundred = new Integer(200);
        threeHundred = new Integer(300);
        threeFifty = new Integer(350);
    }

}
