/*
 * Loads verification data through the repository on the IO dispatcher. It then maps the response's
 * slides into SlideItem view items and keeps the response status.
 */
package ru.meltenex.sunlight.verification_impl.domain

import app.mapper.view.ViewItemMapper
import app.slides.SlideItem
import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.network.model.DataWrapper

internal class VerificationSlidesInteractorImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val repository: VerificationRepository,
    private val mapper: ViewItemMapper,
) : VerificationSlidesInteractor {

    override suspend fun getVerificationData(): DataWrapper<List<SlideItem>> {
        return withContext(dispatchersProvider.io()) {
            val respBody = repository.getVerificationData()
            // When data is null, mapAll is skipped and the wrapper carries null with the original
            // status. Otherwise, every slide in the response is mapped.
            return@withContext DataWrapper(
                status = respBody.status,
                data = respBody.data?.let { mapper.mapAll(it.slides) }
            )
        }
    }

}
