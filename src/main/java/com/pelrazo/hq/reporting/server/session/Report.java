/*
 * Holds a report's name and its parameters, in the order they were given to the constructor.
 */
package com.pelrazo.hq.reporting.server.session;

import java.util.Arrays;
import java.util.List;

/**
 * A report and the parameters it is run with.
 */
public class Report {
    private final String name;
    private final List parameters;

    public Report(String name, ReportParameter... parameters) {
        this.name = name;
        // Arrays.asList wraps the varargs array as a fixed-size list, so parameters cannot be
        // added or removed later.
        this.parameters = Arrays.asList(parameters);
    }

    public String getName() {
        return name;
    }

    public List getParameters() {
        return parameters;
    }
}
