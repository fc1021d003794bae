package app.data.entity;

import com.google.gson.Gson;

import Ne.a_2;
import ne.d_2;

import ru.meltenex.sunlight.verification_impl.data.model.VerificationSlideDeserializer;

/**
 * Builds a new VerificationSlideDeserializer around the Gson instance that the provider returns on
 * each get.
 */
public final class VerificationSlideDeserializerFactory implements d_2<VerificationSlideDeserializer> {
   private final a_2<Gson> gsonProvider;
   
   public VerificationSlideDeserializerFactory(a_2<Gson> gsonProvider) {
      this.gsonProvider = gsonProvider;
   }
   
   public static VerificationSlideDeserializerFactory create(a_2<Gson> gsonProvider) {
      return new VerificationSlideDeserializerFactory(gsonProvider);
   }
   
   /**
    * Static form for callers that already hold a Gson instance.
    */
   public static VerificationSlideDeserializer provide(Gson gson) {
      return new VerificationSlideDeserializer(gson);
   }
   
   @Override
   public VerificationSlideDeserializer get() {
      return provide(this.gsonProvider.get());
   }
}
