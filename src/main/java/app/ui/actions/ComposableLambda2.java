/*
 * One Function2 class stands in for four composable calls: the constructor used sets kind 0 to 3
 * and stores its arguments in the shared first-to-fourth slots and flags. When Compose invokes it
 * with a composer and an Integer, the matching branch casts the slots back to the types that
 * constructor took and forwards them, with the composer, to the screen function. Slot types differ
 * per kind, so a slot may only be read through the branch of the kind that filled it.
 */
package app.ui.actions;

import app.common.AppUtilsKt;
import app.common.ContentLayouts;

import app.habit.ui.HabitTitleSaver;
import app.habit.ui.SaveAndDismissAction;

import app.ui.util.ComposeUiHelpers;

import consent.ConsentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.LayoutOptions;
import layout.ThemePalette;

import modifier.ComposeModifier;

import runtime.ComposeEffects;
import runtime.GroupComposer;

import scope.ContentScope;

import screens.ConsentScreens;

public final class ComposableLambda2 implements Function2 {
    public final int kind;
    public final Object third;
    public final Object fourth;
    /**
     * For kinds 0 to 2 this is the caller's flag word, re-marked through updateChanged(flags | 1);
     * for kind 3 it is the index passed straight to ClickableLabel.
     */
    public final int flags;
    public final Object first;
    public final Object second;

    /**
     * Kind 3: the trailing int is not stored, and title, index, modifier, outer modifier and click
     * callback go to third, flags, fourth, first and second.
     */
    public ComposableLambda2(String title, int index, ComposeModifier modifier, ComposeModifier outerModifier, Function0 onClick, int ignored) {
        this.kind = 3;
        this.third = title;
        this.flags = index;
        this.fourth = modifier;
        this.first = outerModifier;
        this.second = onClick;
    }

    /**
     * Kind 0, forwarded to ConsentScreens.ConsentContent.
     */
    public ComposableLambda2(LayoutOptions options, ThemePalette palette, SaveAndDismissAction recompose, ConsentState consent, int flags) {
        this.kind = 0;
        this.third = options;
        this.fourth = palette;
        this.first = recompose;
        this.second = consent;
        this.flags = flags;
    }

    /**
     * Kind 1, forwarded to ComposeUiHelpers.AnimatedSharedContent.
     */
    public ComposableLambda2(SaveAndDismissAction recompose, HabitTitleSaver overscrollKey, LayoutOptions options, ThemePalette palette, int flags) {
        this.kind = 1;
        this.first = recompose;
        this.second = overscrollKey;
        this.third = options;
        this.fourth = palette;
        this.flags = flags;
    }

    /**
     * Kind 2, forwarded to ContentLayouts.ScopedContent.
     */
    public ComposableLambda2(SaveAndDismissAction recompose, LayoutOptions options, ThemePalette palette, ContentScope scope, int flags) {
        this.kind = 2;
        this.first = recompose;
        this.third = options;
        this.fourth = palette;
        this.second = scope;
        this.flags = flags;
    }

    /**
     * The second argument must be a non-null Integer: the cast throws ClassCastException
     * otherwise, and getClass throws NullPointerException on null. Its value is not used after
     * that.
     */
    @Override
    public final Object invoke(Object p, Object obj) {
        GroupComposer composer = (GroupComposer) p;
        ((Integer) obj).getClass();
        switch (this.kind) {
            case 0:
                int a02 = ComposeEffects.updateChanged(this.flags | 1);
                SaveAndDismissAction saveAndDismissAction = (SaveAndDismissAction) this.first;
                ConsentState consentState = (ConsentState) this.second;
                ConsentScreens.ConsentContent((LayoutOptions) this.third, (ThemePalette) this.fourth, saveAndDismissAction, consentState, composer, a02);
                return Unit.INSTANCE;
            case 1:
                int a03 = ComposeEffects.updateChanged(this.flags | 1);
                SaveAndDismissAction saveAndDismissAction2 = (SaveAndDismissAction) this.first;
                HabitTitleSaver habitTitleSaver = (HabitTitleSaver) this.second;
                LayoutOptions options = (LayoutOptions) this.third;
                ThemePalette palette = (ThemePalette) this.fourth;
                ComposeUiHelpers.AnimatedSharedContent(saveAndDismissAction2, habitTitleSaver, options, palette, composer, a03);
                return Unit.INSTANCE;
            case 2:
                int a04 = ComposeEffects.updateChanged(this.flags | 1);
                SaveAndDismissAction saveAndDismissAction3 = (SaveAndDismissAction) this.first;
                LayoutOptions options2 = (LayoutOptions) this.third;
                ThemePalette palette2 = (ThemePalette) this.fourth;
                ContentScope contentScope = (ContentScope) this.second;
                ContentLayouts.ScopedContent(saveAndDismissAction3, options2, palette2, contentScope, composer, a04);
                return Unit.INSTANCE;
            default:
                // Kind 3 and any unlisted kind pass updateChanged(1) instead of a stored flag
                // word, because flags here carries the index.
                int a05 = ComposeEffects.updateChanged(1);
                ComposeModifier composeModifier = (ComposeModifier) this.first;
                Function0 actionCallback = (Function0) this.second;
                AppUtilsKt.ClickableLabel((String) this.third, this.flags, (ComposeModifier) this.fourth, composeModifier, actionCallback, composer, a05);
                return Unit.INSTANCE;
        }
    }
}
