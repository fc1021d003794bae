/*
 * Returns a new array of the first length seed values; lengths over three throw.
 */
package app.parcel;

public final class IntArrayCopier {
  public static final int[] SEED_VALUES = {1, 2, 3};

  public static int[] copyValues(int length) {
    int[] data = new int[length];
    System.arraycopy(SEED_VALUES, 0, data, 0, length);
    return data;
  }
}
