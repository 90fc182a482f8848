#!/bin/bash
# Puts the AARs on the build and makes the resources apk and R with Debian's aapt.
# Each AAR that pom.xml's copy-aars put in target/aar-files is unzipped to target/aars/<artifactId>/; its classes.jar
# (and libs/*.jar) go into target/classes, so they are on the compile and test class paths; its res/ follows the
# app's res in aapt's -S order (aars.txt) and its manifest's package joins --extra-packages.
# Arguments: the app's own extra R packages (colon-separated).
set -euo pipefail
cd "$(dirname "$0")"
T=target; A=$T/aars
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar); rm -rf "$A/$n"; mkdir -p "$A/$n"
  unzip -q -o "$f" -d "$A/$n"
done
# Debian's aapt does not know the <id name=".."/> tag that newer AARs use.
grep -rlZ --include='*.xml' '<id ' $A/*/res 2>/dev/null | xargs -0 -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
mkdir -p $T/classes
for j in $A/*/classes.jar $A/*/libs/*.jar; do
  [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' -d $T/classes
done
# SmartRefreshLayout 2 and ARouter are built against the support library: point them at AndroidX, as Jetifier would.
python3 jetify.py $T/classes/com/scwang $T/classes/com/alibaba/android/arouter
# ARouter's route lookup scans dex files, which the JVM has none of: stubs/ has its stand-in (ClassUtils).
rm -f $T/classes/com/alibaba/android/arouter/utils/ClassUtils*.class
S=(-S src/main/res); PKGS=("$1")
[ -d stubs/res ] && S+=(-S stubs/res)
while IFS=: read -r g a v; do
  [[ -z "$g" || "$g" == \#* ]] && continue
  [ -d "$A/$a/res" ] && S+=(-S "$A/$a/res")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$A/$a/AndroidManifest.xml" | head -1)")
done < aars.txt
EXTRA=$(IFS=:; echo "${PKGS[*]}")
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --extra-packages "$EXTRA" -F $T/resources.ap_
