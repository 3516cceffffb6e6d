#!/usr/bin/env bash
# Run by Maven before compiling: puts the classes of the support AARs on the class path (test-only
# AARs on the test class path), then makes R and the resource package, assets included, with
# Debian's aapt, and tells Robolectric where they are.
set -eu
t=target
res=()
pkgs=()
for dir in aar aar-test; do
    out=$t/classes
    [ $dir = aar-test ] && out=$t/test-classes
    mkdir -p $out
    for a in $t/$dir/*.aar; do
        x=$t/exploded/$(basename $a .aar)
        rm -rf $x && mkdir -p $x
        unzip -qo $a -d $x
        for j in $x/classes.jar $x/libs/*.jar; do
            [ -f $j ] && unzip -qo $j -d $out
        done
        if [ $dir = aar ] && [ -s $x/R.txt ]; then
            [ -d $x/res ] && res+=(-S $x/res)
            pkgs+=($(grep -o 'package="[^"]*"' $x/AndroidManifest.xml | head -1 | cut -d'"' -f2))
        fi
    done
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
    -J $t/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.solneTra.valentinesday
END
