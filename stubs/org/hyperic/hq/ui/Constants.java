/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.ui;

public class Constants {
    /** Context attribute holding the default user preferences that the Configurator loads. */
    public static final String DEF_USER_PREFS = "DefaultUserPreferences";
}
