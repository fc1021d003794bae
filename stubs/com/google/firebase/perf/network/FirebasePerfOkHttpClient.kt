// Stand-in (stubs/): Firebase Performance's OkHttp wrapper (not served): runs the call; no network metrics are kept.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
