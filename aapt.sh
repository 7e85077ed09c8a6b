# Unpacks the AARs (classes for kotlinc and javac, res for aapt), then makes R for the app and every AAR package
# with Debian's aapt against its API 29 framework-res.apk, and tells Robolectric where the resources are.
set -e
cd "$(dirname "$0")"
T=${1:-target}
S=""; P=""
ls $T/aars/*.aar $T/test-aars/*.aar > $T/aars.now 2>/dev/null || true
fresh=1; cmp -s $T/aars.now $T/aars.done && [ -d $T/aar-classes ] && [ -d $T/classes/androidx ] && fresh=0
for a in $T/aars/*.aar; do
  d=${a%.aar}
  if [ $fresh = 1 ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/aar-classes -x "META-INF/*" && unzip -q -o "$d/classes.jar" "META-INF/*.kotlin_module" -d $T/aar-classes 2>/dev/null || true; [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x "META-INF/*"
    if [ -d "$d/res" ]; then
      # aapt (v1) reads neither <id name=.../> nor a styleable that names one attr twice, nor a forward @id/, nor a format on an android: attr
      find "$d/res" -path "*values*" -name "*.xml" -exec sed -i -E "s#<id name=\"([^\"]*)\"\s*/>#<item type=\"id\" name=\"\1\"/>#g; s#<attr format=\"[^\"]*\" name=\"android:#<attr name=\"android:#g" {} +
      find "$d/res" -path "*values*" -name "*.xml" -exec perl -0pi -e 's{(<declare-styleable\b.*?</declare-styleable>)}{my $b=$1; my %s; $b=~s/(\s*<attr name="([^"]+)"[^>]*\/>)/$s{$2}++ ? "" : $1/ge; $b}gse' {} +
      find "$d/res" -path "*layout*" -name "*.xml" -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  [ -d "$d/res" ] && S="$S -S $d/res"
  pk=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pk" ] && P="$P:$pk"
done
if [ $fresh = 1 ]; then
  for a in $T/test-aars/*.aar; do unzip -q -o -d $T/test-aar-tmp "$a" classes.jar && unzip -q -o $T/test-aar-tmp/classes.jar -d $T/test-aar-classes -x "META-INF/*"; done
  cp $T/aars.now $T/aars.done
fi
mkdir -p $T/generated-sources/r $T/classes/com/android/tools
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S --extra-packages ${P#:} -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
cat > $T/classes/com/android/tools/test_config.properties <<EOP
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lanvevan.alu
EOP
