/*
 * Renders one settings row by passing the same four captured values (content callback, style,
 * shape, enabled) to one of four row composables chosen by kind: 0 animationSettingsTitle, 1
 * BiometricSettingsItem, 2 BannerAdManager.SettingsRow, and any other kind
 * SerialDescriptorFactory.SettingsItem. Each branch passes newly computed changed flags rather
 * than the incoming flag value.
 */
package app.transition;

import ads.BannerAdManager;

import composer.ComposeEffects;
import composer.Composer;

import runtime.Unit;

import functions.ActionCallback;
import functions.SuspendFunction2;

import layout.LayoutOptions;
import layout.ThemePalette;

import app.navigation2.ComposeUtils;

import app.ui.common.ComposeHelpers;

import serial.SerialDescriptorFactory;

public final class AnimatedComposable implements SuspendFunction2 {
    public final LayoutOptions style;
    public final ThemePalette shape;
    public final boolean enabled;
    public final ActionCallback content;

    /**
     * This constructor takes the content callback first and sets kind to 2, the SettingsRow
     * branch.
     */
    public AnimatedComposable(ActionCallback content, LayoutOptions style, ThemePalette shape, boolean enabled, int kind) {
        this.kind = 2;
        this.content = content;
        this.style = style;
        this.shape = shape;
        this.enabled = enabled;
    }

    /**
     * This constructor takes style first and reads kind from its last argument.
     */
    public AnimatedComposable(LayoutOptions style, ThemePalette shape, boolean enabled, ActionCallback content, int unused, int kind) {
        this.kind = kind;
        this.style = style;
        this.shape = shape;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagObj) {
        // Kind is set once in a constructor, so each instance always renders the same target.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // getClass() throws NullPointerException when flagObj is null; the flag's value
                // itself is not used.
                flagObj.getClass();
                // updateChangedFlags(1) supplies the changed bits passed on, in place of the
                // caller's flag.
                int flag = ComposeEffects.updateChangedFlags(1);
                boolean enabledFlag = this.enabled;
                ActionCallback cb = this.content;
                LayoutOptions opts = this.style;
                // All four targets take their arguments in the order flag, composer, content,
                // shape, style, enabled.
                ComposeHelpers.animationSettingsTitle(flag, composer, cb, shape, opts, enabledFlag);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                flagObj.getClass();
                int flag = ComposeEffects.updateChangedFlags(1);
                boolean enabledFlag = this.enabled;
                ActionCallback cb = this.content;
                LayoutOptions opts = this.style;
                ComposeUtils.BiometricSettingsItem(flag, composer, cb, shape, opts, enabledFlag);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                flagObj.getClass();
                int flag = ComposeEffects.updateChangedFlags(1);
                ThemePalette shp = shape;
                boolean enabledFlag = this.enabled;
                BannerAdManager.SettingsRow(flag, composer, this.content, shp, this.style, enabledFlag);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                flagObj.getClass();
                int flag = ComposeEffects.updateChangedFlags(1);
                boolean enabledFlag = this.enabled;
                ActionCallback cb = this.content;
                LayoutOptions opts = this.style;
                SerialDescriptorFactory.SettingsItem(flag, composer, cb, shape, opts, enabledFlag);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
}
