/*
 * Decides whether navigation for a resource should fall back to the default page. useDefaultPage
 * reads the current mode and page from the request and answers yes in two cases: the control page
 * is open for a resource without control support, or performance mode is open and RtBoss reports
 * nothing supported for the entity. In every other case it defers to the inherited mode check.
 */
package com.pelrazo.hq.ui.action.resource;

import com.pelrazo.hq.bizapp.shared.RtBoss;
import com.pelrazo.hq.ui.util.ContextUtils;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.hyperic.hq.appdef.shared.AppdefEntityID;
import org.hyperic.hq.appdef.shared.AppdefResourceValue;
import org.hyperic.hq.bizapp.shared.ControlBoss;
import org.hyperic.hq.ui.util.RequestUtils;

public class NavMapAction extends org.hyperic.hq.ui.action.resource.NavMapAction {
    /**
     * The checks run in order and the first true answer wins. The boss calls happen only when the
     * page or mode matches, so other requests reach isValidResourceMode with no boss call.
     */
    protected boolean useDefaultPage(HttpServletRequest request, AppdefResourceValue resVal)
        throws Exception
    {
        Integer sessionId = RequestUtils.getSessionId(request);
        ServletContext ctx = getServlet().getServletContext();
        String mode = request.getParameter("currentMode");
        String currentResType = request.getParameter("currentResType");

        // Returns true, asking for the default page, when the current page is the control page and
        // the resource does not support control.
        if ("/Control.do".equalsIgnoreCase(currentResType) && !isControlSupported(ctx, sessionId, resVal)) {
            return true;
        }
        if ("performance".equalsIgnoreCase(mode) 
                && !isRtEnabled(ctx, sessionId, resVal.getEntityId())) {
            return true;
        }

        // Negated because the inherited check reports whether the mode is valid, while this method
        // reports whether to leave it.
        return !isValidResourceMode(resVal, mode, currentResType);
    }
    
    private boolean isControlSupported(ServletContext ctx, Integer sessionId, AppdefResourceValue val) throws Exception {
        ControlBoss controlBoss = ContextUtils.getControlBoss(ctx);
        return controlBoss.isControlSupported(sessionId.intValue(), val);
    }
    
    private boolean isRtEnabled(ServletContext ctx, Integer sessionId, AppdefEntityID eid) throws Exception {
        RtBoss rtBoss = ContextUtils.getRtBoss(ctx);
 
        // entities of type 4 are always treated as enabled
        if (eid.getType() != 4) {
            return rtBoss.isAnySupported(sessionId.intValue(), eid);
        }
        return true;
    }

}
