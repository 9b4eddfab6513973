/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.ui.util;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;

import org.hyperic.util.config.ConfigResponse;
import org.hyperic.util.config.ConfigSchema;

public class ActionUtils {
    /** Each option of the schema with its value in the response, as name and value. */
    public static List getConfigValues(ConfigSchema schema, ConfigResponse response) {
        List values = new ArrayList();
        for (String option : schema.getOptions()) {
            values.add(new SimpleEntry(option, response.getValue(option)));
        }
        return values;
    }
}
