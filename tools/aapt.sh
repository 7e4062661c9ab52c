#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources). Unpacks the AARs that maven-dependency-plugin
# copied to target/aar, puts their classes into target/classes, then has Debian's aapt make R.java
# for the app and for each library package, and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
sources=() packages=()
for aar in "$target"/aar/*.aar; do
    dir=${aar%.aar}
    name=$(basename "$dir")
    rm -rf "$dir" && unzip -q "$aar" -d "$dir"
    # androidx.test:monitor is for the tests alone: surefire adds its classes.jar.
    [ "$name" = monitor-1.8.0 ] && continue
    unzip -q -o "$dir/classes.jar" -d "$target/classes"
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    # The first commit holds these two R classes.
    case $package in androidx.lifecycle.runtime|androidx.lifecycle.viewmodel.savedstate) continue ;; esac
    [ -s "$dir/R.txt" ] && packages+=("$package")
    # aapt can't read the top-level <id> tags of these three; src/main/res declares their ids.
    case $name in savedstate-*|lifecycle-runtime-*|lifecycle-viewmodel-2*) continue ;; esac
    [ -d "$dir/res" ] && sources+=(-S "$dir/res")
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml \
    -S src/main/res "${sources[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.quadevel.mehndidesigns
PROPERTIES
