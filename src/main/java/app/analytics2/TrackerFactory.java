/*
 * Factory that wraps the AppsFlyerWrapper from its provider in a new AppsFlyerBucketLogger.
 */
package app.analytics2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackerFactory implements Factory<AppsFlyerBucketLogger> {
  private final Provider<AppsFlyerWrapper> provider;

  public TrackerFactory(Provider<AppsFlyerWrapper> provider) {
    this.provider = provider;
  }

  public static TrackerFactory create(Provider<AppsFlyerWrapper> provider) {
    return new TrackerFactory(provider);
  }

  public static AppsFlyerBucketLogger newInstance(AppsFlyerWrapper appsFlyerWrapper) {
    return new AppsFlyerBucketLogger(appsFlyerWrapper);
  }

  @Override
  public AppsFlyerBucketLogger get() {
    // Nothing is cached: each get asks the provider again and builds a new logger.
    return newInstance(provider.get());
  }
}
