/*
 * Carries one media-store picture's id, name and path across a Parcel, so it can travel in an
 * intent extra between the picker and its caller.
 */
package com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of the device's media store, as the album picker hands it back under "images".
 */
public class Image implements Parcelable {

    public long id;
    public String name;
    /** file path of the picture */
    public String path;

    public Image(long id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    protected Image(Parcel in) {
        id = in.readLong();
        name = in.readString();
        path = in.readString();
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, name, path must match the read order in the Parcel constructor;
        // changing one without the other mixes up the fields.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(path);
    }
}
