/*
 * Exposes publish states as a SharedFlow, which several collectors can observe at once.
 */
package app.publish

import kotlinx.coroutines.flow.SharedFlow

interface PublishVideoStateProvider {
    val states: SharedFlow<PublishVideoState>
}
