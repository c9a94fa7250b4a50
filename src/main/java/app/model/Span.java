/*
 * Base for parcelable spans; describeContents is 0 for every subclass.
 */
package app.model;

import android.os.Parcelable;

/** A span that is written to a parcel as plain values, with no file descriptors. */
public abstract class Span implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
