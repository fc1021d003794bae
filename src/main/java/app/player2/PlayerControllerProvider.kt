package app.player2

/**
 * An activity that owns the players of the screens it hosts hands its controller out through this.
 */
interface PlayerControllerProvider {
    fun getController(): PlayerController?
}
