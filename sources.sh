#!/bin/bash
# The compiled sources: src/main/java less the files named in excluded-sources.txt (those that don't
# compile yet; see README), plus stubs/ -> $T/src, the one source root of kotlinc and javac.
set -euo pipefail
cd "$(dirname "$0")"
T=$(realpath -m "${1:-target}")
rm -rf "$T/src"; mkdir -p "$T/src"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  | comm -23 - <(grep -v '^#' "${EXCLUDED_SOURCES:-excluded-sources.txt}" | sed '/^$/d' | sort) > "$T/sources.txt"
tar -C src/main/java -cf - -T "$T/sources.txt" | tar -C "$T/src" -xf -
[ -d stubs ] && tar -C stubs -cf - . | tar -C "$T/src" -xf -
exit 0
