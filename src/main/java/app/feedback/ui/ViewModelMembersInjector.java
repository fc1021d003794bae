/*
 * Sets a Lazy CampaignApiClient on a LoadImageAdapter, so the client is obtained on the first get
 * and then reused.
 */
package app.feedback.ui;

import dagger.Lazy;

import xyz.ixrenia.screenshot.CampaignApiClient;
import xyz.ixrenia.screenshot.LoadImageAdapter;

public final class ViewModelMembersInjector {

  public static void setCallback(LoadImageAdapter instance,
      Lazy<CampaignApiClient> lazyCallback) {
    instance.networkApi = lazyCallback;
  }
}
