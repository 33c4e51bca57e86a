// Stand-in for the live-blog web component (served by the local backend at the address the app's
// bridge_live_blog_script_url names): each <belralin-live-blog id client-id> element shows its
// blog's title and summary and its posts, the latest first, read from the CMS this script is served by.
(function () {
  var api = document.currentScript.src.replace(/live-blogs\/index\.js$/, '');
  document.querySelectorAll('belralin-live-blog').forEach(function (el) {
    var blog = api + 'v1/clients/' + el.getAttribute('client-id') + '/live-blogs/' + el.id;
    function text(tag, value) { var e = document.createElement(tag); e.textContent = value || ''; el.appendChild(e); return e; }
    fetch(blog).then(function (r) { return r.json(); }).then(function (res) {
      text('h2', res.data.title);
      text('p', res.data.summary);
      return fetch(blog + '/posts');
    }).then(function (r) { return r.json(); }).then(function (res) {
      res.data.forEach(function (post) {
        var item = text('article', '');
        item.appendChild(document.createElement('time')).textContent = post.time;
        item.appendChild(document.createElement(post.keyEvent ? 'strong' : 'h3')).textContent = post.title;
        item.appendChild(document.createElement('p')).textContent = post.text;
      });
    });
  });
})();
