#!/usr/bin/env bash
# Copies each unpacked AAR's res/ into $2/<aar>/res, fixed so that Debian's aapt (v1) takes it, and writes
# $2/packages.txt: the AARs' own packages, colon-separated, for aapt's --extra-packages.
#   <id name="x"/>             -> <item type="id" name="x"/>
#   <macro name="m">v</macro>  -> dropped, and each @macro/m becomes v
#   "@id/ in layouts           -> "@+id/ (forward references)
#   folders qualified above -v29 are left out (their attributes are unknown to that framework)
#   an attribute defined twice in one declare-styleable keeps its first definition
#   a dimen whose value is a fraction (30%) is declared as a dimen item of format fraction
#   a framework attribute (android:x) listed in a styleable loses the format it may not redefine
#   android:lStar (API 31), unknown to that framework, leaves the styleables; ../build/package-resources.sh
#   puts it back into the generated R
set -euo pipefail
shopt -s nullglob
in=$1; out=$2
rm -rf "$out"; mkdir -p "$out"
packages=()
for aar in "$in"/*/; do
  name=$(basename "$aar")
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$aar/AndroidManifest.xml")
    [ -n "$pkg" ] && [ -d "$aar/res" ] && packages+=("$pkg")
  fi
  [ -d "$aar/res" ] || continue
  mkdir -p "$out/$name/res"
  for dir in "$aar"/res/*/; do
    d=$(basename "$dir")
    if [[ $d =~ -v([0-9]+)$ ]] && [ "${BASH_REMATCH[1]}" -gt 29 ]; then continue; fi
    cp -r "$dir" "$out/$name/res/$d"
  done
done
# Macros: collect every definition, then substitute them and drop the definitions.
macros=$(mktemp)
find "$out" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0ne 'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { print "$1\t$2\n" }' > "$macros"
find "$out" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  BEGIN { local $/ = "\n"; open(my $m, "<", "'"$macros"'"); while (<$m>) { chomp; my ($k, $v) = split /\t/; $M{$k} = $v } }
  s/\@macro\/([A-Za-z0-9_]+)/exists $M{$1} ? $M{$1} : "\@macro\/$1"/ge;
  s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
  s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
  s/<id name="([^"]+)"\s*>\s*<\/id>/<item type="id" name="$1"\/>/g;
  s/<dimen name="([^"]+)">(-?[0-9.]+%p?)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
  s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
  s/\s*<attr name="android:lStar"\s*\/>//g;
  s{(<declare-styleable\b.*?</declare-styleable>)}{ my $b = $1; my %seen; $b =~ s{(\s*<attr\b[^>]*?\bname="([^"]+)"(?:[^>]*/>|[^>]*>.*?</attr>))}{ $seen{$2}++ ? "" : $1 }gse; $b }gse;
'
rm -f "$macros"
find "$out" -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
(IFS=:; echo "${packages[*]}") > "$out/packages.txt"
