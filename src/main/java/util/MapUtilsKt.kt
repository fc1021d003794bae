package util


/**
 * Always writes the result back, so a missing key or a value that is not a String-keyed map is
 * replaced by an empty map.
 */
internal fun MutableMap<String, Any?>.getOrCreateMap(name: String): MutableMap<String, Any?> {
    val result = get(name)?.asStringMap() ?: mutableMapOf()
    this[name] = result
    return result
}

internal fun MutableMap<String, Any?>.updateMap(
    name: String,
    action: (MutableMap<String, Any?>) -> Unit
): MutableMap<String, Any?> {
    return getOrCreateMap(name).also { action(it) }
}

/**
 * Any failure, including a non-map receiver, also yields an empty map.
 */
internal fun Any.asStringMap(): MutableMap<String, Any?> {
    val keyRequirementMsg = "Wrong key type found"
    // Copies the map; any non-String key falls back to an empty map
    val elements = runCatching {
        val copy = (this as MutableMap<*, *>).toMutableMap()
        check(copy.keys.all { it is String }) { keyRequirementMsg }
        @Suppress("UNCHECKED_CAST")
        copy as MutableMap<String, Any?>
    }
    return elements.getOrDefault(mutableMapOf())
}

/**
 * The node under [name] (made and stored when missing), filled in place by [block].
 */
internal fun MutableMap<String, Any?>.getOrCreateNode(name: String, block: MutableMap<String, Any?>.() -> Unit) {
    updateMap(name) { it.block() }
}
