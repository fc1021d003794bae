/*
 * Implements InAppEventManager with no constructor parameters, state or members.
 */
package inapp.impl

import inapp.serializers.InAppEventManager

internal class InAppEventManagerImpl : InAppEventManager {

}
