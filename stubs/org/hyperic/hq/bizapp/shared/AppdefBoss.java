/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.bizapp.shared;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.FinderException;

import org.hyperic.hq.appdef.shared.AppdefEntityID;
import org.hyperic.hq.appdef.shared.AppdefGroupNotFoundException;
import org.hyperic.hq.appdef.shared.AppdefResourceValue;
import org.hyperic.hq.auth.shared.SessionNotFoundException;
import org.hyperic.hq.auth.shared.SessionTimeoutException;
import org.hyperic.hq.authz.server.session.ResourceGroup;
import org.hyperic.hq.authz.shared.PermissionException;

public interface AppdefBoss {
    ResourceGroup findGroupById(int sessionId, Integer groupId)
        throws AppdefGroupNotFoundException, PermissionException, SessionNotFoundException,
               RemoteException;

    Collection findAllGroupPojos(int sessionId)
        throws PermissionException, SessionNotFoundException, SessionTimeoutException,
               FinderException, RemoteException;

    /** The resource with this id, or null when there is none. */
    AppdefResourceValue findById(int sessionId, AppdefEntityID id);
}
