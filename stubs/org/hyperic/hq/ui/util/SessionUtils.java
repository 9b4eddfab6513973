/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.ui.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpSession;

/** Lists of ids kept in the session, such as the roles pending on a page. */
public class SessionUtils {

    public static Integer[] getList(HttpSession session, String key) {
        List list = (List) session.getAttribute(key);
        return list == null ? new Integer[0] : (Integer[]) list.toArray(new Integer[list.size()]);
    }

    public static void addToList(HttpSession session, String key, Integer[] ids) {
        List list = new ArrayList(Arrays.asList(getList(session, key)));
        for (int i = 0; ids != null && i < ids.length; i++) {
            if (!list.contains(ids[i])) {
                list.add(ids[i]);
            }
        }
        session.setAttribute(key, list);
    }

    public static void removeFromList(HttpSession session, String key, Integer[] ids) {
        List list = new ArrayList(Arrays.asList(getList(session, key)));
        if (ids != null) {
            list.removeAll(Arrays.asList(ids));
        }
        session.setAttribute(key, list);
    }

    public static void removeList(HttpSession session, String key) {
        session.removeAttribute(key);
    }
}
