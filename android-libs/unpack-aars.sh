#!/usr/bin/env bash
# Unpacks each AAR of $1 into $2/<name>/ and the classes of its classes.jar (and libs/*.jar) into $3.
set -euo pipefail
files=$(cd "$1" && pwd); aars=$2; classes=$3
rm -rf "$aars"; mkdir -p "$aars" "$classes"
classes=$(cd "$classes" && pwd)
for f in "$files"/*.aar; do
  name=$(basename "$f" .aar)
  mkdir -p "$aars/$name"
  (cd "$aars/$name" && jar xf "$f")
  for j in "$aars/$name"/classes.jar "$aars/$name"/libs/*.jar; do
    [ -f "$j" ] && (cd "$classes" && jar xf "$j")
  done
done
rm -rf "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA "$classes"/module-info.class "$classes"/META-INF/versions
