/*
 * Starts the web app from src/main/webapp once, in an embedded Jetty server bound to a free
 * loopback port, and gives tests an HTTP client for it. start keeps the context and the base URL
 * in static fields, so every test in the JVM shares one server and its data. Each Browser keeps
 * its own session cookie, plus the status and Location of its last response.
 */
package com.pelrazo.hq.ui;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import javax.servlet.ServletContext;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.JettyWebXmlConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The web app in src/main/webapp, started once in an embedded Jetty on a free loopback port, and
 * browsers to use it.
 */
public final class WebApp {
    /**
     * Set once by start and reused afterwards; null means the server has not started yet.
     */
    private static WebAppContext context;
    private static String base;

    public static synchronized ServletContext start() throws Exception {
        if (context == null) {
            // Port 0 makes the operating system choose a free port, which is read back after the
            // server starts.
            Server server = new Server(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            // Annotation scanning is placed before the jetty-web.xml step so that annotated
            // servlet classes are found.
            Configuration.ClassList.setServerDefault(server).addBefore(
                JettyWebXmlConfiguration.class.getName(), AnnotationConfiguration.class.getName());
            context = new WebAppContext("src/main/webapp", "/");
            // Limits the scanned container jars to those whose file name contains struts, jstl or
            // taglibs, so their tag library descriptors are found without scanning every jar.
            context.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern",
                                 ".*/[^/]*(struts|jstl|taglibs)[^/]*\\.jar$");
            server.setHandler(context);
            server.start();
            // The real port is known only once the server has started.
            base = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        }
        return context.getServletContext();
    }

    /** A browser with a session of its own; it follows no redirect. */
    public static class Browser {
        /**
         * Holds only the name=value part of the last session cookie, which is resent on each later
         * request.
         */
        private String cookie;
        public int status;
        public String location;

        public String get(String path) throws Exception {
            return send(path, null);
        }

        /** Posts the form fields, given as name, value, name, value... */
        public String post(String path, String... fields) throws Exception {
            // Names are sent raw and values URL-encoded, so post(p, "a", "1 2", "b", "x") sends
            // a=1+2&b=x; an odd count of fields throws ArrayIndexOutOfBoundsException.
            StringBuffer body = new StringBuffer();
            for (int i = 0; i < fields.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            return send(path, body.toString());
        }

        private String send(String path, String body) throws Exception {
            // Starts the server if needed, so a Browser works without an explicit start call.
            start();
            HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
            // Redirects are not followed, so tests can read status 302 and the Location header.
            c.setInstanceFollowRedirects(false);
            if (cookie != null) {
                c.setRequestProperty("Cookie", cookie);
            }
            if (body != null) {
                c.setDoOutput(true);
                c.getOutputStream().write(body.getBytes("UTF-8"));
            }
            status = c.getResponseCode();
            location = c.getHeaderField("Location");
            // getHeaderField returns the last Set-Cookie header; only the text before its first
            // ';' is kept.
            if (c.getHeaderField("Set-Cookie") != null) {
                cookie = c.getHeaderField("Set-Cookie").split(";")[0];
            }
            // A status of 400 or above reads the error stream, which can be null, in which case
            // the body is the empty string.
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            return in == null ? "" : read(in);
        }

        private static String read(InputStream in) throws IOException {
            try (Scanner s = new Scanner(in, "UTF-8")) {
                // The \A delimiter makes the whole stream a single token; an empty stream yields
                // no token, so the result is "".
                return s.useDelimiter("\\A").hasNext() ? s.next() : "";
            }
        }
    }
}
