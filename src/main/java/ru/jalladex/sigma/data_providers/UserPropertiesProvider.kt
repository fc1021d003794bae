/*
 * Keeps the user properties in SigmaStorage. setUserProperties replaces them with only what its
 * setter writes, and editProperties changes a copy of the current properties and stores it.
 * clearProperties removes them, after which reads return an empty UserProperties.
 */
package ru.jalladex.sigma.data_providers

import properties.UserProperties
import ru.jalladex.sigma.MapUserPropertiesEditor
import ru.jalladex.sigma.MapUserPropertiesSetter
import ru.jalladex.sigma.SigmaStorage
import ru.jalladex.sigma.UserPropertiesEditor
import ru.jalladex.sigma.UserPropertiesSetter

internal class UserPropertiesProvider(
    override val storage: SigmaStorage,
    private val initialUserProperties: ((UserPropertiesSetter) -> Unit)?
) : SessionIdProvider<UserProperties>() {

    private val currentProperties: UserProperties
        get() = storage.userProperties ?: UserProperties(mapOf())

    fun clearProperties() {
        storage.userProperties = null
    }

    @Suppress("RedundantSuspendModifier")
    suspend fun getProperties() = currentProperties

    fun setUserProperties(setter: (UserPropertiesSetter) -> Unit) {
        clearProperties()
        val propertiesEditor = MapUserPropertiesSetter()
        setter(propertiesEditor)
        storage.userProperties = propertiesEditor.toUserProperties()
    }

    fun editProperties(editor: (UserPropertiesEditor) -> Unit) {
        // toMutableMap copies the current map, so the editor works on the copy and storage is only
        // updated by the assignment below.
        val properties = MapUserPropertiesEditor(currentProperties.properties.toMutableMap())
        editor(properties)
        storage.userProperties = properties.toUserProperties()
    }

    @Suppress("RedundantSuspendModifier")
    suspend fun applyInitialUserProperties() {
        // If no initial setter was given, nothing happens. Otherwise the stored properties are
        // replaced completely, not merged.
        val initialUserProperties = initialUserProperties ?: return
        setUserProperties(initialUserProperties)
    }
}
