/*
 * Adapts a module method into a Dagger Factory for a DeeplinkFacade. It stores one module and six
 * Providers. On each get() it pulls one value from every provider and hands them all to the
 * module's createDeeplinkFacade. Nothing is cached here, so any sharing of the resulting facade
 * depends on whoever wraps this factory.
 */
package app.deeplinks.di;

import android.content.Context;

import com.google.gson.Gson;

import ru.meltenex.deeplinks.branch.DeeplinkFacade;
import ru.meltenex.sunlight.network.ViewTypeInteractor;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.session.SessionInfoProvider;

import appinfo.Settings2;

public final class BranchHandlerFactory
    implements dagger.internal.Factory<DeeplinkFacade> {
  /**
   * Module whose createDeeplinkFacade does the real construction; it is held directly rather than
   * behind a provider, so every get() uses this same module object.
   */
  private final DeeplinkBranchFactory module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<ProfilePreferences> prefsProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<SessionInfoProvider> sessionProvider;

  private final javax.inject.Provider<ViewTypeInteractor> viewTypeInteractorProvider;

  private final javax.inject.Provider<Settings2> featureFlagsProvider;

  public BranchHandlerFactory(
      DeeplinkBranchFactory module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ProfilePreferences> prefsProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<SessionInfoProvider> sessionProvider,
      javax.inject.Provider<ViewTypeInteractor> viewTypeInteractorProvider,
      javax.inject.Provider<Settings2> featureFlagsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
    this.sessionProvider = sessionProvider;
    this.viewTypeInteractorProvider = viewTypeInteractorProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Each call asks every provider for a fresh value, in argument order, before the module is
   * reached, so an exception from any provider stops the build before createDeeplinkFacade runs.
   */
  @Override
  public DeeplinkFacade get() {
    return provideBranchHandler(module, contextProvider.get(), prefsProvider.get(), gsonProvider.get(), sessionProvider.get(), viewTypeInteractorProvider.get(), featureFlagsProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static BranchHandlerFactory create(DeeplinkBranchFactory module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ProfilePreferences> prefsProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<SessionInfoProvider> sessionProvider,
      javax.inject.Provider<ViewTypeInteractor> viewTypeInteractorProvider,
      javax.inject.Provider<Settings2> featureFlagsProvider) {
    return new BranchHandlerFactory(module, contextProvider, prefsProvider, gsonProvider, sessionProvider, viewTypeInteractorProvider, featureFlagsProvider);
  }

  /**
   * Static, so code that already holds resolved values can build a facade without a factory
   * instance; the arguments reach createDeeplinkFacade unchanged and in the same order.
   */
  public static DeeplinkFacade provideBranchHandler(DeeplinkBranchFactory instance,
      Context context, ProfilePreferences prefs, Gson gson, SessionInfoProvider sessionInfo,
      ViewTypeInteractor viewTypeInteractor, Settings2 featureFlags) {
    return instance.createDeeplinkFacade(context, prefs, gson, sessionInfo, viewTypeInteractor, featureFlags);
  }
}
