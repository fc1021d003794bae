/*
 * Implements InAppMessagesInteractorApi by holding the mobile config, in-app and segmentation
 * repositories, the filtering, event, processing and frequency managers and inAppABTestLogic, plus
 * a private channel.
 */
package inapp.impl

import interactors.InAppMessagesInteractorApi
import repositories.InAppRepository
import repositories.InAppSegmentationRepository
import repositories.MobileConfigRepository
import inapp.serializers.InAppEventManager
import inapp.serializers.InAppFilteringManager
import inapp.serializers.InAppFrequencyManager
import inapp.serializers.InAppProcessingManager

internal class InAppMessagesInteractor(
    private val mobileConfigRepository: MobileConfigRepository,
    private val inAppRepository: InAppRepository,
    private val inAppSegmentationRepository: InAppSegmentationRepository,
    private val inAppFilteringManager: InAppFilteringManager,
    private val inAppEventManager: InAppEventManager,
    private val inAppProcessingManager: InAppProcessingManager,
    private val inAppABTestLogic: cloud.galvenor.mobile_sdk.abtests.b_2,
    private val inAppFrequencyManager: InAppFrequencyManager,
) : InAppMessagesInteractorApi {

    /**
     * UNLIMITED buffers without bound, so send never suspends and items wait in memory until
     * received.
     */
    private val inAppChannel = kotlinx.coroutines.channels.Channel<cloud.galvenor.mobile_sdk.models.a_2>(
        kotlinx.coroutines.channels.Channel.UNLIMITED)

}
