/*
 * Runs a script that waits for a tab group named tabGroup to open, then shows a small translucent
 * welcome window with a bold centered label, fades it out and closes it. One class stands for four
 * script functions, chosen by functionId. Function 0 is the entry that main and exec start,
 * function 1 registers the open listener, function 2 builds and animates the window, and function
 * 3 closes the window when the animation ends. Each nested function is created with the scope of
 * the function that makes it, so function 3 finds welcomeWindow in function 2's activation. All
 * calls go through Rhino's ScriptRuntime, which needs each activation entered and exited in
 * matching pairs.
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

public class vyinclude_welcome extends NativeFunction implements Script {

	/**
	 * HEIGHT and WIDTH size both the window and its background view, so the view fills the window
	 * exactly; WIDTH is also the second translate argument on iOS.
	 */
	private static Integer HEIGHT                  = new Integer(80)         ;
	private static Integer WIDTH                   = new Integer(200)        ;
	private static Integer BORDER_RADIUS           = new Integer(10)         ;
	private static Double  VIEW_OPACITY            = OptRuntime.wrapDouble(0.8);
	private static Integer FONT_SIZE               = new Integer(18)         ;
	private static Integer ANIMATION_DELAY         = new Integer(1500)       ;
	private static Integer ANIMATION_DURATION      = new Integer(1000)       ;
	private static Double  ANIMATION_OPACITY       = OptRuntime.wrapDouble(0.1);
	/**
	 * This is minus WIDTH, so the translate moves the window left by its own width.
	 */
	private static Integer TRANSLATE_X             = new Integer(-200)       ;
	
		
	/**
	 * Body of function 1: it looks up tabGroup through the activation's scope chain and adds a new
	 * function 2 as that object's open listener.
	 */
	private static Object addTabGroupListener(vyinclude_welcome thisInstance, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {

		   // This is the activation for this call; nested functions created with it as their scope
		   // can see its variables.
		   Scriptable activation = ScriptRuntime.createFunctionActivation(thisInstance, thisInstance.getParentScope(), args);

		   ScriptRuntime.enterActivationFunction(cx, activation);

		   try {
			    Callable addEventListenerFunction = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "tabGroup"), "addEventListener", cx, activation);
	            // This must be read right after getPropFunctionAndThis, because the next property
	            // lookup replaces the stored this object.
	            Scriptable tabGroupThis = ScriptRuntime.lastStoredScriptable(cx);
	            vyinclude_welcome openHandler = new vyinclude_welcome(activation, cx, 2);
	            openHandler.enclosingScript = thisInstance.enclosingScript;
	            OptRuntime.call2(addEventListenerFunction, tabGroupThis, "open", openHandler, cx, activation);
	            return Undefined.instance;

		   } finally {
			   
		     // This sits in finally so the context's activation is popped even when a script call
		     // throws.
		     ScriptRuntime.exitActivationFunction(cx);
		   } 

	}


	/**
	 * Body of function 2, which runs when the tab group fires open; its one parameter is e. The
	 * objects it creates are bound as locals of this activation, which is why function 3 can close
	 * welcomeWindow later.
	 */
	private static Object buildWelcomeWindow(vyinclude_welcome thisInstance, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable activation = ScriptRuntime.createFunctionActivation(thisInstance, thisInstance.getParentScope(), args);

		ScriptRuntime.enterActivationFunction(cx, activation);

		try {
		    Object[] emptyArgs = ScriptRuntime.emptyArgs;
		    /** create welcome window */
		    ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "welcomeWindow"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "createWindow", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"height", "width", "touchEnabled"}, new Object[]{HEIGHT, WIDTH, Boolean.FALSE}, new int[]{0, 0, 0}, cx, activation), cx, activation), cx, activation, "welcomeWindow");
		    /** create background view */
		    ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "view"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "createView", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"height", "width", "backgroundColor", "borderRadius", "opacity", "touchEnabled"}, new Object[]{HEIGHT, WIDTH, "#000", BORDER_RADIUS, VIEW_OPACITY, Boolean.FALSE}, new int[]{0, 0, 0, 0, 0, 0}, cx, activation), cx, activation), cx, activation, "view");
		    /** add background view to welcome window */
		    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "welcomeWindow"), "add", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "view"), cx, activation);
		    /** create message label */
		    ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "message"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "createLabel", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"text", "color", "textAlign", "font", "height", "width"}, new Object[]{"DIALER.EXAMPLE -  MultiPhone DAILER", "", "center", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight"}, new Object[]{FONT_SIZE, "bold"}, new int[]{0, 0}, cx, activation), "auto", "auto"}, new int[]{0, 0, 0, 0, 0, 0}, cx, activation), cx, activation), cx, activation, "message");
		    /** add message label to welcome window */
		    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "welcomeWindow"), "add", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "message"), cx, activation);
		    /** open welcome window and animate */
		    OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "welcomeWindow"), "open", cx, activation);
		    // The window fades to opacity 0.1 over 1000 ms after a 1500 ms delay.
		    ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "animationProperties"), ScriptRuntime.newObjectLiteral(new Object[]{"delay", "duration", "opacity"}, new Object[]{ANIMATION_DELAY, ANIMATION_DURATION, ANIMATION_OPACITY}, new int[]{0, 0, 0}, cx, activation), cx, activation, "animationProperties");
		    // A transform is added only when Titanium.Platform.osname loosely equals "iPhone OS";
		    // on other platforms the window only fades.
		    if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "Platform", cx, activation), "osname", cx, activation), "iPhone OS")) {
		        // This builds a transform by calling translate(-200, 200) and then scale(0) on an
		        // object obtained from the scope, so the window also slides and shrinks to nothing
		        // during the fade.
		        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, activation, "animationProperties"), "transform", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, ""), "", cx, activation), "", cx, activation), "translate", cx, activation), ScriptRuntime.lastStoredScriptable(cx), TRANSLATE_X, WIDTH, cx, activation), "scale", cx, activation), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, cx, activation), cx);
		    }
		    Callable animateFunction = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "welcomeWindow"), "animate", cx, activation);
		    Scriptable animateThis = ScriptRuntime.lastStoredScriptable(cx);
		    Object animationProperties = ScriptRuntime.name(cx, activation, "animationProperties");
		    // The callback is created with this activation as its scope, so it resolves
		    // welcomeWindow here.
		    vyinclude_welcome animationCallback = new vyinclude_welcome(activation, cx, 3);
		    animationCallback.enclosingScript = thisInstance.enclosingScript;
		    // The callback is passed as animate's second argument, so the window closes only after
		    // the animation ends.
		    OptRuntime.call2(animateFunction, animateThis, animationProperties, animationCallback, cx, activation);

		    return Undefined.instance;
		} // end try
		  finally { ScriptRuntime.exitActivationFunction(cx); } // end finally
	}

	/**
	 * Body of function 3: it resolves welcomeWindow from its parent scope, which is the activation
	 * of the function 2 call that created it, and calls close; its arguments are ignored.
	 */
	private static Object closeWelcomeWindow(vyinclude_welcome thisInstance, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Scriptable parentScope = thisInstance.getParentScope();
		OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "welcomeWindow"), "close", cx, parentScope);
		return Undefined.instance;
	}
	
	
	/**
	 * Body of function 0: it sets the script up in the given scope, then creates function 1 in
	 * that scope, calls it with no arguments and returns its result.
	 */
	private static Object runScript(vyinclude_welcome thisInstance, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		ScriptRuntime.initScript(thisInstance, thisObj, cx, scope, false);


		    // Id 1 falls to the default case in the constructor, so it is set up the same way as
		    // the script body.
		    vyinclude_welcome scriptBodyFunction = new vyinclude_welcome(scope, cx, 1);
		    scriptBodyFunction.enclosingScript = thisInstance;
		    return OptRuntime.call0(ScriptRuntime.getValueFunctionAndThis(scriptBodyFunction, cx), ScriptRuntime.lastStoredScriptable(cx), cx, scope);

	}
	
	/**
	 * This is the entry instance, with id 0; it is not bound to any scope until initScript runs in
	 * runScript.
	 */
	public vyinclude_welcome() {
		functionId = 0;
	}
	
	
	
	/**
	 * Ids 2 and 3, and every other id, all call initScriptFunction with the given scope; the ids
	 * differ only in which body call runs.
	 */
	public vyinclude_welcome(Scriptable scope, Context cx, int id) {
			functionId = id;
			switch(id) {
						case 2:
						initAnonymousOpen(cx, scope);
						return;
						
						case 3:
						initAnimate(cx, scope);
						return;
			
						default:
						initScriptBody(cx, scope);
						return;
		}
		
	}
	
	private final void initScriptBody(Context cx, Scriptable scope) {
		
		super.initScriptFunction(cx, scope);

    }
	

	private final void initAnonymousOpen(Context cx, Scriptable scope) {
		
		super.initScriptFunction(cx, scope);

    }
	
	private final void initAnimate(Context cx, Scriptable scope) {
			
			super.initScriptFunction(cx, scope);
	
	 }
	

    /**
     * Hands a fresh entry instance to Titanium's script runner.
     */
    public static void main(String args[]) {
        TiScriptRunner.main(new vyinclude_welcome(), args);
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj,
                       Object[] args) {
    		
        // If no top-level call is in progress, doTopCall sets one up and calls back into this
        // method, which then reaches the switch.
        if (!ScriptRuntime.hasTopCall(cx)) {
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        }
        // Any id other than 1, 2 or 3 runs the script entry.
        switch(functionId) {
        				case 1: return addTabGroupListener(this, cx, scope, thisObj, args);
        				case 2: return buildWelcomeWindow(this, cx, scope, thisObj, args);
        				case 3: return closeWelcomeWindow(this, cx, scope, thisObj, args);
        default: return runScript(this, cx, scope, thisObj, args);
        }
    }

    @Override
    public final Object exec(Context cx, Scriptable scope) {
        // Runs the entry with the scope as both scope and this, and with null args.
        return this.call(cx, scope, scope, null);
    }

    @Override
    public String getFunctionName() {
        // Every id returns an empty name.
        switch(functionId) {
		        case 0:     return "";
		        default: return "";
        }
    }
		
    @Override
    public int getLanguageVersion() {
			return 0;
    }

    @Override
    public String getEncodedSource() {
    	switch(functionId) {
			    case 1: return ("").substring(2,892);
			    case 2: return ("").substring(45,887);
			    case 3: return ("").substring(848,882);
			    default: return ("").substring(0,898);
		}
		
    }

    @Override
    public int getParamCount() {
    	// Only function 2 takes a parameter, e.
    	switch(functionId) {
			case 1: return 0;
			case 2: return 1;
			case 3: return 0;
			default: return 0;
		}
    }

   
    @Override
    public String getParamOrVarName(int index) {
    	// For function 2, index 0 and any index past 4 return "e", and indexes 1 to 4 are its four
    	// locals; the other functions report no names.
    	switch(functionId) {
        case 1: return null;
            case 2: {
        		switch (index){
        		case 1: return "welcomeWindow";
        		case 2: return "view";
        		case 3: return "message";
        		case 4: return "animationProperties";
        		default: return "e";
        		}
        		}
            case 3: return null;
            default: return null;
        }
    }

    @Override
    public boolean getParamOrVarConst(int index) {
    	// Every index of every function is reported as not const.
    	switch(functionId) {
    			case 2: {
    					switch (index){
    					default: return false;
    		}
    	}
    	default: return false;
    	}
    }

    @Override
    public int getParamAndVarCount() {
    	switch(functionId) {
            case 1: return 0;
            // Function 2 has one parameter plus four locals.
            case 2: return 5;
            case 3: return 0;
            default: return 0;
        }
    }

    /**
     * Picks which of the four bodies this instance runs; the constructor fixes it.
     */
    private int functionId;
	/**
	 * Set to the id 0 instance in runScript and copied into each nested function created after it.
	 */
	private vyinclude_welcome enclosingScript;

		
}
