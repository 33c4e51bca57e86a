#!/bin/bash
# aapt-link.sh TARGET_DIR APP_MANIFEST APP_RES_DIR FRAMEWORK_APK [GENERATED_RES_DIR]
# Unzips each AAR that Maven copied to TARGET_DIR/aar-files into TARGET_DIR/aars/, cleans their res/ for
# Debian's aapt (v1), links the app's res and the res the build writes (GENERATED_RES_DIR: the
# libraries' licences) with them, and writes R.java for the app and every library
# package into TARGET_DIR/generated-sources/r and the resource APK to TARGET_DIR/res/resources.ap_
set -euo pipefail
T="$1"; MANIFEST="$2"; APPRES="$3"; FW="$4"; AARS="$T/aars"
GENRES=(); if [ -n "${5:-}" ] && [ -d "$5" ]; then GENRES=(-S "$5"); fi
HERE="$(cd "$(dirname "$0")" && pwd)"
OUT="$T/res/resources.ap_"
if [ -f "$OUT" ] && [ -z "$(find "$MANIFEST" "$APPRES" ${5:+"$5"} "$T/aar-files" "$HERE" -newer "$OUT" -print -quit)" ]; then
  echo "resources up to date"; exit 0
fi
SAN="$T/aar-res"; mkdir -p "$SAN" "$T/generated-sources/r" "$T/res/assets" "$AARS"
"$HERE/unpack-aars.sh" "$T/aar-files" "$AARS"
SARGS=(); PKGS=()
for d in "$AARS"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if [ ! -d "$SAN/$n" ] || [ "$d/res" -nt "$SAN/$n" ]; then python3 "$HERE/sanitize_res.py" "$d/res" "$SAN/$n"; fi
    SARGS+=(-S "$SAN/$n")
  fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$T/res/assets/"; fi
done
if [ -d "$(dirname "$APPRES")/assets" ]; then cp -r "$(dirname "$APPRES")/assets/." "$T/res/assets/"; fi
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$APPRES" "${GENRES[@]}" "${SARGS[@]}" \
  -I "$FW" --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -A "$T/res/assets" -F "$OUT" \
  --min-sdk-version 24 --target-sdk-version 34
