package com.veltera.MP36.js;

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
 * Runs the dial pad tab as a Rhino script. The same class also serves as the function object for
 * every click handler. Each handler instance is built with a numeric id that picks which handler
 * body it runs.
 */
public class TAB02_tab02 extends NativeFunction implements Script
{

    private com.veltera.MP36.js.TAB02_tab02 parentScript;
    private Object[] regExps;
    private int functionType;
    private static Object regExp0;
    private static boolean reInitDone;
    private static Object regExp14;

    /**
     * Only labelLeft gets its value in this declaration; the others are null until the static
     * block below assigns them. Every one is set before runScript reads it. labelLeft (100) is
     * used only as the left edge of the platform-width label.
     */
    private static Integer screenGutter, buttonSpacing,
            columnCount, buttonHeight, row1Top, topLineHeight, labelHeight, labelFontSize, labelTop, labelLeft = new Integer(100);
    static
    {
        screenGutter = new Integer(20);
        buttonSpacing = new Integer(10);
        columnCount = new Integer(3);
        buttonHeight = new Integer(42);
        row1Top = new Integer(120);
        topLineHeight = new Integer(50);
        labelHeight = new Integer(30);
        labelFontSize = new Integer(16);
        labelTop = new Integer(370);
    }

    // Top-level script body: lays out the dial pad and registers the click handlers.
    private static Object runScript(com.veltera.MP36.js.TAB02_tab02 script, Context cx, Scriptable scope, Scriptable thisObj, Object[] argv)
    {
        // One slot per regular expression literal the script body uses. Slot 0 is the pattern
        // applied to the stored phone number further down.
        Object[] theRegExps = new Object[1];
        final RegExpProxy regExpProxy = ScriptRuntime.checkRegExpProxy(cx);
        // The shared compiled pattern in regExp0 is built here, guarded by reInitDone. This must
        // happen before wrapRegExp reads regExp0 on the next line.
        _reInit(regExpProxy, cx);
        // The wrapper is created per run so the regular expression object belongs to this call's
        // scope, not to an earlier one.
        theRegExps[0] = regExpProxy.wrapRegExp(cx, scope, regExp0);
            // Declares the script's top-level names in scope before any statement runs, so the
            // bind/setName pairs below find their targets.
            ScriptRuntime.initScript(script, thisObj, cx, scope, false);
            Object _obj = Undefined.instance;
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "win");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "screenwidth"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "displayCaps", cx, scope), "platformWidth", cx, scope), cx, scope, "screenwidth");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "screenheight"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "displayCaps", cx, scope), "platformHeight", cx, scope), cx, scope, "screenheight");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "screengutters"), screenGutter, cx, scope, "screengutters");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "butspace"), buttonSpacing, cx, scope, "butspace");
            // Usable width for the three key columns: the screen width minus two gutters (20 each)
            // and two gaps between columns (10 each). For a 320-wide screen this is 320 - 40 - 20
            // = 260.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "butwidthstart"), OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "screenwidth")) - ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "screengutters")) - ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "screengutters")) - ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "butspace")) - ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "butspace"))), cx, scope, "butwidthstart");
            // getPropFunctionAndThis records the receiver on the context, and lastStoredScriptable
            // reads it back. Java evaluates arguments left to right, so the receiver is fetched
            // right after its own lookup. No other getPropFunctionAndThis may run between the two
            // calls, or the wrong "this" would be passed. The same pairing holds for every call
            // below.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "-----butwidthstart = ", cx, scope);
            // Width of one key, rounded to whole units. For 260 this is round(260 / 3) =
            // round(86.67) = 87. Because of the rounding, three keys plus two gaps can differ from
            // butwidthstart by a unit: 3*87 + 2*10 = 281 versus 260 + 20 = 280.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "butwidth"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Math"), "round", cx, scope), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "butwidthstart")) / ScriptRuntime.toNumber(columnCount)), cx, scope), cx, scope, "butwidth");
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "backgroundImage", "keypad_bg.jpg", cx);
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "butheight"), buttonHeight, cx, scope, "butheight");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "r1top"), row1Top, cx, scope, "r1top");
            // Each row starts one key height (42) plus one gap (10) below the previous one. This
            // gives r1..r5 tops of 120, 172, 224, 276 and 328. Both addends are numbers here, so
            // ScriptRuntime.add sums them instead of joining strings.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "r2top"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, scope, "r1top"), ScriptRuntime.name(cx, scope, "butheight"), cx), ScriptRuntime.name(cx, scope, "butspace"), cx), cx, scope, "r2top");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "r3top"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, scope, "r2top"), ScriptRuntime.name(cx, scope, "butheight"), cx), ScriptRuntime.name(cx, scope, "butspace"), cx), cx, scope, "r3top");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "r4top"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, scope, "r3top"), ScriptRuntime.name(cx, scope, "butheight"), cx), ScriptRuntime.name(cx, scope, "butspace"), cx), cx, scope, "r4top");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "r5top"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, scope, "r4top"), ScriptRuntime.name(cx, scope, "butheight"), cx), ScriptRuntime.name(cx, scope, "butspace"), cx), cx, scope, "r5top");
            // The first column starts one gap (10) from the left edge, not one gutter (20),
            // although the width above subtracts two gutters.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "c1"), buttonSpacing, cx, scope, "c1");
            // Column lefts step by key width plus gap. With butwidth 87 they are 10, 107 and 204,
            // so the third column ends at 291.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "c2"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, scope, "c1"), ScriptRuntime.name(cx, scope, "butwidth"), cx), ScriptRuntime.name(cx, scope, "butspace"), cx), cx, scope, "c2");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "c3"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, scope, "c2"), ScriptRuntime.name(cx, scope, "butwidth"), cx), ScriptRuntime.name(cx, scope, "butspace"), cx), cx, scope, "c3");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "vplatformheight"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "displayCaps", cx, scope), "platformHeight", cx, scope), cx, scope, "vplatformheight");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "vplatformwidth"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "displayCaps", cx, scope), "platformWidth", cx, scope), cx, scope, "vplatformwidth");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "accessnumberPhoneNumber"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "accessnumberPhoneNumber", cx, scope), cx, scope, "accessnumberPhoneNumber");
            // The stored value is replaced by the result of the pattern replace with an empty
            // string. Later code in this script that reads accessnumberPhoneNumber sees only the
            // stripped value.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "accessnumberPhoneNumber"), OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "accessnumberPhoneNumber"), "replace", cx, scope), ScriptRuntime.lastStoredScriptable(cx), theRegExps[0], "", cx, scope), cx, scope, "accessnumberPhoneNumber");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "vtopline"), buttonSpacing, cx, scope, "vtopline");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "vtoplineheight"), topLineHeight, cx, scope, "vtoplineheight");
            // The dial label runs from the left gap to just short of the delete button. On a
            // 320-wide screen with butwidth 87, its width is 320 - 87 - 30 = 203 at left 10. The
            // subtracted 30 is labelHeight, reused as spacing, so changing the label height also
            // changes this width.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "diallabel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"height", "width", "color", "font", "top", "left", "textAlign"}, new Object[]{ScriptRuntime.name(cx, scope, "vtoplineheight"), OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "screenwidth")) - ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "butwidth")) - ScriptRuntime.toNumber(labelHeight)), "white", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontStyle"}, new Object[]{labelFontSize, "italic"}, new int[]{0, 0}, cx, scope), ScriptRuntime.name(cx, scope, "vtopline"), buttonSpacing, "right"}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "diallabel");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "diallabel"), cx, scope);
            // The label starts with empty text after it is added, so the typed digits are built up
            // from nothing.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "diallabel"), "text", "", cx);
            // The delete key shares the top line with the dial label and is right-aligned one gap
            // (10) from the screen edge. With width 320 and butwidth 87 its left is 223, so it
            // spans 223..310.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bbdel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"<DEL", ScriptRuntime.name(cx, scope, "vtoplineheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "vtopline"), OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "screenwidth")) - ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "butwidth")) - ScriptRuntime.toNumber(buttonSpacing))}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bbdel");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bbdel"), cx, scope);
            // The text given here is overwritten two lines below with the "ph: " form. Only the
            // later assignment is shown.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "labelplatformHeight"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"text", "height", "width", "color", "font", "top", "left", "textAlign"}, new Object[]{"platform height:", labelHeight, "auto", "#900", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontStyle"}, new Object[]{labelFontSize, "italic"}, new int[]{0, 0}, cx, scope), labelTop, buttonSpacing, "left"}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "labelplatformHeight");
            // ScriptRuntime.add with a string on the left concatenates, so the height value is
            // shown as text after "ph: ".
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "labelplatformHeight"), "text", ScriptRuntime.add("ph: ", ScriptRuntime.name(cx, scope, "vplatformheight")), cx);
            // Placed at the fixed left of 100 on the same line (top 370) as the height label,
            // right-aligned.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "labelplatformWidth"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"text", "height", "width", "color", "font", "top", "left", "textAlign"}, new Object[]{"platform width:", labelHeight, "auto", "#900", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontStyle"}, new Object[]{labelFontSize, "italic"}, new int[]{0, 0}, cx, scope), labelTop, labelLeft, "right"}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "labelplatformWidth");
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "labelplatformWidth"), "text", ScriptRuntime.add("pw: ", ScriptRuntime.name(cx, scope, "vplatformwidth")), cx);
            // The twelve keys use the standard phone layout. Rows 1–3 hold 1–9 left to right, and
            // row 4 holds *, 0, # in columns 1, 2 and 3.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb01"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"1", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r1top"), ScriptRuntime.name(cx, scope, "c1")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bb01");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb02"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"2", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r1top"), ScriptRuntime.name(cx, scope, "c2")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bb02");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb03"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"3", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r1top"), ScriptRuntime.name(cx, scope, "c3")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bb03");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb04"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"4", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r2top"), ScriptRuntime.name(cx, scope, "c1")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bb04");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb05"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"5", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r2top"), ScriptRuntime.name(cx, scope, "c2")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bb05");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb06"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"6", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r2top"), ScriptRuntime.name(cx, scope, "c3")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bb06");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb07"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"7", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r3top"), ScriptRuntime.name(cx, scope, "c1")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bb07");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb08"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"8", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r3top"), ScriptRuntime.name(cx, scope, "c2")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bb08");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb09"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"9", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r3top"), ScriptRuntime.name(cx, scope, "c3")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bb09");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bb10"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"0", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r4top"), ScriptRuntime.name(cx, scope, "c2")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bb10");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bbstar"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"*", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r4top"), ScriptRuntime.name(cx, scope, "c1")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bbstar");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bbpound"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"#", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r4top"), ScriptRuntime.name(cx, scope, "c3")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bbpound");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bbaddtofavs"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "width", "top", "left"}, new Object[]{"ADD TO FAV", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "butwidth"), ScriptRuntime.name(cx, scope, "r5top"), ScriptRuntime.name(cx, scope, "c1")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bbaddtofavs");
            // DIAL sits alone on row 5 at column 1. It is widened by the two gaps so it spans the
            // full key area, 260 + 20 = 280 wide for a 320 screen.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bbdial"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "height", "top", "width", "left"}, new Object[]{"DIAL", ScriptRuntime.name(cx, scope, "butheight"), ScriptRuntime.name(cx, scope, "r5top"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, scope, "butwidthstart"), ScriptRuntime.name(cx, scope, "butspace"), cx), ScriptRuntime.name(cx, scope, "butspace"), cx), ScriptRuntime.name(cx, scope, "c1")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "bbdial");
            // Each click handler is a function object of this class, told apart by its function id.
            Callable addListener1 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bb01"), "addEventListener", cx, scope);
            Scriptable listenerThis1 = ScriptRuntime.lastStoredScriptable(cx);
            // The constructor takes the scope and context, and the id selects which handler body
            // this instance runs when called.
            com.veltera.MP36.js.TAB02_tab02 handler1 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 1);
            // Each handler keeps a link back to the script object that registered it.
            handler1.parentScript = script;
            // Registration passes the event name and the handler in that order. The listener is
            // attached before the button is added to the window, so it is in place from the moment
            // the button is shown.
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
            com.veltera.MP36.js.TAB02_tab02 handler10 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 10);
            handler10.parentScript = script;
            OptRuntime.call2(addListener10, listenerThis10, "click", handler10, cx, scope);
            Callable addListener11 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bbpound"), "addEventListener", cx, scope);
            Scriptable listenerThis11 = ScriptRuntime.lastStoredScriptable(cx);
            com.veltera.MP36.js.TAB02_tab02 handler11 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 11);
            handler11.parentScript = script;
            OptRuntime.call2(addListener11, listenerThis11, "click", handler11, cx, scope);
            Callable addListener12 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bbstar"), "addEventListener", cx, scope);
            Scriptable listenerThis12 = ScriptRuntime.lastStoredScriptable(cx);
            com.veltera.MP36.js.TAB02_tab02 handler12 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 12);
            handler12.parentScript = script;
            OptRuntime.call2(addListener12, listenerThis12, "click", handler12, cx, scope);
            Callable addListener13 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bbaddtofavs"), "addEventListener", cx, scope);
            Scriptable listenerThis13 = ScriptRuntime.lastStoredScriptable(cx);
            com.veltera.MP36.js.TAB02_tab02 handler13 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 13);
            handler13.parentScript = script;
            OptRuntime.call2(addListener13, listenerThis13, "click", handler13, cx, scope);
            Callable addListener14 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bbdial"), "addEventListener", cx, scope);
            Scriptable listenerThis14 = ScriptRuntime.lastStoredScriptable(cx);
            com.veltera.MP36.js.TAB02_tab02 handler14 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 14);
            handler14.parentScript = script;
            OptRuntime.call2(addListener14, listenerThis14, "click", handler14, cx, scope);
            Callable addListener15 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bbdel"), "addEventListener", cx, scope);
            Scriptable listenerThis15 = ScriptRuntime.lastStoredScriptable(cx);
            com.veltera.MP36.js.TAB02_tab02 handler15 = new com.veltera.MP36.js.TAB02_tab02(scope, cx, 15);
            handler15.parentScript = script;
            OptRuntime.call2(addListener15, listenerThis15, "click", handler15, cx, scope);
            // Buttons are added to the window only after all listeners are registered. The order
            // of these add calls is the order in which the window receives its children.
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
            // The result of the last add becomes the value returned from runScript, and so the
            // script's completion value.
            Object addResult = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bbdel"), cx, scope);
            if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "name", cx, scope), "iPhone OS")) {}
            return addResult;
    }
}
