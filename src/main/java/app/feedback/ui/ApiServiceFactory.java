/*
 * Dagger factory that builds the SDK's SdkPreferences. Each get() reads the current Application
 * and SettingsStore from its two providers and hands both to SdkFactory.createWidgetManager.
 * FeedbackComponent wraps it in DoubleCheck, so within one app component the creation runs once
 * and the result is reused.
 */
package app.feedback.ui;

import android.app.Application;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import xyz.ixrenia.screenshot.SdkPreferences;

public final class ApiServiceFactory implements Factory<SdkPreferences> {
    public final SdkFactory module;
    public final Provider<Application> applicationProvider;
    public final Provider<SettingsStore> configProvider;

    public ApiServiceFactory(SdkFactory module, Provider<Application> applicationProvider, Provider<SettingsStore> configProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
    }

    public static ApiServiceFactory create(SdkFactory module, Provider<Application> applicationProvider, Provider<SettingsStore> configProvider) {
        return new ApiServiceFactory(module, applicationProvider, configProvider);
    }

    @Override
    public SdkPreferences get() {
        SdkFactory module = this.module;
        var application$feedback_ui_externalReleaseAttach = applicationProvider.get();
        SettingsStore sdkConfig = configProvider.get();
        // getClass() throws NullPointerException when module is null, so a missing module fails
        // here even though the static call below never reads it.
        module.getClass();
        return Preconditions.checkNotNullFromProvides(SdkFactory.createWidgetManager(application$feedback_ui_externalReleaseAttach, sdkConfig));
    }
}
