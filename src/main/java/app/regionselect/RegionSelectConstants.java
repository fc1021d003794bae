/*
 * A final class with no members, holding no values or behaviour.
 */
package app.regionselect;

public final class RegionSelectConstants {
}
