/*
 * Creates three shared a_2 holders once, when the class loads. Each wraps a fixed integer, false,
 * and a static lambda: two come from IconDialogLambdas and one from ButtonContent.
 */
package app.list;

import h0.a_2;

public abstract class HabitsDatabase
{
    public static final a_2 editIconLambda;
    public static final a_2 emptyLambda;
    public static final a_2 addNewHabitLambda;

    static {
        editIconLambda = new a_2(1220208787, IconDialogLambdas.EDIT_ICON_LAMBDA, false);
        emptyLambda = new a_2(172162748, IconDialogLambdas.EMPTY_LAMBDA, false);
        addNewHabitLambda = new a_2(-582892357, ButtonContent.ADD_NEW_HABIT, false);
    }
}
