package app.settings

/**
 * The settings that a session component is built with; [app.frozen.SettingsStore] holds them, and
 * [SettingsComponent] wraps one.
 */
interface Settings
