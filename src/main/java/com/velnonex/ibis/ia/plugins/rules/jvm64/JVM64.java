/*
 * Passes only when the running JVM reports a 64-bit data model; otherwise fails.
 */
package com.velnonex.ibis.ia.plugins.rules.jvm64;

import com.zerog.ia.api.pub.CustomCodeRule;

public class JVM64 extends CustomCodeRule {

	@Override
	public boolean evaluateRule() {
		return "64".equals(System.getProperty("sun.arch.data.model", ""));
	}

}
