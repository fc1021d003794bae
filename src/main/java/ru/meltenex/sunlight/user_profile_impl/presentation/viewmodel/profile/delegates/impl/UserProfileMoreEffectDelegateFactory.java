/*
 * Supplies UserProfileMoreEffectDelegateImpl with session info, a colour resolver, its FlowHolder
 * of channels and flows, block and unblock interactors, and dispatchers. Providers are held until
 * get(), which resolves all six in field order and builds a new delegate through newInstance;
 * create is the static counterpart of the constructor. The FlowHolder arrives through its own
 * provider, which UserProfileMoreStateFactory is able to satisfy, so this delegate's channels and
 * profile state come from that holder and not from this class.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl;

import app.resources16.ColorResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

import ru.meltenex.sunlight.session.SessionInfoProvider;

import ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile.BlockUserInteractor;
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile.UnblockUserInteractor;

import dispatchers.DispatchersProvider;

public final class UserProfileMoreEffectDelegateFactory implements Factory<UserProfileMoreEffectDelegateImpl> {
  private final Provider<SessionInfoProvider> sessionInfoProvider;

  /**
   * Named resourceProvider but typed ColorResolver; the constructor, create and newInstance keep
   * that name, so a ColorResolver is what goes in this slot.
   */
  private final Provider<ColorResolver> resourceProvider;

  private final Provider<UserProfileMoreEffectDelegateImpl.FlowHolder> flowHolder;

  private final Provider<BlockUserInteractor> blockUserInteractor;

  private final Provider<UnblockUserInteractor> unblockUserInteractor;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Assignment only; none of the six providers is invoked here.
   */
  public UserProfileMoreEffectDelegateFactory(Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<ColorResolver> resourceProvider,
      Provider<UserProfileMoreEffectDelegateImpl.FlowHolder> flowHolder,
      Provider<BlockUserInteractor> blockUserInteractor,
      Provider<UnblockUserInteractor> unblockUserInteractor,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.resourceProvider = resourceProvider;
    this.flowHolder = flowHolder;
    this.blockUserInteractor = blockUserInteractor;
    this.unblockUserInteractor = unblockUserInteractor;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static UserProfileMoreEffectDelegateFactory create(
      Provider<SessionInfoProvider> sessionInfoProvider, Provider<ColorResolver> resourceProvider,
      Provider<UserProfileMoreEffectDelegateImpl.FlowHolder> flowHolder,
      Provider<BlockUserInteractor> blockUserInteractor,
      Provider<UnblockUserInteractor> unblockUserInteractor,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UserProfileMoreEffectDelegateFactory(sessionInfoProvider, resourceProvider, flowHolder, blockUserInteractor, unblockUserInteractor, dispatchersProvider);
  }

  public static UserProfileMoreEffectDelegateImpl newInstance(
      SessionInfoProvider sessionInfoProvider, ColorResolver resourceProvider,
      UserProfileMoreEffectDelegateImpl.FlowHolder flowHolder,
      BlockUserInteractor blockUserInteractor, UnblockUserInteractor unblockUserInteractor,
      DispatchersProvider dispatchersProvider) {
    return new UserProfileMoreEffectDelegateImpl(sessionInfoProvider, resourceProvider, flowHolder, blockUserInteractor, unblockUserInteractor, dispatchersProvider);
  }

  @Override
  public UserProfileMoreEffectDelegateImpl get() {
    // Each call resolves every provider once and constructs a separate delegate; any sharing
    // between delegates, such as a common FlowHolder, comes only from what the providers return.
    return newInstance(sessionInfoProvider.get(), resourceProvider.get(), flowHolder.get(), blockUserInteractor.get(), unblockUserInteractor.get(), dispatchersProvider.get());
  }
}
