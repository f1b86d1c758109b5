/*
 * Composes one screen from a title and three content slots, with kind choosing the layout. Any
 * kind other than 0 or 1 wraps two new instances of kinds 0 and 1, which carry the same four
 * values, as composable lambdas and passes them to AppHelpers.TwoSlotContent. Kind 0 then places a
 * kind-0 ContentSlot inside ComposeUtils.StateBasedContent, and kind 1 places a kind-1 ContentSlot
 * inside AppScreens.SelectModeContent. Every kind skips its body when the low two flag bits are 2
 * and the composer can skip.
 */
package app.compose4;

import app.ui2.ComposeUtils;

import app.ui.common2.AppScreens;

import app.utils.AppHelpers;

import composelambda.ComposableLambda;
import composelambda.LambdaFactory;

import composer.Composer;

import runtime.Unit;

import functions.ComposeLambda;
import functions.SuspendFunction2;

public final class ContentComposable implements SuspendFunction2 {
    public final int kind;
    public final ComposeLambda headerContent;
    public final ComposeLambda bodyContent;
    public final String title;
    public final ComposeLambda footerContent;

    public ContentComposable(ComposeLambda headerContent, ComposeLambda bodyContent, String title, ComposeLambda footerContent, int kind) {
        this.kind = kind;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.title = title;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagObj) {
        // Kind is fixed at construction, so a given instance always takes the same branch.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int flag = ((Number) flagObj).intValue();
                if ((flag & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final String title = this.title;
                    final ComposeLambda footer = this.footerContent;
                    final ComposeLambda header = this.headerContent;
                    final ComposeLambda body = this.bodyContent;
                    // Each branch gives LambdaFactory.composableLambda its own fixed key, so the
                    // kind-0 and kind-1 lambdas never share one.
                    ComposableLambda composable = LambdaFactory.composableLambda(297089776, new ContentSlot(header, body, title, footer, 0), composer);
                    ComposeUtils.StateBasedContent(composable, null, null, null, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int flag = ((Number) flagObj).intValue();
                if ((flag & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final String title = this.title;
                    final ComposeLambda footer = this.footerContent;
                    final ComposeLambda header = this.headerContent;
                    final ComposeLambda body = this.bodyContent;
                    // Uses the same slot values as kind 0, but with ContentSlot kind 1 inside the
                    // SelectModeContent container.
                    ComposableLambda composable = LambdaFactory.composableLambda(1234138433, new ContentSlot(header, body, title, footer, 1), composer);
                    AppScreens.SelectModeContent(composable, null, null, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int flag = ((Number) flagObj).intValue();
                if ((flag & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final ComposeLambda header = this.headerContent;
                    final ComposeLambda body = this.bodyContent;
                    final String title = this.title;
                    final ComposeLambda footer = this.footerContent;
                    // The locals are read in a different order here, but the constructor still
                    // receives header, body, title and footer, so both children see exactly this
                    // instance's values.
                    final ComposableLambda left = LambdaFactory.composableLambda(1686983733, new ContentComposable(header, body, title, footer, 0), composer);
                    final ComposableLambda right = LambdaFactory.composableLambda(1937085012, new ContentComposable(header, body, title, footer, 1), composer);
                    // The left slot gets the kind-0 layout and the right slot the kind-1 layout.
                    AppHelpers.TwoSlotContent(left, right, composer, 54);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
