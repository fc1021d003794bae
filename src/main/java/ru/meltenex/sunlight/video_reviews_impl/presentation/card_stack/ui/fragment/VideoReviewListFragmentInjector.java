/*
 * Performs field injection for VideoReviewListFragment. Each static setter writes its argument
 * into one non-private field of the given fragment, with no checks, so a null argument is stored
 * as is. The setters touch separate fields and can run in any order. Each body decides which field
 * is filled, not the setter's name: setRouter fills appInfoProvider, setLoadingDataMapper fills
 * dispatchersProvider, setPermissionChecker fills navigationHandler, setUiListenerFactory fills
 * videoReviewHolderFactory, and setCardMapper fills videoReviewPlayerVideoModelMapper.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment;

import appinfo.Settings2;

import app.datahandling.DataHandler;

import dispatchers.DispatchersProvider;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.prefs.FeaturePreferences2;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewUIListenerDelegate;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.VideoReviewCardMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewListViewModel;

public final class VideoReviewListFragmentInjector {
    public static void setAnalytics(VideoReviewListFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void setRouter(VideoReviewListFragment instance, Settings2 settings2) {
        instance.appInfoProvider = settings2;
    }

    public static void setLoadingDataMapper(VideoReviewListFragment instance, DispatchersProvider dispatchersProvider) {
        instance.dispatchersProvider = dispatchersProvider;
    }

    public static void setPermissionChecker(VideoReviewListFragment instance, DataHandler dataHandler) {
        instance.navigationHandler = dataHandler;
    }

    /**
     * setPrefs fills renreRelPreferences.
     */
    public static void setPrefs(VideoReviewListFragment instance, FeaturePreferences2 featurePreferences2) {
        instance.renreRelPreferences = featurePreferences2;
    }

    public static void setUiListenerFactory(
            VideoReviewListFragment instance,
            VideoReviewUIListenerDelegate.Factory factory
    ) {
        instance.videoReviewHolderFactory = factory;
    }

    /**
     * Like every setter here, it overwrites any value already in the field, so a second call
     * replaces the first mapper.
     */
    public static void setCardMapper(VideoReviewListFragment instance, VideoReviewCardMapper videoReviewCardMapper) {
        instance.videoReviewPlayerVideoModelMapper = videoReviewCardMapper;
    }

    public static void setViewModelFactory(
            VideoReviewListFragment instance,
            VideoReviewListViewModel.Factory videoReviewListViewModelFactory
    ) {
        instance.viewModelFactory = videoReviewListViewModelFactory;
    }
}
