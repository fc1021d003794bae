package chatapi

/** The video chat's backend api under the name that its repository imports. */
typealias VideoChatApi = videochat.network.VideoChatAuthApi
