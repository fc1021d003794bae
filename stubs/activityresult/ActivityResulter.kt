// Stand-in (stubs/): a receiver of activity results, which no file holds, of the shape JsVkPayDelegate overrides.
package activityresult

import android.content.Intent

interface ActivityResulter {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
