/*
 * Creates a baseline boss, failing with CreateException or RemoteException.
 */
package com.pelrazo.hq.bizapp.shared;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface BaselineBossHome {
    BaselineBoss create() throws CreateException, RemoteException;
}
