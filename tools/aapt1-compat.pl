#!/usr/bin/perl
# Rewrites an unpacked AAR's res/ in place so that aapt (v1) accepts what aapt2-era AARs contain:
#   <id name="x"/>                    -> <item type="id" name="x"/>
#   <macro name="m">v</macro>         -> dropped, and every @macro/m replaced by v
#   the same <attr> twice in one <declare-styleable> -> kept once
#   <attr format=".." name="android:x"/>  -> <attr name="android:x"/> (aapt: "already been defined")
#   res/*-vNN with NN > API_LEVEL        -> dropped
#   ="@id/x" in layouts etc.              -> ="@+id/x" (aapt wants ids declared before use)
#   <dimen name="x">30%</dimen>           -> <item type="dimen" format="fraction" ...>
#   attrs that the framework-res.apk (API 29) lacks, e.g. android:lStar -> dropped (see @missing)
use strict; use warnings;
my $res = shift or die "usage: $0 RES_DIR API_LEVEL [missing android attrs...]\n";
my $api = shift or die "usage: $0 RES_DIR API_LEVEL [missing android attrs...]\n";
my @missing = @ARGV;
# res/<type>-...-vNN for NN above the framework-res.apk we link against: they name newer
# framework resources; drop them (Robolectric then uses the unversioned fallbacks)
opendir my $dh, $res or die "$res: $!";
for my $d (readdir $dh) {
  next unless $d =~ /-v(\d+)$/ && $1 > $api;
  system('rm', '-rf', "$res/$d") == 0 or die "rm $res/$d";
}
closedir $dh;
my @files = split /\n/, `find '$res' -name '*.xml' -type f`;
my (%macro, %text);
for my $f (@files) {
  local $/; open my $fh, '<', $f or die "$f: $!"; $text{$f} = <$fh>; close $fh;
  while ($text{$f} =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg) { $macro{$1} = $2; }
}
for my $f (@files) {
  my $t = $text{$f}; my $o = $t;
  $t =~ s{<macro\s+name="[^"]+"\s*>.*?</macro>\s*}{}sg;
  for (1..5) { last unless $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : die "$f: unknown macro $1\n"}ge; }
  $t =~ s{="\@id/}{="\@+id/}g unless $f =~ m{/values[^/]*/};   # aapt: no forward @id refs
  $t =~ s{<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
  $t =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  $t =~ s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  $t =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
  $t =~ s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
  $t =~ s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{$1 . dedupe($2) . $3}sge;
  for my $a (@missing) {
    $t =~ s{\s*<attr\s+name="android:\Q$a\E"\s*/>}{}g;
    $t =~ s{\s*<item\s+name="android:\Q$a\E"\s*>[^<]*</item>}{}g;
    $t =~ s{\s+android:\Q$a\E="[^"]*"}{}g;
  }
  next if $t eq $o;
  open my $fh, '>', $f or die "$f: $!"; print $fh $t; close $fh;
}
sub dedupe {
  my ($body) = @_; my %seen;
  $body =~ s{(\s*<attr\s+name="([^"]+)"[^>]*?(?:/>|>.*?</attr>))}{$seen{$2}++ ? '' : $1}sge;
  return $body;
}
