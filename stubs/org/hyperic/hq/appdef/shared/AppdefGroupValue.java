/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.appdef.shared;

public class AppdefGroupValue extends AppdefResourceValue {
    public AppdefGroupValue(AppdefEntityID entityId, String name, AppdefResourceTypeValue resourceType) {
        super(entityId, name, resourceType);
    }
}
