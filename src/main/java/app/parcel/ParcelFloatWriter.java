package app.parcel;

import android.os.Parcel;

public final class ParcelFloatWriter {
  // writes the marker first, then the unboxed value
  public static void writeFloat(Parcel dest, int flags, Float value) {
    dest.writeInt(flags);
    dest.writeFloat(value);
  }
}
