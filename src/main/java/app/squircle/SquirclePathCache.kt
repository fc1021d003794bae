/*
 * Holds up to ten squircle Paths by key and builds any missing one with createSquirclePath.
 */
package app.squircle

import android.graphics.Path
import androidx.collection.LruCache

internal class SquirclePathCache : LruCache<SquircleKey, Path>(10) {
    override fun create(key: SquircleKey): Path? {
        return createSquirclePath(key.radius, key.curvature)
    }
}
