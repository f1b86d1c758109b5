package api.client;

import common.ApiFeature;

/**
 * Exception to indicate the absence of a required feature.
 */
public final class MissingFeatureException extends UnsupportedOperationException {
    public final ApiFeature detail;

    public MissingFeatureException(ApiFeature detail) {
        this.detail = detail;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.detail));
    }
}
