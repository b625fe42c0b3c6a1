package android.ext;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for PatchState. Fields are read by the PatchState(Parcel) constructor, and
 * newArray returns an array of nulls.
 */
class ObjectCreator implements Parcelable.Creator {
    
    @Override
    public Object createFromParcel(Parcel parcel) {
        return createObject(parcel);
    }
    
    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
    
    public PatchState createObject(Parcel source) {
        return new PatchState(source);
    }
    
    public PatchState[] createArray(int size) {
        return new PatchState[size];
    }
    
}
