/*
 * Overrides the base configurator to load default user preferences from a properties file under
 * WEB-INF.
 */
package com.pelrazo.hq.ui;

public final class Configurator extends org.hyperic.hq.ui.Configurator {
    
    protected String getPreferenceFile() {
        return "/WEB-INF/DefaultEEUserPreferences.properties";
    }
}
