/*
 * Stand-in for the base console's monitoring server: an in-memory server, seeded at start with a
 * small inventory, that implements every boss the console looks up, binds them by JNDI name and
 * signs sessions in. Every answer is computed from its state and the caller's input.
 */
package org.hyperic.hq.bizapp.server;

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
import com.pelrazo.hq.reporting.server.session.Report;
import com.pelrazo.hq.reporting.server.session.ReportParameter;
import com.pelrazo.hq.reporting.server.session.ReportType;
import com.pelrazo.hq.reporting.server.session.ReportingException;

import java.io.IOException;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.function.Predicate;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.hyperic.hq.appdef.shared.AppdefEntityID;
import org.hyperic.hq.appdef.shared.AppdefGroupNotFoundException;
import org.hyperic.hq.appdef.shared.AppdefGroupValue;
import org.hyperic.hq.appdef.shared.AppdefResourceTypeValue;
import org.hyperic.hq.appdef.shared.AppdefResourceValue;
import org.hyperic.hq.appdef.shared.ConfigFetchException;
import org.hyperic.hq.appdef.shared.ServiceValue;
import org.hyperic.hq.authz.server.session.ResourceGroup;
import org.hyperic.hq.authz.shared.RoleValue;
import org.hyperic.hq.bizapp.shared.AppdefBoss;
import org.hyperic.hq.bizapp.shared.AuthzBoss;
import org.hyperic.hq.bizapp.shared.ControlBoss;
import org.hyperic.hq.bizapp.shared.EventsBoss;
import org.hyperic.hq.bizapp.shared.GalertBoss;
import org.hyperic.hq.bizapp.shared.MeasurementBoss;
import org.hyperic.hq.bizapp.shared.ProductBoss;
import org.hyperic.hq.galerts.server.session.ExecutionStrategyTypeInfo;
import org.hyperic.hq.galerts.server.session.GalertDef;
import org.hyperic.hq.galerts.server.session.GalertDefPartition;
import org.hyperic.hq.galerts.server.session.GalertEscalationAlertType;
import org.hyperic.hq.galerts.server.session.GtriggerTypeInfo;
import org.hyperic.hq.grouping.shared.GroupVisitorException;
import org.hyperic.hq.measurement.galerts.MeasurementGtriggerType;
import org.hyperic.hq.measurement.server.session.MeasurementTemplate;
import org.hyperic.hq.product.PluginException;
import org.hyperic.hq.product.PluginNotFoundException;
import org.hyperic.util.config.ConfigResponse;
import org.hyperic.util.config.ConfigSchema;
import org.hyperic.util.pager.PageControl;
import org.hyperic.util.pager.PageList;

public class InMemoryServer implements ServletContextListener, AuthzBoss, AppdefBoss, ControlBoss,
    MeasurementBoss, ProductBoss, EventsBoss, GalertBoss, RoleBoss, RtBoss, ReportBoss,
    BaselineBoss, ProblemBoss {

    /** The naming map: each boss, or for the enterprise bosses its home, by JNDI name. */
    public static final Map<String, Object> NAMING = new HashMap<String, Object>();

    private static InMemoryServer instance;

    private int nextId = 100;
    private final Map<String, AppdefResourceValue> resources =
        new LinkedHashMap<String, AppdefResourceValue>();
    private final Map<String, List> childTypes = new HashMap<String, List>();
    private final Set<String> rtTypes = new HashSet<String>(Arrays.asList("HTTP"));
    private final Set<String> controlTypes = new HashSet<String>(Arrays.asList("Apache"));
    private final Map<String, ConfigSchema> schemas = new HashMap<String, ConfigSchema>();
    private final Map<String, ConfigResponse> configs = new HashMap<String, ConfigResponse>();
    private final Map<String, List> templates = new HashMap<String, List>();
    private final Map<Integer, RoleValue> roles = new LinkedHashMap<Integer, RoleValue>();
    private final Map<Integer, Set<Integer>> roleGroups = new HashMap<Integer, Set<Integer>>();
    private final Set<String> admins = new HashSet<String>(Arrays.asList("admin"));
    private final Map<Integer, String> sessions = new HashMap<Integer, String>();
    private String signInUser = "admin";
    private final Map<Integer, String> escalations = new LinkedHashMap<Integer, String>();
    private final List<GalertDef> groupDefs = new ArrayList<GalertDef>();
    private final Map<String, List> typeDefs = new HashMap<String, List>();
    private final Map<String, ExecutionStrategyTypeInfo> strategyTypes =
        new HashMap<String, ExecutionStrategyTypeInfo>();
    private final Map<String, GtriggerTypeInfo> triggerTypes = new HashMap<String, GtriggerTypeInfo>();
    private final List<Report> reports = new ArrayList<Report>();
    private final Map<String, String[]> reportOutputs = new HashMap<String, String[]>();
    private final Properties config = new Properties();

    public static InMemoryServer get() {
        return instance;
    }

    public void contextInitialized(ServletContextEvent event) {
        final InMemoryServer server = new InMemoryServer();
        server.seed();
        String[] bosses = { "Authz", "Appdef", "Control", "Measurement", "Product", "Events", "Galert" };
        for (int i = 0; i < bosses.length; i++) {
            NAMING.put("ejb/bizapp/" + bosses[i] + "Boss", server);
        }
        NAMING.put("ejb/bizapp/RoleBoss", (RoleBossHome) () -> server);
        NAMING.put("ejb/bizapp/RtBoss", (RtBossHome) () -> server);
        NAMING.put("ejb/bizapp/ReportBoss", (ReportBossHome) () -> server);
        NAMING.put("ejb/bizapp/BaselineBoss", (BaselineBossHome) () -> server);
        NAMING.put("ejb/bizapp/ProblemBoss", (ProblemBossHome) () -> server);
        instance = server;
        event.getServletContext().log("In-memory server started with " + server.resources.size()
            + " resources and " + server.roles.size() + " roles");
    }

    public void contextDestroyed(ServletContextEvent event) {
    }

    private void seed() {
        AppdefResourceTypeValue http = new AppdefResourceTypeValue("HTTP");
        AppdefResourceTypeValue ping = new AppdefResourceTypeValue("Ping");
        AppdefResourceTypeValue app =
            new AppdefResourceTypeValue("Application");
        resource("1:1", "web-host", new AppdefResourceTypeValue("Linux"));
        resource("2:1", "httpd", new AppdefResourceTypeValue("Apache"));
        resource("3:1", "checkout", http);
        resource("3:2", "db-ping", ping);
        resource("4:1", "store", app);
        resource("4:2", "batch", app);
        resource("5:1", "web-tier", http);
        resource("5:2", "db-tier", ping);
        childTypes.put("4:1", Arrays.asList(http, ping));
        childTypes.put("4:2", Arrays.asList(ping));

        schemas.put("HTTP/measurement", new ConfigSchema("url", "timeout"));
        schemas.put("Ping/measurement", new ConfigSchema("hostname"));
        schemas.put("HTTP/responsetime", new ConfigSchema("interval", "service-rt", "eu-rt"));
        config("3:1/measurement", "url", "http://localhost/checkout", "timeout", "10");
        config("3:2/measurement", "hostname", "localhost");
        config("3:1/responsetime", "interval", "60", "service-rt", "true", "eu-rt", "false");

        templates("Linux", "Availability:AVAILABILITY", "CPU Usage:UTILIZATION");
        templates("Apache", "Availability:AVAILABILITY", "Requests Served:THROUGHPUT");
        templates("HTTP", "Availability:AVAILABILITY", "Requests Served:THROUGHPUT",
                  "Response Time:PERFORMANCE");
        templates("Ping", "Availability:AVAILABILITY", "Round Trip Time:PERFORMANCE");
        templates("Application", "Availability:AVAILABILITY", "Transactions:THROUGHPUT",
                  "Transaction Time:PERFORMANCE");

        role(1, "Super User Role", true);
        role(2, "Operations", false);
        role(3, "Developers", false);
        role(4, "Auditors", false);
        roleGroups.get(2).add(1);

        escalations.put(1, "Page on-call");
        escalations.put(2, "Email the team");
        groupDefs.add(new GalertDef(nextId++, "Web tier down", "", 3, true, group(1)));
        typeDefs.put("3:1", new ArrayList(Arrays.asList(
            new GalertDef(nextId++, "Checkout slow", "", 2, true, null))));

        String date = Date.class.getName();
        reports.add(new Report("Availability Summary",
            new ReportParameter("Group", "The group to report on", ResourceGroup.class.getName()),
            new ReportParameter("Start Date", "First day", date),
            new ReportParameter("End Date", "Last day", date)));
        reports.add(new Report("Alert Detail",
            new ReportParameter("Title", "Title of the report", String.class.getName()),
            new ReportParameter("Max Rows", "Most rows listed", "long"),
            new ReportParameter("End Date", "Last day", date)));

        try {
            config.load(new StringReader("CAM_BASELINE_FREQUENCY=259200000\n"
                + "CAM_BASELINE_DATASET=604800000\nCAM_BASELINE_MINSET=40\nOOB_ENABLED=true\n"
                + "RT_DATA_PURGE=2592000000\nCAM_LDAP_NAMING_PROVIDER_URL=\n"
                + "CAM_LDAP_LOGIN_PROPERTY=cn\nCAM_LDAP_BASE_DN=\nCAM_LDAP_FILTER=\n"
                + "CAM_LDAP_BIND_DN=\nCAM_LDAP_BIND_PW=\nCAM_LDAP_PROTOCOL=\nCAM_JAAS_PROVIDER=JDBC\n"
                + "SNMP_AUTH_PROTOCOL=MD5\nSNMP_AUTH_PASSPHRASE=\nSNMP_PRIV_PASSPHRASE=\n"
                + "SNMP_COMMUNITY=public\nSNMP_ENGINE_ID=\nSNMP_CONTEXT_NAME=\n"
                + "SNMP_SECURITY_NAME=\nSNMP_TRAP_OID=1.3.6.1.6.3.1.1.5\nSNMP_ENTERPRISE_OID=\n"
                + "SNMP_GENERIC_ID=\nSNMP_SPECIFIC_ID=\nSNMP_AGENT_ADDRESS=\nSNMP_VERSION=\n"
                + "SNMP_PRIVACY_PROTOCOL=DES\nKERBEROS_REALM=\nKERBEROS_KDC=\nKERBEROS_DEBUG=false\n"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void resource(String key, String name, AppdefResourceTypeValue type) {
        AppdefEntityID id = new AppdefEntityID(key);
        resources.put(key, id.getType() == 3 ? new ServiceValue(id, name, type)
            : id.getType() == 5 ? new AppdefGroupValue(id, name, type)
            : new AppdefResourceValue(id, name, type));
    }

    private void config(String key, String... pairs) {
        ConfigResponse response = new ConfigResponse();
        for (int i = 0; i < pairs.length; i += 2) {
            response.setValue(pairs[i], pairs[i + 1]);
        }
        configs.put(key, response);
    }

    private void templates(String type, String... namesAndCategories) {
        List list = new ArrayList();
        for (int i = 0; i < namesAndCategories.length; i++) {
            String[] parts = namesAndCategories[i].split(":");
            list.add(new MeasurementTemplate(nextId++, parts[0], parts[1]));
        }
        templates.put(type, list);
    }

    private void role(int id, String name, boolean system) {
        roles.put(id, new RoleValue(id, name, system));
        roleGroups.put(id, new HashSet<Integer>());
    }

    // Sign-in and settings

    /** Signs a new session in as the sign-in user. */
    public synchronized Integer signIn() {
        Integer sessionId = nextId++;
        sessions.put(sessionId, signInUser);
        return sessionId;
    }

    /** The user that the next sessions sign in as. */
    public synchronized void setSignInUser(String user) {
        signInUser = user;
    }

    public synchronized boolean hasAdminRole(int sessionId) {
        return admins.contains(sessions.get(sessionId));
    }

    public synchronized Properties getConfig() {
        Properties copy = new Properties();
        copy.putAll(config);
        return copy;
    }

    public synchronized void setConfig(Properties settings) {
        config.clear();
        config.putAll(settings);
    }

    // Inventory

    public AppdefResourceValue findById(int sessionId, AppdefEntityID id) {
        return resources.get(id.getAppdefKey());
    }

    private ResourceGroup group(Integer id) {
        AppdefResourceValue group = resources.get("5:" + id);
        return group == null ? null : new ResourceGroup(id, group.getName());
    }

    public ResourceGroup findGroupById(int sessionId, Integer groupId)
        throws AppdefGroupNotFoundException {
        ResourceGroup group = group(groupId);
        if (group == null) {
            throw new AppdefGroupNotFoundException("No group " + groupId);
        }
        return group;
    }

    public List findAllGroupPojos(int sessionId) {
        List groups = new ArrayList();
        for (AppdefResourceValue r : resources.values()) {
            if (r instanceof AppdefGroupValue) {
                groups.add(group(r.getId()));
            }
        }
        return groups;
    }

    public List getChildResourceTypes(AppdefEntityID id) {
        List types = childTypes.get(id.getAppdefKey());
        return types == null ? Collections.EMPTY_LIST : types;
    }

    private String typeName(AppdefEntityID id) {
        AppdefResourceValue r = resources.get(id.getAppdefKey());
        return r == null ? null : r.getResourceType().getName();
    }

    public boolean isControlSupported(int sessionId, AppdefResourceValue resource) {
        return controlTypes.contains(resource.getResourceType().getName());
    }

    public List getDesignatedTemplates(int sessionId, AppdefEntityID id, Set categories) {
        List designated = new ArrayList();
        List all = templates.get(typeName(id));
        for (int i = 0; all != null && i < all.size(); i++) {
            MeasurementTemplate t = (MeasurementTemplate) all.get(i);
            if (categories == null || categories.contains(t.getCategory())) {
                designated.add(t);
            }
        }
        return designated;
    }

    public ConfigResponse getMergedConfigResponse(Integer sessionId, String type,
                                                               AppdefEntityID id, boolean required)
        throws ConfigFetchException, PluginNotFoundException {
        getConfigSchema(sessionId, id, type, null);
        ConfigResponse response = configs.get(id.getAppdefKey() + "/" + type);
        if (response == null && required) {
            throw new ConfigFetchException("No " + type + " configuration for " + id);
        }
        return response == null ? new ConfigResponse() : response;
    }

    public ConfigSchema getConfigSchema(Integer sessionId, AppdefEntityID id, String type,
                                        ConfigResponse response) throws PluginNotFoundException {
        ConfigSchema schema = schemas.get(typeName(id) + "/" + type);
        if (schema == null) {
            throw new PluginNotFoundException("No " + type + " plugin for " + id);
        }
        return schema;
    }

    // Response time

    public boolean isAnySupported(int sessionId, AppdefEntityID id) {
        return rtTypes.contains(typeName(id));
    }

    public boolean isAnySupported(int sessionId, AppdefResourceTypeValue type) {
        return rtTypes.contains(type.getName());
    }

    private ConfigResponse rtConfig(AppdefEntityID id) throws PluginException {
        try {
            return getMergedConfigResponse(null, "responsetime", id, true);
        } catch (ConfigFetchException e) {
            throw new PluginException(e.getMessage());
        }
    }

    public boolean isEndUserSupported(int sessionId, AppdefEntityID id) throws PluginException {
        return getConfigSchema(null, id, "responsetime", null).getOptions().contains("eu-rt");
    }

    public boolean isServiceEnabled(int sessionId, AppdefEntityID id) throws PluginException {
        return "true".equals(rtConfig(id).getValue("service-rt"));
    }

    public boolean isEndUserEnabled(int sessionId, AppdefEntityID id) throws PluginException {
        return "true".equals(rtConfig(id).getValue("eu-rt"));
    }

    // Roles

    private static boolean in(Integer[] ids, Integer id) {
        return ids != null && Arrays.asList(ids).contains(id);
    }

    private synchronized PageList roles(PageControl pc, Predicate<RoleValue> keep) {
        List<RoleValue> kept = new ArrayList<RoleValue>();
        for (RoleValue role : roles.values()) {
            if (keep.test(role)) {
                kept.add(role);
            }
        }
        return new PageList<RoleValue>(kept, pc);
    }

    public PageList getNonSystemOwnedRoles(Integer sessionId, Integer[] excludeIds, PageControl pc) {
        return roles(pc, r -> !r.isSystem() && !in(excludeIds, r.getId()));
    }

    public PageList getRolesById(Integer sessionId, Integer[] roleIds, PageControl pc) {
        return roles(pc, r -> in(roleIds, r.getId()));
    }

    public PageList getAvailableRolesForGroup(Integer sessionId, Integer groupId,
                                              Integer[] excludeIds, PageControl pc) {
        return roles(pc, r -> !r.isSystem() && !roleGroups.get(r.getId()).contains(groupId)
                              && !in(excludeIds, r.getId()));
    }

    public PageList getRolesForGroup(Integer sessionId, Integer groupId, PageControl pc) {
        return roles(pc, r -> roleGroups.get(r.getId()).contains(groupId));
    }

    public synchronized void addResourceGroupForRoles(Integer sessionId, Integer groupId,
                                                      Integer[] roleIds)
        throws GroupVisitorException {
        if (group(groupId) == null) {
            throw new GroupVisitorException("No group " + groupId);
        }
        for (int i = 0; i < roleIds.length; i++) {
            roleGroups.get(roleIds[i]).add(groupId);
        }
    }

    public synchronized void removeResourceGroupRoles(Integer sessionId, Integer groupId,
                                                      Integer[] roleIds)
        throws AppdefGroupNotFoundException {
        findGroupById(sessionId, groupId);
        for (int i = 0; i < roleIds.length; i++) {
            roleGroups.get(roleIds[i]).remove(groupId);
        }
    }

    // Alert definitions

    public PageList findAlertDefinitions(Integer sessionId, AppdefEntityID typeId, PageControl pc) {
        List defs = typeDefs.get(typeId.getAppdefKey());
        return new PageList(defs == null ? Collections.EMPTY_LIST : defs, pc);
    }

    public synchronized PageList findDefinitions(Integer sessionId, Integer groupId, PageControl pc) {
        List defs = new ArrayList();
        for (GalertDef def : groupDefs) {
            if (def.getGroup().getId().equals(groupId)) {
                defs.add(def);
            }
        }
        return new PageList(defs, pc);
    }

    public Map findAllEscalations(int sessionId) {
        return escalations;
    }

    public synchronized void setEscalationByAlertDefId(int sessionId, Integer alertDefId,
                                                       Integer escalationId,
                                                       GalertEscalationAlertType type) {
        for (GalertDef def : groupDefs) {
            if (def.getId().equals(alertDefId)) {
                def.setEscalation(escalations.get(escalationId));
            }
        }
    }

    public synchronized GalertDef createAlertDef(int sessionId, String name, String description,
                                                 int severity, boolean enabled, ResourceGroup group) {
        GalertDef def = new GalertDef(nextId++, name, description, severity, enabled, group);
        groupDefs.add(def);
        return def;
    }

    public synchronized ExecutionStrategyTypeInfo findStrategyType(int sessionId, Object type) {
        return strategyTypes.get(type.getClass().getSimpleName());
    }

    public synchronized ExecutionStrategyTypeInfo registerExecutionStrategy(int sessionId, Object type) {
        String name = type.getClass().getSimpleName();
        strategyTypes.put(name, new ExecutionStrategyTypeInfo(nextId++, name));
        return strategyTypes.get(name);
    }

    public synchronized GtriggerTypeInfo findTriggerType(int sessionId, MeasurementGtriggerType type) {
        return triggerTypes.get(type.getClass().getSimpleName());
    }

    public synchronized GtriggerTypeInfo registerTriggerType(int sessionId,
                                                             MeasurementGtriggerType type) {
        String name = type.getClass().getSimpleName();
        triggerTypes.put(name, new GtriggerTypeInfo(nextId++, name));
        return triggerTypes.get(name);
    }

    public synchronized void addPartition(int sessionId, GalertDef def, GalertDefPartition partition,
                                          ExecutionStrategyTypeInfo strategy,
                                          ConfigResponse strategyConfig) {
        def.getStrategies().put(partition, strategy);
    }

    public synchronized void configureTriggers(int sessionId, GalertDef def,
                                               GalertDefPartition partition, List triggerTypes,
                                               List configs) {
        List triggers = new ArrayList();
        for (int i = 0; i < triggerTypes.size(); i++) {
            triggers.add(new SimpleEntry(triggerTypes.get(i), configs.get(i)));
        }
        def.getTriggers().put(partition, triggers);
    }

    // Reports

    public List getReports() {
        return reports;
    }

    public Report getReport(String name) {
        for (Report report : reports) {
            if (report.getName().equals(name)) {
                return report;
            }
        }
        return null;
    }

    /** Writes the report with its parameter values, and keeps it under the URI returned. */
    public synchronized String runReport(Report report, ReportType type, Map parameters)
        throws ReportingException {
        boolean html = type == ReportType.HTML;
        StringBuffer out = new StringBuffer(html ? "<html><body><h1>" + escape(report.getName())
            + "</h1><table>" : report.getName() + "\n");
        for (Iterator it = report.getParameters().iterator(); it.hasNext();) {
            ReportParameter param = (ReportParameter) it.next();
            Object value = parameters.get(param.getJsonName());
            if (value == null && param.getValueClassName().endsWith("Group")) {
                throw new ReportingException("no group was chosen for " + param.getName());
            }
            String text = value instanceof ResourceGroup ? ((ResourceGroup) value).getName()
                : value instanceof Date ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(value)
                : value == null ? "" : value.toString();
            out.append(html ? "<tr><th>" + escape(param.getName()) + "</th><td>" + escape(text)
                + "</td></tr>" : param.getName() + "," + text + "\n");
        }
        out.append(html ? "</table></body></html>" : "");
        String uri = "/reports/" + nextId++ + "." + type.getName().toLowerCase();
        reportOutputs.put(uri, new String[] { type.getContentType(), out.toString() });
        return uri;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A report written by runReport: its content type and its text, or null. */
    public synchronized String[] getReportOutput(String uri) {
        return reportOutputs.get(uri);
    }
}
