/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.ui.util;

/** The console's UI helpers; the enterprise module hands out its own. */
public interface UIUtils {
}
