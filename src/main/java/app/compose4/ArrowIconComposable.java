/*
 * Draws one of two trailing icons, each tinted with ColorScheme.tone3 and chosen by kind. Kind 0
 * draws a right-pointing chevron that is built on first use and cached in
 * EncoderUtils.vectorCacheA; kind 1 draws the icon returned by BannerAdManager.trailingIcon().
 * ComposableLambdas wraps the two shared singletons, arrowIcon and defaultIcon. Both branches skip
 * their work when the composer allows it.
 */
package app.compose4;

import ads.BannerAdManager;

import material.ComposeHost;

import composer.Composer;

import runtime.Unit;

import java.util.ArrayList;

import functions.SuspendFunction2;

import graphics.Color;
import graphics.SolidColorBrush;

import vector.ClosePath;
import vector.MoveTo;
import vector.RelativeLineTo;
import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;

import app.util.EncoderUtils;

import theme.ColorScheme;

public final class ArrowIconComposable implements SuspendFunction2 {
    public final static ArrowIconComposable arrowIcon = new ArrowIconComposable(0);
    public final static ArrowIconComposable defaultIcon = new ArrowIconComposable(1);

    @Override
    public final Object invoke(Object composerObj, Object flagObj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int flag = ((Number) flagObj).intValue();
                // When the low two bits of flag equal 2 and getSkipping() is true, the call keeps
                // its previous output instead of emitting the icon again.
                if ((flag & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VectorIcon vectorRef = EncoderUtils.vectorCacheA;
                    VectorIcon vecResult;
                    // The vector is built only while the static cache is empty; later draws reuse
                    // the cached instance, so the path below is allocated once unless that field
                    // is reset.
                    if (vectorRef == null) {
                        VectorIconBuilder vecBuilder = new VectorIconBuilder("AutoMirrored.Filled.ArrowForwardIos", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidColorBrush brush = new SolidColorBrush(Color.DEFAULT);
                        ArrayList pathSegments = new ArrayList(32);
                        // In absolute units the outline starts at (6.23, 20.23), then runs to
                        // (8.0, 22.0), (18.0, 12.0), (8.0, 2.0), (6.23, 3.77) and (14.46, 12.0),
                        // and closes back to the start: a chevron whose tip is at x 18.
                        pathSegments.add(new MoveTo(6.23f, 20.23f));
                        pathSegments.add(new RelativeLineTo( 1.77f, 1.77f));
                        pathSegments.add(new RelativeLineTo( 10.0f, -10.0f));
                        pathSegments.add(new RelativeLineTo( -10.0f, -10.0f));
                        pathSegments.add(new RelativeLineTo(-1.77f, 1.77f));
                        pathSegments.add(new RelativeLineTo( 8.23f, 8.23f));
                        pathSegments.add(ClosePath.INSTANCE);
                        VectorIconBuilder.addPath(vecBuilder, pathSegments, brush);
                        VectorIcon vecRef = vecBuilder.build();
                        // Storing the result makes the null check above fail on later draws.
                        EncoderUtils.vectorCacheA = vecRef;
                        vecResult = vecRef;
                    } else {
                        vecResult = vectorRef;
                    }
                    ComposeHost.Icon(vecResult, null, null, ColorScheme.tone3, composer, 48, 4);
                }
                break;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int flag = ((Number) flagObj).intValue();
                if ((flag & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final VectorIcon vecKeep = BannerAdManager.trailingIcon();
                    ComposeHost.Icon(vecKeep, null, null, ColorScheme.tone3, composer, 48, 4);
                }
            }
        }
        return unit;
    }

    public final int kind;

    public ArrowIconComposable(final int k) {
        this.kind = k;
    }
}
