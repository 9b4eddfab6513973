/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.appdef.shared;

public class AppdefResourceTypeValue {
    private final String name;

    public AppdefResourceTypeValue(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
