#!/usr/bin/env bash
# Run by Maven in generate-sources: copies the AARs pinned in aar.lock, unpacks their classes,
# compiles app and library resources with aapt1 into R.java and resources.ap_, and writes
# Robolectric's test_config.properties.
set -euo pipefail
BASEDIR=${1:-$(pwd)}
TARGET=${2:-$BASEDIR/target}
MIN_SDK=${3:-21}
TARGET_SDK=${4:-29}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "installing Debian packages aapt android-framework-res unzip" >&2
  export DEBIAN_FRONTEND=noninteractive
  apt-get install -y -q --no-upgrade aapt android-framework-res unzip >&2 \
    || { apt-get update -q >&2 && apt-get install -y -q --no-upgrade aapt android-framework-res unzip >&2; }
fi

mkdir -p "$TARGET"
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>aar</groupId><artifactId>lock</artifactId><version>1</version><dependencies>'
  while IFS=: read -r g a v; do
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done < "$BASEDIR/aar.lock"
  echo '</dependencies></project>'; } > "$TARGET/aar-lock-pom.xml"
mvn -q -B -f "$TARGET/aar-lock-pom.xml" org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies -DoutputDirectory="$TARGET/aar/main"
ANDROID=$TARGET/android
EXPLODED=$ANDROID/aar
GEN=$TARGET/generated-sources/r
rm -rf "$EXPLODED" "$GEN"
mkdir -p "$EXPLODED" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

aapt1_compat() { # res-dir
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr [^>]*name="android:/ s# format="[^"]*"##'
  find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

unpack_classes() { # aar-dir dest
  local d=$1 dest=$2
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$dest"
  if [ -d "$d/libs" ]; then
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
  fi
  return 0
}

RES_ARGS=()
PKGS=()
for aar in "$TARGET"/aar/main/*.aar; do
  name=$(basename "$aar" .aar)
  d=$EXPLODED/$name
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  unpack_classes "$d" "$TARGET/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then aapt1_compat "$d/res"; RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done
for aar in "$TARGET"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  [ -f "$TARGET/aar/main/$name.aar" ] && continue
  d=$EXPLODED/test-$name
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  unpack_classes "$d" "$TARGET/test-classes"
done

STAGED=$ANDROID/res
rm -rf "$STAGED" && cp -r "$BASEDIR/src/main/res" "$STAGED"
aapt1_compat "$STAGED"
NAVS=()
for nd in "$STAGED"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$STAGED/xml${nd#$STAGED/navigation}"
  mkdir -p "$xd"
  for f in "$nd"/*.xml; do NAVS+=("$(basename "$f" .xml)"); mv "$f" "$xd/"; done
  rmdir "$nd"
done
if [ ${#NAVS[@]} -gt 0 ]; then
  grep -rl '@navigation/' "$STAGED" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi

MANIFEST=$ANDROID/AndroidManifest.xml
if grep -q '<uses-sdk' "$BASEDIR/src/main/AndroidManifest.xml"; then
  cp "$BASEDIR/src/main/AndroidManifest.xml" "$MANIFEST"
else
  sed -E '0,/<application/s##<uses-sdk android:minSdkVersion="'"$MIN_SDK"'" android:targetSdkVersion="'"$TARGET_SDK"'" />\n    <application#' \
    "$BASEDIR/src/main/AndroidManifest.xml" > "$MANIFEST"
fi

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vxF "$APP_PKG" | paste -sd: -)
ASSETS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -S "$STAGED" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$EXTRA" \
  -J "$GEN" -F "$ANDROID/resources.ap_"

if [ ${#NAVS[@]} -gt 0 ]; then
  APP_R=$GEN/${APP_PKG//.//}/R.java
  NAVCLASS="    public static final class navigation {"
  for n in $(printf '%s\n' "${NAVS[@]}" | sort -u); do
    line=$(awk '/public static final class xml \{/{x=1} x&&/^    \}/{x=0} x' "$APP_R" | grep -m1 " int $n=")
    NAVCLASS+=$'\n'"$line"
  done
  NAVCLASS+=$'\n'"    }"
  head -n -1 "$APP_R" > "$APP_R.tmp"; printf '%s\n}\n' "$NAVCLASS" >> "$APP_R.tmp"; mv "$APP_R.tmp" "$APP_R"
fi

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$ANDROID/resources.ap_
android_custom_package=$APP_PKG
EOF
