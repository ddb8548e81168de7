/*
 * Builds a random password of letters and digits whose length comes from one installer variable
 * and stores it in another. Each position first picks one of three groups with equal odds, then a
 * character within that group. As a result, each digit (1 in 30) is likelier than each letter (1
 * in 78). An empty size gives an empty password.
 */
package unnamed;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.security.SecureRandom;

public class PasswordGenerator extends CustomCodeAction {
	
	/*
	 * Generates a password of the size specified in the installer variable TOMCAT_PASSWORD_SIZE
	 * */
	private static String CAPITALS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static String SMALLS = CAPITALS.toLowerCase();
    private static String NUMBERS = "0123456789";
    /**
     * One shared generator serves every position and every call.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    public void install(InstallerProxy installerProxy) throws InstallException {
    	int numberOfCharacters = 0;
    	String charactersLimit = installerProxy.getVariable("TOMCAT_PASSWORD_SIZE").toString();
    	if(null != charactersLimit && !charactersLimit.isEmpty()){
    		// Non-numeric text makes parseInt throw NumberFormatException; a zero or negative size
    		// skips the loop and yields an empty password.
    		numberOfCharacters = Integer.parseInt(charactersLimit);
    	}
    	  	
    	StringBuilder returnVal = new StringBuilder();
    	int optionToChoose = 0;
    	
    	for(int position=0;position<numberOfCharacters;position++){
    	// nextDouble lies in [0, 1), so scaling by 3 and truncating yields 0, 1 or 2.
    	optionToChoose = (int) (RANDOM.nextDouble() * 3);
    	if(optionToChoose==0){
            int i = (int) (RANDOM.nextDouble() * 26);
                if (i < 0 || i > 25) {
                    i = 0;
                }
            returnVal.append(CAPITALS.charAt(i));
        } else if (optionToChoose==1) {
            int i = (int) (RANDOM.nextDouble() * 26);
                if (i < 0 || i > 25) {
                    i = 0;
                }
            returnVal.append(SMALLS.charAt(i));
        } else if (optionToChoose==2) {
            int i = (int) (RANDOM.nextDouble() * 10);
                if (i < 0 || i > 9) {
                    i = 0;
                }
            returnVal.append(NUMBERS.charAt(i));
        }
    	}
    	// The builder itself, not a String, is passed as the value.
    	installerProxy.setVariable("TOMCAT_USER_PASSWORD", returnVal);
        }
	
	
	@Override
	public void uninstall(UninstallerProxy uninstallerProxy) throws InstallException {
		
	}

	@Override
	public String getInstallStatusMessage() {
		return "Executing Custom Code Action";
		
	}
	
	public String getUninstallStatusMessage() {
		return "Executing Custom Code Action";
	}

	

}
