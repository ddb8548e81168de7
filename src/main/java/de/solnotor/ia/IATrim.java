/*
 * Copies an installer variable into another with leading and trailing whitespace removed;
 * uninstall does nothing.
 */
package de.solnotor.ia;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

public class IATrim extends CustomCodeAction {

	@Override
	public void install(InstallerProxy installerProxy) throws InstallException {
		String content = installerProxy.getVariable("IA_UNTRIM_CONTENT").toString();
		// trim strips characters up to the space character at both ends, including tabs and line
		// breaks, but leaves inner spaces.
		installerProxy.setVariable("IA_TRIM_CONTENT", content.trim());
	}
	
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
