/*
 * Supplies the user activities screen's dependencies: a result converter, separate LiveData
 * holders for the list, empty-state block, loading, error and selection, a single-event holder for
 * view data, and the notifications API created by Retrofit.
 */
package app.useractivity.di

import activities.model.ActivitiesEmptyBlock
import androidx.lifecycle.MutableLiveData
import app.mvvm.livedata.SingleEventLiveData
import app.notifications.NotificationListItem
import app.resources16.ColorResolver
import notifications.NotificationsApi
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.viewdata.ViewData

class UserActivitiesModule {
    companion object

    fun provideResultConverter(resourceProvider: ColorResolver): HttpResultToDataWrapperConverter =
        HttpResultToDataWrapperConverter(resourceProvider)

    /**
     * Each call creates a new holder with no value set, so its value reads null until the first
     * set or post.
     */
    fun provideActivitiesLiveData(): MutableLiveData<List<NotificationListItem>> {
        return MutableLiveData()
    }

    fun provideStatusLiveData(): MutableLiveData<ActivitiesEmptyBlock?> {
        return MutableLiveData()
    }

    fun provideLoadingLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

    fun provideErrorLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

    fun provideViewDataSubject(): SingleEventLiveData<ViewData> {
        return SingleEventLiveData()
    }

    /**
     * Same type as the activities holder but a distinct instance, so changing the selection leaves
     * the loaded list untouched.
     */
    fun provideSelectedActivitiesLiveData(): MutableLiveData<List<NotificationListItem>> {
        return MutableLiveData()
    }

    fun provideApi(retrofit: Retrofit): NotificationsApi {
        return retrofit.create(NotificationsApi::class.java)
    }
}
