/*
 * Builds UserActivitiesViewModel, which the sibling factories treat as the data store. It takes a
 * DispatchersProvider, an ActivityListMerger and five MutableLiveData holders: two lists of
 * NotificationListItem, an ActivitiesEmptyBlock result and two Boolean flags.
 * UserActivitiesStateFactory requests the same LiveData types, so this store and the
 * LiveDataHolder refer to the same objects only if the providers hand out shared instances.
 */
package ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.notifications.NotificationListItem;

import activities.model.ActivitiesEmptyBlock;

import activity.merge.ActivityListMerger;

import dispatchers.DispatchersProvider;

public final class UserActivitiesDataStoreFactory implements Factory<UserActivitiesViewModel> {
    private final Provider<DispatchersProvider> analyticsProvider;
    private final Provider<ActivityListMerger> repositoryProvider;
    /**
     * Both list providers have the identical type MutableLiveData<List<NotificationListItem>>, so
     * the compiler cannot tell them apart. firstLoaderProvider feeds drPlayNotificationLoader and
     * secondLoaderProvider feeds sntrsActivitiesLoader purely by position, and swapping them would
     * still compile.
     */
    private final Provider<MutableLiveData<List<NotificationListItem>>> firstLoaderProvider;
    private final Provider<MutableLiveData<List<NotificationListItem>>> secondLoaderProvider;
    private final Provider<MutableLiveData<ActivitiesEmptyBlock>> resultProvider;
    /**
     * The same positional rule holds for the two Boolean flags: flagProvider becomes
     * firstRequestErrorFlag and secondFlagProvider becomes secondRequestErrorFlag.
     */
    private final Provider<MutableLiveData<Boolean>> flagProvider;
    private final Provider<MutableLiveData<Boolean>> secondFlagProvider;

    public UserActivitiesDataStoreFactory(Provider<DispatchersProvider> analyticsProvider, Provider<ActivityListMerger> repositoryProvider, Provider<MutableLiveData<List<NotificationListItem>>> firstLoaderProvider, Provider<MutableLiveData<List<NotificationListItem>>> secondLoaderProvider, Provider<MutableLiveData<ActivitiesEmptyBlock>> resultProvider, Provider<MutableLiveData<Boolean>> flagProvider, Provider<MutableLiveData<Boolean>> secondFlagProvider) {
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
        this.firstLoaderProvider = firstLoaderProvider;
        this.secondLoaderProvider = secondLoaderProvider;
        this.resultProvider = resultProvider;
        this.flagProvider = flagProvider;
        this.secondFlagProvider = secondFlagProvider;
    }

    public static UserActivitiesDataStoreFactory create(Provider<DispatchersProvider> analyticsProvider, Provider<ActivityListMerger> repositoryProvider, Provider<MutableLiveData<List<NotificationListItem>>> firstLoaderProvider, Provider<MutableLiveData<List<NotificationListItem>>> secondLoaderProvider, Provider<MutableLiveData<ActivitiesEmptyBlock>> resultProvider, Provider<MutableLiveData<Boolean>> flagProvider, Provider<MutableLiveData<Boolean>> secondFlagProvider) {
        return new UserActivitiesDataStoreFactory(analyticsProvider, repositoryProvider, firstLoaderProvider, secondLoaderProvider, resultProvider, flagProvider, secondFlagProvider);
    }

    /**
     * Five of the seven arguments are LiveData with only three distinct types. When editing either
     * side, keep this order aligned with the constructor's.
     */
    public static UserActivitiesViewModel newInstance(DispatchersProvider analytics, ActivityListMerger repository, MutableLiveData<List<NotificationListItem>> drPlayNotificationLoader, MutableLiveData<List<NotificationListItem>> sntrsActivitiesLoader, MutableLiveData<ActivitiesEmptyBlock> activitiesMergerResultLiveData, MutableLiveData<Boolean> firstRequestErrorFlag, MutableLiveData<Boolean> secondRequestErrorFlag) {
        return new UserActivitiesViewModel(analytics, repository, drPlayNotificationLoader, sntrsActivitiesLoader, activitiesMergerResultLiveData, firstRequestErrorFlag, secondRequestErrorFlag);
    }

    @Override
    public UserActivitiesViewModel get() {
        // Each get() builds a new store and resolves all seven providers in field order.
        return newInstance(analyticsProvider.get(), repositoryProvider.get(), firstLoaderProvider.get(), secondLoaderProvider.get(), resultProvider.get(), flagProvider.get(), secondFlagProvider.get());
    }
}
