package app.clip.storage;

import Ne.a_2;
import ne.d_2;
import app.storage.UserFileStorage;

/**
 * Builds a new ClipFileResolver on every get call, with no caching here.
 */
public final class DataStoreProvider implements d_2<ClipFileResolver> {
   private final a_2<UserFileStorage> dataStoreProvider;
   
   public DataStoreProvider(a_2<UserFileStorage> dataStoreProvider) {
      this.dataStoreProvider = dataStoreProvider;
   }
   
   public static DataStoreProvider create(a_2<UserFileStorage> dataStoreProvider) {
      return new DataStoreProvider(dataStoreProvider);
   }
   
   /**
    * Static entry point for building a resolver from storage that is already at hand.
    */
   public static ClipFileResolver newInstance(UserFileStorage storage) {
      return new ClipFileResolver(storage);
   }
   
   @Override
   public ClipFileResolver get() {
      return newInstance(this.dataStoreProvider.get());
   }
}
