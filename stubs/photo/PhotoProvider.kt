// Stand-in (stubs/): VK UI core's sheet photo (photo.PhotoProvider), not served: the image controller whose view shows
// the photo and the url it loads.
package photo

import android.view.View
import com.vk.core.ui.image.VKImageController

class PhotoProvider(val imageController: VKImageController<View>, val url: String?)
