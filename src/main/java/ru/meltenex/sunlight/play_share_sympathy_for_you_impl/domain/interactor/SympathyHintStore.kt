/*
 * Records and reports a single seen flag for the hint.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor

interface SympathyHintStore {
    fun markSeen()

    fun isSeen(): Boolean
}
