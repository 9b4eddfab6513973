/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.product;

public class PluginNotFoundException extends PluginException {
    public PluginNotFoundException(String message) {
        super(message);
    }
}
