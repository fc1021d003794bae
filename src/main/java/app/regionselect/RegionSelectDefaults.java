/*
 * Empty final class; it can be instantiated but has no state or behaviour.
 */
package app.regionselect;

public final class RegionSelectDefaults {
}
