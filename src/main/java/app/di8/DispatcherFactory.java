package app.di8;

import kotlinx.coroutines.CoroutineDispatcher;
import ne.d_2;
import ne.f_2;

/**
 * Supplies the CoroutineDispatcher; the only thing it depends on is the module.
 */
public final class DispatcherFactory implements d_2<CoroutineDispatcher> {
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
    // The module's result goes through f_2.e before it is returned.
    return f_2.e(module.provideDispatcher());
  }
}
