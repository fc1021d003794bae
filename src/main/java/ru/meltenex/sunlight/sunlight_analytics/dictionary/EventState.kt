/*
 * Two states an event row can hold; EventEntity defaults to NEW.
 */
package ru.meltenex.sunlight.sunlight_analytics.dictionary

enum class EventState {
    NEW,
    SENT
}
