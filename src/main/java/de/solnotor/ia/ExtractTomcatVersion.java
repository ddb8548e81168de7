/*
 * Removes a fixed label from a detailed version variable and trims the remainder, storing just the
 * version number for later steps.
 */
package de.solnotor.ia;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

public class ExtractTomcatVersion extends CustomCodeAction {

	@Override
	public void install(InstallerProxy installerProxy) throws InstallException {
		String tomcatVersion = installerProxy.getVariable("DETAILED_TOMCAT_VERSION").toString();
		// Every occurrence of the label is removed, not only a leading one. For example, the label
		// followed by 9.0.65 becomes 9.0.65 once the leftover space is trimmed.
		String onlyTomcatVersion = tomcatVersion.replace("Apache Tomcat Version", "").trim();
		installerProxy.setVariable("ONLY_TOMCAT_VERSION", onlyTomcatVersion);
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
