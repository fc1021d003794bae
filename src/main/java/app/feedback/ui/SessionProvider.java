/*
 * Builds a new PageFlowController on each get by calling its constructor directly with five
 * provided values: the campaign, the page list, a form event listener, a CompositeDisposable and
 * the activity holder. No null check wraps the result.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import ru.ixrenia.sdk.api.network.entities.Campaign;

public final class SessionProvider implements Factory<PageFlowController> {
  public final javax.inject.Provider<Campaign> campaignProvider;

  public final javax.inject.Provider<CampaignPageList> storageProvider;

  public final javax.inject.Provider<FormEventListener> networkProvider;

  /**
   * If this binding is unscoped, as with DisposablesProvider, every controller gets its own
   * CompositeDisposable, so disposing one does not affect another.
   */
  public final javax.inject.Provider<io.reactivex.rxjava3.disposables.CompositeDisposable> disposablesProvider;

  public final javax.inject.Provider<ActivityHolder> eventsProvider;

  /**
   * The campaign parameter is typed Factory but assigned to an javax.inject.Provider field, so Factory must be assignable to
   * javax.inject.Provider for this to compile.
   */
  public SessionProvider(Factory<Campaign> campaignProvider,
      javax.inject.Provider<CampaignPageList> storageProvider,
      javax.inject.Provider<FormEventListener> networkProvider,
      javax.inject.Provider<io.reactivex.rxjava3.disposables.CompositeDisposable> disposablesProvider,
      javax.inject.Provider<ActivityHolder> eventsProvider) {
    this.campaignProvider = campaignProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.disposablesProvider = disposablesProvider;
    this.eventsProvider = eventsProvider;
  }

  public static SessionProvider create(Factory<Campaign> campaignProvider,
      javax.inject.Provider<CampaignPageList> storageProvider,
      javax.inject.Provider<FormEventListener> networkProvider,
      javax.inject.Provider<io.reactivex.rxjava3.disposables.CompositeDisposable> disposablesProvider,
      javax.inject.Provider<ActivityHolder> eventsProvider) {
    return new SessionProvider(campaignProvider, storageProvider, networkProvider, disposablesProvider, eventsProvider);
  }

  @Override
  public PageFlowController get() {
    // The providers are read in the constructor's parameter order: campaign, page list, listener,
    // disposables, holder. The field names storageProvider and networkProvider refer to the
    // CampaignPageList and the FormEventListener.
    return new PageFlowController(campaignProvider.get(), storageProvider.get(), networkProvider.get(), disposablesProvider.get(), eventsProvider.get());
  }
}
