/*
 * Makes sure a JSON list of access numbers exists in the app data directory, refreshes it over
 * HTTP when the device is online, and shows its entries as a table in the current Titanium window,
 * all run on the Rhino runtime. One class acts as both the top-level script and five callback
 * functions. The int given to the constructor is kept in _id, and call dispatches on it to
 * runScript or to one of the handle* methods. runScript binds its working variables (f,
 * networkonline, rows and others) as names in the script scope. Each handler is created with that
 * scope, or with a row-click activation, as its parent, so handlers reach the same f and Ti
 * objects by name lookup. The order is fixed: copy the file from resources if it is missing,
 * download it synchronously, read and parse it, build rows, attach the row click listener, then
 * add the table; a row tap opens a confirm dialog whose button handler may store the chosen number
 * as an app property.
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
 * Compiled script: checks for a local access number JSON file, copies it from the resources when it is
 * missing, downloads it when the network is online, parses it and builds a table view with a click handler.
 */
public class TAB04_jsontest05 extends NativeFunction implements Script
{
    /**
     * Passed to the HTTP client's setTimeout in step 3. That method takes milliseconds, so a
     * download is allowed 10 seconds.
     */
    private static Integer timeoutMillis = new Integer(10000);
    /**
     * Start index handed to substring in step 5, so the first five characters of the file text are
     * dropped before JSON.parse sees it.
     */
    private static Integer substringStart = new Integer(5);
    /**
     * Set on every handler instance to the instance that created it. handleRowClick passes its own
     * owner on to the dialog handler it creates.
     */
    private TAB04_jsontest05 owner;
    /**
     * Selects what call runs and what the metadata methods report. 0 is the top-level script; 1 to
     * 5 are onload, ondatastream, onerror, row click and dialog click.
     */
    private int _id;

        /**
         * Runs the script body top to bottom. It prepares the local data file, starts a download
         * when online, reads and parses the file, and adds a table with a click listener to the
         * current window. __this is the script instance and thisObj the this object passed to
         * initScript. Returns the result of win.add.
         */
        private static Object runScript(TAB04_jsontest05 __this, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
        {
            // Declares the script's variable names (the 25 listed by getParamOrVarName for _id 0)
            // in scope before any of them is assigned. Later setName calls then update those
            // bindings rather than creating stray globals.
            ScriptRuntime.initScript(__this, thisObj, cx, scope, false);
            // Returned unchanged only by the early exit in step 5. The normal path returns the
            // value of win.add instead.
            Object __result = Undefined.instance;

            // win is the window the finished table is added to at the very end.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "win");
            // One relative name serves two roots: appended to applicationDataDirectory it gives
            // the working file f, and appended to resourcesDirectory it gives the bundled default.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "filename"), "/accessnumber01.json", cx, scope, "filename");
            // Target of the GET request in step 3; handleOnLoad writes its response body into f.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "urlpath"), "http://mm.accessnumbers.example/json/accessnumber01.json", cx, scope, "urlpath");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tempJSON"), "/account_setup/accessnumber01.json", cx, scope, "tempJSON");
            // getPropFunctionAndThis looks up the info function and stores Ti.API as the pending
            // this value, which lastStoredScriptable then fetches. The two calls must stay
            // adjacent with no other lookup between them, or info is called with the wrong this.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "===============STEP 1 ==========================", cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "=========   If JSON file does not exist  =========", cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "====== Copy it from the temp location  ===========", cx, scope);
            // f is the file in the app data directory. The handlers find it by name in this same
            // scope, so renaming or rebinding it here changes what they write to and check.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "f"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Filesystem", cx, scope), "getFile", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Filesystem", cx, scope), "applicationDataDirectory", cx, scope), ScriptRuntime.name(cx, scope, "filename"), cx), cx, scope), cx, scope, "f");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "-------this is where the crash normally happens-------", cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("--Ti.Filesystem.applicationDataDirectory + filename = ", ScriptRuntime.name(cx, scope, "f")), cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("====22222  ff.exists() = ", OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "exists", cx, scope)), cx, scope);
            // This first existence check only logs; the copy decision is made by the next if.
            if (ScriptRuntime.toBoolean(OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "exists", cx, scope))) {
            } else {
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "-------The Local file does not exist.. so need to DL or copy it from default-------", cx, scope);
            }
            // When the data file is missing, the bundled copy from the resources directory is
            // written into the data directory. When it exists, nothing is copied and any earlier
            // download or copy is kept.
            if (ScriptRuntime.toBoolean(OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "exists", cx, scope))) {
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "------   there is an existing file ------", cx, scope);
            } else {
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "====== AN File does not exist, so will copy to ADD  ===========", cx, scope);
                // Source of the copy: the same filename under the read-only resources directory.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "AccessNumberOriginal"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Filesystem", cx, scope), "getFile", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Filesystem", cx, scope), "resourcesDirectory", cx, scope), ScriptRuntime.name(cx, scope, "filename"), cx), cx, scope), cx, scope, "AccessNumberOriginal");
                // Destination of the copy; it names the same path as f, so after the write
                // f.exists() reports true.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "AccessNumberInstall"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Filesystem", cx, scope), "getFile", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Filesystem", cx, scope), "applicationDataDirectory", cx, scope), ScriptRuntime.name(cx, scope, "filename"), cx), cx, scope), cx, scope, "AccessNumberInstall");
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), " --------   Testing the json installation ---------99", cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("====22  imgOriginal.exists() = ", OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "AccessNumberOriginal"), "exists", cx, scope)), cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("====22  imgInstall.exists() = ", OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "AccessNumberInstall"), "exists", cx, scope)), cx, scope);
                // Titanium's File.write accepts another File object, so the whole content of the
                // bundled file is written into the data-directory file.
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "AccessNumberInstall"), "write", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "AccessNumberOriginal"), cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), " --------   Testing the json installation -------99999", cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("====333  AccessNumberOriginal.exists() = ", OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "AccessNumberOriginal"), "exists", cx, scope)), cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("====333  AccessNumberInstall.exists() = ", OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "AccessNumberInstall"), "exists", cx, scope)), cx, scope);
                // Reads f after the copy; contents is read again in steps 4 and 5, so this value
                // is replaced before it is used.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "contents"), OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "read", cx, scope), cx, scope, "contents");
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("====22222  ff.exists() = ", OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "exists", cx, scope)), cx, scope);
                // Logs whether the copy just made the file appear.
                if (ScriptRuntime.toBoolean(OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "exists", cx, scope))) {
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "------   there is an existing file  NOW!!!! ------", cx, scope);
                }
                // Records as an integer app property that the first-run copy has been done. It is
                // set only on this missing-file path.
                OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "App", cx, scope), "Properties", cx, scope), "setInt", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "installComplete", OptRuntime.oneObj, cx, scope);
            }
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "===============STEP 2 ==========================", cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "==   TEST if there is a NETWORK CONNECTION   ===", cx, scope);
            // Reads the platform's current connectivity flag once and keeps it in networkonline,
            // so step 3 acts on this single reading.
            if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope), "online", cx))) {
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "=========   network.online = true   ===========", cx, scope);
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "networkonline"), Boolean.TRUE, cx, scope, "networkonline");
            } else {
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "networkonline"), Boolean.FALSE, cx, scope, "networkonline");
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "=========   network.online = false   ===========", cx, scope);
            }
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "===============STEP 3 ==========================", cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "==   If there is a network connection        ===", cx, scope);
            // With no network the download is skipped and the later steps work from the file as it
            // stands, either the earlier download or the bundled copy.
            if (ScriptRuntime.toBoolean(ScriptRuntime.name(cx, scope, "networkonline"))) {
                // A fresh HTTP client per run; its three callbacks below are attached before open
                // and send.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "c"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope), "createHTTPClient", cx, scope), cx, scope, "c");
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "c"), "setTimeout", cx, scope), ScriptRuntime.lastStoredScriptable(cx), TAB04_jsontest05.timeoutMillis, cx, scope);
                {
                    Object onloadTarget = ScriptRuntime.name(cx, scope, "c");
                    // Id 1 makes this instance run handleOnLoad. Its parent scope is the script
                    // scope, which is how the handler finds f.
                    TAB04_jsontest05 onloadHandler = new TAB04_jsontest05(scope, cx, 1);
                    onloadHandler.owner = __this;
                    ScriptRuntime.setObjectProp(onloadTarget, "onload", onloadHandler, cx);
                }
                {
                    Object datastreamTarget = ScriptRuntime.name(cx, scope, "c");
                    // Id 2 routes progress events to handleDataStreamProgress, which only logs.
                    TAB04_jsontest05 datastreamHandler = new TAB04_jsontest05(scope, cx, 2);
                    datastreamHandler.owner = __this;
                    ScriptRuntime.setObjectProp(datastreamTarget, "ondatastream", datastreamHandler, cx);
                }
                {
                    Object errorTarget = ScriptRuntime.name(cx, scope, "c");
                    // Id 3 routes failures to handleXhrError, which logs and reports whether f
                    // exists. On failure f keeps its earlier content.
                    TAB04_jsontest05 errorHandler = new TAB04_jsontest05(scope, cx, 3);
                    errorHandler.owner = __this;
                    ScriptRuntime.setObjectProp(errorTarget, "onerror", errorHandler, cx);
                }
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "======= about to get file =============", cx, scope);
                // Method GET, the urlpath address, and false for the async flag.
                OptRuntime.callN(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "c"), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), new Object[] { "GET", ScriptRuntime.name(cx, scope, "urlpath"), Boolean.FALSE }, cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "======= about to send file =============", cx, scope);
                // Opened with async false, send returns only after the onload, ondatastream or
                // onerror handler set above has run, so the steps below read the new file.
                OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "c"), "send", cx, scope);
                ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "f"), "close", cx, scope);
            }
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "===============STEP 4 ==========================", cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "==   Create the list of items                ===", cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("====******file = ", ScriptRuntime.name(cx, scope, "filename")), cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "-------this is where the crash normally happens-------", cx, scope);
            // Reads f after the download step, so the logged text is the newest content when
            // onload wrote it.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "contents"), OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "read", cx, scope), cx, scope, "contents");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("====bbbbbbbbbbbb  ff.exists() = ", OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "exists", cx, scope)), cx, scope);
            // Logs the file's content, MIME type, path and attributes when it exists, and a short
            // notice otherwise. Nothing else depends on this branch.
            if (ScriptRuntime.toBoolean(OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "exists", cx, scope))) {
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "=========   content exisits   ===========", cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "=========   content exisits   ===========", cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("", ScriptRuntime.name(cx, scope, "contents")), cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "==============================================", cx, scope);
                // contents is a blob; its text property holds the file as a string.
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("contents = ", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "contents"), "text", cx, scope)), cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "==============================================", cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("mime type = ", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "contents"), "mimeType", cx, scope)), cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("nativePath = ", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "f"), "nativePath", cx, scope)), cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("exists = ", OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "exists", cx, scope)), cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("size = ", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "f"), "size", cx, scope)), cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("readonly = ", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "f"), "readonly", cx, scope)), cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("symbolicLink = ", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "f"), "symbolicLink", cx, scope)), cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("executable = ", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "f"), "executable", cx, scope)), cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("hidden = ", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "f"), "hidden", cx, scope)), cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("writeable = ", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "f"), "writeable", cx, scope)), cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("name = ", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "f"), "name", cx, scope)), cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("extension = ", OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "extension", cx, scope)), cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("resolve = ", OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "resolve", cx, scope)), cx, scope);
            } else {
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "==============================================", cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "=========   content not existing   ===========", cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "==============================================", cx, scope);
            }
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "===============STEP 5 ==========================", cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "=========   PARSE the FILE           ===========", cx, scope);
            // Without the file there is nothing to read, parse or list: warn and stop here.
            if (ScriptRuntime.toBoolean(OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "exists", cx, scope))) {
            } else {
                // Without the file there is no table: an alert with OK and Cancel is shown, and
                // the method returns Undefined without adding anything to win.
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "+++++++   step 5 +++++++++  the file does not exist yet", cx, scope);
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "alertdialogfff"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createAlertDialog", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "title", "buttonNames", "message" }, new Object[] { "Table View", OptRuntime.newArrayLiteral(new Object[] { "OK", "Cancel" }, null, 0, cx, scope), "the file does not exist" }, new int[] { 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "alertdialogfff");
                OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "alertdialogfff"), "show", cx, scope);
                return __result;
            }
            // Final read of the file; every value used to build the table comes from this read.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "contents"), OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "f"), "read", cx, scope), cx, scope, "contents");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tt"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "contents"), "text", cx, scope), cx, scope, "tt");
            // ttl is the character count of the text and fixes the end of the slice below.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "ttl"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "tt"), "length", cx, scope), cx, scope, "ttl");
            // Takes characters from index 5 up to, but not including, ttl - 1, so the first five
            // and the last character are dropped. For example, with text of length 20 this is
            // substring(5, 19), 14 characters. JSON.parse must accept what remains, or it throws
            // out of runScript before any row is built.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "ttt"), OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tt"), "substring", cx, scope), ScriptRuntime.lastStoredScriptable(cx), TAB04_jsontest05.substringStart, OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "ttl")) - ScriptRuntime.toNumber(OptRuntime.oneObj)), cx, scope), cx, scope, "ttt");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "testjson"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "parse", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "ttt"), cx, scope), cx, scope, "testjson");
            // len comes from the parsed value's length. If the parse gives something with no
            // length, len is undefined, 0 < undefined is false, and the loop builds no rows.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "len"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "testjson"), "length", cx, scope), cx, scope, "len");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "=========   the file parses           ===========", cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("=========   the FILE LEN is ", ScriptRuntime.name(cx, scope, "len")), cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "===============STEP 6 ==========================", cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "=========   BUILD the TABLEVIEW      ===========", cx, scope);
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "table"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), cx, scope, "table");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "rows"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), cx, scope, "rows");
            // Starts as an empty string so the first row whose state differs from "" opens a
            // header; it then tracks the last state given a header.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "stateheader"), "", cx, scope, "stateheader");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "trphone"), "", cx, scope, "trphone");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "trstate"), "", cx, scope, "trstate");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "trcity"), "", cx, scope, "trcity");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "trtitle"), "", cx, scope, "trtitle");
            // i runs from 0 while i < len, one row per element of testjson in array order.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "i"), OptRuntime.zeroObj, cx, scope, "i");
            while (ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, scope, "i"), ScriptRuntime.name(cx, scope, "len"))) {
                // Each element must hold an object under b with an, st and city fields; if b is
                // missing, reading its fields throws a TypeError.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "trphone"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "testjson"), ScriptRuntime.name(cx, scope, "i"), cx, scope), "b", cx, scope), "an", cx, scope), cx, scope, "trphone");
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "trstate"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "testjson"), ScriptRuntime.name(cx, scope, "i"), cx, scope), "b", cx, scope), "st", cx, scope), cx, scope, "trstate");
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "trcity"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "testjson"), ScriptRuntime.name(cx, scope, "i"), cx, scope), "b", cx, scope), "city", cx, scope), cx, scope, "trcity");
                // The row title is city, then " - ", then phone; for city "Springfield" and phone
                // "5550100" it is "Springfield - 5550100".
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "trtitle"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, scope, "trcity"), " - "), ScriptRuntime.name(cx, scope, "trphone"), cx), cx, scope, "trtitle");
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tr"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createTableViewRow", cx, scope), cx, scope, "tr");
                // A header is set only when the state changes from the previous row's. For states
                // CA, CA, NV the headers go on rows 0 and 2, so the data must already be grouped
                // by state for one header per state.
                if (ScriptRuntime.eq(ScriptRuntime.name(cx, scope, "stateheader"), ScriptRuntime.name(cx, scope, "trstate"))) {
                } else {
                    ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "tr"), "header", ScriptRuntime.name(cx, scope, "trstate"), cx);
                    ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "stateheader"), ScriptRuntime.name(cx, scope, "trstate"), cx, scope, "stateheader");
                }
                ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "tr"), "title", ScriptRuntime.name(cx, scope, "trtitle"), cx);
                ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "tr"), "hasChild", Boolean.FALSE, cx);
                // phone, state and city are custom row properties; the click handler reads them
                // back from e.rowData.
                ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "tr"), "phone", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "testjson"), ScriptRuntime.name(cx, scope, "i"), cx, scope), "b", cx, scope), "an", cx, scope), cx);
                ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "tr"), "state", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "testjson"), ScriptRuntime.name(cx, scope, "i"), cx, scope), "b", cx, scope), "st", cx, scope), cx);
                ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "tr"), "city", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "testjson"), ScriptRuntime.name(cx, scope, "i"), cx, scope), "b", cx, scope), "city", cx, scope), cx);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("========step 6 tr.title :", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "tr"), "title", cx, scope)), cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "push", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "tr"), cx, scope);
                // Post-increment of i by one, so the loop stops once i reaches len.
                ScriptRuntime.nameIncrDecr(scope, "i", cx, 2);
            }
            // The table takes the rows array as its data at creation; rows pushed later would not
            // appear.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "TheTable"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createTableView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "data" }, new Object[] { ScriptRuntime.name(cx, scope, "rows") }, new int[] { 0 }, cx, scope), cx, scope), cx, scope, "TheTable");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "===============STEP 7 ==========================", cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "=========   ADD CLICK EVENT -        ===========", cx, scope);
            {
                Callable addListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "TheTable"), "addEventListener", cx, scope);
                Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(cx);
                // Id 4 makes this instance run handleRowClick for each tap on a row.
                TAB04_jsontest05 clickHandler = new TAB04_jsontest05(scope, cx, 4);
                clickHandler.owner = __this;
                OptRuntime.call2(addListener, listenerThis, "click", clickHandler, cx, scope);
            }
            // Adding the table is the last step, and its return value becomes the script's result.
            return OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "TheTable"), cx, scope);
        }


    /**
     * Runs when the download finishes: scriptThis is the HTTP client, and its responseData is
     * written into f found in the script scope, replacing the file's content. It uses the
     * function's parent scope rather than the scope argument so the name lookups see runScript's
     * bindings.
     */
    private static Object
    handleOnLoad(TAB04_jsontest05 script, Context context, Scriptable scope, Scriptable scriptThis, Object[] args)
    { Scriptable parentScope = script.getParentScope();
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  "step 3 ===========  IN ONLOAD =====================", context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "f"),  "write", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  ScriptRuntime.getObjectProp(scriptThis, "responseData", context), context, parentScope);
      return Undefined.instance;
    }

    private static Object
    handleDataStreamProgress(TAB04_jsontest05 script, Context context, Scriptable scope, Scriptable scriptThis, Object[] args)
    { Scriptable parentScope = script.getParentScope();
      // Pads args to at least one entry, so e is undefined rather than an index error when the
      // event comes without arguments.
      if ((args.length < 1)) args = ScriptRuntime.padArguments(args, 1);
      int index = 0;

      Object e = args[index++];

      // progress is read off the event and logged; the handler changes no state.
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  ScriptRuntime.add("=======    ONDATASTREAM1 - PROGRESS: ", ScriptRuntime.getObjectProp(e,  "progress", context, parentScope)),  context, parentScope);
      return Undefined.instance;
    }

    /**
     * Runs when the request fails. It logs the event's error field and then whether f exists,
     * which shows whether the later steps will still have a file to parse. It writes nothing, so f
     * keeps the content of an earlier download or the bundled copy.
     */
    private static Object
    handleXhrError(TAB04_jsontest05 script, Context context, Scriptable scope, Scriptable scriptThis, Object[] args)
    { Scriptable parentScope = script.getParentScope();
      if ((args.length < 1)) args = ScriptRuntime.padArguments(args, 1);
      int index = 0;

      Object e = args[index++];

      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  ScriptRuntime.add("=======    XHR Error ", ScriptRuntime.getObjectProp(e,  "error", context, parentScope)),  context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  " ---------------------------------------------------------", context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  " --STEP 3 ------there is a problem with the DL URL--------", context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  " ---------------------------------------------------------", context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  "  -----------", context, parentScope);
      // Asks the file object in the script scope, the same f runScript created, whether it exists.
      if (!ScriptRuntime.toBoolean(OptRuntime.callProp0(ScriptRuntime.name(context, parentScope, "f"),  "exists", context, parentScope))) {
          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  "xxxxxx  step 3---------  the file does not exist xxxxxxxxxx", context, parentScope);
      }

      else {
          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  "------   there is an existing file ------", context, parentScope);
      }

      return Undefined.instance;
    }

    /**
     * Handles a tap on a table row. A new activation scope holds e and the nine locals listed for
     * _id 4, so each tap gets its own copies. The finally block always leaves the activation, even
     * if a lookup throws.
     */
    private static Object
    handleRowClick(TAB04_jsontest05 script, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    { Scriptable activation = ScriptRuntime.createFunctionActivation(script, script.getParentScope(), args);

      ScriptRuntime.enterActivationFunction(context, activation);
      try {
      Object[] emptyParams = ScriptRuntime.emptyArgs;

  // e is the tap event; rowData is the row object built in step 6, which carries the custom phone,
  // state and city fields.
  ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "index"),  ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "e"),  "index", context, activation), context, activation, "index");
  ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "row"),  ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "e"),  "row", context, activation), context, activation, "row");
  ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "rowData"),  ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "e"),  "rowData", context, activation), context, activation, "rowData");
  // The phone number to offer comes from the row's custom phone field, not from its title.
  ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "phonenum"),  ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "e"),  "rowData", context, activation),  "phone", context, activation), context, activation, "phonenum");
  ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "zzstate"),  ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "e"),  "rowData", context, activation),  "state", context, activation), context, activation, "zzstate");
  ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "zzcity"),  ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "e"),  "rowData", context, activation),  "city", context, activation), context, activation, "zzcity");
  ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "zztitle"),  ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "e"),  "rowData", context, activation),  "title", context, activation), context, activation, "zztitle");
  OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"),  "API", context, activation),  "info", context, activation),  ScriptRuntime.lastStoredScriptable(context),  "============= -----------click event", context, activation);
  OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"),  "API", context, activation),  "info", context, activation),  ScriptRuntime.lastStoredScriptable(context),  ScriptRuntime.add("index = ", ScriptRuntime.name(context, activation, "index")),  context, activation);
  OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"),  "API", context, activation),  "info", context, activation),  ScriptRuntime.lastStoredScriptable(context),  ScriptRuntime.add("title ", ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "e"),  "title", context, activation)),  context, activation);
  OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"),  "API", context, activation),  "info", context, activation),  ScriptRuntime.lastStoredScriptable(context),  ScriptRuntime.add("detail ", ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "e"),  "detail", context, activation)),  context, activation);
  OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"),  "API", context, activation),  "info", context, activation),  ScriptRuntime.lastStoredScriptable(context),  "------------------   custom fields --------", context, activation);
  OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"),  "API", context, activation),  "info", context, activation),  ScriptRuntime.lastStoredScriptable(context),  ScriptRuntime.add("phonenum =", ScriptRuntime.name(context, activation, "phonenum")),  context, activation);
  OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"),  "API", context, activation),  "info", context, activation),  ScriptRuntime.lastStoredScriptable(context),  ScriptRuntime.add("zzstate  =", ScriptRuntime.name(context, activation, "zzstate")),  context, activation);
  OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"),  "API", context, activation),  "info", context, activation),  ScriptRuntime.lastStoredScriptable(context),  ScriptRuntime.add("zzcity   =", ScriptRuntime.name(context, activation, "zzcity")),  context, activation);
  OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"),  "API", context, activation),  "info", context, activation),  ScriptRuntime.lastStoredScriptable(context),  "========= --------------end click event", context, activation);
  // Buttons are "set number" (index 0) and "Cancel" (index 1). The message embeds the row title,
  // and the chosen number and title also ride on the dialog as phone and location.
  ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "alertdialog"),  OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Titanium"),  "UI", context, activation),  "createAlertDialog", context, activation),  ScriptRuntime.lastStoredScriptable(context),  ScriptRuntime.newObjectLiteral(new Object[]{"title",  "buttonNames",  "message",  "phone", "location"}, new Object[]{"Table View", OptRuntime.newArrayLiteral(new Object[]{"set number",  "Cancel" }, null, 0, context, activation), ScriptRuntime.add((Object) ScriptRuntime.add("Would you like to make ", ScriptRuntime.name(context, activation, "zztitle")), "   your default access number?"), ScriptRuntime.name(context, activation, "phonenum"), ScriptRuntime.name(context, activation, "zztitle")}, new int[]{0, 0, 0, 0, 0}, context, activation), context, activation), context, activation, "alertdialog");
  // zresult starts at 0 in this activation; the dialog handler overwrites it with the pressed
  // button's index.
  ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "zresult"), OptRuntime.zeroObj, context, activation, "zresult");
  Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "alertdialog"),  "addEventListener", context, activation);
  Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(context);
  // the dialog's click handler runs in this activation's scope
  TAB04_jsontest05 dialogClick = new TAB04_jsontest05(activation, context, 5);
  // The new handler instance gets this instance's owner value.
  dialogClick.owner = script.owner;
  // Registers the dialog's click listener before show, so the first button press is handled.
  OptRuntime.call2(addEventListener,  listenerThis,  "click", dialogClick, context, activation);
  // show returns at once; the button choice arrives later in handleDialogClick.
  OptRuntime.callProp0(ScriptRuntime.name(context, activation, "alertdialog"),  "show", context, activation);
  return Undefined.instance;
 } finally { ScriptRuntime.exitActivationFunction(context); } } // end handleRowClick


  /**
   * Handles a button press on the confirm dialog. Its parent scope is the row click's activation,
   * so phonenum, zzstate and zzcity resolve to the values of the tapped row. Pressing "set number"
   * stores that row's phone number under the accessnumberPhoneNumber app property; any other index
   * only logs.
   */
  private static Object
  handleDialogClick(TAB04_jsontest05 script, Context context, Scriptable scope, Scriptable scriptThis, Object[] args)
    { Scriptable parentScope = script.getParentScope();
      if ((args.length < 1)) args = ScriptRuntime.padArguments(args, 1);
      int index = 0;

      Object e = args[index++];

      // bind finds zresult in the row click's activation, so the pressed index replaces the 0 set
      // there.
      ScriptRuntime.setName(ScriptRuntime.bind(context, parentScope, "zresult"),  ScriptRuntime.getObjectProp(e,  "index", context, parentScope), context, parentScope, "zresult");
      ScriptRuntime.setName(ScriptRuntime.bind(context, parentScope, "zphone"),  ScriptRuntime.getObjectProp(e,  "phone", context, parentScope), context, parentScope, "zphone");
      ScriptRuntime.setName(ScriptRuntime.bind(context, parentScope, "zlocation"),  ScriptRuntime.getObjectProp(e,  "title", context, parentScope), context, parentScope, "zlocation");
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  "=====================================================", context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  "========in the dialog event listener ===  start  ====", context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  ScriptRuntime.add("====e.index ===alert dialog  ", ScriptRuntime.name(context, parentScope, "zresult")),  context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  ScriptRuntime.add("====phone number =   ", ScriptRuntime.name(context, parentScope, "phonenum")),  context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  ScriptRuntime.add("====zzstate ======   ", ScriptRuntime.name(context, parentScope, "zzstate")),  context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  ScriptRuntime.add("====zzcity  ======   ", ScriptRuntime.name(context, parentScope, "zzcity")),  context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  ScriptRuntime.add("====zlocation  ===   ", ScriptRuntime.name(context, parentScope, "zlocation")),  context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  "========in the dialog event listener ===  stop  ====", context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  "=====================================================", context, parentScope);
      // shallowEq is JavaScript's strict (===) comparison: the index must be the number 0 or 1, so
      // any other value, or a string, falls to the last branch.
      Object result = ScriptRuntime.name(context, parentScope, "zresult");
      // button 0 is "set number", button 1 is "Cancel"
      if (ScriptRuntime.shallowEq(OptRuntime.zeroObj, result)) {
          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  "========== set changes = true ====================",  context, parentScope);
          // Saves the number from the tapped row, read from the activation's phonenum rather than
          // from the event.
          OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"),  "App", context, parentScope),  "Properties", context, parentScope),  "setString", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  "accessnumberPhoneNumber", ScriptRuntime.name(context, parentScope, "phonenum"), context, parentScope);
      }

      else {
          if (ScriptRuntime.shallowEq(OptRuntime.oneObj, result)) {
              OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  "========== set changes = false ====================",  context, parentScope);
          }

          else {
              OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  "========== set changes = not working ====================",  context, parentScope);
          }

      }

      return Undefined.instance;
}

    /**
     * Builds the top-level script instance with _id 0, so call runs runScript; main and exec start
     * from this form.
     */
    public TAB04_jsontest05()
    { _id = 0;
    }

    /**
     * The first entry with no top call running goes through doTopCall, which sets up the runtime's
     * top call and calls back in here. After that, _id picks the body: 1 to 5 run the matching
     * handler, and 0 or any other value runs runScript.
     */
    @Override
    public final Object call(Context context, Scriptable scope, Scriptable scriptThis, Object[] args)
    { return !ScriptRuntime.hasTopCall(context) ?  ScriptRuntime.doTopCall(this, context, scope, scriptThis, args) : _id == 1 ? handleOnLoad(this, context, scope, scriptThis, args) : _id == 2 ? handleDataStreamProgress(this, context, scope, scriptThis, args) : _id == 3 ? handleXhrError(this, context, scope, scriptThis, args) : _id == 4 ? handleRowClick(this, context, scope, scriptThis, args) : _id == 5 ? handleDialogClick(this, context, scope, scriptThis, args) : runScript(this, context, scope, scriptThis, args); }

    // id selects which of the script's functions this instance runs
    public TAB04_jsontest05(Scriptable scope, Context context, int id)
    { _id = id;
      // Every branch does the same thing: it makes scope the function's parent and sets up its
      // prototype. Ids 1 and any unknown id take the default branch.
      switch(id) {
          case 2:
              initFor2(context, scope);          break;
          case 3:
              initFor3(context, scope);          break;
          case 4:
              initFor4(context, scope);          break;
          case 5:
              initFor5(context, scope);          break;
          default:
              initFor1(context, scope);          break;
      }
    }

    /**
     * Shared setup for ids 1 and any id without its own case.
     */
    private final void initFor1(Context context, Scriptable scope)
    { initScriptFunction(context, scope);
    } 
    /**
     * Setup for the ondatastream handler.
     */
    private final void initFor2(Context context, Scriptable scope)
    { initScriptFunction(context, scope);
    } 
    /**
     * Setup for the onerror handler.
     */
    private final void initFor3(Context context, Scriptable scope)
    { initScriptFunction(context, scope);
    } 
    /**
     * Setup for the row click handler.
     */
    private final void initFor4(Context context, Scriptable scope)
    { initScriptFunction(context, scope);
    } 
    /**
     * Setup for the dialog click handler.
     */
    private final void initFor5(Context context,Scriptable scope)
    { initScriptFunction(context, scope);
    } 

    /**
     * Runs the script from its top level through a fresh instance with _id 0.
     */
    public static void main(String[] args) { TiScriptRunner.main(new TAB04_jsontest05(), args); }


    /**
     * Runs the script with scope as both scope and this, and null arguments; runScript does not
     * read its args.
     */
    @Override
    public final Object exec(Context context, Scriptable scope) { return call(context, scope, scope, null); }


	/**
	 * 0 is the runtime's default language version.
	 */
	@Override
	public int getLanguageVersion() {
		return 0;
	}

	/**
	 * Handlers 2 to 5 each declare one parameter, the event e; the top-level script and the onload
	 * handler take none.
	 */
	@Override
	public int getParamCount() {
		switch (_id) {
			default:
				return 0;
			case 2:
				return 1;
			case 3:
				return 1;
			case 4:
				return 1;
			case 5:
				return 1;
			case 1:
				return 0;
		}
	}

	/**
	 * Total of parameters and variables per body: 25 for the script (indices 0 to 24 below), 10
	 * for the row click (e plus nine locals), 2 for the dialog click.
	 */
	@Override
	public int getParamAndVarCount() {
		switch (_id) {
			default:
				return 25;
			case 2:
				return 1;
			case 3:
				return 1;
			case 4:
				return 10;
			case 5:
				return 2;
			case 1:
				return 0;
		}
	}

	/**
	 * Names by index, matching the counts above. Index 0 and any out-of-range index hit the inner
	 * default, so the script reports "win" and the handlers report "e".
	 */
	@Override
	public String getParamOrVarName(int i) {
		switch (_id) {
			default:
				switch (i) {
					default:
						return "win";
					case 1:
						return "filename";
					case 2:
						return "urlpath";
					case 3:
						return "tempJSON";
					case 4:
						return "f";
					case 5:
						return "AccessNumberOriginal";
					case 6:
						return "AccessNumberInstall";
					case 7:
						return "contents";
					case 8:
						return "networkonline";
					case 9:
						return "alertdialogfff";
					case 10:
						return "tt";
					case 11:
						return "ttl";
					case 12:
						return "ttt";
					case 13:
						return "testjson";
					case 14:
						return "len";
					case 15:
						return "table";
					case 16:
						return "rows";
					case 17:
						return "stateheader";
					case 18:
						return "trphone";
					case 19:
						return "trstate";
					case 20:
						return "trcity";
					case 21:
						return "trtitle";
					case 22:
						return "i";
					case 23:
						return "tr";
					case 24:
						return "TheTable";
				}
			// Ids 2 and 3 have only their event parameter.
			case 2:
				return "e";
			case 3:
				return "e";
			case 4:
				switch (i) {
					default:
						return "e";
					case 1:
						return "index";
					case 2:
						return "row";
					case 3:
						return "rowData";
					case 4:
						return "phonenum";
					case 5:
						return "zzstate";
					case 6:
						return "zzcity";
					case 7:
						return "zztitle";
					case 8:
						return "alertdialog";
					case 9:
						return "zresult";
				}
			// Index 1 of the dialog handler is accessnumberPhoneNumber.
			case 5:
				switch (i) {
					default:
						return "e";
					case 1:
						return "accessnumberPhoneNumber";
				}
			// The onload handler has no parameters or variables to name.
			case 1:
				return null;
		}
	}

	/**
	 * No parameter or variable of any body is declared const.
	 */
	@Override
	public boolean getParamOrVarConst(int i) {

		switch (_id) {
			default:
				switch (i) {
					default:
						return false;
				}
			case 2:
				return false;
			case 3:
				return false;
			case 4:
				switch (i) {
					default:
						return false;
				}
			case 5:
				switch (i) {
					default:
						return false;
				}
			case 1:
				return false;
		}

	}

	/**
	 * Every body reports an empty name, so all of them appear as anonymous functions.
	 */
	@Override
	public String getFunctionName() {
		switch (_id) {
			default:
				return "";
		}
	}
}
