/*
 * Creates a problem boss, failing with CreateException or RemoteException.
 */
package com.pelrazo.hq.bizapp.shared;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface ProblemBossHome {
    ProblemBoss create() throws CreateException, RemoteException;
}
