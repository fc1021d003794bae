/*
 * Fetches icebreaker data for a customer and returns the first icebreaker's animation as a local
 * file, together with its foreground flag and the response text. The animation is stored under
 * filesDirPath, named by the last segment of its URL, so a file already there is reused and only a
 * missing one is downloaded.
 */
package ru.meltenex.sunlight.video_chat_impl.data.repository

import animation.AnimationFileResult
import app.customer.api.CustomerApi
import icebreaker.Icebreaker
import icebreaker.IcebreakersResponse
import app.icebreakers.IcebreakersRestApi
import java.io.File
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.video_chat_impl.presentation.utils.ImageUtils

class IcebreakersRepositoryImpl(
    private val icebreakersRestApi: IcebreakersRestApi,
    private val converter: HttpResultToDataWrapperConverter,
    private val filesDirPath: String
) : CustomerApi {

    private fun fileNameFromUrl(url: String): String {
        // With no slash the whole URL becomes the name; "a/b/wave.json" gives "wave.json", so URLs
        // that share a last segment share one stored file.
        return url.substringAfterLast('/')
    }

    override suspend fun fetchCustomer(customerId: String): DataWrapper<Icebreaker> {
        val result = icebreakersRestApi.fetchCustomer(customerId).run(converter::convertBaseResponse)
        val data: IcebreakersResponse? = result.data
        // Only the first icebreaker in the response is used, both for the image and for
        // toForeground; an empty list is a missing URL.
        val url = data?.icebreakers?.firstOrNull()?.image?.url
        val file = if (url != null) {
            getIceBreakerFromFileOrDownload(url)
        } else null

        // A response without data, a missing URL and a failed download all give the same Error
        // with no details.
        return if (file == null) {
            DataWrapper(Status.Error(null, null))
        } else {
            // get(0) cannot fail here because a non-null url proves the list has an element; a
            // missing foreground flag defaults to true.
            DataWrapper(
                Status.Success,
                Icebreaker(
                    file,
                    result.data?.icebreakers?.get(0)?.toForeground ?: true,
                    result.data?.text
                )
            )
        }
    }

    private suspend fun getIceBreakerFromFileOrDownload(url: String): AnimationFileResult? {
        val animationPath = "$filesDirPath/${fileNameFromUrl(url)}"
        val file = File(filesDirPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        val storedAnimationFile = File(animationPath)
        // An existing file is reused as it is, without checking its content or age.
        return if (storedAnimationFile.exists()) {
            AnimationFileResult.fromPath(animationPath)
        } else {
            val animationFileResult = ImageUtils.downloadImage(url, animationPath)
            // downloadImage reports success as a Boolean; on false the caller receives null.
            if (animationFileResult) {
                AnimationFileResult.fromPath(animationPath)
            } else {
                null
            }
        }
    }

}
