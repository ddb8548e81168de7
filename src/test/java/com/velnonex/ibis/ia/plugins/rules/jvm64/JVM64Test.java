/*
 * Checks that the JVM64 rule holds only when the sun.arch.data.model property reads 64. It sets
 * the property to 64, then 32, then clears it, and restores the saved value afterwards.
 */
package com.velnonex.ibis.ia.plugins.rules.jvm64;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class JVM64Test {

	@Test
	public void trueOnlyFor64() {
		String model = System.getProperty("sun.arch.data.model");
		try {
			System.setProperty("sun.arch.data.model", "64");
			assertTrue(new JVM64().evaluateRule());
			System.setProperty("sun.arch.data.model", "32");
			assertFalse(new JVM64().evaluateRule());
			System.clearProperty("sun.arch.data.model");
			assertFalse(new JVM64().evaluateRule());
		} finally {
			// If the property was unset at the start, the last step has already cleared it, so
			// nothing needs restoring.
			if (model != null) {
				System.setProperty("sun.arch.data.model", model);
			}
		}
	}

}
