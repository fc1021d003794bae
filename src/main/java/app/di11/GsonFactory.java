package app.di11;

import com.google.gson.Gson;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final PushModule module;

  public GsonFactory(PushModule module) {
    this.module = module;
  }

  public static GsonFactory create(PushModule module) {
    return new GsonFactory(module);
  }

  public static Gson provideGson(PushModule module) {
    // Preconditions.checkNotNullFromProvides is applied to the module's Gson. Caching happens only in the caller's
    // wrapper.
    return Preconditions.checkNotNull(module.gson());
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }
}
