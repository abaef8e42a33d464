#!/usr/bin/env bash
# Run by Maven at generate-sources. Unpacks each AAR that the dependency plugin listed, adds its
# classes to the class path (the app's to target/classes, the tests' to target/test-classes) and
# has Debian's aapt link the app's resources with the AARs' into R.java and target/resources.ap_,
# which Robolectric loads through com/android/tools/test_config.properties.
set -e
t=target
res=()
i=0
unpack() { # $1: file listing AARs, $2: where their classes go
    mkdir -p "$2"
    for aar in $(tr ':' ' ' < "$1"); do
        d=$t/aars/$i
        i=$((i + 1))
        rm -rf "$d"
        mkdir -p "$d"
        (cd "$d" && jar xf "$aar")
        if [ -f "$d/classes.jar" ]; then (cd "$2" && jar xf "$OLDPWD/$d/classes.jar"); fi
        if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    done
}
unpack $t/aars.txt $t/classes
unpack $t/test-aars.txt $t/test-classes

mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
    -F $t/resources.ap_

mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=eltemex.com.netration_app_hammad
EOF
