/*
 * Two kinds an event row is tagged with in EventEntity.type.
 */
package ru.meltenex.sunlight.sunlight_analytics.dictionary

enum class EventType {
    EVENT,
    ACTION
}
