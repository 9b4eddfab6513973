/*
 * Holds what the group alert definition page posts, and turns the trigger fields into a
 * configuration. The group travels both as an entity key string (eid, such as "5:1") and as its
 * numeric id (rid). exportTriggerConfig needs eid and metricId set first: it parses eid back into
 * an entity id and asks the measurement boss for that entity's designated templates, so that it
 * can name the chosen metric.
 */
package com.pelrazo.hq.ui.action.resource.group.alerts.config;

import java.util.Iterator;

import org.hyperic.hq.appdef.shared.AppdefEntityID;
import org.hyperic.hq.bizapp.shared.MeasurementBoss;
import org.hyperic.hq.measurement.server.session.MeasurementTemplate;
import org.hyperic.hq.ui.action.BaseValidatorForm;
import org.hyperic.util.config.ConfigResponse;

/**
 * A group alert definition as the page edits it: the group, the definition's own fields, its
 * escalation and its measurement trigger (a metric compared with a threshold).
 */
public class GroupDefinitionForm extends BaseValidatorForm {
    /**
     * Entity key of the group, such as "5:1"; exportTriggerConfig parses it.
     */
    private String eid;
    /**
     * The group's numeric id, set alongside eid; for eid "5:1" it is 1.
     */
    private Integer rid;
    private String name;
    private String description;
    private int severity;
    private boolean enabled;
    /**
     * Id of the chosen escalation, picked from the list the prepare step puts under the
     * "escalations" request attribute.
     */
    private int escId;
    private boolean addMode;
    /**
     * Id of the chosen measurement template; exportTriggerConfig matches it against the group's
     * designated templates.
     */
    private Integer metricId;
    /**
     * Copied as posted into the trigger configuration, like the threshold below; neither value is
     * parsed here.
     */
    private String comparator;
    private String threshold;

    /**
     * The measurement trigger's configuration from the trigger fields: the metric's template id
     * and name, the comparator and the threshold.
     */
    public ConfigResponse exportTriggerConfig(int sessionId, MeasurementBoss boss) {
        ConfigResponse config = new ConfigResponse();
        // String.valueOf on a null metricId stores the text "null" rather than failing.
        config.setValue("templateId", String.valueOf(metricId));
        // Searches the group's designated templates for metricId. With no match, the configuration
        // gets no metric key; with several matches, the last one's name is kept.
        for (Iterator it = boss.getDesignatedTemplates(sessionId, new AppdefEntityID(eid), null)
                 .iterator(); it.hasNext();) {
            MeasurementTemplate template = (MeasurementTemplate) it.next();
            // Integer.equals compares values, so a template id of 106 matches a metricId of 106
            // even when they are different objects.
            if (template.getId().equals(metricId)) {
                config.setValue("metric", template.getName());
            }
        }
        config.setValue("comparator", comparator);
        // The threshold stays text, so "2.5" is stored exactly as posted.
        config.setValue("threshold", threshold);
        return config;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public Integer getRid() {
        return rid;
    }

    public void setRid(Integer rid) {
        this.rid = rid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSeverity() {
        return severity;
    }

    public void setSeverity(int severity) {
        this.severity = severity;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getEscId() {
        return escId;
    }

    public void setEscId(int escId) {
        this.escId = escId;
    }

    public boolean isAddMode() {
        return addMode;
    }

    public void setAddMode(boolean addMode) {
        this.addMode = addMode;
    }

    public Integer getMetricId() {
        return metricId;
    }

    public void setMetricId(Integer metricId) {
        this.metricId = metricId;
    }

    public String getComparator() {
        return comparator;
    }

    public void setComparator(String comparator) {
        this.comparator = comparator;
    }

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }
}
