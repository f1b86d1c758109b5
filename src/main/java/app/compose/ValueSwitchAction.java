/*
 * Function0 that, when invoked, sends the stored color to one of three Function1 callbacks chosen
 * by the selection string, or to none of them.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueSwitchAction implements Function0 {

    public final String selection;
    public final Function1 onOptionOne;
    public final long color;
    public final Function1 onOptionTwo;
    public final Function1 onOptionThree;

    public ValueSwitchAction(String selection, Function1 onOptionOne, long color, Function1 onOptionTwo, Function1 onOptionThree) {

        this.selection = selection;
        this.onOptionOne = onOptionOne;
        this.color = color;
        this.onOptionTwo = onOptionTwo;
        this.onOptionThree = onOptionThree;
    }

    @Override
    public final Object invoke() {

        String selection = this.selection;
        // selection must be non-null, since hashCode is called on it. A one-character string
        // hashes to its char code, so "1", "2" and "3" give 49, 50 and 51.
        int hashCode = selection.hashCode();
        long color = this.color;
        // Passes the color as an ARGB value to the callback matching the selection
        switch (hashCode) {
            case 49: {
                // The equals check rejects other strings that share the hash 49; on a mismatch the
                // switch breaks out without running any callback.
                if (!selection.equals("1")) {
                    break;
                }
                // toArgb returns an int that is sign-extended to long, so an opaque color, whose
                // ARGB int is negative, arrives as a negative Long.
                Long value = (long) android.graphics.Color.toArgb(color);
                this.onOptionOne.invoke(value);
                break;
            }
            case 50: {
                if (!selection.equals("2")) {
                    break;
                }
                Long value = (long) android.graphics.Color.toArgb(color);
                this.onOptionTwo.invoke(value);
                break;
            }
            case 51: {
                if (!selection.equals("3")) {
                    break;
                }
                Long value = (long) android.graphics.Color.toArgb(color);
                this.onOptionThree.invoke(value);
                break;
            }
            // Any selection other than "1", "2" or "3" runs no callback, and Unit is still
            // returned.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
