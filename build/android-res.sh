#!/bin/sh
# Unpacks each AAR's classes into target/classes and links all Android resources with Debian's aapt2:
# R for the app and every AAR package, target/resources.ap_ and Robolectric's test_config.properties.
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aarx $T/res-compiled $T/generated-sources/r
mkdir -p $T/aarx $T/res-compiled $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
RES=""
PKGS=""
for aar in $T/aar/*.aar; do
  n=$(basename "$aar" .aar)
  d=$T/aarx/$n
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -x 'META-INF/*' -d $T/classes; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o $T/res-compiled/$n.zip
    RES="$RES -R $T/res-compiled/$n.zip"
    PKGS="$PKGS:$pkg"
  fi
done
aapt2 compile --dir src/main/res -o $T/res-compiled/app.zip
ASSETS=""
[ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --custom-package com.mimevo.wificalling --extra-packages "${PKGS#:}" $RES -R $T/res-compiled/app.zip $ASSETS \
  --java $T/generated-sources/r -o $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=com.mimevo.wificalling
PROPS
