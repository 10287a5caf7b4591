#!/usr/bin/env bash
# Does for the Maven build what the Android plug-in would: unpacks the AARs' classes onto the class
# paths, links the app's and the libraries' resources with Debian's aapt2, writes the libraries' R
# classes from the linked ids, writes Robolectric's test_config.properties, and lays the source tree
# the compilers read (src/main/java less the files named in build-excludes.txt).
# Run by Maven in the initialize phase, after maven-dependency-plugin has listed the AARs.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/res-flat" "$T/lib-r"

# 1. AARs: main ones onto target/classes, test-only ones onto target/test-classes
unpack() { # aar dest
  local name dir
  name=$(basename "$1" .aar); dir="$T/aar/$name"
  if [ ! -f "$dir/.unzipped" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$1" -d "$dir"
    # built against the old support library (refers to it, doesn't hold it): jetify, as the Android build does
    if [ -f "$dir/classes.jar" ] && [ "$(unzip -p "$dir/classes.jar" | grep -ac 'android/support/')" != 0 ] \
        && [ "$(unzip -l "$dir/classes.jar" | grep -c ' android/support/')" = 0 ]; then
      java -cp "$(cat "$T/jetifier-cp.txt")" scripts/Jetify.java "$1" "$T/aar/$name.jetified.aar"
      rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$T/aar/$name.jetified.aar" -d "$dir"
    fi
    # Debian's framework-res is API 29: resources for newer APIs can't link against it
    for d in "$dir"/res/*-v[0-9]*; do
      [ -d "$d" ] || continue
      v=${d##*-v}; [[ "$v" =~ ^[0-9]+$ ]] && [ "$v" -gt 29 ] && rm -rf "$d"
    done
    touch "$dir/.unzipped"
  fi
  if [ ! -f "$2/.aar-$name" ]; then
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && { unzip -q -o "$j" -d "$2"; rm -f "$2/META-INF/MANIFEST.MF"; }
    done
    touch "$2/.aar-$name"
  fi
}
main_aars=$(tr ':' '\n' < "$T/aars-main.txt" | grep . || true)
for a in $main_aars; do unpack "$a" "$T/classes"; done
for a in $(tr ':' '\n' < "$T/aars-test.txt" | grep . || true); do
  grep -qxF "$a" <<< "$main_aars" || unpack "$a" "$T/test-classes"
done

# 2. Resources: compile each library's once, the app's each time, then link them all
libs=() packages=()
for a in $main_aars; do
  name=$(basename "$a" .aar); dir="$T/aar/$name"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -s "$dir/R.txt" ] && [ -n "$pkg" ] && packages+=("$pkg:$dir/R.txt")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$T/res-flat/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$T/res-flat/$name.zip"
    libs+=(-R "$T/res-flat/$name.zip")
  fi
done
rm -f "$T/res-flat/app.zip"
aapt2 compile --dir src/main/res -o "$T/res-flat/app.zip"
mkdir -p "$T/assets"; assets="$PWD/$T/assets"; [ -d src/main/assets ] && assets="$PWD/src/main/assets"
aapt2 link -o "$T/resources.ap_" -I "$FW" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${libs[@]}" -R "$T/res-flat/app.zip" -A "$assets" \
  --min-sdk-version 21 --target-sdk-version 34 --output-text-symbols "$T/R.txt"

# 3. Library R classes: each library's own names (its R.txt), the linked values (target/R.txt)
if ! cmp -s "$T/R.txt" "$T/lib-r/R.txt"; then
  rm -rf "$T/lib-r"; mkdir -p "$T/lib-r/src"
  for entry in "${packages[@]}"; do
    pkg=${entry%%:*}; rtxt=${entry#*:}; out="$T/lib-r/src/${pkg//.//}"
    [ -f "$out/R.java" ] && continue
    mkdir -p "$out"
    awk -v pkg="$pkg" '
      FNR == NR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key] = v; next }
      { key = $2 " " $3; if (!(key in val)) next
        if (!($2 in seen)) { seen[$2] = 1; types[++n] = $2 }
        body[$2] = body[$2] "    public static " ($1 == "int[]" ? "final int[] " : "final int ") $3 " = " val[key] ";\n" }
      END { print "package " pkg ";\npublic final class R {"
            for (i = 1; i <= n; i++) print "  public static final class " types[i] " {\n" body[types[i]] "  }"
            print "}" }' "$T/R.txt" "$rtxt" > "$out/R.java"
  done
  find "$T/lib-r/src" -name R.java > "$T/lib-r/files.txt"
  javac -nowarn -encoding UTF-8 -d "$T/classes" @"$T/lib-r/files.txt"
  cp "$T/R.txt" "$T/lib-r/R.txt"
fi

# 4. Robolectric reads the linked resources through this file on the test class path
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.lanlalor.nft
EOF

# 5. The sources the compilers read
rm -rf "$T/src-build"
cp -rs "$PWD/src/main/java" "$T/src-build"
{ grep -v "^#" build-excludes.txt || true; } | while read -r f; do [ -n "$f" ] && rm -f "$T/src-build/$f"; done
