<%@ include file="/WEB-INF/jsp/header.jspf" %>
<h1>Enterprise console</h1>
<ul>
<li><a href="${ctx}/admin/config/Config.do?mode=edit">System settings</a>, <a href="${ctx}/admin/config/Config.do?mode=escalate">escalation roles</a></li>
<li>Groups: <a href="${ctx}/resource/group/Inventory.do?mode=view&eid=5:1">web-tier</a>, <a href="${ctx}/resource/group/Inventory.do?mode=view&eid=5:2">db-tier</a></li>
<li>Group alert definitions: <a href="${ctx}/resource/group/alerts/ListDefinitions.do?eid=5:1">web-tier</a></li>
<li>Services: <a href="${ctx}/resource/service/Inventory.do?mode=view&eid=3:1">checkout</a>, <a href="${ctx}/resource/service/Inventory.do?mode=view&eid=3:2">db-ping</a></li>
<li>Resource hub: <a href="${ctx}/resource/hub/ResourceHub.do?eid=3:1">checkout</a>, <a href="${ctx}/resource/hub/ResourceHub.do?eid=4:1">store</a></li>
<li>Navigation map: <a href="${ctx}/resource/NavMap.do?eid=3:2&currentMode=performance&currentResType=/Inventory.do">db-ping, performance</a></li>
<li><a href="${ctx}/reporting/ReportCenter.do">Reporting center</a></li>
</ul>
