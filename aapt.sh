#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars: the app's classes go to target/classes, the
# tests' (Robolectric's) to target/test-classes; the app's AARs' resources are linked with its own
# by Debian's aapt, which writes every R and target/resources.ap_.
set -e
cd "$(dirname "$0")"
T=target
rm -rf $T/aar && mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
for a in $T/aars/test/*.aar; do
  unzip -qo "$a" classes.jar -d $T/aar && unzip -qo $T/aar/classes.jar -d $T/test-classes
done
RES=() PKGS=()
for a in $T/aars/compile/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx.cardview's R is one of the app's own sources
  [ -n "$p" ] && [ "$p" != androidx.cardview ] && PKGS+=("$p")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F $T/resources.ap_
