/*
 * Creates a report boss, failing with CreateException or RemoteException.
 */
package com.pelrazo.hq.bizapp.shared;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface ReportBossHome {
    ReportBoss create() throws CreateException, RemoteException;
}
