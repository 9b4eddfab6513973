/* Stand-in for the base console's report server: serves the reports the in-memory server wrote. */
package org.hyperic.hq.bizapp.server;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ReportServlet extends HttpServlet {

    protected void doGet(HttpServletRequest request, HttpServletResponse response)
        throws IOException {
        String[] report = InMemoryServer.get().getReportOutput(
            request.getRequestURI().substring(request.getContextPath().length()));
        if (report == null) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        response.setContentType(report[0] + ";charset=UTF-8");
        response.getWriter().print(report[1]);
    }
}
