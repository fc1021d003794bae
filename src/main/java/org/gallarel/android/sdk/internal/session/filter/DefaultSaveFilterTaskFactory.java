/*
 * Creates DefaultSaveFilterTask objects from a user id String, a FilterRepository, VideoUtils and
 * a NetworkClient. Each is held as a Provider and resolved only when get() runs.
 */
package org.gallarel.android.sdk.internal.session.filter;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class DefaultSaveFilterTaskFactory implements dagger.internal.Factory<DefaultSaveFilterTask> {
  /**
   * This is the only String dependency, and it goes first in every argument list.
   */
  private final Provider<String> userId;

  private final Provider<FilterRepository> filterRepository;

  private final Provider<VideoUtils> videoUtils;

  private final Provider<NetworkClient> networkClient;

  public DefaultSaveFilterTaskFactory(Provider<String> userId,
      Provider<FilterRepository> filterRepository, Provider<VideoUtils> videoUtils,
      Provider<NetworkClient> networkClient) {
    this.userId = userId;
    this.filterRepository = filterRepository;
    this.videoUtils = videoUtils;
    this.networkClient = networkClient;
  }

  public static DefaultSaveFilterTaskFactory create(Provider<String> userId,
      Provider<FilterRepository> filterRepository, Provider<VideoUtils> videoUtils,
      Provider<NetworkClient> networkClient) {
    return new DefaultSaveFilterTaskFactory(userId, filterRepository, videoUtils, networkClient);
  }

  public static DefaultSaveFilterTask provideInstance(String userId,
      FilterRepository filterRepository, VideoUtils videoUtils, NetworkClient networkClient) {
    return new DefaultSaveFilterTask(userId, filterRepository, videoUtils, networkClient);
  }

  @Override
  public DefaultSaveFilterTask get() {
    // The user id is resolved on each call, so a new task carries the value the Provider returns
    // at that moment rather than at factory creation.
    return provideInstance(userId.get(), filterRepository.get(), videoUtils.get(), networkClient.get());
  }
}
