#!/bin/bash
# Links src/main/res with every AAR's res (target/aar, copied by Maven) using Debian's aapt 1:
# R classes and the AARs' classes go into target/classes, resources and assets into target/resources.ap_,
# and Robolectric's test_config.properties points at them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar-x" "$T/gen"; mkdir -p "$T/aar-x" "$T/gen" "$T/classes/com/android/tools"
res=() pkgs=()
for aar in "$T"/aar/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
    # aapt2-era syntax that aapt 1 rejects: drop folders above API 29 (framework-res.apk), rewrite the rest
    find "$d/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
    find "$d/res" -name '*.xml' -exec perl -pi -e '
        s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<attr\b[^>]*name="android:[^>]*>}{$& =~ s/\s+format="[^"]*"//r}ge;
        s{<dimen name="([^"]*)">(-?[\d.]+)%</dimen>}{<item name="$1" type="dimen" format="fraction">$2%</item>}g;
        s{"\@id/}{"\@+id/}g;' {} +
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/gen" --extra-packages "$extra" -F "$T/resources.ap_"
javac -nowarn -d "$T/classes" $(find "$T/gen" -name R.java)
cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.renretra.xiaotuzi
EOF
