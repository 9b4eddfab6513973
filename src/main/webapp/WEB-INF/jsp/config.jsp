<%@ include file="header.jspf" %>
<h1>System settings</h1>
<form method="post" action="${ctx}/admin/config/EditConfig.do">
<p>Baseline frequency and data set, and response-time data purge, each in its unit.</p>
<c:forTokens var="f" delims="," items="baselineFrequencyUnit,baselineDataSetUnit,rtPurgeUnit">
<label>${f} <select name="${f}"><c:forTokens var="u" delims="," items="days,hours,minutes">
<option ${SystemConfigForm[f] == u ? 'selected' : ''}>${u}</option></c:forTokens></select></label><br></c:forTokens>
<c:forTokens var="f" delims="," items="baselineFrequencyVal,baselineDataSetVal,baselineMinSet,rtPurgeVal,ldapUrl,ldapLoginProperty,ldapSearchBase,ldapSearchFilter,ldapUsername,ldapPassword,snmpVersion,snmpTrapOID,snmpCommunity,snmpEnterpriseOID,snmpGenericID,snmpSpecificID,snmpAgentAddress,snmpAuthProtocol,snmpAuthPassphrase,snmpPrivacyProtocol,snmpPrivacyPassphrase,snmpContextName,snmpSecurityName,snmpEngineID,kerberosRealm,kerberosKDC">
<label>${f} <input name="${f}" value="${fn:escapeXml(SystemConfigForm[f])}"></label><br></c:forTokens>
oobEnabled <c:forTokens var="b" delims="," items="true,false">
<label><input type="radio" name="oobEnabled" value="${b}" ${SystemConfigForm.oobEnabled == b ? 'checked' : ''}> ${b}</label></c:forTokens><br>
<c:forTokens var="f" delims="," items="ldapEnabled,ldapSsl,kerberosDebug">
<label><input type="checkbox" name="${f}" value="true" ${SystemConfigForm[f] ? 'checked' : ''}> ${f}</label><br></c:forTokens>
<p><input type="submit" name="ok" value="OK"> <input type="submit" name="cancel" value="Cancel"> <input type="submit" name="reset" value="Reset"></p>
</form>
