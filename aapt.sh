#!/bin/bash
# Android resources for a plain Maven build. Runs in generate-sources (exec-maven-plugin) after
# dependency:copy-dependencies has copied every AAR (compile and test scope) to $T/aar/.
#  1. unpack each AAR once, fix what aapt v1 can't read, unzip classes.jar + libs/*.jar -> $T/classes
#     ($T/classes is on the class path of kotlinc, javac and surefire alike)
#  2. aapt: app res/ + every AAR's res/ as overlays -> $T/resources.ap_ and R.java for the app + each AAR package
#  3. javac the R classes straight into $T/classes (not a Maven source root: big, and rebuilt only when res change)
#  4. com/android/tools/test_config.properties on the test class path, for Robolectric
set -euo pipefail
cd "$(dirname "$0")"
T=$(realpath -m "${1:-target}") A=$(realpath -m "${1:-target}")/aar
FW=/usr/share/android-framework-res/framework-res.apk   # API 29; aapt v1 can't read android-all
command -v aapt >/dev/null && [ -f $FW ] || { echo "aapt.sh: apt-get install aapt android-framework-res" >&2; exit 1; }
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
mkdir -p $T/classes $T/test-classes/com/android/tools

for f in $A/*.aar; do
  d=${f%.aar}
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; unzip -qo "$f" -d "$d"
  if [ -d "$d/res" ]; then
    # aapt v1 (Android 10, linking against API 29) rejects some of what AGP/aapt2 put into AARs:
    rm -rf "$d"/res/*-v3[0-9] "$d"/res/*-v[4-9][0-9]      # API 30+ qualifiers (@android:color/system_*, android:lStar=)
    find "$d/res" -name '*.xml' -exec perl -0777 -i -pe '
      s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;                   # <id name="x"/>
      s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;            # re-declared framework attr
      s#<attr name="android:lStar"\s*/>#<attr format="float" name="android_lStar"/>#g;  # API 31 attr; keeps the
                                                                                  # R.styleable.*_android_lStar field
      s#<dimen name="([^"]+)">([-\d.]+%p?)</dimen>#<item name="$1" type="dimen" format="fraction">$2</item>#g;
      s#"\@id/#"\@+id/#g unless $ARGV =~ m{/values};                              # forward "@id/x" in layouts
    ' {} +
    # ExoPlayer 2's ui and media3's declare the same enum attrs; media3's hold all of ExoPlayer's values
    case "$d" in */exoplayer-ui-*) perl -0777 -i -pe 's#<attr (?:format="enum" )?name="[^"]+">.*?</attr>##gs' "$d"/res/values/values.xml ;; esac
    if grep -rqs '<macro ' "$d"/res/values; then   # <macro> (aapt2 only): inline each @macro/x, drop the definitions
      perl -0777 -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">(.*?)<\/macro>/gs' "$d"/res/values/*.xml > "$d/macros.tsv"
      find "$d/res" -name '*.xml' -exec perl -0777 -i -pe '
        BEGIN { local $/ = "\n"; open M, "<", "'"$d"'/macros.tsv"; while (<M>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
        1 while s#\@macro/([\w.]+)#$m{$1}#g;
        s#\s*<macro name="[^"]*">.*?</macro>##gs;
      ' {} +
    fi
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
done

# 2 + 3, only when the app's res/assets/manifest or the AAR set changed
if [ ! -f $T/resources.ap_ ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml $A \
      -newer $T/resources.ap_ -print -quit 2>/dev/null)" ]; then
  res=() assets=() pkgs=()
  [ -d src/main/assets ] && assets+=(-A src/main/assets)
  for d in $A/*/; do
    [ -d "$d/res" ] && res+=(-S "$d/res")
    [ -d "$d/assets" ] && assets+=(-A "$d/assets")
    # an R class for every AAR whose code has one (non-empty R.txt)
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  done
  rm -rf $T/r-src; mkdir -p $T/r-src
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I $FW -S src/main/res "${res[@]}" "${assets[@]}" \
    -J $T/r-src --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
    -F $T/resources.ap_.tmp
  javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/r-src -name R.java)
  mv $T/resources.ap_.tmp $T/resources.ap_
  rm -rf $T/maven-status/maven-compiler-plugin   # IDs may have moved: javac must recompile what inlined them
fi

cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOP
