/*
 * Holds two URI strings and makes them Parcelable so they can travel inside an Intent;
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.zalmera.colorlvwallpaper.wallutils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One wallpaper entry: primaryText is its image URI, secondaryText its video URI (either may be
 * empty). Passed between screens as the "walldata" extra.
 */
public class WallDataEntiy implements Parcelable {
    public String primaryText;
    public String secondaryText;

    public WallDataEntiy(String primaryText, String secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Reads in the order writeToParcel writes, primary then secondary; swapping either side would
     * exchange the image and video URIs.
     */
    protected WallDataEntiy(Parcel in) {
        primaryText = in.readString();
        secondaryText = in.readString();
    }

    public static final Creator<WallDataEntiy> CREATOR = new Creator<WallDataEntiy>() {
        @Override
        public WallDataEntiy createFromParcel(Parcel in) {
            return new WallDataEntiy(in);
        }

        @Override
        public WallDataEntiy[] newArray(int size) {
            return new WallDataEntiy[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the entry holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(primaryText);
        dest.writeString(secondaryText);
    }
}
