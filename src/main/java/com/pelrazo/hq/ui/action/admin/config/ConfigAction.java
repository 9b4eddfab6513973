/*
 * Extends the base configuration action so that the request carries the list of roles not owned by
 * the system before the base escalation handling runs. The list comes from the role service found
 * through the servlet context, queried with the caller's session id.
 */
package com.pelrazo.hq.ui.action.admin.config;

import com.pelrazo.hq.bizapp.shared.RoleBoss;
import com.pelrazo.hq.ui.Constants;
import com.pelrazo.hq.ui.util.ContextUtils;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hyperic.hq.ui.util.RequestUtils;
import org.hyperic.util.pager.PageControl;
import org.hyperic.util.pager.PageList;

/**
 * Config action that also offers the available roles.
 */
public class ConfigAction extends org.hyperic.hq.ui.action.admin.config.ConfigAction {

    /**
     * Put the available non-system roles in the request, then continue
     * with the base escalation handling.
     */
    public ActionForward escalate(ActionMapping mapping,
                                  ActionForm form, 
                                  HttpServletRequest request, 
                                  HttpServletResponse resp)
        throws Exception {
        
        ServletContext ctx = getServlet().getServletContext();

        RoleBoss roleBoss = ContextUtils.getRoleBoss(ctx);

        Integer sessionId = RequestUtils.getSessionId(request);

        // PageControl.PAGE_ALL asks for the whole list in one page instead of one paged slice.
        PageList availableRoles = 
            roleBoss.getNonSystemOwnedRoles(sessionId, new Integer[]{}, 
                                            PageControl.PAGE_ALL);

        // The attribute is set before delegating so the view chosen by the base escalate can read
        // the list.
        request.setAttribute(Constants.AVAIL_ROLES_ATTR, availableRoles);
        return super.escalate(mapping, form, request, resp);
    }
}
