/*
 * Supplies a Gson instance to Dagger through the static SdkFactory.createGson.
 */
package app.feedback.ui;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider implements Factory<Gson> {
  public final SdkFactory module;

  public GsonProvider(SdkFactory module) {
    this.module = module;
  }

  public static GsonProvider create(SdkFactory module) {
    return new GsonProvider(module);
  }

  @Override
  public Gson get() {
    // A null from createGson makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(SdkFactory.createGson());
  }
}
