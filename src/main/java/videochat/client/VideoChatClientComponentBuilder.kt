package videochat.client

import app.component.container.KeyedComponentHolder
import app.feature.manager.ScopedFeatureContainer
import chatapi.VideoChatEngineApi

/**
 * Holds the video chat client: the engine api that FeatureFactory resolves for it, handed on as it is
 * for every identifier.
 */
class VideoChatClientComponentBuilder(
    featureContainerManager: ScopedFeatureContainer,
    private val videoChatEngineApi: VideoChatEngineApi,
) : KeyedComponentHolder<VideoChatEngineApi>(featureContainerManager) {

    override fun buildComponent(identifier: String): VideoChatEngineApi = videoChatEngineApi
}
