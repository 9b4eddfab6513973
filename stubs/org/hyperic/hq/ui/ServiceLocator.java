/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.hq.ui;

import java.util.Map;

import javax.naming.NameNotFoundException;

import org.hyperic.hq.bizapp.server.InMemoryServer;
import org.hyperic.hq.bizapp.shared.AppdefBoss;
import org.hyperic.hq.bizapp.shared.AuthzBoss;
import org.hyperic.hq.bizapp.shared.ControlBoss;
import org.hyperic.hq.bizapp.shared.EventsBoss;
import org.hyperic.hq.bizapp.shared.GalertBoss;
import org.hyperic.hq.bizapp.shared.MeasurementBoss;
import org.hyperic.hq.bizapp.shared.ProductBoss;
import org.hyperic.hq.ui.exception.ServiceLocatorException;

/** Finds the server's bosses by JNDI name in the in-memory server's naming map. */
public class ServiceLocator {

    /**
     * The properties are ignored in this stub, unlike the console's locator, which sets up its
     * JNDI context from them.
     */
    public ServiceLocator(Map properties) throws ServiceLocatorException {
    }

    /**
     * This stub reads the in-memory server's naming map, not a JNDI context; a name that is
     * unbound or bound to another type both give a wrapped NameNotFoundException.
     */
    protected Object lookup(String name, Class type) throws ServiceLocatorException {
        Object bound = InMemoryServer.NAMING.get(name);
        if (!type.isInstance(bound)) {
            throw new ServiceLocatorException(new NameNotFoundException(name));
        }
        return bound;
    }

    public AuthzBoss getAuthzBoss() throws ServiceLocatorException {
        return (AuthzBoss) lookup("ejb/bizapp/AuthzBoss", AuthzBoss.class);
    }

    public AppdefBoss getAppdefBoss() throws ServiceLocatorException {
        return (AppdefBoss) lookup("ejb/bizapp/AppdefBoss", AppdefBoss.class);
    }

    public ControlBoss getControlBoss() throws ServiceLocatorException {
        return (ControlBoss) lookup("ejb/bizapp/ControlBoss", ControlBoss.class);
    }

    public MeasurementBoss getMeasurementBoss() throws ServiceLocatorException {
        return (MeasurementBoss) lookup("ejb/bizapp/MeasurementBoss", MeasurementBoss.class);
    }

    public ProductBoss getProductBoss() throws ServiceLocatorException {
        return (ProductBoss) lookup("ejb/bizapp/ProductBoss", ProductBoss.class);
    }

    public EventsBoss getEventsBoss() throws ServiceLocatorException {
        return (EventsBoss) lookup("ejb/bizapp/EventsBoss", EventsBoss.class);
    }

    public GalertBoss getGalertBoss() throws ServiceLocatorException {
        return (GalertBoss) lookup("ejb/bizapp/GalertBoss", GalertBoss.class);
    }
}
