package com.pelrazo.hq.bizapp.shared;

import com.pelrazo.hq.reporting.server.session.Report;
import com.pelrazo.hq.reporting.server.session.ReportType;
import com.pelrazo.hq.reporting.server.session.ReportingException;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * The reports the server can run.
 */
public interface ReportBoss {
    /**
     * The raw List holds Report objects; callers cast each element.
     */
    List getReports() throws RemoteException;

    /**
     * Takes the name a Report was built with, such as "Availability Summary".
     */
    Report getReport(String name) throws RemoteException;

    /**
     * Runs the report with the parameter values keyed by their JSON names, and returns the URI
     * of its output, or null when there is none.
     */
    String runReport(Report report, ReportType type, Map parameters)
        throws ReportingException, RemoteException;
}
