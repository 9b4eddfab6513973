/*
 * Handles the add-roles-to-group page, where role picks build up across requests in the
 * "PendingSessionRoles" session list. Button clicks recognised by checkSubmit only change that
 * list and then return their forward. The final submit reads the list, asks the role boss to add
 * the group to those roles, clears the list and sets a confirmation message. The form prepare
 * action reads the same session key when it builds the pending and available lists.
 */
package com.pelrazo.hq.ui.action.resource.group.inventory;

import com.pelrazo.hq.bizapp.shared.RoleBoss;
import com.pelrazo.hq.ui.action.admin.user.AddUserRolesForm;
import com.pelrazo.hq.ui.util.ContextUtils;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hyperic.hq.appdef.shared.AppdefEntityID;
import org.hyperic.hq.grouping.shared.GroupVisitorException;
import org.hyperic.hq.ui.action.BaseAction;
import org.hyperic.hq.ui.util.RequestUtils;
import org.hyperic.hq.ui.util.SessionUtils;

/**
 * An Action that adds roles to the group
 */
public class AddGroupRolesAction extends BaseAction {
    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws Exception {
        Log log =
            LogFactory.getLog(AddGroupRolesAction.class.getName());
        HttpSession session = request.getSession();
        AddUserRolesForm addForm = (AddUserRolesForm)form;
        AppdefEntityID aeid = RequestUtils.getEntityId(request);
        // The group's id comes from the entity id, and its appdef key becomes the "eid" parameter
        // on each forward this action returns.
        Integer groupId = aeid.getId();

        HashMap forwardParams = new HashMap(1);
        forwardParams.put("eid", aeid.getAppdefKey());

        try {
            ActionForward forward =
                checkSubmit(request, mapping, form, forwardParams);

            if (forward != null) {
                // Cancel, reset, add and remove clicks are handled here
                // and update the pending roles list in the session.
                // Cancel and reset drop the whole pending list, so none of the picked roles are
                // assigned.
                if (addForm.isCancelClicked() ||
                    addForm.isResetClicked()) {
                    log.trace("removing pending/removed roles list");
                    SessionUtils.removeList(session, "PendingSessionRoles");
                }
                else if (addForm.isAddClicked()) {
                    log.trace("adding to pending roles list");
                    // Add copies the roles ticked in the available list into the pending list, and
                    // remove below takes the ticked pending roles out. Any other button returns
                    // its forward without touching the list.
                    SessionUtils.addToList(session, "PendingSessionRoles", addForm.getAvailableRoles());
                }
                else if (addForm.isRemoveClicked()) {
                    log.trace("removing from pending roles list");
                    SessionUtils.removeFromList(session, "PendingSessionRoles", addForm.getPendingRoles());
                }
                return forward;
            }

            ServletContext ctx = getServlet().getServletContext();
            RoleBoss boss = ContextUtils.getRoleBoss(ctx);
            Integer sessionId = RequestUtils.getSessionId(request);

            log.trace("getting pending roles list");
            Integer[] pendingRoleIds =
                SessionUtils.getList(request.getSession(), "PendingSessionRoles");

            // An empty pending list finishes without calling the role boss and without a
            // confirmation message.
            if( pendingRoleIds.length == 0) {
                return returnSuccess(request, mapping, forwardParams);
            }

            // If this call throws, the pending list is not cleared, so the user's picks stay in
            // the session.
            boss.addResourceGroupForRoles(sessionId, groupId,
                                          pendingRoleIds);

            log.trace("removing pending roles list");
            SessionUtils.removeList(session, "PendingSessionRoles");
            RequestUtils.setConfirmation(request,
                                         "resource.group.inventory.confirm.AddRoles");

            return returnSuccess(request, mapping, forwardParams);
        } catch (GroupVisitorException e) {
            log.error("Unable to add roles to group", e);
            throw e;
        }
    }
}
