/*
 * Declares an internal class whose only member is an empty private companion object.
 */
package app.mapper

internal class MarkerHolder {
    private companion object
}
