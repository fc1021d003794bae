/*
 * Adapts a LoadUserSelectedVideoDelegateFactory to the UserSelectedVideoDelegateFactory interface
 * by forwarding create to the wrapped factory's createDelegate.
 */
package app.videorecorder.player;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import ru.meltenex.shared.video_recorder.ui.player.delegate.VideoRecorderPlayerLoadUserSelectedVideoDelegateImpl;

public final class UserSelectedVideoDelegateFactoryImpl implements UserSelectedVideoDelegateFactory {
  private final ru.meltenex.shared.video_recorder.ui.player.delegate.LoadUserSelectedVideoDelegateFactory
      delegate;

  UserSelectedVideoDelegateFactoryImpl(
      ru.meltenex.shared.video_recorder.ui.player.delegate.LoadUserSelectedVideoDelegateFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public VideoRecorderPlayerLoadUserSelectedVideoDelegateImpl create() {
    // Nothing is cached, so every call yields whatever createDelegate produces.
    return delegate.createDelegate();
  }

  /**
   * The adapter is built once here and wrapped in InstanceFactory, which returns that one adapter
   * from every get.
   */
  public static Provider<UserSelectedVideoDelegateFactory> create(ru.meltenex.shared.video_recorder.ui.player.delegate.LoadUserSelectedVideoDelegateFactory delegate) {
    return InstanceFactory.create(new UserSelectedVideoDelegateFactoryImpl(delegate));
  }
}
