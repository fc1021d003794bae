/*
 * Dagger factory for the player's LoadClipsDelegate. It fetches the recorder data and both
 * delegate factories from their providers, then lets VideoRecorderPlayerDelegateSelector choose
 * the delegate to return.
 */
package app.videorecorder.player;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import recorder.RecorderData;
import ru.meltenex.shared.video_recorder.ui.player.delegate.LoadClipsDelegate;

public final class PlayerDelegateProvider implements Factory<LoadClipsDelegate> {
  /**
   * Supplies the RecorderData that the selector receives as its first argument.
   */
  private final Provider<RecorderData> repositoryProvider;

  private final Provider<RecordedClipsDelegateFactory> loadProvider;

  private final Provider<UserSelectedVideoDelegateFactory> uploadProvider;

  public PlayerDelegateProvider(Provider<RecorderData> repositoryProvider,
      Provider<RecordedClipsDelegateFactory> loadProvider,
      Provider<UserSelectedVideoDelegateFactory> uploadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loadProvider = loadProvider;
    this.uploadProvider = uploadProvider;
  }

  @Override
  public LoadClipsDelegate get() {
    // All three providers are queried on every call before the selector runs, so each of them must
    // be able to supply a value.
    return provideDelegate(repositoryProvider.get(), loadProvider.get(), uploadProvider.get());
  }

  public static PlayerDelegateProvider create(Provider<RecorderData> repositoryProvider,
      Provider<RecordedClipsDelegateFactory> loadProvider,
      Provider<UserSelectedVideoDelegateFactory> uploadProvider) {
    return new PlayerDelegateProvider(repositoryProvider, loadProvider, uploadProvider);
  }

  public static LoadClipsDelegate provideDelegate(RecorderData repository,
      RecordedClipsDelegateFactory load, UserSelectedVideoDelegateFactory upload) {
    // A null result from the selector is rejected with NullPointerException, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(VideoRecorderPlayerDelegateSelector.INSTANCE.selectDelegate(repository, load, upload));
  }
}
