/*
 * Moves a shared cursor one step through a language array and reports the newly selected item to
 * the callback; kind 0 steps back and kind 1 steps forward.
 */
package app.compose4;

import app.language.Language;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StepAction implements Function0<Object> {
    public final Function1<Language, ?> callback;
    public final Language[] items;
    public final MutableIntState cursor;

    /**
     * Putting the callback first selects kind 0; the other constructor swaps the first two
     * parameters to select kind 1.
     */
    public StepAction(Function1<Language, ?> callback, Language[] items, final MutableIntState cursor) {
        this.kind = 0;
        this.callback = callback;
        this.items = items;
        this.cursor = cursor;
    }

    public StepAction(Language[] items, Function1<Language, ?> callback, final MutableIntState cursor) {
        this.kind = 1;
        this.items = items;
        this.callback = callback;
        this.cursor = cursor;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Stops at index 0, so a back step at the start changes nothing and does not call
                // the callback.
                if (cursor.getIntValue() > 0) {
                    cursor.setIntValue(cursor.getIntValue() - 1);
                    callback.invoke(items[cursor.getIntValue()]);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Stops at the last index. With three items and cursor 2 nothing happens; with
                // cursor 1 the cursor becomes 2 and items[2] is reported.
                if (cursor.getIntValue() < items.length - 1) {
                    cursor.setIntValue(cursor.getIntValue() + 1);
                    callback.invoke(items[cursor.getIntValue()]);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
}
