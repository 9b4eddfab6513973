/*
 * Fetches console pages with a WebApp.Browser and checks their text against the inventory that the
 * in-memory server seeds. That inventory holds 3:1 (checkout, HTTP), 3:2 (db-ping, Ping), 4:1 and
 * 4:2 (applications), and further entities. The tests read pages only through get, and the helper
 * defaultPage wraps the navigation-map request.
 */
package com.pelrazo.hq.ui.action;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelrazo.hq.ui.WebApp;

import org.junit.Test;

public class ResourcePagesTest {
    private final WebApp.Browser browser = new WebApp.Browser();

    @Test
    public void servicePageShowsResponseTimeOptions() throws Exception {
        // 3:1 is HTTP, the seeded response-time type, and its stored responsetime config has
        // service-rt true and eu-rt false.
        String page = browser.get("/resource/service/Inventory.do?mode=view&eid=3:1");
        assertTrue(page.contains("Response time supported: true; end-user response time supported: true"));
        assertTrue(page.contains("Service response time enabled: true; end-user response time enabled: false"));
        // Five matches the HTTP measurement schema's two options (url, timeout) plus its three
        // responsetime options.
        assertTrue(page.contains("Configuration options (5)"));
        assertTrue(page.contains("interval = 60"));
        // 3:2 is Ping, which is not a response-time type, and its measurement schema has one
        // option, hostname.
        page = browser.get("/resource/service/Inventory.do?mode=view&eid=3:2");
        assertTrue(page.contains("Response time supported: false") && page.contains("Configuration options (1)"));
    }

    @Test
    public void hubListsTheDesignatedMetrics() throws Exception {
        String page = browser.get("/resource/hub/ResourceHub.do?eid=3:1");
        // The HTTP templates are Availability, Requests Served and Response Time, and the list
        // closes before Response Time, so the PERFORMANCE template is not listed.
        assertTrue(page.contains("<li>Availability (AVAILABILITY)</li><li>Requests Served (THROUGHPUT)</li></ul>"));
        assertTrue(page.contains("Performance supported: true"));
        assertTrue(browser.get("/resource/hub/ResourceHub.do?eid=3:2").contains("Performance supported: false"));
    }

    @Test
    public void applicationIsPerformableWhenAChildServiceTypeIs() throws Exception {
        // 4:1 has HTTP and Ping as child service types, while 4:2 has only Ping; only HTTP is
        // response-time capable.
        String page = browser.get("/resource/hub/ResourceHub.do?eid=4:1");
        assertTrue(page.contains("Transactions (THROUGHPUT)") && page.contains("Performance supported: true"));
        assertTrue(browser.get("/resource/hub/ResourceHub.do?eid=4:2").contains("Performance supported: false"));
    }

    /**
     * Returns whether the map fell back to the default page, after checking that the map refers to
     * the requested entity.
     */
    private boolean defaultPage(String eid, String mode, String page) throws Exception {
        String map = browser.get("/resource/NavMap.do?eid=" + eid + "&currentMode=" + mode + "&currentResType=" + page);
        assertTrue(map.contains("eid=" + eid));
        return map.contains("(default page)");
    }

    @Test
    public void navigationMapTakesTheDefaultPageOnlyWhenItShould() throws Exception {
        // 2:1 is Apache, a control-capable type, so it keeps its page; 1:1 is Linux, which is not,
        // so it takes the default.
        assertFalse(defaultPage("2:1", "control", "/Control.do"));
        assertTrue(defaultPage("1:1", "control", "/Control.do"));
        // 3:2 (Ping) lacks response time and takes the default, while 3:1 (HTTP) keeps its page.
        assertTrue(defaultPage("3:2", "performance", "/Inventory.do"));
        assertFalse(defaultPage("3:1", "performance", "/Inventory.do"));
        assertFalse(defaultPage("4:2", "performance", "/Inventory.do"));
        assertTrue(defaultPage("5:1", "performance", "/Inventory.do"));
        // The inventory link for 3:1 carries its seeded name, checkout.
        assertTrue(browser.get("/resource/NavMap.do?eid=3:1&currentMode=inventory&currentResType=/Inventory.do")
            .contains("<a href=\"/resource/service/Inventory.do?mode=inventory&amp;eid=3:1\">checkout</a>"));
    }
}
