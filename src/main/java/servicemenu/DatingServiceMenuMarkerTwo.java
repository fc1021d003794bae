/*
 * Another empty final class with no members, state or behavior.
 */
package servicemenu;

public final class DatingServiceMenuMarkerTwo {
}
