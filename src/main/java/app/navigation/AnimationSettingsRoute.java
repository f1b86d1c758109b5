package app.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

@Serializable
public final class AnimationSettingsRoute {
    public static final AnimationSettingsRoute INSTANCE = new AnimationSettingsRoute();
    /**
     * Built on the first serializer() call. In PUBLICATION mode
     * concurrent first calls may each build one, but all callers get the first value published.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("io.pelvivia.app.animationsettings.navigation.AnimationSettingsRoute", INSTANCE));

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimationSettingsRoute)) {
            return false;
        }
        // The class holds no state, so every instance equals every other.
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Constant, as equals treats all instances as equal.
        return 2029054486;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "AnimationSettingsRoute";
    }
}
