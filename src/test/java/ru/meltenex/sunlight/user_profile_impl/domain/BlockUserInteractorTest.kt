/*
 * Tests the block and unblock interactors over a repository from UserProfileRepositoryFactory and
 * a VideoReviewApi whose two block endpoints both go through reply. reply logs the path and user
 * id and wraps the shared answer in a Result2 success. The other endpoints throw. The second test
 * swaps answer for a 400 body with an errors list, showing that the outcome follows the body's
 * status even though the result wrapper is a success.
 */
package ru.meltenex.sunlight.user_profile_impl.domain

import app.network.api.VideoReviewApi
import app.profile.preview.UserVideoPreviewsResponse
import app.request.BlockUserRequest
import app.result.Result2
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import profile.response.UserProfileResponse
import ru.meltenex.sunlight.network.model.BaseResponse
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.user_profile_impl.data.repository.UserProfileRepositoryFactory
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile.BlockUserInteractorFactory
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile.UnblockUserInteractorFactory
import host.unconfined
import host.plainConverter

/** Blocking and unblocking a profile go to their own endpoints with the user's id. */
class BlockUserInteractorTest {
    private val calls = mutableListOf<String>()
    /**
     * A var so a test can change what both endpoints return; JUnit makes a new instance per test,
     * so the change does not carry over.
     */
    private var answer: BaseResponse<Unit> = BaseResponse(BaseResponse.Status(200, "ok"), Unit)

    private fun reply(path: String, request: BlockUserRequest): Result2<BaseResponse<Unit>> {
        calls += "$path ${request.id}"
        // The HTTP code passed is always 200; only the body's status differs between the tests.
        return Result2.Success.SuccessResponse(answer, 200, request = Request.Builder().url("http://localhost/$path").build())
    }

    private val api = object : VideoReviewApi {
        override suspend fun blockUser(request: BlockUserRequest) = reply("block", request)
        override suspend fun unblockUser(request: BlockUserRequest) = reply("unblock", request)
        override suspend fun deleteVideoReview(id: String): Result2<BaseResponse<Unit>> = error("not used")
        override suspend fun getBlogger(id: String): Result2<BaseResponse<UserProfileResponse>> = error("not used")
        override suspend fun getOwnVideoReviewPreviews(id: String, paginationParams: Map<String, String>):
            Result2<BaseResponse<UserVideoPreviewsResponse>> = error("not used")
    }
    private val dispatchers = unconfined()
    private val repository = UserProfileRepositoryFactory.newInstance(api, plainConverter())

    @Test
    fun blockAndUnblockSendTheUserIdToTheirEndpoints() = runBlocking {
        // The factory result is invoked with the user id, and its Status is compared below.
        val blocked = BlockUserInteractorFactory.newInstance(dispatchers, repository)("42")
        val unblocked = UnblockUserInteractorFactory.newInstance(dispatchers, repository)("42")

        // The order shows block ran before unblock, each with the id "42".
        assertEquals(listOf("block 42", "unblock 42"), calls)
        assertEquals(Status.Success, blocked)
        assertEquals(Status.Success, unblocked)
    }

    @Test
    fun serverRefusalComesBackAsAnError() = runBlocking {
        // Status 400 with a null body and an errors list.
        answer = BaseResponse(BaseResponse.Status(400, "bad"), null, errorsList = listOf("already blocked"))

        val status = BlockUserInteractorFactory.newInstance(dispatchers, repository)("42")

        assertTrue(status is Status.Error)
    }
}
