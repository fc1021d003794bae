/*
 * Implements Settings, keeping one returnFrozenObjects flag given at construction.
 */
package app.frozen

import app.settings.Settings

internal class SettingsStore(private val returnFrozenObjects: Boolean) : Settings
