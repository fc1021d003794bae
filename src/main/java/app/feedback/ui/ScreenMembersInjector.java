/*
 * Assigns the injected fields of a CampaignPresenter one at a time: the result listener, the page
 * flow controller, the dialog wrapper, the page list, the current campaign and the pages result.
 * Each setter writes exactly one field and does no other work, so the presenter must not rely on
 * these values until injection has run.
 */
package app.feedback.ui;

import ru.ixrenia.sdk.api.network.entities.Campaign;
import ru.ixrenia.sdk.api.network.entities.CampaignPagesResult;

public final class ScreenMembersInjector {

  public static void setStorage(CampaignPresenter instance,
      CampaignListener storage) {
    instance.campaignResultListener = storage;
  }

  /**
   * The PageFlowController is stored in the field named transformManager.
   */
  public static void setSession(CampaignPresenter instance,
      PageFlowController session) {
    instance.transformManager = session;
  }

  public static void setRepository(CampaignPresenter instance,
      BaseFormDialog repository) {
    instance.campaignDialogWrapper = repository;
  }

  public static void setConfig(CampaignPresenter instance, CampaignPageList config) {
    instance.campaignPages = config;
  }

  public static void setCampaign(CampaignPresenter instance, Campaign campaign) {
    instance.currentCampaign = campaign;
  }

  public static void setPagesResult(CampaignPresenter instance,
      CampaignPagesResult pagesResult) {
    instance.campaignPagesResult = pagesResult;
  }
}
