/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.authz.shared;

public class PermissionException extends Exception {
    public PermissionException(String message) {
        super(message);
    }
}
