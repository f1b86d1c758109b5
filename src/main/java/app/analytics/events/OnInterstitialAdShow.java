/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; carries no fields.
 */
package app.analytics.events;

public final class OnInterstitialAdShow extends InterstitialAdEvent {
    public static final OnInterstitialAdShow INSTANCE = new OnInterstitialAdShow("ef_on_interstitial_ad_show");
    public OnInterstitialAdShow(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnInterstitialAdShow";
    }
    @Override
    public int hashCode() {
        return -1686181451;
    }
    /**
     * A public constructor allows extra instances; instanceof makes them all equal, consistent
     * with the fixed hash.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnInterstitialAdShow);
    }
}
