/*
 * Dagger factory for PushPreferences: get() takes a Context from the provider at call time and
 * wraps a new PushPreferences around it, so every call builds a fresh instance.
 */
package app.sydalor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextCacheFactory implements Factory<PushPreferences> {
  private final Provider<Context> contextProvider;

  public ContextCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushPreferences get() {
    return createCache(contextProvider.get());
  }

  public static ContextCacheFactory create(Provider<Context> contextProvider) {
    return new ContextCacheFactory(contextProvider);
  }

  public static PushPreferences createCache(Context context) {
    return new PushPreferences(context);
  }
}
