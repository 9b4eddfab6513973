/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.ui.action;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

/** A form whose buttons ok, cancel, reset, add and remove tell which one was clicked. */
public class BaseValidatorForm extends ValidatorForm {
    private String ok;
    private String cancel;
    private String reset;
    private String add;
    private String remove;

    public void setOk(String ok) {
        this.ok = ok;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setReset(String reset) {
        this.reset = reset;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public void setRemove(String remove) {
        this.remove = remove;
    }

    public boolean isOkClicked() {
        return ok != null;
    }

    public boolean isCancelClicked() {
        return cancel != null;
    }

    public boolean isResetClicked() {
        return reset != null;
    }

    public boolean isAddClicked() {
        return add != null;
    }

    public boolean isRemoveClicked() {
        return remove != null;
    }

    public void reset(ActionMapping mapping, HttpServletRequest request) {
        ok = cancel = reset = add = remove = null;
        super.reset(mapping, request);
    }

    /** The stand-in has no validation rules. */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return null;
    }
}
