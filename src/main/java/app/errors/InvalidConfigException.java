package app.errors;

public final class InvalidConfigException extends RuntimeException {
    // Each set bit of mask replaces the matching argument with null
    public InvalidConfigException(String str, IllegalArgumentException illegalArgumentException, int mask) {
        // Bit 1 drops the message and bit 2 drops the cause. For example, mask 3 passes both as
        // null.
        this((mask & 1) != 0 ? null : str, (mask & 2) != 0 ? null : illegalArgumentException);
    }

    public InvalidConfigException(String str, Throwable th) {
        super(str, th);
    }
}
