package com.pelrazo.hq.ui;

import com.pelrazo.hq.bizapp.shared.BaselineBoss;
import com.pelrazo.hq.bizapp.shared.BaselineBossHome;
import com.pelrazo.hq.bizapp.shared.ProblemBoss;
import com.pelrazo.hq.bizapp.shared.ProblemBossHome;
import com.pelrazo.hq.bizapp.shared.ReportBoss;
import com.pelrazo.hq.bizapp.shared.ReportBossHome;
import com.pelrazo.hq.bizapp.shared.RoleBoss;
import com.pelrazo.hq.bizapp.shared.RoleBossHome;
import com.pelrazo.hq.bizapp.shared.RtBoss;
import com.pelrazo.hq.bizapp.shared.RtBossHome;
import com.pelrazo.hq.ui.util.UIUtilsImpl;

import java.util.Map;

import javax.servlet.ServletContext;

import org.hyperic.hq.ui.exception.ServiceLocatorException;
import org.hyperic.hq.ui.util.UIUtils;

public class ServiceLocator extends org.hyperic.hq.ui.ServiceLocator {

    /**
     * Create the ServiceLocator with the given attributes.
     *
     * @param properties - attributes passed to the base locator
     */
    public ServiceLocator(Map properties)throws ServiceLocatorException {
        // Lookup setup is left entirely to the base locator.
        super(properties);
    }

    /**
     * Convenience method to retrieve the RtBoss
     *
     * @return RtBoss
     * @throws ServiceLocatorException Unable to look up RtBoss
     */
    public RtBoss getRtBoss() throws ServiceLocatorException{
        
        // Lookup RtBossHome
        RtBossHome home = (RtBossHome) lookup("ejb/bizapp/RtBoss", RtBossHome.class);
        // Try to create a new RtBoss
        try{
            // A new RtBoss is created on every call; nothing here caches it.
            return home.create();
        }catch(Exception ex){
            // Any failure from create() is wrapped, so callers only ever handle
            // ServiceLocatorException.
            throw new ServiceLocatorException(ex);
        }
    }

    /**
     * Convenience method to retrieve the BaselineBoss
     *
     * @return BaselineBoss
     * @throws ServiceLocatorException Unable to look up BaselineBoss
     */
    public BaselineBoss getBaselineBoss() throws ServiceLocatorException{
        // Lookup BaselineBossHome
        BaselineBossHome home = (BaselineBossHome) lookup("ejb/bizapp/BaselineBoss", BaselineBossHome.class);
        // Try to create a new BaselineBoss
        try{
            // Creates a fresh BaselineBoss each call; failures are wrapped as
            // ServiceLocatorException.
            return home.create();
        }catch(Exception ex){
            throw new ServiceLocatorException(ex);
        }
    }

    /**
     * Convenience method to retrieve the ProblemBoss
     *
     * @return ProblemBoss
     * @throws ServiceLocatorException Unable to look up ProblemBoss
     */
    public ProblemBoss getProblemBoss() throws ServiceLocatorException{
        // Lookup ProblemBossHome
        ProblemBossHome home = (ProblemBossHome) lookup("ejb/bizapp/ProblemBoss", ProblemBossHome.class);
        // Try to create a new ProblemBoss
        try{
            // Creates a fresh ProblemBoss each call; failures are wrapped as
            // ServiceLocatorException.
            return home.create();
        }catch(Exception ex){
            throw new ServiceLocatorException(ex);
        }
    }

    /**
     * Convenience method to retrieve the RoleBoss
     *
     * @return RoleBoss
     * @throws ServiceLocatorException Unable to look up RoleBoss
     */
    public RoleBoss getRoleBoss() throws ServiceLocatorException{
        // Lookup RoleBossHome
        RoleBossHome home = (RoleBossHome) lookup("ejb/bizapp/RoleBoss",
                RoleBossHome.class);
        // Try to create a new RoleBoss

        try{
            // Creates a fresh RoleBoss each call; failures are wrapped as ServiceLocatorException.
            return home.create();
        }catch(Exception ex){
            throw new ServiceLocatorException(ex);
        }
    }

    /**
     * Looks up and creates a ReportBoss in the same way as the other boss getters.
     */
    public ReportBoss getReportBoss() throws ServiceLocatorException{
        ReportBossHome home = (ReportBossHome) lookup("ejb/bizapp/ReportBoss", ReportBossHome.class);
        try{
            return home.create();
        }catch(Exception ex){
            throw new ServiceLocatorException(ex);
        }
    }

    /**
     * Returns a new UIUtilsImpl bound to the given context on every call; no instance is shared.
     */
    public UIUtils getUIUtils(ServletContext servletContext) {
        return new UIUtilsImpl(servletContext);
    }
}
