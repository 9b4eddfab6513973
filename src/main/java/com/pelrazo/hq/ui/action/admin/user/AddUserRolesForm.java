package com.pelrazo.hq.ui.action.admin.user;

import org.hyperic.hq.ui.action.BaseValidatorForm;

/**
 * The roles checked on an add-roles page: available ones to add, pending ones to take back.
 */
public class AddUserRolesForm extends BaseValidatorForm {
    /**
     * Each array stays null when no field of that name is posted.
     */
    private Integer[] availableRoles;
    private Integer[] pendingRoles;

    public Integer[] getAvailableRoles() {
        return availableRoles;
    }

    public void setAvailableRoles(Integer[] availableRoles) {
        this.availableRoles = availableRoles;
    }

    public Integer[] getPendingRoles() {
        return pendingRoles;
    }

    public void setPendingRoles(Integer[] pendingRoles) {
        this.pendingRoles = pendingRoles;
    }
}
