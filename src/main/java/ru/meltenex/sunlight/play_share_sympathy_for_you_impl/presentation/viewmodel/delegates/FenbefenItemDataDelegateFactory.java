/*
 * Assembles a FenbefenItemDataDelegateImpl from eleven providers: two mappers, an analytics
 * mapper, a review repository, LiveData and single-event channels, a rating popup flow,
 * dispatchers, a chat summary generator and a color resolver. The fields are declared in a
 * different order from the constructor, so the constructor parameter list is the order to follow.
 * get() resolves every provider once and passes the values through newInstance.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates;

import app.analytics10.AnalyticsMapper;

import app.chat.ChatSummaryGenerator;

import androidx.lifecycle.MutableLiveData;

import app.resources16.ColorResolver;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;

import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.mvvm.livedata.SingleEventLiveData;

import review.data.ReviewRepository;

import app.sympathy.mapper.PushNotificationMapper;
import app.sympathy.mapper.SympathyStatusMapper;

/**
 * Builds one new FenbefenItemDataDelegateImpl on each get() call from eleven providers. The
 * field names do not describe what each one holds, for example itemsProvider supplies the
 * SympathyStatusMapper, so the constructor argument order is what ties each provider to its place.
 */
public final class FenbefenItemDataDelegateFactory implements Factory<FenbefenItemDataDelegateImpl> {
    /**
     * Supplies the rating popup shared flow, passed eighth.
     */
    private final Provider<MutableSharedFlow<rating.AppRatingPopup>> itemFlowProvider;
    /**
     * Supplies the AnalyticsMapper, passed third.
     */
    private final Provider<AnalyticsMapper> itemActionProvider;
    /**
     * Supplies the ColorResolver, passed last as the eleventh argument.
     */
    private final Provider<ColorResolver> itemAnalyticsProvider;
    /**
     * Supplies the single-event LiveData of match notification data, passed sixth.
     */
    private final Provider<SingleEventLiveData<sympathy.match.SympathyMatchNotificationData>> itemErrorProvider;
    /**
     * Supplies the DispatchersProvider, passed ninth.
     */
    private final Provider<DispatchersProvider> itemDispatcherProvider;
    /**
     * Supplies the ReviewRepository, passed fourth.
     */
    private final Provider<ReviewRepository> itemMapperProvider;
    /**
     * Supplies the single-event LiveData of strings, passed seventh.
     */
    private final Provider<SingleEventLiveData<String>> itemMessageProvider;
    /**
     * Supplies the ChatSummaryGenerator, passed tenth.
     */
    private final Provider<ChatSummaryGenerator> itemRouterProvider;
    /**
     * Supplies the LiveData of SympathyUpdateUiState, passed fifth.
     */
    private final Provider<MutableLiveData<promo.code.SympathyUpdateUiState>> itemSavedStateProvider;
    /**
     * Supplies the PushNotificationMapper, passed second.
     */
    private final Provider<PushNotificationMapper> itemStatusProvider;
    /**
     * Supplies the SympathyStatusMapper, passed first.
     */
    private final Provider<SympathyStatusMapper> itemsProvider;

    /**
     * Parameter names match the fields, so each provider lands in the field of the same name
     * whatever the declaration order.
     */
    public FenbefenItemDataDelegateFactory(Provider<SympathyStatusMapper> itemsProvider, Provider<PushNotificationMapper> itemStatusProvider, Provider<AnalyticsMapper> itemActionProvider, Provider<ReviewRepository> itemMapperProvider, Provider<MutableLiveData<promo.code.SympathyUpdateUiState>> itemSavedStateProvider, Provider<SingleEventLiveData<sympathy.match.SympathyMatchNotificationData>> itemErrorProvider, Provider<SingleEventLiveData<String>> itemMessageProvider, Provider<MutableSharedFlow<rating.AppRatingPopup>> itemFlowProvider, Provider<DispatchersProvider> itemDispatcherProvider, Provider<ChatSummaryGenerator> itemRouterProvider, Provider<ColorResolver> itemAnalyticsProvider) {
        this.itemsProvider = itemsProvider;
        this.itemStatusProvider = itemStatusProvider;
        this.itemActionProvider = itemActionProvider;
        this.itemMapperProvider = itemMapperProvider;
        this.itemSavedStateProvider = itemSavedStateProvider;
        this.itemErrorProvider = itemErrorProvider;
        this.itemMessageProvider = itemMessageProvider;
        this.itemFlowProvider = itemFlowProvider;
        this.itemDispatcherProvider = itemDispatcherProvider;
        this.itemRouterProvider = itemRouterProvider;
        this.itemAnalyticsProvider = itemAnalyticsProvider;
    }

    /**
     * Stores the providers unresolved, the same as the constructor.
     */
    public static FenbefenItemDataDelegateFactory create(Provider<SympathyStatusMapper> itemsProvider, Provider<PushNotificationMapper> itemStatusProvider, Provider<AnalyticsMapper> itemActionProvider, Provider<ReviewRepository> itemMapperProvider, Provider<MutableLiveData<promo.code.SympathyUpdateUiState>> itemSavedStateProvider, Provider<SingleEventLiveData<sympathy.match.SympathyMatchNotificationData>> itemErrorProvider, Provider<SingleEventLiveData<String>> itemMessageProvider, Provider<MutableSharedFlow<rating.AppRatingPopup>> itemFlowProvider, Provider<DispatchersProvider> itemDispatcherProvider, Provider<ChatSummaryGenerator> itemRouterProvider, Provider<ColorResolver> itemAnalyticsProvider) {
        return new FenbefenItemDataDelegateFactory(itemsProvider, itemStatusProvider, itemActionProvider, itemMapperProvider, itemSavedStateProvider, itemErrorProvider, itemMessageProvider, itemFlowProvider, itemDispatcherProvider, itemRouterProvider, itemAnalyticsProvider);
    }

    /**
     * Building the delegate directly needs all eleven values in this order. The two
     * SingleEventLiveData arguments differ only in their type argument, which still lets the
     * compiler reject a swap.
     */
    public static FenbefenItemDataDelegateImpl newInstance(SympathyStatusMapper sympathyStatusMapper, PushNotificationMapper pushNotificationMapper, AnalyticsMapper analyticsMapper, ReviewRepository reviewRepository, MutableLiveData<promo.code.SympathyUpdateUiState> mutableLiveData, SingleEventLiveData<sympathy.match.SympathyMatchNotificationData> singleEventLiveData, SingleEventLiveData<String> singleEventLiveData2, MutableSharedFlow<rating.AppRatingPopup> ratingPopupFlow, DispatchersProvider dispatchersProvider, ChatSummaryGenerator chatSummaryGenerator, ColorResolver colorResolver) {
        return new FenbefenItemDataDelegateImpl(sympathyStatusMapper, pushNotificationMapper, analyticsMapper, reviewRepository, mutableLiveData, singleEventLiveData, singleEventLiveData2, ratingPopupFlow, dispatchersProvider, chatSummaryGenerator, colorResolver);
    }

    @Override
    public FenbefenItemDataDelegateImpl get() {
        // Resolves the providers in constructor order, first to eleventh, with one get() each, so
        // a provider that is not scoped yields a fresh value for every delegate.
        return newInstance(this.itemsProvider.get(), this.itemStatusProvider.get(), this.itemActionProvider.get(), this.itemMapperProvider.get(), this.itemSavedStateProvider.get(), this.itemErrorProvider.get(), this.itemMessageProvider.get(), this.itemFlowProvider.get(), this.itemDispatcherProvider.get(), this.itemRouterProvider.get(), this.itemAnalyticsProvider.get());
    }
}
