/*
 * Stand-in for the Yandex Mobile Ads SDK's AppOpenAd (see common/StandIn). show() puts a plain
 * full-screen placeholder over the activity's content, with a "Go to the app" button, and tells
 * the event listener it was shown and its impression (with the impression data). A tap on the
 * placeholder is a click; the button, or the activity going away, dismisses it. An ad shows once.
 */
package com.yandex.mobile.ads.appopenad;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.StandIn;

public final class AppOpenAd {
    private final String adUnitId;
    private AppOpenAdEventListener listener;
    private boolean shown;

    AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdEventListener(AppOpenAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        StandIn.post(() -> {
            if (shown) {
                if (listener != null) {
                    listener.onAdFailedToShow(new AdError("The ad has already been shown"));
                }
                return;
            }
            shown = true;
            LinearLayout placeholder = new LinearLayout(activity);
            placeholder.setOrientation(LinearLayout.VERTICAL);
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(Color.WHITE);
            TextView text = new TextView(activity);
            text.setText("Ad (Yandex Mobile Ads stand-in)");
            Button close = new Button(activity);
            close.setText("Go to the app");
            placeholder.addView(text);
            placeholder.addView(close);
            boolean[] dismissed = {false};
            Runnable dismiss = () -> {
                if (!dismissed[0]) {
                    dismissed[0] = true;
                    if (listener != null) {
                        listener.onAdDismissed();
                    }
                }
            };
            placeholder.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            close.setOnClickListener(v -> {
                ((ViewGroup) placeholder.getParent()).removeView(placeholder);
                dismiss.run();
            });
            placeholder.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    dismiss.run();
                }
            });
            activity.addContentView(placeholder, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.onAdShown();
                listener.onAdImpression(StandIn.impression("appopenad", adUnitId));
            }
        });
    }
}
