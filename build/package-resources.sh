#!/usr/bin/env bash
# Packages the app's resources with every AAR's (fixed copies from android-libs) through Debian's aapt:
# the resource package that Robolectric loads, and R for com.norrenex.app.ink and each library package.
#   $1 project folder   $2 android-libs' target folder   $3 this module's target folder
set -euo pipefail
shopt -s nullglob
base=$1; libs=$2; target=$3
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
args=()
[ -d "$base/src/main/res" ] && args+=(-S "$base/src/main/res")
for res in "$libs"/aar-res/*/res; do args+=(-S "$res"); done
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_" \
  --extra-packages "$(cat "$libs/aar-res/packages.txt")"
# android:lStar (0x01010647 from API 31) is unknown to Debian's framework, so fix-aar-res.sh took it out of
# ColorStateListItem; androidx.core reads it on SDK 31 and up, so it goes back into each R, in id order.
find "$gen" -name R.java -print0 | xargs -0 perl -0pi -e '
  if (/public static final int\[\] ColorStateListItem = \{\s*([^}]*?)\s*\};/) {
    my @ids = split /,\s*/, $1; my $k = grep { hex($_) < 0x01010647 } @ids;
    splice @ids, $k, 0, "0x01010647"; my $list = join(", ", @ids);
    s/(public static final int\[\] ColorStateListItem = \{\s*)[^}]*?(\s*\};)/$1$list$2/;
    s/(public static final int ColorStateListItem_\w+ = )(\d+);/$1 . ($2 >= $k ? $2 + 1 : $2) . ";"/ge;
    s/(public static final int ColorStateListItem_alpha = )/public static final int ColorStateListItem_android_lStar = $k;\n        $1/;
  }'
# Robolectric finds the manifest and this resource package through this file on the test class path.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.norrenex.app.ink
PROPS
