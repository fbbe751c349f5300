/*
 * Stand-in for the mobile framework's runtime, which is not in this repository:
 * Titanium.Contacts. The native contact picker is a device screen, so it is a plain stand-in here:
 * showContacts keeps the options it is shown with, and choosing a person on it (selectPerson)
 * calls their selectedPerson({person}), with person.fullName and person.phone (label to numbers).
 */
package ti.modules.titanium.contacts;

import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class ContactsModule extends KrollModule {

	private Scriptable pickerOptions;

	public ContactsModule(TiContext tiContext) {
		super(tiContext);
		method("showContacts", (cx, scope, thisObj, args) -> {
			pickerOptions = (Scriptable) args[0];
			return null;
		});
	}

	/** The user chooses a person on the open picker. */
	public void selectPerson(String fullName, Map<String, List<String>> phones) {
		Function selectedPerson = (Function) ScriptableObject.getProperty(pickerOptions, "selectedPerson");
		tiContext.callFunction(selectedPerson, pickerOptions, Map.of("person", Map.of("fullName", fullName, "phone", phones)));
	}
}
