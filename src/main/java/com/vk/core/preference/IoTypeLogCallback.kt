/*
 * Forwards each reported IO type to Preference.logUsage, together with the stored preferences file
 * and key names.
 */
package com.vk.core.preference

internal class IoTypeLogCallback(private val prefsName: String, private val keyName: String) :
    (Preference.PreferenceUsingLogger.IOType) -> Unit {

    override fun invoke(type: Preference.PreferenceUsingLogger.IOType) {
        Preference.logUsage(Preference.instance, type, prefsName, keyName)
    }
}
