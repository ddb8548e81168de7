/*
 * Reads a detailed version string from an installer variable and keeps only the text inside its
 * first pair of double quotes. The result is stored for later steps, or UNKNOWN when no quoted
 * text is found.
 */
package de.solnotor.ia;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExtractJavaVersion extends CustomCodeAction {

	@Override
	public void install(InstallerProxy installerProxy) throws InstallException {
		String detailedJavaVersion = installerProxy.getVariable("DETAILED_JAVA_VERSION").toString();
		String onlyJavaVersion = "UNKNOWN";
		// The lazy group stops at the next quote, so for openjdk version "17.0.2" plus later
		// quoted text only 17.0.2 is captured.
		Pattern pattern = Pattern.compile("\"(.*?)\"");
		Matcher matcher = pattern.matcher(detailedJavaVersion);
		// With no quoted text, onlyJavaVersion keeps its UNKNOWN default.
		if (matcher.find()) {
			onlyJavaVersion = matcher.group(1);
		}
		installerProxy.setVariable("JAVA_VERSION", onlyJavaVersion);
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
