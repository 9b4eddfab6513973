/*
 * Creates a response-time boss, failing with CreateException or RemoteException.
 */
package com.pelrazo.hq.bizapp.shared;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface RtBossHome {
    RtBoss create() throws CreateException, RemoteException;
}
