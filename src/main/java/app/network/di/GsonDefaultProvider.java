/*
 * Abstract holder whose only member builds Gson through the module's provideNullSerializableGson
 * and throws NullPointerException when that returns null.
 */
package app.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network.json.GsonFactory;

public abstract class GsonDefaultProvider implements Factory<Gson> {
  public static Gson provideGsonDefault(NetworkModule moduleProvider, GsonFactory json) {
    return Preconditions.checkNotNullFromProvides(moduleProvider.provideNullSerializableGson(json));
  }
}
