/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.appdef.shared;

/** An inventory entity, or with "aetid" an entity type, written "type:id". */
public class AppdefEntityID {
    private final int type;
    private final Integer id;

    public AppdefEntityID(String key) {
        int colon = key.indexOf(':');
        this.type = Integer.parseInt(key.substring(0, colon));
        this.id = Integer.valueOf(key.substring(colon + 1));
    }

    public int getType() {
        return type;
    }

    public Integer getId() {
        return id;
    }

    public String getAppdefKey() {
        return type + ":" + id;
    }

    public String toString() {
        return getAppdefKey();
    }
}
