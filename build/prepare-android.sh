#!/usr/bin/env bash
# Maven runs this in generate-sources, after copying the AARs to target/aars. It
#  1. unpacks each AAR and puts its classes (classes.jar and libs/*.jar) on the class path, in target/classes;
#  2. links the sources that the build holds into target/generated-sources/app: those of
#     src/main/java and stubs/ (but stubs/server: the stand-in servers are test sources), less the
#     files named in build/left-out.txt;
#  3. has Debian's aapt compile src/main/res, stubs/res and every AAR's res into target/resources.ap_
#     and write R for the app, com.app.common and every library package into target/generated-sources/r;
#  4. writes com/android/tools/test_config.properties, by which Robolectric finds that resource table.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t="$root/target"
cd "$root"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools"

# 1. AARs
packages="com.app.common:com.yy.mobile.rollingtextview:com.norveza.rxdownload4:com.norveza.rxdownload4manager"
resdirs=()
for aar in "$t"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$t/aar/$name"
    if [ ! -f "$dir.done" ] || [ "$aar" -nt "$dir.done" ]; then
        rm -rf "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes"
        done
        # aapt v1 reads ids only as <item type="id">, not as the <id> tags of newer AARs
        find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        touch "$dir.done"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resdirs+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        [ -n "$pkg" ] && packages="$packages:$pkg"
    fi
done

# 2. sources
app="$t/generated-sources/app"
rm -rf "$app"
mkdir -p "$app"
dirs=(src/main/java)
[ -d stubs ] && dirs+=(stubs)
find "${dirs[@]}" -path stubs/server -prune -o -type f \( -name '*.kt' -o -name '*.java' \) -print | sort > "$t/sources-all.txt"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' build/left-out.txt | grep -v '^$' | sort -u > "$t/sources-left-out.txt"
comm -23 "$t/sources-all.txt" "$t/sources-left-out.txt" | while read -r f; do
    rel=${f#src/main/java/}
    rel=${rel#stubs/}
    mkdir -p "$app/$(dirname "$rel")"
    ln -s "$root/$f" "$app/$rel"
done

# 3. resources and R
own=(-S src/main/res)
[ -d stubs/res ] && own+=(-S stubs/res)
rm -rf "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r"
aapt package -f -M src/main/AndroidManifest.xml "${own[@]}" "${resdirs[@]}" \
    --auto-add-overlay --extra-packages "$packages" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -m -F "$t/resources.ap_" -J "$t/generated-sources/r"
# assets are added stored (openFd needs them uncompressed) with UTF-8 names (aapt refuses non-ASCII names)
if [ -d src/main/assets ]; then
    python3 - "$t/resources.ap_" <<'PY'
import os, sys, zipfile
with zipfile.ZipFile(sys.argv[1], 'a', zipfile.ZIP_STORED) as apk:
    for d, _, files in os.walk('src/main/assets'):
        for f in sorted(files):
            path = os.path.join(d, f)
            apk.write(path, 'assets/' + os.path.relpath(path, 'src/main/assets'))
PY
fi

# 4. Robolectric's test config
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.app.bttleroyale
PROPS
