/*
 * Supplies one of many prebuilt values on demand, chosen by the kind fixed at construction. Most
 * are serializers for singleton navigation routes and graphs; the rest are shared theme defaults,
 * a remembered composition value, channels and flows. Each serializer pairs the route's fully
 * qualified serial name with its singleton instance and no annotations, so the name string must
 * stay in step with the route class it describes. Any throwable from a branch leaves invoke()
 * through rethrow unchanged, without being wrapped.
 */
package app.navigation;

import app.habit.ui.TrackerContainerRouteObject;

import app.main.DateTimeDenyGraph;
import app.main.LearningGraph;
import app.main.LoaderGraph;
import app.main.MainGraph;
import app.main.NoConnectionGraph;

import app.flow2.FlowUtils;

import app.navigation2.ImportDataRoute;

import app.settings.ui2.DateTimeDenyGraphRoute;

import habit.sound.ServiceFlowProvider;
import app.habit.sound.SoundFlowHolder;

import app.route.BiometricRoute;

import app.navigation3.NoConnectionRoute;

import compose.screens.CalendarRoute;

import tracker.nav.CreateNewHabitRoute;

import theme.ColorScheme;
import theme.DefaultDimensions;

import soundsettings.SoundSettingsRoute;

import flows.FlowSource;

import language.LanguageSettingsRoute;

import categories.EditHabitFromCategoriesRoute;

import welcome.WelcomeRoute;

import loader.LoaderRoute;

import dailylist.EditHabitFromDailyListRoute;

import composition.ComposeEffects;
import composition.ComposeLayoutKey;

import core.Unit;

import serializers.ArraySerializer;
import serializers.ObjectSerializer;
import serializers.SerializerHolder;

import errors.NotImplementedException;

import app.utils.AppHelpers;

import java.lang.annotation.Annotation;

import functions.ActionCallback;

public final class RouteProvider implements ActionCallback {
    /**
     * Fixed per instance; 0 to 28 map to the cases below, and any other value, including
     * negatives, reaches the final flow branch.
     */
    public final int kind;

    public RouteProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    // A new serializer object is built on every call for this and the other route
                    // kinds; nothing here caches it.
                    return new ObjectSerializer("io.pelvivia.app.animationsettings.navigation.AnimationSettingsRoute", AnimationSettingsRoute.INSTANCE, new Annotation[0]);
                case 1:
                    return new ObjectSerializer("io.pelvivia.app.importdata.navigation.ImportDataRoute", ImportDataRoute.INSTANCE, new Annotation[0]);
                case 2:
                    throw new NotImplementedException();
                case 3:
                    throw new NotImplementedException();
                case 4:
                    return new ObjectSerializer("io.pelvivia.app.autodatetime.navigation.DateTimeDenyGraphRoute", DateTimeDenyGraphRoute.INSTANCE, new Annotation[0]);
                case 5:
                    return new ObjectSerializer("io.pelvivia.app.sound.settings.navigation.SoundSettingsRoute", SoundSettingsRoute.INSTANCE, new Annotation[0]);
                case 6:
                    return new ArraySerializer(SerializerHolder.serializer, 0);
                case 7:
                    return new ObjectSerializer("io.pelvivia.app.trackercontainer.navigation.TrackerContainerRoute", TrackerContainerRouteObject.INSTANCE, new Annotation[0]);
                case 8:
                    // Returns only the Unit singleton, so this kind produces no value beyond
                    // having run.
                    return Unit.INSTANCE;
                case 9:
                    return new ObjectSerializer("io.pelvivia.app.edit.create.newhabit.navigation.CreateNewHabitRoute", CreateNewHabitRoute.INSTANCE, new Annotation[0]);
                case 10:
                    return new ObjectSerializer("io.pelvivia.app.biometricsettings.navigation.BiometricRoute", BiometricRoute.INSTANCE, new Annotation[0]);
                case 11:
                    // Kinds 11 and 12 read existing static fields instead of building new objects,
                    // so callers share whatever those fields hold.
                    return DefaultDimensions.defaults;
                case 12:
                    return ColorScheme.instance;
                case 13:
                    return new ObjectSerializer("io.pelvivia.app.languagechange.navigation.LanguageSettingsRoute", LanguageSettingsRoute.INSTANCE, new Annotation[0]);
                case 14:
                    return new ObjectSerializer("io.pelvivia.app.edit.from.categories.navigation.EditHabitFromCategoriesRoute", EditHabitFromCategoriesRoute.INSTANCE, new Annotation[0]);
                case 15:
                    return new ObjectSerializer("io.pelvivia.app.welcome.navigation.WelcomeRoute", WelcomeRoute.INSTANCE, new Annotation[0]);
                case 16:
                    return new ObjectSerializer("io.pelvivia.app.loader.navigation.LoaderRoute", LoaderRoute.INSTANCE, new Annotation[0]);
                case 17:
                    return ComposeEffects.remember(null, ComposeLayoutKey.DEFAULT);
                case 18:
                    return new ObjectSerializer("io.pelvivia.app.edit.from.daily.list.navigation.EditHabitFromDailyListRoute", EditHabitFromDailyListRoute.INSTANCE, new Annotation[0]);
                case 19:
                    return new ObjectSerializer("io.pelvivia.app.calendarmain.navigation.CalendarRoute", CalendarRoute.INSTANCE, new Annotation[0]);
                case 20:
                    return new ObjectSerializer("io.pelvivia.app.navigation.DateTimeDenyGraph", DateTimeDenyGraph.INSTANCE, new Annotation[0]);
                case 21:
                    return new ObjectSerializer("io.pelvivia.app.navigation.LearningGraph", LearningGraph.INSTANCE, new Annotation[0]);
                case 22:
                    return new ObjectSerializer("io.pelvivia.app.navigation.LoaderGraph", LoaderGraph.INSTANCE, new Annotation[0]);
                case 23:
                    return new ObjectSerializer("io.pelvivia.app.navigation.MainGraph", MainGraph.INSTANCE, new Annotation[0]);
                case 24:
                    return new ObjectSerializer("io.pelvivia.app.navigation.NoConnectionGraph", NoConnectionGraph.INSTANCE, new Annotation[0]);
                case 25:
                    return new ObjectSerializer("io.pelvivia.app.nointernet.navigation.NoConnectionRoute", NoConnectionRoute.INSTANCE, new Annotation[0]);
                case 26:
                    // Kinds 26 and 28 issue the identical createChannel$default call with the same
                    // arguments.
                    return AppHelpers.createChannel$default(0, 7, null);
                case 27:
                    // Reads the holder's current flow value at call time and converts it with
                    // FlowUtils.toFlow; the cast fails with ClassCastException if the held value
                    // is not a FlowSource.
                    return FlowUtils.toFlow((FlowSource) SoundFlowHolder.flow.getValue());
                case 28:
                    return AppHelpers.createChannel$default(0, 7, null);
                default:
                    return FlowUtils.toFlow((FlowSource) ServiceFlowProvider.flow.getValue());
            }
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw exists only to satisfy the compiler's check
            // that the catch block completes abruptly.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}
