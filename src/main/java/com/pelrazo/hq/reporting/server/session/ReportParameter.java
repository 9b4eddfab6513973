package com.pelrazo.hq.reporting.server.session;

import org.json.JSONObject;

/**
 * A parameter of a report. Its value is posted back, and handed to the report, under its JSON
 * name: the name in lower case without spaces, so "End Date" is "enddate".
 */
public class ReportParameter {
    private final String name;
    private final String description;
    private final String valueClassName;

    public ReportParameter(String name, String description, String valueClassName) {
        this.name = name;
        this.description = description;
        this.valueClassName = valueClassName;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getValueClassName() {
        return valueClassName;
    }

    public String getJsonName() {
        // Every kind of whitespace is removed, not only spaces, so "Start Date" and "Start\tDate"
        // both give "startdate"; two names that differ only in spacing or case collide.
        return name.replaceAll("\\s", "").toLowerCase();
    }

    /** The descriptor the page builds this parameter's field from. */
    public JSONObject toJSON() {
        // The "name" field carries the JSON name, the one the value must be posted back under, not
        // the display name.
        return new JSONObject().put("name", getJsonName()).put("description", description)
            .put("type", valueClassName);
    }
}
