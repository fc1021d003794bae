/*
 * Exposes the recorder outcome event LiveData created by the given live-data module and rejects a
 * null result with NullPointerException; nothing is cached here, so each get() calls
 * provideEvents() again.
 */
package app.videochat.di;

import app.mvvm.livedata.SingleEventLiveData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import video.recording.RecorderState;

public final class ChatConfigFactory implements Factory<SingleEventLiveData<RecorderState.RecorderOutcome>> {
  private final VideoChatLiveDataProvider factory;

  public ChatConfigFactory(VideoChatLiveDataProvider factory) {
    this.factory = factory;
  }

  @Override
  public SingleEventLiveData<RecorderState.RecorderOutcome> get() {
    // Sharing one instance needs an outer cache such as DoubleCheck.
    return provideChatConfig(factory);
  }

  public static ChatConfigFactory create(VideoChatLiveDataProvider factory) {
    return new ChatConfigFactory(factory);
  }

  public static SingleEventLiveData<RecorderState.RecorderOutcome> provideChatConfig(
      VideoChatLiveDataProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEvents());
  }
}
