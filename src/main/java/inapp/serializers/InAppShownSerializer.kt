package inapp.serializers

/**
 * Specifies contract for mapping in-app shown data to the string type and vice versa.
 */
internal interface InAppShownSerializer {

    /**
     * Serializes in-apps uuids map to a string.
     *
     * @param shownInApps [Map] of in-apps uuids on properties.
     * @return [String] representation of [Map].
     */
    fun serializeToShownInAppsString(shownInApps: Map<String, Long>): String

    /**
     * Serializes in-app uuid to a string.
     *
     * @param inAppId id of in-app in [String].
     */
    fun serializeToInAppHandledString(inAppId: String): String

    /**
     * Deserializes string of in-apps uuids to a [Map].
     *
     * @param shownInApps apps uuids in [String].
     */
    fun deserializeToShownInAppsMap(shownInApps: String): Map<String, Long>
}
