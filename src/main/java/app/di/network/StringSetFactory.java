/*
 * Supplies a Set<String> straight from WelreViaModule.provideStringSet. It takes no providers, and
 * provideStringSet throws if the module returns null. Each get() calls the module again.
 */
package app.di.network;

import dagger.internal.Factory;
import java.util.Set;

import dagger.internal.Preconditions;

public final class StringSetFactory implements Factory<Set<String>> {
  /**
   * A single module instance is reused by every get().
   */
  private final WelreViaModule module;

  public StringSetFactory(WelreViaModule module) {
    this.module = module;
  }

  public static StringSetFactory create(WelreViaModule module) {
    return new StringSetFactory(module);
  }

  public static Set<String> provideStringSet(WelreViaModule module) {
    // The module's set passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNull(module.provideStringSet());
  }

  @Override
  public Set<String> get() {
    return provideStringSet(module);
  }
}
