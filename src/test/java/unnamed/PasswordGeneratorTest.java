/*
 * Checks that the plain generator fills TOMCAT_USER_PASSWORD with exactly TOMCAT_PASSWORD_SIZE
 * letters and digits.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zerog.ia.api.pub.InstallerProxy;

import org.junit.jupiter.api.Test;

public class PasswordGeneratorTest {

	@Test
	public void givenSizeOfLettersAndDigitsAndEmptyForNoSize() throws Exception {
		InstallerProxy installerProxy = new InstallerProxy();
		installerProxy.setVariable("TOMCAT_PASSWORD_SIZE", "12");
		new PasswordGenerator().install(installerProxy);
		String password = installerProxy.getVariable("TOMCAT_USER_PASSWORD").toString();
		assertTrue(password.matches("[A-Za-z0-9]{12}"), password);

		installerProxy = new InstallerProxy();
		new PasswordGenerator().install(installerProxy);
		// With no size set, the password is empty, unlike the special character generator's
		// default length of 20.
		assertEquals("", installerProxy.getVariable("TOMCAT_USER_PASSWORD").toString());
	}

}
