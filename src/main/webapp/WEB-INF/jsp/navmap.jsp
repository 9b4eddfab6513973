<%@ include file="header.jspf" %>
<h1>Navigation map</h1>
<c:if test="${!empty link}"><p><a href="${ctx}${fn:escapeXml(link)}"><c:out value="${Resource.name}"/></a> (${useDefaultPage ? 'default page' : 'current page'})</p></c:if>
