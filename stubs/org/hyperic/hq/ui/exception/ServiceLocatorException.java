/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.ui.exception;

import javax.servlet.ServletException;

public class ServiceLocatorException extends ServletException {
    public ServiceLocatorException(Exception cause) {
        super(cause);
    }
}
