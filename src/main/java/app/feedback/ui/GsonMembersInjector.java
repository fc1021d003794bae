/*
 * Sets a Lazy Gson on a FieldResultDeserializer, so the Gson is built on the first get and then
 * reused.
 */
package app.feedback.ui;

import com.google.gson.Gson;

import dagger.Lazy;

import xyz.ixrenia.screenshot.FieldResultDeserializer;

public final class GsonMembersInjector {

  public static void setGson(FieldResultDeserializer instance, Lazy<Gson> gson) {
    instance.gson = gson;
  }
}
