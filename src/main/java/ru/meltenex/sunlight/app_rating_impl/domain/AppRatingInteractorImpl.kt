/*
 * Submits an app rating by first marking the app as rated in preferences, then delegating the
 * network send to the repository, all on the IO dispatcher.
 */
package ru.meltenex.sunlight.app_rating_impl.domain

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import app.rating3.AppRatingPreferences
import ru.meltenex.sunlight.app_rating_impl.data.repository.AppRatingRepository
import ru.meltenex.sunlight.network.model.DataWrapper

class AppRatingInteractorImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val appRatingRepository: AppRatingRepository,
    private val appRatingPreferences: AppRatingPreferences,
) : AppRatingInteractor {

    override suspend fun sendRating(rating: Int, comment: String?): DataWrapper<Unit> {
        return withContext(dispatchersProvider.io()) {
            // Set before the send and regardless of its outcome, so a failed or throwing request
            // still leaves the flag true.
            appRatingPreferences.isAppRated = true
            appRatingRepository.sendRating(rating, comment)
        }
    }

}
