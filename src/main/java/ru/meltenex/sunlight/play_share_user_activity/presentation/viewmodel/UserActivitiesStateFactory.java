/*
 * Builds UserActivitiesViewModel2.LiveDataHolder, which UserActivitiesViewModelFactory passes as
 * the state argument. It holds one notification list, the ActivitiesEmptyBlock result, two Boolean
 * error flags and the SingleEventLiveData of ViewData. Unlike UserActivitiesDataStoreFactory it
 * takes only one list holder, so which of that factory's two lists it matches, if either, depends
 * on the bindings behind dataStoreProvider.
 */
package ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.mvvm.livedata.SingleEventLiveData;

import app.notifications.NotificationListItem;

import activities.model.ActivitiesEmptyBlock;

import ru.meltenex.sunlight.network.model.viewdata.ViewData;

public final class UserActivitiesStateFactory implements Factory<UserActivitiesViewModel2.LiveDataHolder> {
    /**
     * Supplies the single list LiveData, which is passed on as dataProvider.
     */
    private final Provider<MutableLiveData<List<NotificationListItem>>> dataStoreProvider;
    private final Provider<MutableLiveData<ActivitiesEmptyBlock>> resultProvider;
    /**
     * flagProvider and secondFlagProvider share a type and map to firstRequestErrorFlag and
     * secondRequestErrorFlag only by position, in the same order the data store factory uses.
     */
    private final Provider<MutableLiveData<Boolean>> flagProvider;
    private final Provider<MutableLiveData<Boolean>> secondFlagProvider;
    /**
     * Passed as actionFlow. The effect emitter factory requests the same SingleEventLiveData type
     * as viewDataDispatcher.
     */
    private final Provider<SingleEventLiveData<ViewData>> loaderProvider;

    public UserActivitiesStateFactory(Provider<MutableLiveData<List<NotificationListItem>>> dataStoreProvider, Provider<MutableLiveData<ActivitiesEmptyBlock>> resultProvider, Provider<MutableLiveData<Boolean>> flagProvider, Provider<MutableLiveData<Boolean>> secondFlagProvider, Provider<SingleEventLiveData<ViewData>> loaderProvider) {
        this.dataStoreProvider = dataStoreProvider;
        this.resultProvider = resultProvider;
        this.flagProvider = flagProvider;
        this.secondFlagProvider = secondFlagProvider;
        this.loaderProvider = loaderProvider;
    }

    public static UserActivitiesStateFactory create(Provider<MutableLiveData<List<NotificationListItem>>> dataStoreProvider, Provider<MutableLiveData<ActivitiesEmptyBlock>> resultProvider, Provider<MutableLiveData<Boolean>> flagProvider, Provider<MutableLiveData<Boolean>> secondFlagProvider, Provider<SingleEventLiveData<ViewData>> loaderProvider) {
        return new UserActivitiesStateFactory(dataStoreProvider, resultProvider, flagProvider, secondFlagProvider, loaderProvider);
    }

    public static UserActivitiesViewModel2.LiveDataHolder newInstance(MutableLiveData<List<NotificationListItem>> dataProvider, MutableLiveData<ActivitiesEmptyBlock> result, MutableLiveData<Boolean> firstRequestErrorFlag, MutableLiveData<Boolean> secondRequestErrorFlag, SingleEventLiveData<ViewData> actionFlow) {
        return new UserActivitiesViewModel2.LiveDataHolder(dataProvider, result, firstRequestErrorFlag, secondRequestErrorFlag, actionFlow);
    }

    @Override
    public UserActivitiesViewModel2.LiveDataHolder get() {
        // Creates a new holder on every call and resolves the five providers in field order.
        return newInstance(dataStoreProvider.get(), resultProvider.get(), flagProvider.get(), secondFlagProvider.get(), loaderProvider.get());
    }
}
