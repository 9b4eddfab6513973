package com.pelrazo.hq.ui.util;

import javax.servlet.ServletContext;

import org.hyperic.hq.ui.util.UIUtils;

/**
 * The enterprise console's UI helpers, bound to the servlet context.
 */
public class UIUtilsImpl implements UIUtils {
    /**
     * Kept so the helpers act for the context they were created with; the locator returns this
     * type from getUIUtils(ctx).
     */
    private final ServletContext servletContext;

    public UIUtilsImpl(ServletContext servletContext) {
        this.servletContext = servletContext;
    }
}
