package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Class to create ConnectionPoolProvider.
 */
public final class NetworkProviderFactory implements Factory<ConnectionPoolProvider> {
  public static NetworkProviderFactory create() {
    return NetworkProviderFactoryHolder.getInstance();
  }

  /**
   * The pool provider comes from ControlItemBinding.instance.create() and is checked by Preconditions.checkNotNullFromProvides
   * before it is handed out.
   */
  public static ConnectionPoolProvider provideConnectionPool() {
    return Preconditions.checkNotNullFromProvides(ControlItemBinding.instance.create());
  }

  @Override
  public ConnectionPoolProvider get() {
    // Each call goes through the module again; any reuse depends on what create() returns.
    return provideConnectionPool();
  }

  /**
   * Holder for the single stateless factory, created on first use.
   */
  private static final class NetworkProviderFactoryHolder {
    private static final NetworkProviderFactory INSTANCE = new NetworkProviderFactory();

    static NetworkProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
