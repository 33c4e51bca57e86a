// Stand-in for the CMS's forms web component (served by the local backend under the form base URL):
// each <belralin-forms id client-id access-token> element shows its form, read from the CMS this
// script is served by, and sends the answers back as an entry with the user's token.
(function () {
  var api = document.currentScript.src.replace(/forms\/js\/index\.js$/, '');
  function field(f) {
    var input = document.createElement(f.type === 'textarea' ? 'textarea' : 'input');
    if (f.type && f.type !== 'textarea') input.type = f.type;
    input.name = f.name;
    input.required = !!f.required;
    var label = document.createElement('label');
    label.textContent = f.label;
    label.appendChild(input);
    return label;
  }
  document.querySelectorAll('belralin-forms').forEach(function (el) {
    var clientId = el.getAttribute('client-id'), token = el.getAttribute('access-token');
    var url = api + 'v1/' + clientId + '/forms/' + el.id;
    fetch(url).then(function (r) { return r.json(); }).then(function (res) {
      var form = document.createElement('form'), note = document.createElement('p');
      form.innerHTML = '<h2></h2><p></p>';
      form.querySelector('h2').textContent = res.data.title || '';
      form.querySelector('p').textContent = res.data.description || '';
      (res.data.fields || []).forEach(function (f) { form.appendChild(field(f)); });
      var send = document.createElement('button');
      send.textContent = 'Send';
      form.appendChild(send);
      form.appendChild(note);
      form.onsubmit = function (e) {
        e.preventDefault();
        var answers = {};
        new FormData(form).forEach(function (v, k) { answers[k] = v; });
        var headers = { 'Content-Type': 'application/json' };
        if (token && !/null$/.test(token)) headers.Authorization = token;
        fetch(url + '/entries', { method: 'POST', headers: headers, body: JSON.stringify({ answers: answers }) })
          .then(function (r) { note.textContent = r.ok ? 'Thank you, your answers were sent.' : 'Please sign in and answer every required field.'; });
      };
      el.appendChild(form);
    });
  });
})();
