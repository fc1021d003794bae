/*
 * Supplies ClipFileResolver through Dagger's Factory contract: get pulls a UserFileStorage from
 * the held provider and passes it to newInstance, which builds a new resolver each time, since
 * nothing is cached here.
 */
package app.clip.storage;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.storage.UserFileStorage;

public final class DataStoreProvider implements Factory<ClipFileResolver> {
   private final Provider<UserFileStorage> dataStoreProvider;
   
   public DataStoreProvider(Provider<UserFileStorage> dataStoreProvider) {
      this.dataStoreProvider = dataStoreProvider;
   }
   
   public static DataStoreProvider create(Provider<UserFileStorage> dataStoreProvider) {
      return new DataStoreProvider(dataStoreProvider);
   }
   
   /**
    * Builds a resolver directly from storage obtained outside any provider.
    */
   public static ClipFileResolver newInstance(UserFileStorage storage) {
      return new ClipFileResolver(storage);
   }
   
   @Override
   public ClipFileResolver get() {
      return newInstance(this.dataStoreProvider.get());
   }
}
