/*
 * Holds an ApiHelper. One shared instance is built at class load with a new helper and the main
 * looper.
 */
package api.client;

import android.os.Looper;

import helper.ApiHelper;

public final class ApiHandler {
    public final ApiHelper helper;
    public static final ApiHandler sharedInstance = new ApiHandler(new ApiHelper(), Looper.getMainLooper());

    // The looper is accepted but not kept.
    public ApiHandler(ApiHelper helper, Looper looper) {
        this.helper = helper;
    }
}
