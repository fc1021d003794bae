/*
 * Supplies UserProfileVideosEffectDelegateImpl with defaults, a colour resolver, session info, a
 * launcher, a clip store, its UserProfileVideosFlowHolder, a ProfileStateStore and dispatchers.
 * The constructor and create only keep the eight providers. get() resolves them in that order, and
 * newInstance forwards the values positionally to the delegate constructor. The flow holder comes
 * from its own provider, which UserProfileVideosStateFactory is able to fill, so the channels the
 * delegate sends on and the profile it reads are fixed by that binding.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl;

import app.router.DefaultsHolder;

import app.resources16.ColorResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

import ru.meltenex.sunlight.session.SessionInfoProvider;

import app.navigation12.PrivoFenLauncher;

import clips.ClipStore;

import dispatchers.DispatchersProvider;

public final class UserProfileVideosEffectDelegateFactory implements Factory<UserProfileVideosEffectDelegateImpl> {
  private final Provider<DefaultsHolder> defaultsHolder;

  private final Provider<ColorResolver> colorResolver;

  private final Provider<SessionInfoProvider> sessionInfoProvider;

  private final Provider<PrivoFenLauncher> privoFenLauncher;

  private final Provider<ClipStore> clipStore;

  private final Provider<UserProfileVideosEffectDelegateImpl.UserProfileVideosFlowHolder> flowHolder;

  /**
   * Named scrollStateHolder but typed ProfileStateStore; no import brings that type in, so it is
   * declared in this same package.
   */
  private final Provider<ProfileStateStore> scrollStateHolder;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Only stores the providers, so nothing is resolved until get().
   */
  public UserProfileVideosEffectDelegateFactory(Provider<DefaultsHolder> defaultsHolder,
      Provider<ColorResolver> colorResolver, Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<PrivoFenLauncher> privoFenLauncher, Provider<ClipStore> clipStore,
      Provider<UserProfileVideosEffectDelegateImpl.UserProfileVideosFlowHolder> flowHolder,
      Provider<ProfileStateStore> scrollStateHolder,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.defaultsHolder = defaultsHolder;
    this.colorResolver = colorResolver;
    this.sessionInfoProvider = sessionInfoProvider;
    this.privoFenLauncher = privoFenLauncher;
    this.clipStore = clipStore;
    this.flowHolder = flowHolder;
    this.scrollStateHolder = scrollStateHolder;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static UserProfileVideosEffectDelegateFactory create(
      Provider<DefaultsHolder> defaultsHolder, Provider<ColorResolver> colorResolver,
      Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<PrivoFenLauncher> privoFenLauncher, Provider<ClipStore> clipStore,
      Provider<UserProfileVideosEffectDelegateImpl.UserProfileVideosFlowHolder> flowHolder,
      Provider<ProfileStateStore> scrollStateHolder,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UserProfileVideosEffectDelegateFactory(defaultsHolder, colorResolver, sessionInfoProvider, privoFenLauncher, clipStore, flowHolder, scrollStateHolder, dispatchersProvider);
  }

  public static UserProfileVideosEffectDelegateImpl newInstance(DefaultsHolder defaultsHolder,
      ColorResolver colorResolver, SessionInfoProvider sessionInfoProvider,
      PrivoFenLauncher privoFenLauncher, ClipStore clipStore,
      UserProfileVideosEffectDelegateImpl.UserProfileVideosFlowHolder flowHolder,
      ProfileStateStore scrollStateHolder, DispatchersProvider dispatchersProvider) {
    return new UserProfileVideosEffectDelegateImpl(defaultsHolder, colorResolver, sessionInfoProvider, privoFenLauncher, clipStore, flowHolder, scrollStateHolder, dispatchersProvider);
  }

  @Override
  public UserProfileVideosEffectDelegateImpl get() {
    // Resolves all eight providers once per call, left to right, and returns a new delegate; if
    // any provider throws, the later ones are not reached.
    return newInstance(defaultsHolder.get(), colorResolver.get(), sessionInfoProvider.get(), privoFenLauncher.get(), clipStore.get(), flowHolder.get(), scrollStateHolder.get(), dispatchersProvider.get());
  }
}
