#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs and makes R with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar-x $T/classes && mkdir -p $T/aar-x $T/classes $T/test-classes $T/generated-sources/r

# library classes and resources
res_args=() pkgs=(com.belvetec.ang)
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar-x/$name
  unzip -q -o "$aar" -d "$dir"
  dest=$T/classes; case $name in monitor-*) dest=$T/test-classes;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$dest" || [ $? -eq 11 ]
  done
  if [ -d "$dir/res" ]; then
    # Debian's aapt knows the API 29 framework and the old resource syntax
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v3[1-9].*' -exec rm -rf {} +
    find "$dir/res" -name '*.xml' -exec sed -i -E \
      -e 's|<attr name="android:lStar"\s*/>|<attr name="android_lStar" format="float"/>|g' \
      -e 's|(<attr) format="[^"]*" (name="android:[^"]*")|\1 \2|g' \
      -e 's|"@id/|"@+id/|g' \
      -e 's|<id name="([^"]*)"\s*/>|<item name="\1" type="id"/>|g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -f "$dir/AndroidManifest.xml" ] && [ "$dest" = $T/classes ]; then
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1))
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_

# Robolectric finds the app through this file
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=io.deveem.vpn.global
PROPS
