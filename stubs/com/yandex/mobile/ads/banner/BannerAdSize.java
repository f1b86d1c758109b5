/*
 * Stand-in for the Yandex Mobile Ads SDK's BannerAdSize (see common/StandIn): a sticky banner is
 * as wide as asked and 50 dp high. Sizes of the same width and height are equal.
 */
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {
    final int widthDp;
    final int heightDp;

    private BannerAdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static BannerAdSize stickySize(Context context, int widthDp) {
        return new BannerAdSize(widthDp, 50);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BannerAdSize
                && ((BannerAdSize) other).widthDp == widthDp && ((BannerAdSize) other).heightDp == heightDp;
    }

    @Override
    public int hashCode() {
        return widthDp * 31 + heightDp;
    }
}
