/*
 * Declares a suspending call that fetches video upload data wrapped in DataWrapper.
 */
package videoreview.api

import app.dorsato.DorsaToSteps
import ru.meltenex.sunlight.network.model.DataWrapper

interface VideoReviewUploadApi {

    suspend fun fetchVideoUploadData(): DataWrapper<DorsaToSteps>

}
