/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.galerts.server.session;

/** A registered type, known by the class that implements it. */
public class ExecutionStrategyTypeInfo {
    private final Integer id;
    private final String name;

    public ExecutionStrategyTypeInfo(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
