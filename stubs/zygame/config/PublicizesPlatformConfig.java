// Stand-in for the zygame ad framework: an ad platform's parameters.
package zygame.config;

import java.util.HashMap;

public class PublicizesPlatformConfig extends HashMap<String, String> {
	public String getValue(String key) {
		return get(key);
	}
}
