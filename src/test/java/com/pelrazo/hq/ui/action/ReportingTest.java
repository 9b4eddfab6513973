/*
 * Drives the report center through one browser. It covers the report and format lists, the
 * parameter descriptors fetched by report name, and runs that succeed, fail or are refused. A run
 * posts the report name, format code 0 (HTML) and the parameter values as a JSON object.
 */
package com.pelrazo.hq.ui.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelrazo.hq.ui.WebApp;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.hyperic.hq.bizapp.server.InMemoryServer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class ReportingTest {
    private static final String CENTER = "/reporting/ReportCenter.do";
    private final WebApp.Browser browser = new WebApp.Browser();

    /**
     * Visits the center before posting, then runs the report in HTML by pressing OK.
     */
    private String run(String report, String json) throws Exception {
        browser.get(CENTER);
        return browser.post(CENTER, "reportSelected", report, "exportFormat", "0", "jsonData", json, "ok", "OK");
    }

    @Test
    public void firstVisitListsReportsAndFormats() throws Exception {
        String page = browser.get(CENTER);
        // Reports and formats are listed in their defined order, with each format's code as its
        // option value; a second visit lists them again.
        assertTrue(page.contains("<option>Availability Summary</option><option>Alert Detail</option>"));
        assertTrue(page.contains("<option value=\"0\">HTML</option><option value=\"1\">CSV</option>"));
        assertTrue(browser.get(CENTER).contains("<option>Alert Detail</option></select>"));
    }

    @Test
    public void reportNameGivesTheParameterDescriptors() throws Exception {
        // With reportName, the center answers with a JSON array of descriptors. The Group
        // descriptor offers two groups, the second being db-tier, and the third descriptor is
        // enddate of type java.util.Date.
        JSONArray params = new JSONArray(browser.get(CENTER + "?reportName=Availability+Summary"));
        JSONObject group = params.getJSONObject(0).getJSONObject("descriptor");
        assertEquals("Group", group.getString("name"));
        assertEquals(2, group.getJSONArray("options").length());
        assertEquals("db-tier", group.getJSONArray("options").getJSONObject(1).getString("name"));
        JSONObject end = params.getJSONObject(2).getJSONObject("descriptor");
        assertEquals("enddate", end.getString("name"));
        assertEquals("java.util.Date", end.getString("type"));
    }

    @Test
    public void runOpensTheReportWithTheValuesGiven() throws Exception {
        long day = 1765497600000L;
        // Start and end are the same instant in milliseconds. The run answers with a 302, and its
        // Location, stripped of scheme and host, is fetched as a path.
        run("Availability Summary", "{\"Group\":\"1\",\"startdate\":\"" + day + "\",\"enddate\":\"" + day + "\"}");
        assertEquals(302, browser.status);
        String report = browser.get(browser.location.replaceFirst("^https?://[^/]+", ""));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        assertTrue(report.contains("<th>Group</th><td>web-tier</td>"));
        assertTrue(report.contains("<th>Start Date</th><td>" + format.format(new Date(day))));
        // The end date is shown as the last millisecond of its day, day + 86400000 - 1, one
        // millisecond before the next day begins.
        assertTrue(report.contains("<th>End Date</th><td>" + format.format(new Date(day + 86400000L - 1))));
    }

    @Test
    public void runWithNoGroupShowsTheError() throws Exception {
        // A Group value of -1 means no group was chosen, so the run fails and the reporting error
        // is shown on the page.
        String page = run("Availability Summary", "{\"Group\":\"-1\"}");
        assertTrue(page.contains("The report could not be run. Caused by no group was chosen for Group"));
    }

    @Test
    public void jsonDataThatIsNoObjectRunsNothing() throws Exception {
        // A JSON array where an object is expected makes the post fail with status 500 and no
        // redirect.
        run("Alert Detail", "[1]");
        assertEquals(500, browser.status);
        assertNull(browser.location);
    }

    @Test
    public void userWithoutTheAdminRoleIsRefused() throws Exception {
        WebApp.start();
        // The sign-in user is static server state, so the finally block sets it back to admin for
        // the tests that follow. As guest, both the center and the descriptor request answer 500.
        InMemoryServer.get().setSignInUser("guest");
        try {
            browser.get(CENTER);
            assertEquals(500, browser.status);
            browser.get(CENTER + "?reportName=Alert+Detail");
            assertEquals(500, browser.status);
        } finally {
            InMemoryServer.get().setSignInUser("admin");
        }
    }
}
