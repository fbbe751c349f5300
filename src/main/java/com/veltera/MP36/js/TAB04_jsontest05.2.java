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
 * One class holds a whole script and its inner functions. Each instance runs one of them, chosen
 * by functionId, and each handler resolves names through the scope it was created in.
 */
public class TAB04_jsontest05 extends NativeFunction implements Script {

    private static Object
    handleOnLoad(TAB04_jsontest05 script, Context context, Scriptable scope, Scriptable scriptThis, Object[] args)
    { Scriptable parentScope = script.getParentScope();
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  "step 3 ===========  IN ONLOAD =====================", context, parentScope);
      // Writes the responseData of the object this handler was called on, not of e, into f.
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "f"),  "write", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  ScriptRuntime.getObjectProp(scriptThis, "responseData", context), context, parentScope);
      return Undefined.instance;
    }

    private static Object
    handleDataStreamProgress(TAB04_jsontest05 script, Context context, Scriptable scope, Scriptable scriptThis, Object[] args)
    { Scriptable parentScope = script.getParentScope();
      // Pads args to one element, so args[0] can always be read. When the event arrives without an
      // argument, e is undefined, and the property read below then throws.
      if ((args.length < 1)) args = ScriptRuntime.padArguments(args, 1);
      int index = 0;

      Object e = args[index++];

      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  ScriptRuntime.add("=======    ONDATASTREAM1 - PROGRESS: ", ScriptRuntime.getObjectProp(e,  "progress", context, parentScope)),  context, parentScope);
      return Undefined.instance;
    }

    private static Object
    handleXhrError(TAB04_jsontest05 script, Context context, Scriptable scope, Scriptable scriptThis, Object[] args)
    { Scriptable parentScope = script.getParentScope();
      // Same padding as in the progress handler, so e is always present even if the error callback
      // gets no argument.
      if ((args.length < 1)) args = ScriptRuntime.padArguments(args, 1);
      int index = 0;

      Object e = args[index++];

      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  ScriptRuntime.add("=======    XHR Error ", ScriptRuntime.getObjectProp(e,  "error", context, parentScope)),  context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  " ---------------------------------------------------------", context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  " --STEP 3 ------there is a problem with the DL URL--------", context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  " ---------------------------------------------------------", context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  "  -----------", context, parentScope);
      // f is resolved by name from the parent scope at call time. Its exists() result is only
      // tested for truthiness, and it only chooses which message is logged.
      if (!ScriptRuntime.toBoolean(OptRuntime.callProp0(ScriptRuntime.name(context, parentScope, "f"),  "exists", context, parentScope))) {
          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  "xxxxxx  step 3---------  the file does not exist xxxxxxxxxx", context, parentScope);
      }

      else {
          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  "------   there is an existing file ------", context, parentScope);
      }

      return Undefined.instance;
    }

    /**
     * Row click handler. It creates its own activation so the names it binds (index, row,
     * phonenum, zzstate, zzcity, zztitle, alertdialog, zresult) stay alive after it returns, for
     * the dialog listener made below.
     */
    private static Object
    handleRowClick(TAB04_jsontest05 script, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    { Scriptable activation = ScriptRuntime.createFunctionActivation(script, script.getParentScope(), args);

      // Must be paired with the exitActivationFunction in the finally block, so the context's
      // activation stack stays balanced even when a property lookup throws.
      ScriptRuntime.enterActivationFunction(context, activation);
      try {
      Object[] emptyParams = ScriptRuntime.emptyArgs;

  // e is looked up by name through the activation, not taken from args directly. Each of these
  // binds stores into the activation so later lookups by name find it.
  ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "index"),  ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "e"),  "index", context, activation), context, activation, "index");
  ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "row"),  ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "e"),  "row", context, activation), context, activation, "row");
  ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "rowData"),  ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "e"),  "rowData", context, activation), context, activation, "rowData");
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
  // The message is built as two concatenations. For example, zztitle "Main" gives "Would you like
  // to make Main   your default access number?". The all-zero int array makes all five literal
  // fields plain properties. phone and location are extra fields on the dialog options, taken from
  // the clicked row's phonenum and zztitle.
  ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "alertdialog"),  OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Titanium"),  "UI", context, activation),  "createAlertDialog", context, activation),  ScriptRuntime.lastStoredScriptable(context),  ScriptRuntime.newObjectLiteral(new Object[]{"title",  "buttonNames",  "message",  "phone", "location"}, new Object[]{"Table View", OptRuntime.newArrayLiteral(new Object[]{"set number",  "Cancel" }, null, 0, context, activation), ScriptRuntime.add((Object) ScriptRuntime.add("Would you like to make ", ScriptRuntime.name(context, activation, "zztitle")), "   your default access number?"), ScriptRuntime.name(context, activation, "phonenum"), ScriptRuntime.name(context, activation, "zztitle")}, new int[]{0, 0, 0, 0, 0}, context, activation), context, activation), context, activation, "alertdialog");
  // zresult is set to 0 here, so it already has a binding in this activation. The dialog
  // listener's assignment to zresult then resolves to this activation.
  ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "zresult"), OptRuntime.zeroObj, context, activation, "zresult");
  Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "alertdialog"),  "addEventListener", context, activation);
  // The receiver must be read right after getPropFunctionAndThis. Any other getPropFunctionAndThis
  // call in between would replace the stored value.
  Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(context);
  // the dialog's click handler runs in this activation's scope
  TAB04_jsontest05 dialogClick = new TAB04_jsontest05(activation, context, 5);
  // The new handler instance gets this instance's scriptDelegate value.
  dialogClick.scriptDelegate = script.scriptDelegate;
  // A new listener object and a new dialog are made on every row click, so a listener only ever
  // sees its own row's values.
  OptRuntime.call2(addEventListener,  listenerThis,  "click", dialogClick, context, activation);
  OptRuntime.callProp0(ScriptRuntime.name(context, activation, "alertdialog"),  "show", context, activation);
  return Undefined.instance;
 } finally { ScriptRuntime.exitActivationFunction(context); } } // end handleRowClick


  /**
   * Dialog button handler. Its parent scope is the row-click activation, so phonenum, zzstate and
   * zzcity here are the values of the row that opened the dialog.
   */
  private static Object
  handleDialogClick(TAB04_jsontest05 script, Context context, Scriptable scope, Scriptable scriptThis, Object[] args)
    { Scriptable parentScope = script.getParentScope();
      if ((args.length < 1)) args = ScriptRuntime.padArguments(args, 1);
      int index = 0;

      Object e = args[index++];

      ScriptRuntime.setName(ScriptRuntime.bind(context, parentScope, "zresult"),  ScriptRuntime.getObjectProp(e,  "index", context, parentScope), context, parentScope, "zresult");
      // zphone and zlocation have no binding in the row-click activation, unlike zresult, so these
      // writes do not land in it.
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
      Object result = ScriptRuntime.name(context, parentScope, "zresult");
      // button 0 is "set number", button 1 is "Cancel"
      if (ScriptRuntime.shallowEq(OptRuntime.zeroObj, result)) {
          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"),  "API", context, parentScope),  "info", context, parentScope),  ScriptRuntime.lastStoredScriptable(context),  "========== set changes = true ====================",  context, parentScope);
          // The stored value is the row's phonenum from the activation, not zphone read from the
          // event. It is written only for button 0.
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

    public TAB04_jsontest05()
    { functionId = 0;
    }

    /**
     * Without an active top-level call, doTopCall enters one and calls back in, so the dispatch
     * below only runs inside it. Ids 1 to 5 pick a handler; 0 from the no-arg constructor, or any
     * other id, falls through to runScript.
     */
    @Override
    public final Object call(Context context, Scriptable scope, Scriptable scriptThis, Object[] args)
    { return !ScriptRuntime.hasTopCall(context) ?  ScriptRuntime.doTopCall(this, context, scope, scriptThis, args) : functionId == 1 ? handleOnLoad(this, context, scope, scriptThis, args) : functionId == 2 ? handleDataStreamProgress(this, context, scope, scriptThis, args) : functionId == 3 ? handleXhrError(this, context, scope, scriptThis, args) : functionId == 4 ? handleRowClick(this, context, scope, scriptThis, args) : functionId == 5 ? handleDialogClick(this, context, scope, scriptThis, args) : runScript(this, context, scope, scriptThis, args); }

    // id selects which of the script's functions this instance runs
    public TAB04_jsontest05(Scriptable scope, Context context, int id)
    { functionId = id;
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

    private final void initFor1(Context context, Scriptable scope)
    { initScriptFunction(context, scope);
    } 
    private final void initFor2(Context context, Scriptable scope)
    { initScriptFunction(context, scope);
    } 
    private final void initFor3(Context context, Scriptable scope)
    { initScriptFunction(context, scope);
    } 
    private final void initFor4(Context context, Scriptable scope)
    { initScriptFunction(context, scope);
    } 
    private final void initFor5(Context context,Scriptable scope)
    { initScriptFunction(context, scope);
    } 

    /**
     * Runs the script from its top level through a fresh instance with functionId 0.
     */
    public static void main(String[] args) { TiScriptRunner.main(new TAB04_jsontest05(), args); }

    private int functionId;
    private TAB04_jsontest05 scriptDelegate;  

    @Override
    public final Object exec(Context context, Scriptable scope) { return call(context, scope, scope, null); }
}
