/*
 * Saved view state that adds one checked flag after the parent's saved state in a Parcel.
 */
package app.ui4;

import parcel.ParcelCreator;

import savedstate.BaseSavedState;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(10);
    public boolean checked;

    public SavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        if (loader == null) {
            SavedState.class.getClassLoader();
        }
        // The flag is read as an int right after the parent's data, with 1 meaning true and
        // anything else false. writeToParcel must keep writing it in the same position.
        checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(checked ? 1 : 0);
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }
}
