/*
 * Carries the ids of the roles checked for removal; the field stays null until the request sets
 * it.
 */
package com.pelrazo.hq.ui.action.admin.user;

import org.hyperic.hq.ui.action.BaseValidatorForm;

/**
 * The roles checked for removal.
 */
public class RemoveRolesForm extends BaseValidatorForm {
    private Integer[] roles;

    public Integer[] getRoles() {
        return roles;
    }

    public void setRoles(Integer[] roles) {
        this.roles = roles;
    }
}
