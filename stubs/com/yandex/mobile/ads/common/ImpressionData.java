/*
 * Stand-in for the Yandex Mobile Ads SDK's ImpressionData (see StandIn): an impression's figures
 * as JSON.
 */
package com.yandex.mobile.ads.common;

public interface ImpressionData {
    String getRawData();
}
