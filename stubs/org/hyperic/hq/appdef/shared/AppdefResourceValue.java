/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.appdef.shared;

public class AppdefResourceValue {
    private final AppdefEntityID entityId;
    private final String name;
    private final AppdefResourceTypeValue resourceType;

    public AppdefResourceValue(AppdefEntityID entityId, String name,
                               AppdefResourceTypeValue resourceType) {
        this.entityId = entityId;
        this.name = name;
        this.resourceType = resourceType;
    }

    public AppdefEntityID getEntityId() {
        return entityId;
    }

    public Integer getId() {
        return entityId.getId();
    }

    public String getName() {
        return name;
    }

    public AppdefResourceTypeValue getResourceType() {
        return resourceType;
    }
}
