/*
 * Builds UploadingResultProvider objects backed by Android SharedPreferences for injection. get()
 * resolves the preferences from the stored provider when it is called and delegates to
 * newInstance.
 */
package ru.meltenex.shared.video_recorder.domain.interactor;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesStoreFactory implements Factory<UploadingResultProvider> {
  private final Provider<SharedPreferences> sharedPreferences;

  public PreferencesStoreFactory(Provider<SharedPreferences> sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  @Override
  public UploadingResultProvider get() {
    return newInstance(sharedPreferences.get());
  }

  public static PreferencesStoreFactory create(Provider<SharedPreferences> sharedPreferences) {
    return new PreferencesStoreFactory(sharedPreferences);
  }

  /**
   * This is the direct path for callers that already hold a SharedPreferences instance. Each call
   * constructs a new result provider and does not consult any Provider.
   */
  public static UploadingResultProvider newInstance(SharedPreferences sharedPreferences) {
    return new UploadingResultProvider(sharedPreferences);
  }
}
