/*
 * Static setters that assign a FieldComponent's view, design, preferences and change listener from
 * outside the class, each overwriting the field with no checks.
 */
package app.feedback.ui;

import android.view.View;

import ru.ixrenia.sdk.api.network.entities.Design;

import xyz.ixrenia.screenshot.SdkPreferences;

/** A class holding static methods to set components' internal state. */
public final class FormStateSetters {
  public static void setView(FieldComponent instance, View view) {
    instance.view = view;
  }

  public static void setDesign(FieldComponent instance, Design design) {
    instance.design = design;
  }

  public static void setSharedPrefApi(FieldComponent instance, SdkPreferences sharedPrefApi) {
    instance.sharedPrefApi = sharedPrefApi;
  }

  /**
   * The value lands in onFieldsButtonsChangeListener, not in a field named after the parameter.
   */
  public static void setViewModel(FieldComponent instance, ScreenListener viewModel) {
    instance.onFieldsButtonsChangeListener = viewModel;
  }
}
