/*
 * Adds the string's hash to seed, then multiplies by multiplier.
 */
package app.parcel;

public final class StringHashTool {
  public static int combineStringTool(String value, int seed, int multiplier) {
    return (value.hashCode() + seed) * multiplier;
  }
}
