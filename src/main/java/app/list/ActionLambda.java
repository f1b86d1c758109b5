/*
 * Stores the arguments for one of two screen calls and replays them when invoked with two
 * arguments. kind 0 sends them to HabitScreens.Screen; any other kind sends them to
 * WidgetUi.Screen. The generic fields (habit, onSave, extra, sheet, message and the rest) are cast
 * to different concrete types in each branch, so whoever builds an instance must pass values that
 * fit the chosen kind. Otherwise invoke fails with a ClassCastException. flags is adjusted before
 * it is passed on as the final argument of either screen call.
 */
package app.list;

import app.analytics.events.AppSettings;

import app.config.ScreenConfig;

import app.data.Database;

import app.habit.ui.HabitSaveCallback;
import app.habit.ui.NewHabitAction;
import app.habit.ui.RouteAction;
import app.habit.ui.SaveAndDismissAction;

import app.more2.ImageViewModel;

import app.screens.HabitScreens;

import app.ui3.WidgetUi;

import app.widget.habit.ScreenViewModel;

import D2.m_2;

import Z.d_2;
import Z.p_2;

import ec.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import v.e0_2;
import v.f_2;

public final class ActionLambda implements Function2
{
    /**
     * Branch selector: only 0 selects the HabitScreens path, and every other value falls to the
     * WidgetUi path.
     */
    public final int kind;
    public final e0_2 context;
    public final f_2 state;
    /**
     * Holds a SaveAndDismissAction in the WidgetUi branch and an m_2 in the HabitScreens branch,
     * whatever its name suggests.
     */
    public final Object habit;
    public final Function0 onSave;
    public final e_2 onEdit;
    public final e_2 onDelete;
    public final Function0 onArchive;
    public final Function0 onRestore;
    /**
     * Cast to RouteAction for WidgetUi and to ScreenViewModel for HabitScreens; sheet and message
     * are likewise retyped per branch.
     */
    public final Object extra;
    public final Object sheet;
    public final Object message;
    /**
     * Raw flags value; invoke ORs in bit 0 and runs the result through d_2.a0 before forwarding
     * it.
     */
    public final int flags;

    /**
     * kind is the last constructor parameter, but it decides how every other argument is later
     * interpreted.
     */
    public ActionLambda(final e0_2 context, final f_2 state, final Object habit, final Function0 onSave, final e_2 onEdit, final e_2 onDelete, final Function0 onArchive, final Function0 onRestore, final Object extra, final Object sheet, final Object message, final int flags, final int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
        this.habit = habit;
        this.onSave = onSave;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onArchive = onArchive;
        this.onRestore = onRestore;
        this.extra = extra;
        this.sheet = sheet;
        this.message = message;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                final p_2 composer = (p_2)o;
                // Dereferences the second argument only to fail fast with a NullPointerException
                // when it is null; its value is otherwise ignored.
                o2.getClass();
                // Setting bit 0 means an even flags value such as 6 becomes 7 before d_2.a0, while
                // an odd value such as 5 stays 5.
                final int a0 = d_2.a0(this.flags | 0x1);
                final int n = a0;
                final p_2 composer2 = composer;
                final e0_2 layoutOptions = this.context;
                final e0_2 layoutOptions2 = layoutOptions;
                final f_2 themePalette = this.state;
                final f_2 themePalette2 = themePalette;
                final SaveAndDismissAction routeAction = (SaveAndDismissAction)this.habit;
                final SaveAndDismissAction routeAction2 = routeAction;
                // Every function-typed field in this branch is cast to RouteAction, including
                // onEdit and onDelete, which are declared as e_2.
                final RouteAction onSave = (RouteAction)this.onSave;
                final RouteAction onSave2 = onSave;
                final RouteAction onEdit = (RouteAction)this.onEdit;
                final RouteAction onEdit2 = onEdit;
                final RouteAction onDelete = (RouteAction)this.onDelete;
                final RouteAction onDelete2 = onDelete;
                final RouteAction onArchive = (RouteAction)this.onArchive;
                final RouteAction onArchive2 = onArchive;
                final RouteAction onRestore = (RouteAction)this.onRestore;
                final RouteAction onRestore2 = onRestore;
                final RouteAction routeAction3 = (RouteAction)this.extra;
                final RouteAction routeAction4 = routeAction3;
                final ImageViewModel imageViewModel = (ImageViewModel)this.sheet;
                final ImageViewModel imageViewModel2 = imageViewModel;
                final ScreenConfig screenConfig = (ScreenConfig)this.message;
                final ScreenConfig screenConfig2 = screenConfig;
                // Argument order follows the constructor fields, with the first argument and the
                // adjusted flags appended last.
                WidgetUi.Screen(layoutOptions2, themePalette2, routeAction2, onSave2, onEdit2, onDelete2, onArchive2, onRestore2, routeAction4, imageViewModel2, screenConfig2, composer2, n);
                return Unit.INSTANCE;
            }
            // HabitScreens branch: the same fields are reinterpreted as controller, save
            // callbacks, new-habit actions, view model, database and settings.
            case 0: {
                final p_2 composer3 = (p_2)o;
                o2.getClass();
                final int a2 = d_2.a0(this.flags | 0x1);
                final int n2 = a2;
                final p_2 composer4 = composer3;
                final e0_2 layoutOptions3 = this.context;
                final e0_2 layoutOptions4 = layoutOptions3;
                final f_2 themePalette3 = this.state;
                final f_2 themePalette4 = themePalette3;
                final m_2 controller = (m_2)this.habit;
                final m_2 controller2 = controller;
                final SaveAndDismissAction saveAndDismissAction = (SaveAndDismissAction)this.onSave;
                final SaveAndDismissAction saveAndDismissAction2 = saveAndDismissAction;
                final HabitSaveCallback habitSaveCallback = (HabitSaveCallback)this.onEdit;
                final HabitSaveCallback habitSaveCallback2 = habitSaveCallback;
                final HabitSaveCallback habitSaveCallback3 = (HabitSaveCallback)this.onDelete;
                final HabitSaveCallback habitSaveCallback4 = habitSaveCallback3;
                final NewHabitAction newHabitAction = (NewHabitAction)this.onArchive;
                final NewHabitAction newHabitAction2 = newHabitAction;
                final NewHabitAction newHabitAction3 = (NewHabitAction)this.onRestore;
                final NewHabitAction newHabitAction4 = newHabitAction3;
                final ScreenViewModel screenViewModel = (ScreenViewModel)this.extra;
                final ScreenViewModel screenViewModel2 = screenViewModel;
                final Database database = (Database)this.sheet;
                final Database database2 = database;
                final AppSettings appSettings = (AppSettings)this.message;
                final AppSettings appSettings2 = appSettings;
                // Returns after the call because the Function2 contract requires a result, here
                // Unit.
                HabitScreens.Screen(layoutOptions4, themePalette4, controller2, saveAndDismissAction2, habitSaveCallback2, habitSaveCallback4, newHabitAction2, newHabitAction4, screenViewModel2, database2, appSettings2, composer4, n2);
                return Unit.INSTANCE;
            }
        }
    }
}
