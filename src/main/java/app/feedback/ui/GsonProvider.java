package app.feedback.ui;

import com.google.gson.Gson;

import ne.d_2;
import ne.f_2;

/**
 * Provider of Gson created by SdkFactory.createGson.
 */
public final class GsonProvider implements d_2<Gson> {
  public final SdkFactory module;

  public GsonProvider(SdkFactory module) {
    this.module = module;
  }

  public static GsonProvider create(SdkFactory module) {
    return new GsonProvider(module);
  }

  @Override
  public Gson get() {
    // Each get calls the static factory; the module goes unused.
    return f_2.e(SdkFactory.createGson());
  }
}
