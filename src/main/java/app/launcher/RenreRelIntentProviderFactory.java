/*
 * Dagger factory for RenreRelIntentProvider. It holds providers of the Context and of the session
 * info, and on each get() it takes one of each and builds a new intent provider from them.
 */
package app.launcher;

import android.content.Context;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.meltenex.sunlight.session.SessionInfoProvider;

public final class RenreRelIntentProviderFactory implements Factory<RenreRelIntentProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionInfoProvider> sessionInfoProvider;

  /**
   * Only the providers are stored, so making the factory fetches neither the Context nor the
   * session info.
   */
  public RenreRelIntentProviderFactory(Provider<Context> contextProvider,
      Provider<SessionInfoProvider> sessionInfoProvider) {
    this.contextProvider = contextProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  public static RenreRelIntentProviderFactory create(Provider<Context> contextProvider,
      Provider<SessionInfoProvider> sessionInfoProvider) {
    return new RenreRelIntentProviderFactory(contextProvider, sessionInfoProvider);
  }

  @Override
  public RenreRelIntentProvider get() {
    // Both dependencies are resolved here, at call time. A new RenreRelIntentProvider is returned
    // on every call.
    return new RenreRelIntentProvider(contextProvider.get(), sessionInfoProvider.get());
  }
}
