/*
 * Creates a group alert definition from the submitted form and wires up what it needs before
 * redirecting. Unless checkSubmit returns a forward of its own, the group is loaded and the
 * definition is created on it. The simple and none execution strategies and the measurement
 * trigger type are then looked up, and each is registered first if it is absent. The definition
 * gets a NORMAL partition using the simple strategy and a RECOVERY partition using the none
 * strategy, and both get the same trigger type and trigger configuration. Finally its escalation
 * is set from the form, and the success forward carries the group key and the new definition id.
 */
package com.pelrazo.hq.ui.action.resource.group.alerts.config;

import com.pelrazo.hq.ui.util.ContextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hyperic.hq.authz.server.session.ResourceGroup;
import org.hyperic.hq.bizapp.shared.AppdefBoss;
import org.hyperic.hq.bizapp.shared.EventsBoss;
import org.hyperic.hq.bizapp.shared.GalertBoss;
import org.hyperic.hq.galerts.server.session.ExecutionStrategyTypeInfo;
import org.hyperic.hq.galerts.server.session.GalertDef;
import org.hyperic.hq.galerts.server.session.GalertDefPartition;
import org.hyperic.hq.galerts.server.session.GalertEscalationAlertType;
import org.hyperic.hq.galerts.server.session.GtriggerTypeInfo;
import org.hyperic.hq.galerts.strategies.NoneStrategyType;
import org.hyperic.hq.galerts.strategies.SimpleStrategyType;
import org.hyperic.hq.measurement.galerts.MeasurementGtriggerType;
import org.hyperic.hq.ui.action.BaseAction;
import org.hyperic.hq.ui.util.RequestUtils;
import org.hyperic.util.config.ConfigResponse;

public class NewGroupDefinitionAction extends BaseAction {

    private static final Log _log =
        LogFactory.getLog(NewGroupDefinitionAction.class);

    public ActionForward execute ( ActionMapping mapping,
                                   ActionForm form,
                                   HttpServletRequest request,
                                   HttpServletResponse response )
        throws Exception {

        ServletContext ctx = getServlet().getServletContext();
        GroupDefinitionForm defForm =
            (GroupDefinitionForm)form;
        GalertBoss gBoss = ContextUtils.getGalertBoss(ctx);
        AppdefBoss aBoss = ContextUtils.getAppdefBoss(ctx);


        // params is shared by both exits: it holds only "eid" for an early return, and "eid" plus
        // "ad" on success.
        Map params = new HashMap();
        params.put("eid",defForm.getEid());
        ActionForward forward = checkSubmit(request,mapping,form,params);

        // A non-null forward ends the request before anything is created or registered.
        if ( forward != null ) {
            return forward;
        }

        int sessionId = RequestUtils.getSessionId(request).intValue();
        
        ResourceGroup group =
            aBoss.findGroupById(sessionId,
                                defForm.getRid());

        GalertDef alertDef =
            gBoss.createAlertDef(sessionId,
                                 defForm.getName(),
                                 defForm.getDescription(),
                                 defForm.getSeverity(),
                                 defForm.getEnabled(),
                                 group);
        
        // Each of the three type lookups below works the same way: it finds the type by passing a
        // fresh instance, and it registers the type only when the lookup returns null, so
        // registration happens only when the type is missing.
        ExecutionStrategyTypeInfo simpleType =
            gBoss.findStrategyType(sessionId,
                                   new SimpleStrategyType());

        if ( simpleType == null ) {
            simpleType = gBoss.registerExecutionStrategy(sessionId,
                                                         new SimpleStrategyType());
        }

        ExecutionStrategyTypeInfo noneType =
            gBoss.findStrategyType(sessionId,
                                   new NoneStrategyType());

        if ( noneType == null ) {
            noneType = gBoss.registerExecutionStrategy(sessionId,
                                                       new NoneStrategyType());
        }

        GtriggerTypeInfo trigType =
            gBoss.findTriggerType(sessionId,
                                  new MeasurementGtriggerType());

        if ( trigType == null ) {
            trigType = gBoss.registerTriggerType(sessionId,
                                                 new MeasurementGtriggerType());
        }

        // The NORMAL partition runs the simple strategy with an empty configuration, and the
        // RECOVERY partition below gets the none strategy, also with an empty configuration.
        gBoss.addPartition(sessionId,
                           alertDef,
                           GalertDefPartition.NORMAL,
                           simpleType,
                           new ConfigResponse());

        gBoss.addPartition(sessionId,
                           alertDef,
                           GalertDefPartition.RECOVERY,
                           noneType,
                           new ConfigResponse());

        // The form builds the trigger configuration itself, using the measurement boss with the
        // same session.
        ConfigResponse cfg =
            defForm.exportTriggerConfig(sessionId,ContextUtils.getMeasurementBoss(ctx));

        // The two lists are filled in step, one trigger type and one config, so index 0 of each
        // belongs together.
        List trigTypes = new ArrayList();
        List configs = new ArrayList();

        trigTypes.add(trigType);
        configs.add(cfg);

        gBoss.configureTriggers(sessionId,
                                alertDef,
                                GalertDefPartition.NORMAL,
                                trigTypes,
                                configs);

        // RECOVERY receives the very same list objects as NORMAL, so both partitions get one
        // measurement trigger with identical settings.
        gBoss.configureTriggers(sessionId,
                                alertDef,
                                GalertDefPartition.RECOVERY,
                                trigTypes,
                                configs);

        EventsBoss eb = ContextUtils.getEventsBoss(ctx);
        
        // The escalation is attached by the new definition's id and tagged with the group alert
        // type.
        eb.setEscalationByAlertDefId(sessionId,
                                     alertDef.getId(),
                                     new Integer(defForm.getEscId()),
                                     GalertEscalationAlertType.GALERT);


        // "ad" is added only here because the definition id exists only after createAlertDef has
        // returned.
        params.put("ad",alertDef.getId());
        return returnSuccess(request,mapping,params);
    }
}
