/*
 * Empty final class with no members; it carries no state or behavior.
 */
package servicemenu;

public final class DatingServiceMenuMarker {
}
