/*
 * Fills the request for the add-roles-to-group page with two paged lists: the roles already picked
 * in this session and the roles still offered for the group. Pending role ids come from the
 * "PendingSessionRoles" session list kept by the add action, and the role boss resolves them to
 * roles. The same ids go, with the group id, into the available-roles query. Returning null takes
 * no forward and leaves both lists in request attributes.
 */
package com.pelrazo.hq.ui.action.resource.group.inventory;

import com.pelrazo.hq.bizapp.shared.RoleBoss;
import com.pelrazo.hq.ui.util.ContextUtils;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hyperic.hq.appdef.shared.AppdefGroupValue;
import org.hyperic.hq.ui.util.RequestUtils;
import org.hyperic.hq.ui.util.SessionUtils;
import org.hyperic.util.pager.PageControl;
import org.hyperic.util.pager.PageList;

/**
 * AddGroupRolesFormPrepareAction represents an action class that prepares
 * the pending and available roles for adding roles to a group.
 */
public class  AddGroupRolesFormPrepareAction extends Action {
    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws Exception {
        Log log =
            LogFactory.getLog(AddGroupRolesFormPrepareAction.class.getName());
        ServletContext ctx = getServlet().getServletContext();
        RoleBoss boss = ContextUtils.getRoleBoss(ctx);
        Integer sessionId = RequestUtils.getSessionId(request);
        // Each list has its own paging and sorting parameters, suffixed "a" for available and "p"
        // for pending, so paging one list leaves the other where it was.
        PageControl pca = RequestUtils.getPageControl(request, "psa", "pna", "soa", "sca");
        PageControl pcp = RequestUtils.getPageControl(request, "psp", "pnp", "sop", "scp");

        AppdefGroupValue group =
            (AppdefGroupValue)RequestUtils.getResource(request);
        // Without a group, the page gets an error message and no role lists at all.
        if( group == null) {
            RequestUtils
                .setError(request,
                          "resource.group.inventory.error.GroupNotFound");
            return null;
        } else {
            RequestUtils.setResource(request, group);
        }

        log.trace("available page control: " + pca);
        log.trace("pending page control: " + pcp);

        log.trace("getting group [" + group.getId() + "]");

        // pending roles 
        Integer[] pendingRoleIds =
            SessionUtils.getList(request.getSession(), "PendingSessionRoles");

        log.trace("getting pending roles for group [" + group.getId() + "]");
        PageList pendingRoles =
            boss.getRolesById(sessionId, pendingRoleIds, pcp);
        log.trace("Got " + pendingRoles.size() + " pending roles");
        request.setAttribute("PendingRoles", pendingRoles);

        // available roles
        log.trace("getting available roles for group [" + group.getId() + "]");
        // The available query receives the same pending ids resolved above, and it is paged by pca
        // rather than pcp.
        PageList availableRoles =
            boss.getAvailableRolesForGroup(sessionId, group.getId(), pendingRoleIds, pca);
        request.setAttribute("AvailableRoles", availableRoles);

        return null;
    }
}
