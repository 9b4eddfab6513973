/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.ui.action.admin.config;

import java.util.Properties;

import org.hyperic.hq.ui.action.BaseValidatorForm;

/** The base console keeps no settings of its own on this form. */
public class SystemConfigForm extends BaseValidatorForm {

    public void loadConfigProperties(Properties prop) {
    }

    public Properties saveConfigProperties(Properties prop) {
        return prop;
    }
}
