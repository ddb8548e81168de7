package unnamed;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PasswordGeneratorSpecialChar extends CustomCodeAction {

	/*
	 * Generates a password of the size specified in the installer variable VELNONEX_PASSWORD_SIZE
	 */
	private static final String CAPITALS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	private static final String SMALLS = "abcdefghijklmnopqrstuvwxyz";
	private static final String NUMBERS = "0123456789";
	private static final String ALLOWED_SPECIAL_CHARACTERS = "!#%()*+,-./:;=?@";
	private static final SecureRandom RANDOM = new SecureRandom();

	public void install(InstallerProxy installerProxy) throws InstallException {
		String charactersLimit = installerProxy.getVariable("VELNONEX_PASSWORD_SIZE").toString();
		// A size of four or more, room for the four groups, is used as it is; an empty size or one
		// below four falls back to 20.
		int numberOfCharacters = null != charactersLimit && !charactersLimit.isEmpty() && Integer.parseInt(charactersLimit) >= 4
				? Integer.parseInt(charactersLimit) : 20;

		installerProxy.setVariable("VELNONEX_USER_PASSWORD", generatePassword(numberOfCharacters));
	}

	/**
	 * The result always holds one capital, one small letter, one digit and one special character,
	 * and the rest is drawn from the pooled 78 characters.
	 */
	public StringBuilder generatePassword(int length) {
		StringBuilder password = new StringBuilder();
		List<Character> allCharacters = new ArrayList<>();

		// append one character from each group
		appendSingleCharFromEachGroup(password);

		// append remaining characters other than the above one's such that the entire
		// password length is as provided by client
		appendRemainingRandomChar(length, password);

		// shuffle the characters in password
		return shufflePasswordChar(password, allCharacters);
	}

	private StringBuilder shufflePasswordChar(StringBuilder password, List<Character> allCharacters) {
		for (char c : password.toString().toCharArray())
			allCharacters.add(c);

		// Shuffling with the same SecureRandom moves the four guaranteed characters away from
		// their fixed leading positions.
		Collections.shuffle(allCharacters, RANDOM);

		StringBuilder finalPassword = new StringBuilder();
		for (char c : allCharacters) {
			finalPassword.append(c);
		}
		return finalPassword;
	}

	private void appendRemainingRandomChar(int length, StringBuilder password) {
		String allGroups = CAPITALS + SMALLS + NUMBERS + ALLOWED_SPECIAL_CHARACTERS;
		// As one character from group of each type has already been added in
		// password, hence reducing the counter to 4
		for (int i = 4; i < length; i++) {
			password.append(getRandomCharacter(allGroups));
		}
	}

	private void appendSingleCharFromEachGroup(StringBuilder password) {
		password.append(getRandomCharacter(CAPITALS));
		password.append(getRandomCharacter(SMALLS));
		password.append(getRandomCharacter(NUMBERS));
		password.append(getRandomCharacter(ALLOWED_SPECIAL_CHARACTERS));
	}

	private char getRandomCharacter(String source) {
		// nextDouble is below 1.0, so the index always lies within 0 to length minus 1.
		int index = (int) (RANDOM.nextDouble() * source.length());
		return source.charAt(index);
	}

	@Override
	public void uninstall(UninstallerProxy uninstallerProxy) throws InstallException {
		// nothing to uninstall
	}

	@Override
	public String getInstallStatusMessage() {
		return "Executing Custom Code Action";

	}

	public String getUninstallStatusMessage() {
		return "Executing Custom Code Action";
	}

}
