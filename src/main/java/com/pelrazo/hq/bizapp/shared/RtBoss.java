package com.pelrazo.hq.bizapp.shared;

import java.rmi.RemoteException;

import org.hyperic.hq.appdef.shared.AgentNotFoundException;
import org.hyperic.hq.appdef.shared.AppdefEntityID;
import org.hyperic.hq.appdef.shared.AppdefResourceTypeValue;
import org.hyperic.hq.product.PluginException;

/**
 * Response-time support of services and their types.
 */
public interface RtBoss {
    /** True when a response-time plugin serves the entity. */
    boolean isAnySupported(int sessionId, AppdefEntityID id) throws RemoteException;

    /** True when a response-time plugin serves the resource type. */
    boolean isAnySupported(int sessionId, AppdefResourceTypeValue type) throws RemoteException;

    /**
     * Unlike isAnySupported, this and the two checks below declare agent and plugin failures, so
     * callers must handle AgentNotFoundException and PluginException.
     */
    boolean isEndUserSupported(int sessionId, AppdefEntityID id)
        throws AgentNotFoundException, PluginException, RemoteException;

    boolean isServiceEnabled(int sessionId, AppdefEntityID id)
        throws AgentNotFoundException, PluginException, RemoteException;

    boolean isEndUserEnabled(int sessionId, AppdefEntityID id)
        throws AgentNotFoundException, PluginException, RemoteException;
}
