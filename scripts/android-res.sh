#!/usr/bin/env bash
# Called by the pom at generate-sources: unpacks the AARs, puts their classes on the class
# paths, and links src/main/res with their res through Debian's aapt (writes R and the res apk).
# Args: project dir, build dir, main AARs (space separated), test AARs, jetifier class path.
set -euo pipefail
base=$1; out=$2; main_aars=$3; test_aars=$4; jetifier_cp=$5
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/aars" "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"

unpack() { # aar, classes dir -> prints the unpacked folder
    local dir="$out/aars/$(basename "$1" .aar)" aar=$1
    if [ ! -d "$dir" ]; then
        case "$aar" in */com/afollestad/*|*/me/zhanghai/*) # built on the old support library
            java -cp "$jetifier_cp" "$base/scripts/Jetify.java" "$aar" "$out/aars/jetified.aar"
            aar="$out/aars/jetified.aar" ;;
        esac
        unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.kotlin_module' 2>/dev/null || true
    done
    echo "$dir"
}

res_args=(); packages=()
for aar in $main_aars; do
    dir=$(unpack "$aar" "$out/classes")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages+=("$pkg")
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done
for aar in $test_aars; do
    unpack "$aar" "$out/test-classes" >/dev/null
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.obrinex.data$' | paste -sd: -)
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -I "$framework" -J "$out/generated-sources/r" --extra-packages "$extra" \
    -F "$out/app-res.apk"
echo "android_resource_apk=$out/app-res.apk" > "$out/test-classes/com/android/tools/test_config.properties"
