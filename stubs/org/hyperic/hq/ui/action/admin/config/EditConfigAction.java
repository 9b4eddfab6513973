/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.ui.action.admin.config;

import java.util.Collections;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hyperic.hq.bizapp.server.InMemoryServer;
import org.hyperic.hq.ui.action.BaseAction;

/** Has the form write into the server's settings and stores them. */
public class EditConfigAction extends BaseAction {

    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request, HttpServletResponse response)
        throws Exception {
        ActionForward forward = checkSubmit(request, mapping, form);
        if (forward != null) {
            return forward;
        }
        InMemoryServer server = InMemoryServer.get();
        server.setConfig(((SystemConfigForm) form).saveConfigProperties(server.getConfig()));
        return returnSuccess(request, mapping, Collections.EMPTY_MAP);
    }
}
