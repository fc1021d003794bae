// Stand-in for VK's image library's loader (not served): the image loader that the mini-app kit's UI bridge
// hands out, and the bitmap loader that its one implementation (GlideBitmapLoader, on Glide) is: a bitmap
// loaded from a url.
package imageloader

import android.graphics.Bitmap
import io.reactivex.rxjava3.core.Single

interface ImageLoader

interface BitmapLoader : ImageLoader {
    fun load(url: String): Single<Bitmap>
}
