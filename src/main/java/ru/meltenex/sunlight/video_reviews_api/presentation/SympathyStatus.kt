/*
 * Lists five sympathy states as plain constants without attached values.
 */
package ru.meltenex.sunlight.video_reviews_api.presentation

enum class SympathyStatus {
    WITHOUT_SYMPATHY,
    YOUR_SYMPATHY,
    SYMPATHY_FOR_YOU,
    MUTUAL_SYMPATHY,
    SYMPATHY_CANCELED
}
