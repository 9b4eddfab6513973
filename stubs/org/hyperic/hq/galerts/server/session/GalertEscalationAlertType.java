/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.galerts.server.session;

/** The escalation alert type of group alerts. */
public enum GalertEscalationAlertType {
    GALERT
}
