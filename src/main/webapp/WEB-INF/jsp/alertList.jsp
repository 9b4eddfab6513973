<%@ include file="header.jspf" %>
<h1>Alert definitions<c:if test="${!empty section}"> of the ${section} type</c:if></h1>
<table border="1"><tr><th>Name</th><th>Severity</th><th>Enabled</th><th>Escalation</th><th>Partitions</th></tr>
<c:forEach var="d" items="${Definitions}"><tr><td><c:out value="${d.name}"/></td><td>${d.severity}</td><td>${d.enabled}</td><td><c:out value="${d.escalation}"/></td>
<td><c:forEach var="p" items="${d.strategies}">${p.key}: ${p.value.name} <c:forEach var="t" items="${d.triggers[p.key]}"><c:out value="${t.key.name} ${t.value}"/></c:forEach><br></c:forEach></td></tr></c:forEach>
</table>
<c:if test="${empty section}"><a href="${ctx}/resource/group/alerts/NewDefinition.do?eid=${eid}">New definition</a></c:if>
