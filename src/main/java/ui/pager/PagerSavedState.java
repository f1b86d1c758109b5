/*
 * Parcelable snapshot of a pager's current position and its adapter's saved state, written after
 * the superclass state. The parcel constructor must read fields in the same order writeToParcel
 * writes them: superclass data, then position as an int, then adapterState.
 */
package ui.pager;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

import savedstate.SavedStateBase;

import util.StringBuilders;

public final class PagerSavedState extends SavedStateBase {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new ParcelCreator(4);
    public Parcelable adapterState;
    public ClassLoader classLoader;
    public int position;

    public PagerSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // A null loader falls back to this class's own loader, and the loader actually used is
        // kept in classLoader.
        if (loader == null) {
            loader = PagerSavedState.class.getClassLoader();
        }
        this.position = in.readInt();
        this.adapterState = in.readParcelable(loader);
        this.classLoader = loader;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("FragmentPager.SavedState{")
                .append(Integer.toHexString(System.identityHashCode(this))).append(" position="), this.position, "}");
    }

    @Override // savedstate.SavedStateBase, android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.position);
        dest.writeParcelable(this.adapterState, flags);
    }

    /**
     * State built from a superState starts with position 0 and adapterState null until the caller
     * sets them.
     */
    public PagerSavedState(Parcelable superState) {
        super(superState);
    }
}
