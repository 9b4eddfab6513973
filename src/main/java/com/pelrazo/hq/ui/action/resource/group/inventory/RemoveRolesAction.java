/*
 * Removes the selected roles from a resource group when the Struts form is submitted, then
 * forwards with the group's entity key. The entity id comes from the request and the role ids come
 * from the submitted form. The removal is handed to the role boss, which is looked up from the
 * servlet context. Success and failure both carry the same forward parameters, so the next page
 * can show the same group again.
 */
package com.pelrazo.hq.ui.action.resource.group.inventory;

import com.pelrazo.hq.bizapp.shared.RoleBoss;
import com.pelrazo.hq.ui.action.admin.user.RemoveRolesForm;
import com.pelrazo.hq.ui.util.ContextUtils;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hyperic.hq.appdef.shared.AppdefEntityID;
import org.hyperic.hq.appdef.shared.AppdefGroupNotFoundException;
import org.hyperic.hq.ui.action.BaseAction;
import org.hyperic.hq.ui.exception.ParameterNotFoundException;
import org.hyperic.hq.ui.util.RequestUtils;

public class RemoveRolesAction extends BaseAction {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
        Log log = LogFactory.getLog(RemoveRolesAction.class.getName());
        RemoveRolesForm rrForm = (RemoveRolesForm) form;
		AppdefEntityID aeid = RequestUtils.getEntityId(request);
		HashMap forwardParams = new HashMap(2);
		// The appdef key is the only forward parameter, so every outcome returns to this same
		// group.
		forwardParams.put("eid", aeid.getAppdefKey());

		try {
			Integer[] roles = rrForm.getRoles();
			// When nothing is selected, no session or boss lookup happens and the request succeeds
			// without any backend call.
			if (roles==null || roles.length==0)
				return returnSuccess(request, mapping, forwardParams);

			Integer sessionId = RequestUtils.getSessionId(request);
			ServletContext ctx = getServlet().getServletContext();
			RoleBoss boss = ContextUtils.getRoleBoss(ctx);

			// remove role
            log.trace("removing roles");
			// The whole id array goes to the boss in one call, keyed by the group's numeric id.
			boss.removeResourceGroupRoles(sessionId, aeid.getId(), roles);

		} catch (ParameterNotFoundException e) {
			// Each known failure sets its own error message key and takes the failure forward; any
			// other exception propagates out of execute.
			RequestUtils.setError(request, "resource.common.inventory.error.ResourceIdNotKnown");
			return returnFailure(request, mapping, forwardParams);
		} catch (AppdefGroupNotFoundException e) {
			RequestUtils.setError(request, "resource.common.inventory.error.ResourceNotFound");
			return returnFailure(request, mapping, forwardParams);
		}

		return returnSuccess(request, mapping, forwardParams);
	}

}
