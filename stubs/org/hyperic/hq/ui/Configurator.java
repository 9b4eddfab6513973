/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/** Loads the default user preferences file into the context at start-up. */
public class Configurator implements ServletContextListener {

    protected String getPreferenceFile() {
        return "/WEB-INF/DefaultUserPreferences.properties";
    }

    public void contextInitialized(ServletContextEvent event) {
        ServletContext ctx = event.getServletContext();
        Properties prefs = new Properties();
        try (InputStream in = ctx.getResourceAsStream(getPreferenceFile())) {
            if (in == null) {
                throw new IllegalStateException("Missing preference file " + getPreferenceFile());
            }
            prefs.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ctx.setAttribute(Constants.DEF_USER_PREFS, prefs);
        ctx.log("Loaded default user preferences from " + getPreferenceFile() + ": " + prefs);
    }

    public void contextDestroyed(ServletContextEvent event) {
    }
}
