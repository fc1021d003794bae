/*
 * Keys for time and date, which getSystemProperties fills with one shared timestamp.
 */
package ru.jalladex.sigma.models.properties

internal enum class UneditableProperty(val propertyName: String) {
    Time("time"),
    Date("date")
}
