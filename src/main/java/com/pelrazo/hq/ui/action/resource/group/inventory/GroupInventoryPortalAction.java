/*
 * Extends the base group inventory action of the same name. After the parent has found and set the
 * resource, the request also gets the "roles" attribute: every role the role boss returns for the
 * group, fetched unpaged with PAGE_ALL.
 */
package com.pelrazo.hq.ui.action.resource.group.inventory;

import com.pelrazo.hq.bizapp.shared.RoleBoss;
import com.pelrazo.hq.ui.util.ContextUtils;

import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.hyperic.hq.appdef.shared.AppdefEntityID;
import org.hyperic.hq.ui.util.RequestUtils;
import org.hyperic.util.pager.PageControl;

/**
 * This action encompasses the opening information for in the group view.
 */
public class GroupInventoryPortalAction
    extends org.hyperic.hq.ui.action.resource.group.inventory.GroupInventoryPortalAction {
    protected void findAndSetResource(HttpServletRequest request)
        throws Exception {
        // The parent runs first, so its resource setup is in place before the roles are added.
        super.findAndSetResource(request);

        ServletContext ctx = getServlet().getServletContext();
        Integer sessionId = RequestUtils.getSessionId(request);
        AppdefEntityID aeid = RequestUtils.getEntityId(request);

        RoleBoss boss = ContextUtils.getRoleBoss(ctx);
        List roles = boss.getRolesForGroup(sessionId, aeid.getId(), PageControl.PAGE_ALL);

        request.setAttribute("roles", roles);
    }
}
