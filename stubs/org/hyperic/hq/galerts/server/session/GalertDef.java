/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.galerts.server.session;

import java.util.AbstractMap.SimpleEntry;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.hyperic.hq.authz.server.session.ResourceGroup;

/**
 * An alert definition: of a group, or of a resource type when group is null. Each partition has
 * its execution strategy and its triggers, each trigger a type and its configuration.
 */
public class GalertDef {
    private final Integer id;
    private final String name;
    private final String description;
    private final int severity;
    private final boolean enabled;
    private final ResourceGroup group;
    private final Map<GalertDefPartition, ExecutionStrategyTypeInfo> strategies =
        new EnumMap<GalertDefPartition, ExecutionStrategyTypeInfo>(GalertDefPartition.class);
    private final Map<GalertDefPartition, List<SimpleEntry<GtriggerTypeInfo, Object>>> triggers =
        new EnumMap<GalertDefPartition, List<SimpleEntry<GtriggerTypeInfo, Object>>>(GalertDefPartition.class);
    private String escalation;

    public GalertDef(Integer id, String name, String description, int severity,
                     boolean enabled, ResourceGroup group) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.severity = severity;
        this.enabled = enabled;
        this.group = group;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getSeverity() {
        return severity;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ResourceGroup getGroup() {
        return group;
    }

    public Map<GalertDefPartition, ExecutionStrategyTypeInfo> getStrategies() {
        return strategies;
    }

    public Map<GalertDefPartition, List<SimpleEntry<GtriggerTypeInfo, Object>>> getTriggers() {
        return triggers;
    }

    public String getEscalation() {
        return escalation;
    }

    public void setEscalation(String escalation) {
        this.escalation = escalation;
    }
}
