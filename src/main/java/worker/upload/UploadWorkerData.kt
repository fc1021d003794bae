/*
 * Reads upload values from WorkManager Data; each throws when its key is missing.
 */
package worker.upload

import androidx.work.Data

fun Data.getUploadClipId(): String {
    return getString("key:upload_clip_id")!!
}

fun Data.getUploadSuccessEndpoint(): String {
    return this.getString("key:upload_success")!!
}
