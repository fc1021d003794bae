/*
 * Gives access to one Settings2 instance through an interface that also extends BaseFeature.
 */
package appinfo

import app.di.registry.BaseFeature

interface SettingsProvider : BaseFeature {
    val settings: Settings2
}
