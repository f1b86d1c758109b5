/*
 * Builds two static h0.a_2 values at class load. They wrap PlaceholderContentLambda.titleContent
 * and noteContent, each with its own fixed int key and false.
 */
package app.compose;

public abstract class ScreenLambdas {
    public static final h0.a_2 primaryLambda;
    public static final h0.a_2 secondaryLambda;

    static {
        final PlaceholderContentLambda titleContent = PlaceholderContentLambda.titleContent;
        primaryLambda = new h0.a_2(-363864700, titleContent, false);
        final PlaceholderContentLambda noteContent = PlaceholderContentLambda.noteContent;
        secondaryLambda = new h0.a_2(-768879251, noteContent, false);
    }
}
