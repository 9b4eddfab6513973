/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.util.config;

import java.util.Arrays;
import java.util.List;

/** The option names a plugin accepts for one kind of configuration. */
public class ConfigSchema {
    private final List<String> options;

    public ConfigSchema(String... options) {
        this.options = Arrays.asList(options);
    }

    public List<String> getOptions() {
        return options;
    }
}
