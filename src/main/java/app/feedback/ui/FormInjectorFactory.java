/*
 * Supplies a CampaignApiClient by constructing it empty and then assigning its URL builder and
 * application context through ComponentSetters.
 */
package app.feedback.ui;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import xyz.ixrenia.screenshot.CampaignApiClient;

public final class FormInjectorFactory implements Factory<CampaignApiClient> {
  public final Provider<UrlBuilder> configProvider;

  public final Provider<FeedbackLogger> feedbackLoggerProvider;

  public final Provider<Context> contextProvider;

  public FormInjectorFactory(Provider<UrlBuilder> configProvider,
      Provider<FeedbackLogger> feedbackLoggerProvider, Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.feedbackLoggerProvider = feedbackLoggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CampaignApiClient get() {
    // A new client is built on every call. Its urlBuilder and applicationContext stay unset until
    // the setters below run, so the constructor cannot rely on them.
    CampaignApiClient instance = new CampaignApiClient();
    ComponentSetters.setConfig(instance, configProvider.get());
    // The logger is resolved but not stored on the instance.
    feedbackLoggerProvider.get();
    // The context is resolved after the logger, so a failure in the logger provider stops
    // construction before any context is assigned.
    ComponentSetters.setContext(instance, contextProvider.get());
    return instance;
  }

  public static FormInjectorFactory create(
      Provider<UrlBuilder> configProvider, Provider<FeedbackLogger> feedbackLoggerProvider,
      Provider<Context> contextProvider) {
    return new FormInjectorFactory(configProvider, feedbackLoggerProvider, contextProvider);
  }
}
