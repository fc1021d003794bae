/*
 * Exposes the publish-video graph as a SearchComponent and CoreNavigationApi that can also inject
 * DatingPublishVideoFragment.
 */
package dating.publishvideo

import app.navigation2.CoreNavigationApi
import reviewsearch.api.SearchComponent
import ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.fragments.DatingPublishVideoFragment

interface DatingPublishVideoApi : SearchComponent, CoreNavigationApi {
    fun inject(fragment: DatingPublishVideoFragment)
}
