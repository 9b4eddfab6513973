/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.bizapp.shared;

import org.hyperic.hq.appdef.shared.AppdefResourceValue;

public interface ControlBoss {
    boolean isControlSupported(int sessionId, AppdefResourceValue resource);
}
