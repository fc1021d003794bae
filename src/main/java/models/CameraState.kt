package models

/**
 * The camera machine's states, each with the data gathered so far.
 */
sealed class CameraState(val data: StateData) {
    class Idle(data: StateData = StateData()) : CameraState(data)
    class Opening(data: StateData) : CameraState(data)
    class Configuring(data: StateData) : CameraState(data)
    class SessionReady(data: StateData) : CameraState(data)
    class Previewing(data: StateData) : CameraState(data)
}
