/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.bizapp.shared;

import java.util.List;
import java.util.Set;

import org.hyperic.hq.appdef.shared.AppdefEntityID;

public interface MeasurementBoss {
    /** The designated templates of the entity's type in these categories, or in all if null. */
    List getDesignatedTemplates(int sessionId, AppdefEntityID id, Set categories);
}
