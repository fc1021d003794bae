/*
 * Adapts a LoadRecordedClipsDelegateFactory to the RecordedClipsDelegateFactory interface by
 * forwarding create to createDelegate.
 */
package app.videorecorder.player;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import ru.meltenex.shared.video_recorder.ui.player.delegate.VideoRecorderPlayerLoadRecordedClipsDelegateImpl;

public final class RecordedClipsDelegateFactoryImpl implements RecordedClipsDelegateFactory {
  private final ru.meltenex.shared.video_recorder.ui.player.delegate.LoadRecordedClipsDelegateFactory
      delegate;

  RecordedClipsDelegateFactoryImpl(
      ru.meltenex.shared.video_recorder.ui.player.delegate.LoadRecordedClipsDelegateFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public VideoRecorderPlayerLoadRecordedClipsDelegateImpl create() {
    // Each call returns whatever the wrapped factory's createDelegate produces; nothing is cached
    // here.
    return delegate.createDelegate();
  }

  /**
   * Wraps a new adapter in an InstanceFactory, so the returned provider hands out that same
   * adapter on every get.
   */
  public static Provider<RecordedClipsDelegateFactory> create(ru.meltenex.shared.video_recorder.ui.player.delegate.LoadRecordedClipsDelegateFactory delegate) {
    return InstanceFactory.create(new RecordedClipsDelegateFactoryImpl(delegate));
  }
}
