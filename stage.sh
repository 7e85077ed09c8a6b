# Copies the sources that are in the build into BUILD_DIR/staged (src/main/java) and BUILD_DIR/staged-stubs (stubs/):
# the paths in LIST (default build-list.txt; files or folders, one per line; a line "-path" leaves that path out), or every source
# file with STAGE=all, plus the paths of the optional list file EXTRA. Pieces of a class that are not yet joined
# (Foo.2.kt) are never staged. The test sources named in TESTS (default all of src/test/java) go to BUILD_DIR/staged-tests.
set -e
cd "$(dirname "$0")"
T=$1; STAGE=$2; EXTRA=$3; TESTS=${4:-src/test/java}; LIST=${5:-build-list.txt}
rm -rf "$T/staged" "$T/staged-stubs" "$T/staged-tests" "$T/test-classes"; mkdir -p "$T/staged" "$T/staged-stubs" "$T/staged-tests"
if [ "$STAGE" = all ]; then L="src/main/java stubs"; else L=$(cat "$LIST" ${EXTRA:+"$EXTRA"} | grep -v '^#' | grep -v '^-' || true); fi
X=$(cat "$LIST" ${EXTRA:+"$EXTRA"} | sed -n 's/^-//p')
for p in $L; do [ -e "$p" ] && find "$p" -type f \( -name '*.java' -o -name '*.kt' \); done | grep -vE '\.[0-9]+\.(java|kt)$' | sort -u | while read -r f; do
  for x in $X; do case "$f" in "$x"|"$x"/*) continue 2;; esac; done
  case "$f" in stubs/*) d=$T/staged-stubs/${f#stubs/};; *) d=$T/staged/${f#src/main/java/};; esac
  mkdir -p "$(dirname "$d")"; cp "$f" "$d"
done
for p in $TESTS; do [ -e "$p" ] && find "$p" -type f \( -name '*.java' -o -name '*.kt' \); done | sort -u | while read -r f; do
  d=$T/staged-tests/${f#src/test/java/}; mkdir -p "$(dirname "$d")"; cp "$f" "$d"
done
