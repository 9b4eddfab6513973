/*
 * Holds the reporting page's per-user state between requests: the lists offered for selection, the
 * chosen report, the numeric export format, the parameter values as a JSON string, the pressed
 * button and an error message. ReportingAction fills both lists in place on the first visit and
 * then sets the initialized flag.
 */
package com.pelrazo.hq.ui.action.reporting;

import com.pelrazo.hq.reporting.server.session.ReportType;

import java.util.LinkedList;
import java.util.List;

import org.hyperic.hq.ui.action.BaseValidatorForm;

public class ReportingForm extends BaseValidatorForm {

    private static final long serialVersionUID = -2079527624648498846L;
    private List listOfReports;
    private String reportSelected;
    private String buttonValue;
    /**
     * Set by ReportingAction once the lists are loaded; reset() leaves it alone, so the lists
     * survive a reset.
     */
    private boolean initialized;
    private List availableExportFormats;
    /**
     * A code that getSelectedExportFormat resolves through ReportType.findByCode; it stays 0 until
     * a value is submitted.
     */
    private int exportFormat;
    /**
     * Holds the parameter values as a JSON object string, parsed by ReportingAction when OK is
     * clicked.
     */
    private String jsonData;
    private String errorMessage;

    /**
     * <p>
     * Create a new form.
     * </p>
     */
    public ReportingForm() {
        this.jsonData = "";
        this.buttonValue = "";
        this.reportSelected = "";
        this.initialized = false;
        // Both lists start empty and changeable because ReportingAction adds to them in place
        // rather than setting new lists.
        this.listOfReports = new LinkedList();
        this.availableExportFormats = new LinkedList();
    }

    public List getListOfReports() {
        return listOfReports;
    }

    public void setListOfReports(List listOfReports) {
        this.listOfReports = listOfReports;
    }

    public String getReportSelected() {
        return reportSelected;
    }

    public void setReportSelected(String reportSelected) {
        this.reportSelected = reportSelected;
    }

    public String getButtonValue() {
        return buttonValue;
    }

    public void setButtonValue(String buttonValue) {
        this.buttonValue = buttonValue;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public List getAvailableExportFormats() {
        return availableExportFormats;
    }

    public void setAvailableExportFormats(List availableExportFormats) {
        this.availableExportFormats = availableExportFormats;
    }

    public int getExportFormat() {
        return exportFormat;
    }

    public void setExportFormat(int exportFormat) {
        this.exportFormat = exportFormat;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    /**
     * Clears only the selection inputs. The lists, initialized flag, export format and error
     * message are kept.
     */
    public void reset() {
        this.buttonValue = "";
        this.reportSelected = "";
        this.jsonData = "";
    }

    /**
     * Resolves the stored code on every call, so a changed exportFormat is picked up at once.
     */
    public ReportType getSelectedExportFormat() {
        return ReportType.findByCode(exportFormat);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
