package api.client;

import com.google.android.gms.common.Feature;

/**
 * Exception to indicate the absence of a required feature.
 */
public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature detail;

    public MissingFeatureException(Feature detail) {
        this.detail = detail;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.detail));
    }
}
