/*
 * Dagger factory for DorsaToStepDeserializer with two entry points: create() wraps a Gson provider
 * for the graph, while newInstance() builds a deserializer directly from a Gson already in hand.
 */
package app.di.gson;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.meltenex.sunlight.dating_form_impl.data.model.DorsaToStepDeserializer;

/**
 * Factory for DorsaToStepDeserializer. Each get() builds a new deserializer around the current
 * Gson from the provider.
 */
public final class DorsaToStepDeserializerFactory implements Factory<DorsaToStepDeserializer> {
  private final Provider<Gson> gsonProvider;

  public DorsaToStepDeserializerFactory(Provider<Gson> provider) {
    this.gsonProvider = provider;
  }

  public static DorsaToStepDeserializerFactory create(Provider<Gson> provider) {
    return new DorsaToStepDeserializerFactory(provider);
  }

  /**
   * No null check is made here; whatever Gson is passed goes straight to the constructor.
   */
  public static DorsaToStepDeserializer newInstance(Gson gson) {
    return new DorsaToStepDeserializer(gson);
  }

  @Override
  public DorsaToStepDeserializer get() {
    return newInstance(this.gsonProvider.get());
  }
}
