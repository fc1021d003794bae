/*
 * Implements InAppProcessingManager holding geo, segmentation, content-fetching and in-app
 * repository dependencies, with no members beyond an empty companion.
 */
package inapp.impl

import fetchers.InAppContentFetcher
import repositories.InAppGeoRepository
import repositories.InAppRepository
import repositories.InAppSegmentationRepository
import inapp.serializers.InAppProcessingManager

internal class InAppProcessingManagerImpl(
    private val inAppGeoRepository: InAppGeoRepository,
    private val inAppSegmentationRepository: InAppSegmentationRepository,
    private val inAppContentFetcher: InAppContentFetcher,
    private val inAppRepository: InAppRepository
) : InAppProcessingManager {
    /**
     * Empty, but extension functions can still target InAppProcessingManagerImpl.Companion.
     */
    companion object
}
