/*
 * Makes PermalinkParser instances for Dagger around a PermalinkService2. get() asks the stored
 * provider for a service on every call, and newInstance() passes it to a new parser, so each
 * parser gets whatever service the provider returns at that time.
 */
package org.gallarel.android.sdk.internal.session.permalinks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermalinkParserFactory implements Factory<PermalinkParser> {
  private final Provider<PermalinkService2> permalinkServiceProvider;

  public PermalinkParserFactory(Provider<PermalinkService2> permalinkServiceProvider) {
    this.permalinkServiceProvider = permalinkServiceProvider;
  }

  @Override
  public PermalinkParser get() {
    return newInstance(permalinkServiceProvider.get());
  }

  public static PermalinkParserFactory create(Provider<PermalinkService2> permalinkServiceProvider) {
    return new PermalinkParserFactory(permalinkServiceProvider);
  }

  public static PermalinkParser newInstance(PermalinkService2 permalinkService) {
    return new PermalinkParser(permalinkService);
  }
}
