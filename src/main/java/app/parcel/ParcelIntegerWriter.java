package app.parcel;

import android.os.Parcel;

public final class ParcelIntegerWriter {
  // writes the marker first, then the unboxed value
  public static void writeInteger(Parcel dest, int flags, Integer value) {
    dest.writeInt(flags);
    dest.writeInt(value);
  }

  // the same write under the other names that the DTOs call
  public static void write(Parcel dest, int flags, Integer value) {
    writeInteger(dest, flags, value);
  }
  public static void writeWithFlag(Parcel dest, int flags, Integer value) {
    writeInteger(dest, flags, value);
  }
  public static void writeWithMarker(Parcel dest, int flags, Integer value) {
    writeInteger(dest, flags, value);
  }
}
