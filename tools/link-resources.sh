#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the androidx AARs that the dependency plugin copied to
# target/aars (their classes into the class folders), links the app's resources with theirs using
# Debian's aapt, writes an R class for each library package with the linked ids, and tells
# Robolectric where the manifest and the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
T=target
rm -rf $T/aar $T/aapt $T/generated-sources/r
mkdir -p $T/aar $T/aapt $T/generated-sources/r $T/classes $T/test-classes/com/android/tools

unpack() { # AAR, class folder
  local dir=$T/aar/$(basename "$1" .aar)
  unzip -qo "$1" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$2"
}
for aar in $T/aars/main/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/aars/test/*.aar; do unpack "$aar" $T/test-classes; rm -rf "$T/aar/$(basename "$aar" .aar)"; done

# aapt v1 rejects two aapt2-only forms: <id name="x"/>, and a format on a redeclared android: attr.
res_args=()
for res in $T/aar/*/res; do
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
    -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
  res_args+=(-S "$res")
done

aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I $FRAMEWORK -F $T/app.ap_ -J $T/aapt --output-text-symbols $T/aapt

# One R a library package: the symbols of its own R.txt, with the ids that the link gave them.
for dir in $T/aar/*/; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(grep -o -m1 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
  mkdir -p "$T/generated-sources/r/${pkg//.//}"
  awk -v pkg="$pkg" '
    NR == FNR { key = $2 " " $3; $1 = $2 = $3 = ""; value[key] = substr($0, 4); next }
    !(($2 " " $3) in seen) {
      seen[$2 " " $3] = 1
      if (!($2 in lines)) types[++n] = $2
      lines[$2] = lines[$2] "    public static " ($1 == "int[]" ? "int[]" : "int") " " $3 " = " value[$2 " " $3] ";\n"
    }
    END {
      printf "package %s;\n\npublic final class R {\n", pkg
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", types[i], lines[types[i]]
      print "}"
    }' $T/aapt/R.txt "$dir/R.txt" > "$T/generated-sources/r/${pkg//.//}/R.java"
done

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.zenlefen.zappstore
PROPS
