/*
 * Stores the current date and time as a compact timestamp in an installer variable so later
 * installer steps can use it; uninstall does nothing, and both status messages are the same fixed
 * text.
 */
package de.solnotor.ia;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomDateTime extends CustomCodeAction {

	@Override
	public void install(InstallerProxy installerProxy) throws InstallException {
		// The pattern gives eight date digits, an underscore, then six time digits on a 24-hour
		// clock, in the default time zone.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
		String date = dateFormat.format(new Date());
		installerProxy.setVariable("EXECUTING_CUSTOM_DATE_TIME", date);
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
