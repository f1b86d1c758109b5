package format;

/** Ends an event's toString(): the text so far, then the flag, then the suffix. */
public final class StringBuilderFormat {
    private StringBuilderFormat() {
    }

    public static String appendWithSuffix(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
