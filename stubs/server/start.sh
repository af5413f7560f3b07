#!/bin/sh
# Backend replacement (stubs/server): the start command. Starts the server on a free port of 127.0.0.1
# with the seed of stubs/server/seed.json and prints its URL; stop it with Ctrl-C. It runs from a build
# that compiled the tests (mvn test-compile); BUILD_DIR names that build's directory (default: target).
cd "$(dirname "$0")/../.." || exit 1
BUILD_DIR=${BUILD_DIR:-target}
CLASSPATH_FILE="$BUILD_DIR/server-classpath.txt"
if [ ! -s "$CLASSPATH_FILE" ]; then
    mvn -q -o dependency:build-classpath -Dbuild.dir="$BUILD_DIR" -Dmdep.includeScope=test -Dmdep.outputFile="$CLASSPATH_FILE" || exit 1
fi
exec java -cp "$BUILD_DIR/test-classes:$BUILD_DIR/classes:$(cat "$CLASSPATH_FILE")" stubs.server.BackendServerKt
