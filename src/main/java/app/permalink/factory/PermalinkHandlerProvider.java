/*
 * Dagger factory that assembles a PermalinkHandler from three injected providers and builds a new
 * handler on every get call.
 */
package app.permalink.factory;

import javax.inject.Provider;
import app.permalink.PermalinkFactory;
import dagger.internal.Factory;
import org.gallarel.android.sdk.api.session.permalinks.PermalinkService;

public final class PermalinkHandlerProvider implements Factory<PermalinkHandler> {
  /**
   * Supplies the PermalinkData passed as the handler's first argument; sessionProvider supplies
   * the PermalinkFactory.
   */
  private final Provider<PermalinkData> permalinkFactoryProvider;

  private final Provider<PermalinkFactory> sessionProvider;

  private final Provider<PermalinkService> permalinkServiceProvider;

  public PermalinkHandlerProvider(Provider<PermalinkData> permalinkFactoryProvider,
      Provider<PermalinkFactory> sessionProvider,
      Provider<PermalinkService> permalinkServiceProvider) {
    this.permalinkFactoryProvider = permalinkFactoryProvider;
    this.sessionProvider = sessionProvider;
    this.permalinkServiceProvider = permalinkServiceProvider;
  }

  @Override
  public PermalinkHandler get() {
    // The providers are queried in order: PermalinkData, then PermalinkFactory, then
    // PermalinkService. Whether those values are shared depends on the providers supplied.
    return providePermalinkHandler(permalinkFactoryProvider.get(),
        sessionProvider.get(),
        permalinkServiceProvider.get());
  }

  public static PermalinkHandlerProvider create(
      Provider<PermalinkData> permalinkFactoryProvider,
      Provider<PermalinkFactory> sessionProvider,
      Provider<PermalinkService> permalinkServiceProvider) {
    return new PermalinkHandlerProvider(permalinkFactoryProvider, sessionProvider, permalinkServiceProvider);
  }

  /**
   * Lets generated code build the handler directly from values that are already resolved, without
   * going through the providers.
   */
  public static PermalinkHandler providePermalinkHandler(PermalinkData permalinkFactory,
      PermalinkFactory session, PermalinkService permalinkService) {
    return new PermalinkHandler(permalinkFactory, session, permalinkService);
  }
}
