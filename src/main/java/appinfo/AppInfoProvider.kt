package appinfo

/**
 * The screens' name for the app settings that [SettingsProvider] hands out (api key, device id, ..).
 */
typealias AppInfoProvider = Settings2
