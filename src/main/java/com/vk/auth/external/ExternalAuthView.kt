package com.vk.auth.external

/**
 * A view from which sign-in through the outside service starts; it shows the failures.
 */
interface ExternalAuthView {

    fun showError(error: String)
}
