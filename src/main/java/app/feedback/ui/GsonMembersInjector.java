package app.feedback.ui;

import com.google.gson.Gson;

import me.a_2;

import xyz.ixrenia.screenshot.FieldResultDeserializer;

/**
 * Injects a lazy Gson into FieldResultDeserializer.
 */
public final class GsonMembersInjector {

  public static void setGson(FieldResultDeserializer instance, a_2<Gson> gson) {
    instance.gsonLazy = gson;
  }
}
