/*
 * Builds three shared a_2 values once when the class loads, each from a fixed number, a content
 * object and false; none is reassigned afterwards.
 */
package app.permission.ui;

import h0.a_2;

public abstract class DialogComposables {
    public static final a_2 dialogActionLambda;
    public static final a_2 dialogBodyLambda;
    public static final a_2 dialogTitleLambda;

    static {
        dialogActionLambda = new a_2(-923290088, PermissionDialogSlots.ACTION, false);
        dialogBodyLambda = new a_2(834337050, PermissionDialogSlots.BODY, false);
        dialogTitleLambda = new a_2(678251807, PermissionBannedDialogContent.INSTANCE, false);
    }
}
