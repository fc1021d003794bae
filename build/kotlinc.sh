#!/usr/bin/env bash
# kotlinc.sh OUT CLASSPATH SRCDIR...: compiles the Kotlin files of SRCDIRs (reading the Java files beside them)
# into OUT, with the Compose and parcelize compiler plugins.
set -euo pipefail
out=$1 cp=$2; shift 2
T=$(cd "$(dirname "$0")/../target" && pwd)
srcs=()
for d in "$@"; do [ -d "$d" ] && srcs+=("$d"); done
n=$(find "${srcs[@]}" -name '*.kt' 2>/dev/null | wc -l)
[ "$n" = 0 ] && exit 0
mkdir -p "$out"
# tests see the main code's internal declarations, as they would in the same Gradle module
friends=()
[ "$(cd "$out" && pwd)" != "$T/classes" ] && friends=(-Xfriend-paths="$T/classes")
exec java -Xmx${KOTLINC_HEAP:-6g} -Xss8m -cp "$T/kotlin-compiler/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -d "$out" -classpath "$out:$cp" -jvm-target 17 -no-stdlib -no-reflect -nowarn \
  -Xplugin="$T/kotlin-plugins/kotlin-compose-compiler-plugin-embeddable.jar" \
  -Xplugin="$T/kotlin-plugins/kotlin-parcelize-compiler.jar" \
  -Xnullability-annotations=@android.annotation:warn -Xjvm-default=all-compatibility -Xcontext-receivers "${friends[@]}" \
  -opt-in=androidx.compose.material3.ExperimentalMaterial3Api -opt-in=androidx.compose.foundation.ExperimentalFoundationApi \
  -opt-in=androidx.compose.ui.ExperimentalComposeUiApi -opt-in=kotlinx.coroutines.ExperimentalCoroutinesApi \
  -opt-in=kotlinx.coroutines.FlowPreview -opt-in=kotlinx.coroutines.DelicateCoroutinesApi \
  -opt-in=com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi \
  "${srcs[@]}"
