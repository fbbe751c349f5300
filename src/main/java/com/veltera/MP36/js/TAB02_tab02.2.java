package com.veltera.MP36.js;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

// Handlers that append a key symbol to the dial label and log the click.
public class TAB02_tab02 extends NativeFunction implements Script {

/**
 * Appends "1" to diallabel.text, then logs the click through Ti.API.info. The other key handlers
 * in this class take the same two steps with their own symbol.
 */
private static Object _c_number1_click(TAB02_tab02 thisObj, Context cx, Scriptable _lcl_this, Scriptable calleeScope, Object[] _vars)
{
	Scriptable _incr;
	// Names are resolved from the scope the function object was created in, not from the call's
	// this or calleeScope. The handler therefore reaches the same diallabel and Ti however it is
	// invoked.
	_incr = (thisObj.getParentScope());
	// The read and the write each look up diallabel afresh. add follows JavaScript +, so a string
	// operand makes it concatenate: text "55" becomes "551", and an undefined text gives
	// "undefined1". An unbound diallabel throws a ReferenceError here, before anything is logged.
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", cx, _incr), "1"), cx);
	// getPropFunctionAndThis stores Ti.API in the context, and lastStoredScriptable reads it back
	// as the call's this. Java evaluates arguments left to right, so these two must stay in this
	// order with no other property-function lookup between them.
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "Ti"), "API", cx, _incr), "info", cx, _incr), ScriptRuntime.lastStoredScriptable(cx), "-----clicked 1", cx, _incr);
	// The handler yields no value, like a JavaScript function without a return statement.
	return Undefined.instance;
}
private static Object _c_number2_click(TAB02_tab02 thisObj, Context cx, Scriptable _lcl_this, Scriptable calleeScope, Object[] _vars)
{
	Scriptable _incr;
	_incr = (thisObj.getParentScope());
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", cx, _incr), "2"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "Ti"), "API", cx, _incr), "info", cx, _incr), ScriptRuntime.lastStoredScriptable(cx), "-----clicked 2", cx, _incr);
	return Undefined.instance;
}
private static Object _c_number3_click(TAB02_tab02 thisObj, Context cx, Scriptable _lcl_this, Scriptable calleeScope, Object[] _vars)
{
	Scriptable _incr;
	_incr = (thisObj.getParentScope());
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", cx, _incr), "3"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "Ti"), "API", cx, _incr), "info", cx, _incr), ScriptRuntime.lastStoredScriptable(cx), "-----clicked 3", cx, _incr);
	return Undefined.instance;
}
private static Object _c_number4_click(TAB02_tab02 thisObj, Context cx, Scriptable _lcl_this, Scriptable calleeScope, Object[] _vars)
{
	Scriptable _incr;
	_incr = (thisObj.getParentScope());
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", cx, _incr), "4"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "Ti"), "API", cx, _incr), "info", cx, _incr), ScriptRuntime.lastStoredScriptable(cx), "-----clicked 4", cx, _incr);
	return Undefined.instance;
}
private static Object _c_number5_click(TAB02_tab02 thisObj, Context cx, Scriptable _lcl_this, Scriptable calleeScope, Object[] _vars)
{
	Scriptable _incr;
	_incr = (thisObj.getParentScope());
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", cx, _incr), "5"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "Ti"), "API", cx, _incr), "info", cx, _incr), ScriptRuntime.lastStoredScriptable(cx), "-----clicked 5", cx, _incr);
	return Undefined.instance;
}
private static Object _c_number6_click(TAB02_tab02 thisObj, Context cx, Scriptable _lcl_this, Scriptable calleeScope, Object[] _vars)
{
	Scriptable _incr;
	_incr = (thisObj.getParentScope());
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", cx, _incr), "6"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "Ti"), "API", cx, _incr), "info", cx, _incr), ScriptRuntime.lastStoredScriptable(cx), "-----clicked 6", cx, _incr);
	return Undefined.instance;
}
private static Object _c_number7_click(TAB02_tab02 thisObj, Context cx, Scriptable _lcl_this, Scriptable calleeScope, Object[] _vars)
{
	Scriptable _incr;
	_incr = (thisObj.getParentScope());
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", cx, _incr), "7"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "Ti"), "API", cx, _incr), "info", cx, _incr), ScriptRuntime.lastStoredScriptable(cx), "-----clicked 7", cx, _incr);
	return Undefined.instance;
}
private static Object _c_number8_click(TAB02_tab02 thisObj, Context cx, Scriptable _lcl_this, Scriptable calleeScope, Object[] _vars)
{
	Scriptable _incr;
	_incr = (thisObj.getParentScope());
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", cx, _incr), "8"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "Ti"), "API", cx, _incr), "info", cx, _incr), ScriptRuntime.lastStoredScriptable(cx), "-----clicked 8", cx, _incr);
	return Undefined.instance;
}
private static Object _c_number9_click(TAB02_tab02 thisObj, Context cx, Scriptable _lcl_this, Scriptable calleeScope, Object[] _vars)
{
	Scriptable _incr;
	_incr = (thisObj.getParentScope());
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", cx, _incr), "9"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "Ti"), "API", cx, _incr), "info", cx, _incr), ScriptRuntime.lastStoredScriptable(cx), "-----clicked 9", cx, _incr);
	return Undefined.instance;
}
private static Object _c_number0_click(TAB02_tab02 thisObj, Context cx, Scriptable _lcl_this, Scriptable calleeScope, Object[] _vars)
{
	Scriptable _incr;
	_incr = (thisObj.getParentScope());
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", cx, _incr), "0"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "Ti"), "API", cx, _incr), "info", cx, _incr), ScriptRuntime.lastStoredScriptable(cx), "-----clicked 0", cx, _incr);
	return Undefined.instance;
}
/**
 * "#" goes into the label as a plain character, so the label can mix digits and symbols.
 */
private static Object _c_hash_click(TAB02_tab02 thisObj, Context cx, Scriptable _lcl_this, Scriptable calleeScope, Object[] _vars)
{
	Scriptable _incr;
	_incr = (thisObj.getParentScope());
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", cx, _incr), "#"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "Ti"), "API", cx, _incr), "info", cx, _incr), ScriptRuntime.lastStoredScriptable(cx), "-----clicked #", cx, _incr);
	return Undefined.instance;
}
/**
 * "*" is appended the same way as "#", with no special meaning attached.
 */
private static Object _c_star_click(TAB02_tab02 thisObj, Context cx, Scriptable _lcl_this, Scriptable calleeScope, Object[] _vars)
{
	Scriptable _incr;
	_incr = (thisObj.getParentScope());
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "diallabel"), "text", cx, _incr), "*"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "Ti"), "API", cx, _incr), "info", cx, _incr), ScriptRuntime.lastStoredScriptable(cx), "-----clicked *", cx, _incr);
	return Undefined.instance;
}
/**
 * This handler logs only and leaves the label text unchanged.
 */
private static Object _c_favbutton_click(TAB02_tab02 thisObj, Context cx, Scriptable _lcl_this, Scriptable calleeScope, Object[] _vars)
{
	Scriptable _incr;
	_incr = (thisObj.getParentScope());
	// The this value for info must be fetched right after getPropFunctionAndThis, as in the key
	// handlers.
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _incr, "Ti"), "API", cx, _incr), "info", cx, _incr), ScriptRuntime.lastStoredScriptable(cx), "-----clicked FAVS", cx, _incr);
	return Undefined.instance;
}
}
