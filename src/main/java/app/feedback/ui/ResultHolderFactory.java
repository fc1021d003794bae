/*
 * Builds a new FeedbackLogger on each get() and sets its settings from the SettingsStore provider
 * before returning it. FeedbackComponent wraps this factory in DoubleCheck, so the app component
 * shares one logger.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResultHolderFactory implements Factory<FeedbackLogger> {
    public final Provider<SettingsStore> configProvider;

    public ResultHolderFactory(Provider<SettingsStore> configProvider) {
        this.configProvider = configProvider;
    }

    public static ResultHolderFactory create(Provider<SettingsStore> configProvider) {
        return new ResultHolderFactory(configProvider);
    }

    @Override
    public FeedbackLogger get() {
        var logger = new FeedbackLogger();
        var settingsStore = configProvider.get();
        ResultBinder.bindConfig(logger, settingsStore);
        return logger;
    }
}
