<%@ include file="header.jspf" %>
<h1>Add roles to group <c:out value="${Resource.name}"/></h1>
<form method="post" action="${ctx}/resource/group/inventory/AddGroupRoles.do">
<input type="hidden" name="eid" value="${eid}">
<c:forEach var="p" items="psa,pna,psp,pnp"><c:if test="${!empty param[p]}"><input type="hidden" name="${p}" value="${fn:escapeXml(param[p])}"></c:if></c:forEach>
<h2>Available roles</h2>
<c:forEach var="r" items="${AvailableRoles}"><label><input type="checkbox" name="availableRoles" value="${r.id}"> <c:out value="${r.name}"/></label><br></c:forEach>
<input type="submit" name="add" value="Add to pending">
<h2>Pending roles</h2>
<c:forEach var="r" items="${PendingRoles}"><label><input type="checkbox" name="pendingRoles" value="${r.id}"> <c:out value="${r.name}"/></label><br></c:forEach>
<input type="submit" name="remove" value="Take back">
<p><input type="submit" name="ok" value="OK"> <input type="submit" name="cancel" value="Cancel"> <input type="submit" name="reset" value="Reset"></p>
</form>
