/*
 * Dagger factory for RenreRelUserStatusInteractorImpl, built from the user status repository, the
 * session info provider and RenreRelUserStatusPrefs. get reads the three Providers and passes the
 * values through newInstance to the constructor, producing a new interactor on each call.
 */
package ru.meltenex.sunlight.play_share_status_impl.domain;

import dagger.internal.Factory;

import app.share.prefs.RenreRelUserStatusPrefs;

import ru.meltenex.sunlight.session.SessionInfoProvider;

public final class RenreRelUserStatusInteractorFactory implements Factory<RenreRelUserStatusInteractorImpl> {
  private final javax.inject.Provider<RenreRelUserStatusRepository> repositoryProvider;

  private final javax.inject.Provider<SessionInfoProvider> sessionProvider;

  /**
   * Yields the RenreRelUserStatusPrefs passed as the interactor's third argument.
   */
  private final javax.inject.Provider<RenreRelUserStatusPrefs> timerProvider;

  public RenreRelUserStatusInteractorFactory(
      javax.inject.Provider<RenreRelUserStatusRepository> repositoryProvider,
      javax.inject.Provider<SessionInfoProvider> sessionProvider,
      javax.inject.Provider<RenreRelUserStatusPrefs> timerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.timerProvider = timerProvider;
  }

  public static RenreRelUserStatusInteractorFactory create(
      javax.inject.Provider<RenreRelUserStatusRepository> repositoryProvider,
      javax.inject.Provider<SessionInfoProvider> sessionProvider,
      javax.inject.Provider<RenreRelUserStatusPrefs> timerProvider) {
    return new RenreRelUserStatusInteractorFactory(repositoryProvider, sessionProvider, timerProvider);
  }

  /**
   * The positional order matches the interactor constructor: repository, session info, prefs.
   */
  public static RenreRelUserStatusInteractorImpl newInstance(
      RenreRelUserStatusRepository repository, SessionInfoProvider sessionInfoProvider,
      RenreRelUserStatusPrefs prefs) {
    return new RenreRelUserStatusInteractorImpl(repository, sessionInfoProvider, prefs);
  }

  @Override
  public RenreRelUserStatusInteractorImpl get() {
    // Each call builds a new interactor; whether its dependencies are shared depends on how the
    // three Providers are scoped.
    return newInstance(repositoryProvider.get(), sessionProvider.get(), timerProvider.get());
  }
}
