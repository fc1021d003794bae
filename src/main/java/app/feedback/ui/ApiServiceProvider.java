package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of ListenerHelper built by the static SdkFactory.createApiService.
 */
public final class ApiServiceProvider implements Factory<ListenerHelper> {
  public final SdkFactory module;

  public ApiServiceProvider(SdkFactory module) {
    this.module = module;
  }

  public static ApiServiceProvider create(SdkFactory module) {
    return new ApiServiceProvider(module);
  }

  @Override
  public ListenerHelper get() {
    // The stored module is never used; each get delegates to the static factory, wrapped by Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(SdkFactory.createExternalListenerHelper());
  }
}
