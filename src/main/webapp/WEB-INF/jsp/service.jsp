<%@ include file="header.jspf" %>
<h1>Service <c:out value="${Resource.name}"/></h1>
<p>Response time supported: ${rtSupported}; end-user response time supported: ${euRtSupported}</p>
<p>Service response time enabled: ${serviceRT}; end-user response time enabled: ${euRT}</p>
<h2>Configuration options (${monitorConfigOptionsCount})</h2>
<c:forEach var="o" items="${monitorConfigOptions}"><c:out value="${o.key} = ${o.value}"/><br></c:forEach>
<c:if test="${rtSupported}"><h2>Response time</h2>
<c:forEach var="o" items="${rtConfigOptions}"><c:out value="${o.key} = ${o.value}"/><br></c:forEach></c:if>
