/*
 * Builds a tariff table screen in Titanium, run through Rhino as a function object. The main body
 * makes sure a JSON tariff file exists in the application data directory, copying it from the
 * resources directory when it is absent. When the network reports online, it starts an HTTP GET
 * whose load callback writes the response into that file. It then reads the file, trims the text,
 * parses it as JSON and turns each entry's b.country, b.carrier and b.cost into table rows with
 * per-country headers, which it adds to the current window. One class serves four bodies chosen by
 * functionId: 0 (or any other unmatched id) is the main script, and 1, 2 and 3 are the onload,
 * ondatastream and onerror callbacks, each created as a new instance and dispatched through call.
 * Every script variable is bound by name in the scope the main body runs in, and the callbacks
 * resolve f through their parent scope, so they rely on the main body having bound f first.
 */
package com.veltera.MP36.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Extends NativeFunction so that instances can be stored as JavaScript callback properties, and
 * implements Script so the same class can also run as a whole script through exec. The functionId
 * field picks which body call runs and what the overridden metadata getters report for that body.
 */
public class TAB04_Tarriffs01 extends NativeFunction implements Script {

    /**
     * Main body, reached through call whenever functionId is not 1, 2 or 3. It runs seven logged
     * steps in a fixed order. Every name it assigns goes through bind and setName on scope, not
     * through Java locals, so the values live as scope properties; that is how the callbacks later
     * find f. It returns undefined if the data file is still missing at step 5, and otherwise
     * returns the value of win.add.
     */
    private static Object runScript(TAB04_Tarriffs01 script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Declares the script's variables in scope before any of them is read or assigned. The
        // false argument marks this run as an ordinary script rather than an eval.
        ScriptRuntime.initScript(script, thisObj, cx, scope, false);
        // Defaults to undefined, so the early return at step 5 hands back undefined rather than a
        // window result.
        Object result = Undefined.instance;
        // win holds the current window. The table is added to it only as the very last step, so an
        // early return or a thrown parse error leaves the window without a table.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"), 
            ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), 
            cx, scope, "win");
        // filename and tempJSON hold the same relative path. filename is resolved against
        // applicationDataDirectory, the writable copy, and tempJSON against resourcesDirectory,
        // the bundled original. If one is changed without the other, the copy step reads from a
        // different path than the one it writes to.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "filename"), 
            "/tarriffs01.json", 
            cx, scope, "filename");
        // urlpath is read only when step 3 opens the request. The downloaded body then replaces
        // the local file through the onload callback.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "urlpath"), 
            "http://tariffs.example/json/tarriffs01.json", 
            cx, scope, "urlpath");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tempJSON"), 
            "/tarriffs01.json", 
            cx, scope, "tempJSON");
        // These directory logs are informational only. Later paths are built by plain string
        // concatenation of a directory and filename with no separator added, which is why filename
        // itself starts with a slash.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.add("Resources Directory :", 
                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Filesystem", cx, scope), "resourcesDirectory", cx, scope)), 
            cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.add("Temp Directory :", 
                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Filesystem", cx, scope), "tempDirectory", cx, scope)), 
            cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.add("Application Directory :", 
                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Filesystem", cx, scope), "applicationDirectory", cx, scope)), 
            cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.add("Application Data Directory :", 
                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Filesystem", cx, scope), "applicationDataDirectory", cx, scope)), 
            cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.add("Application Support Directory :", 
                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Filesystem", cx, scope), "applicationSupportDirectory", cx, scope)), 
            cx, scope);
        // Logs the full bundled path, resourcesDirectory followed by filename. This is the same
        // string step 1 builds from tempJSON when it copies the file.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.add(ScriptRuntime.add("++++++++Resources Directory :", 
                    ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Filesystem", cx, scope), "resourcesDirectory", cx, scope)), 
                ScriptRuntime.name(cx, scope, "filename"), cx), 
            cx, scope);
        // Ti and Titanium name the same top-level namespace, so the mixed use of both in this body
        // reaches the same API objects.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            "===============STEP 1 ==========================", 
            cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            "=========   If JSON file does not exist  =========", 
            cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            "====== Copy it from the temp location  ===========", 
            cx, scope);
        // f is the central file handle. Steps 1, 4 and 5, the onload callback and the onerror
        // callback all reach it by looking up the name f in scope each time. Rebinding f anywhere
        // would change which file they read and write.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "f"), 
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Filesystem", cx, scope), "getFile", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add(
                    ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Filesystem", cx, scope), "applicationDataDirectory", cx, scope), 
                    ScriptRuntime.name(cx, scope, "filename"), cx), 
                cx, scope), 
            cx, scope, "f");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.add("====******file = ", 
                ScriptRuntime.name(cx, scope, "f")), 
            cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            "-------this is where the crash normally happens-------", 
            cx, scope);
        // Reads f before the existence check below has run. Every later step re-reads through f
        // rather than reusing this value.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "contents"), 
            OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "read", cx, scope), 
            cx, scope, "contents");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.add("====22222  ff.exists() = ", 
                OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "exists", cx, scope)), 
            cx, scope);
        // First-run install branch, entered only when the data-directory copy is missing. On a
        // fresh install exists() is false and the bundled file is copied; on a later launch it is
        // true and only the else branch's log runs.
        if(!ScriptRuntime.toBoolean(OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "exists", cx, scope))) {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                "====== AN File does not exist, so will copy to ADD  ===========", 
                cx, scope);
            // AccessNumberOriginal points at the bundled file, resourcesDirectory + tempJSON.
            // AccessNumberInstall points at the same path as f, through a separate handle.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "AccessNumberOriginal"), 
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Filesystem", cx, scope), "getFile", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                    ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Filesystem", cx, scope), "resourcesDirectory", cx, scope), 
                        ScriptRuntime.name(cx, scope, "tempJSON"), cx), 
                    cx, scope), 
                cx, scope, "AccessNumberOriginal");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "AccessNumberInstall"), 
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Filesystem", cx, scope), "getFile", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                    ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Filesystem", cx, scope), "applicationDataDirectory", cx, scope), 
                        ScriptRuntime.name(cx, scope, "filename"), cx), 
                    cx, scope), 
                cx, scope, "AccessNumberInstall");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                " --------   Testing the json installation ---------99", 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add("====22  imgOriginal.exists() = ", 
                    OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "AccessNumberOriginal"), "exists", cx, scope)), 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add("====22  imgInstall.exists() = ", 
                    OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "AccessNumberInstall"), "exists", cx, scope)), 
                cx, scope);
            // Passes the bundled file object to write on the data-directory handle. The exists()
            // logs before and after this call report the state of both handles around the copy.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "AccessNumberInstall"), "write", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.name(cx, scope, "AccessNumberOriginal"), 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                " --------   Testing the json installation -------99999", 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add("====333  AccessNumberOriginal.exists() = ", 
                    OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "AccessNumberOriginal"), "exists", cx, scope)), 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add("====333  AccessNumberInstall.exists() = ", 
                    OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "AccessNumberInstall"), "exists", cx, scope)), 
                cx, scope);
            // Re-reads through f after the copy. f and AccessNumberInstall name the same path, so
            // f now sees whatever the copy wrote.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "contents"), 
                OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "read", cx, scope), 
                cx, scope, "contents");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add("====22222  ff.exists() = ", 
                    OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "exists", cx, scope)), 
                cx, scope);
            // Logging only; nothing after this depends on the outcome of this check.
            if(ScriptRuntime.toBoolean(OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "exists", cx, scope))) {
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                    "------   there is an existing file  NOW!!!! ------", 
                    cx, scope);
            }
            // Stores installComplete as the number 1 in the app properties. It sits inside the
            // install branch after the copy and is written whatever the check just above found.
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "App", cx, scope), "Properties", cx, scope), "setInt", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                "installComplete", 
                OptRuntime.oneObj, 
                cx, scope);
        }
        else {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                "------   there is an existing file ------", 
                cx, scope);
        }
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            "===============STEP 2 ==========================", 
            cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            "==   TEST if there is a NETWORK CONNECTION   ===", 
            cx, scope);
        // Reads Titanium.Network.online without a missing-property warning. Both branches assign
        // networkonline, so step 3 always finds it bound to a boolean.
        if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope), "online", cx))) {
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "networkonline"), 
                Boolean.FALSE, 
                cx, scope, "networkonline");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                "=========   network.online = false   ===========", 
                cx, scope);
        }
        else {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                "=========   network.online = true   ===========", 
                cx, scope);
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "networkonline"), 
                Boolean.TRUE, 
                cx, scope, "networkonline");
        }
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            "===============STEP 3 ==========================", 
            cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            "==   If there is a network connection        ===", 
            cx, scope);
        // A request is sent only when online. Offline runs go straight to step 4 and use whatever
        // file step 1 left in place.
        if(ScriptRuntime.toBoolean(ScriptRuntime.name(cx, scope, "networkonline"))) {
            // c is a fresh HTTP client for each run of the main body. It is bound in scope like
            // the other variables.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "c"), 
                OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope), "createHTTPClient", cx, scope), 
                cx, scope, "c");
            // TIMEOUT is 10000 milliseconds, so the request is given 10 seconds.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "c"), "setTimeout", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                TIMEOUT, 
                cx, scope);
            // The request callbacks are further instances of this class, selected by function id.
            Object loadTarget = ScriptRuntime.name(cx, scope, "c");
            // Created with the current scope, which becomes the instance's parent scope. That is
            // what lets handleOnLoad resolve f and Ti from this body's variables.
            TAB04_Tarriffs01 onLoad = new TAB04_Tarriffs01(scope, cx, 1);
            // Links the callback back to the main script instance that created it.
            onLoad.enclosing = script;
            // All three handlers are attached before open and send, so they are already in place
            // when the client fires its events.
            ScriptRuntime.setObjectProp(loadTarget, "onload", onLoad, cx);
            Object dataStreamTarget = ScriptRuntime.name(cx, scope, "c");
            // Instance with id 2, which call routes to handleDataStream to log download progress.
            TAB04_Tarriffs01 onDataStream = new TAB04_Tarriffs01(scope, cx, 2);
            onDataStream.enclosing = script;
            // Attached as ondatastream on the same client c.
            ScriptRuntime.setObjectProp(dataStreamTarget, "ondatastream", onDataStream, cx);
            Object errorTarget = ScriptRuntime.name(cx, scope, "c");
            // Instance with id 3, which call routes to handleError.
            TAB04_Tarriffs01 onError = new TAB04_Tarriffs01(scope, cx, 3);
            onError.enclosing = script;
            // Attached as onerror, so a failed request logs the error and whether f exists.
            ScriptRuntime.setObjectProp(errorTarget, "onerror", onError, cx);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                "======= about to get file =============", 
                cx, scope);
            // The arguments follow the XHR-style open(method, url, async) order, with the async
            // flag passed as false. urlpath is resolved by name at this point.
            OptRuntime.callN(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "c"), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                new Object[]{"GET", ScriptRuntime.name(cx, scope, "urlpath"), Boolean.FALSE}, 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                "======= about to send file =============", 
                cx, scope);
            // Starts the transfer. The response body reaches f only through handleOnLoad, never
            // directly from this call.
            OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "c"), "send", cx, scope);
            ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "f"), "close", cx, scope);
        }
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            "===============STEP 4 ==========================", 
            cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            "==   Create the list of items                ===", 
            cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.add("====******file = ", 
                ScriptRuntime.name(cx, scope, "filename")), 
            cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            "-------this is where the crash normally happens-------", 
            cx, scope);
        // Step 4 re-reads f, so if onload has already written the download, the contents logged
        // below come from it.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "contents"), 
            OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "read", cx, scope), 
            cx, scope, "contents");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.add("", 
                OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "exists", cx, scope)), 
            cx, scope);
        // When the file is missing, this step only logs. Step 5 repeats the same check and stops
        // the body there.
        if(!ScriptRuntime.toBoolean(OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "exists", cx, scope))) {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                "==============================================", 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                "=========   content not existing   ===========", 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                "==============================================", 
                cx, scope);
        }
        else {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                "=========   content exisits   ===========", 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                "=========   content exisits   ===========", 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add("", 
                    ScriptRuntime.name(cx, scope, "contents")), 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                "==============================================", 
                cx, scope);
            // read() returns a blob, so text and mimeType are read from that blob rather than from
            // the file handle.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add("contents = ", 
                    ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "contents"), "text", cx, scope)), 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                "==============================================", 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add("mime type = ", 
                    ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "contents"), "mimeType", cx, scope)), 
                cx, scope);
            // Logs the handle's own attributes, which describe the file on disk rather than the
            // blob read above.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add("nativePath = ", 
                    ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "f"), "nativePath", cx, scope)), 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add("exists = ", 
                    OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "exists", cx, scope)), 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add("size = ", 
                    ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "f"), "size", cx, scope)), 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add("readonly = ", 
                    ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "f"), "readonly", cx, scope)), 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add("symbolicLink = ", 
                    ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "f"), "symbolicLink", cx, scope)), 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add("executable = ", 
                    ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "f"), "executable", cx, scope)), 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add("hidden = ", 
                    ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "f"), "hidden", cx, scope)), 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add("writeable = ", 
                    ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "f"), "writeable", cx, scope)), 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add("name = ", 
                    ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "f"), "name", cx, scope)), 
                cx, scope);
            // extension and resolve are called as methods, while the attributes above are read as
            // properties.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add("extension = ", 
                    OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "extension", cx, scope)), 
                cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add("resolve = ", 
                    OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "resolve", cx, scope)), 
                cx, scope);
        }
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            "===============STEP 5 ==========================", 
            cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            "=========   PARSE the FILE           ===========", 
            cx, scope);
        // Guard for step 5: without the file there is nothing to parse, so the body shows an alert
        // and returns undefined, and win never gets a table.
        if(!ScriptRuntime.toBoolean(OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "exists", cx, scope))) {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                "+++++++   step 5 +++++++++  the file does not exist yet", 
                cx, scope);
            // The dialog is built from an object literal with a title, a message and a two-entry
            // buttonNames array.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "alertdialogfff"), 
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createAlertDialog", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                    ScriptRuntime.newObjectLiteral(new Object[]{"title", "buttonNames", "message"}, new Object[]{"Table View", OptRuntime.newArrayLiteral(new Object[]{"", "Cancel"}, null, 0, cx, scope), "the file does not exist"}, new int[]{0, 0, 0}, cx, scope), 
                    cx, scope), 
                cx, scope, "alertdialogfff");
            OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "alertdialogfff"), "show", cx, scope);
            // result is still undefined at this point, so that is what the caller receives.
            return result;
        }
        // Fresh read, so the parse uses the file as it stands now, including any data onload has
        // written by this point.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "contents"), 
            OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "read", cx, scope), 
            cx, scope, "contents");
        // tt holds the whole file text and ttl its length. ttl fixes the end index of the
        // substring below.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tt"), 
            ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "contents"), "text", cx, scope), 
            cx, scope, "tt");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "ttl"), 
            ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "tt"), "length", cx, scope), 
            cx, scope, "ttl");
        // Keeps characters from index 5 up to, but not including, ttl - 1, dropping the first five
        // characters and the last one. Example: for a text of length 20 the call is substring(5,
        // 19), which keeps 14 characters. JavaScript substring clamps and swaps out-of-order
        // bounds, so a text of length 3 gives substring(5, 2), treated as (2, 3): one character,
        // with no exception.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "ttt"), 
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tt"), "substring", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                SUBSTRING_START, 
                OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "ttl")) - ScriptRuntime.toNumber(OptRuntime.oneObj)), 
                cx, scope), 
            cx, scope, "ttt");
        // JSON.parse throws on text that is not valid JSON. Nothing here catches it, so the rest
        // of the body, including win.add, would not run.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "testjson"), 
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "parse", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.name(cx, scope, "ttt"), 
                cx, scope), 
            cx, scope, "testjson");
        // len is the parsed value's length property. If the parsed value is not an array and has
        // no length, len is undefined, 0 < undefined is false, and the loop builds no rows.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "len"), 
            ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "testjson"), "length", cx, scope), 
            cx, scope, "len");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            "=========   the file parses           ===========", 
            cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.add("=========   the FILE LEN is ", 
                ScriptRuntime.name(cx, scope, "len")), 
            cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            "===============STEP 6 ==========================", 
            cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            "=========   BUILD the TABLEVIEW      ===========", 
            cx, scope);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "table"), 
            OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), 
            cx, scope, "table");
        // rows collects the table rows in the order they are pushed. It is handed whole to
        // createTableView after the loop.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "rows"), 
            OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), 
            cx, scope, "rows");
        // stateheader remembers the country of the last header that was set. The header test
        // inside the loop compares against it.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "stateheader"), 
            "", 
            cx, scope, "stateheader");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "trcountry"), 
            "", 
            cx, scope, "trcountry");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "trcarrier"), 
            "", 
            cx, scope, "trcarrier");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "trcost"), 
            "", 
            cx, scope, "trcost");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "trtitle"), 
            "", 
            cx, scope, "trtitle");
        // The loop index is bound in scope like every other variable and starts at the number 0.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "i"), 
            OptRuntime.zeroObj, 
            cx, scope, "i");
        // Runs once per parsed entry, reading each one as testjson[i].b. An entry without b makes
        // the country read act on undefined, which throws and stops the whole body.
        while(ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, scope, "i"), ScriptRuntime.name(cx, scope, "len"))) {
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "trcountry"), 
                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "testjson"), ScriptRuntime.name(cx, scope, "i"), cx, scope), "b", cx, scope), "country", cx, scope), 
                cx, scope, "trcountry");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "trcarrier"), 
                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "testjson"), ScriptRuntime.name(cx, scope, "i"), cx, scope), "b", cx, scope), "carrier", cx, scope), 
                cx, scope, "trcarrier");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "trcost"), 
                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "testjson"), ScriptRuntime.name(cx, scope, "i"), cx, scope), "b", cx, scope), "cost", cx, scope), 
                cx, scope, "trcost");
            // Builds the row label as carrier + " - " + cost. For example, carrier "X" and cost
            // 0.05 give "X - 0.05".
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "trtitle"), 
                ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, scope, "trcarrier"), " - "), ScriptRuntime.name(cx, scope, "trcost"), cx), 
                cx, scope, "trtitle");
            // A new row object is created for each entry, so no row is shared between entries.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tr"), 
                OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createTableViewRow", cx, scope), 
                cx, scope, "tr");
            // A header is set only on the first row of each country.
            if(!ScriptRuntime.eq(ScriptRuntime.name(cx, scope, "stateheader"), ScriptRuntime.name(cx, scope, "trcountry"))) {
                // Only the previous header is remembered, so grouping depends on the JSON order.
                // Countries A, A, B, A put headers on rows 0, 2 and 3. The comparison uses
                // JavaScript loose equality.
                ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "tr"), "header", ScriptRuntime.name(cx, scope, "trcountry"), cx);
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "stateheader"), 
                    ScriptRuntime.name(cx, scope, "trcountry"), 
                    cx, scope, "stateheader");
            }
            // Sets the label built above. hasChild false leaves the row without a child indicator.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "tr"), "title", ScriptRuntime.name(cx, scope, "trtitle"), cx);
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "tr"), "hasChild", Boolean.FALSE, cx);
            // The three raw values are also stored on the row object itself, separately from the
            // combined title.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "tr"), "country", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "testjson"), ScriptRuntime.name(cx, scope, "i"), cx, scope), "b", cx, scope), "country", cx, scope), cx);
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "tr"), "carrier", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "testjson"), ScriptRuntime.name(cx, scope, "i"), cx, scope), "b", cx, scope), "carrier", cx, scope), cx);
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "tr"), "cost", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "testjson"), ScriptRuntime.name(cx, scope, "i"), cx, scope), "b", cx, scope), "cost", cx, scope), cx);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.add("========step 6 tr.title :", 
                    ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "tr"), "title", cx, scope)), 
                cx, scope);
            // Push keeps the rows in the same order as the JSON entries.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "push", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.name(cx, scope, "tr"), 
                cx, scope);
            // Advances i to the next entry. Without this step i never reaches len and the loop
            // does not end.
            ScriptRuntime.nameIncrDecr(scope, "i", cx, 2);
        }
        // The table is created once, from the complete rows array, after the loop has finished.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "TheTable"), 
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createTableView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.newObjectLiteral(new Object[]{"data"}, new Object[]{ScriptRuntime.name(cx, scope, "rows")}, new int[]{0}, cx, scope), 
                cx, scope), 
            cx, scope, "TheTable");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            "===============STEP 7 ==========================", 
            cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            "=========   ADD CLICK EVENT -        ===========", 
            cx, scope);
        // Adding the table is the last step, and its return value becomes the script's result.
        result = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.name(cx, scope, "TheTable"), 
            cx, scope);
        return result;
    }

    /**
     * Body for functionId 1, the onload handler. It resolves names through the scope the instance
     * was created with, not through the call scope, so Ti and f are the main body's. It writes the
     * responseData property of the object it is invoked on into f, replacing the local file, and
     * returns undefined.
     */
    private static Object handleOnLoad(TAB04_Tarriffs01 script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // The parent scope was set in the constructor through initScriptFunction. It is the main
        // body's scope, so names bound there, such as f, are visible here.
        Scriptable scope2 = script.getParentScope();
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope2, "Ti"), "API", cx, scope2), "info", cx, scope2), ScriptRuntime.lastStoredScriptable(cx), 
            "step 3 ===========  IN ONLOAD =====================", 
            cx, scope2);
        // If f has been rebound in that scope, the download goes to whatever file f names when
        // this runs.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope2, "f"), "write", cx, scope2), ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.getObjectProp(thisObj, "responseData", cx), 
            cx, scope2);
        return Undefined.instance;
    }

    /**
     * Body for functionId 2, the ondatastream handler. It logs the progress property of its first
     * argument and returns undefined.
     */
    private static Object handleDataStream(TAB04_Tarriffs01 script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable scope2 = script.getParentScope();
        // Pads args to at least one entry so that args[0] can be read. When the handler is called
        // with no arguments, e is undefined, and the progress read below would then throw.
        if(args.length < 1) {
            args = ScriptRuntime.padArguments(args, 1);
        }
        Object e = args[0];
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope2, "Ti"), "API", cx, scope2), "info", cx, scope2), ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.add("=======    ONDATASTREAM1 - PROGRESS: ", 
                ScriptRuntime.getObjectProp(e, "progress", cx, scope2)), 
            cx, scope2);
        return Undefined.instance;
    }

    /**
     * Body for functionId 3, the onerror handler. It logs the event's error property and a banner,
     * then reports whether f exists, resolving f through the parent scope. It returns undefined.
     */
    private static Object handleError(TAB04_Tarriffs01 script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable scope2 = script.getParentScope();
        // Same padding as in handleDataStream: a call with no arguments leaves e undefined rather
        // than making args[0] out of range.
        if(args.length < 1) {
            args = ScriptRuntime.padArguments(args, 1);
        }
        Object e = args[0];
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope2, "Ti"), "API", cx, scope2), "info", cx, scope2), ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.add("=======    XHR Error ", 
                ScriptRuntime.getObjectProp(e, "error", cx, scope2)), 
            cx, scope2);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope2, "Ti"), "API", cx, scope2), "info", cx, scope2), ScriptRuntime.lastStoredScriptable(cx), 
            " ---------------------------------------------------------", 
            cx, scope2);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope2, "Ti"), "API", cx, scope2), "info", cx, scope2), ScriptRuntime.lastStoredScriptable(cx), 
            " --STEP 3 ------there is a problem with the DL URL--------", 
            cx, scope2);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope2, "Ti"), "API", cx, scope2), "info", cx, scope2), ScriptRuntime.lastStoredScriptable(cx), 
            " ---------------------------------------------------------", 
            cx, scope2);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope2, "Ti"), "API", cx, scope2), "info", cx, scope2), ScriptRuntime.lastStoredScriptable(cx), 
            "  -----------", 
            cx, scope2);
        // Picks its log message by whether the local file exists, so the log shows whether a
        // failed download left a usable copy behind.
        if(!ScriptRuntime.toBoolean(OptRuntime.callProp0(ScriptRuntime.name(cx, scope2, "f"), "exists", cx, scope2))) {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope2, "Ti"), "API", cx, scope2), "info", cx, scope2), ScriptRuntime.lastStoredScriptable(cx), 
                "", 
                cx, scope2);
        }
        else {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope2, "Ti"), "API", cx, scope2), "info", cx, scope2), ScriptRuntime.lastStoredScriptable(cx), 
                "------   there is an existing file ------", 
                cx, scope2);
        }
        return Undefined.instance;
    }
    /**
     * Boxed so it can be passed straight to setTimeout as a JavaScript number of milliseconds:
     * 10000 ms, or 10 s.
     */
    private final static Integer TIMEOUT = new Integer(10000);


    /**
     * Start index for the substring in step 5, meaning the number of leading characters dropped
     * before JSON.parse.
     */
    private final static Integer SUBSTRING_START = new Integer(5);

    /**
     * Creates the main-body instance with functionId 0. It does not call initScriptFunction and is
     * the instance main hands to the runner.
     */
    public TAB04_Tarriffs01()
    {
        this.functionId = 0;
    }

    /**
     * Creates a callback instance. The id is stored first because call and every metadata getter
     * switch on it, and the matching init method then attaches scope as the instance's parent.
     */
    public TAB04_Tarriffs01(Scriptable scope, Context cx, int id)
    {
        this.functionId = id;
        switch(id) {
            case 1:
            this.initOnLoad(cx, scope);
            break;

            case 2:
            this.initOnDataStream(cx, scope);
            break;

            case 3:
            this.initOnError(cx, scope);
            break;

            // Any id other than 1, 2 or 3 is initialised the same way as onload, but call still
            // sends that id to runScript, because call's switch also defaults to the main body.
            default:
            this.initOnLoad(cx, scope);
        }
    }
    /**
     * Set to the main script instance when a callback is created in step 3. The main instance
     * itself leaves this null.
     */
    private TAB04_Tarriffs01 enclosing;

    /**
     * Selects the body and metadata: 1 is onload, 2 is ondatastream, 3 is onerror, and anything
     * else is the main script.
     */
    private int functionId;

    /**
     * The three init methods are identical: each calls initScriptFunction, which gives the
     * instance its parent scope and prototype.
     */
    private final void initOnLoad(Context cx, Scriptable scope)
    {
        this.initScriptFunction(cx, scope);
    }

    private final void initOnDataStream(Context cx, Scriptable scope)
    {
        this.initScriptFunction(cx, scope);
    }

    private final void initOnError(Context cx, Scriptable scope)
    {
        this.initScriptFunction(cx, scope);
    }

    /**
     * Hands a fresh main-body instance and the command-line arguments to TiScriptRunner.main.
     */
    public static void main(String[] args)
    {
        TiScriptRunner.main(new TAB04_Tarriffs01(), args);
    }

    /**
     * Entry point for every body. When no top-level call is active, doTopCall sets one up and
     * calls back into this method, so the dispatch below always runs inside a top call. It then
     * switches on functionId to choose the handler or the main body.
     */
    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        if(!ScriptRuntime.hasTopCall(cx)) {
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        }
        Object result;
        switch(this.functionId) {
            case 1:
            result = handleOnLoad(this, cx, scope, thisObj, args);
            break;

            case 2:
            result = handleDataStream(this, cx, scope, thisObj, args);
            break;

            case 3:
            result = handleError(this, cx, scope, thisObj, args);
            break;

            default:
            result = runScript(this, cx, scope, thisObj, args);
        }
        return result;
    }

    /**
     * Runs the main body with scope as both the scope and the this object, and with null args.
     * runScript never reads its args, so the null is not dereferenced there.
     */
    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        return this.call(cx, scope, scope, null);
    }

    @Override
    public String getEncodedSource()
    {
        String result;
        switch(this.functionId) {
            case 1:
            result = "".substring(3119, 3231);
            break;

            case 2:
            result = "".substring(3253, 3338);
            break;

            case 3:
            result = "".substring(3355, 3871);
            break;

            default:
            result = "".substring(0, 7380);
        }
        return result;
    }

    @Override
    public String getFunctionName()
    {
        String result;
        switch(this.functionId) {
            case 1:
            result = "";
            break;

            case 2:
            result = "";
            break;

            case 3:
            result = "";
            break;

            default:
            result = "";
        }
        return result;
    }

    /**
     * 0 is Rhino's default language version constant.
     */
    @Override
    public int getLanguageVersion()
    {
        return 0;
    }

    /**
     * The main body declares 25 slots, matching the names getParamOrVarName returns for indexes 0
     * to 24. The data stream and error handlers each have one slot for their event argument, and
     * onload has none.
     */
    @Override
    public int getParamAndVarCount()
    {
        int result;
        switch(this.functionId) {
            case 1:
            result = 0;
            break;

            case 2:
            result = 1;
            break;

            case 3:
            result = 1;
            break;

            default:
            result = 25;
        }
        return result;
    }

    /**
     * Only the data stream and error handlers take a parameter, their event argument e. onload and
     * the main body declare none.
     */
    @Override
    public int getParamCount()
    {
        int result;
        switch(this.functionId) {
            case 1:
            result = 0;
            break;

            case 2:
            result = 1;
            break;

            case 3:
            result = 1;
            break;

            default:
            result = 0;
        }
        return result;
    }

    /**
     * No parameter or variable of any body is constant, whatever the index.
     */
    @Override
    public boolean getParamOrVarConst(int index)
    {
        boolean result;
        switch(this.functionId) {
            case 1:
            result = false;
            break;

            case 2:
            result = false;
            break;

            case 3:
            result = false;
            break;

            default:
            result = false;
        }
        return result;
    }

    /**
     * For the main body, indexes 1 to 24 map to the variable names it binds, and every other
     * index, including 0, maps to "win". For example, index 4 is "f" and index 22 is the loop
     * index "i".
     */
    @Override
    public String getParamOrVarName(int index)
    {
        String result;
        switch(this.functionId) {
            case 1:
            // onload declares no slots, so it has no name to return for any index.
            result = null;
            break;

            case 2:
            result = "";
            break;

            case 3:
            result = "";
            break;

            default:
            switch(index) {
                case 1:
                result = "filename";
                break;

                case 2:
                result = "urlpath";
                break;

                case 3:
                result = "tempJSON";
                break;

                case 4:
                result = "f";
                break;

                case 5:
                result = "contents";
                break;

                case 6:
                result = "AccessNumberOriginal";
                break;

                case 7:
                result = "AccessNumberInstall";
                break;

                case 8:
                result = "networkonline";
                break;

                case 9:
                result = "alertdialogfff";
                break;

                case 10:
                result = "tt";
                break;

                case 11:
                result = "ttl";
                break;

                case 12:
                result = "ttt";
                break;

                case 13:
                result = "testjson";
                break;

                case 14:
                result = "len";
                break;

                case 15:
                result = "table";
                break;

                case 16:
                result = "rows";
                break;

                case 17:
                result = "stateheader";
                break;

                case 18:
                result = "trcountry";
                break;

                case 19:
                result = "trcarrier";
                break;

                case 20:
                result = "trcost";
                break;

                case 21:
                result = "trtitle";
                break;

                case 22:
                result = "i";
                break;

                case 23:
                result = "tr";
                break;

                case 24:
                result = "TheTable";
                break;

                default:
                result = "win";
            }
        }
        return result;
    }
}
