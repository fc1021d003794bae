/*
 * Implements InAppFilteringManager with an empty body, holding only an InAppRepository.
 */
package inapp.impl

import repositories.InAppRepository
import inapp.serializers.InAppFilteringManager

internal class InAppFilteringManagerImpl(
    private val inAppRepository: InAppRepository
) : InAppFilteringManager {

}
