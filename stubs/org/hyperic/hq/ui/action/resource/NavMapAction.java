/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.ui.action.resource;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hyperic.hq.appdef.shared.AppdefEntityConstants;
import org.hyperic.hq.appdef.shared.AppdefResourceValue;
import org.hyperic.hq.ui.action.BaseAction;
import org.hyperic.hq.ui.util.ContextUtils;
import org.hyperic.hq.ui.util.RequestUtils;

/**
 * The navigation map's link to a resource: to the current page in the current mode, or to the
 * resource's default page when useDefaultPage says so.
 */
public abstract class NavMapAction extends BaseAction {
    /** The modes each entity type has, by type number. */
    private static final String[] MODES = { "",
        " monitor inventory alert control ", " monitor inventory alert control ",
        " monitor inventory alert control performance ", " monitor inventory alert performance ",
        " monitor inventory alert " };

    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request, HttpServletResponse response)
        throws Exception {
        AppdefResourceValue resource = ContextUtils.getAppdefBoss(getServlet().getServletContext())
            .findById(RequestUtils.getSessionId(request).intValue(), RequestUtils.getEntityId(request));
        if (resource == null) {
            RequestUtils.setError(request, "resource.common.inventory.error.ResourceNotFound");
            return mapping.findForward("success");
        }
        String key = resource.getEntityId().getAppdefKey();
        boolean useDefault = useDefaultPage(request, resource);
        request.setAttribute("Resource", resource);
        request.setAttribute("useDefaultPage", Boolean.valueOf(useDefault));
        request.setAttribute("link", useDefault ? "/Resource.do?eid=" + key
            : "/resource/" + AppdefEntityConstants.typeToString(resource.getEntityId().getType())
              + request.getParameter("currentResType") + "?mode="
              + request.getParameter("currentMode") + "&eid=" + key);
        return mapping.findForward("success");
    }

    protected abstract boolean useDefaultPage(HttpServletRequest request,
                                              AppdefResourceValue resVal) throws Exception;

    protected boolean isValidResourceMode(AppdefResourceValue resVal, String mode,
                                          String currentResType) {
        return mode != null && currentResType != null
            && MODES[resVal.getEntityId().getType()].contains(" " + mode.toLowerCase() + " ");
    }
}
