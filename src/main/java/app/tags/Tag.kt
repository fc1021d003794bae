/*
 * Builds slash-joined paths from a parent chain: Tag("X", SyncTag).path is "SYNC/X".
 */
package app.tags

open class Tag(name: String, parentTag: Tag? = null) {

    val path: String = if (parentTag != null) "${parentTag.path}/$name" else name

    object SyncTag : Tag("SYNC")
    object CryptoTag : Tag("CRYPTO")
    object VoipTag : Tag("VOIP")

}
