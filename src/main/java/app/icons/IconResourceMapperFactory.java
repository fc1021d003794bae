/*
 * Dagger factory that builds a new IconResourceMapper on each get(), taking the Context from its
 * provider each time.
 */
package app.icons;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new IconResourceMapper over the current Context.
 */
public final class IconResourceMapperFactory implements Factory<IconResourceMapper> {
  private final Provider<Context> contextProvider;

  public IconResourceMapperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static IconResourceMapperFactory create(Provider<Context> contextProvider) {
    return new IconResourceMapperFactory(contextProvider);
  }

  @Override
  public IconResourceMapper get() {
    // Nothing is cached here, so two get() calls return two separate mappers.
    return new IconResourceMapper(contextProvider.get());
  }
}
