<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><%@ taglib prefix="tiles" uri="http://struts.apache.org/tags-tiles" %><tiles:importAttribute name="summaries"/>
<h2>Designated metrics</h2>
<ul><c:forEach var="t" items="${summaries}"><li><c:out value="${t.name} (${t.category})"/></li></c:forEach></ul>
<p>Performance supported: ${perfSupported}</p>
