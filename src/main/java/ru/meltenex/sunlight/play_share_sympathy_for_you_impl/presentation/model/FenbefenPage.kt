/*
 * Names the two pages; Serializable lets a value be stored or passed as a serialized object.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.model

import java.io.Serializable

enum class FenbefenPage : Serializable {
    SYMPATHY_FOR_YOU,
    YOUR_SYMPATHY,
}
