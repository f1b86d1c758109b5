/*
 * Keeps the eleven values for one android.support.v4.media.session.a_2.e call: a tint, two flags,
 * a label, two w.d_2 icons, four rc.k callbacks and changedBits. invoke passes them on in
 * constructor order with the composer and returns ec.B_2.a. The changed Integer is only unboxed,
 * so a null argument throws.
 */
package app.compose;

public final class MediaControlLambda implements rc.n_2 {
    public final long tint;
    public final boolean enabled;
    public final boolean visible;
    public final String label;
    public final w.d_2 playIcon;
    public final w.d_2 pauseIcon;
    public final rc.k onPlay;
    public final rc.k onPause;
    public final rc.k onPrevious;
    public final rc.k onNext;
    public final int changedBits;

    public MediaControlLambda(long tint, boolean enabled, boolean visible, String label, w.d_2 playIcon, w.d_2 pauseIcon, rc.k onPlay, rc.k onPause, rc.k onPrevious, rc.k onNext, int changedBits) {
        this.tint = tint;
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.p_2 composer = (Z.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is added to the stored mask before Z.d_2.a0, never to the incoming value. For a
        // stored changedBits of 2, a0 receives 3.
        int updatedChanged = Z.d_2.a0(this.changedBits | 1);
        android.support.v4.media.session.a_2.e(this.tint, this.enabled, this.visible, this.label, this.playIcon, this.pauseIcon, this.onPlay, this.onPause, this.onPrevious, this.onNext, composer, updatedChanged);
        return ec.B_2.a;
    }
}
