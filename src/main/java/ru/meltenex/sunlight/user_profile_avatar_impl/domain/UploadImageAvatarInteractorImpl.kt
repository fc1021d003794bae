/*
 * Runs one avatar photo upload at a time on an IO-backed scope and reports its outcome through a
 * callback on the main dispatcher. Each new upload first cancels any still-active earlier job, so
 * a superseded request is stopped before the next one launches. Caught failures are logged and
 * passed on as an error status; anything escaping the coroutine goes to a logging exception
 * handler.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.domain

import avatar.params.PhotoAvatarParams
import dispatchers.DispatchersProvider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.extensions.createPhotoPart
import ru.meltenex.sunlight.network.model.Status

class UploadImageAvatarInteractorImpl(
    private val repository: UserAvatarApi,
    private val dispatchersProvider: DispatchersProvider,
) : ImageAvatarInteractor {

    companion object

    /**
     * Holds the latest launched upload; it is cleared only when cancelled while active, so a
     * finished job stays referenced until the next call replaces it.
     */
    private var job: Job? = null

    private val scope = CoroutineScope(dispatchersProvider.io() + SupervisorJob())
    private val exceptionHandler: CoroutineExceptionHandler = ErrorHandler(
        CoroutineExceptionHandler
    )

    /**
     * Logs exceptions that escape the launch body, such as one thrown by onComplete itself.
     */
    private class ErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger2.logException("UploadImageAvatarInteractorImpl", exception)
        }
    }

    override fun cancel() {
        if (job?.isActive == true) {
            job?.cancel()
            job = null
        }
    }

    override fun uploadImageAvatar(
        bloggerId: String,
        imageFilePath: String,
        params: PhotoAvatarParams,
        onComplete: (Status?) -> Unit
    ) {
        cancel()

        // If the upload or part creation throws, the error is logged and onComplete receives
        // it as Status.Error. SupervisorJob keeps one failure from cancelling the scope, so later uploads
        // still launch.
        job = scope.launch(exceptionHandler) {
            val wrapper = try {
                repository.uploadImageAvatar(bloggerId, createPhotoPart(imageFilePath, "image"), params)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger2.logException("UploadImageAvatarInteractorImpl", e)
                withContext(dispatchersProvider.main()) {
                    onComplete(Status.Error(e))
                }
                // Returning here keeps onComplete to a single call per upload.
                return@launch
            }

            withContext(dispatchersProvider.main()) {
                onComplete(wrapper.status)
            }
        }
    }
}
