<%@ include file="header.jspf" %>
<h1>Group <c:out value="${Resource.name}"/></h1>
<form method="post" action="${ctx}/resource/group/inventory/RemoveRoles.do">
<input type="hidden" name="eid" value="${eid}">
<h2>Roles</h2>
<c:forEach var="r" items="${roles}"><label><input type="checkbox" name="roles" value="${r.id}"> <c:out value="${r.name}"/></label><br></c:forEach>
<input type="submit" name="ok" value="Remove checked roles">
</form>
<a href="${ctx}/resource/group/Inventory.do?mode=addRoles&eid=${eid}">Add roles</a>
