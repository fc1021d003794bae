/*
 * Appends one object the creator builds from the parcel to the list and returns index plus count.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class CreatorListReader {
  public static int readCreatorList(
      Parcelable.Creator creator,
      Parcel source,
      ArrayList output,
      int index,
      int count) {
    output.add(creator.createFromParcel(source));
    return index + count;
  }
}
