package app.parcel;

import android.os.Parcel;

import java.util.ArrayList;

public final class ClassParcelableListReader {
  /**
   * Reads one Parcelable with the class's loader, which must match the writer's type; returns
   * position + increment.
   */
  public static int readClassInto(
      Class klass,
      Parcel source,
      ArrayList output,
      int position,
      int increment) {
    output.add(source.readParcelable(klass.getClassLoader()));
    return position + increment;
  }

  // the same read under the other names that the DTOs call
  public static int readInto(Class klass, Parcel source, ArrayList output, int position, int increment) {
    return readClassInto(klass, source, output, position, increment);
  }

  public static int readItem(Class klass, Parcel source, ArrayList output, int position, int increment) {
    return readClassInto(klass, source, output, position, increment);
  }

  public static int readList(Class klass, Parcel source, ArrayList output, int position, int increment) {
    return readClassInto(klass, source, output, position, increment);
  }

  public static int readNext(Class klass, Parcel source, ArrayList output, int position, int increment) {
    return readClassInto(klass, source, output, position, increment);
  }
}
