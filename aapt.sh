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
# aapt2 (in Debian's aapt package): unlike aapt1 it places attrs at type 0x04, so res/values/public.xml can pin
# the resource ids the code names by number. Libraries are overlays in turn; the app's res comes last and wins.
F=$T/aapt2-flat; rm -rf $F; mkdir -p $F; R=""
for d in $S; do [ "$d" = "-S" ] && continue; n=$(basename $(dirname $d)); aapt2 compile --dir $d -o $F/$n.zip; R="$R -R $F/$n.zip"; done
aapt2 compile --dir src/main/res -o $F/app.zip
# Debian's framework-res (Android 10) knows no foreground-service type newer than mediaProjection: the
# manifest is linked without them (Robolectric reads the manifest's text, test_config below).
sed -E 's# android:foregroundServiceType="[^"]*"##' src/main/AndroidManifest.xml > $T/AndroidManifest.xml
aapt2 link -o $T/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk --manifest $T/AndroidManifest.xml \
  --java $T/generated-sources/r --auto-add-overlay --extra-packages "${P#:}" $R -R $F/app.zip
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.tellavan.dating
EOP
