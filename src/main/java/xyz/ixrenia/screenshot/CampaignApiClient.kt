/*
 * Wraps one shared Volley request queue to call the campaign backend: it records a visit, fetches
 * campaigns, posts answers, uploads a screenshot and loads an image. Both lateinit properties must
 * be assigned before any call. The queue is built from applicationContext on the first request,
 * and each call builds its URL from urlBuilder. The four ApiCall methods share one shape: inside
 * ApiCall.create they build the URL, queue a request and pass Volley's success or error to the
 * emitter unless it has been disposed. fetchImage instead returns a RequestFuture that the caller
 * waits on.
 */
package xyz.ixrenia.screenshot

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import core.GetCampaignsRequest
import core.HttpStack
import app.feedback.ui.JsonBodyRequest
import core.ScreenshotUploadRequest
import app.feedback.ui.UiUtils
import app.feedback.ui.UrlBuilder
import ru.ixrenia.sdk.api.network.entities.CampaignPagesResult
import ru.ixrenia.sdk.api.network.entities.GetCampaignsResponse
import ru.ixrenia.sdk.api.network.entities.PostCampaignAnswersRequest
import ru.ixrenia.sdk.api.network.entities.PostCampaignAnswersResponse
import ru.ixrenia.sdk.api.network.entities.PostScreenshotResponse
import ru.ixrenia.sdk.api.network.entities.PostVisitsRequest
import ru.ixrenia.sdk.api.network.entities.PostVisitsResponse
import ru.ixrenia.sdk.api.network.entities.ScreenshotResult
import res.DimenIds
import com.android.volley.Response
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.ImageRequest
import com.android.volley.toolbox.RequestFuture
import com.android.volley.toolbox.Volley
import ve.ApiCall

class CampaignApiClient {

    lateinit var urlBuilder: UrlBuilder
    lateinit var applicationContext: Context
    /**
     * The queue is created on first access, so applicationContext must already be set, and every
     * method then reuses this one queue. If building the HurlStack with HttpStack() as its second
     * argument throws, a default HurlStack is used instead.
     */
    private val requestQueue: Lazy<RequestQueue> = lazy {
        Volley.newRequestQueue(applicationContext, try {
            HurlStack(null, HttpStack())
        } catch (exception: Exception) {
            HurlStack()
        })
    }

    fun postVisit(projectId: Int): ApiCall<PostVisitsResponse> {
        return ApiCall.create { emitter ->
            val url = urlBuilder.forEndpoint(ApiEndpoint.POST_VISITS)
            // projectId is wrapped in PostVisitsRequest and sent as the JSON body of a visits
            // request.
            val request = PostVisitsRequest(projectId)
            // The disposed check drops a response that arrives after the emitter was disposed, so
            // a late result is not delivered.
            val listener = Response.Listener<PostVisitsResponse> { response ->
                if (!emitter.isDisposed) emitter.onSuccess(response)
            }
            // fillInStackTrace records the stack of the thread delivering the error into the error
            // object and returns that same object, which is passed on as the failure.
            val errorListener = Response.ErrorListener { error ->
                if (!emitter.isDisposed) emitter.onError(error.fillInStackTrace())
            }
            requestQueue.value.add(JsonBodyRequest(url, request, PostVisitsResponse::class.java, listener, errorListener))
        }
    }

    fun fetchCampaigns(appId: String): ApiCall<GetCampaignsResponse> {
        // The endpoint template's {appId} and {uid} placeholders are replaced with appId and the
        // device id from UiUtils.
        return ApiCall.create { emitter ->
            val url = urlBuilder.forEndpoint(ApiEndpoint.GET_CAMPAIGNS)
                .withParam("{appId}", appId)
                .withParam("{uid}", UiUtils.deviceId)
            val listener = Response.Listener<GetCampaignsResponse> { response ->
                if (!emitter.isDisposed) emitter.onSuccess(response)
            }
            val errorListener = Response.ErrorListener { error ->
                if (!emitter.isDisposed) emitter.onError(error.fillInStackTrace())
            }
            requestQueue.value.add(GetCampaignsRequest(url, listener, errorListener))
        }
    }

    fun postAnswers(pagesResult: CampaignPagesResult): ApiCall<PostCampaignAnswersResponse> {
        // The project id fills the {projectId} placeholder in the URL, and the whole pages result
        // is sent as the body through PostCampaignAnswersRequest.
        return ApiCall.create { emitter ->
            val url = urlBuilder.forEndpoint(ApiEndpoint.POST_ANSWERS)
                .withParam("{projectId}", pagesResult.projectId.toString())
            val request = PostCampaignAnswersRequest(pagesResult)
            val listener = Response.Listener<PostCampaignAnswersResponse> { response ->
                if (!emitter.isDisposed) emitter.onSuccess(response)
            }
            val errorListener = Response.ErrorListener { error ->
                if (!emitter.isDisposed) emitter.onError(error.fillInStackTrace())
            }
            requestQueue.value.add(JsonBodyRequest(url, request, PostCampaignAnswersResponse::class.java, listener, errorListener))
        }
    }

    fun fetchImage(url: String): RequestFuture<Bitmap> {
        // The same future is passed as both success and error listener, so the caller gets either
        // the bitmap or the error by waiting on it.
        val future = RequestFuture.newFuture<Bitmap>()
        // The maximum width and height both use the same icon-size dimension. FIT_CENTER keeps the
        // aspect ratio within that box, and RGB_565 decodes a bitmap without an alpha channel.
        val request = ImageRequest(
            url,
            future,
            applicationContext.resources.getDimensionPixelSize(DimenIds.uxfb_form_image_icon_size),
            applicationContext.resources.getDimensionPixelSize(DimenIds.uxfb_form_image_icon_size),
            ImageView.ScaleType.FIT_CENTER,
            Bitmap.Config.RGB_565,
            future
        )
        requestQueue.value.add(request)
        return future
    }

    fun uploadScreenshot(screenshotResult: ScreenshotResult): ApiCall<PostScreenshotResponse> {
        return ApiCall.create { emitter ->
            val url = urlBuilder.forEndpoint(ApiEndpoint.POST_SCREENSHOTS)
            // A null parsed response still counts as success and is replaced with
            // PostScreenshotResponse("ok"), so subscribers never receive null.
            val listener = Response.Listener<PostScreenshotResponse> { response ->
                if (!emitter.isDisposed) emitter.onSuccess(response ?: PostScreenshotResponse("ok"))
            }
            val errorListener = Response.ErrorListener { error ->
                if (!emitter.isDisposed) emitter.onError(error.fillInStackTrace())
            }
            requestQueue.value.add(ScreenshotUploadRequest(screenshotResult, url, listener, errorListener))
        }
    }

}
