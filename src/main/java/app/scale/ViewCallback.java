/*
 * Reports whether it is enabled and receives View attach and detach notifications.
 */
package app.scale;

import android.view.View;

public interface ViewCallback {
    boolean isEnabled();

    void onViewAttached(View view);

    void onViewDetached(View view);
}
