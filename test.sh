# Builds and starts the app, then drives each TestBean job over HTTP.
mvn -q package || exit 1
mvn -q jetty:run >target/log 2>&1 & pid=$!
trap 'pkill -P $pid; kill $pid' EXIT
u=localhost:8080/index.xhtml c=target/c p=0 f=0
# $2 must be on ${3:-1} lines of $r
ok() { if [ $(grep -c "$2" <<<"$r") = ${3:-1} ]; then ((++p)); else ((++f)); echo "FAIL: $1"; fi; }
get() { r=$(curl -sf -b $c -c $c $u); }
post() { v=${r#*ViewState:0\" value=\"}; r=$(curl -s -b $c $u -d f=f -d javax.faces.ViewState=${v%%\"*} "$@"); }
for i in {1..300}; do get && break; sleep 1; done
post -d f:save= -d f:d=hello
ok "input sets description" 'out">hello<'
post -d f:param= -d text=from+param
ok "param sets description" 'out">from param<'
post -d f:param= -d f:d=kept
ok "no text param clears description" 'out"></span'
post -d f:arg=
ok "argument sets description" 'out">from argument<'
post -d f:popup=
ok "popup shows description" 'box">Popup: show attribute<'
post -d f:save=
ok "popup stays on postback" 'box"'
r=$(<target/log); ok "one TestBean per view" 'New TestBean'
get
ok "fresh GET drops popup" 'box"' 0
echo "$p passed, $f failed"
[ $f = 0 ]
