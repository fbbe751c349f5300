/*
 * Implements a script and two functions in one NativeFunction class, with functionId choosing
 * which body call runs: 0 for the script, 1 for isIPhone3_2_Plus, 2 for isiOS4Plus. Running the
 * script, through exec or main, reaches callScript, which builds instances with ids 1 and 2 and
 * initialises each in the scope. Each function reads Titanium.Platform.name and returns true only
 * on "iPhone OS" when Titanium.Platform.version, split on dots and parsed, passes its threshold.
 * The metadata getters switch on the same id, so each instance reports its own name and variable
 * names.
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

public class vyinclude_version
	extends NativeFunction
	implements Script
{

	/**
	 * Major-version thresholds: 3 for the 3.2-plus check and 4 for the iOS 4 check.
	 */
	private static Integer _k0 = new Integer(3);
	private static Integer _k1 = new Integer(4);

	/**
	 * Looks up Titanium through the function's parent scope rather than the call scope, then logs
	 * the split version through Titanium.API.info before parsing it.
	 */
	private static Object callIsIPhone3_2_Plus(vyinclude_version func, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)  {
		Scriptable parentScope = func.getParentScope();
		 if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "Platform", cx, parentScope), "name", cx, parentScope), "iPhone OS")) {
				// lastStoredScriptable supplies the this-object stored by getPropFunctionAndThis,
				// so split runs on the version string with "." as its argument.
				Object version = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "Platform", cx, parentScope), "version", cx, parentScope), "split", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ".", cx, parentScope);
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("--------- version is: ", version), cx, parentScope);
				// parseInt gets one argument; for version "3.2.1", major is 3 and minor is 2.
				Object major = OptRuntime.callName(new Object[]{ScriptRuntime.getObjectElem(version, OptRuntime.zeroObj, cx, parentScope)}, "parseInt", cx, parentScope);
				Object minor = OptRuntime.callName(new Object[]{ScriptRuntime.getObjectElem(version, OptRuntime.oneObj, cx, parentScope)}, "parseInt", cx, parentScope);
				
				// true for versions above 3.1
				if (ScriptRuntime.cmp_LT(_k0, major) || ScriptRuntime.eq(major, _k0) && ScriptRuntime.cmp_LT(OptRuntime.oneObj, minor)) {
						return Boolean.TRUE;
					}
				} 
				
		// Reached for any other platform name and for iPhone OS versions at or below 3.1.
		return Boolean.FALSE;
	}

	private static Object callIsiOS4Plus(vyinclude_version func, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)  {
		Scriptable parentScope = func.getParentScope();
		 if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "Platform", cx, parentScope), "name", cx, parentScope), "iPhone OS")) {
				// Only the first dot-separated part is parsed; "4.0" gives 4.
				Object major = OptRuntime.callName(new Object[]{ScriptRuntime.getObjectElem(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "Platform", cx, parentScope), "version", cx, parentScope), "split", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ".", cx, parentScope), OptRuntime.zeroObj, cx, parentScope)}, "parseInt", cx, parentScope);
				
				// 4 <= major: "3.2" gives false and "5.1" gives true, while a NaN major gives
				// false.
				if (ScriptRuntime.cmp_LE(_k1, major)) {
						return Boolean.TRUE;
					}
				} 
				
		return Boolean.FALSE;
	}

	/**
	 * Creates the two function instances in order, id 1 then id 2, each linked back to this script
	 * instance through parentFunction.
	 */
	private static Object callScript(vyinclude_version func, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)  {
		ScriptRuntime.initScript(func, thisObj, cx, scope, false);
		vyinclude_version fn;
		fn = new vyinclude_version(scope, cx, 1);
		fn.parentFunction = func;
		OptRuntime.initFunction(fn, 1, scope, cx);
		
		fn = new vyinclude_version(scope, cx, 2);
		fn.parentFunction = func;
		OptRuntime.initFunction(fn, 1, scope, cx);
		
		return Undefined.instance;
	}


	/**
	 * Set only on function instances created by callScript; it stays null on the script instance.
	 */
	private vyinclude_version parentFunction;
	/**
	 * 1 and 2 select the two functions; 0 and any other value fall into the default branches and
	 * act as the script.
	 */
	private int functionId;

	/**
	 * Builds the script instance with id 0; its scope is set up later, when callScript runs
	 * initScript.
	 */
	public vyinclude_version() {
		functionId=0;
	}

	/**
	 * Every id other than 2 takes _initDefault, and both paths call initScriptFunction the same
	 * way.
	 */
	public vyinclude_version(Scriptable scope, Context cx, int id) {
		functionId = id;
		switch (id) {
		default:
			_initDefault(cx, scope);
			break;
		case 2:
			_initSecond(cx, scope);
			break;
		}
	}

	private final void _initDefault(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}
	private final void _initSecond(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	public static void main(String args[]) {
		TiScriptRunner.main(new vyinclude_version(), args);
	}

    // dispatches to the script body or one of its functions by id
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
	  Object result;
      // Without an active top call, doTopCall sets one up and calls back into this method, so the
      // switch runs on that second pass.
      if (!ScriptRuntime.hasTopCall(cx)) {
          result = ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
      } else {
		switch (functionId) {
		default:
			result = callScript (this, cx, scope, thisObj, args);
			break;
		case 1:
			result = callIsIPhone3_2_Plus (this, cx, scope, thisObj, args);
			break;
		case 2:
			result = callIsiOS4Plus (this, cx, scope, thisObj, args);
			break;
		}
      }
	  return result;
    }

    public final Object exec(Context cx, Scriptable scope) {
        // Runs the script with the scope serving as both scope and this-object, and with no
        // arguments.
        return call(cx, scope, scope, null);
    }

    public String getEncodedSource() {
		String result = "";
		switch (functionId) {
		default:
			result = result.substring(0, 501);
			break;
		case 1:
			result = result.substring(1, 311);
			break;
		case 2:
			result = result.substring(313, 499);
			break;
		}
		return result;
    }

    /**
     * The script instance reports an empty name; the two functions report the names they are
     * initialised under.
     */
    public String getFunctionName() {
		String result = "";
		switch (functionId) {
		default:
			result = "";
			break;
		case 1:
			result = "isIPhone3_2_Plus";
			break;
		case 2:
			result = "isiOS4Plus";
			break;
		}
		return result;
    }

    public int getLanguageVersion() {
	  return 0;
    }

	/**
	 * These counts match getParamOrVarName: the script has 2 slots (its two function names), id 1
	 * has 3 (version, major, minor) and id 2 has 2 (version, major).
	 */
	public int getParamAndVarCount() {
		return (functionId == 0)?2:((functionId == 1)?3:2);
	}

    /**
     * Neither function declares parameters, since both read only local variables, so every id
     * reports 0.
     */
    public int getParamCount() {
	  switch (functionId) {
	  default:
		  return 0;
	  }
    }

    /**
     * Every slot of every id is reported as non-const.
     */
    public boolean getParamOrVarConst(int i) {
	  switch (functionId) {
	  case 1:
		  switch (i) {
		  default:
			  return false;
		  }
	  case 2:
		  switch (i) {
		  default:
			  return false;
		  }
	  default:
		  switch (i) {
		  default:
			  return false;
		  }
	  }
    }

    /**
     * Index 0 falls to the default branch. For id 1 that gives 0 version, 1 major, 2 minor; for
     * the script it gives 0 isIPhone3_2_Plus and 1 isiOS4Plus.
     */
    public String getParamOrVarName(int i) {
	  switch (functionId) {
	  case 1:
		  switch (i) {
		  case 1:
			  return "major";
		  case 2:
			  return "minor";
		  default:
			  return "version";
		  }
	  case 2:
		  switch (i) {
		  case 1:
			  return "major";
		  default:
			  return "version";
		  }
	  default:
		  switch (i) {
		  case 1:
			  return "isiOS4Plus";
		  default:
			  return "isIPhone3_2_Plus";
		  }
	  }
    }
}
