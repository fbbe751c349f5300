/*
 * Builds a phone dial pad screen in a Titanium window by running as a Rhino script, and the same
 * class also serves as each of the pad's fifteen click handlers, told apart by the int _id. The
 * no-argument instance (_id 0) runs runScript, which declares the script's 39 variables through
 * initScript, computes a key grid from the screen width and fixed pixel sizes, creates the label
 * and buttons, and attaches handler instances with ids 1 to 15. Each handler resolves names such
 * as diallabel through its parent scope, so the digit keys append to, the delete key trims, and
 * the dial key reads one label text shared through that scope. A compiled non-digit pattern is
 * built once into static fields by _reInit and wrapped where needed: by runScript to clean the
 * stored access number, and through the id 14 handler's _re array to clean the entered number
 * before a tel: URL is opened.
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

/**
 * A Rhino NativeFunction that is also a Script: exec runs the top-level body, while call
 * dispatches on _id so one class stands for both the script and every handler function. An _id of
 * 0 (or any value outside 1 to 15) means the script; ids 1 to 15 each name one click handler.
 */
public class TAB02_tab02 extends NativeFunction implements Script
{

    /**
     * Set by runScript on every handler instance to the top-level script instance that registered
     * it; the top-level instance itself leaves it null.
     */
    private com.veltera.MP36.js.TAB02_tab02 parentScript;

    /**
     * Layout constants shared by every instance, boxed as Integer so they can be handed straight
     * to ScriptRuntime as JavaScript number values. Only labelLeft gets its value in this
     * declaration (100); the rest start null and are filled by the static block below, which runs
     * after this initializer in textual order and before any instance can exist.
     */
    private static Integer screenGutter, buttonSpacing,
            columnCount, buttonHeight, row1Top, topLineHeight, labelHeight, labelFontSize, labelTop, labelLeft = new Integer(100);
    /**
     * Fixed pixel sizes read by runScript: edge gutters, spacing between keys, the divisor for key
     * width, the key height, the first row's top, the top line's height, and the size, font and
     * position of the labels. Changing columnCount changes butwidth only; the three column
     * positions c1 to c3 are computed separately.
     */
    static
    {
        screenGutter = new Integer(20);
        buttonSpacing = new Integer(10);
        // Divisor applied to butwidthstart, so each key gets about a third of the width left after
        // gutters and spacing.
        columnCount = new Integer(3);
        buttonHeight = new Integer(42);
        // Top of the first key row; each further row sits butheight plus butspace lower, so the
        // rows start at 120, 172, 224, 276 and 328.
        row1Top = new Integer(120);
        topLineHeight = new Integer(50);
        // Used both as the height of the two platform size labels and as an amount subtracted from
        // the dial label's width.
        labelHeight = new Integer(30);
        labelFontSize = new Integer(16);
        // Top of both platform size labels: the fifth key row starts at 328 and is 42 tall, so it
        // ends exactly at 370.
        labelTop = new Integer(370);
    }

    // Top-level script body: lays out the dial pad and registers the click handlers.
    private static Object runScript(com.veltera.MP36.js.TAB02_tab02 script, Context cx, Scriptable scope, Scriptable thisObj, Object[] argv)
    {
        // Holds the RegExp objects this run of the script uses; only slot 0 is filled, for the
        // replace that cleans accessnumberPhoneNumber.
        Object[] theRegExps = new Object[1];
        // checkRegExpProxy returns the context's regular-expression support and fails if the
        // context has none, so no pattern can be compiled or wrapped without it.
        final RegExpProxy regExpProxy = ScriptRuntime.checkRegExpProxy(cx);
        // The shared compiled pattern in _re0_0 is built here, guarded by _reInitDone. This must
        // happen before wrapRegExp reads _re0_0 on the next line.
        _reInit(regExpProxy, cx);
        // wrapRegExp makes a JavaScript RegExp object in this scope from the compiled pattern held
        // in the static field; the compiled pattern is built once, while a new wrapper is made on
        // each run.
        theRegExps[0] = regExpProxy.wrapRegExp(cx, scope, _re0_0);
            // initScript declares, in scope and only where absent, every variable reported by
            // getParamAndVarCount and getParamOrVarName (39 names, win at index 0), so each bind
            // below finds a holder before setName stores into it.
            ScriptRuntime.initScript(script, thisObj, cx, scope, false);
            // Each bind and setName pair below is a plain var assignment: bind locates the scope
            // object holding the name and setName writes the value there. Every name assigned in
            // this body is in the variable table. win is the current Titanium window that the keys
            // are added to.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "win");
            // screenwidth drives every horizontal size below; if the platform gives a non-numeric
            // value, toNumber turns it into NaN and all derived widths and positions become NaN
            // too.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "screenwidth"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "displayCaps", cx, scope), "platformWidth", cx, scope), cx, scope, "screenwidth");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "screenheight"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "displayCaps", cx, scope), "platformHeight", cx, scope), cx, scope, "screenheight");
            // screengutters and butspace copy the static 20 and 10 into script variables so the
            // later arithmetic reads them by name.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "screengutters"), screenGutter, cx, scope, "screengutters");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "butspace"), buttonSpacing, cx, scope, "butspace");
            // Width left for the three keys: screenwidth minus two gutters and two spaces. With
            // screenwidth 320: 320 - 20 - 20 - 10 - 10 = 260. The subtraction is done in doubles,
            // so a fractional screen width keeps its fraction here.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "butwidthstart"), OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "screenwidth")) - ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "screengutters")) - ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "screengutters")) - ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "butspace")) - ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "butspace"))), cx, scope, "butwidthstart");
            // getPropFunctionAndThis stores the object the function was read from, and
            // lastStoredScriptable, evaluated next as the call's second argument, takes it back as
            // the call's this; Java evaluates arguments left to right, so no other lookup can
            // replace it in between. The message is the fixed marker text only.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "-----butwidthstart = ", cx, scope);
            // For a 320-wide screen, Math.round(260 / 3) = Math.round(86.67) = 87. Because of the
            // rounding, three keys together (261 here) can come out slightly wider or narrower
            // than butwidthstart.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "butwidth"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Math"), "round", cx, scope), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "butwidthstart")) / ScriptRuntime.toNumber(columnCount)), cx, scope), cx, scope, "butwidth");
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "backgroundImage", "keypad_bg.jpg", cx);
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "butheight"), buttonHeight, cx, scope, "butheight");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "r1top"), row1Top, cx, scope, "r1top");
            // Each row top adds the key height and one spacing to the previous: 120 + 42 + 10 =
            // 172. ScriptRuntime.add sums numerically because both operands are numbers; a string
            // value in r1top would turn this into concatenation.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "r2top"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, scope, "r1top"), ScriptRuntime.name(cx, scope, "butheight"), cx), ScriptRuntime.name(cx, scope, "butspace"), cx), cx, scope, "r2top");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "r3top"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, scope, "r2top"), ScriptRuntime.name(cx, scope, "butheight"), cx), ScriptRuntime.name(cx, scope, "butspace"), cx), cx, scope, "r3top");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "r4top"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, scope, "r3top"), ScriptRuntime.name(cx, scope, "butheight"), cx), ScriptRuntime.name(cx, scope, "butspace"), cx), cx, scope, "r4top");
            // r5top = 276 + 42 + 10 = 328, the row shared by ADD TO FAV and DIAL.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "r5top"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, scope, "r4top"), ScriptRuntime.name(cx, scope, "butheight"), cx), ScriptRuntime.name(cx, scope, "butspace"), cx), cx, scope, "r5top");
            // The first column starts at buttonSpacing (10) from the left edge.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "c1"), buttonSpacing, cx, scope, "c1");
            // c2 = c1 + butwidth + butspace; with butwidth 87: 10 + 87 + 10 = 107.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "c2"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, scope, "c1"), ScriptRuntime.name(cx, scope, "butwidth"), cx), ScriptRuntime.name(cx, scope, "butspace"), cx), cx, scope, "c2");
            // c3 = 107 + 87 + 10 = 204, so the third column ends at 291 on a 320-wide screen.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "c3"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, scope, "c2"), ScriptRuntime.name(cx, scope, "butwidth"), cx), ScriptRuntime.name(cx, scope, "butspace"), cx), cx, scope, "c3");
            // vplatformheight and vplatformwidth are the values later written into the two
            // platform size labels.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "vplatformheight"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "displayCaps", cx, scope), "platformHeight", cx, scope), cx, scope, "vplatformheight");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "vplatformwidth"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "displayCaps", cx, scope), "platformWidth", cx, scope), cx, scope, "vplatformwidth");
            // Reads a stored app property by this name; its digits are put in front of every
            // number the dial handler opens.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "accessnumberPhoneNumber"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "accessnumberPhoneNumber", cx, scope), cx, scope, "accessnumberPhoneNumber");
            // Removes every non-digit from the access number with the wrapped /\D/g, so "+1 (234)"
            // becomes "1234". The g flag makes replace act on each match, not only the first.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "accessnumberPhoneNumber"), OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "accessnumberPhoneNumber"), "replace", cx, scope), ScriptRuntime.lastStoredScriptable(cx), theRegExps[0], "", cx, scope), cx, scope, "accessnumberPhoneNumber");
            // The top line (dial label and delete key) starts at buttonSpacing and is
            // topLineHeight (50) tall, ending at 60, well above row1Top at 120.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "vtopline"), buttonSpacing, cx, scope, "vtopline");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "vtoplineheight"), topLineHeight, cx, scope, "vtoplineheight");
            // The label that collects keyed characters, right-aligned so the newest character sits
            // at its right edge. Width = screenwidth - butwidth - labelHeight: 320 - 87 - 30 =
            // 203, from left 10 to 213, leaving a gap before the delete key at 223. The all-zero
            // int array given to newObjectLiteral marks each property as a plain value rather than
            // a getter or setter.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "diallabel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"height", "width", "color", "font", "top", "left", "textAlign"}, new Object[]{ScriptRuntime.name(cx, scope, "vtoplineheight"), OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "screenwidth")) - ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "butwidth")) - ScriptRuntime.toNumber(labelHeight)), "white", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontStyle"}, new Object[]{labelFontSize, "italic"}, new int[]{0, 0}, cx, scope), ScriptRuntime.name(cx, scope, "vtopline"), buttonSpacing, "right"}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "diallabel");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "diallabel"), cx, scope);
            // Starts the text as an empty string, so the first digit handler's append yields "1",
            // and the length checks in the delete and dial handlers see 0 until a key has been
            // pressed.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "diallabel"), "text", "", cx);
            // Delete key on the top line, aligned to the right side: left = screenwidth - butwidth
            // - buttonSpacing = 320 - 87 - 10 = 223, width 87, so it ends 10 pixels from the right
            // edge, matching the left margin of c1.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bbdel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"<DEL", ScriptRuntime.name(cx, scope, "vtoplineheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "vtopline"), OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "screenwidth")) - ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "butwidth")) - ScriptRuntime.toNumber(buttonSpacing))}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bbdel");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bbdel"), cx, scope);
            // Size label placed at labelTop (370) and left 10 in a dark red italic font; its
            // initial text is replaced on the next step.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "labelplatformHeight"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"text", "height", "width", "color", "font", "top", "left", "textAlign"}, new Object[]{"platform height:", labelHeight, "auto", "#900", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontStyle"}, new Object[]{labelFontSize, "italic"}, new int[]{0, 0}, cx, scope), labelTop, buttonSpacing, "left"}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "labelplatformHeight");
            // The text becomes "ph: " followed by the height, e.g. "ph: 480"; adding a string to a
            // value concatenates.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "labelplatformHeight"), "text", ScriptRuntime.add("ph: ", ScriptRuntime.name(cx, scope, "vplatformheight")), cx);
            // Same style as the height label but at left labelLeft (100) and right-aligned; its
            // text is set to "pw: " plus the width right after.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "labelplatformWidth"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"text", "height", "width", "color", "font", "top", "left", "textAlign"}, new Object[]{"platform width:", labelHeight, "auto", "#900", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontStyle"}, new Object[]{labelFontSize, "italic"}, new int[]{0, 0}, cx, scope), labelTop, labelLeft, "right"}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "labelplatformWidth");
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "labelplatformWidth"), "text", ScriptRuntime.add("pw: ", ScriptRuntime.name(cx, scope, "vplatformwidth")), cx);
            // The ten digit keys form a three-column grid: row r1top holds 1 2 3, r2top holds 4 5
            // 6, r3top holds 7 8 9, and r4top holds * 0 # in columns c1, c2, c3. Each key is
            // butwidth by butheight, for example 87 by 42.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb01"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"1", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r1top"), ScriptRuntime.name(cx, scope, "c1")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bb01");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb02"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"2", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r1top"), ScriptRuntime.name(cx, scope, "c2")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bb02");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb03"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"3", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r1top"), ScriptRuntime.name(cx, scope, "c3")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bb03");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb04"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"4", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r2top"), ScriptRuntime.name(cx, scope, "c1")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bb04");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb05"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"5", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r2top"), ScriptRuntime.name(cx, scope, "c2")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bb05");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb06"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"6", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r2top"), ScriptRuntime.name(cx, scope, "c3")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bb06");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb07"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"7", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r3top"), ScriptRuntime.name(cx, scope, "c1")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bb07");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb08"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"8", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r3top"), ScriptRuntime.name(cx, scope, "c2")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bb08");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb09"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"9", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r3top"), ScriptRuntime.name(cx, scope, "c3")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bb09");
            // The 0 key sits in the middle column of the fourth row, between * at c1 and # at c3.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb10"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"0", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r4top"), ScriptRuntime.name(cx, scope, "c2")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bb10");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bbstar"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"*", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r4top"), ScriptRuntime.name(cx, scope, "c1")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bbstar");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bbpound"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"#", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r4top"), ScriptRuntime.name(cx, scope, "c3")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bbpound");
            // ADD TO FAV takes one key's size at the left of the fifth row.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bbaddtofavs"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"ADD TO FAV", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r5top"), ScriptRuntime.name(cx, scope, "c1")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bbaddtofavs");
            // DIAL shares row 5 and left edge c1 with ADD TO FAV; its width is butwidthstart + 2 *
            // butspace = 260 + 20 = 280, so it spans from 10 to 290, across all three columns.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bbdial"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "top", "width", "left"}, new Object[]{"DIAL", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "r5top"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, scope, "butwidthstart"), ScriptRuntime.name(cx, scope, "butspace"), cx), ScriptRuntime.name(cx, scope, "butspace"), cx), ScriptRuntime.name(cx, scope, "c1")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bbdial");
            // Each click handler is a function object of this class, told apart by its function id.
            Callable addListener1 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bb01"), "addEventListener", cx, scope);
            Scriptable listenerThis1 = ScriptRuntime.lastStoredScriptable(cx);
            // Constructing with id 1 runs _i1, which attaches the handler to scope; getParentScope
            // inside the handler then returns this same scope, where diallabel lives.
            com.veltera.MP36.js.TAB02_tab02 handler1 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 1);
            // Links the handler to the script instance that created it.
            handler1.parentScript = script;
            // Registers the handler for click events; the runtime invokes its call method, which
            // routes on _id to the matching _c_..._click method.
            OptRuntime.call2(addListener1, listenerThis1, "click", handler1, cx, scope);
            Callable addListener2 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bb02"), "addEventListener", cx, scope);
            Scriptable listenerThis2 = ScriptRuntime.lastStoredScriptable(cx);
            com.veltera.MP36.js.TAB02_tab02 handler2 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 2);
            handler2.parentScript = script;
            OptRuntime.call2(addListener2, listenerThis2, "click", handler2, cx, scope);
            Callable addListener3 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bb03"), "addEventListener", cx, scope);
            Scriptable listenerThis3 = ScriptRuntime.lastStoredScriptable(cx);
            com.veltera.MP36.js.TAB02_tab02 handler3 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 3);
            handler3.parentScript = script;
            OptRuntime.call2(addListener3, listenerThis3, "click", handler3, cx, scope);
            Callable addListener4 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bb04"), "addEventListener", cx, scope);
            Scriptable listenerThis4 = ScriptRuntime.lastStoredScriptable(cx);
            com.veltera.MP36.js.TAB02_tab02 handler4 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 4);
            handler4.parentScript = script;
            OptRuntime.call2(addListener4, listenerThis4, "click", handler4, cx, scope);
            Callable addListener5 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bb05"), "addEventListener", cx, scope);
            Scriptable listenerThis5 = ScriptRuntime.lastStoredScriptable(cx);
            com.veltera.MP36.js.TAB02_tab02 handler5 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 5);
            handler5.parentScript = script;
            OptRuntime.call2(addListener5, listenerThis5, "click", handler5, cx, scope);
            Callable addListener6 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bb06"), "addEventListener", cx, scope);
            Scriptable listenerThis6 = ScriptRuntime.lastStoredScriptable(cx);
            com.veltera.MP36.js.TAB02_tab02 handler6 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 6);
            handler6.parentScript = script;
            OptRuntime.call2(addListener6, listenerThis6, "click", handler6, cx, scope);
            Callable addListener7 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bb07"), "addEventListener", cx, scope);
            Scriptable listenerThis7 = ScriptRuntime.lastStoredScriptable(cx);
            com.veltera.MP36.js.TAB02_tab02 handler7 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 7);
            handler7.parentScript = script;
            OptRuntime.call2(addListener7, listenerThis7, "click", handler7, cx, scope);
            Callable addListener8 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bb08"), "addEventListener", cx, scope);
            Scriptable listenerThis8 = ScriptRuntime.lastStoredScriptable(cx);
            com.veltera.MP36.js.TAB02_tab02 handler8 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 8);
            handler8.parentScript = script;
            OptRuntime.call2(addListener8, listenerThis8, "click", handler8, cx, scope);
            Callable addListener9 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bb09"), "addEventListener", cx, scope);
            Scriptable listenerThis9 = ScriptRuntime.lastStoredScriptable(cx);
            com.veltera.MP36.js.TAB02_tab02 handler9 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 9);
            handler9.parentScript = script;
            OptRuntime.call2(addListener9, listenerThis9, "click", handler9, cx, scope);
            Callable addListener10 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bb10"), "addEventListener", cx, scope);
            Scriptable listenerThis10 = ScriptRuntime.lastStoredScriptable(cx);
            // Id 10 belongs to bb10, the key titled "0", and dispatches to _c_number0_click.
            com.veltera.MP36.js.TAB02_tab02 handler10 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 10);
            handler10.parentScript = script;
            OptRuntime.call2(addListener10, listenerThis10, "click", handler10, cx, scope);
            // The # key gets id 11, which call routes to _c_hash_click.
            Callable addListener11 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bbpound"), "addEventListener", cx, scope);
            Scriptable listenerThis11 = ScriptRuntime.lastStoredScriptable(cx);
            com.veltera.MP36.js.TAB02_tab02 handler11 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 11);
            handler11.parentScript = script;
            OptRuntime.call2(addListener11, listenerThis11, "click", handler11, cx, scope);
            // The * key gets id 12, routed to _c_star_click.
            Callable addListener12 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bbstar"), "addEventListener", cx, scope);
            Scriptable listenerThis12 = ScriptRuntime.lastStoredScriptable(cx);
            com.veltera.MP36.js.TAB02_tab02 handler12 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 12);
            handler12.parentScript = script;
            OptRuntime.call2(addListener12, listenerThis12, "click", handler12, cx, scope);
            // ADD TO FAV gets id 13, routed to _c_favbutton_click.
            Callable addListener13 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bbaddtofavs"), "addEventListener", cx, scope);
            Scriptable listenerThis13 = ScriptRuntime.lastStoredScriptable(cx);
            com.veltera.MP36.js.TAB02_tab02 handler13 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 13);
            handler13.parentScript = script;
            OptRuntime.call2(addListener13, listenerThis13, "click", handler13, cx, scope);
            // The dial key must get id 14: only that id runs _i14, which fills the handler's _re
            // array with the wrapped pattern that _c_dial_click reads as func._re[0]. Under any
            // other id _re stays null.
            Callable addListener14 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bbdial"), "addEventListener", cx, scope);
            Scriptable listenerThis14 = ScriptRuntime.lastStoredScriptable(cx);
            com.veltera.MP36.js.TAB02_tab02 handler14 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 14);
            handler14.parentScript = script;
            OptRuntime.call2(addListener14, listenerThis14, "click", handler14, cx, scope);
            // The delete key gets id 15, routed to _c_delete_click.
            Callable addListener15 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bbdel"), "addEventListener", cx, scope);
            Scriptable listenerThis15 = ScriptRuntime.lastStoredScriptable(cx);
            com.veltera.MP36.js.TAB02_tab02 handler15 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 15);
            handler15.parentScript = script;
            OptRuntime.call2(addListener15, listenerThis15, "click", handler15, cx, scope);
            // Adds the keys to the window in a fixed order, ending with the delete key.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bb01"), cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bb02"), cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bb03"), cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bb04"), cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bb05"), cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bb06"), cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bb07"), cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bb08"), cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bb09"), cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bb10"), cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bbstar"), cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bbpound"), cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bbdial"), cx, scope);
            // The value of this last add call is kept and returned as the script's result, which
            // call and exec hand back to their caller.
            Object addResult = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bbdel"), cx, scope);
            if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "name", cx, scope), "iPhone OS")) {}
            return addResult;
    }


/**
 * Id 1: appends "1" to diallabel.text and logs the click. It reads the text, concatenates with
 * ScriptRuntime.add and writes back, so "12" becomes "121". The event arguments, scope and thisObj
 * are not consulted.
 */
private static Object _c_number1_click(TAB02_tab02 func, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
{
	// Names are resolved from the scope the function object was created in, not from the call's
	// scope or thisObj. The handler therefore reaches the same diallabel and Ti however it is
	// invoked.
	Scriptable parentScope = func.getParentScope();
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", cx, parentScope), "1"), cx);
	// Ti is looked up in the parent scope too; ScriptRuntime.name throws a ReferenceError when a
	// name is not found there.
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "-----clicked 1", cx, parentScope);
	return Undefined.instance;
}
/**
 * Id 2: same steps as the handler for 1 with "2"; from an empty label the text becomes "2".
 */
private static Object _c_number2_click(TAB02_tab02 func, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
{
	Scriptable parentScope = func.getParentScope();
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", cx, parentScope), "2"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "-----clicked 2", cx, parentScope);
	return Undefined.instance;
}
/**
 * Id 3: appends "3"; "12" becomes "123".
 */
private static Object _c_number3_click(TAB02_tab02 func, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
{
	Scriptable parentScope = func.getParentScope();
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", cx, parentScope), "3"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "-----clicked 3", cx, parentScope);
	return Undefined.instance;
}
/**
 * Id 4: appends "4"; the label keeps the full string, with no length limit on how many keys are
 * entered.
 */
private static Object _c_number4_click(TAB02_tab02 func, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
{
	Scriptable parentScope = func.getParentScope();
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", cx, parentScope), "4"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "-----clicked 4", cx, parentScope);
	return Undefined.instance;
}
/**
 * Id 5: appends "5" to the shared label text and logs the click.
 */
private static Object _c_number5_click(TAB02_tab02 func, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
{
	Scriptable parentScope = func.getParentScope();
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", cx, parentScope), "5"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "-----clicked 5", cx, parentScope);
	return Undefined.instance;
}
/**
 * Id 6: appends "6" to the shared label text and logs the click.
 */
private static Object _c_number6_click(TAB02_tab02 func, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
{
	Scriptable parentScope = func.getParentScope();
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", cx, parentScope), "6"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "-----clicked 6", cx, parentScope);
	return Undefined.instance;
}
/**
 * Id 7: appends "7"; pressing 7 then 8 from empty yields "78".
 */
private static Object _c_number7_click(TAB02_tab02 func, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
{
	Scriptable parentScope = func.getParentScope();
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", cx, parentScope), "7"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "-----clicked 7", cx, parentScope);
	return Undefined.instance;
}
/**
 * Id 8: appends "8" to the shared label text and logs the click.
 */
private static Object _c_number8_click(TAB02_tab02 func, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
{
	Scriptable parentScope = func.getParentScope();
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", cx, parentScope), "8"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "-----clicked 8", cx, parentScope);
	return Undefined.instance;
}
/**
 * Id 9: appends "9" to the shared label text and logs the click.
 */
private static Object _c_number9_click(TAB02_tab02 func, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
{
	Scriptable parentScope = func.getParentScope();
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", cx, parentScope), "9"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "-----clicked 9", cx, parentScope);
	return Undefined.instance;
}
/**
 * Id 10, the 0 key: appends "0". The text stays a string, so a leading zero is kept: pressing 0
 * then 5 from empty gives "05".
 */
private static Object _c_number0_click(TAB02_tab02 func, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
{
	Scriptable parentScope = func.getParentScope();
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", cx, parentScope), "0"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "-----clicked 0", cx, parentScope);
	return Undefined.instance;
}
/**
 * Id 11, the # key: "#" enters the label text, but the dial handler's /\D/g strips it before the
 * number is opened, so "12#" is dialled as "12".
 */
private static Object _c_hash_click(TAB02_tab02 func, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
{
	Scriptable parentScope = func.getParentScope();
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", cx, parentScope), "#"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "-----clicked #", cx, parentScope);
	return Undefined.instance;
}
/**
 * Id 12, the * key: appends "*", which the dial handler strips in the same way as "#".
 */
private static Object _c_star_click(TAB02_tab02 func, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
{
	Scriptable parentScope = func.getParentScope();
	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "diallabel"), "text", cx, parentScope), "*"), cx);
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "-----clicked *", cx, parentScope);
	return Undefined.instance;
}
/**
 * Id 13: logs the click only and leaves diallabel unchanged.
 */
private static Object _c_favbutton_click(TAB02_tab02 func, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
{
	Scriptable parentScope = func.getParentScope();
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "-----clicked FAVS", cx, parentScope);
	return Undefined.instance;
}


    // Dial button click: strips non-digits from the entered number and opens a tel: URL.
    private static Object _c_dial_click(TAB02_tab02 func, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = func.getParentScope();
        Object tmp0 = ScriptRuntime.name(cx, parentScope, "Ti");
        Object tmp1 = ScriptRuntime.getObjectProp(tmp0, "API", cx, parentScope);
        Callable fn = ScriptRuntime.getPropFunctionAndThis(tmp1, "info", cx, parentScope);
        Scriptable callThis = ScriptRuntime.lastStoredScriptable(cx);
        tmp0 = "-----clicked DIAL";
        OptRuntime.call1(fn, callThis, tmp0, cx, parentScope);
        // Continues only when the label text has at least one character: cmp_LT(0, length) tests 0
        // < length. With "" nothing else runs and undefined is returned.
        tmp0 = ScriptRuntime.name(cx, parentScope, "diallabel");
        tmp1 = ScriptRuntime.getObjectProp(tmp0, "text", cx, parentScope);
        tmp0 = ScriptRuntime.getObjectProp(tmp1, "length", cx, parentScope);
        tmp1 = OptRuntime.zeroObj;
        if(ScriptRuntime.cmp_LT(tmp1, tmp0))
        {
            // phoneNumber is not in the script's variable table, so bind looks for a holder along
            // the scope chain from parentScope; its value is refreshed from diallabel.text on
            // every click.
            Scriptable bound = ScriptRuntime.bind(cx, parentScope, "phoneNumber");
            tmp0 = ScriptRuntime.name(cx, parentScope, "diallabel");
            tmp0 = ScriptRuntime.getObjectProp(tmp0, "text", cx, parentScope);
            ScriptRuntime.setName(bound, tmp0, cx, parentScope, "phoneNumber");
            tmp0 = ScriptRuntime.name(cx, parentScope, "Ti");
            tmp1 = ScriptRuntime.getObjectProp(tmp0, "API", cx, parentScope);
            fn = ScriptRuntime.getPropFunctionAndThis(tmp1, "info", cx, parentScope);
            callThis = ScriptRuntime.lastStoredScriptable(cx);
            tmp0 = ScriptRuntime.name(cx, parentScope, "accessnumberPhoneNumber");
            // Logs the access number, a comma and the raw entered text before cleaning, e.g.
            // "12345,12*3#".
            tmp0 = ScriptRuntime.add("yyyyyy   the number to dial:", tmp0);
            tmp0 = ScriptRuntime.add(tmp0, ",");
            tmp1 = ScriptRuntime.name(cx, parentScope, "phoneNumber");
            tmp0 = ScriptRuntime.add(tmp0, tmp1, cx);
            OptRuntime.call1(fn, callThis, tmp0, cx, parentScope);
            // bind is repeated because the cleaned value is stored back under the same name.
            bound = ScriptRuntime.bind(cx, parentScope, "phoneNumber");
            tmp0 = ScriptRuntime.name(cx, parentScope, "phoneNumber");
            fn = ScriptRuntime.getPropFunctionAndThis(tmp0, "replace", cx, parentScope);
            callThis = ScriptRuntime.lastStoredScriptable(cx);
            // func._re[0] is the RegExp that _i14 wrapped for this handler from the static
            // pattern; replace with the global flag removes every non-digit, so "12*3#" becomes
            // "123". Text made only of "*" or "#" passes the length check above yet cleans to "".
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
            // Logs the same pair again, now with the cleaned number.
            tmp0 = ScriptRuntime.add("xxxxxx   the number to dial:", tmp0);
            tmp0 = ScriptRuntime.add(tmp0, ",");
            tmp1 = ScriptRuntime.name(cx, parentScope, "phoneNumber");
            tmp0 = ScriptRuntime.add(tmp0, tmp1, cx);
            OptRuntime.call1(fn, callThis, tmp0, cx, parentScope);
            // The iPhone OS check reads the platform name through Titanium and the android check
            // below reads it through Ti; the two checks are separate, so a name that matches
            // neither opens no URL.
            tmp1 = ScriptRuntime.name(cx, parentScope, "Titanium");
            tmp0 = ScriptRuntime.getObjectProp(tmp1, "Platform", cx, parentScope);
            tmp1 = ScriptRuntime.getObjectProp(tmp0, "name", cx, parentScope);
            tmp0 = "iPhone OS";
            if(ScriptRuntime.eq(tmp1, tmp0))
            {
                tmp1 = ScriptRuntime.name(cx, parentScope, "Titanium");
                tmp0 = ScriptRuntime.getObjectProp(tmp1, "Platform", cx, parentScope);
                fn = ScriptRuntime.getPropFunctionAndThis(tmp0, "openURL", cx, parentScope);
                callThis = ScriptRuntime.lastStoredScriptable(cx);
                tmp1 = ScriptRuntime.name(cx, parentScope, "accessnumberPhoneNumber");
                // Builds a tel: URL with a comma between the access number and the entered digits:
                // access "12345" and entry "678" give "tel:12345,678".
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
            // Runs whether or not the iPhone OS branch ran; only the platform name decides.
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
                // Here the separator is the letter p instead of a comma: the same inputs give
                // "tel:12345p678".
                tmp1 = ScriptRuntime.add(tmp1, "p");
                tmp0 = ScriptRuntime.name(cx, parentScope, "phoneNumber");
                tmp1 = ScriptRuntime.add(tmp1, tmp0, cx);
                OptRuntime.call1(fn, callThis, tmp1, cx, parentScope);
            }
        }
        // Returns undefined on both paths, whether or not a URL was opened.
        return Undefined.instance;
    }

    // Delete button click: removes the last character of the dial label's text.
    private static Object _c_delete_click(TAB02_tab02 func, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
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
        // Nothing happens on empty text; otherwise the text keeps all but its last character.
        if(ScriptRuntime.cmp_LT(tmp1, tmp0))
        {
            // tmp1 keeps the label object that receives the new text, while tmp0 is reused for the
            // pieces of the substr call.
            tmp1 = ScriptRuntime.name(cx, parentScope, "diallabel");
            tmp0 = ScriptRuntime.name(cx, parentScope, "diallabel");
            tmp0 = ScriptRuntime.getObjectProp(tmp0, "text", cx, parentScope);
            // substr is read from the text string itself, and lastStoredScriptable on the next
            // step gives that string as the call's this.
            fn = ScriptRuntime.getPropFunctionAndThis(tmp0, "substr", cx, parentScope);
            callThis = ScriptRuntime.lastStoredScriptable(cx);
            tmp0 = ScriptRuntime.name(cx, parentScope, "diallabel");
            tmp0 = ScriptRuntime.getObjectProp(tmp0, "text", cx, parentScope);
            tmp0 = ScriptRuntime.getObjectProp(tmp0, "length", cx, parentScope);
            // The new length is computed in doubles as length - 1: "123" gives 2.
            double newLength = ScriptRuntime.toNumber(tmp0);
            tmp0 = OptRuntime.oneObj;
            double one = ScriptRuntime.toNumber(tmp0);
            newLength -= one;
            tmp0 = OptRuntime.wrapDouble(newLength);
            // substr(0, 2) on "123" returns "12"; a one-character text becomes "", after which
            // further presses change nothing.
            tmp0 = OptRuntime.call2(fn, callThis, OptRuntime.zeroObj, tmp0, cx, parentScope);
            ScriptRuntime.setObjectProp(tmp1, "text", tmp0, cx);
        }
        return Undefined.instance;
    }

    /**
     * Top-level script instance: _id 0 falls to the default branch in call, so both call and exec
     * run runScript.
     */
    public TAB02_tab02()
    {
        _id = 0;
    }

    /**
     * Builds a handler for methodId. Each id runs an _iN method that sets this function's parent
     * scope and prototype from scope; ids outside 2 to 15, including 0, use _i1 but keep their own
     * _id, so call routes 0 or any unknown id to runScript.
     */
    public TAB02_tab02(Scriptable scope, Context cx, int methodId)
    {
        // _id is set before anything can call this object, since dispatch in call and in the
        // metadata methods all read it.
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

        // Ids 1 and any value not listed share _i1, which does no more than the plain setup of ids
        // 2 to 13 and 15.
        case 1:
        default:
            _i1(cx, scope);
            break;
        }
    }

    /**
     * Compiles the patterns once per loaded class. synchronized together with _reInitDone makes
     * concurrent first runs compile only once; later calls return at once. The compiled objects
     * come from the first caller's RegExpProxy and Context and are reused by every later run.
     */
    private static synchronized void _reInit(RegExpProxy regExpProc, Context cx)
    {
        if(!_reInitDone)
        {
            // The pattern \D with flag g matches each non-digit character, for use with replace.
            _re0_0 = regExpProc.compileRegExp(cx, "\\D", "g");
            // A second compiled copy of the same pattern, used only by the dial handler through
            // _i14.
            _re14_0 = regExpProc.compileRegExp(cx, "\\D", "g");
            // Set after both fields are assigned, inside the lock, so no caller sees the flag with
            // a field still null.
            _reInitDone = true;
        }
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Without an active top-level call, doTopCall sets one up and calls back into this method,
        // which then reaches the switch below.
        if(!ScriptRuntime.hasTopCall(cx))
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        // Ids 1 to 9 are the digit keys, 10 is the 0 key, 11 is #, 12 is *, 13 is ADD TO FAV, 14
        // is DIAL and 15 is DEL.
        switch(_id)
        {
        case 1:
            return _c_number1_click(this, cx, scope, thisObj, args);

        case 2:
            return _c_number2_click(this, cx, scope, thisObj, args);

        case 3:
            return _c_number3_click(this, cx, scope, thisObj, args);

        case 4:
            return _c_number4_click(this, cx, scope, thisObj, args);

        case 5:
            return _c_number5_click(this, cx, scope, thisObj, args);

        case 6:
            return _c_number6_click(this, cx, scope, thisObj, args);

        case 7:
            return _c_number7_click(this, cx, scope, thisObj, args);

        case 8:
            return _c_number8_click(this, cx, scope, thisObj, args);

        case 9:
            return _c_number9_click(this, cx, scope, thisObj, args);

        case 10:
            return _c_number0_click(this, cx, scope, thisObj, args);

        case 11:
            return _c_hash_click(this, cx, scope, thisObj, args);

        case 12:
            return _c_star_click(this, cx, scope, thisObj, args);

        case 13:
            return _c_favbutton_click(this, cx, scope, thisObj, args);

        case 14:
            return _c_dial_click(this, cx, scope, thisObj, args);

        case 15:
            return _c_delete_click(this, cx, scope, thisObj, args);

        // _id 0 and any other id outside 1 to 15 run the top-level script body.
        default:
            return runScript(this, cx, scope, thisObj, args);
        }
    }

    /**
     * Script entry: runs as a call with scope as both scope and this, and with null arguments,
     * which runScript does not read.
     */
    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        return call(cx, scope, scope, null);
    }

    /**
     * Hands a new top-level instance (_id 0) and the command-line arguments to
     * TiScriptRunner.main.
     */
    public static void main(String args[])
    {
        TiScriptRunner.main(new TAB02_tab02(), args);
    }

    /**
     * initScriptFunction gives this function scope as its parent scope and the function prototype;
     * the handlers depend on that parent scope for every name lookup.
     */
    private final void _i1(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    /**
     * Same setup as _i1; ids 10 to 13 and 15 need nothing more.
     */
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

    /**
     * Besides the plain setup, ensures the static patterns exist and gives this instance its own
     * RegExp wrapping _re14_0, stored in _re for _c_dial_click. _reInit must run first, or _re14_0
     * would still be null when wrapped.
     */
    private final void _i14(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
        RegExpProxy regExpProc = ScriptRuntime.checkRegExpProxy(cx);
        _reInit(regExpProc, cx);
        _re = (new Object[] {
            regExpProc.wrapRegExp(cx, scope, _re14_0)
        });
    }

    /**
     * Same plain setup as _i1, for the delete handler.
     */
    private final void _i15(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    /**
     * Ids 2 to 9 all use this same plain setup as _i1.
     */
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
     * Compiled pattern for the top-level script; null until the first _reInit call.
     */
    private static Object _re0_0;
    /**
     * Compiled pattern for the dial handler; also null until the first _reInit call.
     */
    private static Object _re14_0;
    /**
     * Read and written only inside the synchronized _reInit.
     */
    private static boolean _reInitDone;
    /**
     * Per-instance wrapped RegExp objects; set only by _i14, so null for every other instance.
     */
    private Object _re[];


    /**
     * Selects what this instance is: 0 for the script, 1 to 15 for the handlers; read by call and
     * by each metadata method below.
     */
    private int _id;

    /* Variable name per index */
    @Override
    public String getParamOrVarName(int index) {
        // Stays null for the handler ids, which declare no variables.
        String retval=null;

        /* Only the top-level script (any '_id' outside 1..15)
         * declares variables; the nested functions have none.
         */
        switch (_id) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
            retval= null;
            break;
        default:
            // Index 0 and any index above 38 fall to the default branch and return "win";
            // initScript asks for indexes 38 down to 0, as bounded by getParamAndVarCount.
            switch(index) {
            case 1:
                retval= "screenwidth";           
                break;
            case 2:
                retval= "screenheight";           
                break;
            case 3:
                retval= "screengutters";          
                break;
            case 4:
                retval= "butspace";               
                break;
            case 5:
                retval= "butwidthstart";          
                break;
            case 6:
                retval= "butwidth";               
                break;
            case 7:
                retval= "butheight";              
                break;
            case 8:
                retval= "r1top";                  
                break;
            case 9:                                   
                retval= "r2top";                  
                break;
            case 10:
                retval= "r3top";                  
                break;
            case 11:
                retval= "r4top";                  
                break;
            case 12:
                retval= "r5top";                   
                break;
            case 13:
                retval= "c1";                      
                break;
            case 14:
                retval= "c2";                      
                break;
            case 15:
                retval= "c3";                      
                break;
            case 16:
                retval= "vplatformheight";      
                break;
            case 17:
                retval= "vplatformwidth";        
                break;
            case 18:
                // Declared here so that its bind in runScript finds a holder, and so the dial
                // handler can read it later through the same scope.
                retval= "accessnumberPhoneNumber";
                break;
            case 19:
                retval= "vtopline";               
                break;
            case 20:
                retval= "vtoplineheight";         
                break;
            case 21:
                retval= "diallabel";              
                break;
            case 22:
                retval= "bbdel";                  
                break;
            case 23:
                retval= "labelplatformHeight";   
                break;
            case 24:
                retval= "labelplatformWidth";   
                break;    
            case 25:
                retval= "bb01";                   
                break;
            case 26:
                retval= "bb02";                   
                break;
            case 27:
                retval= "bb03";                   
                break;
            case 28:
                retval= "bb04";                   
                break;
            case 29:
                retval= "bb05";                   
                break;
            case 30:
                retval= "bb06";                   
                break;
            case 31:
                retval= "bb07";                   
                break;
            case 32:
                retval= "bb08";                   
                break;
            case 33:
                retval= "bb09";                   
                break;
            case 34:
                retval= "bb10";                   
                break;
            case 35:
                retval= "bbstar";                 
                break;
            case 36:
                retval= "bbpound";                
                break;
            case 37:
                retval= "bbaddtofavs";            
                break;
            case 38:
                retval= "bbdial";                 
                break;
            default:
                retval= "win";
                break;
            }
            break;
        }
        return retval;

    }


    /* Total number of vars and params */
    @Override
    public int getParamAndVarCount() {
        // Handler ids report no variables, matching their name-only lookups through
        // getParentScope.
        switch (_id) {
        case 1:
            return 0;

        case 2:
            return 0;

        case 3:
            return 0;

        case 4:
            return 0;

        case 5:
            return 0;

        case 6:
            return 0;

        case 7:
            return 0;

        case 8:
            return 0;

        case 9:
            return 0;

        case 10:
            return 0;

        case 11:
            return 0;

        case 12:
            return 0;

        case 13:
            return 0;

        case 14:
            return 0;

        case 15:
            return 0;

        }
        //The top-level script holds all 39 variables
        return 39;
    }

    /* Number of formal params */
    @Override
    public int getParamCount() {
        // The empty switch leaves 0 for every id: neither the script nor any handler declares
        // parameters, and the handlers do not read args.
        switch (_id) {
        }
        return 0;
    }

    /* name of function */
    @Override
    public String getFunctionName() {
        // Returns "" for every id, so the script and each handler report no function name.
        switch (_id) {
        }
        return "";
    }

    /* Is the given param/var a constant? */
    @Override
    public boolean getParamOrVarConst(int index) {
        // Each per-id switch is empty, so every index of every instance reports false; initScript
        // therefore defines all 39 script variables as writable, which lets the second assignment
        // to accessnumberPhoneNumber replace the first.
        switch (_id) {
        case 1:
            switch (index) {
            }
            break;

        case 2:
            switch (index) {
            }
            break;

        case 3:
            switch (index) {
            }
            break;

        case 4:
            switch (index) {
            }
            break;

        case 5:
            switch (index) {
            }
            break;

        case 6:
            switch (index) {
            }
            break;

        case 7:
            switch (index) {
            }
            break;

        case 8:
            switch (index) {
            }
            break;

        case 9:
            switch (index) {
            }
            break;

        case 10:
            switch (index) {
            }
            break;

        case 11:
            switch (index) {
            }
            break;

        case 12:
            switch (index) {
            }
            break;

        case 13:
            switch (index) {
            }
            break;

        case 14:
            switch (index) {
            }
            break;

        case 15:
            switch (index) {
            }
            break;

        }
        return false;
    }

    /* Language version */
    @Override
    public int getLanguageVersion() {
        // Returns 0 for every id, the value of Rhino's Context.VERSION_DEFAULT.
        switch (_id) {
        }
        return 0;
    }
}
