/*
 * Final class with no members, holding no state or behavior.
 */
package app.di5;

public final class PushTokenUtil {
}
