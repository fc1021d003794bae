/*
 * Provides network services: the rating API created by Retrofit, an HTTP result converter built on
 * a ColorResolver, and an in-app review launcher chosen by how the app was installed.
 */
package app.di.network2

import android.content.Context
import app.dating.rating.DatingAppRatingApi
import app.resources16.ColorResolver
import dispatchers.DispatchersProvider
import app.review.InAppReviewLauncher as DefaultInAppReviewLauncher
import app.review2.RuStoreInAppReviewLauncher
import retrofit2.Retrofit
import ru.meltenex.sunlight.app_rating_impl.presentation.inappreview.InAppReviewLauncher
import ru.meltenex.sunlight.app_rating_impl.presentation.inappreview.isInstalledFromVkStore
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter

class ServicesModule {

    fun provideApiService(retrofit: Retrofit): DatingAppRatingApi {
        return retrofit.create(DatingAppRatingApi::class.java)
    }

    fun provideResultConverter(resourceProvider: ColorResolver): HttpResultToDataWrapperConverter {
        return HttpResultToDataWrapperConverter(resourceProvider)
    }

    fun provideInAppReviewManager(
        context: Context,
        dispatchersProvider: DispatchersProvider,
    ): InAppReviewLauncher {
        // When the context's isInstalledFromVkStore check is true, the RuStore launcher is
        // returned; otherwise the default launcher is returned. Both get the same dispatchers
        // provider, so callers only ever see the InAppReviewLauncher type.
        return if (context.isInstalledFromVkStore()) {
            RuStoreInAppReviewLauncher(dispatchersProvider)
        } else {
            DefaultInAppReviewLauncher(dispatchersProvider)
        }
    }
}
