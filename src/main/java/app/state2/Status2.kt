/*
 * Two-state status, Idle or Loading, each a singleton object.
 */
package app.state2

sealed class Status2 {
    object Idle: Status2()
    object Loading: Status2()
}
