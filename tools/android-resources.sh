#!/usr/bin/env bash
# Runs from the project dir (called by maven-antrun-plugin in generate-sources).
# In:  target/aar-classpath.txt (AAR files in Maven's resolution order, ':'-separated,
#      written by maven-dependency-plugin:build-classpath)
# Out: target/aar/<group path>/<artifactId>/<version>/   each AAR unpacked
#      target/classes/                          classes of every AAR's classes.jar and libs/*.jar
#      target/generated-sources/aapt/**/R.java  app R + one R per AAR package, same ids
#      target/resources.ap_                     (compiled resources + manifest; Robolectric's android_resource_apk)
set -euo pipefail
LOCAL_REPO=${1:?local repository path}
T=${BUILD_DIR:-target}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/aapt
FRAMEWORK_API=${ANDROID_FRAMEWORK_API:-29}   # Debian's framework-res.apk is Android 10
MISSING_ATTRS=(lStar)                        # android: attrs newer AARs use that API 29 lacks
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$T/classes"
res_args=(-S src/main/res)           # first -S wins: app, then AARs in resolution order
pkgs=()
IFS=: read -r -a aars < "$T/aar-classpath.txt" || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  rel=${aar#"$LOCAL_REPO"/}
  dir=$T/aar/$(dirname "$rel")
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    perl tools/aapt1-compat.pl "$dir/res" "$FRAMEWORK_API" "${MISSING_ATTRS[@]}"
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  # an R class only for packages whose AAR declares resource symbols (R.txt non-empty)
  if [ -n "$pkg" ] && [ -s "$dir/R.txt" ]; then pkgs+=("$pkg"); fi
done
# the app's module packages (their code imports their own R) and every AAR package with symbols
modules=(com.company.base_library com.ixvodor.utils_lib com.ixvodor.connect_library com.ixvodor.base_http com.lib.readdoc)
extra=$(printf '%s\n' "${modules[@]}" "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN"; mkdir -p "$GEN"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" ${extra:+--extra-packages "$extra"} \
  -F "$T/resources.ap_"
# library code still reads R.styleable.<S>_android_<attr> for the attrs dropped above: alias each
# such field to the library's own same-named attr (<S>_<attr>, e.g. ColorStateListItem_lStar)
for a in "${MISSING_ATTRS[@]}"; do
  find "$GEN" -name R.java -print0 | xargs -0 -r perl -0pi -e \
    's/(\n(\s*)public static final int (\w+)_'"$a"' *= *(\d+);)/my $f="$3_android_'"$a"'"; (index($_,"int $f ")>=0 || index($_,"int $f=")>=0) ? $1 : "$1\n$2public static final int $f = $4;"/ge'
done
echo "aapt: $((${#res_args[@]} / 2)) res dirs, $(echo "$extra" | tr ':' '\n' | grep -c .) extra R packages -> $T/resources.ap_"
