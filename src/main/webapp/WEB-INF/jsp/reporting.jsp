<%@ include file="header.jspf" %>
<h1>Reporting center</h1>
<p class="error"><c:out value="${ReportingForm.errorMessage}"/></p>
<form id="report" method="post" action="${ctx}/reporting/ReportCenter.do">
<label>Report <select name="reportSelected" id="reportSelected"><option value="">(choose)</option>
<c:forEach var="r" items="${ReportingForm.listOfReports}"><option><c:out value="${r.name}"/></option></c:forEach></select></label>
<label>Format <select name="exportFormat"><c:forEach var="t" items="${ReportingForm.availableExportFormats}"><option value="${t.code}">${t.name}</option></c:forEach></select></label>
<div id="parameters"></div>
<input type="hidden" name="jsonData" id="jsonData">
<input type="submit" name="ok" value="OK"> <input type="submit" name="reset" value="Reset">
</form>
<script>
var params = [];
document.getElementById('reportSelected').onchange = function () {
  var xhr = new XMLHttpRequest();
  xhr.open('GET', '${ctx}/reporting/ReportCenter.do?reportName=' + encodeURIComponent(this.value));
  xhr.onload = function () {
    params = JSON.parse(xhr.responseText).map(function (p) { return p.descriptor; });
    var div = document.getElementById('parameters');
    div.innerHTML = '';
    params.forEach(function (d) {
      var field = document.createElement(d.options ? 'select' : 'input');
      field.id = 'p_' + d.name;
      if (d.options) {
        field.add(new Option('(none)', '-1'));
        d.options.forEach(function (g) { field.add(new Option(g.name, g.id)); });
      } else if (/Date$/.test(d.type)) {
        field.type = 'date';
      }
      var label = document.createElement('label');
      label.appendChild(document.createTextNode(d.description + ' '));
      label.appendChild(field);
      div.appendChild(label);
      div.appendChild(document.createElement('br'));
    });
  };
  xhr.send();
};
document.getElementById('report').onsubmit = function () {
  var data = {};
  params.forEach(function (d) {
    var v = document.getElementById('p_' + d.name).value;
    data[d.name] = /Date$/.test(d.type) && v ? String(new Date(v + 'T00:00:00').getTime()) : v;
  });
  document.getElementById('jsonData').value = JSON.stringify(data);
};
</script>
