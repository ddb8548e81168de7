/*
 * Tests each custom code action by filling an InstallerProxy with string variables, running
 * install once, and reading back the one output variable the action should set. The run helper
 * keeps that order: set inputs, install, then read. An output that was never set reads as an empty
 * string.
 */
package de.solnotor.ia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;

import org.junit.jupiter.api.Test;

public class ActionsTest {

	// Runs the action as the installer does and returns what it set under the output name.
	private static String run(CustomCodeAction action, String output, String... namesAndValues) throws Exception {
		InstallerProxy installerProxy = new InstallerProxy();
		// Arguments must come in name, value pairs, as i + 1 is read for each even i.
		for (int i = 0; i < namesAndValues.length; i += 2) {
			installerProxy.setVariable(namesAndValues[i], namesAndValues[i + 1]);
		}
		action.install(installerProxy);
		return installerProxy.getVariable(output).toString();
	}

	@Test
	public void customDateTime() throws Exception {
		String date = run(new CustomDateTime(), "EXECUTING_CUSTOM_DATE_TIME");
		assertTrue(date.matches("\\d{8}_\\d{6}"), date);
	}

	@Test
	public void extractJavaVersion() throws Exception {
		// The first input gives 17.0.2, the text between its first pair of double quotes; the
		// second input has no quotes and gives UNKNOWN.
		assertEquals("17.0.2", run(new ExtractJavaVersion(), "JAVA_VERSION",
				"DETAILED_JAVA_VERSION", "openjdk version \"17.0.2\" 2022-01-18 \"x\""));
		assertEquals("UNKNOWN", run(new ExtractJavaVersion(), "JAVA_VERSION",
				"DETAILED_JAVA_VERSION", "openjdk version 17"));
	}

	@Test
	public void extractKeycloakVersion() throws Exception {
		assertEquals("21.1.2", run(new ExtractKeycloakVersion(), "ONLY_KEYCLOAK_VERSION",
				"DETAILED_KEYCLOAK_VERSION", "Keycloak - Version 21.1.2 \n"));
	}

	@Test
	public void extractTomcatVersion() throws Exception {
		assertEquals("9.0.80", run(new ExtractTomcatVersion(), "ONLY_TOMCAT_VERSION",
				"DETAILED_TOMCAT_VERSION", "Apache Tomcat Version 9.0.80 "));
	}

	@Test
	public void stringReplaceDropsOneTrailingSeparatorAndReplacesTheLastOccurrence() throws Exception {
		// Example: C:\a\b\a\ loses its one trailing backslash to become C:\a\b\a, and only its
		// last a becomes x. The second input keeps one of its two trailing slashes. The third,
		// with nothing to replace, still loses its slash.
		assertEquals("C:\\a\\b\\x", run(new IAStringReplace(), "IA_STRING_REPLACED_CONTENT",
				"IA_STRING_CONTENT", "C:\\a\\b\\a\\", "IA_STRING_CONTENT_TO_REPLACE", "a",
				"IA_STRING_REPLACE_CONTENT", "x"));
		assertEquals("/a/b/x/", run(new IAStringReplace(), "IA_STRING_REPLACED_CONTENT",
				"IA_STRING_CONTENT", "/a/b/a//", "IA_STRING_CONTENT_TO_REPLACE", "a",
				"IA_STRING_REPLACE_CONTENT", "x"));
		assertEquals("/a/b", run(new IAStringReplace(), "IA_STRING_REPLACED_CONTENT",
				"IA_STRING_CONTENT", "/a/b/", "IA_STRING_CONTENT_TO_REPLACE", "c",
				"IA_STRING_REPLACE_CONTENT", "x"));
	}

	@Test
	public void trim() throws Exception {
		assertEquals("a b", run(new IATrim(), "IA_TRIM_CONTENT", "IA_UNTRIM_CONTENT", "  a b \n"));
	}

}
