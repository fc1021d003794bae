package app.contracts2

interface EnabledCheck {
    /**
     * Whether this is enabled.
     */
    fun isEnabled(): Boolean
}
