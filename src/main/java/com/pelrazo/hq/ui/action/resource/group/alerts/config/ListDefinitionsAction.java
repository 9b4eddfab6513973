/*
 * Lists alert definitions for a resource page and hands them to the view. When the request names
 * an entity type, the events boss supplies the definitions for that entity and type, and the type
 * name is stored as the "section" request attribute. Otherwise the group alert boss supplies the
 * group's own definitions. Either way, the resource and its owner and modifier are copied into the
 * tile context, and the list is stored as the "Definitions" request attribute.
 */
package com.pelrazo.hq.ui.action.resource.group.alerts.config;

import com.pelrazo.hq.ui.util.ContextUtils;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.actions.TilesAction;
import org.hyperic.hq.appdef.shared.AppdefEntityConstants;
import org.hyperic.hq.appdef.shared.AppdefEntityID;
import org.hyperic.hq.bizapp.shared.EventsBoss;
import org.hyperic.hq.bizapp.shared.GalertBoss;
import org.hyperic.hq.ui.exception.ParameterNotFoundException;
import org.hyperic.hq.ui.util.RequestUtils;
import org.hyperic.util.pager.PageControl;
import org.hyperic.util.pager.PageList;

public class ListDefinitionsAction extends TilesAction {
    private Log log = LogFactory.getLog(ListDefinitionsAction.class.getName());

    public ActionForward execute ( ComponentContext context,
                                   ActionMapping mapping,
                                   ActionForm form,
                                   HttpServletRequest request,
                                   HttpServletResponse response )
        throws Exception {
        log.trace("in ListDefinitionAction");
        Integer sessionId = RequestUtils.getSessionId(request);
        ServletContext ctx = getServlet().getServletContext();
        EventsBoss boss = ContextUtils.getEventsBoss(ctx);
        // Paging and sorting come from the request and are passed unchanged to whichever boss is
        // used below.
        PageControl pc = RequestUtils.getPageControl(request);

        AppdefEntityID appEntId;

        PageList alertDefs;

        try {
            appEntId = RequestUtils.getEntityTypeId(request);
            // "section" is set only on this path, so when the type lookup throws, the page gets no
            // section attribute.
            request.setAttribute("section",
                                 AppdefEntityConstants.typeToString(appEntId.getType()));
            alertDefs = boss.findAlertDefinitions(sessionId, appEntId, pc); 
        }catch ( ParameterNotFoundException e) {
            // No entity type given, so list the definitions of the group itself
            appEntId = RequestUtils.getEntityId(request);
            GalertBoss gBoss = ContextUtils.getGalertBoss(ctx);
            // Only the numeric part of the request's entity id is passed, as the group id.
            alertDefs = gBoss.findDefinitions(sessionId,
                                              appEntId.getId(),
                                              pc); 
        }

        context.putAttribute("Resource",RequestUtils.getResource(request));
        context.putAttribute("ResourceOwner",request.getAttribute("ResourceOwner"));
        context.putAttribute("ResourceModifier",request.getAttribute("ResourceModifier"));
        request.setAttribute("Definitions",alertDefs);
        // Returning null takes no forward, so the results reach the page only through the request
        // and the tile context.
        return null;
    }
}
