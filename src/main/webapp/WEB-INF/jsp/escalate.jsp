<%@ include file="header.jspf" %>
<h1>Roles to escalate to</h1>
<ul><c:forEach var="r" items="${AvailableRoles}"><li><c:out value="${r.name}"/></li></c:forEach></ul>
