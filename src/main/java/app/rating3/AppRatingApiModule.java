/*
 * Dagger factory for AppRatingPreferences: get resolves the Context provider and passes the
 * context to newInstance, the only place the preferences are constructed.
 */
package app.rating3;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds new AppRatingPreferences over the context that the provider gives, on every get.
 */
public final class AppRatingApiModule implements Factory<AppRatingPreferences> {
  private final Provider<Context> contextProvider;

  public AppRatingApiModule(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppRatingApiModule create(Provider<Context> contextProvider) {
    return new AppRatingApiModule(contextProvider);
  }

  /**
   * Static so a caller already holding a Context can build the preferences without a Provider.
   */
  public static AppRatingPreferences newInstance(Context context) {
    return new AppRatingPreferences(context);
  }

  @Override
  public AppRatingPreferences get() {
    return newInstance(contextProvider.get());
  }
}
