/*
 * Dagger factory for DatingConfigInteractorImpl. It holds five providers (DispatchersProvider,
 * DatingConfigRepository, ConfigSetter, DelayConfigListener and Context), and get() resolves each
 * in that order before newInstance calls the implementation's constructor. Only the
 * DatingConfigRepository interface is requested, so the interactor receives whatever
 * implementation the graph binds to it.
 */
package ru.galrenix.appdating.config.domain;

import android.content.Context;

import activities.service.DelayConfigListener;
import dagger.internal.Factory;

import dispatchers.DispatchersProvider;
import javax.inject.Provider;

import ru.galrenix.appdating.config.data.repository.DatingConfigRepository;
import ru.galrenix.appdating.config.utils.ConfigSetter;

public final class DatingConfigInteractorFactory implements Factory<DatingConfigInteractorImpl> {
  private final Provider<DispatchersProvider> coreProvider;

  private final Provider<DatingConfigRepository> repositoryProvider;

  private final Provider<ConfigSetter> utilsProvider;

  private final Provider<DelayConfigListener> prefsProvider;

  private final Provider<Context> contextProvider;

  public DatingConfigInteractorFactory(Provider<DispatchersProvider> coreProvider,
      Provider<DatingConfigRepository> repositoryProvider, Provider<ConfigSetter> utilsProvider,
      Provider<DelayConfigListener> prefsProvider, Provider<Context> contextProvider) {
    this.coreProvider = coreProvider;
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatingConfigInteractorImpl get() {
    // A new DatingConfigInteractorImpl is built on each call; whether dependencies are shared
    // across calls depends on how the providers themselves are scoped, not on this factory.
    return newInstance(coreProvider.get(), repositoryProvider.get(), utilsProvider.get(), prefsProvider.get(), contextProvider.get());
  }

  public static DatingConfigInteractorFactory create(Provider<DispatchersProvider> coreProvider,
      Provider<DatingConfigRepository> repositoryProvider, Provider<ConfigSetter> utilsProvider,
      Provider<DelayConfigListener> prefsProvider, Provider<Context> contextProvider) {
    return new DatingConfigInteractorFactory(coreProvider, repositoryProvider, utilsProvider, prefsProvider, contextProvider);
  }

  /**
   * Parameter order mirrors the fields and the implementation's constructor, with the Context
   * passed last.
   */
  public static DatingConfigInteractorImpl newInstance(DispatchersProvider core,
      DatingConfigRepository repository, ConfigSetter utils, DelayConfigListener prefs,
      Context context) {
    return new DatingConfigInteractorImpl(core, repository, utils, prefs, context);
  }
}
