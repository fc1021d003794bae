/*
 * Builds ContentTask objects from a HomeServerConnectionConfig and a HomeServerConnection. Each
 * comes from its own Provider at get() time and is handed to provideInstance in that order.
 */
package org.gallarel.android.sdk.internal.session.content;

import connection.HomeServerConnection;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;

public final class ContentTaskFactory implements dagger.internal.Factory<ContentTask> {
  private final Provider<HomeServerConnectionConfig> homeServerConfigProvider;

  private final Provider<HomeServerConnection> connectionProvider;

  public ContentTaskFactory(Provider<HomeServerConnectionConfig> homeServerConfigProvider,
      Provider<HomeServerConnection> connectionProvider) {
    this.homeServerConfigProvider = homeServerConfigProvider;
    this.connectionProvider = connectionProvider;
  }

  public static ContentTaskFactory create(Provider<HomeServerConnectionConfig> homeServerConfigProvider,
      Provider<HomeServerConnection> connectionProvider) {
    return new ContentTaskFactory(homeServerConfigProvider, connectionProvider);
  }

  /**
   * The parameter names end in Provider but hold already-resolved values, so a ContentTask can be
   * built here without any Provider.
   */
  public static ContentTask provideInstance(HomeServerConnectionConfig homeServerConfigProvider,
      HomeServerConnection connectionProvider) {
    return new ContentTask(homeServerConfigProvider, connectionProvider);
  }

  @Override
  public ContentTask get() {
    // Each call constructs a new ContentTask, resolving the config before the connection.
    return provideInstance(homeServerConfigProvider.get(), connectionProvider.get());
  }
}
