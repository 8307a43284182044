#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the library AARs (their classes onto the class path),
# links src/main/res with every library's res/ through Debian's aapt into R.java files and a resources apk,
# and writes Robolectric's test_config.properties pointing at them. Usage: resources.sh BUILD_DIR
set -euo pipefail
B=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/aar" "$B/classes" "$B/generated-sources/r" "$B/test-config/com/android/tools"
res=()
pkgs=()
for f in "$B"/aars/*.aar; do
  d="$B/aar/$(basename "$f" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    # aapt 1 knows neither android:lStar, a format on a framework attribute, nor the <id/> shorthand
    find "$d" -path '*/res/values*/*.xml' -exec sed -i -e '/<attr name="android:lStar"\/>/d' \
      -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="dimension" name="android:\(translation[XYZ]\)"\/>/<attr name="android:\1"\/>/' {} +
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$B/classes" -x 'META-INF/*' 2>/dev/null || true; fi
    for j in "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$B/classes" -x 'META-INF/*' 2>/dev/null || true; fi
    done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
assets=()
if [ -d "$ROOT/src/main/assets" ]; then assets=(-A "$ROOT/src/main/assets"); fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$B/generated-sources/r"
mkdir -p "$B/generated-sources/r"
aapt package -f -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${res[@]}" "${assets[@]}" \
  -I "$FW" --auto-add-overlay --extra-packages "$extra" \
  -m -J "$B/generated-sources/r" -F "$B/resources.apk"
# the ColorStateListItem_android_lStar index that androidx.core reads stands on its own lStar attribute
find "$B/generated-sources/r" -name R.java -exec sed -i \
  's/^\(\s*public static \(final \)\?int ColorStateListItem_\)lStar\( = [0-9]*;\)/&\n\1android_lStar\3/' {} +
cat > "$B/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.apk
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.dalderia.aiscanner
PROPS
