package com.pelrazo.hq.reporting.server.session;

/**
 * A report that could not be run.
 */
public class ReportingException extends Exception {
    /**
     * The message is what the report center shows after "Caused by".
     */
    public ReportingException(String message) {
        super(message);
    }
}
