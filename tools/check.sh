#!/usr/bin/env bash
# Compiles the given Java files or folders against the build's whole class path, without Maven, for
# work on a part that the compile set in pom.xml does not hold yet. Other sources it needs are taken
# from src/main/java and stubs/ (their errors show too). Needs one `mvn test-compile` run before
# (for target/aar-classpath.txt and target/jar-classpath.txt).
# Usage: CHECK_DIR=/tmp/check-mine tools/check.sh PATH...
set -euo pipefail
cd "$(dirname "$0")/.."
W=${CHECK_DIR:-/tmp/check-$$}
mkdir -p "$W"
cp target/aar-classpath.txt "$W/"
BUILD_DIR=$W bash tools/android-resources.sh "$HOME/.m2/repository" >"$W/aapt.log" 2>&1 || { cat "$W/aapt.log"; exit 1; }
rm -rf "$W/out"; mkdir -p "$W/out"
find "$@" -name '*.java' > "$W/files.txt"
javac -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d "$W/out" \
  -cp "$W/classes:$(cat target/jar-classpath.txt)" \
  -sourcepath "src/main/java:stubs:$W/generated-sources/aapt" -implicit:class @"$W/files.txt"
