/*
 * Creates a role boss, failing with CreateException or RemoteException.
 */
package com.pelrazo.hq.bizapp.shared;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface RoleBossHome {
    RoleBoss create() throws CreateException, RemoteException;
}
