/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.util.config;

import java.util.Map;
import java.util.TreeMap;

public class ConfigResponse {
    private final Map<String, String> values = new TreeMap<String, String>();

    public String getValue(String key) {
        return values.get(key);
    }

    public void setValue(String key, String value) {
        values.put(key, value);
    }

    public String toString() {
        return values.toString();
    }
}
