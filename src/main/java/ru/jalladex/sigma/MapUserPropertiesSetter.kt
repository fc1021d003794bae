/*
 * Writes the device, profile and user ids into a string-keyed map under the Properties names, then
 * wraps that map as UserProperties.
 */
package ru.jalladex.sigma

import properties.UserProperties
import properties.UserPropertyValue
import ru.jalladex.sigma.models.properties.Properties

internal class MapUserPropertiesSetter(
    private val properties: MutableMap<String, UserPropertyValue> = mutableMapOf()
) : UserPropertiesSetter {

    override fun setDeviceId(deviceId: String) {
        // Each key holds one value, so a repeated call overwrites the earlier id.
        properties[Properties.DEVICE_ID.propertyName] = UserPropertyValue(deviceId)
    }

    override fun setProfileId(profileId: String) {
        properties[Properties.PROFILE_ID.propertyName] = UserPropertyValue(profileId)
    }

    override fun setUserId(userId: String) {
        properties[Properties.USER_ID.propertyName] = UserPropertyValue(userId)
    }

    fun toUserProperties() = UserProperties(properties)
}
