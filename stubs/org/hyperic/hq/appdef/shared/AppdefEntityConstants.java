/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.appdef.shared;

public class AppdefEntityConstants {
    public static final int APPDEF_TYPE_PLATFORM = 1;
    public static final int APPDEF_TYPE_SERVER = 2;
    public static final int APPDEF_TYPE_SERVICE = 3;
    public static final int APPDEF_TYPE_APPLICATION = 4;
    public static final int APPDEF_TYPE_GROUP = 5;

    private static final String[] NAMES =
        { null, "platform", "server", "service", "application", "group" };

    public static String typeToString(int type) {
        return NAMES[type];
    }
}
