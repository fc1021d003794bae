/*
 * Defines the two constants, FINAL and ALTERNATIVE, an app-rating popup state can take.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.model

enum class AppRatingPopupFinalState {

    FINAL,
    ALTERNATIVE,
}
