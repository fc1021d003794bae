/*
 * Dagger factory that creates player-state LiveData through PlayerStateLiveDataProvider on each
 * get call and rejects a null result. instance returns one shared factory kept in a lazily
 * initialized holder class.
 */
package app.videorecorder.player;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.meltenex.shared.video_recorder.ui.player.VideoRecorderPlayerDataState;

public final class PlayerLiveDataProvider implements Factory<MutableLiveData<VideoRecorderPlayerDataState>> {
  /**
   * Nothing is cached here; callers that need one shared LiveData must wrap this factory.
   */
  @Override public MutableLiveData<VideoRecorderPlayerDataState> get() {
    return provideLiveData();
  }

  public static PlayerLiveDataProvider instance() {
    return PlayerLiveDataHolder.instance;
  }

  public static MutableLiveData<VideoRecorderPlayerDataState> provideLiveData() {
    return Preconditions.checkNotNullFromProvides(PlayerStateLiveDataProvider.INSTANCE.createLiveData());
  }

  private static final class PlayerLiveDataHolder {
    private static final PlayerLiveDataProvider instance = new PlayerLiveDataProvider();
  }
}
