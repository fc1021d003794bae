/*
 * Plays an animated PNG as a drawable through the APNG library; the companion only picks the
 * library loader by where the file lives.
 */
package animation

import android.content.Context
import com.github.penfeizhou.animation.apng.APNGAssetLoader
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.apng.APNGResourceLoader
import com.github.penfeizhou.animation.loader.FileLoader
import com.github.penfeizhou.animation.loader.Loader

/** An animated PNG played as a drawable, from the app's assets or raw resources. */
class AnimationFileResult(loader: Loader) : APNGDrawable(loader) {

    companion object {
        /**
         * assetName is a path inside assets, resId is a raw resource id, and path is a file system
         * path.
         */
        fun create(context: Context, assetName: String) = AnimationFileResult(APNGAssetLoader(context, assetName))

        fun fromRawRes(context: Context, resId: Int) = AnimationFileResult(APNGResourceLoader(context, resId))

        fun fromPath(path: String) = AnimationFileResult(FileLoader(path))
    }
}
