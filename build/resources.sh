#!/bin/sh
# Unpacks each AAR that Maven copied into target/aar: its classes.jar and libs/ go into target/classes (with
# the Kotlin module files that make their top-level functions visible), so that they are on the class path.
# Then makes the R classes and the resource package (resources.ap_) with Debian's aapt, from src/main/res and
# the res/ of each AAR.
# Usage: build/resources.sh <basedir>   (run by Maven in generate-sources)
set -e
base="$1"
t="$base/target"
fw=/usr/share/android-framework-res/framework-res.apk
[ -f "$fw" ] || { echo "missing $fw: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p "$t/generated-sources/r" "$t/classes/com/android/tools"
for a in "$t"/aar/*.aar; do
  d="${a%.aar}"
  [ -d "$d" ] && continue
  python3 -m zipfile -e "$a" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && python3 -c 'import sys, zipfile
z = zipfile.ZipFile(sys.argv[1])
z.extractall(sys.argv[2], [n for n in z.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])' "$j" "$t/classes"
  done
  # aapt2 forms that Debian's aapt (v1) does not read
  [ -d "$d/res" ] && python3 - "$d/res" <<'PY'
import glob, re, sys
for f in glob.glob(sys.argv[1] + "/*/*.xml"):
    s = open(f, encoding="utf-8").read()
    n = re.sub(r'<id name=', '<item type="id" name=', s)
    n = re.sub(r'"@id/', '"@+id/', n)
    n = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', n)
    if n != s:
        open(f, "w", encoding="utf-8").write(n)
PY
done
# The app's own R packages, beside the manifest's package (me.gardavo.one).
pkgs="me.venus.base:me.gardavo.venus.base:me.gardavo.venus.module.user:me.gardavo.venus.module.room"
pkgs="$pkgs:me.gardavo.venus.module.family:me.gardavo.venus.module.lover:me.gardavo.venus.module.chat"
pkgs="$pkgs:me.gardavo.venus.module.common:me.gardavo.venus.module.messybiz:me.gardavo.venus.module.login"
pkgs="$pkgs:me.gardavo.venus.module.music:me.gardavo.venus.module.bbs:me.gardavo.venus.module.payment"
pkgs="$pkgs:me.gardavo.venus.module.guild"
res="-S $base/src/main/res"
for d in "$t"/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
  [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ] && res="$res -S $d/res"
done
assets=""
[ -d "$base/src/main/assets" ] && assets="-A $base/src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors -I "$fw" -M "$base/src/main/AndroidManifest.xml" \
  $res $assets -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$pkgs"
cat > "$t/classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=me.gardavo.one
P
