/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.ui.util;

import org.hyperic.hq.bizapp.shared.AuthzBoss;

public class BizappUtils {
    public static boolean canAdminHQ(Integer sessionId, AuthzBoss boss) {
        return boss.hasAdminRole(sessionId.intValue());
    }
}
