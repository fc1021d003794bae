/*
 * Implements InAppFrequencyManager with an empty body, holding only an InAppRepository.
 */
package inapp.impl

import repositories.InAppRepository
import inapp.serializers.InAppFrequencyManager

internal class InAppFrequencyManagerImpl(
    private val inAppRepository: InAppRepository
) : InAppFrequencyManager {

}
