/*
 * Builds two shared h0.a_2 values once, during class initialization, wrapping
 * FirstContent.INSTANCE and IconContent.INSTANCE, each with its own fixed integer and false.
 */
package compose;

public abstract class ComposableSingletons {
    public static final h0.a_2 firstContent;
    public static final h0.a_2 secondContent;

    static {
        FirstContent first = FirstContent.INSTANCE;

        firstContent = new h0.a_2(-648233314, first, false);
        IconContent second = IconContent.INSTANCE;
        secondContent = new h0.a_2(-1917242711, second, false);
    }
}
