/*
 * Declares the feature contract that exposes a clip deleter, a clip store and a publish video
 * state provider.
 */
package reviewsearch.api

import clips.ClipDeleter
import clips.ClipStore
import app.di.registry.BaseFeature
import app.publish.PublishVideoStateProvider

interface SearchComponent : BaseFeature {

    val dataSource: ClipDeleter

    val actions: ClipStore

    val navigator: PublishVideoStateProvider

}
