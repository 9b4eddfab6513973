/*
 * Checks the system settings screen both through browser posts and through SystemConfigForm
 * directly, against the in-memory server's settings. The settings are stored in milliseconds, but
 * the form shows days, hours or minutes, so most checks trace a unit conversion. Posts go through
 * save, which always sends one base set of fields. The direct form tests load a copy of the
 * settings and read back the saved Properties.
 */
package com.pelrazo.hq.ui.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelrazo.hq.ui.WebApp;
import com.pelrazo.hq.ui.action.admin.config.SystemConfigForm;

import java.util.Properties;

import org.hyperic.hq.bizapp.server.InMemoryServer;
import org.junit.Test;

public class SystemConfigTest {
    private final WebApp.Browser browser = new WebApp.Browser();

    /**
     * The server's getConfig builds a new Properties copy on each call, so callers may change the
     * result without touching the stored settings.
     */
    private static Properties settings() throws Exception {
        WebApp.start();
        return InMemoryServer.get().getConfig();
    }

    /**
     * Entries alternate name then value, and the extra pairs are appended after the base pairs;
     * the base has no ok or cancel pair, so each caller adds the button it presses.
     */
    private String save(String... extra) throws Exception {
        String[] fields = { "baselineFrequencyVal", "5", "baselineDataSetVal", "7",
            "baselineMinSet", "40", "rtPurgeVal", "30", "oobEnabled", "true", "snmpVersion", "",
            "kerberosDebug", "false" };
        String[] all = new String[fields.length + extra.length];
        System.arraycopy(fields, 0, all, 0, fields.length);
        System.arraycopy(extra, 0, all, fields.length, extra.length);
        return browser.post("/admin/config/EditConfig.do", all);
    }

    @Test
    public void editShowsAndSavesTheSettings() throws Exception {
        // The edit page shows the frequency in days: the seeded 259200000 / 86400000 gives 3.
        long days = Long.parseLong(settings().getProperty("CAM_BASELINE_FREQUENCY")) / 86400000L;
        assertTrue(browser.get("/admin/config/Config.do?mode=edit")
            .contains("name=\"baselineFrequencyVal\" value=\"" + days + "\""));
        String page = save("ldapEnabled", "true", "ldapUrl", "ldap://localhost", "rtPurgeUnit", "hours", "ok", "OK");
        assertTrue(page.contains("name=\"baselineFrequencyVal\" value=\"5\""));
        assertTrue(page.contains("name=\"ldapUrl\" value=\"ldap://localhost\""));
        assertTrue(page.contains("name=\"oobEnabled\" value=\"false\""));
        // The 5 days posted by save become 5 * 86400000 = 432000000 ms.
        assertEquals("432000000", settings().getProperty("CAM_BASELINE_FREQUENCY"));
        // rtPurgeVal 30 with rtPurgeUnit hours gives 30 * 3600000 = 108000000 ms.
        assertEquals("108000000", settings().getProperty("RT_DATA_PURGE"));
        // ldapEnabled=true selects LDAP, and the next save, which omits it, goes back to JDBC.
        assertEquals("LDAP", settings().getProperty("CAM_JAAS_PROVIDER"));
        // The choice must also reach the application's jaas-provider attribute, not only the
        // stored settings.
        assertEquals("LDAP", WebApp.start().getAttribute("jaas-provider"));
        save("ok", "OK");
        assertEquals("JDBC", settings().getProperty("CAM_JAAS_PROVIDER"));
        assertEquals("JDBC", WebApp.start().getAttribute("jaas-provider"));
    }

    @Test
    public void cancelSavesNothing() throws Exception {
        Properties before = settings();
        save("baselineFrequencyVal", "9", "cancel", "Cancel");
        // Properties equality compares every key and value, so any change the cancelled post made
        // fails this.
        assertEquals(before, settings());
    }

    /**
     * The saved result is only returned, never handed to setConfig here, so the tests compare it
     * with settings() for the keys a version should leave alone.
     */
    private static Properties saveSnmp(String version) throws Exception {
        SystemConfigForm form = new SystemConfigForm();
        form.loadConfigProperties(settings());
        form.setSnmpVersion(version);
        form.setSnmpAuthPassphrase("secret");
        form.setSnmpCommunity("private");
        form.setSnmpAgentAddress("127.0.0.1");
        return form.saveConfigProperties(settings());
    }

    @Test
    public void eachSnmpVersionWritesOnlyItsOwnKeys() throws Exception {
        // Version 3 takes the passphrase but leaves the community as loaded.
        Properties v3 = saveSnmp("3");
        assertEquals("secret", v3.getProperty("SNMP_AUTH_PASSPHRASE"));
        assertEquals(settings().getProperty("SNMP_COMMUNITY"), v3.getProperty("SNMP_COMMUNITY"));
        // Version 1 writes the community and agent address but not the passphrase, while 2c writes
        // the community only.
        Properties v1 = saveSnmp("1");
        assertEquals("private", v1.getProperty("SNMP_COMMUNITY"));
        assertEquals("127.0.0.1", v1.getProperty("SNMP_AGENT_ADDRESS"));
        assertEquals(settings().getProperty("SNMP_AUTH_PASSPHRASE"), v1.getProperty("SNMP_AUTH_PASSPHRASE"));
        Properties v2 = saveSnmp("2c");
        assertEquals("private", v2.getProperty("SNMP_COMMUNITY"));
        assertEquals(settings().getProperty("SNMP_AGENT_ADDRESS"), v2.getProperty("SNMP_AGENT_ADDRESS"));
    }

    @Test
    public void baselineAndPurgeRoundTripInTheirUnits() throws Exception {
        Properties in = settings();
        in.setProperty("CAM_BASELINE_FREQUENCY", String.valueOf(2 * 3600000L));
        in.setProperty("CAM_BASELINE_DATASET", String.valueOf(4 * 86400000L));
        // 60 days plus one minute is 5184060000 ms, which is neither whole days nor whole hours.
        in.setProperty("RT_DATA_PURGE", String.valueOf(60 * 86400000L + 60000L));
        SystemConfigForm form = new SystemConfigForm();
        form.loadConfigProperties(in);
        assertEquals("4", form.getBaselineDataSetVal());
        // 5184060000 / 60000 = 86401, that is 60 * 1440 + 1 minutes, so the purge shows in
        // minutes.
        assertEquals("86401", form.getRtPurgeVal());
        // Saving onto an empty Properties must rebuild each millisecond value exactly from the
        // value and unit the form chose.
        Properties out = form.saveConfigProperties(new Properties());
        assertEquals(in.getProperty("CAM_BASELINE_FREQUENCY"), out.getProperty("CAM_BASELINE_FREQUENCY"));
        assertEquals(in.getProperty("CAM_BASELINE_DATASET"), out.getProperty("CAM_BASELINE_DATASET"));
        assertEquals(in.getProperty("RT_DATA_PURGE"), out.getProperty("RT_DATA_PURGE"));
    }
}
