/*
 * Builds a LogoutControllerImpl from two providers, one for the logout action and one for the
 * splash launcher. newInstance wraps the providers in a factory, and get() resolves both providers
 * and hands the results to a new controller.
 */
package formflow;

import actions.ActionListener;
import app.talteren.LogoutControllerImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation2.NavigationBlockListener;

/**
 * Factory of the dating form's logout controller, as Dagger generates it: the logout action and the
 * splash launcher it opens afterwards.
 */
public final class LogoutControllerImpl_Factory implements Factory<LogoutControllerImpl> {
  private final Provider<ActionListener> logoutInteractorProvider;
  private final Provider<NavigationBlockListener> splashLauncherProvider;

  /**
   * The constructor is private, so newInstance is the only way code outside this class can build
   * the factory.
   */
  private LogoutControllerImpl_Factory(Provider<ActionListener> logoutInteractorProvider, Provider<NavigationBlockListener> splashLauncherProvider) {
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.splashLauncherProvider = splashLauncherProvider;
  }

  @Override
  public LogoutControllerImpl get() {
    // Each call resolves both providers again and builds a new controller; any reuse comes only
    // from how the providers themselves are scoped.
    return new LogoutControllerImpl(logoutInteractorProvider.get(), splashLauncherProvider.get());
  }

  public static LogoutControllerImpl_Factory newInstance(Provider<ActionListener> logoutInteractorProvider, Provider<NavigationBlockListener> splashLauncherProvider) {
    return new LogoutControllerImpl_Factory(logoutInteractorProvider, splashLauncherProvider);
  }
}
