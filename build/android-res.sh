#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes into target/classes (so they are on the
# compile and test class paths), and links the app's resources with theirs through Debian's aapt,
# which writes R.java and the resource package that Robolectric loads. Called by Maven (pom.xml)
# with the AAR folder and framework-res.apk.
set -euo pipefail
dir=$1; framework=$2
top=$(pwd)
mkdir -p "$dir/x" "$dir/r" target/classes
res=(); pkgs=()
for aar in "$dir"/*.aar; do
  name=$(basename "$aar" .aar)
  out="$dir/x/$name"
  if [ ! -f "$out/.done" ] || [ "$aar" -nt "$out/.done" ]; then
    rm -rf "$out"; mkdir -p "$out"
    unzip -qo "$aar" -d "$out"
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      # 11: an empty jar (an AAR that only gathers others)
      [ -f "$jar" ] && { unzip -qo "$jar" -d target/classes -x 'META-INF/*' || [ $? -eq 11 ]; }
    done
    touch "$out/.done"
  fi
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    res+=(-S "$out/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$dir/r" -F "$dir/resources.ap_"
cfg=target/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<CFG
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$dir/resources.ap_
android_custom_package=com.talvelio.main
CFG
