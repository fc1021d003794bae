/*
 * Adds the string's hash to current, then multiplies by prime.
 */
package app.parcel;

public final class StringHashCombiner {
  public static int combineStringHash(String value, int current, int prime) {
    return (value.hashCode() + current) * prime;
  }
}
