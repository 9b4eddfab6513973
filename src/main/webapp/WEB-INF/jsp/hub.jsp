<%@ include file="header.jspf" %><%@ taglib prefix="tiles" uri="http://struts.apache.org/tags-tiles" %>
<h1>Resource <c:out value="${param.eid}"/></h1>
<tiles:insert definition=".resource.hub.metrics" flush="false"><tiles:put name="eid" value='<%= request.getParameter("eid") %>'/></tiles:insert>
