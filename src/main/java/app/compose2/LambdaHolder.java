/*
 * Holds one shared h0.a_2 built around PlaceholderComposable.INSTANCE.
 */
package app.compose2;

import h0.a_2;

public abstract class LambdaHolder {
    public static final a_2 COMPOSABLE_LAMBDA = new a_2(392515660, PlaceholderComposable.INSTANCE, false);
}
