/*
 * Builds one static h0.a_2 at class load by passing PlaceholderContentLambda.toolbarContent, a
 * fixed int key and false to its constructor.
 */
package app.compose;

public abstract class ExtraLambdas {
    public static final h0.a_2 tertiaryLambda;

    static {
        final PlaceholderContentLambda toolbarContent = PlaceholderContentLambda.toolbarContent;
        tertiaryLambda = new h0.a_2(1250398436, toolbarContent, false);
    }
}
