/*
 * Declares one action with no arguments or result, run by calling perform.
 */
package app.onboarding.callback

interface ActionCallback {
    fun perform()
}
