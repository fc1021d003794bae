package org.gallarel.android.sdk.internal.session.widgets.helper;

import ne.d_2;

import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.internal.database.DatabaseInstance;
import org.gallarel.android.sdk.internal.session.user.UserDataSource;

/**
 * Factory for WidgetFactory, built from user data, the room database, a token source, a content
 * URL resolver and the session id; a new one is created on each get().
 */
public final class WidgetFactoryFactory implements d_2<WidgetFactory> {
  private final Ne.a_2<UserDataSource> userDataSourceProvider;

  private final Ne.a_2<DatabaseInstance> roomDatabaseProvider;

  /**
   * This holds a provider of the token source, not a token, and is resolved only when get() runs.
   */
  private final Ne.a_2<fj.a_2> tokenProvider;

  private final Ne.a_2<ContentUrlResolver> contentUrlResolverProvider;

  private final Ne.a_2<String> sessionIdProvider;

  public WidgetFactoryFactory(Ne.a_2<UserDataSource> userDataSourceProvider,
      Ne.a_2<DatabaseInstance> roomDatabaseProvider, Ne.a_2<fj.a_2> tokenProvider,
      Ne.a_2<ContentUrlResolver> contentUrlResolverProvider, Ne.a_2<String> sessionIdProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.tokenProvider = tokenProvider;
    this.contentUrlResolverProvider = contentUrlResolverProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  public static WidgetFactoryFactory create(Ne.a_2<UserDataSource> userDataSourceProvider,
      Ne.a_2<DatabaseInstance> roomDatabaseProvider, Ne.a_2<fj.a_2> tokenProvider,
      Ne.a_2<ContentUrlResolver> contentUrlResolverProvider, Ne.a_2<String> sessionIdProvider) {
    return new WidgetFactoryFactory(userDataSourceProvider, roomDatabaseProvider, tokenProvider,
        contentUrlResolverProvider, sessionIdProvider);
  }

  /**
   * Argument order matches the WidgetFactory constructor; the session id is the only String, and
   * it is kept last to line up with that constructor.
   */
  public static WidgetFactory newInstance(UserDataSource userDataSource,
      DatabaseInstance roomDatabase, fj.a_2 tokenProvider, ContentUrlResolver contentUrlResolver,
      String sessionId) {
    return new WidgetFactory(userDataSource, roomDatabase, tokenProvider, contentUrlResolver, sessionId);
  }

  @Override
  public WidgetFactory get() {
    // Every dependency is resolved at the moment get() is called, so the database instance and
    // session id reflect the current bindings rather than those at factory creation.
    return newInstance(userDataSourceProvider.get(), roomDatabaseProvider.get(), tokenProvider.get(),
        contentUrlResolverProvider.get(), sessionIdProvider.get());
  }
}
