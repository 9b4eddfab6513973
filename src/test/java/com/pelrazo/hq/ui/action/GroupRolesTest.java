/*
 * Drives the group role pages through one browser session and checks the results through the role
 * boss. The add-roles page keeps a pending list in the session: add moves the checked available
 * roles into it, remove moves the checked pending ones back, OK grants the pending roles to the
 * group, and cancel discards them. The in-memory data is shared across tests, so several tests
 * read the current roles before changing them.
 */
package com.pelrazo.hq.ui.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelrazo.hq.bizapp.shared.RoleBoss;
import com.pelrazo.hq.ui.WebApp;
import com.pelrazo.hq.ui.util.ContextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hyperic.hq.authz.shared.RoleValue;
import org.hyperic.util.pager.PageControl;
import org.junit.Test;

public class GroupRolesTest {
    private final WebApp.Browser browser = new WebApp.Browser();

    /**
     * Names of the roles that hold the group with the given id, read with session 0.
     */
    private static List<String> roles(int group) throws Exception {
        RoleBoss boss = ContextUtils.getRoleBoss(WebApp.start());
        List<String> names = new ArrayList<String>();
        for (Iterator it = boss.getRolesForGroup(0, group, PageControl.PAGE_ALL).iterator(); it.hasNext();) {
            names.add(((RoleValue) it.next()).getName());
        }
        return names;
    }

    private String addRoles(String... fields) throws Exception {
        return browser.post("/resource/group/inventory/AddGroupRoles.do", fields);
    }

    @Test
    public void groupPageListsItsRoles() throws Exception {
        // Group 5:1 shows its name and a checkbox for role 2, Operations.
        String page = browser.get("/resource/group/Inventory.do?mode=view&eid=5:1");
        assertTrue(page.contains("web-tier"));
        assertTrue(page.contains("name=\"roles\" value=\"2\"> Operations"));
    }

    @Test
    public void addRolesThroughThePendingList() throws Exception {
        String page = browser.get("/resource/group/Inventory.do?mode=addRoles&eid=5:2");
        assertTrue(page.contains("name=\"availableRoles\" value=\"3\""));
        // Roles 3 and 4 go to pending, then 4 goes back, so OK grants only role 3, Developers,
        // while role 4, Auditors, stays off.
        page = addRoles("eid", "5:2", "availableRoles", "3", "availableRoles", "4", "add", "x");
        assertTrue(page.contains("name=\"pendingRoles\" value=\"4\""));
        assertFalse(page.contains("name=\"availableRoles\" value=\"3\""));
        page = addRoles("eid", "5:2", "pendingRoles", "4", "remove", "x");
        assertTrue(page.contains("name=\"availableRoles\" value=\"4\""));
        assertFalse(page.contains("name=\"pendingRoles\" value=\"4\""));
        page = addRoles("eid", "5:2", "ok", "OK");
        assertTrue(page.contains("The roles were added to the group."));
        assertTrue(page.contains("Developers"));
        assertTrue(roles(2).contains("Developers"));
        assertFalse(roles(2).contains("Auditors"));
    }

    @Test
    public void okWithNothingPendingChangesNothing() throws Exception {
        // OK with an empty pending list grants nothing and shows no success message.
        List<String> before = roles(1);
        assertFalse(addRoles("eid", "5:1", "ok", "OK").contains("The roles were added"));
        assertEquals(before, roles(1));
    }

    @Test
    public void cancelClearsThePendingList() throws Exception {
        // Cancel must empty the pending list kept in the session, so a later visit shows no
        // pending roles and role 4 is never granted.
        addRoles("eid", "5:1", "availableRoles", "4", "add", "x");
        addRoles("eid", "5:1", "cancel", "x");
        assertFalse(browser.get("/resource/group/Inventory.do?mode=addRoles&eid=5:1")
            .contains("name=\"pendingRoles\""));
        assertFalse(roles(1).contains("Auditors"));
    }

    @Test
    public void addRolesPageOfAMissingGroup() throws Exception {
        // Group 5:99 does not exist, so the add-roles page shows the not-found message.
        assertTrue(browser.get("/resource/group/Inventory.do?mode=addRoles&eid=5:99")
            .contains("The group was not found."));
    }

    @Test
    public void removeRolesFromAGroup() throws Exception {
        // Role 4 is granted directly first so that the removal has something to take away; a post
        // with no roles checked must change nothing.
        ContextUtils.getRoleBoss(WebApp.start()).addResourceGroupForRoles(0, 2, new Integer[] { 4 });
        List<String> before = roles(2);
        browser.post("/resource/group/inventory/RemoveRoles.do", "eid", "5:2");
        assertEquals(before, roles(2));
        String page = browser.post("/resource/group/inventory/RemoveRoles.do", "eid", "5:2", "roles", "4");
        assertFalse(page.contains("Auditors"));
        assertFalse(roles(2).contains("Auditors"));
    }

    @Test
    public void removeRolesFromAMissingGroup() throws Exception {
        // Removing roles from a missing group shows the resource not-found message on a group page
        // with an empty name.
        String page = browser.post("/resource/group/inventory/RemoveRoles.do", "eid", "5:99", "roles", "2");
        assertTrue(page.contains("The resource was not found."));
        assertTrue(page.contains("<h1>Group </h1>"));
    }

    @Test
    public void escalationPageListsTheNonSystemRoles() throws Exception {
        // The escalation settings page lists the roles that are not system-owned and leaves out
        // Super User Role.
        String page = browser.get("/admin/config/Config.do?mode=escalate");
        assertTrue(page.contains("Operations") && page.contains("Developers") && page.contains("Auditors"));
        assertFalse(page.contains("Super User Role"));
    }
}
