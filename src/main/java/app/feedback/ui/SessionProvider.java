package app.feedback.ui;

import Ne.a_2;
import ne.d_2;
import ru.ixrenia.sdk.api.network.entities.Campaign;

/**
 * Provider that builds a new PageFlowController on every get from five provided dependencies.
 */
public final class SessionProvider implements d_2<PageFlowController> {
  public final a_2<Campaign> campaignProvider;

  public final a_2<CampaignPageList> storageProvider;

  public final a_2<FormEventListener> networkProvider;

  public final a_2<io.reactivex.rxjava3.disposables.CompositeDisposable> disposablesProvider;

  public final a_2<ActivityHolder> eventsProvider;

  /**
   * The campaign parameter is typed d_2 but assigned to an a_2 field, so d_2 must be assignable to
   * a_2 for this to compile.
   */
  public SessionProvider(d_2<Campaign> campaignProvider,
      a_2<CampaignPageList> storageProvider,
      a_2<FormEventListener> networkProvider,
      a_2<io.reactivex.rxjava3.disposables.CompositeDisposable> disposablesProvider,
      a_2<ActivityHolder> eventsProvider) {
    this.campaignProvider = campaignProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.disposablesProvider = disposablesProvider;
    this.eventsProvider = eventsProvider;
  }

  public static SessionProvider create(d_2<Campaign> campaignProvider,
      a_2<CampaignPageList> storageProvider,
      a_2<FormEventListener> networkProvider,
      a_2<io.reactivex.rxjava3.disposables.CompositeDisposable> disposablesProvider,
      a_2<ActivityHolder> eventsProvider) {
    return new SessionProvider(campaignProvider, storageProvider, networkProvider, disposablesProvider, eventsProvider);
  }

  @Override
  public PageFlowController get() {
    // Arguments are fetched in constructor order: campaign, pages, form listener, disposables,
    // activity holder.
    return new PageFlowController(campaignProvider.get(), storageProvider.get(), networkProvider.get(), disposablesProvider.get(), eventsProvider.get());
  }
}
