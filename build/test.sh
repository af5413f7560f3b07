#!/usr/bin/env bash
# Builds the app and runs its tests on a new machine: installs Debian's aapt and API 29 framework-res.apk
# when they are missing, then runs Maven (which downloads the libraries, links the resources and compiles).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get install -y aapt android-framework-res >/dev/null 2>&1 || {
    apt-get update >/dev/null && apt-get install -y aapt android-framework-res >/dev/null; }
fi
exec mvn -B -q test "$@"
