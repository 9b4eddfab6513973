/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.bizapp.shared;

import java.util.Map;

import org.hyperic.hq.appdef.shared.AppdefEntityID;
import org.hyperic.hq.galerts.server.session.GalertEscalationAlertType;
import org.hyperic.util.pager.PageControl;
import org.hyperic.util.pager.PageList;

public interface EventsBoss {
    /** The alert definitions of a resource type. */
    PageList findAlertDefinitions(Integer sessionId, AppdefEntityID typeId, PageControl pc);

    void setEscalationByAlertDefId(int sessionId, Integer alertDefId, Integer escalationId,
                                   GalertEscalationAlertType type);

    /** Every escalation, its name by its id. */
    Map findAllEscalations(int sessionId);
}
