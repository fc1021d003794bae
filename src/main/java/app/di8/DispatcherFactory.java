/*
 * Supplies the kotlinx CoroutineDispatcher that AppModule returns, with no other inputs. get() and
 * the static provideDispatcher both just ask the module, and a null result ends in a
 * NullPointerException from checkNotNullFromProvides.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherFactory implements Factory<CoroutineDispatcher> {
  private final AppModule module;

  public DispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideDispatcher(module);
  }

  public static DispatcherFactory create(AppModule module) {
    return new DispatcherFactory(module);
  }

  public static CoroutineDispatcher provideDispatcher(AppModule module) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideDispatcher());
  }
}
