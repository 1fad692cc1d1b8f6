#!/bin/bash
# Links src/main/res with every AAR's res into R classes and the resource apk Robolectric reads.
set -e
cd "$(dirname "$0")"
T=target; mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
for f in $T/aar-files/*.aar; do
  a=$T/aar/$(basename $f .aar); mkdir -p $a; unzip -qo $f classes.jar 'res/*' AndroidManifest.xml -d $a 2>/dev/null || true
  [ -f $a/classes.jar ] && unzip -qo $a/classes.jar -d $T/classes -x 'META-INF/*'
done
S=""; P=""
for d in $T/aar/*/; do
  # aapt1 reads no <id name=".."/> shorthand that newer AARs use: write it as an item
  [ -d "$d/res" ] && S="$S -S $d/res" && find $d/res -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' {} +
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2); [ -n "$p" ] && P="$P:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r --extra-packages "${P#:}" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.tellavan.dating
EOP
