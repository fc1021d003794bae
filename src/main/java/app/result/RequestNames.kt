package app.result

import okhttp3.HttpUrl
import okhttp3.Request

// OkHttp's Request.url under the name that the success response reads.
internal fun Request.k(): HttpUrl = url
