/*
 * Supplies VerificationSlideDeserializer as a Dagger Factory: get asks the Gson provider for an
 * instance and hands it to the static provide, which constructs a new deserializer around it on
 * every call, with no caching in this class.
 */
package app.data.entity;

import com.google.gson.Gson;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.meltenex.sunlight.verification_impl.data.model.VerificationSlideDeserializer;

public final class VerificationSlideDeserializerFactory implements Factory<VerificationSlideDeserializer> {
   private final Provider<Gson> gsonProvider;
   
   public VerificationSlideDeserializerFactory(Provider<Gson> gsonProvider) {
      this.gsonProvider = gsonProvider;
   }
   
   public static VerificationSlideDeserializerFactory create(Provider<Gson> gsonProvider) {
      return new VerificationSlideDeserializerFactory(gsonProvider);
   }
   
   /**
    * Usable directly when a Gson instance is already at hand.
    */
   public static VerificationSlideDeserializer provide(Gson gson) {
      return new VerificationSlideDeserializer(gson);
   }
   
   @Override
   public VerificationSlideDeserializer get() {
      return provide(this.gsonProvider.get());
   }
}
