/*
 * Holds the arguments for one of two deferred composable calls. Variant 0 calls
 * ComposeHelpers.ActionItem, and variant 1 calls ArticleScreen.ArticleContent. The four untyped
 * slots, first to fourth, take different types in each constructor and are cast back in the
 * matching branch. Each branch sets bit 0 of the stored changed value and passes the result
 * through Z.d_2.a0 before forwarding. invoke never reads its own changed argument.
 */
package app.compose;

import app.article.ArticleViewModel;
import app.article.ui.ArticleScreen;
import app.data.Database;
import app.habit.ui.SaveAndDismissAction;
import app.ui.common.ComposeHelpers;
import v.e0_2;

public final class SwitchableContentLambda implements rc.n_2 {

    public final int variant;
    /**
     * A plain rc.a_2 in variant 0; variant 1 stores a SaveAndDismissAction here and casts it back
     * in invoke.
     */
    public final rc.a_2 action;
    public final String title;
    /**
     * Variant 0 stores an rc.a_2 here and casts it back; variant 1 stores an rc.k and casts to
     * that type instead.
     */
    public final ec.e_2 callback;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * Slots are filled out of name order: subtitle goes to first, secondText to second, thirdText
     * to third and icon to fourth.
     */
    public SwitchableContentLambda(rc.a_2 action, rc.a_2 callback, String title, String subtitle, x0.f_2 icon, String secondText, String thirdText, int changed) {

        this.variant = 0;
        this.action = action;
        this.callback = callback;
        this.title = title;
        this.first = subtitle;
        this.fourth = icon;
        this.second = secondText;
        this.third = thirdText;
        this.changed = changed;
    }

    /**
     * Here first holds the ArticleViewModel, second the palette, third the layout and fourth the
     * Database.
     */
    public SwitchableContentLambda(SaveAndDismissAction saveAndDismissAction, String title, rc.k callback, ArticleViewModel articleViewModel, v.f_2 palette, e0_2 layout, Database database, int changed) {

        this.variant = 1;
        this.action = saveAndDismissAction;
        this.title = title;
        this.callback = callback;
        this.first = articleViewModel;
        this.second = palette;
        this.third = layout;
        this.fourth = database;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        switch (this.variant) {
            case 0: {
                Z.p_2 composer = (Z.p_2) composerObject;
                // A stored changed of 4 reaches Z.d_2.a0 as 5, and 5 stays 5.
                int updatedChanged = Z.d_2.a0(this.changed | 1);
                x0.f_2 icon = (x0.f_2) this.fourth;
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                ComposeHelpers.ActionItem(this.action, (rc.a_2) this.callback, this.title, (String) this.first, icon, secondText, thirdText, composer, updatedChanged);
                return ec.B_2.a;
            }
            // Any variant other than 0 lands here, and the casts throw ClassCastException unless
            // the second constructor filled the slots.
            default: {
                Z.p_2 composer = (Z.p_2) composerObject;
                int updatedChanged = Z.d_2.a0(this.changed | 1);
                SaveAndDismissAction saveAndDismissAction = (SaveAndDismissAction) this.action;
                String title = this.title;
                e0_2 layout = (e0_2) this.third;
                Database database = (Database) this.fourth;
                ArticleScreen.ArticleContent(saveAndDismissAction, title, (rc.k) this.callback, (ArticleViewModel) this.first, (v.f_2) this.second, layout, database, composer, updatedChanged);
                return ec.B_2.a;
            }
        }
    }
}
