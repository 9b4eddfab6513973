/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.ui.util;

import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.hyperic.hq.appdef.shared.AppdefEntityID;
import org.hyperic.hq.bizapp.server.InMemoryServer;
import org.hyperic.hq.ui.Constants;
import org.hyperic.hq.ui.exception.ParameterNotFoundException;
import org.hyperic.util.pager.PageControl;

public class RequestUtils {
    private static final String SESSION_ID_ATTR = "sessionId";
    private static final String RESOURCE_ATTR = "Resource";

    /** The server session of this HTTP session; a new HTTP session is signed in first. */
    public static Integer getSessionId(HttpServletRequest request) throws ServletException {
        HttpSession session = request.getSession();
        Integer sessionId = (Integer) session.getAttribute(SESSION_ID_ATTR);
        if (sessionId == null) {
            sessionId = InMemoryServer.get().signIn();
            session.setAttribute(SESSION_ID_ATTR, sessionId);
        }
        return sessionId;
    }

    public static AppdefEntityID getEntityId(HttpServletRequest request) {
        return new AppdefEntityID(getParameter(request, "eid"));
    }

    public static AppdefEntityID getEntityTypeId(HttpServletRequest request) {
        return new AppdefEntityID(getParameter(request, "aetid"));
    }

    private static String getParameter(HttpServletRequest request, String name) {
        if (!parameterExists(request, name)) {
            throw new ParameterNotFoundException(name + " not found");
        }
        return request.getParameter(name);
    }

    public static boolean parameterExists(HttpServletRequest request, String name) {
        String value = request.getParameter(name);
        return value != null && value.length() > 0;
    }

    /** Page "pn" of size "ps"; the size defaults to the preference ui.pageSize. */
    public static PageControl getPageControl(HttpServletRequest request) {
        return getPageControl(request, "ps", "pn", "so", "sc");
    }

    public static PageControl getPageControl(HttpServletRequest request, String sizeParam,
                                             String numberParam, String sortOrderParam,
                                             String sortColumnParam) {
        Properties prefs = (Properties) request.getSession().getServletContext()
            .getAttribute(Constants.DEF_USER_PREFS);
        String size = parameterExists(request, sizeParam) ? request.getParameter(sizeParam)
            : prefs.getProperty("ui.pageSize");
        String number = parameterExists(request, numberParam) ? request.getParameter(numberParam) : "0";
        return new PageControl(Integer.parseInt(number), Integer.parseInt(size));
    }

    public static Object getResource(HttpServletRequest request) {
        return request.getAttribute(RESOURCE_ATTR);
    }

    public static void setResource(HttpServletRequest request, Object resource) {
        request.setAttribute(RESOURCE_ATTR, resource);
    }

    public static void setError(HttpServletRequest request, String key) {
        request.setAttribute(Globals.ERROR_KEY, messages(key));
    }

    public static void setConfirmation(HttpServletRequest request, String key) {
        request.setAttribute(Globals.MESSAGE_KEY, messages(key));
    }

    private static ActionMessages messages(String key) {
        ActionMessages messages = new ActionMessages();
        messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(key));
        return messages;
    }
}
