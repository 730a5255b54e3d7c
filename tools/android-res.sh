#!/usr/bin/env bash
# Build step run by the pom (generate-sources): unpacks each AAR (classes onto the class path, res to aapt),
# lets Debian's aapt write R for the app and every library, and writes Robolectric's test_config.properties.
# Args: the framework-res.apk to link against, the test class path (for cp.txt) and the build folder.
set -e
t="$3"
rm -rf $t/aar $t/vpi-src $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=''; pkgs=''
for a in $t/aars/*.aar; do
  d=$t/aar/$(basename $a .aar); mkdir -p $d; unzip -qo $a -d $d
  if [ -f $d/classes.jar ]; then
    case $a in
      *androidx.test.*) unzip -qo $d/classes.jar -d $t/test-classes -x 'META-INF/*' ;;
      *) unzip -qo $d/classes.jar -d $t/classes -x 'META-INF/*' ;;
    esac
  fi
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
for a in $t/aars/*.apklib; do
  d=$t/aar/$(basename $a .apklib); mkdir -p $d; unzip -qo $a -d $d
  # Only the indicator the app uses is compiled: the others don't compile against SDK 35.
  mkdir -p $t/vpi-src/com/viewpagerindicator
  cp $d/src/com/viewpagerindicator/{CirclePageIndicator,PageIndicator}.java $t/vpi-src/com/viewpagerindicator/
  res="$res -S $d/res"; pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
pkgs=${pkgs#:}
echo "$res --extra-packages $pkgs" > $t/aar-res.txt
echo "$2:$t/classes" > $t/cp.txt
aapt package -f -m -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $res \
  --auto-add-overlay --extra-packages $pkgs -I "$1" -A src/main/assets -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.velnerix.ziqiu\n' \
  "$PWD/src/main/AndroidManifest.xml" "$t/resources.ap_" "$PWD/src/main/assets" > $t/test-classes/com/android/tools/test_config.properties
