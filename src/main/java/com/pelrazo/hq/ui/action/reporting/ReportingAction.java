/*
 * Serves the reporting page. execute first requires HQ admin rights, then either answers a request
 * carrying reportName with a JSON description of that report's parameters, or moves the
 * ReportingForm through its states. On the first visit the form is filled with reports and export
 * formats. On later posts a click on OK turns the form's JSON data into a typed parameter map,
 * runs the report through ReportBoss and redirects to the URI it returns. Group parameters are
 * special both ways: their options come from AppdefBoss, and chosen ids are resolved back to
 * ResourceGroup objects.
 */
package com.pelrazo.hq.ui.action.reporting;

import com.pelrazo.hq.bizapp.shared.ReportBoss;
import com.pelrazo.hq.reporting.server.session.Report;
import com.pelrazo.hq.reporting.server.session.ReportParameter;
import com.pelrazo.hq.reporting.server.session.ReportType;
import com.pelrazo.hq.reporting.server.session.ReportingException;
import com.pelrazo.hq.ui.util.ContextUtils;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.ejb.FinderException;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.hyperic.hq.appdef.shared.AppdefGroupNotFoundException;
import org.hyperic.hq.auth.shared.SessionException;
import org.hyperic.hq.auth.shared.SessionNotFoundException;
import org.hyperic.hq.auth.shared.SessionTimeoutException;
import org.hyperic.hq.authz.server.session.ResourceGroup;
import org.hyperic.hq.authz.shared.PermissionException;
import org.hyperic.hq.bizapp.shared.AppdefBoss;
import org.hyperic.hq.common.SystemException;
import org.hyperic.hq.ui.action.BaseAction;
import org.hyperic.hq.ui.util.BizappUtils;
import org.hyperic.hq.ui.util.RequestUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportingAction
    extends BaseAction
{
    /**
     * Returns null whenever the response is already written, by the JSON reply or a redirect, so
     * Struts does no forward. Otherwise it returns checkSubmit's forward if there is one, else the
     * success forward, which shows the form again.
     */
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws Exception {
        final ServletContext ctx = getServlet().getServletContext();
        final ReportBoss boss = ContextUtils.getReportBoss(ctx);
        final Integer sessionId = RequestUtils.getSessionId(request);
        // The check runs before any branch, so the JSON parameter lookup also needs canAdminHQ to
        // pass, and a failure leaves execute as a PermissionException.
        if (!BizappUtils.canAdminHQ(sessionId, ContextUtils.getAuthzBoss(ctx))) {
            throw new PermissionException("User not authorized to run reports.");
        }
        // if we have query parameters that include the report name, this is
        // a
        // request for the allowed parameters & options for that report
        if (RequestUtils.parameterExists(request, "reportName")) {
            generateJSONResponse(request, response, boss);
            return null;
        }
        ReportingForm rForm = (ReportingForm) form;
        // Reset clears the selection inputs but keeps the initialized flag, so the lists are not
        // loaded from the boss again.
        if (rForm.isResetClicked()) {
            rForm.reset();
        }
        // Clearing the message on every request means an error from a failed run shows only on the
        // page that follows that run.
        rForm.setErrorMessage("");
        // A forward from the base class returns before both the initialisation and the run.
        final ActionForward forward = checkSubmit(request, mapping, form);
        if (forward != null) {
            return forward;
        }
        // First visit: fill the form with the reports and export formats
        if (!rForm.isInitialized()) {
            // initForm appends to the form's lists, so setting initialized afterwards keeps later
            // visits from adding the reports and formats a second time.
            initForm(rForm, boss);
            rForm.setInitialized(true);
        } else {
            // only a click on OK runs the selected report
            String reportURI = null;
            if (rForm.isOkClicked()) {
                try {
                    Report r = boss.getReport(rForm.getReportSelected());
                    reportURI = boss.runReport(r,
                                               rForm.getSelectedExportFormat(),
                                               getReportParametersFromJSON(rForm,
                                                                           boss,
                                                                           request));
                    // A null URI falls through to the success forward and shows the form again
                    // with no error.
                    if (reportURI != null) {
                        // Returning null tells Struts the response is complete after the redirect.
                        response.sendRedirect(response.encodeRedirectURL(reportURI));
                        return null;
                    }
                } catch (ReportingException e) {
                    MessageResources mr = getResources(request);
                    // The localised general error text is joined with the exception message, and
                    // the request goes on to the success forward so the page shows it.
                    rForm
                        .setErrorMessage(new StringBuffer()
                            .append(mr.getMessage(request.getLocale(), "reporting.error.GeneralError"))
                            .append("Caused by ").append(e.getMessage())
                            .toString());
                } catch (RemoteException re) {
                    // Remote and IO failures are not shown on the form; they escalate as an
                    // unchecked SystemException.
                    throw new SystemException(re);
                } catch (IOException ioe) {
                    throw new SystemException(ioe);
                }
            }
        }
        return mapping.findForward("success");
    }

    /**
     * Appends rather than replaces, so it must run only once for each form; execute guards this
     * with the initialized flag.
     */
    private void initForm(ReportingForm rForm, ReportBoss boss) {
        try {
            rForm.getListOfReports().addAll(boss.getReports());
            rForm.getAvailableExportFormats().addAll(ReportType.getAll());
        } catch (RemoteException re) {
            throw new SystemException(re);
        }
    }

    /**
     * Writes a JSON array with one object per report parameter, each wrapping a descriptor. For
     * example, a report with a String parameter and a Group parameter gives two entries: the first
     * comes from ReportParameter.toJSON, and the second is built here with name, description, type
     * and an options array of the session's groups.
     */
    @SuppressWarnings( { "unchecked", "deprecation" })
    private void generateJSONResponse(HttpServletRequest request,
                                      HttpServletResponse response,
                                      ReportBoss boss)

    {
        try {
            final String reportName = request.getParameter("reportName");
            Report report = boss.getReport(reportName);
            Iterator iter = report.getParameters().iterator();
            JSONArray jsa = new JSONArray();
            while (iter.hasNext()) {
                JSONObject jso = new JSONObject();
                ReportParameter param = (ReportParameter) iter.next();
                // Any value class name ending in Group takes this path, because its options depend
                // on the current session's groups.
                if (param.getValueClassName().endsWith("Group")) {
                    jso.put("descriptor", new JSONObject()
                        .put("name", param.getName())
                        .put("description", param.getDescription())
                        .put("type", param.getValueClassName())
                        .put("options", getAvailableGroupsJSONArray(request)));
                } else {
                    jso.put("descriptor", param.toJSON());
                }
                jsa.put(jso);
            }
            // The array goes straight to the output stream and is flushed, which is why execute
            // returns null and no page is rendered.
            response.getOutputStream().print(jsa.toString());
            response.flushBuffer();
        } catch (IOException ioe) {
            throw new SystemException(ioe);
        } catch (JSONException jsone) {
            throw new SystemException(jsone);
        }
    }

    /**
     * Builds the map passed to runReport, keyed by each parameter's JSON name, by walking the
     * selected report's parameters and reading values from the form's jsonData. The value class is
     * matched by name suffix, and a parameter that matches no branch gets no entry. jsonData must
     * parse as a JSON object; an empty string fails to parse and ends in a SystemException.
     */
    @SuppressWarnings( { "unchecked", "deprecation" })
    private Map getReportParametersFromJSON(ReportingForm rForm,
                                            ReportBoss boss,
                                            HttpServletRequest request) {
        Map map = new HashMap();
        try {
            JSONObject jso = new JSONObject(rForm.getJsonData());
            Iterator itr = boss.getReport(rForm.getReportSelected())
                .getParameters().iterator();
            while (itr.hasNext()) {
                ReportParameter param = (ReportParameter) itr.next();
                if (param.getValueClassName().endsWith("String")) {
                    // A missing string value becomes the empty string instead of being left out.
                    map.put(param.getJsonName(), jso.optString(param
                        .getJsonName(), ""));
                } else if (param.getValueClassName().endsWith("long")) {
                    // long parameters are not taken from the form data
                } else if (param.getValueClassName().endsWith("Date")) {
                    // Dates arrive as millisecond timestamps in string form; a non-numeric value
                    // throws NumberFormatException, which is rethrown as a SystemException.
                    if (jso.optString(param.getJsonName(), "").length() > 0) {
                        Date date = new Date(Long.parseLong(jso.getString(param
                            .getJsonName())));
                        // Example: an end date of 1000 ms becomes 1000 + 86,400,000 - 1 =
                        // 86,400,999 ms. The name match ignores case.
                        if (param.getJsonName().equalsIgnoreCase("enddate")) {
                            //increase the mills till 23:59:59 the end day
                            date.setTime(date.getTime() + 24 * 60 * 60 * 1000
                                         - 1);
                        }
                        map.put(param.getJsonName(), date);
                    } else {
                        // With no value given, the time of the request is used, for start and end
                        // dates alike.
                        map.put(param.getJsonName(),
                                new Date());
                    }
                } else if (param.getValueClassName().endsWith("Group")) {
                    int sessionId = RequestUtils.getSessionId(request);
                    final ServletContext ctx = getServlet()
                        .getServletContext();
                    final AppdefBoss appdefBoss = ContextUtils
                        .getAppdefBoss(ctx);
                    // The group id is read under the parameter's name, while the map key is its
                    // JSON name.
                    String reportGroupId = jso.optString(param.getName(), "");
                    // Both cases still put the key in the map, with a null value.
                    if (reportGroupId.equalsIgnoreCase("")
                        || reportGroupId.endsWith("-1")) {
                        //this is the scenario when no option is selected
                        //by the user from the list of available groups
                        map.put(param.getJsonName(), null);
                    } else {
                        // A non-numeric id or a group that is not found both end in a
                        // SystemException.
                        ResourceGroup rGroup = appdefBoss.findGroupById(
                                    sessionId, Integer.valueOf(reportGroupId));
                        map.put(param.getJsonName(), rGroup);
                    }
                }
            }
        } catch (NumberFormatException nfe) {
            throw new SystemException(nfe);
        } catch (RemoteException re) {
            throw new SystemException(re);
        } catch (JSONException jsone) {
            throw new SystemException(jsone);
        } catch (AppdefGroupNotFoundException e) {
            throw new SystemException(e);
        } catch (ServletException se) {
            throw new SystemException(se);
        } catch (PermissionException se) {
            throw new SystemException(se);
        } catch (SessionException se) {
            throw new SystemException(se);
        }
        return map;
    }

    private String trimDate(String dateString) {
        int index = dateString.indexOf(",");
        return dateString.substring(index + 2);
    }

    /**
     * Lists each group AppdefBoss returns for the current session as an object with name and id,
     * in the collection's order.
     */
    private JSONArray getAvailableGroupsJSONArray(HttpServletRequest request) {
        JSONArray jsonArray = new JSONArray();
        try {
            int sessionId = RequestUtils.getSessionId(request);
            final ServletContext ctx = getServlet().getServletContext();
            final AppdefBoss appdefBoss = ContextUtils.getAppdefBoss(ctx);
            Collection c = appdefBoss.findAllGroupPojos(sessionId);
            Iterator i = c.iterator();
            while (i.hasNext()) {
                ResourceGroup rGroup = (ResourceGroup) i.next();
                jsonArray.put(new JSONObject().put("name", rGroup.getName())
                    .put("id", rGroup.getId()));
            }
        } catch (ServletException se) {
            throw new SystemException(se);
        } catch (PermissionException pe) {
            throw new SystemException(pe);
        } catch (JSONException jsone) {
            throw new SystemException(jsone);
        } catch (SessionNotFoundException snfe) {
            throw new SystemException(snfe);
        } catch (SessionTimeoutException ste) {
            throw new SystemException(ste);
        } catch (FinderException fs) {
            throw new SystemException(fs);
        } catch (RemoteException re) {
            throw new SystemException(re);
        }
        return jsonArray;
    }

}
// class ReportingAction
