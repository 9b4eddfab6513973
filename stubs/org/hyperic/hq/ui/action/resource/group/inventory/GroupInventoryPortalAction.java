/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.ui.action.resource.group.inventory;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;
import org.hyperic.hq.appdef.shared.AppdefResourceValue;
import org.hyperic.hq.ui.util.ContextUtils;
import org.hyperic.hq.ui.util.RequestUtils;

/** The group pages, dispatched on "mode". */
public class GroupInventoryPortalAction extends DispatchAction {

    public ActionForward view(ActionMapping mapping, ActionForm form,
                              HttpServletRequest request, HttpServletResponse response)
        throws Exception {
        findAndSetResource(request);
        return mapping.findForward("view");
    }

    public ActionForward addRoles(ActionMapping mapping, ActionForm form,
                                  HttpServletRequest request, HttpServletResponse response)
        throws Exception {
        findAndSetResource(request);
        return mapping.findForward("addRoles");
    }

    /** Puts the group named by "eid" in the request, when there is one. */
    protected void findAndSetResource(HttpServletRequest request) throws Exception {
        AppdefResourceValue group = ContextUtils.getAppdefBoss(getServlet().getServletContext())
            .findById(RequestUtils.getSessionId(request).intValue(), RequestUtils.getEntityId(request));
        if (group != null) {
            RequestUtils.setResource(request, group);
        }
    }
}
