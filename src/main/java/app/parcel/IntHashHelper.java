/*
 * Adds value (its own hash) to current, then multiplies by prime.
 */
package app.parcel;

public final class IntHashHelper {
  public static int combineIntHash(int value, int current, int prime) {
    return prime * (current + Integer.hashCode(value));
  }
}
