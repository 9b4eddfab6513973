/*
 * Extends the base system configuration editor. When OK is clicked, the servlet context attribute
 * "jaas-provider" records the login backend before the base action handles the request.
 */
package com.pelrazo.hq.ui.action.admin.config;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EditConfigAction extends org.hyperic.hq.ui.action.admin.config.EditConfigAction {
   Log log = LogFactory.getLog(EditConfigAction.class.getName());

   /**
    * Execute method for System Config Editor
    *
    */
   public ActionForward execute(ActionMapping mapping,
                                ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response)
           throws Exception {
       // A non-null forward from checkSubmit ends handling here, so the provider attribute stays
       // unchanged.
       ActionForward forward = checkSubmit(request, mapping, form);
       if (forward != null) {
           return forward;
       }

       SystemConfigForm cForm = (SystemConfigForm) form;

       // The provider is stored on the servlet context, so it applies to the whole application,
       // not to one session.
       ServletContext ctx = getServlet().getServletContext();
       // If we clicked ok, then change the JAAS provider
       if (cForm.isOkClicked()) {
           // Any non-null ldapEnabled value selects LDAP, even one that reads as false. Only null
           // selects JDBC.
           if (cForm.getLdapEnabled() != null)
           ctx.setAttribute("jaas-provider", "LDAP");
           else
               ctx.setAttribute("jaas-provider", "JDBC");
       }
       
       return super.execute(mapping, form, request, response);
   }
}
