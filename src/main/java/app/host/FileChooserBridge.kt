/*
 * Declares the file-chooser contract between a WebView chrome client and an activity: start a
 * chooser, claim matching request codes, receive activity results, and launch intents that report
 * a picked Uri through a callback.
 */
package app.host

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

internal interface FileChooserBridge {
    fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?)
    fun handleRequestCode(requestCode: Int): Boolean
    fun onActivityResult(requestCode: Int, hasResult: Boolean, data: Intent?)
    fun launchIntent(intent: Intent?, hasResult: Boolean, callback: (Uri?) -> Unit)
}
