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
 * One class stands for the script body and each of its nested functions. The _id field decides
 * which body an instance runs.
 */
public class TAB02_tab02 extends NativeFunction
    implements Script
{

    // Dial button click: strips non-digits from the entered number and opens a tel: URL.
    private static Object _c_anonymous_14(TAB02_tab02 func, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = func.getParentScope();
        Object tmp0 = ScriptRuntime.name(cx, parentScope, "Ti");
        Object tmp1 = ScriptRuntime.getObjectProp(tmp0, "API", cx, parentScope);
        Callable fn = ScriptRuntime.getPropFunctionAndThis(tmp1, "info", cx, parentScope);
        // The receiver for info() is only available right after getPropFunctionAndThis, so it must
        // be read here, before any other property lookup replaces it.
        Scriptable callThis = ScriptRuntime.lastStoredScriptable(cx);
        tmp0 = "-----clicked DIAL";
        OptRuntime.call1(fn, callThis, tmp0, cx, parentScope);
        tmp0 = ScriptRuntime.name(cx, parentScope, "diallabel");
        tmp1 = ScriptRuntime.getObjectProp(tmp0, "text", cx, parentScope);
        tmp0 = ScriptRuntime.getObjectProp(tmp1, "length", cx, parentScope);
        tmp1 = OptRuntime.zeroObj;
        // This only proceeds when the label text has at least one character, so an empty label
        // logs the click and dials nothing.
        if(ScriptRuntime.cmp_LT(tmp1, tmp0))
        {
            // The binding is resolved before the value is computed, so the assignment goes to
            // whatever scope already holds phoneNumber.
            Scriptable bound = ScriptRuntime.bind(cx, parentScope, "phoneNumber");
            tmp0 = ScriptRuntime.name(cx, parentScope, "diallabel");
            tmp0 = ScriptRuntime.getObjectProp(tmp0, "text", cx, parentScope);
            ScriptRuntime.setName(bound, tmp0, cx, parentScope, "phoneNumber");
            tmp0 = ScriptRuntime.name(cx, parentScope, "Ti");
            tmp1 = ScriptRuntime.getObjectProp(tmp0, "API", cx, parentScope);
            fn = ScriptRuntime.getPropFunctionAndThis(tmp1, "info", cx, parentScope);
            callThis = ScriptRuntime.lastStoredScriptable(cx);
            tmp0 = ScriptRuntime.name(cx, parentScope, "accessnumberPhoneNumber");
            tmp0 = ScriptRuntime.add("yyyyyy   the number to dial:", tmp0);
            tmp0 = ScriptRuntime.add(tmp0, ",");
            tmp1 = ScriptRuntime.name(cx, parentScope, "phoneNumber");
            tmp0 = ScriptRuntime.add(tmp0, tmp1, cx);
            OptRuntime.call1(fn, callThis, tmp0, cx, parentScope);
            bound = ScriptRuntime.bind(cx, parentScope, "phoneNumber");
            tmp0 = ScriptRuntime.name(cx, parentScope, "phoneNumber");
            fn = ScriptRuntime.getPropFunctionAndThis(tmp0, "replace", cx, parentScope);
            callThis = ScriptRuntime.lastStoredScriptable(cx);
            // The global non-digit pattern removes every non-digit character, e.g. "(555)
            // 123-4567" becomes "5551234567". This relies on _re being filled in by _i14.
            tmp1 = OptRuntime.call2(fn, callThis, func._re[0], "", cx, parentScope);
            ScriptRuntime.setName(bound, tmp1, cx, parentScope, "phoneNumber");
            tmp1 = ScriptRuntime.name(cx, parentScope, "Ti");
            tmp0 = ScriptRuntime.getObjectProp(tmp1, "API", cx, parentScope);
            fn = ScriptRuntime.getPropFunctionAndThis(tmp0, "info", cx, parentScope);
            callThis = ScriptRuntime.lastStoredScriptable(cx);
            tmp1 = ScriptRuntime.name(cx, parentScope, "phoneNumber");
            tmp1 = ScriptRuntime.add("--- the cleaned phonenumberselected =", tmp1);
            OptRuntime.call1(fn, callThis, tmp1, cx, parentScope);
            tmp1 = ScriptRuntime.name(cx, parentScope, "Ti");
            tmp0 = ScriptRuntime.getObjectProp(tmp1, "API", cx, parentScope);
            fn = ScriptRuntime.getPropFunctionAndThis(tmp0, "info", cx, parentScope);
            callThis = ScriptRuntime.lastStoredScriptable(cx);
            tmp0 = ScriptRuntime.name(cx, parentScope, "accessnumberPhoneNumber");
            tmp0 = ScriptRuntime.add("xxxxxx   the number to dial:", tmp0);
            tmp0 = ScriptRuntime.add(tmp0, ",");
            tmp1 = ScriptRuntime.name(cx, parentScope, "phoneNumber");
            tmp0 = ScriptRuntime.add(tmp0, tmp1, cx);
            OptRuntime.call1(fn, callThis, tmp0, cx, parentScope);
            tmp1 = ScriptRuntime.name(cx, parentScope, "Titanium");
            tmp0 = ScriptRuntime.getObjectProp(tmp1, "Platform", cx, parentScope);
            tmp1 = ScriptRuntime.getObjectProp(tmp0, "name", cx, parentScope);
            tmp0 = "iPhone OS";
            // The dial string joins the access number and the cleaned number with a separator that
            // depends on the platform. On iPhone OS it is a comma, e.g. access "18005550100" and
            // number "5551234567" give "tel:18005550100,5551234567". Any other platform name
            // matches neither branch, so nothing is dialled.
            if(ScriptRuntime.eq(tmp1, tmp0))
            {
                tmp1 = ScriptRuntime.name(cx, parentScope, "Titanium");
                tmp0 = ScriptRuntime.getObjectProp(tmp1, "Platform", cx, parentScope);
                fn = ScriptRuntime.getPropFunctionAndThis(tmp0, "openURL", cx, parentScope);
                callThis = ScriptRuntime.lastStoredScriptable(cx);
                tmp1 = ScriptRuntime.name(cx, parentScope, "accessnumberPhoneNumber");
                tmp1 = ScriptRuntime.add("tel:", tmp1);
                tmp1 = ScriptRuntime.add(tmp1, ",");
                tmp0 = ScriptRuntime.name(cx, parentScope, "phoneNumber");
                tmp1 = ScriptRuntime.add(tmp1, tmp0, cx);
                OptRuntime.call1(fn, callThis, tmp1, cx, parentScope);
            }
            tmp1 = ScriptRuntime.name(cx, parentScope, "Ti");
            tmp0 = ScriptRuntime.getObjectProp(tmp1, "Platform", cx, parentScope);
            tmp1 = ScriptRuntime.getObjectProp(tmp0, "name", cx, parentScope);
            tmp0 = "android";
            if(ScriptRuntime.eq(tmp1, tmp0))
            {
                tmp1 = ScriptRuntime.name(cx, parentScope, "Ti");
                tmp0 = ScriptRuntime.getObjectProp(tmp1, "API", cx, parentScope);
                fn = ScriptRuntime.getPropFunctionAndThis(tmp0, "info", cx, parentScope);
                callThis = ScriptRuntime.lastStoredScriptable(cx);
                tmp1 = "++++++++++++++about to dial the android phne";
                OptRuntime.call1(fn, callThis, tmp1, cx, parentScope);
                tmp1 = ScriptRuntime.name(cx, parentScope, "Titanium");
                tmp0 = ScriptRuntime.getObjectProp(tmp1, "Platform", cx, parentScope);
                fn = ScriptRuntime.getPropFunctionAndThis(tmp0, "openURL", cx, parentScope);
                callThis = ScriptRuntime.lastStoredScriptable(cx);
                tmp1 = ScriptRuntime.name(cx, parentScope, "accessnumberPhoneNumber");
                tmp1 = ScriptRuntime.add("tel:", tmp1);
                // On Android the separator is "p" instead of a comma, giving
                // "tel:18005550100p5551234567" for the same inputs.
                tmp1 = ScriptRuntime.add(tmp1, "p");
                tmp0 = ScriptRuntime.name(cx, parentScope, "phoneNumber");
                tmp1 = ScriptRuntime.add(tmp1, tmp0, cx);
                OptRuntime.call1(fn, callThis, tmp1, cx, parentScope);
            }
        }
        return Undefined.instance;
    }

    // Delete button click: removes the last character of the dial label's text.
    private static Object _c_anonymous_15(TAB02_tab02 func, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = func.getParentScope();
        Object tmp0 = ScriptRuntime.name(cx, parentScope, "Ti");
        Object tmp1 = ScriptRuntime.getObjectProp(tmp0, "API", cx, parentScope);
        Callable fn = ScriptRuntime.getPropFunctionAndThis(tmp1, "info", cx, parentScope);
        Scriptable callThis = ScriptRuntime.lastStoredScriptable(cx);
        tmp0 = "-----clicked DELETE";
        OptRuntime.call1(fn, callThis, tmp0, cx, parentScope);
        tmp0 = ScriptRuntime.name(cx, parentScope, "diallabel");
        tmp1 = ScriptRuntime.getObjectProp(tmp0, "text", cx, parentScope);
        tmp0 = ScriptRuntime.getObjectProp(tmp1, "length", cx, parentScope);
        tmp1 = OptRuntime.zeroObj;
        // The guard ensures the length is at least 1, so the substr length below is never
        // negative.
        if(ScriptRuntime.cmp_LT(tmp1, tmp0))
        {
            tmp1 = ScriptRuntime.name(cx, parentScope, "diallabel");
            tmp0 = ScriptRuntime.name(cx, parentScope, "diallabel");
            tmp0 = ScriptRuntime.getObjectProp(tmp0, "text", cx, parentScope);
            fn = ScriptRuntime.getPropFunctionAndThis(tmp0, "substr", cx, parentScope);
            callThis = ScriptRuntime.lastStoredScriptable(cx);
            tmp0 = ScriptRuntime.name(cx, parentScope, "diallabel");
            tmp0 = ScriptRuntime.getObjectProp(tmp0, "text", cx, parentScope);
            tmp0 = ScriptRuntime.getObjectProp(tmp0, "length", cx, parentScope);
            // The length is converted to a double for the subtraction, e.g. length 4 gives
            // substr(0, 3), so "5551" becomes "555".
            double newLength = ScriptRuntime.toNumber(tmp0);
            tmp0 = OptRuntime.oneObj;
            double one = ScriptRuntime.toNumber(tmp0);
            newLength -= one;
            tmp0 = OptRuntime.wrapDouble(newLength);
            tmp0 = OptRuntime.call2(fn, callThis, OptRuntime.zeroObj, tmp0, cx, parentScope);
            ScriptRuntime.setObjectProp(tmp1, "text", tmp0, cx);
        }
        return Undefined.instance;
    }

    public TAB02_tab02()
    {
        // Id 0 is the script body, which call() reaches through its default branch.
        _id = 0;
    }

    /**
     * The methodId picks the initializer and, through _id, the body that call() runs. An unknown
     * id initializes like id 1, but call() would still dispatch on the raw id.
     */
    public TAB02_tab02(Scriptable scope, Context cx, int methodId)
    {
        _id = methodId;
        switch(methodId)
        {
        case 2:
            _i2(cx, scope);
            break;

        case 3:
            _i3(cx, scope);
            break;

        case 4:
            _i4(cx, scope);
            break;

        case 5:
            _i5(cx, scope);
            break;

        case 6:
            _i6(cx, scope);
            break;

        case 7:
            _i7(cx, scope);
            break;

        case 8:
            _i8(cx, scope);
            break;

        case 9:
            _i9(cx, scope);
            break;

        case 10:
            _i10(cx, scope);
            break;

        case 11:
            _i11(cx, scope);
            break;

        case 12:
            _i12(cx, scope);
            break;

        case 13:
            _i13(cx, scope);
            break;

        case 14:
            _i14(cx, scope);
            break;

        case 15:
            _i15(cx, scope);
            break;

        case 1:
        default:
            _i1(cx, scope);
            break;
        }
    }

    /**
     * This compiles the patterns once per class load, under the class lock. Every instance then
     * shares the compiled objects, and the _reInitDone flag stops later instances from recompiling
     * them.
     */
    private static synchronized void _reInit(RegExpProxy regExpProc, Context cx)
    {
        if(!_reInitDone)
        {
            _re0_0 = regExpProc.compileRegExp(cx, "\\D", "g");
            _re14_0 = regExpProc.compileRegExp(cx, "\\D", "g");
            _reInitDone = true;
        }
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // When no top-level call is active, the call is sent through doTopCall so the runtime can
        // set one up before the body runs.
        if(!ScriptRuntime.hasTopCall(cx))
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        switch(_id)
        {
        case 1:
            return _c_anonymous_1(this, cx, scope, thisObj, args);

        case 2:
            return _c_anonymous_2(this, cx, scope, thisObj, args);

        case 3:
            return _c_anonymous_3(this, cx, scope, thisObj, args);

        case 4:
            return _c_anonymous_4(this, cx, scope, thisObj, args);

        case 5:
            return _c_anonymous_5(this, cx, scope, thisObj, args);

        case 6:
            return _c_anonymous_6(this, cx, scope, thisObj, args);

        case 7:
            return _c_anonymous_7(this, cx, scope, thisObj, args);

        case 8:
            return _c_anonymous_8(this, cx, scope, thisObj, args);

        case 9:
            return _c_anonymous_9(this, cx, scope, thisObj, args);

        case 10:
            return _c_anonymous_10(this, cx, scope, thisObj, args);

        case 11:
            return _c_anonymous_11(this, cx, scope, thisObj, args);

        case 12:
            return _c_anonymous_12(this, cx, scope, thisObj, args);

        case 13:
            return _c_anonymous_13(this, cx, scope, thisObj, args);

        case 14:
            return _c_anonymous_14(this, cx, scope, thisObj, args);

        case 15:
            return _c_anonymous_15(this, cx, scope, thisObj, args);

        default:
            return _c_script_0(this, cx, scope, thisObj, args);
        }
    }

    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        // When run as a script, the scope also serves as this, and no arguments are passed.
        return call(cx, scope, scope, null);
    }

    public static void main(String args[])
    {
        TiScriptRunner.main(new TAB02_tab02(), args);
    }

    private final void _i1(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void _i10(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void _i11(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void _i12(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void _i13(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void _i14(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
        RegExpProxy regExpProc = ScriptRuntime.checkRegExpProxy(cx);
        _reInit(regExpProc, cx);
        // Each id-14 instance wraps the shared compiled pattern in a RegExp object for its own
        // scope. Only this initializer sets _re, so other instances keep it null.
        _re = (new Object[] {
            regExpProc.wrapRegExp(cx, scope, _re14_0)
        });
    }

    private final void _i15(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void _i2(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void _i3(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void _i4(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void _i5(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void _i6(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void _i7(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void _i8(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void _i9(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    /**
     * These static patterns are shared by all instances and written only inside _reInit.
     */
    private static Object _re0_0;
    private static Object _re14_0;
    private static boolean _reInitDone;
    private Object _re[];
    private int _id;
}
