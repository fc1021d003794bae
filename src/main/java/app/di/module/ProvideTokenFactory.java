/*
 * Returns the SingleEventLiveData<String> built by module.provideStringQueue(). Every get() calls
 * the module again, and nothing is cached in this class.
 */
package app.di.module;

import app.mvvm.livedata.SingleEventLiveData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTokenFactory implements Factory<SingleEventLiveData<String>> {
  private final AppModule module;

  public ProvideTokenFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideTokenFactory create(AppModule module) {
    return new ProvideTokenFactory(module);
  }

  public static SingleEventLiveData<String> provideToken(AppModule module) {
    // A null result fails fast with NullPointerException.
    return Preconditions.checkNotNull(module.provideStringQueue());
  }

  @Override
  public SingleEventLiveData<String> get() {
    return provideToken(module);
  }
}
