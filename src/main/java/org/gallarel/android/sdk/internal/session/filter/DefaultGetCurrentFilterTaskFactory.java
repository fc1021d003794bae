/*
 * Creates DefaultGetCurrentFilterTask objects from four dependencies: VideoUtils,
 * HomeServerConnectionConfig2, PushersWorker and SettingsRepository. The constructor and create()
 * only store the four Providers. get() resolves them in that order and passes the values through
 * provideInstance to the task constructor, so each get() returns a new task.
 */
package org.gallarel.android.sdk.internal.session.filter;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.homeserver.HomeServerConnectionConfig2;

import settings.SettingsRepository;

public final class DefaultGetCurrentFilterTaskFactory implements dagger.internal.Factory<DefaultGetCurrentFilterTask> {
  private final Provider<VideoUtils> videoUtils;

  private final Provider<HomeServerConnectionConfig2> homeServerConnectionConfig2;

  private final Provider<PushersWorker> pushersWorker;

  private final Provider<SettingsRepository> settingsRepository;

  public DefaultGetCurrentFilterTaskFactory(Provider<VideoUtils> videoUtils,
      Provider<HomeServerConnectionConfig2> homeServerConnectionConfig2,
      Provider<PushersWorker> pushersWorker, Provider<SettingsRepository> settingsRepository) {
    this.videoUtils = videoUtils;
    this.homeServerConnectionConfig2 = homeServerConnectionConfig2;
    this.pushersWorker = pushersWorker;
    this.settingsRepository = settingsRepository;
  }

  /**
   * This is the static equivalent of the constructor, with the same parameter order. It keeps no
   * instance, so each call returns a separate factory.
   */
  public static DefaultGetCurrentFilterTaskFactory create(Provider<VideoUtils> videoUtils,
      Provider<HomeServerConnectionConfig2> homeServerConnectionConfig2,
      Provider<PushersWorker> pushersWorker, Provider<SettingsRepository> settingsRepository) {
    return new DefaultGetCurrentFilterTaskFactory(videoUtils, homeServerConnectionConfig2, pushersWorker, settingsRepository);
  }

  public static DefaultGetCurrentFilterTask provideInstance(VideoUtils videoUtils,
      HomeServerConnectionConfig2 homeServerConnectionConfig2, PushersWorker pushersWorker,
      SettingsRepository settingsRepository) {
    return new DefaultGetCurrentFilterTask(videoUtils, homeServerConnectionConfig2, pushersWorker, settingsRepository);
  }

  @Override
  public DefaultGetCurrentFilterTask get() {
    // A Provider that throws here aborts the call before the remaining ones are resolved, and no
    // task is returned.
    return provideInstance(videoUtils.get(), homeServerConnectionConfig2.get(), pushersWorker.get(), settingsRepository.get());
  }
}
