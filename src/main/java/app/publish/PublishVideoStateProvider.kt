package app.publish

import kotlinx.coroutines.flow.n_2

/**
 * Exposes publish state changes as a flow for observers.
 */
interface PublishVideoStateProvider {
    val states: n_2<PublishVideoState>
}
