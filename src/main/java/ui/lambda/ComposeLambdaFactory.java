/*
 * Composable lambdas that take a Composer and changed flags, with kind choosing what each draws.
 * Kind 0 draws SelectModeContent around lambdaItem, kind 1 draws StateBasedContent around
 * lambdaHeader, and any other kind draws TwoSlotContent with lambdaFooter and lambdaTitle. Those
 * two blocks wrap bottomBarLambda and topBarLambda, so contentLambda nests the other two
 * instances.
 */
package ui.lambda;

import app.ui.common2.AppScreens;

import app.ui2.ComposeUtils;

import app.utils.AppHelpers;

import core.Unit;

import functions.SuspendFunction2;

import runtime.Composer;

public final class ComposeLambdaFactory implements SuspendFunction2 {
    public static final ComposeLambdaFactory topBarLambda = new ComposeLambdaFactory(0);
    public static final ComposeLambdaFactory bottomBarLambda = new ComposeLambdaFactory(1);
    public static final ComposeLambdaFactory contentLambda = new ComposeLambdaFactory(2);
    public final int kind;

    public ComposeLambdaFactory(int i) {
        this.kind = i;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                // Draws unless the low two bits of the flags equal 2 and the composer is skipping.
                // Flags of 2 with skipping on jump to the group end, while flags of 3, or 2 with
                // skipping off, draw the content.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    AppScreens.SelectModeContent(LambdaConstants.lambdaItem, null, null, null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    ComposeUtils.StateBasedContent(LambdaConstants.lambdaHeader, null, null, null, null, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    AppHelpers.TwoSlotContent(LambdaConstants.lambdaFooter, LambdaConstants.lambdaTitle, composer3, 54);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
