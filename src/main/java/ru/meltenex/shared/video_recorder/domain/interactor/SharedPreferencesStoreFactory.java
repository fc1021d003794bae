/*
 * Provides DeleteVideoUploadingResultByClipIdInteractor, whose only dependency is
 * SharedPreferences. get() reads the preferences provider at call time, and newInstance constructs
 * the interactor. This interactor type is also a dependency of DeleteClipInteractor, which
 * UploadSchedulerFactory in this package builds.
 */
package ru.meltenex.shared.video_recorder.domain.interactor;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPreferencesStoreFactory implements Factory<DeleteVideoUploadingResultByClipIdInteractor> {
  private final Provider<SharedPreferences> sharedPreferences;

  public SharedPreferencesStoreFactory(Provider<SharedPreferences> sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  @Override
  public DeleteVideoUploadingResultByClipIdInteractor get() {
    return newInstance(sharedPreferences.get());
  }

  public static SharedPreferencesStoreFactory create(Provider<SharedPreferences> sharedPreferences) {
    return new SharedPreferencesStoreFactory(sharedPreferences);
  }

  public static DeleteVideoUploadingResultByClipIdInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new DeleteVideoUploadingResultByClipIdInteractor(sharedPreferences);
  }
}
