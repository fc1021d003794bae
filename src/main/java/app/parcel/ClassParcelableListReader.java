/*
 * Appends one Parcelable, read with the class's loader, to the list and returns position plus
 * increment.
 */
package app.parcel;

import android.os.Parcel;

import java.util.ArrayList;

public final class ClassParcelableListReader {
  public static int readClassInto(
      Class klass,
      Parcel source,
      ArrayList output,
      int position,
      int increment) {
    output.add(source.readParcelable(klass.getClassLoader()));
    return position + increment;
  }
}
