/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.auth.shared;

public class SessionException extends Exception {
    public SessionException(String message) {
        super(message);
    }
}
