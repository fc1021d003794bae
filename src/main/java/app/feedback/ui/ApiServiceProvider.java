package app.feedback.ui;

import ne.d_2;
import ne.f_2;

/**
 * Provider of ListenerHelper built by the static SdkFactory.createApiService.
 */
public final class ApiServiceProvider implements d_2<ListenerHelper> {
  public final SdkFactory module;

  public ApiServiceProvider(SdkFactory module) {
    this.module = module;
  }

  public static ApiServiceProvider create(SdkFactory module) {
    return new ApiServiceProvider(module);
  }

  @Override
  public ListenerHelper get() {
    // The stored module is never used; each get delegates to the static factory, wrapped by f_2.e.
    return f_2.e(SdkFactory.createExternalListenerHelper());
  }
}
