// Stand-in (stubs/): the VK sign-in library's events on AuthLib.eventBus (not in the first commit).
package authevents

sealed class AuthLibEvent {
    /** The login that the method selector hands on to restore access. */
    class LoginSubmit(val login: String?) : AuthLibEvent()
}
