// Stand-in for the installer's custom code API, which no registry serves: holds the installer's
// variables by name.
package com.zerog.ia.api.pub;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class InstallerProxy {

	private final Map<String, Object> variables = new TreeMap<>();

	// A variable never set reads as the empty string, as its callers call toString() on it.
	public Object getVariable(String name) {
		return variables.getOrDefault(name, "");
	}

	public void setVariable(String name, Object value) {
		variables.put(name, value);
	}

	// Used by the example that does the installer's part, to print every variable.
	public Map<String, Object> getVariables() {
		return Collections.unmodifiableMap(variables);
	}

}
