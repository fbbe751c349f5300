/*
 * Builds one tab's screen in a Titanium app by running JavaScript logic through Rhino's runtime
 * calls. With function id 0, scriptBody detects the platform and sets the window background. It
 * then adds a full-width logo view, fills a row list with platform-specific file paths, places a
 * table view below the logo and attaches a click listener. The listener is a second instance of
 * this same class with function id 1, whose clickHandler opens the tapped row's file as a new
 * window in the current tab. Every metadata method and call switch on functionId, and the static
 * Integer fields hold the layout sizes shared by both paths.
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
 * One class acts as both the top-level script, through Script.exec, and the nested click function
 * object, so each Rhino metadata method answers for whichever functionId the instance carries.
 */
public class TAB04_tab04 extends NativeFunction implements Script {

    /**
     * Leaves functionId at 0, so an instance made this way, as main makes one, runs scriptBody.
     */
    public TAB04_tab04()
    {
    }

    /**
     * The id must be stored before the instance is used, because call and the metadata methods
     * read it; init then makes scope the parent scope, which clickHandler reads back through
     * getParentScope.
     */
    public TAB04_tab04(Scriptable scope, Context cx, int id)
    {
        functionId = id;
        init(cx, scope);
    }

    private final void init(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    public String getEncodedSource()
    {
        switch(functionId)
        {
        case 1: // '\001'
            return "".substring(1227, 1692);

        default:
            return "".substring(0, 1748);
        }
    }

    /**
     * Hands a fresh id-0 instance and the command-line arguments to TiScriptRunner, which is
     * expected to execute it as the script.
     */
    public static void main(String args[])
    {
        TiScriptRunner.main(new TAB04_tab04(), args);
    }

    /**
     * With no top call active, doTopCall sets one up and calls back into this method, which then
     * reaches the switch; any id other than 1, including 0, runs scriptBody.
     */
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        if(!ScriptRuntime.hasTopCall(cx))
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        switch(functionId)
        {
        default:
            return scriptBody(this, cx, scope, thisObj, args);

        case 1: // '\001'
            return clickHandler(this, cx, scope, thisObj, args);
        }
    }

    /**
     * Runs the script with scope as both scope and this, and with null args; scriptBody never
     * reads args, so the null does no harm there.
     */
    public final Object exec(Context context, Scriptable scope)
    {
        return call(context, scope, scope, null);
    }

    public String getFunctionName()
    {
        return "";
    }

    public int getLanguageVersion()
    {
        return 0;
    }

    /**
     * Id 0 reports 12 names, matching indices 0 to 11 of getParamOrVarName; id 1 reports 2, its
     * single event parameter plus one more slot.
     */
    public int getParamAndVarCount()
    {
        switch(functionId)
        {
        case 1: // '\001'
            return 2;

        default:
            return 12;
        }
    }

    /**
     * Each inner case returns, so nothing falls through; an index outside 1 to 11 for the body
     * yields "win", the same as index 0, and for id 1 any index but 1 yields "".
     */
    public String getParamOrVarName(int index)
    {
        switch(functionId)
        {
        default:
            switch(index)
            {
            default:
                return "win";

            case 1: // '\001'
                return "android";

            case 2: // '\002'
                return "iPHONE";

            case 3: // '\003'
                return "toptlbar04";

            case 4: // '\004'
                return "toptlbarHeight04";

            case 5: // '\005'
                return "screenwidth";

            case 6: // '\006'
                return "screenheight";

            case 7: // '\007'
                return "logopng";

            case 8: // '\b'
                return "toptlbar01";

            case 9: // '\t'
                return "logoviewtl";

            case 10: // '\n'
                return "data";

            case 11: // '\013'
                return "tableview";
            }

        case 1: // '\001'
            switch(index)
            {
            default:
                return "";

            case 1: // '\001'
                return "win";
            }
        }
    }

    /**
     * Only the click handler declares a parameter, the event, which matches the padding to one
     * argument in clickHandler.
     */
    public int getParamCount()
    {
        switch(functionId)
        {
        case 1: // '\001'
            return 1;

        default:
            return 0;
        }
    }

    /**
     * Both ids return false for every index, so no name is reported as const.
     */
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

        case 1: // '\001'
            switch(index)
            {
            default:
                return false;
            }
        }
    }

    private static Object scriptBody(TAB04_tab04 func, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        // Declares the script's top-level names in scope first, so each bind call below finds a
        // scope that holds the name being assigned.
        ScriptRuntime.initScript(func, thisObj, cx, scope, false);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"), ((Object) (ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope))), cx, scope, "win");
        // android is TRUE only when Ti.Platform.osname strictly equals "android"; iPHONE on the
        // next line uses loose equality on Platform.name against "iPhone OS". Both can be FALSE,
        // which leaves the row list empty.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "android"), ((Object) (!ScriptRuntime.shallowEq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Platform", cx, scope), "osname", cx, scope), "android") ? ((Object) (Boolean.FALSE)) : ((Object) (Boolean.TRUE)))), cx, scope, "android");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "iPHONE"), ((Object) (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Platform", cx, scope), "name", cx, scope), "iPhone OS") ? ((Object) (Boolean.FALSE)) : ((Object) (Boolean.TRUE)))), cx, scope, "iPHONE");
        // toptlbar04 is 5 and toptlbarHeight04 is 150, taken from the shared static fields.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "toptlbar04"), topMargin, cx, scope, "toptlbar04");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "toptlbarHeight04"), topBarHeight, cx, scope, "toptlbarHeight04");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "screenwidth"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "displayCaps", cx, scope), "platformWidth", cx, scope), cx, scope, "screenwidth");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "screenheight"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "displayCaps", cx, scope), "platformHeight", cx, scope), cx, scope, "screenheight");
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "backgroundImage", "keypad_bg.jpg", cx);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "logopng"), "toplogo02.png", cx, scope, "logopng");
        // toptlbar01 is 0 and later becomes the logo's top, so the 60-high logo occupies 0 to 60
        // at full screen width.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "toptlbar01"), OptRuntime.zeroObj, cx, scope, "toptlbar01");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "-------------------------------------------------------", cx, scope);
        // Addition runs left to right with string operands, so a screen height of 480 logs "screen
        // height / topbar is...480 / 5".
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add(ScriptRuntime.add(((Object) (ScriptRuntime.add("screen height / topbar is...", ScriptRuntime.name(cx, scope, "screenheight")))), " / "), ScriptRuntime.name(cx, scope, "toptlbar04"), cx), cx, scope);
        // Property names and values are parallel arrays; the all-zero int array marks every entry
        // as a plain value rather than a getter or setter.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "logoviewtl"), ((Object) (OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "backgroundImage", "width", "height", "top"
        }, new Object[] {
            ScriptRuntime.name(cx, scope, "logopng"), ScriptRuntime.name(cx, scope, "screenwidth"), logoHeight, ScriptRuntime.name(cx, scope, "toptlbar01")
        }, new int[] {
            0, 0, 0, 0
        }, cx, scope), cx, scope))), cx, scope, "logoviewtl");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "logoviewtl"), cx, scope);
        // Starts with an empty array; only the platform blocks below add rows to it.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "data"), ((Object) (OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope))), cx, scope, "data");
        // On Android the rows carry absolute "/TAB04/..." paths; each row's test value becomes the
        // url clickHandler opens and its title becomes the window title.
        if(ScriptRuntime.toBoolean(ScriptRuntime.name(cx, scope, "android")))
        {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "data"), "push", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ((Object) (ScriptRuntime.newObjectLiteral(new Object[] {
                "title", "hasChild", "test"
            }, new Object[] {
                "ACCESS NUMBERS", Boolean.TRUE, "/TAB04/jsontest05.js"
            }, new int[] {
                0, 0, 0
            }, cx, scope))), cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "data"), "push", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ((Object) (ScriptRuntime.newObjectLiteral(new Object[] {
                "title", "hasChild", "test"
            }, new Object[] {
                "TARRIFFS", Boolean.TRUE, "/TAB04/Tarriffs01.js"
            }, new int[] {
                0, 0, 0
            }, cx, scope))), cx, scope);
        }
        // A separate if rather than an else, so each flag is tested on its own; the iPhone rows
        // use paths relative to the parent folder.
        if(ScriptRuntime.toBoolean(ScriptRuntime.name(cx, scope, "iPHONE")))
        {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "data"), "push", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ((Object) (ScriptRuntime.newObjectLiteral(new Object[] {
                "title", "hasChild", "test"
            }, new Object[] {
                "ACCESS NUMBERS", Boolean.TRUE, "../TAB04/jsontest05.js"
            }, new int[] {
                0, 0, 0
            }, cx, scope))), cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "data"), "push", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ((Object) (ScriptRuntime.newObjectLiteral(new Object[] {
                "title", "hasChild", "test"
            }, new Object[] {
                "TARRIFFS", Boolean.TRUE, "../TAB04/Tarriffs01.js"
            }, new int[] {
                0, 0, 0
            }, cx, scope))), cx, scope);
        }
        // The table starts at 150 and is 280 high, so it spans 150 to 430 and leaves a gap below
        // the 60-high logo.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tableview"), ((Object) (OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createTableView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "top", "height", "data"
        }, new Object[] {
            topBarHeight, tableHeight, ScriptRuntime.name(cx, scope, "data")
        }, new int[] {
            0, 0, 0
        }, cx, scope), cx, scope))), cx, scope, "tableview");
        // getPropFunctionAndThis stores the matching this in the context, and the next line must
        // read it at once, because the constructor and later runtime calls could overwrite it.
        Callable addListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tableview"), "addEventListener", cx, scope);
        Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(cx);
        // the click listener is this class again, run as function 1
        TAB04_tab04 clickListener = new TAB04_tab04(scope, cx, 1);
        // Links the listener to the script instance that created it.
        clickListener.enclosingFunction = func;
        // Registers the id-1 instance as the table's "click" handler, so each row tap runs
        // clickHandler with the event as its first argument.
        OptRuntime.call2(addListener, listenerThis, "click", ((Object) (clickListener)), cx, scope);
        // Looks up Titanium.UI.currentWindow again instead of using win, and the result of add
        // becomes the script's return value.
        return OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "tableview"), cx, scope);
    }

    private static Object clickHandler(TAB04_tab04 func, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        // Replaces the caller's scope with the parent scope given at construction, which is the
        // script's scope, so the Ti and Titanium lookups below resolve there.
        scope = func.getParentScope();
        // A call with no arguments is padded with undefined, so index 0 always exists.
        Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "-------   in click event -------", cx, scope);
        // The no-warning lookup tolerates rows without test; a missing or falsy test makes the tap
        // do nothing beyond the log line.
        if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(event, "rowData", cx, scope), "test", cx)))
        {
            Object childWindow;
            // Checks Platform.name, not osname as scriptBody does; a match builds a window with
            // only url and title, and any other platform also sets background and bar colors.
            if(ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Platform", cx, scope), "name", cx, scope), "android"))
                childWindow = ((Object) (OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createWindow", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
                    "url", "title"
                }, new Object[] {
                    ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "rowData", cx, scope), "test", cx, scope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "rowData", cx, scope), "title", cx, scope)
                }, new int[] {
                    0, 0
                }, cx, scope), cx, scope)));
            else
                childWindow = ((Object) (OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createWindow", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
                    "url", "title", "backgroundColor", "barColor"
                }, new Object[] {
                    ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "rowData", cx, scope), "test", cx, scope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "rowData", cx, scope), "title", cx, scope), "", "#111"
                }, new int[] {
                    0, 0, 0, 0
                }, cx, scope), cx, scope)));
            // Called on the new window in both branches, before it is opened.
            OptRuntime.callProp0(childWindow, "hideTabBar", cx, scope);
            // Opens the child window in Titanium.UI.currentTab with animation turned on.
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentTab", cx, scope), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), childWindow, ScriptRuntime.newObjectLiteral(new Object[] {
                "animated"
            }, new Object[] {
                Boolean.TRUE
            }, new int[] {
                0
            }, cx, scope), cx, scope);
        }
        // Returns undefined whether or not a window was opened.
        return Undefined.instance;
    }

    /**
     * Static sizes are shared by every instance: top offset 5, table top 150, logo height 60,
     * table height 280.
     */
    private static Integer topMargin = new Integer(5);
    private static Integer topBarHeight = new Integer(150);
    private static Integer logoHeight = new Integer(60);
    private static Integer tableHeight = new Integer(280);
    private TAB04_tab04 enclosingFunction;
    // 0 runs the script body, 1 the table click listener
    private int functionId;

}
