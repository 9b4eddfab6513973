/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.appdef.shared;

public class AgentNotFoundException extends Exception {
    public AgentNotFoundException(String message) {
        super(message);
    }
}
