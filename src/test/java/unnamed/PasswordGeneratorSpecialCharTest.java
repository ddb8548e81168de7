/*
 * Checks that the special character generator writes a password of the length given in
 * VELNONEX_PASSWORD_SIZE. The password holds at least one upper case letter, one lower case
 * letter, one digit and one listed symbol, and no other characters; with no size set it is 20
 * characters long.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zerog.ia.api.pub.InstallerProxy;

import org.junit.jupiter.api.Test;

public class PasswordGeneratorSpecialCharTest {

	@Test
	public void givenSizeWithEveryGroupAndTwentyForNoSize() throws Exception {
		InstallerProxy installerProxy = new InstallerProxy();
		installerProxy.setVariable("VELNONEX_PASSWORD_SIZE", "16");
		new PasswordGeneratorSpecialChar().install(installerProxy);
		String password = installerProxy.getVariable("VELNONEX_USER_PASSWORD").toString();
		assertEquals(16, password.length(), password);
		assertTrue(password.matches(".*[A-Z].*") && password.matches(".*[a-z].*") && password.matches(".*[0-9].*")
				&& password.matches(".*[!#%()*+,\\-./:;=?@].*") && password.matches("[A-Za-z0-9!#%()*+,\\-./:;=?@]+"), password);

		// A fresh proxy leaves the size unset, so it reads as an empty string.
		installerProxy = new InstallerProxy();
		new PasswordGeneratorSpecialChar().install(installerProxy);
		assertEquals(20, installerProxy.getVariable("VELNONEX_USER_PASSWORD").toString().length());
	}

}
