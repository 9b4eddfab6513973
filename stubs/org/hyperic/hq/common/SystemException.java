/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.common;

public class SystemException extends RuntimeException {
    public SystemException(Throwable cause) {
        super(cause);
    }
}
