#!/bin/sh
# The start (README "Start"): starts the backend replacement (stubs/server/start.sh), then launches the
# application and MainActivity under Robolectric against it (AppStartTest, with -Dquavavex.server.url set to
# the server's URL) and prints what the first screen shows. BUILD_DIR: the build's directory (default target).
cd "$(dirname "$0")/.." || exit 1
BUILD_DIR=${BUILD_DIR:-target}
mvn -B -q test-compile -Dbuild.dir="$BUILD_DIR" || exit 1
LOG="$BUILD_DIR/start-server.log"
sh stubs/server/start.sh > "$LOG" 2>&1 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT INT TERM
URL=
for _ in $(seq 120); do
    URL=$(sed -n 's/.*Backend replacement serving at \([^ ]*\).*/\1/p' "$LOG")
    [ -n "$URL" ] && break
    kill -0 $SERVER 2>/dev/null || { cat "$LOG"; exit 1; }
    sleep 1
done
[ -n "$URL" ] || { echo "the backend replacement did not start"; cat "$LOG"; exit 1; }
echo "Backend replacement: $URL"
mvn -B surefire:test -Dbuild.dir="$BUILD_DIR" -Dtest=AppStartTest -Dsurefire.failIfNoSpecifiedTests=false \
    -Dquavavex.server.url="$URL" > "$BUILD_DIR/start-app.log" 2>&1
STATUS=$?
sed 's/\x1b\[[0-9;]*m//g' "$BUILD_DIR/start-app.log" | sed -n '/^First screen/,/^\[/p' | grep -v '^\[' | grep -v '^$'
[ $STATUS -eq 0 ] || echo "the start failed: see $BUILD_DIR/start-app.log"
exit $STATUS
