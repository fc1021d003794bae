package app.callbacks

import android.os.Bundle

interface ResultCallback {
	/**
	 * Will be called as ResultReceiver.onReceiveResult
	 */
	fun onResult(
		resultCode: Int,
		resultData: Bundle?
	)
}
