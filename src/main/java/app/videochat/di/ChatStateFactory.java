/*
 * Hands out the recorder phase MutableLiveData made by the live-data module's provideState();
 * every get() calls that method again, and a null return is rejected with NullPointerException.
 */
package app.videochat.di;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import video.recording.RecorderState;

public final class ChatStateFactory implements Factory<MutableLiveData<RecorderState.RecorderPhase>> {
  private final VideoChatLiveDataProvider factory;

  public ChatStateFactory(VideoChatLiveDataProvider factory) {
    this.factory = factory;
  }

  @Override
  public MutableLiveData<RecorderState.RecorderPhase> get() {
    // Sharing one LiveData between consumers relies on an outer cache around this factory.
    return provideChatState(factory);
  }

  public static ChatStateFactory create(VideoChatLiveDataProvider factory) {
    return new ChatStateFactory(factory);
  }

  public static MutableLiveData<RecorderState.RecorderPhase> provideChatState(
      VideoChatLiveDataProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideState());
  }
}
