/*
 * Provides composable pieces for a delete dialog, chosen by index. Index 0 draws a delete icon, 1
 * draws the same icon through the shared INSTANCE, 2 shows the delete message in the theme's body
 * text style, and any other index emits an empty group. The icon's vector is built on first use
 * and stored in HabitComposeUtils.cachedIcon, so later calls, and any other code reading that
 * field, reuse one VectorIcon. Every branch except 0 checks the changed flags and the composer and
 * skips when allowed.
 */
package app.compose5;

import paths.PathBuilder;

import designsystem.AppTheme;
import designsystem.ComposeHost;
import designsystem.ComposeThemeLocal;

import runtime.Composer;

import app.habit.util.HabitComposeUtils;
import app.ui2.ComposeUtils;

import core.Unit;

import io.pelvivia.app.R;

import theme.ColorScheme;

import function.SuspendFunction2;

import graphics.Colors;
import graphics.SolidBrush;

import resources.Strings;

import vector.VectorBuilder;
import vector.VectorDefaults;
import vector.VectorIcon;

public final class DeleteDialogLambda implements SuspendFunction2 {
    /**
     * This shared instance has index 0, and case 1 delegates to it.
     */
    public static final DeleteDialogLambda INSTANCE = new DeleteDialogLambda(0);
    public final int index;

    public DeleteDialogLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        switch (index) {
            case 0: {
                Composer composer = (Composer) arg;
                ((Number) arg2).intValue();
                // Case 0 does its work inside a group keyed 1795954710 and closes it before
                // breaking, so the start and end calls must stay paired. This case never checks
                // for skipping.
                composer.startGroup(1795954710);
                VectorIcon icon = HabitComposeUtils.cachedIcon;
                // The path is built only while the cache is empty; after the first build this
                // block is bypassed.
                if (icon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int graphColor = VectorDefaults.fillType;
                    SolidBrush palette = new SolidBrush(Colors.iconFill);
                    PathBuilder path = new PathBuilder(10, (byte) 0);
                    path.moveTo(6.0F, 19.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(8.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.verticalLineTo(7.0F);
                    path.horizontalLineTo(6.0F);
                    path.verticalLineToRelative(12.0F);
                    path.close();
                    path.moveTo(19.0F, 4.0F);
                    path.horizontalLineToRelative(-3.5F);
                    path.lineToRelative(-1.0F, -1.0F);
                    path.horizontalLineToRelative(-5.0F);
                    path.lineToRelative(-1.0F, 1.0F);
                    path.horizontalLineTo(5.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.verticalLineTo(4.0F);
                    path.close();
                    // The path's nodes are added with the solid fill brush, the vector is built,
                    // and the result is written back to the shared cache.
                    VectorBuilder.addPath(builder, path.nodes, palette);
                    icon = builder.build();
                    HabitComposeUtils.cachedIcon = icon;
                }
                ComposeHost.drawIcon(icon, null, null, ColorScheme.tone7, composer, 48, 4);
                composer.endGroup(false);
                break;
            }
            case 1: {
                Composer composer = (Composer) arg;
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes 0 as the flags. Case 0 reads them but does not act on them.
                    INSTANCE.invoke(composer, 0);
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) arg;
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String res = Strings.getString(R.string.delete_dialog_activity, composer);
                    composer.startGroup(954701660);
                    // The theme is read inside its own group keyed 954701660, and its
                    // typography.body.style styles the message text.
                    AppTheme appTheme = (AppTheme) composer.consume(ComposeThemeLocal.local);
                    composer.endGroup(false);
                    ComposeUtils.StyledTextWithStyle(null, res, 0L, null, appTheme.typography.body.style, 0, 0L, null, 0, 0, null, null, composer, 0, 0, 4077);
                }
                break;
            }
            default: {
                Composer composer = (Composer) arg;
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startGroup(-1120634775);
                    composer.endGroup(false);
                }
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
