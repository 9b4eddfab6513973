/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.ui.action;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BaseAction extends Action {

    protected ActionForward checkSubmit(HttpServletRequest request, ActionMapping mapping,
                                        ActionForm form) throws Exception {
        return checkSubmit(request, mapping, form, Collections.EMPTY_MAP);
    }

    /** The forward named after a cancel, reset, add or remove click, or null for any other. */
    protected ActionForward checkSubmit(HttpServletRequest request, ActionMapping mapping,
                                        ActionForm form, Map params) throws Exception {
        BaseValidatorForm f = (BaseValidatorForm) form;
        String clicked = f.isCancelClicked() ? "cancel" : f.isResetClicked() ? "reset"
            : f.isAddClicked() ? "add" : f.isRemoveClicked() ? "remove" : null;
        return clicked == null ? null : withParams(mapping.findForward(clicked), params);
    }

    protected ActionForward returnSuccess(HttpServletRequest request, ActionMapping mapping,
                                          Map params) throws Exception {
        return withParams(mapping.findForward("success"), params);
    }

    protected ActionForward returnFailure(HttpServletRequest request, ActionMapping mapping,
                                          Map params) throws Exception {
        return withParams(mapping.findForward("failure"), params);
    }

    private static ActionForward withParams(ActionForward forward, Map params)
        throws UnsupportedEncodingException {
        StringBuffer path = new StringBuffer(forward.getPath());
        for (Iterator it = params.entrySet().iterator(); it.hasNext();) {
            Map.Entry param = (Map.Entry) it.next();
            path.append(path.indexOf("?") < 0 ? '?' : '&').append(param.getKey()).append('=')
                .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
        }
        return new ActionForward(path.toString(), forward.getRedirect());
    }
}
