package app.videochat.di;

import androidx.lifecycle.E_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import video.recording.RecorderState;

/**
 * Supplies the recorder phase live data from VideoChatLiveDataProvider.provideState(). The
 * component caches it so that producers and observers share one object.
 */
public final class ChatStateFactory implements Factory<E_2<RecorderState.RecorderPhase>> {
  private final VideoChatLiveDataProvider factory;

  public ChatStateFactory(VideoChatLiveDataProvider factory) {
    this.factory = factory;
  }

  @Override
  public E_2<RecorderState.RecorderPhase> get() {
    return provideChatState(factory);
  }

  public static ChatStateFactory create(VideoChatLiveDataProvider factory) {
    return new ChatStateFactory(factory);
  }

  public static E_2<RecorderState.RecorderPhase> provideChatState(
      VideoChatLiveDataProvider instance) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideState());
  }
}
