#!/usr/bin/env bash
# Build step run by Maven at generate-sources (see ../shared/BUILD.md, "Library classes and resources"):
# unpacks each AAR's classes into target/classes, compiles the libraries' and the app's resources with aapt2,
# links them into target/resources.ap_ with an R class per package, and tells Robolectric where they are.
set -euo pipefail
base=$(cd "$1" && pwd)
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aar-x" "$t/flat" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

links=()
pkgs=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-x/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && unzip -qo "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$t/classes" && unzip -qo "$jar")
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$t/flat/$name.zip"
    fi
    touch "$dir/.done"
  fi
  [ -f "$t/flat/$name.zip" ] && links+=(-R "$t/flat/$name.zip")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done

# Robolectric's own AAR dependencies (androidx.test) go to the test classes.
for aar in "$t"/aar-test/*.aar; do
  [ -f "$aar" ] || continue
  (cd "$t/test-classes" && unzip -qo "$aar" classes.jar && unzip -qo classes.jar && rm classes.jar)
done

rm -rf "$t/flat/app.zip" "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r"
aapt2 compile --dir "$base/src/main/res" -o "$t/flat/app.zip"
aapt2 link --warn-manifest-validation -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${links[@]}" -R "$t/flat/app.zip" -A "$base/src/main/assets" \
  --java "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -o "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=ru.bradaza.melange
PROPS
