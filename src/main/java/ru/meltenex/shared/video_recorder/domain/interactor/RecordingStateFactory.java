/*
 * Produces FilterInconsistentClipsInteractor instances, each built around a VideoFileInspector
 * taken from the injected provider when get() runs. newInstance is the direct path for callers
 * that already have an inspector, and it constructs a new interactor on each call.
 */
package ru.meltenex.shared.video_recorder.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.shared.video_recorder.util.VideoFileInspector;

public final class RecordingStateFactory implements Factory<FilterInconsistentClipsInteractor> {
  private final Provider<VideoFileInspector> helper;

  public RecordingStateFactory(Provider<VideoFileInspector> helper) {
    this.helper = helper;
  }

  @Override
  public FilterInconsistentClipsInteractor get() {
    return newInstance(helper.get());
  }

  public static RecordingStateFactory create(Provider<VideoFileInspector> helper) {
    return new RecordingStateFactory(helper);
  }

  public static FilterInconsistentClipsInteractor newInstance(VideoFileInspector helper) {
    return new FilterInconsistentClipsInteractor(helper);
  }
}
