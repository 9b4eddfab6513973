/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.appdef.shared;

public class AppdefEntityConstants {
    private static final String[] NAMES =
        { null, "platform", "server", "service", "application", "group" };

    public static String typeToString(int type) {
        return NAMES[type];
    }
}
