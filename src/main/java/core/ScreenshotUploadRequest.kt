package core

import app.feedback.ui.JsonBodyRequest
import app.feedback.ui.RequestUrl
import com.android.volley.Response
import ru.ixrenia.sdk.api.network.entities.PostScreenshotResponse
import ru.ixrenia.sdk.api.network.entities.ScreenshotResult

/** POST of one screenshot: its generated name and its image data, as JSON. */
class ScreenshotUploadRequest(
    screenshot: ScreenshotResult,
    url: RequestUrl,
    listener: Response.Listener<PostScreenshotResponse>,
    errorListener: Response.ErrorListener
) : JsonBodyRequest<PostScreenshotResponse>(url, screenshot, PostScreenshotResponse::class.java, listener, errorListener)
