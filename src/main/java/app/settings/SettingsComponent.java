/*
 * Builds a SettingsStore from the given Boolean, passed through unchanged even if null, and keeps
 * it privately.
 */
package app.settings;

import app.frozen.SettingsStore;

public class SettingsComponent implements Settings {

    private final SettingsStore component;

    public SettingsComponent(Boolean isSignedIn) {
        component = new SettingsStore(isSignedIn);
    }
}
