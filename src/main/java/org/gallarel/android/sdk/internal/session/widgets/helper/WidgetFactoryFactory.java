/*
 * Builds a WidgetFactory from a user data source, a database instance, an fj.a_2 value, a content
 * URL resolver and a session id. get resolves the five providers in that order and passes their
 * values to newInstance, which forwards them unchanged to the WidgetFactory constructor.
 */
package org.gallarel.android.sdk.internal.session.widgets.helper;

import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.internal.database.DatabaseInstance;
import org.gallarel.android.sdk.internal.session.user.UserDataSource;

public final class WidgetFactoryFactory implements dagger.internal.Factory<WidgetFactory> {
  private final javax.inject.Provider<UserDataSource> userDataSourceProvider;

  private final javax.inject.Provider<DatabaseInstance> roomDatabaseProvider;

  /**
   * get calls this provider's get, so the WidgetFactory receives the resolved fj.a_2 value, not
   * the provider. newInstance reuses the name tokenProvider for that resolved value.
   */
  private final javax.inject.Provider<fj.a_2> tokenProvider;

  private final javax.inject.Provider<ContentUrlResolver> contentUrlResolverProvider;

  private final javax.inject.Provider<String> sessionIdProvider;

  public WidgetFactoryFactory(javax.inject.Provider<UserDataSource> userDataSourceProvider,
      javax.inject.Provider<DatabaseInstance> roomDatabaseProvider, javax.inject.Provider<fj.a_2> tokenProvider,
      javax.inject.Provider<ContentUrlResolver> contentUrlResolverProvider, javax.inject.Provider<String> sessionIdProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.tokenProvider = tokenProvider;
    this.contentUrlResolverProvider = contentUrlResolverProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  public static WidgetFactoryFactory create(javax.inject.Provider<UserDataSource> userDataSourceProvider,
      javax.inject.Provider<DatabaseInstance> roomDatabaseProvider, javax.inject.Provider<fj.a_2> tokenProvider,
      javax.inject.Provider<ContentUrlResolver> contentUrlResolverProvider, javax.inject.Provider<String> sessionIdProvider) {
    return new WidgetFactoryFactory(userDataSourceProvider, roomDatabaseProvider, tokenProvider,
        contentUrlResolverProvider, sessionIdProvider);
  }

  public static WidgetFactory newInstance(UserDataSource userDataSource,
      DatabaseInstance roomDatabase, fj.a_2 tokenProvider, ContentUrlResolver contentUrlResolver,
      String sessionId) {
    return new WidgetFactory(userDataSource, roomDatabase, tokenProvider, contentUrlResolver, sessionId);
  }

  @Override
  public WidgetFactory get() {
    // Nothing is memoized: every call constructs a new WidgetFactory, and a provider that throws
    // stops the ones after it from being consulted.
    return newInstance(userDataSourceProvider.get(), roomDatabaseProvider.get(), tokenProvider.get(),
        contentUrlResolverProvider.get(), sessionIdProvider.get());
  }
}
