/*
 * Checks two things. Starting the embedded web app must load the enterprise user preferences, and
 * the enterprise service locator must return bosses that answer with the in-memory data.
 */
package com.pelrazo.hq.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelrazo.hq.ui.util.ContextUtils;
import com.pelrazo.hq.ui.util.UIUtilsImpl;

import java.util.Properties;

import javax.servlet.ServletContext;

import org.hyperic.hq.appdef.shared.AppdefEntityID;
import org.hyperic.util.pager.PageControl;
import org.junit.Test;

public class StartTest {

    @Test
    public void startUpLoadsTheEnterprisePreferences() throws Exception {
        // The default user preferences are kept as a servlet context attribute, and the page size
        // they set is the string "15".
        Properties prefs = (Properties) WebApp.start().getAttribute(Constants.DEF_USER_PREFS);
        assertEquals("15", prefs.getProperty("ui.pageSize"));
    }

    @Test
    public void serviceLocatorHandsOutWorkingEnterpriseBosses() throws Exception {
        ServletContext ctx = WebApp.start();
        // In the in-memory data, entity 3:1 has response-time support and 3:2 has none.
        assertTrue(ContextUtils.getRtBoss(ctx).isAnySupported(0, new AppdefEntityID("3:1")));
        assertFalse(ContextUtils.getRtBoss(ctx).isAnySupported(0, new AppdefEntityID("3:2")));
        assertEquals(2, ContextUtils.getReportBoss(ctx).getReports().size());
        // Role id 2 is Operations; session id 0 is passed to every boss call.
        assertEquals("Operations", ((org.hyperic.hq.authz.shared.RoleValue) ContextUtils
            .getRoleBoss(ctx).getRolesById(0, new Integer[] { 2 }, PageControl.PAGE_ALL).get(0))
            .getName());
        // The baseline and problem bosses can only be checked for existence, because their
        // interfaces declare no methods.
        ServiceLocator locator = ContextUtils.getServiceLocator(ctx);
        assertNotNull(locator.getBaselineBoss());
        assertNotNull(locator.getProblemBoss());
        assertTrue(locator.getUIUtils(ctx) instanceof UIUtilsImpl);
    }
}
