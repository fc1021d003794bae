/*
 * Appends one object the creator builds from the parcel to the list and returns position plus
 * size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableListReader {
  public static int readCreatorInto(
      Parcelable.Creator creator,
      Parcel source,
      ArrayList output,
      int position,
      int size) {
    output.add(creator.createFromParcel(source));
    return position + size;
  }
}
