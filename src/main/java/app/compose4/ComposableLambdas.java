/*
 * Holds the two ArrowIconComposable singletons wrapped as ComposableLambda instances under fixed
 * keys, created once when this class initializes.
 */
package app.compose4;

import composelambda.ComposableLambda;

public abstract class ComposableLambdas {
    static {
        // Reading these statics initializes ArrowIconComposable first, so both singletons exist
        // before they are wrapped.
        ArrowIconComposable defaultIcon = ArrowIconComposable.defaultIcon;
        defaultIconLambda = new ComposableLambda(-1728798084, defaultIcon, false);
        ArrowIconComposable arrowIcon = ArrowIconComposable.arrowIcon;
        arrowIconLambda = new ComposableLambda(-1559702989, arrowIcon, false);
    }

    public final static ComposableLambda defaultIconLambda;
    public final static ComposableLambda arrowIconLambda;
}
