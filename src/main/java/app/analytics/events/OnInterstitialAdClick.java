/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; carries no fields.
 */
package app.analytics.events;

public final class OnInterstitialAdClick extends InterstitialAdEvent {
    public static final OnInterstitialAdClick INSTANCE = new OnInterstitialAdClick("ef_on_interstitial_ad_click");
    public OnInterstitialAdClick(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnInterstitialAdClick";
    }
    @Override
    public int hashCode() {
        return -746680880;
    }
    /**
     * Since the constructor is public, extra instances may exist; instanceof makes them all equal,
     * consistent with the constant hash.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnInterstitialAdClick);
    }
}
