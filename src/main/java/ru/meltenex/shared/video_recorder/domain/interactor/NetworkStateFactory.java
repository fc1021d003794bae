/*
 * Supplies VideoUrlUploader objects to the Dagger graph from a single UrlOpener dependency. The
 * UrlOpener provider is queried only inside get(), so each request resolves it at that moment.
 * newInstance then wraps the opener in a new uploader.
 */
package ru.meltenex.shared.video_recorder.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.links.UrlOpener;

public final class NetworkStateFactory implements Factory<VideoUrlUploader> {
  private final Provider<UrlOpener> networkClient;

  public NetworkStateFactory(Provider<UrlOpener> networkClient) {
    this.networkClient = networkClient;
  }

  @Override
  public VideoUrlUploader get() {
    return newInstance(networkClient.get());
  }

  public static NetworkStateFactory create(Provider<UrlOpener> networkClient) {
    return new NetworkStateFactory(networkClient);
  }

  public static VideoUrlUploader newInstance(UrlOpener networkClient) {
    return new VideoUrlUploader(networkClient);
  }
}
