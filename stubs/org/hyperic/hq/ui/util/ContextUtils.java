/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.ui.util;

import java.util.Collections;

import javax.servlet.ServletContext;

import org.hyperic.hq.bizapp.shared.AppdefBoss;
import org.hyperic.hq.bizapp.shared.AuthzBoss;
import org.hyperic.hq.bizapp.shared.ControlBoss;
import org.hyperic.hq.bizapp.shared.EventsBoss;
import org.hyperic.hq.bizapp.shared.GalertBoss;
import org.hyperic.hq.bizapp.shared.MeasurementBoss;
import org.hyperic.hq.bizapp.shared.ProductBoss;
import org.hyperic.hq.ui.ServiceLocator;
import org.hyperic.hq.ui.exception.ServiceLocatorException;

public class ContextUtils {

    private static ServiceLocator locator() throws ServiceLocatorException {
        return new ServiceLocator(Collections.EMPTY_MAP);
    }

    public static AuthzBoss getAuthzBoss(ServletContext ctx) throws ServiceLocatorException {
        return locator().getAuthzBoss();
    }

    public static AppdefBoss getAppdefBoss(ServletContext ctx) throws ServiceLocatorException {
        return locator().getAppdefBoss();
    }

    public static ControlBoss getControlBoss(ServletContext ctx) throws ServiceLocatorException {
        return locator().getControlBoss();
    }

    public static MeasurementBoss getMeasurementBoss(ServletContext ctx)
        throws ServiceLocatorException {
        return locator().getMeasurementBoss();
    }

    public static ProductBoss getProductBoss(ServletContext ctx) throws ServiceLocatorException {
        return locator().getProductBoss();
    }

    public static EventsBoss getEventsBoss(ServletContext ctx) throws ServiceLocatorException {
        return locator().getEventsBoss();
    }

    public static GalertBoss getGalertBoss(ServletContext ctx) throws ServiceLocatorException {
        return locator().getGalertBoss();
    }
}
