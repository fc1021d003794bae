/*
 * Lists the sympathy states: none, one-sided either way, mutual, or canceled.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.model

enum class FenbefenStatus { 
    WITHOUT_SYMPATHY,
    YOUR_SYMPATHY,
    SYMPATHY_FOR_YOU,
    MUTUAL_SYMPATHY,
    SYMPATHY_CANCELED
}
