/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.ui.action.resource.common.monitor.visibility;

import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.hyperic.hq.appdef.shared.AppdefEntityID;
import org.hyperic.hq.appdef.shared.AppdefResourceValue;
import org.hyperic.hq.bizapp.server.InMemoryServer;

public class InventoryHelper {

    public static InventoryHelper getHelper(AppdefEntityID entityId) {
        return new InventoryHelper();
    }

    /** The resource types of the resource's children, such as an application's service types. */
    public List getChildResourceTypes(HttpServletRequest request, ServletContext ctx,
                                      AppdefResourceValue resource) {
        return InMemoryServer.get().getChildResourceTypes(resource.getEntityId());
    }
}
