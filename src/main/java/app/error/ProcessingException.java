/*
 * Unchecked exception with a message and cause. In the flag constructor, bit 1 drops the message
 * and bit 2 drops the cause.
 */
package app.error;

public final class ProcessingException extends RuntimeException {
    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProcessingException(int flag, String message, Exception cause) {
        super((flag & 1) != 0 ? null : message, (flag & 2) != 0 ? null : cause);
    }
}
