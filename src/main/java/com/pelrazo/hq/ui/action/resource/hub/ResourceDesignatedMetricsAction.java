/*
 * Tile controller that loads a resource's designated metric templates and decides whether
 * response-time data is available for it. It reads the entity key from the tile context and asks
 * the measurement boss for templates limited to three fixed categories. It stores those templates
 * back into the tile context. It then asks the RT boss whether anything is supported, either for
 * the entity itself or, for type 4, for its child resource types. The answer is published as a
 * request attribute for the view.
 */
package com.pelrazo.hq.ui.action.resource.hub;

import com.pelrazo.hq.bizapp.shared.RtBoss;
import com.pelrazo.hq.ui.util.ContextUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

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
import org.hyperic.hq.appdef.shared.AppdefEntityID;
import org.hyperic.hq.appdef.shared.AppdefResourceTypeValue;
import org.hyperic.hq.appdef.shared.AppdefResourceValue;
import org.hyperic.hq.bizapp.shared.AppdefBoss;
import org.hyperic.hq.bizapp.shared.MeasurementBoss;
import org.hyperic.hq.ui.action.resource.common.monitor.visibility.InventoryHelper;
import org.hyperic.hq.ui.util.RequestUtils;

public class ResourceDesignatedMetricsAction extends TilesAction {

	private static Log log = 
        LogFactory.getLog(ResourceDesignatedMetricsAction.class.getName());
	/**
	 * Fixed category names that filter the designated templates; the static block fills it once,
	 * and every request only reads it afterward.
	 */
	private static HashSet CATEGORIES = new HashSet();

	static {
		CATEGORIES.add("AVAILABILITY");
		CATEGORIES.add("UTILIZATION");
		CATEGORIES.add("THROUGHPUT");
	}

	public ActionForward execute(ComponentContext context,
								ActionMapping mapping, ActionForm form,
								HttpServletRequest request,
								HttpServletResponse response)
		throws Exception {


		// The enclosing tile definition must supply eid; the key string is parsed into an entity
		// id.
		String appdefKey = (String)context.getAttribute("eid");
	    AppdefEntityID entityId = new AppdefEntityID(appdefKey);

		// Get session attributes
		int sessionId = RequestUtils.getSessionId(request).intValue();
		ServletContext ctx = getServlet().getServletContext();
		MeasurementBoss boss = ContextUtils.getMeasurementBoss(ctx);

		// Get the list of designated templates
		List designates = boss.getDesignatedTemplates(sessionId, 
									entityId, CATEGORIES);
		// Stored in the tile context rather than the request, under the name summaries.
		context.putAttribute("summaries", designates);

		// get perf supported
        RtBoss rtBoss = ContextUtils.getRtBoss(ctx);

        // Stays false when a type-4 entity has no child types or when none of them is supported.
        boolean isPerformable = false;
        // type 4: check the child resource types instead of the entity itself
        if (entityId.getType() == 4) {
            InventoryHelper helper = InventoryHelper.getHelper(entityId);
            AppdefBoss appdefBoss = ContextUtils.getAppdefBoss(ctx);
            if (log.isDebugEnabled()) {
                log.debug("finding resource ["+entityId+"]");
            }
            AppdefResourceValue resource =
                appdefBoss.findById(sessionId, entityId);
            // The helper chosen for this entity's type derives the child types from the fetched
            // resource value.
            List childTypes =
                helper.getChildResourceTypes(request, ctx, resource);
            for (Iterator it = childTypes.iterator(); it.hasNext();) {
                AppdefResourceTypeValue type =
                    (AppdefResourceTypeValue)it.next();
                // Assignment inside the condition: the flag takes each child type's answer, and
                // the loop stops at the first true. For example, with child types A, B and C where
                // only B is supported, C is never queried and the flag ends true.
                if (isPerformable =
                        rtBoss.isAnySupported(sessionId, type)) {
                    break;
                }
            }
        } else {
            isPerformable = rtBoss.isAnySupported(sessionId, entityId);
        }

		// Set on the request rather than the tile context, unlike the summaries.
		request.setAttribute("perfSupported", 
                            new Boolean(isPerformable));

		// A null forward lets Tiles go on rendering the current tile instead of forwarding
		// elsewhere.
		return null;
	}
}
