/*
 * Turns twelve separately supplied providers into RenreRelViewModel instances. Construction only
 * stores the providers; get() resolves every one of them and forwards the values through
 * newInstance to the view model constructor. The same positional order runs through the fields,
 * the constructor, create(), newInstance and get(), so inserting or reordering a dependency means
 * changing all of them in step.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel;

import app.chat.ChatSession;
import dagger.internal.Factory;
import javax.inject.Provider;

import videoreviewsloading.PrivoFenLoadingScheduler;

import privofen.preloading.EventBus;

import customer.data.LocationTracker;

import app.permission.ActivityPermissionRequester;
import app.permission.FragmentPermissionHandler;

import videoreview.api.VideoReviewUploadApi;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.delegate.RenreRelNotificationDelegate;
import ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.delegate.RenreRelPrefsWriter;
import ru.meltenex.sunlight.prefs.FeaturePreferences2;
import ru.meltenex.sunlight.session.SessionInfoProvider;

/**
 * Builds a RenreRelViewModel from twelve providers; nothing is cached, so each get() creates a
 * new view model.
 */
public final class RenreRelViewModelFactory implements Factory<RenreRelViewModel> {
    private final Provider<SessionInfoProvider> sessionInfoProviderProvider;

    private final Provider<LocationTracker> locationTrackerProvider;

    private final Provider<ActivityPermissionRequester> activityPermissionRequesterProvider;

    private final Provider<FragmentPermissionHandler> fragmentPermissionHandlerProvider;

    private final Provider<RenreRelNotificationDelegate> notificationDelegateProvider;

    private final Provider<ChatSession> chatSessionProvider;

    private final Provider<VideoReviewUploadApi> videoReviewUploadApiProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<PrivoFenLoadingScheduler> errorReporterProvider;

    /**
     * The view model receives FeaturePreferences2 directly, alongside the prefs writer held in the
     * next field.
     */
    private final Provider<FeaturePreferences2> featurePreferencesProvider;

    /**
     * RenreRelPrefsWriter is also a dependency of RenreRelParentViewModel, so whether both view
     * models get the same writer depends on how this provider is scoped.
     */
    private final Provider<RenreRelPrefsWriter> prefsWriterProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * Only stores the references; no provider is called here, so dependencies that are expensive
     * or not yet ready are not touched until get().
     */
    public RenreRelViewModelFactory(Provider<SessionInfoProvider> sessionInfoProviderProvider, Provider<LocationTracker> locationTrackerProvider, Provider<ActivityPermissionRequester> activityPermissionRequesterProvider, Provider<FragmentPermissionHandler> fragmentPermissionHandlerProvider, Provider<RenreRelNotificationDelegate> notificationDelegateProvider, Provider<ChatSession> chatSessionProvider, Provider<VideoReviewUploadApi> videoReviewUploadApiProvider, Provider<EventBus> eventBusProvider, Provider<PrivoFenLoadingScheduler> errorReporterProvider, Provider<FeaturePreferences2> featurePreferencesProvider, Provider<RenreRelPrefsWriter> prefsWriterProvider, Provider<Analytics> analyticsProvider) {
        this.sessionInfoProviderProvider = sessionInfoProviderProvider;
        this.locationTrackerProvider = locationTrackerProvider;
        this.activityPermissionRequesterProvider = activityPermissionRequesterProvider;
        this.fragmentPermissionHandlerProvider = fragmentPermissionHandlerProvider;
        this.notificationDelegateProvider = notificationDelegateProvider;
        this.chatSessionProvider = chatSessionProvider;
        this.videoReviewUploadApiProvider = videoReviewUploadApiProvider;
        this.eventBusProvider = eventBusProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.featurePreferencesProvider = featurePreferencesProvider;
        this.prefsWriterProvider = prefsWriterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Same as the constructor, offered as a static entry point; each call returns a new factory,
     * so two calls give two independent factories that share only the providers passed in.
     */
    public static RenreRelViewModelFactory create(Provider<SessionInfoProvider> sessionInfoProviderProvider, Provider<LocationTracker> locationTrackerProvider, Provider<ActivityPermissionRequester> activityPermissionRequesterProvider, Provider<FragmentPermissionHandler> fragmentPermissionHandlerProvider, Provider<RenreRelNotificationDelegate> notificationDelegateProvider, Provider<ChatSession> chatSessionProvider, Provider<VideoReviewUploadApi> videoReviewUploadApiProvider, Provider<EventBus> eventBusProvider, Provider<PrivoFenLoadingScheduler> errorReporterProvider, Provider<FeaturePreferences2> featurePreferencesProvider, Provider<RenreRelPrefsWriter> prefsWriterProvider, Provider<Analytics> analyticsProvider) {
        return new RenreRelViewModelFactory(sessionInfoProviderProvider, locationTrackerProvider, activityPermissionRequesterProvider, fragmentPermissionHandlerProvider, notificationDelegateProvider, chatSessionProvider, videoReviewUploadApiProvider, eventBusProvider, errorReporterProvider, featurePreferencesProvider, prefsWriterProvider, analyticsProvider);
    }

    /**
     * Bypasses the providers entirely: a caller that already holds the twelve objects can build a
     * view model from chosen values, and the arguments are passed on in exactly the order
     * received.
     */
    public static RenreRelViewModel newInstance(SessionInfoProvider sessionInfoProvider, LocationTracker locationTracker, ActivityPermissionRequester activityPermissionRequester, FragmentPermissionHandler fragmentPermissionHandler, RenreRelNotificationDelegate notificationDelegate, ChatSession chatSession, VideoReviewUploadApi videoReviewUploadApi, EventBus eventBus, PrivoFenLoadingScheduler errorReporter, FeaturePreferences2 featurePreferences, RenreRelPrefsWriter prefsWriter, Analytics analytics) {
        return new RenreRelViewModel(sessionInfoProvider, locationTracker, activityPermissionRequester, fragmentPermissionHandler, notificationDelegate, chatSession, videoReviewUploadApi, eventBus, errorReporter, featurePreferences, prefsWriter, analytics);
    }

    /**
     * Calls every provider once per invocation, in field order from the session provider to
     * analytics; for example, three get() calls make three view models and thirty-six provider
     * calls, while whether those calls return shared objects is up to each provider.
     */
    @Override
    public RenreRelViewModel get() {
        return newInstance(sessionInfoProviderProvider.get(), locationTrackerProvider.get(), activityPermissionRequesterProvider.get(), fragmentPermissionHandlerProvider.get(), notificationDelegateProvider.get(), chatSessionProvider.get(), videoReviewUploadApiProvider.get(), eventBusProvider.get(), errorReporterProvider.get(), featurePreferencesProvider.get(), prefsWriterProvider.get(), analyticsProvider.get());
    }
}
