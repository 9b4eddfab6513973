/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.auth.shared;

public class SessionNotFoundException extends SessionException {
    public SessionNotFoundException(String message) {
        super(message);
    }
}
