// Example that does the installer's part, and no more: loads a custom code class by its name,
// then runs the action with the given variables, or evaluates the rule.
// Usage: RunCustomCode <class name> [NAME=value ...]
package example;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.CustomCodeRule;
import com.zerog.ia.api.pub.InstallerProxy;

import java.util.Map;

public class RunCustomCode {

	public static void main(String[] args) throws Exception {
		Object customCode = Class.forName(args[0]).getDeclaredConstructor().newInstance();
		if (customCode instanceof CustomCodeRule) {
			System.out.println(((CustomCodeRule) customCode).evaluateRule());
			return;
		}
		CustomCodeAction action = (CustomCodeAction) customCode;
		InstallerProxy installerProxy = new InstallerProxy();
		for (int i = 1; i < args.length; i++) {
			String[] pair = args[i].split("=", 2);
			installerProxy.setVariable(pair[0], pair.length > 1 ? pair[1] : "");
		}
		System.out.println(action.getInstallStatusMessage());
		action.install(installerProxy);
		for (Map.Entry<String, Object> variable : installerProxy.getVariables().entrySet()) {
			System.out.println(variable.getKey() + "=" + variable.getValue());
		}
	}

}
