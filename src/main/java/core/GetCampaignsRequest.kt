package core

import app.feedback.ui.GsonRequest
import app.feedback.ui.RequestUrl
import com.android.volley.Request
import com.android.volley.Response
import ru.ixrenia.sdk.api.network.entities.GetCampaignsResponse

/** GET of the campaigns for one app and device. */
class GetCampaignsRequest(
    url: RequestUrl,
    listener: Response.Listener<GetCampaignsResponse>,
    errorListener: Response.ErrorListener
) : GsonRequest<GetCampaignsResponse>(Request.Method.GET, url.getUrl(), GetCampaignsResponse::class.java, listener, errorListener)
