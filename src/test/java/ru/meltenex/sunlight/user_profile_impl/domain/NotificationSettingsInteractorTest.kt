/*
 * Tests that the notification settings interactor saves one switch for the customer id stored in
 * ProfilePreferences. The BloggerSettingsApi records each user id and request pair and answers
 * 200, while its read endpoints throw. saveNotificationSettings takes only a key and a value, so
 * the "42" in the recorded call can only come from preferences.
 */
package ru.meltenex.sunlight.user_profile_impl.domain

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.network.api.BloggerSettingsApi
import app.result.Result2
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profile.UserProfileNotificationsResponse
import profile.UserProfileSettingsResponse
import profile3.UserProfileNotificationChangeRequest
import profile3.UserProfileNotificationsChangeRequest
import ru.meltenex.sunlight.network.model.BaseResponse
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_impl.data.repository.UserProfileSettingsRepositoryFactory
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.settings.UserProfileNotificationSettingsInteractorFactory
import host.unconfined
import host.plainConverter

/** A switched notification is saved for the signed-in user as a single key/value setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationSettingsInteractorTest {
    /**
     * Each saved call as a pair of user id and request, in call order.
     */
    private val sent = mutableListOf<Pair<String, UserProfileNotificationsChangeRequest>>()
    private val api = object : BloggerSettingsApi {
        override suspend fun updateNotificationSettings(userId: String, request: UserProfileNotificationsChangeRequest): Result2<BaseResponse<Unit>> {
            sent += userId to request
            return Result2.Success.SuccessResponse(BaseResponse(BaseResponse.Status(200, "ok"), Unit), 200,
                request = Request.Builder().url("http://localhost/v8/customers/blogger/$userId/notification-settings/").build())
        }
        override suspend fun getNotificationSettings(userId: String): Result2<BaseResponse<UserProfileNotificationsResponse>> = error("not used")
        override suspend fun getSettings(userId: String): Result2<BaseResponse<UserProfileSettingsResponse>> = error("not used")
    }
    private val dispatchers = unconfined()
    private val converter = plainConverter()

    @Test
    fun switchIsSavedForTheSignedInUser() = runBlocking {
        // customerId is set to "42" so the recorded user id can be traced back to preferences.
        val prefs = ProfilePreferences(RuntimeEnvironment.getApplication()).apply { customerId = "42" }
        val interactor = UserProfileNotificationSettingsInteractorFactory.newInstance(
            UserProfileSettingsRepositoryFactory.newInstance(api, converter), dispatchers, prefs
        )

        val result = interactor.saveNotificationSettings("likes", false)

        assertEquals(Status.Success, result.status)
        // Exactly one call, whose request holds a single key/value change: "likes" switched off.
        assertEquals(listOf("42" to UserProfileNotificationsChangeRequest(listOf(UserProfileNotificationChangeRequest("likes", false)))), sent)
    }
}
