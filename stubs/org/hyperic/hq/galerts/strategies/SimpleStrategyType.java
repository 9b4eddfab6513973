/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.galerts.strategies;

public class SimpleStrategyType {
}
