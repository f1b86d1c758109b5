/*
 * A ViewState whose cancel call does nothing, for callers that require one.
 */
package app.cancel;

import viewstate.ViewState;

public final class NoOpCanceller implements ViewState {
    @Override
    public final void cancel() {
        // No-op implementation
    }
}
