package api.client;

import com.google.android.gms.common.api.Status;

/**
 * Exception for basic error handling using {@link Status} codes.
 */
public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        // The message joins the status code and message with ": ", using an empty string when the message is null.
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }
}
