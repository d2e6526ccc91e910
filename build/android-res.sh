#!/usr/bin/env bash
# Unpacks every AAR on the Maven class path (list written by dependency:build-classpath), puts
# their classes on the class path (target/classes), compiles the app's and the libraries'
# resources with aapt v1 into one resource apk, generates the app's R (ids of R.java pinned, see
# build/PublicIds.java) and an R for every library package, and writes Robolectric's
# com/android/tools/test_config.properties.
set -euo pipefail
BASE=$1; TARGET=$2; APP_PKG=$3
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAR_DIR=$TARGET/aar; GEN=$TARGET/generated-sources/aapt; CLASSES=$TARGET/classes
mkdir -p "$AAR_DIR" "$GEN" "$CLASSES" "$TARGET/generated-test-resources/android/com/android/tools"
ATTRS=$TARGET/framework-attrs-29.txt
if [[ ! -s $ATTRS ]]; then
  aapt dump resources "$FRAMEWORK" | grep -oE "spec resource 0x0101[0-9a-f]{4} android:attr/[A-Za-z0-9_]+" \
    | sed 's#.*attr/##' | sort -u > "$ATTRS"
fi
res_dirs=(); fresh=(); fresh_res=()
# build-classpath separates entries with ':'; keep Maven's order (direct deps first)
IFS=":" read -r -a aars < "$TARGET/aar-list.txt" || true
for aar in "${aars[@]}"; do
  [[ $aar == *.aar ]] || continue
  name=$(basename "$aar" .aar); d=$AAR_DIR/$name
  if [[ ! -f $d/.done || $aar -nt $d/.done ]]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [[ -f $j ]]; then
        unzip -qq -o "$j" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [[ $? == 11 ]]
      fi
    done
    fresh+=("$d")
    [[ -d $d/res ]] && fresh_res+=("$d/res")
  fi
  if [[ -d $d/res ]] && [[ -n $(ls -A "$d/res") ]]; then
    res_dirs+=(-S "$d/res")
  fi
done
# make freshly unpacked AAR res acceptable to aapt v1 and the API-29 framework (build/ResFix.java)
if (( ${#fresh_res[@]} )); then
  java "$BASE/build/ResFix.java" "$ATTRS" "$TARGET/aapt-compat/res/values/aapt1_missing.xml" "${fresh_res[@]}"
fi
for d in "${fresh[@]}"; do touch "$d/.done"; done
# aapt v1 rejects an @id/x that is used before its @+id/x in the same file: declare every id up front
IDS=$TARGET/aapt-ids/res/values; mkdir -p "$IDS"
{ echo '<resources>'
  { grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$BASE/src/main/res" "$AAR_DIR"/*/res 2>/dev/null || true; } | sed 's#.*id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/aapt_ids.xml"
res_dirs+=(-S "$TARGET/aapt-ids/res")
[[ -d $TARGET/aapt-compat/res ]] && res_dirs+=(-S "$TARGET/aapt-compat/res")
# the ids that R.java gives, pinned
java "$BASE/build/PublicIds.java" "$BASE/src/main/java/${APP_PKG//.//}/R.java" \
  "$TARGET/aapt-public/res/values/public.xml" "$BASE/src/main/res"
res_dirs+=(-S "$TARGET/aapt-public/res")
rm -rf "$GEN"; mkdir -p "$GEN"
APK=$TARGET/resources.ap_
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_dirs[@]}" \
  $( [[ -d $BASE/src/main/assets ]] && echo -A "$BASE/src/main/assets" ) \
  -I "$FRAMEWORK" -J "$GEN" --output-text-symbols "$TARGET" -F "$APK"
# small R classes for the libraries, from each AAR's R.txt and the ids aapt assigned (target/R.txt)
aar_dirs=(); for aar in "${aars[@]}"; do [[ $aar == *.aar ]] && aar_dirs+=("$AAR_DIR/$(basename "$aar" .aar)"); done
java "$BASE/build/LibR.java" "$TARGET/R.txt" "$GEN" "${aar_dirs[@]}"
# the app's R is compiled from here; the pom excludes com/obrinix/R.java (the id table in src/main/java),
# a pattern that this path does not match
APP_R=${APP_PKG//.//}/R.java
mkdir -p "$GEN/app/$(dirname "$APP_R")"; mv "$GEN/$APP_R" "$GEN/app/$APP_R"
cat > "$TARGET/generated-test-resources/android/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$APK
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS
echo "android-res: apk $(stat -c %s "$APK") bytes"
