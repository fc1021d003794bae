/*
 * Adapts a ResultReceiver to ResultCallback, forwarding each result code and bundle to the wrapped
 * callback after the base handling; the null Handler makes results run on the thread that sends
 * them.
 */
package app.callbacks

import android.os.Bundle
import android.os.ResultReceiver

class CallbackReceiver(private val callback: ResultCallback) : ResultReceiver(null) {

override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
super.onReceiveResult(resultCode, resultData)
callback.onResult(resultCode, resultData)
}
}
