/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.ui.action.admin.config;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;
import org.hyperic.hq.bizapp.server.InMemoryServer;

/** Dispatches on the request parameter named by the mapping ("mode"). */
public class ConfigAction extends DispatchAction {

    /** Loads the server's settings into the form and shows them. */
    public ActionForward edit(ActionMapping mapping, ActionForm form,
                              HttpServletRequest request, HttpServletResponse response)
        throws Exception {
        ((SystemConfigForm) form).loadConfigProperties(InMemoryServer.get().getConfig());
        return mapping.findForward("edit");
    }

    public ActionForward escalate(ActionMapping mapping, ActionForm form,
                                  HttpServletRequest request, HttpServletResponse response)
        throws Exception {
        return mapping.findForward("escalate");
    }
}
