#!/usr/bin/env bash
# Does what the Android Gradle plugin would do before compiling, with Debian's aapt:
#  1. unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes onto the class path
#     (target/classes), its res/ under target/aar-res, fixed where the old aapt can't read it;
#  2. copies src/main/java, less the files that build/exclude/*.txt list, to target/src-main;
#  3. pins the resource ids that the code holds as numbers (build/resources.py public);
#  4. runs aapt: R for the app and for every package that has or names R, and the resource package that
#     Robolectric loads;
#     and the R-like holders that the code reads in place of R (build/r-holders.txt);
#  5. writes the view bindings that the code imports (build/resources.py bindings);
#  6. tells Robolectric where the manifest and the resources are.
set -euo pipefail
pkg=$1
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AARs
mkdir -p $T/classes $T/aar-res
for aar in $T/aars/*.aar; do
  d=$T/aar-res/$(basename "$aar" .aar)
  [ -e "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d $T/classes -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "module-info.class" "META-INF/versions/*" 2>/dev/null || true
  done
  if [ -d "$d/res" ]; then
    # the old aapt knows no API level above 29
    find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
    python3 build/resources.py fix "$d/res"
  fi
  touch "$d/.done"
done

# 2. sources
rm -rf $T/src-main; mkdir -p $T/src-main
cat build/exclude/*.txt 2>/dev/null | sed 's#^src/main/java/##' | sort -u > $T/excluded.txt
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) > $T/all-sources.txt
comm -23 $T/all-sources.txt $T/excluded.txt > $T/included.txt
(cd src/main/java && tar cf - -T ../../../$T/included.txt) | (cd $T/src-main && tar xf -)

# 3. + 4. resources and R
resdirs=(src/main/res)
extra=()
for d in $T/aar-res/*/; do
  [ -d "$d/res" ] && resdirs+=("$d/res")
  p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  [ -n "$p" ] && extra+=("$p")
done
extra+=($(grep -vE '^\s*(#|$)' build/r-packages.txt))
mkdir -p $T/res-gen/values $T/generated-sources/r
python3 build/resources.py public src/main/java $T/res-gen/values/public.xml "${resdirs[@]}"
sargs=()
for r in src/main/res $T/res-gen "${resdirs[@]:1}"; do sargs+=(-S "$r"); done
extras=$(printf '%s\n' "${extra[@]}" | grep -vx "$pkg" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${sargs[@]}" -A src/main/assets -I $FRAMEWORK \
  -J $T/generated-sources/r --extra-packages "$extras" -F $T/resources.ap_
python3 build/resources.py swap $T/resources.ap_ $T/generated-sources/r
python3 build/resources.py lstar $T/generated-sources/r $(ls $T/aar-res/*/lstar.txt 2>/dev/null)
python3 build/resources.py holders build/r-holders.txt $T/generated-sources/r/${pkg//.//}/R.java $T/src-main $T/generated-sources/r

# 5. view bindings
python3 build/resources.py bindings $T/src-main $T/generated-sources/r "$pkg" src/main/res

# 6. Robolectric
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$pkg
EOF
