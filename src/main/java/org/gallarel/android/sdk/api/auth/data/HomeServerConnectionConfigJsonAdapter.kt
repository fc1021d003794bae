/*
 * Converts HomeServerConnectionConfig to and from JSON objects through Moshi, using sub-adapters
 * for each property type that are obtained from the given Moshi instance when the adapter is
 * built. fromJson matches each key against a fixed list of names and reads the value with the
 * matching sub-adapter. It records in a bit mask which properties with defaults were present, then
 * either calls the constructor directly or, when some were absent, a reflectively found
 * constructor that fills in their defaults. toJson writes every property under the same names, and
 * the only mutable state kept between calls is that cached constructor.
 */
package org.gallarel.android.sdk.api.auth.data

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import okhttp3.CipherSuite
import okhttp3.TlsVersion
import org.gallarel.android.sdk.api.network.ssl.Fingerprint

class HomeServerConnectionConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomeServerConnectionConfig>() {

    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * numbered branches in fromJson; reordering the names without renumbering the branches would
     * store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "homeServerUri",
        "homeServerUriBase",
        "identityServerUri",
        "antiVirusServerUri",
        "allowedFingerprints",
        "shouldPin",
        "tlsVersions",
        "tlsCipherSuites",
        "shouldAcceptTlsExtensions",
        "allowHttpExtension",
        "forceUsageTlsVersions"
    )
    /**
     * Rejects JSON null (fromJson turns a null result into unexpectedNull) and is shared by
     * homeServerUri and homeServerUriBase, which are both non-null properties.
     */
    private val homeServerUriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java, emptySet(), "homeServerUri")
    /**
     * Same Uri type as the adapter above, but its null results are stored as they are, so
     * identityServerUri and antiVirusServerUri may be null.
     */
    private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, emptySet(), "identityServerUri")
    private val allowedFingerprintsAdapter: JsonAdapter<List<Fingerprint>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Fingerprint::class.java), emptySet(), "allowedFingerprints")
    /**
     * Shared by all five Boolean properties; each branch that uses it throws on a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "shouldPin")
    private val tlsVersionsAdapter: JsonAdapter<List<TlsVersion>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TlsVersion::class.java), emptySet(), "tlsVersions")
    private val tlsCipherSuitesAdapter: JsonAdapter<List<CipherSuite>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CipherSuite::class.java), emptySet(), "tlsCipherSuites")

    /**
     * Looked up on the first fromJson call that needs defaults and reused afterwards; if two
     * threads race, both look up the same constructor, so either write is fine.
     */
    @Volatile
    private var constructorRef: Constructor<HomeServerConnectionConfig>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(HomeServerConnectionConfig)"
    }

    override fun fromJson(reader: JsonReader): HomeServerConnectionConfig {
        // Starts with every bit set; bit n stands for the property at position n in options, and
        // each optional property clears its bit when its key is read. Bit 0 (homeServerUri) is
        // never cleared because that property has no default.
        var mask0 = -1
        var homeServerUri: Uri? = null
        var homeServerUriBase: Uri? = null
        var identityServerUri: Uri? = null
        var antiVirusServerUri: Uri? = null
        var allowedFingerprints: List<Fingerprint>? = null
        // Placeholder only: when the key is absent, its mask bit stays set and the defaults
        // constructor ignores this value in favour of the declared default.
        var shouldPin: Boolean? = false
        var tlsVersions: List<TlsVersion>? = null
        var tlsCipherSuites: List<CipherSuite>? = null
        var shouldAcceptTlsExtensions: Boolean? = false
        var allowHttpExtension: Boolean? = false
        var forceUsageTlsVersions: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys return -1, and both the name and its value are discarded so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here fails immediately, while an absent key is only reported
                    // after the whole object is read.
                    homeServerUri = homeServerUriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeServerUri", "homeServerUri", reader)
                }
                1 -> {
                    homeServerUriBase = homeServerUriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeServerUriBase", "homeServerUriBase", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // Stored without a null check, so an explicit JSON null still clears the bit
                    // and sets the property to null instead of its default.
                    identityServerUri = nullableUriAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    antiVirusServerUri = nullableUriAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    allowedFingerprints = allowedFingerprintsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("allowedFingerprints", "allowedFingerprints", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    shouldPin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldPin", "shouldPin", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    tlsVersions = tlsVersionsAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    tlsCipherSuites = tlsCipherSuitesAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    shouldAcceptTlsExtensions = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("shouldAcceptTlsExtensions", "shouldAcceptTlsExtensions", reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    allowHttpExtension = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowHttpExtension", "allowHttpExtension", reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    forceUsageTlsVersions = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("forceUsageTlsVersions", "forceUsageTlsVersions", reader)
                    mask0 = mask0 and 1024.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFF801 is -1 with bits 1 through 10 cleared, so equality means all ten defaulted
        // keys appeared. If only "shouldPin" (bit 5, value 32) was missing, mask0 would be
        // 0xFFFFF821 and the else branch would run.
        if (mask0 == 0xFFFFF801.toInt()) {
            // The !! operators cannot fail on this path: every one of those properties was read,
            // and each non-null one throws on a JSON null.
            return HomeServerConnectionConfig(
                homeServerUri = homeServerUri
                        ?: throw Util.missingProperty("homeServerUri", "homeServerUri", reader),
                homeServerUriBase = homeServerUriBase!!,
                identityServerUri = identityServerUri,
                antiVirusServerUri = antiVirusServerUri,
                allowedFingerprints = allowedFingerprints!!,
                shouldPin = shouldPin!!,
                tlsVersions = tlsVersions,
                tlsCipherSuites = tlsCipherSuites,
                shouldAcceptTlsExtensions = shouldAcceptTlsExtensions!!,
                allowHttpExtension = allowHttpExtension!!,
                forceUsageTlsVersions = forceUsageTlsVersions!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Signature of the Kotlin defaults constructor: the eleven declared parameters,
                // then an Int mask and a DefaultConstructorMarker.
                localConstructor = HomeServerConnectionConfig::class.java.getDeclaredConstructor(
                    Uri::class.java,
                    Uri::class.java,
                    Uri::class.java,
                    Uri::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // Set bits in mask0 tell this constructor to use the declared default for that
            // parameter instead of the passed placeholder; homeServerUri is still checked for
            // absence first.
            return localConstructor.newInstance(
                homeServerUri ?: throw Util.missingProperty("homeServerUri", "homeServerUri", reader),
                homeServerUriBase,
                identityServerUri,
                antiVirusServerUri,
                allowedFingerprints,
                shouldPin,
                tlsVersions,
                tlsCipherSuites,
                shouldAcceptTlsExtensions,
                allowHttpExtension,
                forceUsageTlsVersions,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HomeServerConnectionConfig?) {
        // A null value is refused, so a nullable config must be written through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written in the same order as options, so the output can be read
        // back by fromJson.
        writer.beginObject()
        writer.name("homeServerUri")
        homeServerUriAdapter.toJson(writer, value_.homeServerUri)
        writer.name("homeServerUriBase")
        homeServerUriAdapter.toJson(writer, value_.homeServerUriBase)
        writer.name("identityServerUri")
        nullableUriAdapter.toJson(writer, value_.identityServerUri)
        writer.name("antiVirusServerUri")
        nullableUriAdapter.toJson(writer, value_.antiVirusServerUri)
        writer.name("allowedFingerprints")
        allowedFingerprintsAdapter.toJson(writer, value_.allowedFingerprints)
        writer.name("shouldPin")
        booleanAdapter.toJson(writer, value_.shouldPin)
        writer.name("tlsVersions")
        tlsVersionsAdapter.toJson(writer, value_.tlsVersions)
        writer.name("tlsCipherSuites")
        tlsCipherSuitesAdapter.toJson(writer, value_.tlsCipherSuites)
        writer.name("shouldAcceptTlsExtensions")
        booleanAdapter.toJson(writer, value_.shouldAcceptTlsExtensions)
        writer.name("allowHttpExtension")
        booleanAdapter.toJson(writer, value_.allowHttpExtension)
        writer.name("forceUsageTlsVersions")
        booleanAdapter.toJson(writer, value_.forceUsageTlsVersions)
        writer.endObject()
    }
}
