/*
 * Key names used in string property maps such as the one getSystemProperties builds; dotted names
 * are plain flat keys.
 */
package ru.jalladex.sigma.models.properties

internal enum class Properties(val propertyName: String) {
    USER_ID("userId"),
    DEVICE_ID("deviceId"),
    PROFILE_ID("profileId"),
    EMAIL("email"),
    APP_VERSION("appVersion"),
    GEO_CODE("geo.code"),
    GEO_COUNTRY("geo.country"),
    GEO_STATE("geo.state"),
    GEO_CITY("geo.city"),
    GEO_IP("geo.ip"),
    OS_NAME("os.name"),
    OS_VERSION("os.version");
}
