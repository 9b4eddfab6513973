/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.bizapp.shared;

import java.util.List;

import org.hyperic.hq.authz.server.session.ResourceGroup;
import org.hyperic.hq.galerts.server.session.ExecutionStrategyTypeInfo;
import org.hyperic.hq.galerts.server.session.GalertDef;
import org.hyperic.hq.galerts.server.session.GalertDefPartition;
import org.hyperic.hq.galerts.server.session.GtriggerTypeInfo;
import org.hyperic.hq.measurement.galerts.MeasurementGtriggerType;
import org.hyperic.util.config.ConfigResponse;
import org.hyperic.util.pager.PageControl;
import org.hyperic.util.pager.PageList;

public interface GalertBoss {
    GalertDef createAlertDef(int sessionId, String name, String description, int severity,
                             boolean enabled, ResourceGroup group);

    /** The registered info of this strategy type, or null if it was never registered. */
    ExecutionStrategyTypeInfo findStrategyType(int sessionId, Object strategyType);

    ExecutionStrategyTypeInfo registerExecutionStrategy(int sessionId, Object strategyType);

    GtriggerTypeInfo findTriggerType(int sessionId, MeasurementGtriggerType triggerType);

    GtriggerTypeInfo registerTriggerType(int sessionId, MeasurementGtriggerType triggerType);

    void addPartition(int sessionId, GalertDef def, GalertDefPartition partition,
                      ExecutionStrategyTypeInfo strategy, ConfigResponse strategyConfig);

    void configureTriggers(int sessionId, GalertDef def, GalertDefPartition partition,
                           List triggerTypes, List configs);

    PageList findDefinitions(Integer sessionId, Integer groupId, PageControl pc);
}
