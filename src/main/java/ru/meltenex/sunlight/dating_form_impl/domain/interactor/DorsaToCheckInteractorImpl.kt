package ru.meltenex.sunlight.dating_form_impl.domain.interactor

import dispatchers.DispatchersProvider
import videoreview.api.VideoReviewUploadApi
import app.dorsato.DorsaToSteps
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.dating_form_api.data.model.DorsaToStepType
import ru.meltenex.sunlight.dating_form_impl.data.repository.DorsaToRepository
import ru.meltenex.sunlight.network.model.DataWrapper

/**
 * Загружает шаги анкеты через [repository] и возвращает их как [DorsaToSteps].
 */
class DorsaToCheckInteractorImpl(
    private val repository: DorsaToRepository,
    private val dispatchersProvider: DispatchersProvider
) : VideoReviewUploadApi {

    override suspend fun fetchVideoUploadData(): DataWrapper<DorsaToSteps> = withContext(dispatchersProvider.io()) {
        // The request runs on the io dispatcher, so its blocking work stays off the caller's
        // thread.
        val result = repository.getDorsaToCheck()
        // Without data in the response the result carries no steps object at all
        val formSteps = result.data?.let { data ->
            val steps: List<DorsaToStepType> = data.steps?.toList().orEmpty()
            DorsaToSteps(steps)
        }
        // The status is copied over whether or not data was present.
        DataWrapper(
            status = result.status,
            data = formSteps
        )
    }
}
