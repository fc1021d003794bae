/*
 * Builds WorkManager Data from optional transcoding and upload progress values.
 */
package app.provider

import androidx.work.Data

interface ProgressDataProvider {
    fun buildProgressData(transcodeProgress: Int?, uploadProgress: Int?): Data
}
