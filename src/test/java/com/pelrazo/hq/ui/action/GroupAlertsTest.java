/*
 * Drives the group alert definition pages through a browser, covering listing, creating, creating
 * twice and cancelling, then checks what the galert boss stored. Definitions are looked up by name
 * among those of group 1. Because the server is shared across tests, each created name must differ
 * from the others and from the definitions the in-memory data starts with.
 */
package com.pelrazo.hq.ui.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelrazo.hq.ui.WebApp;
import com.pelrazo.hq.ui.util.ContextUtils;

import java.util.AbstractMap.SimpleEntry;
import java.util.Iterator;

import org.hyperic.hq.galerts.server.session.GalertDef;
import org.hyperic.hq.galerts.server.session.GalertDefPartition;
import org.hyperic.util.config.ConfigResponse;
import org.hyperic.util.pager.PageControl;
import org.junit.Test;

public class GroupAlertsTest {
    private final WebApp.Browser browser = new WebApp.Browser();

    /**
     * Posts a complete new-definition form for group 5:1 with metric 106, comparator >, threshold
     * 2.5 and escalation 2, pressing the named button. It returns the first stored definition with
     * that name, or null when none was made.
     */
    private GalertDef create(String name, String button) throws Exception {
        browser.post("/resource/group/alerts/NewGroupDefinition.do", "eid", "5:1", "rid", "1",
                     "name", name, "description", "", "severity", "3", "enabled", "true",
                     "metricId", "106", "comparator", ">", "threshold", "2.5", "escId", "2", button, "x");
        for (Iterator it = ContextUtils.getGalertBoss(WebApp.start())
                 .findDefinitions(0, 1, PageControl.PAGE_ALL).iterator(); it.hasNext();) {
            GalertDef def = (GalertDef) it.next();
            if (def.getName().equals(name)) {
                return def;
            }
        }
        return null;
    }

    /**
     * Without aetid the list shows the group's own definitions; with aetid=3:1 it shows the member
     * type's definitions instead and labels them as of the service type.
     */
    @Test
    public void listsTheGroupsOrTheMemberTypesDefinitions() throws Exception {
        String page = browser.get("/resource/group/alerts/ListDefinitions.do?eid=5:1");
        assertTrue(page.contains("Web tier down"));
        assertFalse(page.contains("of the service type"));
        page = browser.get("/resource/group/alerts/ListDefinitions.do?eid=5:1&aetid=3:1");
        assertTrue(page.contains("Checkout slow") && page.contains("of the service type"));
        assertFalse(page.contains("Web tier down"));
    }

    @Test
    public void newDefinitionHasBothPartitionsTriggersAndEscalation() throws Exception {
        String form = browser.get("/resource/group/alerts/NewDefinition.do?eid=5:1");
        // The new form comes prefilled with rid 1 and offers the group's Response Time metric.
        assertTrue(form.contains("name=\"rid\" value=\"1\"") && form.contains("Response Time"));
        GalertDef def = create("Slow web tier", "ok");
        // After OK the browser is redirected to the list, with eid encoded as 5%3A1 and ad set to
        // the new definition's id.
        assertTrue(browser.location.endsWith("/resource/group/alerts/ListDefinitions.do?eid=5%3A1&ad=" + def.getId()));
        assertEquals("SimpleStrategyType", def.getStrategies().get(GalertDefPartition.NORMAL).getName());
        assertEquals("NoneStrategyType", def.getStrategies().get(GalertDefPartition.RECOVERY).getName());
        // Both the normal and the recovery partition get a trigger built from the same metric and
        // threshold.
        for (GalertDefPartition partition : GalertDefPartition.values()) {
            SimpleEntry trigger = (SimpleEntry) def.getTriggers().get(partition).get(0);
            ConfigResponse config = (ConfigResponse) trigger.getValue();
            assertEquals("Response Time", config.getValue("metric"));
            assertEquals("2.5", config.getValue("threshold"));
        }
        // Escalation 2 is the one named Email the team.
        assertEquals("Email the team", def.getEscalation());
        assertTrue(browser.get("/resource/group/alerts/ListDefinitions.do?eid=5:1").contains("Slow web tier"));
    }

    /**
     * assertSame checks identity: the second definition must reuse the strategy objects and
     * trigger-type keys registered for the first, not new equal copies.
     */
    @Test
    public void secondDefinitionReusesTheRegisteredTypes() throws Exception {
        GalertDef first = create("First", "ok");
        GalertDef second = create("Second", "ok");
        assertNotNull(first);
        for (GalertDefPartition partition : GalertDefPartition.values()) {
            assertSame(first.getStrategies().get(partition), second.getStrategies().get(partition));
            assertSame(((SimpleEntry) first.getTriggers().get(partition).get(0)).getKey(),
                       ((SimpleEntry) second.getTriggers().get(partition).get(0)).getKey());
        }
    }

    @Test
    public void cancelCreatesNothing() throws Exception {
        // Cancel stores nothing and redirects to the list with eid alone, without an ad parameter.
        assertEquals(null, create("Never made", "cancel"));
        assertTrue(browser.location.contains("/ListDefinitions.do") && browser.location.endsWith("?eid=5%3A1"));
    }
}
