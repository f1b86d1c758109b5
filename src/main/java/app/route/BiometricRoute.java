package app.route;

import app.navigation.RouteProvider;

import be.KSerializer;
import be.Serializable;

import ec.Lazy;
import ec.LazyThreadSafetyMode;

import p3.f_2;

/**
 * Stateless singleton route: every instance equals every other, and the hash and name are fixed.
 */
@Serializable
public final class BiometricRoute {
    public static final BiometricRoute INSTANCE = new BiometricRoute();
    /**
     * Held as a Lazy in PUBLICATION mode, so concurrent first calls may each build a serializer
     * but all see one published value.
     */
    public static final Object serializerLazy = f_2.F(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(10));

    public final KSerializer serializer() {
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
