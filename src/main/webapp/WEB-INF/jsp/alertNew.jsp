<%@ include file="header.jspf" %><c:set var="f" value="${GroupDefinitionForm}"/>
<h1>New alert definition for group ${f.eid}</h1>
<form method="post" action="${ctx}/resource/group/alerts/NewGroupDefinition.do">
<input type="hidden" name="eid" value="${f.eid}"><input type="hidden" name="rid" value="${f.rid}">
<label>Name <input name="name" value="${fn:escapeXml(f.name)}"></label><br>
<label>Description <input name="description" value="${fn:escapeXml(f.description)}"></label><br>
<label>Severity <select name="severity"><option value="1">Low</option><option value="2">Medium</option><option value="3">High</option></select></label><br>
<label><input type="checkbox" name="enabled" value="true" ${f.enabled ? 'checked' : ''}> Enabled</label><br>
<label>When <select name="metricId"><c:forEach var="t" items="${metrics}"><option value="${t.id}"><c:out value="${t.name}"/></option></c:forEach></select></label>
<select name="comparator"><option>&gt;</option><option>&lt;</option><option>=</option></select>
<input name="threshold" value="${fn:escapeXml(f.threshold)}"><br>
<label>Escalation <select name="escId"><c:forEach var="e" items="${escalations}"><option value="${e.key}"><c:out value="${e.value}"/></option></c:forEach></select></label><br>
<input type="submit" name="ok" value="OK"> <input type="submit" name="cancel" value="Cancel">
</form>
