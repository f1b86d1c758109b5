package api.client;

import com.google.android.gms.common.api.Status;

/**
 * Exception for basic error handling using {@link Status} codes.
 */
public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        // The message joins status.b and status.c with ": ", using an empty string when c is null.
        super(status.b + ": " + (status.c == null ? "" : status.c));
        this.status = status;
    }
}
