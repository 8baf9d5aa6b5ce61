#!/usr/bin/env bash
# The build's resource step (run by Maven in generate-sources):
#  1. unpacks each AAR that maven-dependency-plugin copied to target/aars, and puts its classes
#     (classes.jar, libs/*.jar) into target/classes (androidx.test ones into target/test-classes);
#  2. copies each AAR's res/ with the rewrites that Debian's aapt (v1) needs;
#  3. links src/main/res with them against framework-res.apk: R for the app and every library
#     package into target/generated-sources/r, the linked resources into target/resources.ap_;
#  4. points Robolectric at them through com/android/tools/test_config.properties.
set -euo pipefail

base="$(cd "${1:-.}" && pwd)"
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
manifest="$base/src/main/AndroidManifest.xml"

command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework is missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$target/aar" "$target/aar-res" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/aar-res" "$target/generated-sources/r" "$target/classes" \
  "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$target/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  classes_out="$target/classes"
  case "$name" in androidx.test.*) classes_out="$target/test-classes" ;; esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes_out"; fi
  done
  case "$name" in androidx.test.*) continue ;; esac
  package="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
  [ -n "$package" ] && packages+=("$package")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$target/aar-res/$name"
    res_args+=(-S "$target/aar-res/$name")
  fi
done

# aapt v1 can't read some forms that newer AAR tools write.
find "$target/aar-res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -0pi -e '
  s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
  s/<id name="([^"]*)"\s*>\s*<\/id>/<item type="id" name="$1"\/>/g;
  s/(<attr) format="[^"]*" (name="android:[^"]*")/$1 $2/g;
  s/(<attr name="android:[^"]*") format="[^"]*"/$1/g;'
find "$target/aar-res" -name '*.xml' -path '*/layout*' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'

extra="$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.app.veganbowls' | paste -sd: -)"

aapt package -f -m --auto-add-overlay \
  -M "$manifest" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" \
  -J "$target/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$manifest
android_custom_package=com.app.veganbowls
EOF
