/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.appdef.shared;

/** A resource type, such as a service type; its key is "appdefType:id". */
public class AppdefResourceTypeValue {
    private final AppdefEntityID typeId;
    private final String name;

    public AppdefResourceTypeValue(AppdefEntityID typeId, String name) {
        this.typeId = typeId;
        this.name = name;
    }

    public AppdefEntityID getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }
}
