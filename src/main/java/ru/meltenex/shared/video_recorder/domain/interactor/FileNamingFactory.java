/*
 * Supplies ClipUriResolver objects to the Dagger graph from a single UserFileStorage dependency.
 * The provider passed to the constructor is kept unresolved. Each get() call asks it for a storage
 * instance and hands that to newInstance, which builds a new resolver.
 */
package ru.meltenex.shared.video_recorder.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.storage.UserFileStorage;

public final class FileNamingFactory implements Factory<ClipUriResolver> {
  private final Provider<UserFileStorage> dataStore;

  public FileNamingFactory(Provider<UserFileStorage> dataStore) {
    this.dataStore = dataStore;
  }

  @Override
  public ClipUriResolver get() {
    return newInstance(dataStore.get());
  }

  public static FileNamingFactory create(Provider<UserFileStorage> dataStore) {
    return new FileNamingFactory(dataStore);
  }

  public static ClipUriResolver newInstance(UserFileStorage dataStore) {
    return new ClipUriResolver(dataStore);
  }
}
