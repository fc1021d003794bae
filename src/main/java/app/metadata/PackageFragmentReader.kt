/*
 * Reads a version header, then parses a protobuf PackageFragment with built-ins extensions, and
 * closes the stream afterwards.
 */
package app.metadata

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf.registerAllExtensions
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

fun InputStream.readPackageFragment(): Pair<ProtoBuf.PackageFragment?, MetadataVersion> = use { stream ->
    val version = MetadataVersion.read(stream)
    val compatible = version.isCompatible
    val fragment = if (compatible) {
        val registry = ExtensionRegistryLite.newInstance()
        registerAllExtensions(registry)
        // Parsing continues from where the version read stopped, so the header must be consumed
        // first.
        ProtoBuf.PackageFragment.parseFrom(stream, registry)
    } else null

    Pair(fragment, version)
}
