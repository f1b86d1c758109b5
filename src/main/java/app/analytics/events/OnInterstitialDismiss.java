/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; carries no fields.
 */
package app.analytics.events;

public final class OnInterstitialDismiss extends InterstitialAdEvent {
    public static final OnInterstitialDismiss INSTANCE = new OnInterstitialDismiss("ef_on_interstitial_ad_dismiss");
    public OnInterstitialDismiss(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnInterstitialDismiss";
    }
    @Override
    public int hashCode() {
        return 2103335221;
    }
    /**
     * Since the constructor is public, extra instances may exist; instanceof makes them all equal,
     * consistent with the constant hash.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnInterstitialDismiss);
    }
}
