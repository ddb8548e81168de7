/*
 * Removes a fixed label from a detailed version variable and trims what is left, so only the
 * version number is stored for later steps.
 */
package de.solnotor.ia;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

public class ExtractKeycloakVersion extends CustomCodeAction {

	@Override
	public void install(InstallerProxy installerProxy) throws InstallException {
		String keycloakVersion = installerProxy.getVariable("DETAILED_KEYCLOAK_VERSION").toString();
		// replace drops every occurrence of the label, wherever it sits; without the label the
		// text is only trimmed. For example, the label then a space and 21.1.1 gives 21.1.1.
		String onlyKeycloakVersion = keycloakVersion.replace("Keycloak - Version", "").trim();
		installerProxy.setVariable("ONLY_KEYCLOAK_VERSION", onlyKeycloakVersion);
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
