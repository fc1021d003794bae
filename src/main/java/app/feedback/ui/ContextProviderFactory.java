/*
 * Builds a new UrlBuilder from the current Context and SettingsStore on each get().
 * FeedbackComponent wraps it in DoubleCheck, so one app component keeps a single instance.
 */
package app.feedback.ui;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextProviderFactory implements Factory<UrlBuilder> {
    public final Provider<Context> contextProvider;
    public final Provider<SettingsStore> configFactory;

    /**
     * Raw Provider and Factory parameters are accepted because Factory extends Provider; the
     * element types go unchecked.
     */
    public ContextProviderFactory(Provider contextProvider, Factory configFactory) {
        this.contextProvider = contextProvider;
        this.configFactory = configFactory;
    }

    public static ContextProviderFactory create(Provider contextProvider, Factory configFactory) {
        return new ContextProviderFactory(contextProvider, configFactory);
    }

    @Override
    public UrlBuilder get() {
        var context = contextProvider.get();
        SettingsStore config = configFactory.get();
        return new UrlBuilder(context, config);
    }
}
