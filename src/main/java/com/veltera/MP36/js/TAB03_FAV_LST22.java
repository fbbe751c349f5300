/*
 * Builds a Titanium window that lists favorite contacts stored in a local SQLite database. It is a
 * Rhino script whose nested JavaScript functions are all instances of this one class, told apart
 * by functionId. The top-level body (id 0) binds the scope names "win", "search", "refresh" and
 * "tableView", registers listener instances with ids 1, 2, 3, 5 and 6, stores id 4 as the
 * "refresh" function, and adds the table to the window. On each window focus event, the focus
 * listener calls refresh with the table view. Refresh reads FAVTABLE ordered by name and replaces
 * the table's data with a header row plus one row per record. Clicking a row that carries a path
 * opens a detail window in the current tab.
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
 * A NativeFunction that is also a Script: exec runs the top-level body, and every other instance
 * acts as a JavaScript function object whose call() routes on functionId.
 */
public class TAB03_FAV_LST22 extends NativeFunction implements Script
{
    /**
     * Boxed layout values are handed straight to Titanium as property values. Rows built by
     * refresh are 60 high. The name label sits at top 2 with height 30, and the phone label sits
     * at top 21 with height 50. Both labels start at left 70 and are 200 wide.
     */
    private static Integer ROW_HEIGHT_SMALL = new Integer(40);
    private static Integer FONT_SIZE_SMALL = new Integer(14);
    private static Integer ROW_HEIGHT_LARGE = new Integer(60);
    private static Integer FONT_SIZE_MEDIUM = new Integer(16);
    private static Integer LABEL_LEFT = new Integer(70);
    private static Integer LABEL_TOP_SMALL = new Integer(2);
    private static Integer NAME_LABEL_HEIGHT = new Integer(30);
    private static Integer LABEL_WIDTH = new Integer(200);
    private static Integer LABEL_TOP_PHONE = new Integer(21);
    private static Integer PHONE_LABEL_HEIGHT = new Integer(50);
    /**
     * Set to the top-level instance on each listener that runScript creates.
     */
    private TAB03_FAV_LST22 outerScript;
    /**
     * Selects the body that call() runs and the metadata the getters report: 0 for the top-level
     * script, 1 to 6 for the nested functions.
     */
    private int functionId;

    /**
     * Order matters here: "search" must be bound before its listeners are attached and before the
     * table view reads it as its search bar. "refresh" must be bound before any focus event can
     * call it by name. The returned value is whatever win.add gives back, which becomes the
     * script's completion value.
     */
    private static Object runScript(TAB03_FAV_LST22 function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Declares the script's top-level variables in scope first, so the bind calls below find a
        // place to store each value.
        ScriptRuntime.initScript(function, thisObj, context, scope, false);
        // Binds win to Titanium.UI.currentWindow, the window this script was opened into.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope), "currentWindow", context, scope), context, scope, "win");
        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "win"), "barColor", "", context);
        // The search bar is created with showCancel false and stored as the scope variable
        // "search".
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "search"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope), "createSearchBar", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
                    "barColor", "showCancel"
                }
                , new Object[] {
                    "", Boolean.FALSE
                }
                , new int[] {
                    0, 0
                }
                , context, scope), context, scope), context, scope, "search");
        // getPropFunctionAndThis stores the receiver, and lastStoredScriptable on the next line
        // reads it back as `this` for addEventListener. Each such pair must stay adjacent, because
        // another getPropFunctionAndThis in between would replace the stored object.
        Callable changeAdder = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "search"), "addEventListener", context, scope);
        Scriptable changeTarget = ScriptRuntime.lastStoredScriptable(context);
        // Each listener is a fresh instance whose parent scope is the script scope. Name lookups
        // inside it therefore resolve the same "search", "tableView" and "refresh" variables.
        TAB03_FAV_LST22 changeListener = new TAB03_FAV_LST22(scope, context, 1);
        changeListener.outerScript = function;
        OptRuntime.call2(changeAdder, changeTarget, "change", changeListener, context, scope);
        Callable returnAdder = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "search"), "addEventListener", context, scope);
        Scriptable returnTarget = ScriptRuntime.lastStoredScriptable(context);
        TAB03_FAV_LST22 returnListener = new TAB03_FAV_LST22(scope, context, 2);
        returnListener.outerScript = function;
        OptRuntime.call2(returnAdder, returnTarget, "return", returnListener, context, scope);
        Callable cancelAdder = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "search"), "addEventListener", context, scope);
        Scriptable cancelTarget = ScriptRuntime.lastStoredScriptable(context);
        TAB03_FAV_LST22 cancelListener = new TAB03_FAV_LST22(scope, context, 3);
        cancelListener.outerScript = function;
        OptRuntime.call2(cancelAdder, cancelTarget, "cancel", cancelListener, context, scope);
        // Unlike the listeners, id 4 is stored as a named variable rather than attached to an
        // event. onFocus reaches it by looking up "refresh" in scope.
        Scriptable refreshScope = ScriptRuntime.bind(context, scope, "refresh");
        TAB03_FAV_LST22 refreshListener = new TAB03_FAV_LST22(scope, context, 4);
        refreshListener.outerScript = function;
        ScriptRuntime.setName(refreshScope, refreshListener, context, scope, "refresh");
        // filterAttribute "filter" makes the search bar match typed text against each row's filter
        // property, which onRefresh sets to the contact's name.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "tableView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope), "createTableView", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
                    "search", "filterAttribute", "backgroundColor"
                }
                , new Object[] {
                    ScriptRuntime.name(context, scope, "search"), "filter", "white"
                }
                , new int[] {
                    0, 0, 0
                }
                , context, scope), context, scope), context, scope, "tableView");
        Callable clickAdder = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "tableView"), "addEventListener", context, scope);
        Scriptable clickTarget = ScriptRuntime.lastStoredScriptable(context);
        TAB03_FAV_LST22 clickListener = new TAB03_FAV_LST22(scope, context, 5);
        clickListener.outerScript = function;
        OptRuntime.call2(clickAdder, clickTarget, "click", clickListener, context, scope);
        // The window's focus event triggers a rebuild of the list, so each focus re-reads the
        // database.
        Callable focusAdder = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "addEventListener", context, scope);
        Scriptable focusTarget = ScriptRuntime.lastStoredScriptable(context);
        TAB03_FAV_LST22 focusListener = new TAB03_FAV_LST22(scope, context, 6);
        focusListener.outerScript = function;
        OptRuntime.call2(focusAdder, focusTarget, "focus", focusListener, context, scope);
        return OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "tableView"), context, scope);
    }

    /**
     * Reads the value property of the first argument and returns undefined without using it.
     */
    private static Object onChange(TAB03_FAV_LST22 function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        // With no arguments, padArguments returns a one-slot array holding undefined, so index 0
        // always exists.
        ScriptRuntime.getObjectProp(args.length < 1 ? ScriptRuntime.padArguments(args, 1)[0] : args[0], "value", context, parentScope);
        return Undefined.instance;
    }

    /**
     * Pressing return on the search bar calls blur on it. The event argument is read but not
     * otherwise used.
     */
    private static Object onReturn(TAB03_FAV_LST22 function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        Object event = args.length < 1 ? ScriptRuntime.padArguments(args, 1)[0] : args[0];
        OptRuntime.callProp0(ScriptRuntime.name(context, parentScope, "search"), "blur", context, parentScope);
        return Undefined.instance;
    }

    /**
     * Cancel on the search bar does the same as return: it blurs "search" and returns undefined.
     */
    private static Object onCancel(TAB03_FAV_LST22 function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        Object event = args.length < 1 ? ScriptRuntime.padArguments(args, 1)[0] : args[0];
        OptRuntime.callProp0(ScriptRuntime.name(context, parentScope, "search"), "blur", context, parentScope);
        return Undefined.instance;
    }

    /**
     * Receives the table view as its one parameter (onFocus passes it) and assigns a freshly built
     * array to that object's data property. It opens FAVDB on each call, creates FAVTABLE if it is
     * absent, then walks a name-sorted query. It closes the result set and the database before
     * writing data.
     */
    private static Object onRefresh(TAB03_FAV_LST22 function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        Object event = args.length < 1 ? ScriptRuntime.padArguments(args, 1)[0] : args[0];
        // The array starts empty; the header row fills index 0 and contact rows follow from index
        // 1.
        Scriptable headerRows = OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, context, parentScope);
        Object headerRow = OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "UI", context, parentScope), "createTableViewRow", context, parentScope);
        ScriptRuntime.setObjectProp(headerRow, "backgroundColor", "", context);
        ScriptRuntime.setObjectProp(headerRow, "selectedBackgroundColor", "", context);
        // The header row is 40 high, shorter than the 60 used for contact rows.
        ScriptRuntime.setObjectProp(headerRow, "height", ROW_HEIGHT_SMALL, context);
        // The header label is centered, uses font size 14 and is sized automatically in both
        // directions.
        Object headerLabel = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "UI", context, parentScope), "createLabel", context, parentScope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
                    "text", "color", "textAlign", "font", "width", "height"
                }
                , new Object[] {
                    "You List of Favorites", "", "center", ScriptRuntime.newObjectLiteral(new Object[] {
                        "fontSize"
                    }
                    , new Object[] {
                        FONT_SIZE_SMALL
                    }
                    , new int[] {
                        0
                    }
                    , context, parentScope), "auto", "auto"
                }
                , new int[] {
                    0, 0, 0, 0, 0, 0
                }
                , context, parentScope), context, parentScope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(headerRow, "add", context, parentScope), ScriptRuntime.lastStoredScriptable(context), headerLabel, context, parentScope);
        ScriptRuntime.setObjectElem((Object) headerRows, (Object) OptRuntime.zeroObj, headerRow, context);
        // Logs the resources directory path through Ti.API.info.
        Object resourcesDir = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "Filesystem", context, parentScope), "resourcesDirectory", context, parentScope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "API", context, parentScope), "info", context, parentScope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.add("---------------------------RC resource Dir - ", resourcesDir), context, parentScope);
        // Opens, or creates on first use, the database named FAVDB.
        Object db = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "Database", context, parentScope), "open", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "FAVDB", context, parentScope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "API", context, parentScope), "info", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "", context, parentScope);
        // IF NOT EXISTS lets a fresh install get an empty table, so the SELECT below finds no rows
        // instead of failing on a missing table.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(db, "execute", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "CREATE TABLE IF NOT EXISTS FAVTABLE  ( id INTEGER PRIMARY KEY, FULLNAME TEXT, PHONENUMBER TEXT)", context, parentScope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "API", context, parentScope), "info", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "", context, parentScope);
        // Rows come back ascending by FULLNAME. Array order therefore follows name order, because
        // each record takes the next index.
        Object resultSet = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(db, "execute", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "SELECT * FROM FAVTABLE order by FULLNAME asc", context, parentScope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "API", context, parentScope), "info", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "", context, parentScope);
        OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, context, parentScope);
        // Starts at 1 because slot 0 holds the header. With three records the rows go to 1, 2 and
        // 3, and the array has length 4.
        Double rowIndex = OptRuntime.oneObj;
        // rows and headerRows are the same array, so contact rows are appended after the header.
        Scriptable rows = headerRows;
        // isValidRow is false at once for an empty table, leaving data with only the header row.
        while (ScriptRuntime.toBoolean(OptRuntime.callProp0(resultSet, "isValidRow", context, parentScope)))
        {
            Object row = OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "UI", context, parentScope), "createTableViewRow", context, parentScope);
            ScriptRuntime.setObjectProp(row, "selectedBackgroundColor", "", context);
            ScriptRuntime.setObjectProp(row, "height", ROW_HEIGHT_LARGE, context);
            // className groups rows of the same layout, and every contact row shares "datarow".
            ScriptRuntime.setObjectProp(row, "className", "datarow", context);
            ScriptRuntime.setObjectProp(row, "clickName", "row", context);
            // fullName, phoneNumber and iid ride on the row object so onClick can read them back
            // from event.rowData.
            ScriptRuntime.setObjectProp(row, "fullName", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(resultSet, "fieldByName", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "FULLNAME", context, parentScope), context);
            ScriptRuntime.setObjectProp(row, "phoneNumber", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(resultSet, "fieldByName", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "PHONENUMBER", context, parentScope), context);
            ScriptRuntime.setObjectProp(row, "iid", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(resultSet, "fieldByName", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "id", context, parentScope), context);
            // A truthy path is what onClick checks before opening a detail window. The header row
            // has no path, so tapping it opens nothing.
            ScriptRuntime.setObjectProp(row, "path", "fav_details01.js", context);
            Object nameLabel;
            // nameLabel and nameLabelResult hold the same label object. Its text comes from a
            // second fieldByName call on FULLNAME.
            Object nameLabelResult = nameLabel = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "UI", context, parentScope), "createLabel", context, parentScope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
                        "color", "font", "left", "top", "height", "width", "clickName", "text"
                    }
                    , new Object[] {
                        "", ScriptRuntime.newObjectLiteral(new Object[] {
                            "fontSize", "fontWeight", "fontFamily"
                        }
                        , new Object[] {
                            FONT_SIZE_MEDIUM, "bold", "Arial"
                        }
                        , new int[] {
                            0, 0, 0
                        }
                        , context, parentScope), LABEL_LEFT, LABEL_TOP_SMALL, NAME_LABEL_HEIGHT, LABEL_WIDTH, "user", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(resultSet, "fieldByName", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "FULLNAME", context, parentScope)
                    }
                    , new int[] {
                        0, 0, 0, 0, 0, 0, 0, 0
                    }
                    , context, parentScope), context, parentScope);
            // Copies the label's text into filter, the attribute the search bar matches against.
            ScriptRuntime.setObjectProp(row, "filter", ScriptRuntime.getObjectProp(nameLabel, "text", context, parentScope), context);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "add", context, parentScope), ScriptRuntime.lastStoredScriptable(context), nameLabelResult, context, parentScope);
            Integer fontSize = FONT_SIZE_MEDIUM;
            // Loose equality on Titanium.Platform.name: on "android" the phone label uses font
            // size 14, elsewhere 16.
            if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "Platform", context, parentScope), "name", context, parentScope), "android"))
            {
                fontSize = FONT_SIZE_SMALL;
            }
            // The phone label shares the name label's left edge and width, starts lower at top 21,
            // and uses normal weight.
            Object phoneLabel = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "UI", context, parentScope), "createLabel", context, parentScope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
                        "color", "font", "left", "top", "height", "width", "text"
                    }
                    , new Object[] {
                        "#222", ScriptRuntime.newObjectLiteral(new Object[] {
                            "fontSize", "fontWeight", "fontFamily"
                        }
                        , new Object[] {
                            fontSize, "normal", "Arial"
                        }
                        , new int[] {
                            0, 0, 0
                        }
                        , context, parentScope), LABEL_LEFT, LABEL_TOP_PHONE, PHONE_LABEL_HEIGHT, LABEL_WIDTH, OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(resultSet, "fieldByName", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "PHONENUMBER", context, parentScope)
                    }
                    , new int[] {
                        0, 0, 0, 0, 0, 0, 0
                    }
                    , context, parentScope), context, parentScope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "add", context, parentScope), ScriptRuntime.lastStoredScriptable(context), phoneLabel, context, parentScope);
            // Numbers are JavaScript doubles, so the index is kept as a boxed Double: 1.0 becomes
            // 2.0 for the next record.
            Double nextIndex = OptRuntime.wrapDouble(ScriptRuntime.toNumber(rowIndex) + 1.0D);
            // Stores the row under the current index, which is one past the previous row, so the
            // array stays dense from 0.
            ScriptRuntime.setObjectElem((Object) rows, (Object) rowIndex, row, context);
            // next must run before the loop test, or isValidRow would stay true on the same
            // record.
            OptRuntime.callProp0(resultSet, "next", context, parentScope);
            rowIndex = nextIndex;
        }
        // The result set is closed before the database that produced it.
        OptRuntime.callProp0(resultSet, "close", context, parentScope);
        OptRuntime.callProp0(db, "close", context, parentScope);
        // Assigning data on the table view replaces its whole row set with the rebuilt array.
        ScriptRuntime.setObjectProp(event, "data", rows, context);
        return Undefined.instance;
    }

    /**
     * Logs the tapped row's index. If that row has a path, it opens a window running the script at
     * that path and passes the row's fields as properties of the new window.
     */
    private static Object onClick(TAB03_FAV_LST22 function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        Object event = args.length < 1 ? ScriptRuntime.padArguments(args, 1)[0] : args[0];
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "API", context, parentScope), "info", context, parentScope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.add("table view row clicked - source ", ScriptRuntime.getObjectProp(event, "index", context, parentScope)), context, parentScope);
        ScriptRuntime.getObjectProp(event, "index", context, parentScope);
        // getObjectPropNoWarn reads path without a missing-property warning. A row built without
        // path, such as the header, skips the branch.
        if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(event, "rowData", context, parentScope), "path", context)))
        {
            // url comes from the row's path, so the new window runs that script. rowNum takes the
            // event's index, which counts the header as 0, so the first contact arrives as 1.
            Object detailWindow = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "UI", context, parentScope), "createWindow", context, parentScope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
                        "url", "title", "fullName", "phoneNumber", "rowNum", "iid"
                    }
                    , new Object[] {
                        ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "rowData", context, parentScope), "path", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "rowData", context, parentScope), "title", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "rowData", context, parentScope), "fullName", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "rowData", context, parentScope), "phoneNumber", context, parentScope), ScriptRuntime.getObjectProp(event, "index", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "rowData", context, parentScope), "iid", context, parentScope)
                    }
                    , new int[] {
                        0, 0, 0, 0, 0, 0
                    }
                    , context, parentScope), context, parentScope);
            // favoriteContact is set after creation from the same rowData.title value used for the
            // window title.
            ScriptRuntime.setObjectProp(detailWindow, "favoriteContact", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "rowData", context, parentScope), "title", context, parentScope), context);
            // The detail window opens inside Ti.UI.currentTab, the tab holding this list window.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "UI", context, parentScope), "currentTab", context, parentScope), "open", context, parentScope), ScriptRuntime.lastStoredScriptable(context), detailWindow, context, parentScope);
        }
        return Undefined.instance;
    }

    /**
     * Logs a marker, then calls the scope function "refresh" with the table view as its one
     * argument. This relies on runScript having bound both names in the parent scope.
     */
    private static Object onFocus(TAB03_FAV_LST22 function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "API", context, parentScope), "info", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "=======  in the focus event ==========", context, parentScope);
        OptRuntime.callName(new Object[] {
                ScriptRuntime.name(context, parentScope, "tableView")
            }
            , "refresh", context, parentScope);
        return Undefined.instance;
    }

    /**
     * Leaves functionId at 0 and sets no parent scope. main uses it to hand the top-level script
     * to the runner.
     */
    public TAB03_FAV_LST22()
    {
        functionId = 0;
    }

    /**
     * Stores the id first, so call() and the metadata getters dispatch correctly from the start.
     * Ids 2 to 6 each have their own init method; id 1 and any other id fall through to
     * initDefaultFunction.
     */
    public TAB03_FAV_LST22(Scriptable scope, Context context, int id)
    {
        functionId = id;

        switch(id)
        {
            case 2: // '\002'
                initReturnListener(context, scope);
                return;

            case 3: // '\003'
                initCancelListener(context, scope);
                return;

            case 4: // '\004'
                initRefreshFunction(context, scope);
                return;

            case 5: // '\005'
                initClickListener(context, scope);
                return;

            case 6: // '\006'
                initFocusListener(context, scope);
                return;
        }

        initDefaultFunction(context, scope);
    }

    /**
     * Reached for id 1 and any id without a case. Like the five methods below, it only calls
     * initScriptFunction, which sets the parent scope and prototype this function uses for name
     * lookups.
     */
    private final void initDefaultFunction(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private final void initReturnListener(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private final void initCancelListener(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private final void initRefreshFunction(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private final void initClickListener(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private final void initFocusListener(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    /**
     * Passes a top-level instance and the command-line arguments to TiScriptRunner.main, which
     * runs the script.
     */
    public static void main(String args[])
    {
        TiScriptRunner.main(new TAB03_FAV_LST22(), args);
    }

    /**
     * If no top-level call is active, doTopCall sets one up and calls back into this method, which
     * then reaches the switch. Ids 1 to 6 run their handler; 0 or any other id runs the top-level
     * body.
     */
    @Override
    public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Object result;
        if(!ScriptRuntime.hasTopCall(context))
            result = ScriptRuntime.doTopCall(this, context, scope, thisObj, args);
        else
            switch(functionId)
            {
                case 1: // '\001'
                    result = onChange(this, context, scope, thisObj, args);
                    break;

                case 2: // '\002'
                    result = onReturn(this, context, scope, thisObj, args);
                    break;

                case 3: // '\003'
                    result = onCancel(this, context, scope, thisObj, args);
                    break;

                case 4: // '\004'
                    result = onRefresh(this, context, scope, thisObj, args);
                    break;

                case 5: // '\005'
                    result = onClick(this, context, scope, thisObj, args);
                    break;

                case 6: // '\006'
                    result = onFocus(this, context, scope, thisObj, args);
                    break;

                default:
                    result = runScript(this, context, scope, thisObj, args);
                    break;
            }
        return result;
    }

    @Override
    public final Object exec(Context context, Scriptable scope)
    {
        // Runs the script with scope as both the scope and `this`, and with null arguments;
        // runScript reads none of them.
        return call(context, scope, scope, null);
    }

    /**
     * Maps each id to a start and end offset in the script's encoded source. Each nested
     * function's range falls inside the top-level range from 0 to 3320; for example, refresh spans
     * 368 to 2551.
     */
    @Override
    public String getEncodedSource()
    {
        String source;
        switch(functionId)
        {
            case 1: // '\001'
                source = "".substring(190, 213);
                break;

            case 2: // '\002'
                source = "".substring(254, 283);
                break;

            case 3: // '\003'
                source = "".substring(324, 353);
                break;

            case 4: // '\004'
                source = "".substring(368, 2551);
                break;

            case 5: // '\005'
                source = "".substring(2715, 3161);
                break;

            case 6: // '\006'
                source = "".substring(3198, 3290);
                break;

            default:
                source = "".substring(0, 3320);
                break;
        }
        return source;
    }

    /**
     * Returns the empty string for every id, including the function stored as "refresh".
     */
    @Override
    public String getFunctionName()
    {
        switch(functionId)
        {
        }
        return "";
    }

    @Override
    public int getLanguageVersion()
    {
        // 0 is Rhino's default language version constant.
        return 0;
    }

    /**
     * Counts parameters plus local variables per function. Refresh reports 14, matching the names
     * at indexes 0 to 13 in getParamOrVarName. The top-level script and the click handler each
     * report 4.
     */
    @Override
    public int getParamAndVarCount()
    {
        int count;
        switch(functionId)
        {
            case 1: // '\001'
                count = 1;
                break;

            case 2: // '\002'
                count = 1;
                break;

            case 3: // '\003'
                count = 1;
                break;

            case 4: // '\004'
                count = 14;
                break;

            case 5: // '\005'
                count = 4;
                break;

            case 6: // '\006'
                count = 0;
                break;

            default:
                count = 4;
                break;
        }
        return count;
    }

    /**
     * Ids 1 to 5 take one parameter each; the focus handler and the top-level script take none.
     */
    @Override
    public int getParamCount()
    {
        int count;
        switch(functionId)
        {
            case 1: // '\001'
                count = 1;
                break;

            case 2: // '\002'
                count = 1;
                break;

            case 3: // '\003'
                count = 1;
                break;

            case 4: // '\004'
                count = 1;
                break;

            case 5: // '\005'
                count = 1;
                break;

            case 6: // '\006'
                count = 0;
                break;

            default:
                count = 0;
                break;
        }
        return count;
    }

    /**
     * Every branch returns false, so no parameter or variable of any function is reported as
     * const.
     */
    @Override
    public boolean getParamOrVarConst(int index)
    {
        switch(functionId)
        {
            case 1: // '\001'
            case 2: // '\002'
            case 3: // '\003'
            case 6: // '\006'
                return false;

            case 4: // '\004'
                switch(index)
                {
                }
                return false;

            case 5: // '\005'
                switch(index)
                {
                }
                return false;
        }
        switch(index)
        {
        }
        return false;
    }

    /**
     * Index 0 of each function is served by the default branch of its inner switch: "tableView"
     * for refresh, the empty string for the click handler, and "win" for the top-level script.
     */
    @Override
    public String getParamOrVarName(int index)
    {
        String name;
        switch(functionId)
        {
            case 1: // '\001'
                name = "";
                break;

            case 2: // '\002'
                name = "";
                break;

            case 3: // '\003'
                name = "";
                break;

            case 4: // '\004'
                switch(index)
                {
                    // For refresh, index 0 is its tableView parameter, and indexes 1 to 13 are its
                    // local variables in declaration order.
                    case 1: // '\001'
                        name = "data";
                        break;

                    case 2: // '\002'
                        name = "row";
                        break;

                    case 3: // '\003'
                        name = "clickLabel";
                        break;

                    case 4: // '\004'
                        name = "currentRow";
                        break;

                    case 5: // '\005'
                        name = "currentRowIndex";
                        break;

                    case 6: // '\006'
                        name = "rddir";
                        break;

                    case 7: // '\007'
                        name = "";
                        break;

                    case 8: // '\b'
                        name = "rows";
                        break;

                    case 9: // '\t'
                        name = "dataArray";
                        break;

                    case 10: // '\n'
                        name = "";
                        break;

                    case 11: // '\013'
                        name = "lFULLNAME";
                        break;

                    case 12: // '\f'
                        name = "fontSize";
                        break;

                    case 13: // '\r'
                        name = "lphoneNumber";
                        break;

                    default:
                        name = "tableView";
                        break;
                }
                break;

            // The click handler's names cover indexes 0 to 3, matching its count of 4.
            case 5: // '\005'
                switch(index)
                {
                    case 1: // '\001'
                        name = "rowNum";
                        break;

                    case 2: // '\002'
                        name = "win";
                        break;

                    case 3: // '\003'
                        name = "favoriteContact";
                        break;

                    default:
                        name = "";
                        break;
                }
                break;

            case 6: // '\006'
                // The focus handler has no parameters or variables, so null is returned for any
                // index.
                name = null;
                break;

            // The top-level script's variables are win, search, refresh and tableView at indexes 0
            // to 3, the same four names runScript binds.
            default:
                switch(index)
                {
                    case 1: // '\001'
                        name = "search";
                        break;

                    case 2: // '\002'
                        name = "refresh";
                        break;

                    case 3: // '\003'
                        name = "tableView";
                        break;

                    default:
                        name = "win";
                        break;
                }
                break;
        }
        return name;
    }
}
