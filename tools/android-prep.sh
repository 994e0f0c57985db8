#!/usr/bin/env bash
# Android build step for plain Maven; run at generate-sources by exec-maven-plugin (see pom.xml).
# Needs bash, unzip, perl (perl-base is always on Debian) and Debian's aapt:
#   apt-get install -y aapt android-framework-res     (/usr/bin/aapt, /usr/share/android-framework-res/framework-res.apk)
# Input : $BUILD_DIR/aar/main.txt, $BUILD_DIR/aar/test.txt   (maven-dependency-plugin build-classpath, includeTypes=aar)
# Output: AAR classes.jar + libs/*.jar unpacked into target/classes (main AARs) / target/test-classes (test-only AARs)
#         target/generated-sources/r/**/R.java   app R (aapt) + one R per library package (same ids, from each AAR's R.txt)
#         target/android/app-res.apk            binary resources (app res merged with every AAR's res)
#         target/test-classes/com/android/tools/test_config.properties   (read by Robolectric)
set -euo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd)
T=${BUILD_DIR:-$BASE/target}
PKG=${ANDROID_PACKAGE:?set ANDROID_PACKAGE}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=${ANDROID_MANIFEST:-$BASE/src/main/AndroidManifest.xml}
APP_RES=${ANDROID_RES:-$BASE/src/main/res}
ASSETS=${ANDROID_ASSETS:-$BASE/src/main/assets}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "android-prep: no aapt; run: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-prep: no $FW; run: apt-get install -y android-framework-res" >&2; exit 1; }

X=$T/aar/exploded; R=$T/aar/res; GEN=$T/generated-sources/r; OUT=$T/android
mkdir -p "$X" "$T/classes" "$T/test-classes" "$OUT"
rm -rf "$R" "$GEN" && mkdir -p "$R" "$GEN"

split() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | grep -v '^$' || true; fi; }
mapfile -t MAIN < <(split "$T/aar/main.txt")
mapfile -t ALL < <(split "$T/aar/test.txt")

# API level of framework-res.apk (29 for Debian 12's android-framework-res) and its public attrs
FW_API=$("$AAPT" dump badging "$FW" 2>/dev/null | sed -n "s/.*platformBuildVersionCode='\([0-9]*\)'.*/\1/p" | head -1)
FW_API=${FW_API:-29}
"$AAPT" dump resources "$FW" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\): flags=0x40000000.*/\1/p' | sort -u > "$T/aar/fw-attrs.txt"

explode() { # unzip an .aar once (re-done when the .aar is newer); prints the directory
  local d=$X/$(basename "$1" .aar)
  if [ ! -f "$d/.stamp" ] || [ "$1" -nt "$d/.stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$1" -d "$d"; touch "$d/.stamp"
  fi
  echo "$d"
}
unjar() { # unzip a jar's classes into $2 (META-INF/*.kotlin_module must stay: Kotlin needs them for top-level functions)
  unzip -qq -o "$1" -d "$2"
}
declare -A IS_MAIN=()
S_ARGS=()
: > "$T/aar/packages.txt"   # "<exploded dir> <package>" of every main AAR
for aar in "${MAIN[@]}"; do
  IS_MAIN[$aar]=1
  d=$(explode "$aar")
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$T/classes"; done
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  echo "$d $p" >> "$T/aar/packages.txt"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # copy res, leaving out configurations newer than the framework (values-v31, color-v31, ...)
    dst=$R/$(basename "$d"); mkdir -p "$dst"
    for sub in "$d"/res/*/; do
      v=$(basename "$sub" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
      [ -n "$v" ] && [ "$v" -gt "$FW_API" ] && continue
      cp -r "$sub" "$dst/"
    done
    S_ARGS+=(-S "$dst")
  fi
done
for aar in "${ALL[@]}"; do   # test-only AARs (androidx.test:monitor ... from Robolectric): classes only
  [ -n "${IS_MAIN[$aar]:-}" ] && continue
  d=$(explode "$aar")
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" "$T/test-classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$T/test-classes"; done
done

# jar metadata that must not end up in the output dirs
for c in "$T/classes" "$T/test-classes"; do
  rm -rf "$c/module-info.class" "$c/META-INF/versions" "$c/META-INF/MANIFEST.MF" "$c"/META-INF/*.SF "$c"/META-INF/*.RSA "$c"/META-INF/*.DSA
done

# Make AAR resources digestible for aapt v1 + an API-29 framework (aapt2 features and newer framework attrs):
#  - <macro> (aapt2 only): every @macro/x reference inlined, <macro> elements dropped
#  - forward references @id/x in layouts (aapt2 allows them) -> @+id/x
#  - <dimen>30%</dimen> -> <item type="dimen">30%</item>;  <id name="x"/> -> <item type="id" name="x"/>
#  - format="..." on <attr name="android:..."> inside a declare-styleable (aapt v1: "already defined") -> dropped
#  - android:xxx attrs this framework lacks (android:lStar, API 31): in declare-styleables they become a local attr
#    "android_xxx" (so R.styleable.Foo_android_xxx still exists for library code); style items and XML attributes dropped
COMPAT=$T/aar/res-compat
rm -rf "$COMPAT"; mkdir -p "$COMPAT/values"
perl - "$R" "$T/aar/fw-attrs.txt" "$COMPAT/values/attrs.xml" <<'PERL'
use strict; use warnings; use File::Find;
my ($root, $fwfile, $compat) = @ARGV;
open my $fh, '<', $fwfile or die; my %fw = map { chomp; ($_ => 1) } <$fh>; close $fh;
my @files; find(sub { push @files, $File::Find::name if /\.xml$/ }, $root);
my (%text, %macro, %used);
for my $f (@files) {
  local $/; open my $in, '<', $f or die "$f: $!"; $text{$f} = <$in>; close $in;
  while ($text{$f} =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/gs) { $macro{$1} = $2 }
  $used{$+} = 1 while $text{$f} =~ /\sandroid:([A-Za-z0-9_]+)=|name="android:([A-Za-z0-9_]+)"|\?android:(?:attr\/)?([A-Za-z0-9_]+)\s*</g;
}
my @unknown = grep { !$fw{$_} } sort keys %used;
my $u = join '|', map { quotemeta } @unknown;
sub mac { my $n = shift; my $v = $macro{$n}; die "unknown macro $n\n" unless defined $v;
          $v =~ s/\@macro\/([A-Za-z0-9_.]+)/mac($1)/ge; $v =~ s/^\s+|\s+$//g; $v }
for my $f (@files) {
  my $t = $text{$f}; my $o = $t;
  $t =~ s/^[ \t]*<macro\s+name="[^"]+"\s*>.*?<\/macro>[ \t]*\n?//gms;
  $t =~ s/\@macro\/([A-Za-z0-9_.]+)/mac($1)/ge;
  $t =~ s/="\@id\//="\@+id\//g if $f !~ m{/values[^/]*/[^/]+$};
  $t =~ s/<id(\s+name="[^"]+")\s*\/>/<item type="id"$1\/>/g;
  $t =~ s/<id(\s+name="[^"]+")\s*><\/id>/<item type="id"$1\/>/g;
  $t =~ s/<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*<\/dimen>/<item name="$1" type="dimen">$2<\/item>/g;
  $t =~ s/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)/$1$2/g;
  $t =~ s/(<attr\b[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"/$1/g;
  if ($u) {
    $t =~ s/<attr(\s+)name="android:($u)"/<attr$1name="android_$2"/g;
    $t =~ s/^[ \t]*<item\s+name="android:(?:$u)"[^>]*>.*?<\/item>[ \t]*\n?//gms;
    $t =~ s/^[ \t]*<item\b[^>]*>\s*\?android:(?:attr\/)?(?:$u)\s*<\/item>[ \t]*\n?//gm;
    $t =~ s/\s+android:(?:$u)="[^"]*"//g;
  }
  if ($t ne $o) { open my $out, '>', $f or die; print $out $t; close $out }
}
open my $c, '>', $compat or die;
print $c "<resources>\n", (map { "  <attr name=\"android_$_\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n" } @unknown), "</resources>\n";
close $c;
print STDERR "android-prep: inlined ", scalar(keys %macro), " macros; framework attrs newer than framework-res: @unknown\n";
PERL

A_ARGS=(); [ -d "$ASSETS" ] && A_ARGS=(-A "$ASSETS")
# app res first: with several -S the first one wins and --auto-add-overlay lets later dirs add new resources
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" -S "$APP_RES" "${S_ARGS[@]}" -S "$COMPAT" "${A_ARGS[@]}" \
  -J "$GEN" --custom-package "$PKG" --output-text-symbols "$OUT" -F "$OUT/app-res.apk"

# One R class per library package: the fields its R.txt lists, the ids aapt gave them in the app (R.txt above).
perl - "$OUT/R.txt" "$T/aar/packages.txt" "$GEN" "$PKG" <<'PERL'
use strict; use warnings; use File::Path qw(make_path);
my ($appR, $pkgs, $gen, $app) = @ARGV;
my %val;
open my $a, '<', $appR or die "$appR: $!";
while (<$a>) { $val{"$2 $3"} = [$1, $4] if /^(int(?:\[\])?) (\w+) (\w+) (.*)$/ }
close $a;
my (%fields, $missing);
open my $p, '<', $pkgs or die;
while (<$p>) {
  my ($dir, $pkg) = split; next unless $pkg && $pkg ne $app && -s "$dir/R.txt";
  open my $r, '<', "$dir/R.txt" or die;
  while (<$r>) { $fields{$pkg}{"$2 $3"} = $1 if /^(int(?:\[\])?) (\w+) (\w+) /; }
  close $r;
}
close $p;
for my $pkg (sort keys %fields) {
  my %byType;
  for my $k (sort keys %{$fields{$pkg}}) {
    my ($type, $name) = split / /, $k;
    my ($jt, $v) = @{ $val{$k} // [$fields{$pkg}{$k}, undef] };
    if (!defined $v) { $missing++; $v = $jt eq 'int[]' ? '{ }' : '0'; }
    $v = "new int[] $v" if $jt eq 'int[]';
    push @{$byType{$type}}, "    public static $jt $name = $v;\n";
  }
  (my $path = "$gen/$pkg") =~ s/\./\//g; make_path($path);
  open my $o, '>', "$path/R.java" or die;
  print $o "/* generated by tools/android-prep.sh */\npackage $pkg;\n\npublic final class R {\n";
  print $o "  public static final class $_ {\n", @{$byType{$_}}, "  }\n" for sort keys %byType;
  print $o "}\n"; close $o;
}
printf STDERR "android-prep: R classes for %d library packages%s\n", scalar(keys %fields), $missing ? " ($missing symbols not in the merged table, set to 0)" : "";
PERL

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$OUT/app-res.apk
android_custom_package=$PKG
PROPS
echo "android-prep: ${#MAIN[@]} main AARs ($(( ${#S_ARGS[@]} / 2 )) with res), $(( ${#ALL[@]} - ${#MAIN[@]} )) test-only AARs, framework API $FW_API"
