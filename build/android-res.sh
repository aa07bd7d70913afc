#!/usr/bin/env bash
# usage: android-res.sh <basedir> <build dir> <app package>
# 1. copies the sources named in build/joined-files.txt into <build dir>/joined-src (the only sources compiled);
# 2. jetifies and unzips the AARs, puts their classes on the class path;
# 3. runs aapt once: R.java for the app and every library package, and the resources apk Robolectric loads.
set -euo pipefail
base=$1 target=$2 pkg=$3
fw=/usr/share/android-framework-res/framework-res.apk
aapt=${AAPT:-/usr/bin/aapt}
[ -x "$aapt" ] && [ -f "$fw" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
aars=$target/aars/main; testaars=$target/aars/test; out=$target/aapt; gen=$target/generated-sources/r
joined=$target/joined-src
mkdir -p "$target/classes" "$target/test-classes" "$out" "$gen"

# 0. the joined files: one path a line, relative to the project root; '#' starts a comment
rm -rf "$joined" && mkdir -p "$joined"
while IFS= read -r line; do
  f=${line%%#*}; f=$(echo "$f" | xargs)
  [ -n "$f" ] || continue
  [ -f "$base/$f" ] || { echo "joined-files.txt names a missing file: $f" >&2; exit 1; }
  case $f in
    stubs/*) rel=${f#stubs/} ;;
    src/main/java/*) rel=${f#src/main/java/} ;;
    *) rel=$f ;;
  esac
  mkdir -p "$joined/$(dirname "$rel")" && cp "$base/$f" "$joined/$rel"
done < "$base/build/joined-files.txt"
# the push schema
if compgen -G "$base/src/main/proto/*.proto" > /dev/null; then
  protoc --java_out="$joined" -I "$base/src/main/proto" "$base"/src/main/proto/*.proto
fi

# 1a. jetify AARs outside androidx/material (SmartRefreshLayout, vlayout are built against android.support.*)
jet_args=()
while IFS= read -r f; do
  case ${f#"$target/aar-files/main/"} in androidx/*|com/google/android/material/*) continue;; esac
  [ "${f%.aar}.jetified" -nt "$f" ] || jet_args+=("$f" "${f%.aar}.jetified")
done < <(find "$target/aar-files/main" -name '*.aar' | sort)
if [ ${#jet_args[@]} -gt 0 ]; then java -cp "$target/jetifier-libs/*" "$base/build/Jetify.java" "${jet_args[@]}"; fi

# 1b. unzip each AAR (its jetified copy if any) into its own folder
rm -rf "$target/aars"
for kind in main test; do
  src=$target/aar-files/$kind; [ -d "$src" ] || continue
  while IFS= read -r f; do
    rel=${f#"$src"/}; d=$target/aars/$kind/${rel%.aar}
    [ -f "${f%.aar}.jetified" ] && f=${f%.aar}.jetified
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
  done < <(find "$src" -name '*.aar' | sort)
done
mapfile -t dirs  < <(find "$aars" -name AndroidManifest.xml -printf '%h\n' | sort)
mapfile -t tdirs < <([ -d "$testaars" ] && find "$testaars" -name AndroidManifest.xml -printf '%h\n' | sort)

# 2. AAR classes onto the class path
unjar() { if [ -f "$1/classes.jar" ]; then unzip -qo "$1/classes.jar" -d "$2"; fi
          for j in "$1"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
          rm -f "$2/META-INF/MANIFEST.MF"; }
for d in "${dirs[@]}";  do unjar "$d" "$target/classes"; done
for d in "${tdirs[@]}"; do unjar "$d" "$target/test-classes"; done

# 3. -S per AAR with resources (app res first = highest priority); --extra-packages for every AAR with a non-empty R.txt
resargs=(-S "$base/src/main/res"); extra=()
for d in "${dirs[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    resargs+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -n "$p" ] && [ "$p" != "$pkg" ]; then extra+=("$p"); fi
  fi
done
extra_csv=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)
assets=(); if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi

# 4. one aapt run: R.java (app + library packages) and the resources apk
rm -rf "$gen" && mkdir -p "$gen"
"$aapt" package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  "${resargs[@]}" "${assets[@]}" -J "$gen" --extra-packages "$extra_csv" \
  -F "$out/resources.ap_" --output-text-symbols "$out"
