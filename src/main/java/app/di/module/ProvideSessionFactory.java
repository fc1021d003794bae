/*
 * Produces a ChatItemMapper by passing an IconResourceMapper from sessionProvider into
 * module.provideIconMapper. The static provideSession lets callers that already hold an
 * IconResourceMapper skip the provider. get() pulls a new one from the provider on each call.
 */
package app.di.module;

import app.icons.IconResourceMapper;
import app.entity.mapper.ChatItemMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSessionFactory implements Factory<ChatItemMapper> {
  private final AppModule module;

  private final Provider<IconResourceMapper> sessionProvider;

  public ProvideSessionFactory(AppModule module,
      Provider<IconResourceMapper> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  public static ProvideSessionFactory create(AppModule module,
      Provider<IconResourceMapper> sessionProvider) {
    return new ProvideSessionFactory(module, sessionProvider);
  }

  public static ChatItemMapper provideSession(AppModule module, IconResourceMapper session) {
    return Preconditions.checkNotNull(module.provideIconMapper(session));
  }

  @Override
  public ChatItemMapper get() {
    // The provider is read here rather than in the constructor, so the IconResourceMapper is
    // obtained lazily on each get().
    return provideSession(module, sessionProvider.get());
  }
}
