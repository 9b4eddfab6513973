/*
 * Prepares the form for creating a new group alert definition. It switches the form into add mode,
 * fills it for the group named in the request, and then lets the parent prepare action finish. The
 * form is set up before super.execute runs, so the parent sees it already in add mode and
 * populated.
 */
package com.pelrazo.hq.ui.action.resource.group.alerts.config;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.tiles.ComponentContext;
import org.hyperic.hq.appdef.shared.AppdefEntityID;
import org.hyperic.hq.ui.util.RequestUtils;

public class NewGroupDefinitionPrepareAction extends GroupDefinitionPrepareAction
{
    private Log _log =
        LogFactory.getLog(NewGroupDefinitionPrepareAction.class);

    public ActionForward execute(ComponentContext context,
                                 ActionMapping mapping, 
                                 ActionForm form,
                                 HttpServletRequest request, 
                                 HttpServletResponse response)
        throws Exception {

        // Get the user's session info
        int sessionID = RequestUtils.getSessionId(request).intValue();

        GroupDefinitionForm f = (GroupDefinitionForm)form;
        f.setAddMode(true);
        // The group comes from the request's entity id and is passed with the session id to
        // populateForm.
        AppdefEntityID groupId = RequestUtils.getEntityId(request);
        populateForm(f,groupId,sessionID);

        if ( _log.isDebugEnabled() ) {
           _log.debug("New Group Definition called.  " + "Form=" + f);
        }

        return super.execute(context,mapping,form,request,response);
    }
}
