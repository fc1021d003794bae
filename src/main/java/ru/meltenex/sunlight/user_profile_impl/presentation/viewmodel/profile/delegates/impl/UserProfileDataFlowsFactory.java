package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl;

import app.model.screen.ProfileUiState;
import app.model.screen.ProfileAction;
import app.model.screen.ViewItem;

import app.model.selection.Profile;

import factory.Factory;

import inject.Provider;

import kotlinx.coroutines.flow.j_2;

/**
 * Supplies ProfileFlows, grouping five j_2 flows: blocked flag, profile, UI state, sympathy button
 * action and user videos.
 */
public final class UserProfileDataFlowsFactory implements Factory<UserProfileDataDelegateImpl.ProfileFlows> {
  private final Provider<j_2<Boolean>> blockedFlow;

  private final Provider<j_2<Profile>> profileFlow;

  private final Provider<j_2<ProfileUiState>> profileStateFlow;

  /**
   * Named for a sympathy button but typed j_2<ProfileAction>; the element type, not the name, is
   * what must match the binding.
   */
  private final Provider<j_2<ProfileAction>> sympathyButtonStateFlow;

  private final Provider<j_2<ViewItem>> userVideosFlow;

  public UserProfileDataFlowsFactory(Provider<j_2<Boolean>> blockedFlow,
      Provider<j_2<Profile>> profileFlow,
      Provider<j_2<ProfileUiState>> profileStateFlow,
      Provider<j_2<ProfileAction>> sympathyButtonStateFlow,
      Provider<j_2<ViewItem>> userVideosFlow) {
    this.blockedFlow = blockedFlow;
    this.profileFlow = profileFlow;
    this.profileStateFlow = profileStateFlow;
    this.sympathyButtonStateFlow = sympathyButtonStateFlow;
    this.userVideosFlow = userVideosFlow;
  }

  public static UserProfileDataFlowsFactory create(Provider<j_2<Boolean>> blockedFlow,
      Provider<j_2<Profile>> profileFlow,
      Provider<j_2<ProfileUiState>> profileStateFlow,
      Provider<j_2<ProfileAction>> sympathyButtonStateFlow,
      Provider<j_2<ViewItem>> userVideosFlow) {
    return new UserProfileDataFlowsFactory(blockedFlow, profileFlow, profileStateFlow, sympathyButtonStateFlow, userVideosFlow);
  }

  public static UserProfileDataDelegateImpl.ProfileFlows newInstance(j_2<Boolean> blockedFlow,
      j_2<Profile> profileFlow, j_2<ProfileUiState> profileStateFlow,
      j_2<ProfileAction> sympathyButtonStateFlow, j_2<ViewItem> userVideosFlow) {
    // Order blockedFlow, profileFlow, profileStateFlow, sympathyButtonStateFlow, userVideosFlow
    // must match the ProfileFlows constructor.
    return new UserProfileDataDelegateImpl.ProfileFlows(blockedFlow, profileFlow, profileStateFlow, sympathyButtonStateFlow, userVideosFlow);
  }

  @Override
  public UserProfileDataDelegateImpl.ProfileFlows get() {
    // A new ProfileFlows wrapper is made per call; sharing of the underlying flows depends on
    // their providers.
    return newInstance(blockedFlow.get(), profileFlow.get(), profileStateFlow.get(), sympathyButtonStateFlow.get(), userVideosFlow.get());
  }
}
