/*
 * Builds RenreRelNotificationDelegateImpl objects from five providers in three steps: the
 * constructor or create() stores the providers, get() resolves them, and newInstance hands the
 * values to the delegate constructor. The factory keeps no instance between calls, so every get()
 * yields a separate delegate, while the dependencies inside it are only as shared as their
 * providers make them.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.delegate;

import app.userprofile.block.UserBlockNavigator;

import app.router.DefaultsHolder;
import dagger.internal.Factory;

import dispatchers.DispatchersProvider;

import app.di.singleton.NotificationStateMapper;
import javax.inject.Provider;

import ru.meltenex.analytic.Analytics;

/**
 * Creates RenreRelNotificationDelegateImpl from five providers, building a new delegate on every
 * get().
 */
public final class RenreRelNotificationDelegateImplFactory implements Factory<RenreRelNotificationDelegateImpl> {
    /**
     * A Provider of a DispatchersProvider: get() unwraps one level, so the delegate receives the
     * DispatchersProvider itself, not this Provider.
     */
    private final Provider<DispatchersProvider> dispatchersProvider;

    private final Provider<NotificationStateMapper> notificationStateMapperProvider;

    private final Provider<UserBlockNavigator> userBlockNavigatorProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * DefaultsHolder is also handed to RenreRelParentViewModel by its factory, so whether both
     * receive the same object depends on this provider's scope.
     */
    private final Provider<DefaultsHolder> defaultsHolderProvider;

    /**
     * Only assigns the five references; no provider is invoked during construction.
     */
    public RenreRelNotificationDelegateImplFactory(Provider<DispatchersProvider> dispatchersProvider,
                                                    Provider<NotificationStateMapper> notificationStateMapperProvider,
                                                    Provider<UserBlockNavigator> userBlockNavigatorProvider,
                                                    Provider<Analytics> analyticsProvider,
                                                    Provider<DefaultsHolder> defaultsHolderProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.notificationStateMapperProvider = notificationStateMapperProvider;
        this.userBlockNavigatorProvider = userBlockNavigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.defaultsHolderProvider = defaultsHolderProvider;
    }

    public static RenreRelNotificationDelegateImplFactory create(Provider<DispatchersProvider> dispatchersProvider,
                                                                  Provider<NotificationStateMapper> notificationStateMapperProvider,
                                                                  Provider<UserBlockNavigator> userBlockNavigatorProvider,
                                                                  Provider<Analytics> analyticsProvider,
                                                                  Provider<DefaultsHolder> defaultsHolderProvider) {
        // Returns a new factory per call; the providers are kept by reference, so the factory sees
        // whatever those provider objects return at get() time.
        return new RenreRelNotificationDelegateImplFactory(
                dispatchersProvider,
                notificationStateMapperProvider,
                userBlockNavigatorProvider,
                analyticsProvider,
                defaultsHolderProvider);
    }

    /**
     * Argument order must match the RenreRelNotificationDelegateImpl constructor: dispatchers,
     * state mapper, block navigator, analytics, DefaultsHolder.
     */
    public static RenreRelNotificationDelegateImpl newInstance(DispatchersProvider dispatchersProvider,
                                                                NotificationStateMapper notificationStateMapper,
                                                                UserBlockNavigator userBlockNavigator,
                                                                Analytics analytics,
                                                                DefaultsHolder defaultsHolder) {
        return new RenreRelNotificationDelegateImpl(dispatchersProvider, notificationStateMapper,
                userBlockNavigator, analytics, defaultsHolder);
    }

    /**
     * Resolves all five providers each time, in constructor order, so two calls yield two separate
     * delegates even if the providers return shared dependencies.
     */
    @Override
    public RenreRelNotificationDelegateImpl get() {
        return newInstance(dispatchersProvider.get(), notificationStateMapperProvider.get(),
                userBlockNavigatorProvider.get(), analyticsProvider.get(),
                defaultsHolderProvider.get());
    }
}
