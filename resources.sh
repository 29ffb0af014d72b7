#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, links src/main/res with their resources through
# Debian's aapt, writes the R classes to target/generated-sources/r and tells Robolectric where the
# linked resources are. Called by the build (pom.xml, generate-sources); $1 is framework-res.apk.
set -euo pipefail
framework=$1
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/unpacked
res=() packages=()
for aar in $t/aar/*.aar $t/aar-test/*.aar; do
  [ -e "$aar" ] || continue
  dir=$t/unpacked/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    # aapt reads the aapt2 form <id name="x"/> only as <item type="id" name="x"/>
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"( )?/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
  fi
  case $aar in
    $t/aar-test/*) unzip -qo "$dir/classes.jar" -d $t/test-classes -x 'META-INF/*' ;;
    *) unzip -qo "$dir/classes.jar" -d $t/classes -x 'META-INF/*'
       [ -d "$dir/res" ] && res+=(-S "$dir/res")
       packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)") ;;
  esac
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I "$framework" -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
mkdir -p $t/merged-assets
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$( [ -d src/main/assets ] && echo src/main/assets || echo $t/merged-assets )
android_custom_package=com.bratavik.mib
PROPS
