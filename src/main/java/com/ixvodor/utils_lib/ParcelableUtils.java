/*
 * Turns a Parcelable into a single-line Base64 string of its marshalled Parcel bytes and back, so
 * it can be passed around as text. Decoding needs the type's Creator and returns null for a null
 * or empty string.
 */
package com.ixvodor.utils_lib;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

public final class ParcelableUtils {

  public static String convertString(Parcelable parcelable) {
    Parcel parcel = Parcel.obtain();
    parcelable.writeToParcel(parcel, 0);
    byte[] bytes = parcel.marshall();
    parcel.recycle();
    return Base64.encodeToString(bytes, Base64.NO_WRAP);
  }

  public static <T> T convertObject(String string, Parcelable.Creator<T> creator) {
    if (string == null || "".equals(string)) {
      return null;
    } else {
      byte[] bytes = Base64.decode(string, Base64.NO_WRAP);
      Parcel parcel = Parcel.obtain();
      parcel.unmarshall(bytes, 0, bytes.length);
      // unmarshall leaves the position at the end, so it is rewound for the creator to read from
      // the start.
      parcel.setDataPosition(0);
      T result = creator.createFromParcel(parcel);
      parcel.recycle();
      return result;
    }
  }
}
