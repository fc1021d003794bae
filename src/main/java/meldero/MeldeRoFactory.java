package meldero;

import dagger.internal.Factory;
import dispatchers.CoroutineDispatchers;

import javax.inject.Provider;
import accountdata.AccountDataService;

import kotlinx.coroutines.H_2;

import org.gallarel.android.sdk.internal.crypto.MeldeRoManager;

/**
 * Builds a new MeldeRoTask from five providers; the providers are held, not their values, so
 * each task gets whatever the providers return at the time get() runs.
 */
public final class MeldeRoFactory implements Factory<MeldeRoTask> {
  private final Provider<String> idProvider;

  private final Provider<AccountDataService> paramsProvider;

  private final Provider<MeldeRoManager> managerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<H_2> scopeProvider;

  public MeldeRoFactory(Provider<String> idProvider,
      Provider<AccountDataService> paramsProvider, Provider<MeldeRoManager> managerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<H_2> scopeProvider) {
    this.idProvider = idProvider;
    this.paramsProvider = paramsProvider;
    this.managerProvider = managerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public MeldeRoTask get() {
    // Every call asks all five providers again, so two tasks share an id, manager or scope only if
    // a provider hands back the same object.
    return newInstance(idProvider.get(), paramsProvider.get(), managerProvider.get(), dispatchersProvider.get(), scopeProvider.get());
  }

  public static MeldeRoFactory create(Provider<String> idProvider,
      Provider<AccountDataService> paramsProvider, Provider<MeldeRoManager> managerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<H_2> scopeProvider) {
    return new MeldeRoFactory(idProvider, paramsProvider, managerProvider, dispatchersProvider, scopeProvider);
  }

  /**
   * Builds a task directly from given values, with no providers involved; the order of arguments
   * matches the MeldeRoTask constructor.
   */
  public static MeldeRoTask newInstance(String id, AccountDataService params,
      MeldeRoManager manager, CoroutineDispatchers dispatchers, H_2 scope) {
    return new MeldeRoTask(id, params, manager, dispatchers, scope);
  }
}
