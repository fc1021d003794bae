/*
 * Writes a SettingsStore into a FeedbackLogger; ResultHolderFactory uses it.
 */
package app.feedback.ui;

public final class ResultBinder {

    public static void bindConfig(FeedbackLogger instance, SettingsStore settingsStore) {
        instance.settings = settingsStore;
    }
}
