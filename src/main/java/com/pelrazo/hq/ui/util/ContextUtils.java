/*
 * Hands out the enterprise role, response-time and report bosses, each fetched from a service
 * locator, in addition to what the base context utilities provide.
 */
package com.pelrazo.hq.ui.util;

import com.pelrazo.hq.bizapp.shared.ReportBoss;
import com.pelrazo.hq.bizapp.shared.RoleBoss;
import com.pelrazo.hq.bizapp.shared.RtBoss;
import com.pelrazo.hq.ui.ServiceLocator;

import java.util.Collections;

import javax.servlet.ServletContext;

import org.hyperic.hq.ui.exception.ServiceLocatorException;

/**
 * Extends the base context utilities with the enterprise bosses, which come through the
 * enterprise service locator.
 */
public class ContextUtils extends org.hyperic.hq.ui.util.ContextUtils {

    /**
     * Builds a new locator from an empty map on every call, so each boss lookup goes through a
     * fresh locator and none is kept in the servlet context.
     */
    public static ServiceLocator getServiceLocator(ServletContext ctx)
        throws ServiceLocatorException {
        return new ServiceLocator(Collections.EMPTY_MAP);
    }

    /**
     * Each boss getter builds its own locator; a caller that needs several bosses can fetch one
     * locator through getServiceLocator and ask it for each.
     */
    public static RoleBoss getRoleBoss(ServletContext ctx) throws ServiceLocatorException {
        return getServiceLocator(ctx).getRoleBoss();
    }

    public static RtBoss getRtBoss(ServletContext ctx) throws ServiceLocatorException {
        return getServiceLocator(ctx).getRtBoss();
    }

    public static ReportBoss getReportBoss(ServletContext ctx) throws ServiceLocatorException {
        return getServiceLocator(ctx).getReportBoss();
    }
}
