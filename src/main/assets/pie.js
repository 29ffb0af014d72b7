// The pie the charts pages draw: the app calls fromAndroid with [{"title": ..., "amount": ...}, ...]
// once the page has loaded. Each entry gets a slice in its own colour and a line of the key beside
// the pie with its title and amount; an empty array leaves the empty circle.
function fromAndroid(data) {
    var canvas = document.getElementById('chart');
    canvas.width = window.innerWidth;
    canvas.height = window.innerHeight;
    var c = canvas.getContext('2d');
    var r = Math.min(canvas.width / 5, canvas.height / 2) - 10;
    var x = r + 10, y = canvas.height / 2;
    var total = 0;
    data.forEach(function (d) { total += parseFloat(d.amount) || 0; });
    c.strokeStyle = '#888888';
    c.beginPath();
    c.arc(x, y, r, 0, 2 * Math.PI);
    c.stroke();
    c.font = '12px sans-serif';
    c.textBaseline = 'middle';
    var start = -Math.PI / 2;
    data.forEach(function (d, i) {
        var angle = total > 0 ? 2 * Math.PI * (parseFloat(d.amount) || 0) / total : 0;
        c.fillStyle = 'hsl(' + (i * 137) % 360 + ', 70%, 45%)';
        c.beginPath();
        c.moveTo(x, y);
        c.arc(x, y, r, start, start + angle);
        c.fill();
        start += angle;
        c.fillRect(2 * r + 30, 14 + i * 20, 12, 12);
        c.fillStyle = '#222222';
        c.fillText(d.title + ': ' + d.amount, 2 * r + 48, 20 + i * 20);
    });
}
