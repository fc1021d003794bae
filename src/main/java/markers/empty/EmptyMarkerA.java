/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package markers.empty;

public final class EmptyMarkerA {
}
