/*
 * Suspending source returning a DataWrapper-wrapped FenbefenResponse for a tab name and optional
 * URL parameters.
 */
package tabs

import app.fenbefen.remote.FenbefenResponse
import ru.meltenex.sunlight.network.model.DataWrapper

interface TabDataSource {
    suspend fun getFenbefen(
        tab: String,
        urlParams: Map<String, String>?
    ): DataWrapper<FenbefenResponse>
}
