/*
 * Assembles the ProfileFlows bundle used by UserProfileDataDelegateImpl from five separately
 * injected flows, resolving them in get() and passing them on through newInstance. The flows are
 * not created here, so any other holder whose provider returns the same flow object shares its
 * state with this one.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl;

import app.model.screen.ProfileUiState;
import app.model.screen.ProfileAction;
import app.model.screen.ViewItem;

import app.model.selection.Profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Supplies ProfileFlows, grouping five MutableStateFlow flows: blocked flag, profile, UI state, sympathy button
 * action and user videos.
 */
public final class UserProfileDataFlowsFactory implements Factory<UserProfileDataDelegateImpl.ProfileFlows> {
  private final Provider<MutableStateFlow<Boolean>> blockedFlow;

  /**
   * The same MutableStateFlow<Profile> type is also injected into the FlowHolder, ProfileHolder
   * and UserProfileVideosFlowHolder, so the delegates observe one profile only if this provider
   * yields a single instance.
   */
  private final Provider<MutableStateFlow<Profile>> profileFlow;

  private final Provider<MutableStateFlow<ProfileUiState>> profileStateFlow;

  /**
   * Named for a sympathy button but typed MutableStateFlow<ProfileAction>; the element type, not the name, is
   * what must match the binding.
   */
  private final Provider<MutableStateFlow<ProfileAction>> sympathyButtonStateFlow;

  private final Provider<MutableStateFlow<ViewItem>> userVideosFlow;

  /**
   * Stores the providers without calling them, so no flow is obtained until get() runs.
   */
  public UserProfileDataFlowsFactory(Provider<MutableStateFlow<Boolean>> blockedFlow,
      Provider<MutableStateFlow<Profile>> profileFlow,
      Provider<MutableStateFlow<ProfileUiState>> profileStateFlow,
      Provider<MutableStateFlow<ProfileAction>> sympathyButtonStateFlow,
      Provider<MutableStateFlow<ViewItem>> userVideosFlow) {
    this.blockedFlow = blockedFlow;
    this.profileFlow = profileFlow;
    this.profileStateFlow = profileStateFlow;
    this.sympathyButtonStateFlow = sympathyButtonStateFlow;
    this.userVideosFlow = userVideosFlow;
  }

  public static UserProfileDataFlowsFactory create(Provider<MutableStateFlow<Boolean>> blockedFlow,
      Provider<MutableStateFlow<Profile>> profileFlow,
      Provider<MutableStateFlow<ProfileUiState>> profileStateFlow,
      Provider<MutableStateFlow<ProfileAction>> sympathyButtonStateFlow,
      Provider<MutableStateFlow<ViewItem>> userVideosFlow) {
    return new UserProfileDataFlowsFactory(blockedFlow, profileFlow, profileStateFlow, sympathyButtonStateFlow, userVideosFlow);
  }

  public static UserProfileDataDelegateImpl.ProfileFlows newInstance(MutableStateFlow<Boolean> blockedFlow,
      MutableStateFlow<Profile> profileFlow, MutableStateFlow<ProfileUiState> profileStateFlow,
      MutableStateFlow<ProfileAction> sympathyButtonStateFlow, MutableStateFlow<ViewItem> userVideosFlow) {
    return new UserProfileDataDelegateImpl.ProfileFlows(blockedFlow, profileFlow, profileStateFlow, sympathyButtonStateFlow, userVideosFlow);
  }

  @Override
  public UserProfileDataDelegateImpl.ProfileFlows get() {
    // Resolves the five providers once per call in field order; a new ProfileFlows is created on
    // every call even when the providers hand back the same flow objects.
    return newInstance(blockedFlow.get(), profileFlow.get(), profileStateFlow.get(), sympathyButtonStateFlow.get(), userVideosFlow.get());
  }
}
