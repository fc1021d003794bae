/*
 * Declares an empty final class that has no members.
 */
package ru.meltenex.sunlight.extensions;

public final class ExtensionFunctions {
}
