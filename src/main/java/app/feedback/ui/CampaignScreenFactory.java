/*
 * Supplies a BaseFormDialog chosen by the selector's selectDialog from the current campaign and
 * two lazily wrapped dialog providers. Each get resolves the campaign at once but hands over the
 * other two providers unresolved.
 */
package app.feedback.ui;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.ixrenia.sdk.api.network.entities.Campaign;

public final class CampaignScreenFactory implements Factory<BaseFormDialog> {
    public final DialogSelectorKt presenterFactory;
    public final Provider<Campaign> campaignProvider;
    public final Provider<? extends BaseFormDialog> repositoryProvider;
    public final Provider<? extends BaseFormDialog> viewModelProvider;

    public CampaignScreenFactory(DialogSelectorKt presenterFactory, Factory<Campaign> campaignProvider, Provider<? extends BaseFormDialog> repositoryProvider, Provider<? extends BaseFormDialog> viewModelProvider) {
        this.presenterFactory = presenterFactory;
        this.campaignProvider = campaignProvider;
        this.repositoryProvider = repositoryProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public BaseFormDialog get() {
        // DoubleCheck.lazy defers each provider until selectDialog calls get on it and then caches
        // that result, so an unused dialog is never built. New Lazy wrappers are made on every
        // call, so nothing is shared between calls. A null result from selectDialog throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(
        presenterFactory.selectDialog(
                campaignProvider.get(),
                DoubleCheck.lazy(repositoryProvider),
                DoubleCheck.lazy(viewModelProvider)
        ));
    }

    public static CampaignScreenFactory create(DialogSelectorKt presenterFactory, Factory<Campaign> campaignProvider, Provider<? extends BaseFormDialog> repositoryProvider, Provider<? extends BaseFormDialog> viewModelProvider) {
        return new CampaignScreenFactory(presenterFactory, campaignProvider, repositoryProvider, viewModelProvider);
    }
}
