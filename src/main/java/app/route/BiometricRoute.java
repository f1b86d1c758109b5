/*
 * Serializable singleton navigation route that carries no data. All instances are equal, and it
 * prints as BiometricRoute.
 */
package app.route;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

@Serializable
public final class BiometricRoute {
    public static final BiometricRoute INSTANCE = new BiometricRoute();
    /**
     * The ObjectSerializer is built lazily on first use. In PUBLICATION mode, concurrent first
     * callers may each build one, but all of them then see the same stored value.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("io.pelvivia.app.biometricsettings.navigation.BiometricRoute", INSTANCE));

    public final KSerializer serializer() {
        // Returns the lazily built serializer, so every call after the first returns the same
        // instance.
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiometricRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -584188935;
    }

    @Override
    public final String toString() {
        return "BiometricRoute";
    }
}
