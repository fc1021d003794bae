/*
 * Builds DatingPublishVideoViewModel instances that mix two runtime values with nine injected
 * services. The constructor stores one provider per service, and the static create does the same.
 * createViewModel takes the review data and recorder data from the caller. It then calls every
 * provider once and hands the lot to newInstance, so each view model gets the services as resolved
 * at that moment. DatingPublishVideoViewModelFactoryImpl is the shown caller of createViewModel.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.viewmodels;

import app.analytics10.AnalyticsMapper;

import app.clip.events.ClipActions;

import app.review.model.ValidateVideoReviewData;

import app.router.DefaultsHolder;

import dispatchers.DispatchersProvider;
import javax.inject.Provider;

import recorder.RecorderData;

import ru.meltenex.analytic.Analytics;

import ru.meltenex.shared.video_recorder.worker.UploadWorkerScheduler;

import ru.meltenex.sunlight.dating_publish_video_impl.domain.interactors.CreateVideoReviewInteractor;

import ru.meltenex.sunlight.dating_publish_video_impl.domain.interactors.DatingPublishVideoInteractor;

import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class DatingPublishVideoViewModelProvider {
  /**
   * Despite the name dataSourceProvider, this provider supplies the CreateVideoReviewInteractor.
   */
  private final Provider<CreateVideoReviewInteractor> dataSourceProvider;

  private final Provider<DatingPublishVideoInteractor> interactorProvider;

  /**
   * The name recorderProvider stands for a provider of UploadWorkerScheduler, passed to the view
   * model as its recorder argument.
   */
  private final Provider<UploadWorkerScheduler> recorderProvider;

  private final Provider<ProfilePreferences> prefsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * reviewProvider supplies the DispatchersProvider, passed as the view model's review argument.
   */
  private final Provider<DispatchersProvider> reviewProvider;

  /**
   * userProvider supplies a DefaultsHolder, passed as the user argument.
   */
  private final Provider<DefaultsHolder> userProvider;

  /**
   * moderationProvider supplies an AnalyticsMapper, passed as the moderation argument.
   */
  private final Provider<AnalyticsMapper> moderationProvider;

  /**
   * configProvider supplies ClipActions, passed as the last constructor argument.
   */
  private final Provider<ClipActions> configProvider;

  public DatingPublishVideoViewModelProvider(Provider<CreateVideoReviewInteractor> dataSourceProvider,
      Provider<DatingPublishVideoInteractor> interactorProvider,
      Provider<UploadWorkerScheduler> recorderProvider, Provider<ProfilePreferences> prefsProvider,
      Provider<Analytics> analyticsProvider, Provider<DispatchersProvider> reviewProvider,
      Provider<DefaultsHolder> userProvider, Provider<AnalyticsMapper> moderationProvider,
      Provider<ClipActions> configProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.interactorProvider = interactorProvider;
    this.recorderProvider = recorderProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.reviewProvider = reviewProvider;
    this.userProvider = userProvider;
    this.moderationProvider = moderationProvider;
    this.configProvider = configProvider;
  }

  public static DatingPublishVideoViewModelProvider create(
      Provider<CreateVideoReviewInteractor> dataSourceProvider,
      Provider<DatingPublishVideoInteractor> interactorProvider,
      Provider<UploadWorkerScheduler> recorderProvider, Provider<ProfilePreferences> prefsProvider,
      Provider<Analytics> analyticsProvider, Provider<DispatchersProvider> reviewProvider,
      Provider<DefaultsHolder> userProvider, Provider<AnalyticsMapper> moderationProvider,
      Provider<ClipActions> configProvider) {
    // The argument order must match the constructor exactly. Several parameters share no type, but
    // any two Provider parameters of the same generic type would swap without a compile error.
    return new DatingPublishVideoViewModelProvider(dataSourceProvider, interactorProvider, recorderProvider, prefsProvider, analyticsProvider, reviewProvider, userProvider, moderationProvider, configProvider);
  }

  /**
   * The two runtime values come first, followed by the nine services in the same order as the
   * fields, matching the DatingPublishVideoViewModel constructor.
   */
  public static DatingPublishVideoViewModel newInstance(ValidateVideoReviewData data2,
      RecorderData recorderData, CreateVideoReviewInteractor dataSource,
      DatingPublishVideoInteractor interactor, UploadWorkerScheduler recorder,
      ProfilePreferences prefs, Analytics analytics, DispatchersProvider review,
      DefaultsHolder user, AnalyticsMapper moderation, ClipActions config) {
    return new DatingPublishVideoViewModel(data2, recorderData, dataSource, interactor, recorder, prefs, analytics, review, user, moderation, config);
  }

  public DatingPublishVideoViewModel createViewModel(ValidateVideoReviewData data2,
      RecorderData recorderData) {
    // Providers are called left to right, from dataSourceProvider to configProvider. Each call
    // yields a new view model, and none of the resolved services are kept here between calls.
    return newInstance(data2, recorderData, dataSourceProvider.get(), interactorProvider.get(), recorderProvider.get(), prefsProvider.get(), analyticsProvider.get(), reviewProvider.get(), userProvider.get(), moderationProvider.get(), configProvider.get());
  }
}
