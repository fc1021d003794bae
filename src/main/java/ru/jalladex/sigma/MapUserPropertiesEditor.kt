/*
 * Lets callers change an existing property map, sending setter calls to a MapUserPropertiesSetter
 * that writes into the same shared map.
 */
package ru.jalladex.sigma

import properties.UserProperties
import properties.UserPropertyValue
import ru.jalladex.sigma.models.properties.Properties

internal class MapUserPropertiesEditor(
    private val properties: MutableMap<String, UserPropertyValue>
) : UserPropertiesEditor, UserPropertiesSetter by MapUserPropertiesSetter(properties) {

    override fun apply() {
        // Removes the profile id entry, even if a setter call wrote it earlier.
        properties.remove(Properties.PROFILE_ID.propertyName)
    }

    fun toUserProperties() = UserProperties(properties)
}
