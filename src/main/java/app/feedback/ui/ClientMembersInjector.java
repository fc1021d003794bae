/*
 * Assigns an SdkPreferences to the sharedPrefApi field of a SharedPrefDateTimeDelegate.
 */
package app.feedback.ui;

import xyz.ixrenia.screenshot.SdkPreferences;

public final class ClientMembersInjector {

  public static void setClient(SharedPrefDateTimeDelegate instance, SdkPreferences client) {
    instance.sharedPrefApi = client;
  }
}
