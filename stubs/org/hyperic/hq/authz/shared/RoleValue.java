/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.authz.shared;

public class RoleValue {
    private final Integer id;
    private final String name;
    private final boolean system;

    public RoleValue(Integer id, String name, boolean system) {
        this.id = id;
        this.name = name;
        this.system = system;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSystem() {
        return system;
    }
}
