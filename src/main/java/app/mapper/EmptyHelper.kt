/*
 * Declares an internal class with no constructor parameters, fields or methods.
 */
package app.mapper

internal class EmptyHelper
