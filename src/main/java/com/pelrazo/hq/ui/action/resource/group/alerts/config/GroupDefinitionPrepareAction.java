/*
 * Prepares a group alert definition page. It reads the session id and the group key from the form,
 * then puts the group's designated measurement templates under "metrics" and all escalations under
 * "escalations", as request attributes for the page to list. populateForm sets the group and the
 * enabled default on a form; execute does not call it.
 */
package com.pelrazo.hq.ui.action.resource.group.alerts.config;

import com.pelrazo.hq.ui.util.ContextUtils;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.actions.TilesAction;
import org.hyperic.hq.appdef.shared.AppdefEntityID;
import org.hyperic.hq.ui.util.RequestUtils;

/**
 * The prepare step shared by the group alert definition pages: fills the form for the group,
 * and offers the group's metrics for the trigger and the escalations to choose from.
 */
public class GroupDefinitionPrepareAction extends TilesAction {

    /**
     * Fills eid and rid from the group id and ticks enabled, so a new definition starts out
     * enabled; the other fields are left as they are.
     */
    protected void populateForm(GroupDefinitionForm form, AppdefEntityID groupId, int sessionId) {
        form.setEid(groupId.getAppdefKey());
        form.setRid(groupId.getId());
        form.setEnabled(true);
    }

    public ActionForward execute(ComponentContext context, ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request, HttpServletResponse response)
        throws Exception {
        int sessionId = RequestUtils.getSessionId(request).intValue();
        ServletContext ctx = getServlet().getServletContext();
        // The form must already carry eid; it is parsed into the entity id that the metrics are
        // fetched for.
        AppdefEntityID groupId = new AppdefEntityID(((GroupDefinitionForm) form).getEid());
        request.setAttribute("metrics", ContextUtils.getMeasurementBoss(ctx)
            .getDesignatedTemplates(sessionId, groupId, null));
        request.setAttribute("escalations",
                             ContextUtils.getEventsBoss(ctx).findAllEscalations(sessionId));
        // Returns no forward, so the page shown is left to the surrounding tile.
        return null;
    }
}
