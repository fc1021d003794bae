/*
 * Supplies IxreNiaDelegateImpl instances for dependency injection from four providers:
 * CampaignController, SessionInfoProvider, Preferences and ProfilePreferences. The public
 * constructor or create() stores them. get() resolves all four left to right and forwards them to
 * newInstance(), which calls the constructor. Nothing is cached, so every get() returns a separate
 * object.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate;

import javax.inject.Provider;
import campaign.CampaignController;
import preferences.Preferences;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.session.SessionInfoProvider;

/**
 * Despite its name this factory builds IxreNiaDelegateImpl.
 */
public final class VideoReviewUserDelegateFactory implements dagger.internal.Factory<IxreNiaDelegateImpl> {
  private final Provider<CampaignController> campaignController;

  private final Provider<SessionInfoProvider> sessionInfoProvider;

  /**
   * Preferences and ProfilePreferences are separate types held by separate providers. Both are
   * passed on, general preferences third and profile preferences fourth.
   */
  private final Provider<Preferences> preferences;

  private final Provider<ProfilePreferences> profilePreferences;

  public VideoReviewUserDelegateFactory(Provider<CampaignController> campaignController,
      Provider<SessionInfoProvider> sessionInfoProvider, Provider<Preferences> preferences,
      Provider<ProfilePreferences> profilePreferences) {
    this.campaignController = campaignController;
    this.sessionInfoProvider = sessionInfoProvider;
    this.preferences = preferences;
    this.profilePreferences = profilePreferences;
  }

  public static VideoReviewUserDelegateFactory create(
      Provider<CampaignController> campaignController,
      Provider<SessionInfoProvider> sessionInfoProvider, Provider<Preferences> preferences,
      Provider<ProfilePreferences> profilePreferences) {
    return new VideoReviewUserDelegateFactory(campaignController, sessionInfoProvider, preferences, profilePreferences);
  }

  public static IxreNiaDelegateImpl newInstance(CampaignController campaignController,
      SessionInfoProvider sessionInfoProvider, Preferences preferences,
      ProfilePreferences profilePreferences) {
    // Arguments are positional; keep them in step with the IxreNiaDelegateImpl constructor.
    return new IxreNiaDelegateImpl(campaignController, sessionInfoProvider, preferences, profilePreferences);
  }

  @Override
  public IxreNiaDelegateImpl get() {
    // Providers are asked in field order on every call. If one throws, no delegate is built and
    // the exception reaches the caller.
    return newInstance(campaignController.get(), sessionInfoProvider.get(), preferences.get(), profilePreferences.get());
  }
}
