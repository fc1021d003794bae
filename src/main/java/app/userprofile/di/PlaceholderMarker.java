/*
 * Declares no members, so it carries no state or behavior.
 */
package app.userprofile.di;

public final class PlaceholderMarker {
}
