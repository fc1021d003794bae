/*
 * Builds a new DefaultFilterRepository around a Monarchy obtained from its Provider each time
 * get() runs. provideInstance lets a caller that already holds a Monarchy skip the Provider.
 */
package org.gallarel.android.sdk.internal.session.filter;

import javax.inject.Provider;

import monarchy.Monarchy;

public final class DefaultFilterRepositoryFactory implements dagger.internal.Factory<DefaultFilterRepository> {
  private final Provider<Monarchy> monarchy;

  public DefaultFilterRepositoryFactory(Provider<Monarchy> monarchy) {
    this.monarchy = monarchy;
  }

  public static DefaultFilterRepositoryFactory create(Provider<Monarchy> monarchy) {
    return new DefaultFilterRepositoryFactory(monarchy);
  }

  public static DefaultFilterRepository provideInstance(Monarchy monarchy) {
    return new DefaultFilterRepository(monarchy);
  }

  @Override
  public DefaultFilterRepository get() {
    // Nothing is cached, so every call yields a distinct repository.
    return provideInstance(monarchy.get());
  }
}
