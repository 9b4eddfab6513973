/*
 * Lists the output formats, each with a numeric code and a MIME content type, and maps a code back
 * to its format.
 */
package com.pelrazo.hq.reporting.server.session;

import java.util.Arrays;
import java.util.List;

/**
 * The formats a report is written in; code 0 is the default.
 */
public enum ReportType {
    /**
     * Codes must stay distinct, because findByCode returns the first constant whose code matches.
     */
    HTML(0, "text/html"), CSV(1, "text/csv");

    private final int code;
    private final String contentType;

    ReportType(int code, String contentType) {
        this.code = code;
        this.contentType = contentType;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the constant's own name, so HTML gives "HTML".
     */
    public String getName() {
        return name();
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * Scans the constants in declaration order, so code 1 gives CSV; an unknown code such as 2
     * throws IllegalArgumentException rather than returning null.
     */
    public static ReportType findByCode(int code) {
        for (ReportType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        throw new IllegalArgumentException("No report type with code " + code);
    }

    public static List getAll() {
        return Arrays.asList(values());
    }
}
