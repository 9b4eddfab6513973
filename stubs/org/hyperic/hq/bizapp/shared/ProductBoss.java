/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.bizapp.shared;

import org.hyperic.hq.appdef.shared.AppdefEntityID;
import org.hyperic.hq.appdef.shared.ConfigFetchException;
import org.hyperic.hq.product.PluginNotFoundException;
import org.hyperic.util.config.ConfigResponse;
import org.hyperic.util.config.ConfigSchema;

public interface ProductBoss {
    ConfigResponse getMergedConfigResponse(Integer sessionId, String type, AppdefEntityID id,
                                           boolean required)
        throws ConfigFetchException, PluginNotFoundException;

    ConfigSchema getConfigSchema(Integer sessionId, AppdefEntityID id, String type,
                                 ConfigResponse response)
        throws PluginNotFoundException;
}
