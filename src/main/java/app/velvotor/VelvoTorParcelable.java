/*
 * A Parcelable pair of id and scope whose CREATOR comes from n_2(1). writeToParcel passes the
 * position returned by L0 to M0 after writing the fields, so both fields must be written between
 * those two calls: field 1 is the id and field 2 the scope int.
 */
package app.velvotor;

import D2.n_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class VelvoTorParcelable extends X3.a_2 {
    public static final Parcelable.Creator<VelvoTorParcelable> CREATOR = new n_2(1);

    public final String id;

    public final int scope;

    public VelvoTorParcelable(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = x8.a_2.L0(parcel, 20293);
        x8.a_2.I0(parcel, 1, this.id);
        // Field 2 is a 4-byte int
        x8.a_2.N0(parcel, 2, 4);
        parcel.writeInt(this.scope);
        x8.a_2.M0(parcel, headerPosition);
    }
}
