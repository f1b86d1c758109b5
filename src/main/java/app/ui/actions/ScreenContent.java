/*
 * Renders one tappable list-item button per call, as a Function2 that Compose invokes with a
 * composer and changed flags. The kind chosen at construction decides which wrapper class the
 * stored action is cast to and wrapped in, and which TextButtonContent variant draws the title.
 * seed feeds the item colors and argument goes to the text content. Every branch otherwise runs
 * the same steps in order: skip check, shape, colors, then LazyListItemHost.show with the wrapped
 * click action and a remembered text lambda.
 */
package app.ui.actions;

import app.consent.AsyncAction;
import app.consent.AsyncCallback;
import app.consent.AsyncRunnable;
import app.consent.AsyncTask;

import app.network.monitor.NetworkCallbackAction;

import buttonshape.ButtonShape;
import buttonshape.ButtonShapes;

import colors.ButtonColorsScheme;

import deferred.EmitAction;
import deferred.EmitCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import runtime.GroupComposer;

import tasks.TaskEmitter;

import ui.actions.PostableAction;
import ui.actions.PostableCallback;

import widgets.LazyListItemHost;
import widgets.ListItemColors;
import widgets.ListItemDefaults;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final String title;
    /**
     * Passed to ListItemDefaults.colorsFor to pick the item colors.
     */
    public final long seed;
    /**
     * Its runtime type must match what the kind casts it to, for example BiometricEnrollAction for
     * kind 0 and TaskEmitter for kinds 6 and up; a mismatch throws ClassCastException during
     * composition.
     */
    public final Function0 action;
    /**
     * Forwarded unchanged to TextButtonContent together with the title.
     */
    public final long argument;

    public ScreenContent(String str, long l, Function0 actionCallback, long j, int i) {
        this.kind = i;
        this.title = str;
        this.seed = l;
        this.action = actionCallback;
        this.argument = j;
    }

    /**
     * All ten branches share the same skip and null rules. With the low two flag bits at 2 and a
     * skipping composer, the group is skipped. A null title renders nothing yet still returns
     * Unit. The branches differ only in the click wrapper, the TextButtonContent variant and the
     * composable key.
     */
    @Override
    public final Object invoke(Object p, Object obj) {
        GroupComposer composer = (GroupComposer) p;
        Unit unit = Unit.INSTANCE;
        long j = this.argument;
        Function0 actionCallback = this.action;
        long j2 = this.seed;
        String str = this.title;
        switch (this.kind) {
            case 0:
                if ((((Number) obj).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if (str != null) {
                    // Each branch builds the same shape from ButtonShapes.create(10) and reads its
                    // colors from the seed through the composer.
                    ButtonShape spec = ButtonShapes.create(10);
                    ButtonColorsScheme colors = ListItemDefaults.defaultScheme;
                    ListItemColors listColors = ListItemDefaults.colorsFor(j2, composer);
                    // The action is wrapped as DeferredAction kind 1, so a tap goes through
                    // AppHelpers.throttleClick before the BiometricEnrollAction runs. The text
                    // lambda is TextButtonContent variant 0, remembered under key 800855728, a key
                    // that case 2 also uses.
                    LazyListItemHost.show(new DeferredAction((BiometricEnrollAction) actionCallback, 1), null, false, spec, listColors, null, ComposableLambdas.create(800855728, new TextButtonContent(0, j, str), composer), composer, 805306368, 486);
                }
                return unit;
            case 1:
                if ((((Number) obj).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if (str != null) {
                    ButtonShape spec2 = ButtonShapes.create(10);
                    ButtonColorsScheme buttonColorsScheme = ListItemDefaults.defaultScheme;
                    ListItemColors listColors2 = ListItemDefaults.colorsFor(j2, composer);
                    // DeferredCallAction kind 1 routes the tap through AppHelpers.throttleClick
                    // before invoking the ActionEmitter; the text is variant 1 under key
                    // 930720306.
                    LazyListItemHost.show(new DeferredCallAction((ActionEmitter) actionCallback, 1), null, false, spec2, listColors2, null, ComposableLambdas.create(930720306, new TextButtonContent(1, j, str), composer), composer, 805306368, 486);
                }
                return unit;
            case 2:
                if ((((Number) obj).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if (str != null) {
                    ButtonShape spec3 = ButtonShapes.create(10);
                    ButtonColorsScheme buttonColorsScheme2 = ListItemDefaults.defaultScheme;
                    ListItemColors listColors3 = ListItemDefaults.colorsFor(j2, composer);
                    // Wraps the ActionEmitter in EmitAction kind 1 and draws text variant 4.
                    LazyListItemHost.show(new EmitAction((ActionEmitter) actionCallback, 1), null, false, spec3, listColors3, null, ComposableLambdas.create(800855728, new TextButtonContent(4, j, str), composer), composer, 805306368, 486);
                }
                return unit;
            case 3:
                if ((((Number) obj).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if (str != null) {
                    ButtonShape spec4 = ButtonShapes.create(10);
                    ButtonColorsScheme buttonColorsScheme3 = ListItemDefaults.defaultScheme;
                    ListItemColors listColors4 = ListItemDefaults.colorsFor(j2, composer);
                    // EmitCallback kind 1 with text variant 5.
                    LazyListItemHost.show(new EmitCallback((ActionEmitter) actionCallback, 1), null, false, spec4, listColors4, null, ComposableLambdas.create(930720306, new TextButtonContent(5, j, str), composer), composer, 805306368, 486);
                }
                return unit;
            case 4:
                if ((((Number) obj).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if (str != null) {
                    ButtonShape spec5 = ButtonShapes.create(10);
                    ButtonColorsScheme buttonColorsScheme4 = ListItemDefaults.defaultScheme;
                    ListItemColors listColors5 = ListItemDefaults.colorsFor(j2, composer);
                    // Here the action must be a NetworkCallbackAction, unlike the ActionEmitter
                    // casts in cases 1, 2, 3 and 5; the text is variant 6.
                    LazyListItemHost.show(new PostableAction((NetworkCallbackAction) actionCallback, 1), null, false, spec5, listColors5, null, ComposableLambdas.create(800855728, new TextButtonContent(6, j, str), composer), composer, 805306368, 486);
                }
                return unit;
            case 5:
                if ((((Number) obj).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if (str != null) {
                    ButtonShape spec6 = ButtonShapes.create(10);
                    ButtonColorsScheme buttonColorsScheme5 = ListItemDefaults.defaultScheme;
                    ListItemColors listColors6 = ListItemDefaults.colorsFor(j2, composer);
                    // PostableCallback kind 1 around an ActionEmitter, with text variant 7.
                    LazyListItemHost.show(new PostableCallback((ActionEmitter) actionCallback, 1), null, false, spec6, listColors6, null, ComposableLambdas.create(930720306, new TextButtonContent(7, j, str), composer), composer, 805306368, 486);
                }
                return unit;
            case 6:
                if ((((Number) obj).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if (str != null) {
                    ButtonShape spec7 = ButtonShapes.create(10);
                    ButtonColorsScheme buttonColorsScheme6 = ListItemDefaults.defaultScheme;
                    ListItemColors listColors7 = ListItemDefaults.colorsFor(j2, composer);
                    // Cases 6 to 8 and the default all cast to TaskEmitter; here it is wrapped in
                    // AsyncAction with text variant 8.
                    LazyListItemHost.show(new AsyncAction((TaskEmitter) actionCallback, 1), null, false, spec7, listColors7, null, ComposableLambdas.create(930720306, new TextButtonContent(8, j, str), composer), composer, 805306368, 486);
                }
                return unit;
            case 7:
                if ((((Number) obj).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if (str != null) {
                    ButtonShape spec8 = ButtonShapes.create(10);
                    ButtonColorsScheme buttonColorsScheme7 = ListItemDefaults.defaultScheme;
                    ListItemColors listColors8 = ListItemDefaults.colorsFor(j2, composer);
                    // The only branch using key 999025620; AsyncCallback wraps the TaskEmitter,
                    // with text variant 9.
                    LazyListItemHost.show(new AsyncCallback((TaskEmitter) actionCallback, 1), null, false, spec8, listColors8, null, ComposableLambdas.create(999025620, new TextButtonContent(9, j, str), composer), composer, 805306368, 486);
                }
                return unit;
            case 8:
                if ((((Number) obj).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if (str != null) {
                    ButtonShape spec9 = ButtonShapes.create(10);
                    ButtonColorsScheme buttonColorsScheme8 = ListItemDefaults.defaultScheme;
                    ListItemColors listColors9 = ListItemDefaults.colorsFor(j2, composer);
                    // AsyncTask wrapper with text variant 10.
                    LazyListItemHost.show(new AsyncTask((TaskEmitter) actionCallback, 1), null, false, spec9, listColors9, null, ComposableLambdas.create(930720306, new TextButtonContent(10, j, str), composer), composer, 805306368, 486);
                }
                return unit;
            default:
                // Kind 9, and any value outside 0 to 8, lands here: the action is wrapped in
                // AsyncRunnable and drawn with text variant 11.
                if ((((Number) obj).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if (str != null) {
                    ButtonShape spec10 = ButtonShapes.create(10);
                    ButtonColorsScheme buttonColorsScheme9 = ListItemDefaults.defaultScheme;
                    ListItemColors listColors10 = ListItemDefaults.colorsFor(j2, composer);
                    LazyListItemHost.show(new AsyncRunnable((TaskEmitter) actionCallback, 1), null, false, spec10, listColors10, null, ComposableLambdas.create(930720306, new TextButtonContent(11, j, str), composer), composer, 805306368, 486);
                }
                return unit;
        }
    }
}
