/*
 * Extends the base service inventory view by adding response-time configuration to the request
 * attributes the base class sets. After the base setUIOptions runs, it fetches the merged
 * responsetime config and its schema from the product boss. It then asks the RT boss which
 * response-time features are supported and enabled. Finally it publishes the response-time options
 * together with a combined option count. Failures at each level fall back to false flags or an
 * empty schema rather than stopping the page.
 */
package com.pelrazo.hq.ui.action.resource.service.inventory;

import com.pelrazo.hq.bizapp.shared.RtBoss;
import com.pelrazo.hq.ui.util.ContextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hyperic.hq.appdef.shared.AgentNotFoundException;
import org.hyperic.hq.appdef.shared.AppdefEntityID;
import org.hyperic.hq.appdef.shared.ConfigFetchException;
import org.hyperic.hq.appdef.shared.ServiceValue;
import org.hyperic.hq.bizapp.shared.ProductBoss;
import org.hyperic.hq.product.PluginException;
import org.hyperic.hq.product.PluginNotFoundException;
import org.hyperic.hq.ui.util.ActionUtils;
import org.hyperic.hq.ui.util.RequestUtils;
import org.hyperic.util.config.ConfigResponse;
import org.hyperic.util.config.ConfigSchema;

public class ViewServiceAction 
    extends org.hyperic.hq.ui.action.resource.service.inventory.ViewServiceAction { 

    /**
     * The config and oldResponse parameters go to the base class as received; the method then
     * reassigns them locally to the response-time config, which does not change what the caller
     * holds.
     */
    protected void setUIOptions(ServiceValue service, 
                                HttpServletRequest request,
                                ConfigSchema config,
                                ConfigResponse oldResponse) {
        
        Log log = LogFactory.getLog(ViewServiceAction.class.getName());
        // Must run first, because it is expected to set monitorConfigOptions, which is read next
        // and sized for the combined count.
        super.setUIOptions(service, request, config, oldResponse);

        // If this attribute is absent the list is null, so the size call below throws and control
        // lands in the outer catch.
        List uiMonitorOptions = 
            (List)request.getAttribute("monitorConfigOptions");

        ServletContext ctx = getServlet().getServletContext();
        try {

            Integer sessionId = RequestUtils.getSessionId(request);
            AppdefEntityID entityId = service.getEntityId();

            ProductBoss pboss = ContextUtils.getProductBoss(ctx);
            try {
                // response time config comes from the product plugins
                oldResponse =
                    pboss.getMergedConfigResponse(sessionId,
                                                  "responsetime",
                                                  entityId, false);

                // The schema is built from the merged response just fetched, so both describe the
                // same responsetime configuration for this entity.
                config = pboss.getConfigSchema(sessionId, entityId,
                        "responsetime", oldResponse);

                // TODO pagecontrol for header, right now assume supported
                request.setAttribute("rtSupported", Boolean.TRUE);

                RtBoss rtBoss = ContextUtils.getRtBoss(ctx);
                // Is end user  metric supported ? 
                try {
                    // Three flags come from the RT boss. If any of these calls throws an agent or
                    // plugin exception, serviceRT and euRT become false, and euRtSupported keeps
                    // only whatever was set before the failure.
                    request.setAttribute("euRtSupported",
                            new Boolean(
                                        rtBoss.isEndUserSupported(sessionId
                                                            .intValue(),
                                                        entityId)));
                    request.setAttribute("serviceRT",  
                        new Boolean(rtBoss.isServiceEnabled(sessionId.intValue(), entityId)));
                    request.setAttribute("euRT",  
                        new Boolean(rtBoss.isEndUserEnabled(sessionId.intValue(), entityId)));

                } catch (AgentNotFoundException ae) {
                    request.setAttribute("serviceRT",  Boolean.FALSE);
                    request.setAttribute("euRT",  Boolean.FALSE);
                } catch (PluginException pe) {
                    request.setAttribute("serviceRT",  Boolean.FALSE);
                    request.setAttribute("euRT",  Boolean.FALSE);
                }

            } catch (ConfigFetchException afe) {
                // A config fetch failure turns response time off and substitutes an empty schema,
                // so the option list below is still built.
                log.error("ConfigFetchException" + afe);
                request.setAttribute("rtSupported", Boolean.FALSE);
                config = new ConfigSchema();
            } catch (PluginNotFoundException pe) {
                // No response time plugin: the flag set just above is reversed to false, and there
                // are no response time options.
                request.setAttribute("rtSupported", Boolean.FALSE);
                config = new ConfigSchema();
                log.debug("PluginNFE" + pe);
            }

            // Reached on success and after either config failure, using whichever schema and
            // response are current at this point.
            List uiRTOptions = ActionUtils.getConfigValues(config, oldResponse);
            request.setAttribute("rtConfigOptions", uiRTOptions);

            // Example: 3 monitor options and 2 response-time options give a count of 5.
            request.setAttribute("monitorConfigOptionsCount",
                    new Integer(uiMonitorOptions.size() + uiRTOptions.size()));

        } catch (Exception e) {
            // Any other exception in the block is logged, and the control option attributes become
            // an empty list and zero. Response-time attributes keep whatever was set before the
            // exception.
            log.error("unable to retrieve configuration properties ", e);
            request.setAttribute("controlConfigOptions",
                    new ArrayList());
            request.setAttribute("controlConfigOptionsCount", new Integer(0));
        }
    }
}
