/*
 * Adds string keys for role-related data and role-removal forms to the base UI constants.
 * ConfigAction stores the available roles list in the request under AVAIL_ROLES_ATTR.
 */
package com.pelrazo.hq.ui;

public class Constants extends org.hyperic.hq.ui.Constants {

    // Role attributes
    public static final String AVAIL_ROLES_ATTR = "AvailableRoles";
    public static final String PENDING_ROLES_ATTR = "PendingRoles";
    public static final String ALL_ROLES_ATTR = "AllRoles";
    public static final String ROLE_ATTR = "Role";
    public static final String ROLE_OPS_ATTR = "RoleOps";
    /**
     * The value is singular "UserRole" although the constant name is plural, so pages must look it
     * up by that value.
     */
    public static final String USER_ROLES_ATTR = "UserRole";

    // Form attributes
    public static final String ROLE_REMOVE_USERS_FORM_ATTR =
        "RemoveRoleUsersForm";
    public static final String ROLE_REMOVE_RESOURCE_GROUPS_FORM_ATTR =
        "RemoveRoleResourceGroupsForm";
}
