/*
 * Holds one gallery image's full URL and pixel size. It writes them to a Parcel so a list of
 * images can pass between activities in an intent.
 */
package com.example.kapricornbiotech.Model.Model.Product;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * One gallery image: its full URL and its size as the server gives it. Parcelable, so the list can
 * travel to ImageViewerActivity in an intent.
 */
public class ProductImage implements Parcelable {
    private final String imageUrl;
    private final int width;
    private final int height;

    public ProductImage(String imageUrl, int width, int height) {
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
    }

    /**
     * Reads the URL, width and height in the same order writeToParcel writes them. Changing one
     * order without the other would mix up the fields.
     */
    protected ProductImage(Parcel in) {
        this(in.readString(), in.readInt(), in.readInt());
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances through this public static CREATOR field. newArray sizes the
     * typed array it fills.
     */
    public static final Creator<ProductImage> CREATOR = new Creator<ProductImage>() {
        @Override
        public ProductImage createFromParcel(Parcel in) {
            return new ProductImage(in);
        }

        @Override
        public ProductImage[] newArray(int size) {
            return new ProductImage[size];
        }
    };
}
