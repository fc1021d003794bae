/*
 * Resolves FeaturePreferences2 through its provider on each get() and wraps it in a new
 * RenreRelPrefsWriterImpl via newInstance.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.delegate;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.sunlight.prefs.FeaturePreferences2;

/**
 * Although named for a settings delegate, it produces RenreRelPrefsWriterImpl, its single
 * dependency being FeaturePreferences2.
 */
public final class RenreRelSettingsDelegateFactory implements Factory<RenreRelPrefsWriterImpl> {
    private final Provider<FeaturePreferences2> featurePreferencesProvider;

    public RenreRelSettingsDelegateFactory(Provider<FeaturePreferences2> featurePreferencesProvider) {
        this.featurePreferencesProvider = featurePreferencesProvider;
    }

    public static RenreRelSettingsDelegateFactory create(Provider<FeaturePreferences2> featurePreferencesProvider) {
        return new RenreRelSettingsDelegateFactory(featurePreferencesProvider);
    }

    /**
     * Direct construction path with no provider involved; the preferences object passed in is
     * given to the writer as is.
     */
    public static RenreRelPrefsWriterImpl newInstance(FeaturePreferences2 featurePreferences) {
        return new RenreRelPrefsWriterImpl(featurePreferences);
    }

    /**
     * One provider call and one new writer per invocation; no instance is reused.
     */
    @Override
    public RenreRelPrefsWriterImpl get() {
        return newInstance(featurePreferencesProvider.get());
    }
}
