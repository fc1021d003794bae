/*
 * Builds a new LastMessageTextFormatter around the ColorResolver from its provider at each get;
 * create and newInstance build the factory or the formatter directly.
 */
package app.chatlist2;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.resources16.ColorResolver;

public final class RepositoryFactory implements Factory<LastMessageTextFormatter> {
  private final Provider<ColorResolver> provider;

  public RepositoryFactory(Provider<ColorResolver> provider) {
    this.provider = provider;
  }

  public static RepositoryFactory create(Provider<ColorResolver> provider) {
    return new RepositoryFactory(provider);
  }

  public static LastMessageTextFormatter newInstance(ColorResolver colorResolverImpl) {
    return new LastMessageTextFormatter(colorResolverImpl);
  }

  @Override
  public LastMessageTextFormatter get() {
    return newInstance(provider.get());
  }
}
