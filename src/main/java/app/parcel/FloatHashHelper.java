/*
 * Adds the float's hash to current, then multiplies by prime.
 */
package app.parcel;

public final class FloatHashHelper {
  public static int combineFloatHash(float value, int current, int prime) {
    return prime * (current + Float.hashCode(value));
  }
}
