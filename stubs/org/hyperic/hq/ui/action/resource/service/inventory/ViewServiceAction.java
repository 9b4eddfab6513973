/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.ui.action.resource.service.inventory;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hyperic.hq.appdef.shared.AppdefEntityID;
import org.hyperic.hq.appdef.shared.ServiceValue;
import org.hyperic.hq.bizapp.shared.ProductBoss;
import org.hyperic.hq.ui.action.BaseAction;
import org.hyperic.hq.ui.util.ActionUtils;
import org.hyperic.hq.ui.util.ContextUtils;
import org.hyperic.hq.ui.util.RequestUtils;
import org.hyperic.util.config.ConfigResponse;
import org.hyperic.util.config.ConfigSchema;

/** The service page: the service and its monitoring configuration options. */
public class ViewServiceAction extends BaseAction {

    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request, HttpServletResponse response)
        throws Exception {
        ServletContext ctx = getServlet().getServletContext();
        Integer sessionId = RequestUtils.getSessionId(request);
        AppdefEntityID id = RequestUtils.getEntityId(request);
        ServiceValue service =
            (ServiceValue) ContextUtils.getAppdefBoss(ctx).findById(sessionId.intValue(), id);
        RequestUtils.setResource(request, service);
        ProductBoss boss = ContextUtils.getProductBoss(ctx);
        ConfigResponse config = boss.getMergedConfigResponse(sessionId, "measurement", id, false);
        setUIOptions(service, request, boss.getConfigSchema(sessionId, id, "measurement", config),
                     config);
        return mapping.findForward("success");
    }

    protected void setUIOptions(ServiceValue service, HttpServletRequest request,
                                ConfigSchema config, ConfigResponse oldResponse) {
        request.setAttribute("monitorConfigOptions", ActionUtils.getConfigValues(config, oldResponse));
    }
}
