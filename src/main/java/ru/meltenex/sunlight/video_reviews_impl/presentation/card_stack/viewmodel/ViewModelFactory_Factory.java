/*
 * Creates VideoReviewCreateSelectorViewModel objects for dependency injection. On each get() it
 * resolves the AnalyticsNavigator holder and passes the result through newInstance to the view
 * model constructor.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel;

import app.navigation.analytics.AnalyticsNavigator;

/**
 * Holder that yields a VideoReviewCreateSelectorViewModel built from an AnalyticsNavigator.
 */
public final class ViewModelFactory_Factory implements dagger.internal.Factory<VideoReviewCreateSelectorViewModel> {
    private final javax.inject.Provider<AnalyticsNavigator> analyticsNavigatorProvider;

    public ViewModelFactory_Factory(javax.inject.Provider<AnalyticsNavigator> analyticsNavigatorProvider) {
        this.analyticsNavigatorProvider = analyticsNavigatorProvider;
    }

    @Override
    public VideoReviewCreateSelectorViewModel get() {
        // Each call resolves the navigator again and returns a new view model. Nothing is cached
        // here.
        return newInstance(this.analyticsNavigatorProvider.get());
    }

    public static ViewModelFactory_Factory create(javax.inject.Provider<AnalyticsNavigator> analyticsNavigatorProvider) {
        return new ViewModelFactory_Factory(analyticsNavigatorProvider);
    }

    /**
     * Being static, this lets a caller that already holds an AnalyticsNavigator build the view
     * model without a holder. get() also uses it, so both paths construct the view model the same
     * way.
     */
    public static VideoReviewCreateSelectorViewModel newInstance(AnalyticsNavigator analyticsNavigator) {
        return new VideoReviewCreateSelectorViewModel(analyticsNavigator);
    }
}
