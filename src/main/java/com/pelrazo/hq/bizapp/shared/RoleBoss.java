package com.pelrazo.hq.bizapp.shared;

import java.rmi.RemoteException;

import org.hyperic.hq.appdef.shared.AppdefGroupNotFoundException;
import org.hyperic.hq.grouping.shared.GroupVisitorException;
import org.hyperic.util.pager.PageControl;
import org.hyperic.util.pager.PageList;

/**
 * Roles and the resource groups they are given.
 */
public interface RoleBoss {
    /** The roles that are not system-owned, leaving out those with the given ids. */
    PageList getNonSystemOwnedRoles(Integer sessionId, Integer[] excludeIds, PageControl pc)
        throws RemoteException;

    /** Gives the group to each of the roles. */
    void addResourceGroupForRoles(Integer sessionId, Integer groupId, Integer[] roleIds)
        throws GroupVisitorException, RemoteException;

    /**
     * The roles with the given ids, paged by pc; PageControl.PAGE_ALL returns every match in one
     * page.
     */
    PageList getRolesById(Integer sessionId, Integer[] roleIds, PageControl pc)
        throws RemoteException;

    /** The roles, not system-owned, that do not have the group yet, leaving out those with the given ids. */
    PageList getAvailableRolesForGroup(Integer sessionId, Integer groupId, Integer[] excludeIds,
                                       PageControl pc)
        throws RemoteException;

    /**
     * The roles that already have the group, paged by pc; the complement of
     * getAvailableRolesForGroup.
     */
    PageList getRolesForGroup(Integer sessionId, Integer groupId, PageControl pc)
        throws RemoteException;

    /** Takes the group from each of the roles. */
    void removeResourceGroupRoles(Integer sessionId, Integer groupId, Integer[] roleIds)
        throws AppdefGroupNotFoundException, RemoteException;
}
