package backend

import android.view.View
import host.fingerTap
import org.robolectric.shadows.ShadowLooper

/**
 * Two finger taps on [view], the second while the first one's request runs (the server holds its answers meanwhile);
 * the requests to a path that ends with [path] that came in.
 */
fun BackendServer.requestsOfADoubleTap(view: View, path: String): Int {
    synchronized(store) {
        fingerTap(view)
        ShadowLooper.idleMainLooper()
        fingerTap(view)
        ShadowLooper.idleMainLooper()
    }
    // the server takes one request at a time: a second comes in once the first is answered
    var requests = 0
    repeat(50) {
        requests = calls.count { it.endsWith(path) }
        if (requests > 1) return requests
        Thread.sleep(20)
    }
    return requests
}
