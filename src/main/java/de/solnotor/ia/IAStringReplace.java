/*
 * Replaces the last occurrence of one installer-variable string inside another and publishes the
 * result. Before searching, a single trailing slash or backslash is dropped from the content. The
 * output variable is written on both paths: with the replacement, or with the trimmed content
 * unchanged when nothing matches.
 */
package de.solnotor.ia;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

public class IAStringReplace extends CustomCodeAction {

	@Override
	public void install(InstallerProxy installerProxy) throws InstallException {
		String fullContent = installerProxy.getVariable("IA_STRING_CONTENT").toString();
		String contentToReplace = installerProxy.getVariable("IA_STRING_CONTENT_TO_REPLACE").toString();
		String replaceContent = installerProxy.getVariable("IA_STRING_REPLACE_CONTENT").toString();
		// Only one separator is removed: /opt/app/ becomes /opt/app, but /opt/app// keeps one
		// slash.
		if (fullContent.endsWith("/") || fullContent.endsWith("\\")) {
			fullContent = fullContent.substring(0, fullContent.length() - 1);
		}
		// lastIndexOf picks the final match: replacing a in a/b/a with x gives a/b/x. An empty
		// search string matches at the end, so the replacement is appended.
		int start = fullContent.lastIndexOf(contentToReplace);
	    // Without the text to replace, the content is handed on with nothing replaced.
	    if (start < 0) {
	        installerProxy.setVariable("IA_STRING_REPLACED_CONTENT", fullContent);
	        return;
	    }
	    StringBuilder builder = new StringBuilder();
	    builder.append(fullContent.substring(0, start));
	    builder.append(replaceContent);
	    // Skipping the matched length keeps everything after the match.
	    builder.append(fullContent.substring(start + contentToReplace.length()));
	    installerProxy.setVariable("IA_STRING_REPLACED_CONTENT", builder.toString());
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
